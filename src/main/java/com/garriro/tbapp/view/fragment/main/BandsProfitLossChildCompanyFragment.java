/*
 * Shows profit and loss per broker between two times chosen in the parent BandsProfitLossFragment.
 * refreshData dispatches a request for the start snapshot. When a start result arrives on RxBus it
 * is stored and the end snapshot is requested. When the end result arrives, the two lists are
 * joined by code, differenced, sorted and shown. A follow-up request then fetches properties for
 * the shown codes, and its reply fills in each row's code name by position. The start, end and
 * display lists are shared by these callbacks, so the join uses whatever start list was last
 * stored.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.ProfitLossCompanyInfoAdapter;
import com.garriro.tbapp.databinding.FragmentBandsProfitLossChildCompanyBinding;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CompanyProfitLossResult;
import com.garriro.tbapp.network.response.ProfitLossContractResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 席位盈亏
 */
public class BandsProfitLossChildCompanyFragment extends BaseContentFragment {

    private FragmentBandsProfitLossChildCompanyBinding mBinding;
    private Subscription mProfitLossSubscription;
    /**
     * Last start-time snapshot, replaced whole on each start result and read when the end result
     * arrives.
     */
    private List<ProfitLossBean> startProfitLossBeans;
    /**
     * Last end-time snapshot, replaced whole on each end result.
     */
    private List<ProfitLossBean> endProfitLossBeans;
    /**
     * Joined rows handed to the adapter; rebuilt in place by handlerData and later patched with
     * code names.
     */
    private List<ProfitLossBean> dataList;
    private ProfitLossCompanyInfoAdapter infoAdapter;
    private Subscription mProfitLossContractSubscription;
    /**
     * Broker last requested, kept so refreshData can skip a repeat request for the same broker
     * index.
     */
    private VipBrokerBean mSelectedBrokerBean;

    public static BandsProfitLossChildCompanyFragment newInstance() {
        Bundle args = new Bundle();
        BandsProfitLossChildCompanyFragment fragment = new BandsProfitLossChildCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsProfitLossChildCompanyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * The lists and adapter are created before subscribing, because both RxBus callbacks write
     * into them; the subscriptions are kept so onDestroyView can release them.
     */
    @Override
    protected void initView() {
        startProfitLossBeans = new ArrayList<>();
        endProfitLossBeans = new ArrayList<>();
        dataList = new ArrayList<>();
        infoAdapter = new ProfitLossCompanyInfoAdapter(dataList);
        mBinding.rvContent.setAdapter(infoAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        mProfitLossSubscription = RxBus.getInstance().toObservable(CompanyProfitLossResult.class).subscribe(result -> handlerProfitLossResult(result));
        mProfitLossContractSubscription = RxBus.getInstance().toObservable(ProfitLossContractResult.class).subscribe(result -> {
            handlerProfitContractResult(result);
        });
    }

    /**
     * A start result replaces the start list and chains the end request; any other result replaces
     * the end list and runs the join, so a start reply followed by an end reply yields one rebuilt
     * table.
     */
    private void handlerProfitLossResult(CompanyProfitLossResult result) {
        if (result.isStart()) {
            startProfitLossBeans.clear();
            startProfitLossBeans.addAll(result.getBeans());
            getEndData();
        } else {
            endProfitLossBeans.clear();
            endProfitLossBeans.addAll(result.getBeans());
            handlerData();
        }
    }

    /**
     * Acts only on replies tagged "profitLoss", the type loadDataByCode sends. Names are copied by
     * index, so the reply is taken to be in dataList order; if the sizes differ, nothing changes.
     */
    private void handlerProfitContractResult(ProfitLossContractResult result) {
        if (!result.getRequestType().equals("profitLoss")) {
            return;
        }
        if (result.getData().size() == dataList.size()) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCodeName(result.getData().get(i).getCodeName());
            }
            infoAdapter.setProfitLossList(dataList);
        }
    }

    /**
     * Requests the start snapshot for the broker selected in the parent, returning quietly when
     * there is no parent or no broker is selected. With isSelected true and the same broker index
     * as last time, nothing is sent; with false the data is always re-requested. isSelected is
     * unboxed, so it must not be null. The parent's start time is multiplied by 1000000 before
     * sending.
     */
    public void refreshData(Boolean isSelected) {
        if (((BandsProfitLossFragment) getParentFragment()) == null) {
            return;
        }
        if (((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean() == null) {
            return;
        }
        VipBrokerBean brokerBean = ((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean();
        if (isSelected && null != mSelectedBrokerBean && brokerBean.getIndex() == mSelectedBrokerBean.getIndex()) {
            return;
        }
        mSelectedBrokerBean = brokerBean;
        Map<String, Object> params = new HashMap<>();
        params.put("booleanTag", true);
        params.put("type", "" + mSelectedBrokerBean.getIndex());
        params.put("col", "8");
        params.put("time", ((BandsProfitLossFragment) getParentFragment()).getStartTime() * 1000000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY, params);
    }

    /**
     * Second half of the request pair: same column, tag false, and the parent's end time scaled by
     * 1000000. It reads the parent's selection again, so it uses whichever broker is selected when
     * the start reply arrives.
     */
    private void getEndData() {
        Map<String, Object> params = new HashMap<>();
        params.put("booleanTag", false);
        params.put("type", "" + ((BandsProfitLossFragment) getParentFragment()).getSelectedBrokerBean().getIndex());
        params.put("col", "8");
        params.put("time", ((BandsProfitLossFragment) getParentFragment()).getEndTimeLong() * 1000000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY, params);
    }

    /**
     * Builds rows only for codes present in both snapshots. The shorter list drives the outer
     * loop, and the inner loop stops at the first match in the longer one. Id, name and code come
     * from the end entry in the first branch and from the start entry in the second.
     * historyProfitLoss is the start value, profitLoss is the end value and totalProfitLoss is end
     * minus start, e.g. start 300 and end 500 give 200. Codes found in only one snapshot are
     * dropped.
     */
    private void handlerData() {
        dataList.clear();
        if (startProfitLossBeans.size() >= endProfitLossBeans.size()) {
            for (int i = 0; i < endProfitLossBeans.size(); i++) {
                for (int j = 0; j < startProfitLossBeans.size(); j++) {
                    if (endProfitLossBeans.get(i).getCode().equals(startProfitLossBeans.get(j).getCode())) {
                        ProfitLossBean bean = new ProfitLossBean();
                        bean.setId(endProfitLossBeans.get(i).getId());
                        bean.setName(endProfitLossBeans.get(i).getName());
                        bean.setCode(endProfitLossBeans.get(i).getCode());
                        bean.setHistoryProfitLoss(startProfitLossBeans.get(j).getProfitLoss());
                        bean.setProfitLoss(endProfitLossBeans.get(i).getProfitLoss());
                        bean.setTotalProfitLoss(endProfitLossBeans.get(i).getProfitLoss() - startProfitLossBeans.get(j).getProfitLoss());
                        dataList.add(bean);
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < startProfitLossBeans.size(); i++) {
                for (int j = 0; j < endProfitLossBeans.size(); j++) {
                    if (startProfitLossBeans.get(i).getCode().equals(endProfitLossBeans.get(j).getCode())) {
                        ProfitLossBean bean = new ProfitLossBean();
                        bean.setId(startProfitLossBeans.get(i).getId());
                        bean.setName(startProfitLossBeans.get(i).getName());
                        bean.setCode(startProfitLossBeans.get(i).getCode());
                        bean.setHistoryProfitLoss(startProfitLossBeans.get(i).getProfitLoss());
                        bean.setProfitLoss(endProfitLossBeans.get(j).getProfitLoss());
                        bean.setTotalProfitLoss(endProfitLossBeans.get(j).getProfitLoss() - startProfitLossBeans.get(i).getProfitLoss());
                        dataList.add(bean);
                        break;
                    }
                }
            }
        }

        // 按盈亏绝对值从大到小排序
        Collections.sort(dataList, new Comparator<ProfitLossBean>() {
            // Arguments are swapped to give descending order by magnitude: totals -500, 200 and 0
            // sort to -500, 200, 0.
            @Override
            public int compare(ProfitLossBean o1, ProfitLossBean o2) {
                return Double.compare(Math.abs(o2.getTotalProfitLoss()), Math.abs(o1.getTotalProfitLoss()));
            }
        });

        // Shows the joined rows at once, then asks for their code properties so names can be
        // filled in later.
        infoAdapter.setProfitLossList(dataList);
        loadDataByCode();
    }

    /**
     * Sends every displayed code in one request typed "profitLoss", which
     * handlerProfitContractResult filters on; skips when no rows matched.
     */
    private void loadDataByCode() {
        if (dataList.size() == 0) {
            return;
        }
        List<String> memberCodes = new ArrayList<>();
        for (ProfitLossBean bean : dataList) {
            memberCodes.add(bean.getCode());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tgt", memberCodes);
        params.put("type", "profitLoss");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, params);
    }

    /**
     * Releases both RxBus subscriptions so results arriving after the view is gone no longer reach
     * the handlers, then drops the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mProfitLossSubscription, mProfitLossContractSubscription);
        mBinding = null;
    }
}
