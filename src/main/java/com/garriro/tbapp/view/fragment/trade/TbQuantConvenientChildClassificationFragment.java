/*
 * Shows position entries as two side-by-side columns: rvName lists the names and rvData the
 * matching data rows, with both adapters built on one shared mAccountList. initView subscribes to
 * PositionCodeTypeResult events on the RxBus. Each result refills that list in place and pushes it
 * to both adapters. Scroll listeners on each column copy any scroll made while dragging or
 * settling to the other column by the same offsets, which keeps the rows of the two columns lined
 * up. The subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbCategoryDataAdapter;
import com.garriro.tbapp.adapter.TbSinglePositionTypeNameAdapter;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionCodeTypeResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TbQuantConvenientChildClassificationFragment extends BaseContentFragment {
    /**
     * All six views are looked up in onCreateView; initView uses rvName and rvData.
     */
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    AutofitTextView tvContractName;
    RelativeLayout rlGroupName;
    RelativeLayout rlContract;
    private TbCategoryDataAdapter mDataAdapter;
    private TbSinglePositionTypeNameAdapter mNameAdapter;
    private Subscription mCapitalListSubscription;
    /**
     * One list shared by both adapters, so a row position in rvName refers to the same entry as
     * that position in rvData.
     */
    private List<TbQuantPositionCodeTypeBean> mAccountList;

    public static TbQuantConvenientChildClassificationFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientChildClassificationFragment fragment = new TbQuantConvenientChildClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化View
        View view = inflater.inflate(R.layout.fragment_convenient_child_classification, container, false);
        tvContractName = (AutofitTextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        return view;
    }

    @Override
    protected void initView() {
        // The fragment sends no request itself; the columns stay empty until a
        // PositionCodeTypeResult is posted.
        mCapitalListSubscription = RxBus.getInstance().toObservable(PositionCodeTypeResult.class).subscribe(result -> handlerCapitalListResult(result));
        mAccountList = new ArrayList<>();
        mNameAdapter = new TbSinglePositionTypeNameAdapter(mAccountList, new TbSinglePositionTypeNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(TbQuantPositionCodeTypeBean itemData, int position) {

            }
        });
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is turned off for the name column only; rvData keeps its default.
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        // Mirrors rvName's scrolling onto rvData.
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollBy on the other list fires that list's onScrolled while its state stays
                // idle, so this check stops the scroll from echoing back. For example, dragging
                // rvName by dy=12 calls rvData.scrollBy(0, 12). rvData's listener then sees
                // SCROLL_STATE_IDLE and does not scroll rvName back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Any exception from the mirrored scroll is printed, and the name column
                        // keeps scrolling.
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The data column's adapter receives the same list instance as the name adapter.
        mDataAdapter = new TbCategoryDataAdapter(mAccountList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same idle check as the name listener, for the reverse direction.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * A null data list leaves mAccountList empty, so both columns are cleared. Both adapters are
     * updated from the same list so their row counts match.
     */
    private void handlerCapitalListResult(PositionCodeTypeResult result) {
        mAccountList.clear();
        if (result.getData() != null) {
            mAccountList.addAll(result.getData());
        }
        mNameAdapter.setTbQuantPositionTypeData(mAccountList);
        mDataAdapter.setAccountData(mAccountList, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops results that arrive after the view is gone from reaching the
        // adapters.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription);
    }
}
