/*
 * Shows the positions of the account selected in the parent TbQuantConvenientInfoFragment, in a
 * name column and a data column that scroll together. No request is sent from here: the list fills
 * only when a PositionListResult is posted to RxBus. handlerPositionListResult keeps the entries
 * whose user code matches the parent's account, sorts them by code type or code name according to
 * sortType, and gives the list to both adapters. Tapping a header changes sortType and re-sorts
 * the rows already shown. Item clicks pass the position's hash code up to the parent.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbPositionDataAdapter;
import com.garriro.tbapp.adapter.TbSinglePositionNameAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * 持仓查询
 */
public class TbQuantConvenientChildPositionFragment extends BaseContentFragment {

    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    View viewDiv2;
    TextView tvType;

    /**
     * Holds the current account's filtered and sorted positions. It is cleared at the start of
     * every result and is returned directly by getAccountPositionList.
     */
    private List<TbQuantPositionBean> mAccountList;
    private TbSinglePositionNameAdapter mNameAdapter;
    private TbPositionDataAdapter mDataAdapter;
    private Subscription mPositionListSubscription;
    /**
     * Read again from the parent on every result instead of being cached across results.
     */
    private TbQuantAccountBean mAccountBean;
    /**
     * The value outlives single results, so a header choice also applies to later results. Only 0
     * and 1 are handled by the switch; any other value leaves the rows in the order received.
     */
    private int sortType;// 0: 按类型排序, 1: 按合约名称排序

    public TbQuantConvenientChildPositionFragment() {
    }


    public static TbQuantConvenientChildPositionFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientChildPositionFragment fragment = new TbQuantConvenientChildPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_convenient_child_position, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        viewDiv2 = view.findViewById(R.id.view_div2);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        // Both headers route to onViewClicked, which picks the sort by the clicked view's id.
        view.findViewById(R.id.tv_contract_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        // Each initView starts with sorting by type.
        sortType = 0;
        mPositionListSubscription = RxBus.getInstance()
                .toObservable(PositionListResult.class)
                .subscribe(result -> handlerPositionListResult(result));

        mAccountList = new ArrayList<>();

        mNameAdapter = new TbSinglePositionNameAdapter(mAccountList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets are mirrored only during a user drag or fling. The programmatic scrollBy
                // leaves the other list idle, so it does not echo the scroll back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Both adapters start with the same list instance as the name adapter.
        mDataAdapter = new TbPositionDataAdapter(mAccountList);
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
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });
        // The parent fragment is cast without a check, so this fragment must be hosted by a
        // TbQuantConvenientInfoFragment. The parent receives the clicked position's hash code.
        mDataAdapter.setItemClickListener(new TbPositionDataAdapter.ItemClickListener() {
            @Override
            public void onItemClickedListener(TbQuantPositionBean positionListResult) {
                ((TbQuantConvenientInfoFragment) getParentFragment()).setPositionHashCode(positionListResult.getHashCode());
            }
        });
    }

    /**
     * An error result or a missing account still ends with an empty list being given to both
     * adapters, which clears rows from an earlier result.
     */
    private void handlerPositionListResult(PositionListResult result) {
        // The list is cleared first, so every path below starts from an empty list.
        mAccountList.clear();
        // The account is read from the parent on every result, so a switched account applies to
        // the next result.
        mAccountBean = ((TbQuantConvenientInfoFragment) getParentFragment()).getAccountBean();

        // An empty ErrorMsg means success. Otherwise a toast shows the message and no positions
        // are added.
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            if (result.getPositionList() != null && result.getPositionList().size() > 0) {
                // With no account selected in the parent, no position matches and the list stays
                // empty.
                if (mAccountBean != null)
                    for (int i = 0; i < result.getPositionList().size(); i++) {
                        // Example: positions with user codes A, B, A and an account whose code is
                        // A keep the first and third entries, in their received order.
                        if (result.getPositionList().get(i).getUserCode().equals(mAccountBean.getUserCode())) {
                            mAccountList.add(result.getPositionList().get(i));
                        }
                    }
            }
        } else {
            TBToast.show(result.ErrorMsg);
        }
        // Strings are compared in natural order, which is character by character, so "10" sorts
        // before "2". The guard checks only the first element's value before sorting.
        switch (sortType) {
            case 0:
                if (mAccountList.size() > 0 && !TextUtils.isEmpty(mAccountList.get(0).getCodeType())) {
                    Collections.sort(mAccountList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeType().compareTo(o2.getCodeType());
                        }
                    });
                }
                break;
            case 1:
                if (mAccountList.size() > 0 && !TextUtils.isEmpty(mAccountList.get(0).getCodeName())) {
                    Collections.sort(mAccountList, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeName().compareTo(o2.getCodeName());
                        }
                    });
                }
                break;
        }

        // Both adapters are given the same list instance after sorting.
        mNameAdapter.setTbQuantPositionData(mAccountList);
        mDataAdapter.setPositionData(mAccountList);
    }


    /**
     * The list the data adapter already holds is sorted in place, so rows are not filtered again.
     * sortType is set first so the next result keeps the chosen order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract_name:
                sortType = 1;
                List<TbQuantPositionBean> beans = mDataAdapter.getPositionData();
                if (beans != null && beans.size() > 0 && !TextUtils.isEmpty(beans.get(0).getCodeName())) {
                    Collections.sort(beans, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeName().compareTo(o2.getCodeName());
                        }
                    });
                    // For the contract name header, the adapters are refreshed only when the sort
                    // actually ran.
                    mNameAdapter.setTbQuantPositionData(beans);
                    mDataAdapter.setPositionData(beans);
                }
                break;
            case R.id.tv_type:
                sortType = 0;
                List<TbQuantPositionBean> positionBeans = mDataAdapter.getPositionData();
                if (positionBeans != null && positionBeans.size() > 0 && !TextUtils.isEmpty(positionBeans.get(0).getCodeType())) {
                    Collections.sort(positionBeans, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeType().compareTo(o2.getCodeType());
                        }
                    });
                }

                // For the type header, the adapters are given the list even when the sort was
                // skipped.
                mNameAdapter.setTbQuantPositionData(positionBeans);
                mDataAdapter.setPositionData(positionBeans);
                break;
        }
    }

    public List<TbQuantPositionBean> getAccountPositionList() {
        // Returns the field itself, so the caller sees later clears and refills.
        return mAccountList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bus subscription when the view is destroyed, because the handler uses the
        // adapters and the parent fragment.
        RxBus.getInstance().UnSubscribe(mPositionListSubscription);
    }
}
