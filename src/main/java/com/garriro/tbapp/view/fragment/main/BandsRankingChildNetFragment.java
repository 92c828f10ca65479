/*
 * Shows a ranked member list for the contract chosen in the parent BandsRankingFragment as two
 * tables: raw position rows and market-value rows derived from them. getNetData() builds a query
 * map from the parent's contract and selected time and passes it to MsgDispatcher. Separately,
 * every NetInfoResult posted on RxBus goes to handlerNetInfoResult(), which refills both backing
 * lists in place and pushes them to their adapters. A scroll listener shows or hides a pinned copy
 * of the table header. The isLong flag is read by the query, the labels and both adapters, and it
 * selects the label text, column set and sort key.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.NetMarketValueInfoAdapter;
import com.garriro.tbapp.adapter.NetVolumeInfoAdapter;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildNet2Binding;
import com.garriro.tbapp.model.bean.NetMarketBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.NetInfoResult;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildNetFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Valid only between onCreateView() and onDestroyView(), which sets it back to null, so view
     * updates must stay inside that window.
     */
    private FragmentBandsRankingChildNet2Binding mBinding;
    private NetMarketValueInfoAdapter marketValueInfoAdapter;
    private NetVolumeInfoAdapter volumeInfoAdapter;
    /**
     * Both backing lists are created once in initView() and handed to the adapters, so later
     * updates refill them with clear/addAll rather than replacing them.
     */
    private List<VipPositionBean> positionBeans;
    private List<NetMarketBean> marketBeans;
    private boolean isLong;
    /**
     * Top edge of llTitleBottom inside the scroll content, re-read on every scroll change instead
     * of cached once.
     */
    private int topDistance;

    private Subscription mNetInfoResultSubscription;

    public static BandsRankingChildNetFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildNetFragment fragment = new BandsRankingChildNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildNet2Binding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        marketBeans = new ArrayList<>();
        marketValueInfoAdapter = new NetMarketValueInfoAdapter(marketBeans);
        mBinding.rvMarketValue.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMarketValue.setAdapter(marketValueInfoAdapter);
        volumeInfoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(volumeInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Receives every NetInfoResult on the bus with no filter on its side; the subscription is
        // released in onDestroyView().
        mNetInfoResultSubscription = RxBus.getInstance().toObservable(NetInfoResult.class).subscribe(netInfoResult -> handlerNetInfoResult(netInfoResult));
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: if llTitleBottom's top is 300, scrollY 299 hides the pinned header and
                // scrollY 300 or more shows it, so the copy appears once the in-content title has
                // scrolled off.
                topDistance = mBinding.llTitleBottom.getTop();
                if (topDistance <= scrollY) {
                    mBinding.llTopTable.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopTable.setVisibility(View.GONE);
                }
            }
        });
        getNetData();
    }

    /**
     * Rebuilds both tables from one result, then hides the host's progress indicator; the host
     * activity must be a MembershipPositionActivity or that cast throws ClassCastException.
     */
    private void handlerNetInfoResult(NetInfoResult netInfoResult) {

        positionBeans.clear();
        positionBeans.addAll(netInfoResult.getBeans());

        // An empty result also hides the pinned header, since there are no rows under it.
        if(positionBeans.size()==0){
           mBinding.llTopTable.setVisibility(View.GONE);
        }

        volumeInfoAdapter.setAccountList(positionBeans, isLong);

        marketBeans.clear();
        if (netInfoResult.getBeans().size() > 0) {
            for (VipPositionBean bean : positionBeans) {
                NetMarketBean netMarketBean = new NetMarketBean();
                // Rows whose value1 is zero are skipped because value1 is the divisor of the
                // change computed below.
                if (bean.getValue1() == 0L) {
                    continue;
                }
                netMarketBean.setSort(bean.getValue4());
                netMarketBean.setName(bean.getName());
                // Total market keeps only the magnitude of value3, so its sign is dropped.
                netMarketBean.setTotalMarket(Math.abs(bean.getValue3()));
                // Change scales value3 by value2/value1: value1 = 200, value2 = 50, value3 = 8000
                // gives 50 * 8000 / 200 = 2000.
                netMarketBean.setChangeMarket(bean.getValue2() * bean.getValue3() / bean.getValue1());
                marketBeans.add(netMarketBean);
            }
        }
        marketValueInfoAdapter.setAccountList(marketBeans, isLong);
        ((MembershipPositionActivity) getActivity()).showOrHideProgress(false);
    }

    /**
     * Does nothing until the parent fragment exists and has a contract selected; getNetData()
     * repeats these checks itself.
     */
    public void refresh() {
        if ((BandsRankingFragment) getParentFragment() == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        getNetData();
    }

    private void getNetData() {
        if ((BandsRankingFragment) getParentFragment() == null) {
            return;
        }
        if (((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        // The in-content label and the pinned label get the same text so the two headers match.
        if (isLong) {
            mBinding.tvTotalNum0.setText("净多持仓");
            mBinding.tvTotalNum.setText("净多持仓");
        } else {
            mBinding.tvTotalNum0.setText("净空持仓");
            mBinding.tvTotalNum.setText("净空持仓");
        }
        Map<String, Object> topNMap = new HashMap<>();
        topNMap.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The parent's selected time is multiplied by the long literal 1000000L, so the product is
        // computed in long arithmetic; for example, 20 becomes 20000000.
        topNMap.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        // The sort key always equals the last entry in the col list: 9 for the long side, 10
        // otherwise.
        if (isLong) {
            topNMap.put("col", "1,2,3,9");
            topNMap.put("sort", 9);
        } else {
            topNMap.put("col", "1,2,3,10");
            topNMap.put("sort", 10);
        }
        // Limits the response to at most 20 rows.
        topNMap.put("count", 20);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_ANALYSIS_BY_TGT, topNMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The binding goes with the view; unsubscribing stops handlerNetInfoResult(), which writes
        // to mBinding, from running on later results.
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mNetInfoResultSubscription);
    }

}
