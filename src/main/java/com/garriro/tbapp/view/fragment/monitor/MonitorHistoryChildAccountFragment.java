/*
 * Shows history capital rows as a fixed name column next to a horizontally scrollable data column.
 * Both adapters read the same mCapitalList, and the vertical scroll of one list is mirrored to the
 * other. The parent fills the list through setCapitalData and empties it through clearData. Each
 * tap on the account title flips isShowAllPage and asks the parent to hide or restore the other
 * two sections.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryAccountDataAdapter;
import com.garriro.tbapp.adapter.HistoryAccountNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.HistoryCapitalBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class MonitorHistoryChildAccountFragment extends BaseContentFragment {

    RelativeLayout rlGroupName;
    TextView tvContractName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    ImageView imgCheckAll;
    LinearLayout llAccountTitle;

    private HistoryAccountDataAdapter mDataAdapter;
    private HistoryAccountNameAdapter mNameAdapter;
    private List<HistoryCapitalBean> mCapitalList;

    /**
     * Starts false and flips on each title tap. true means this section is expanded and the other
     * two are hidden.
     */
    private boolean isShowAllPage;


    public static MonitorHistoryChildAccountFragment newInstance() {
        Bundle args = new Bundle();
        MonitorHistoryChildAccountFragment fragment = new MonitorHistoryChildAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_child_account, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        imgCheckAll = (ImageView) view.findViewById(R.id.img_check_all);
        llAccountTitle = (LinearLayout) view.findViewById(R.id.ll_account_title);
        // The listener sits on the same view as llAccountTitle.
        view.findViewById(R.id.ll_account_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        mCapitalList = new ArrayList<>();

        // Both adapters share one list instance, so setCapitalData and clearData change both
        // columns together.
        mNameAdapter = new HistoryAccountNameAdapter(mCapitalList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards only user-driven scrolls. rvData stays idle during scrollBy, so its own
                // listener does not scroll rvName back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try{
                        rvData.scrollBy(dx, dy);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new HistoryAccountDataAdapter(mCapitalList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });

    }

    public void setCapitalData(List<HistoryCapitalBean> data, String accountDisplay) {
        // A null adapter means initView has not run yet. The data is then dropped and only logged,
        // not kept for later.
        if (mDataAdapter != null) {
            mCapitalList.clear();
            // data must not be null. Its rows are copied into the shared list.
            mCapitalList.addAll(data);

            mDataAdapter.setAccountData(mCapitalList);
            mNameAdapter.setTbQuantAccountData(mCapitalList);
        } else {
            Logger.i(">>>-=", "数据没加载？？");
        }
    }

    public void clearData() {
        // May run before initView, in which case the list is created here so later calls find it.
        if (null == mCapitalList) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
        // Only mNameAdapter is checked, because initView creates both adapters together.
        if (mNameAdapter != null) {
            mNameAdapter.setTbQuantAccountData(mCapitalList);
            mDataAdapter.setAccountData(mCapitalList);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked() {
        // The parent must be a MonitorHistoryAccountFragment. The first tap passes true, which
        // hides the category and position frames; the next tap passes false and restores them.
        isShowAllPage = !isShowAllPage;
        ((MonitorHistoryAccountFragment)getParentFragment()).showViewAllPage(0,isShowAllPage);
    }
}
