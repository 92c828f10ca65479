/*
 * Shows profit and loss for the contract selected in the parent BandsProfitLossFragment, as the
 * change between a start and an end snapshot. refreshData requests the start snapshot by trade
 * code. A start result from RxBus is stored and chains the end request, and the end result
 * triggers a join by id, a sort by magnitude and display. Unlike the company view, trailing
 * zero-change rows are cut off after the nonzero ones, and no name lookup follows.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.ProfitLossInfoAdapter;
import com.garriro.tbapp.databinding.FragmentBandsProfitLossChildContractBinding;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.ProfitLossResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 标的盈亏
 */
public class BandsProfitLossChildContractFragment extends BaseContentFragment {

    private FragmentBandsProfitLossChildContractBinding mBinding;
    private Subscription mProfitLossSubscription;
    /**
     * Start snapshot, replaced on each start result.
     */
    private List<ProfitLossBean> startProfitLossBeans;
    /**
     * End snapshot, replaced on each end result and joined against the start snapshot.
     */
    private List<ProfitLossBean> endProfitLossBeans;
    private ProfitLossInfoAdapter infoAdapter;
    /**
     * Contract last requested; refreshData skips a repeat selection with the same id.
     */
    private ContractBean mSelectedContractBean;
    /**
     * Full joined and sorted rows; the adapter may be handed only a prefix of this list.
     */
    private List<ProfitLossBean> dataList;

    public static BandsProfitLossChildContractFragment newInstance() {
        Bundle args = new Bundle();
        BandsProfitLossChildContractFragment fragment = new BandsProfitLossChildContractFragment();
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
        mBinding = FragmentBandsProfitLossChildContractBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * The lists exist before the RxBus subscription is made, since its callback fills them.
     */
    @Override
    protected void initView() {
        startProfitLossBeans = new ArrayList<>();
        endProfitLossBeans = new ArrayList<>();
        dataList = new ArrayList<>();
        infoAdapter = new ProfitLossInfoAdapter(dataList);
        mBinding.rvContent.setAdapter(infoAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        mProfitLossSubscription = RxBus.getInstance().toObservable(ProfitLossResult.class).subscribe(result -> handlerProfitLossResult(result));
    }

    /**
     * A start result stores the list and chains the end request; otherwise the end list is stored
     * and joined against the last stored start list.
     */
    private void handlerProfitLossResult(ProfitLossResult result) {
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
     * Returns when the parent is missing or has no contract selected. When isSelected is true and
     * the id equals the last one, no request goes out. Otherwise it sends tag true, the trade code
     * and the parent's start time multiplied by 1000000.
     */
    public void refreshData(boolean isSelected) {
        if (((BandsProfitLossFragment) getParentFragment()) == null) {
            return;
        }
        if (((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean() == null) {
            return;
        }
        ContractBean contractBean = ((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean();
        if (isSelected && null != mSelectedContractBean && mSelectedContractBean.getId() == contractBean.getId()) {
            return;
        }
        mSelectedContractBean = contractBean;
        Map<String, Object> params = new HashMap<>();
        params.put("booleanTag", true);
        params.put("tgt", mSelectedContractBean.getTradeCode());
        params.put("col", "8");
        params.put("time", ((BandsProfitLossFragment) getParentFragment()).getStartTime()*1000000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY, params);
    }

    /**
     * End half of the request pair, with tag false and the parent's end time scaled the same way;
     * it reads the parent's current contract.
     */
    private void getEndData() {
        Map<String, Object> params = new HashMap<>();
        params.put("booleanTag", false);
        params.put("tgt", ((BandsProfitLossFragment) getParentFragment()).getSelectedContractBean().getTradeCode());
        params.put("col", "8");
        params.put("time", ((BandsProfitLossFragment) getParentFragment()).getEndTimeLong()*1000000L);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY, params);
    }

    /**
     * Same join as in the company view, but entries are matched on equal id and no code is copied.
     * The shorter list drives the outer loop. Example: start 120 and end 80 give a total of -40.
     */
    private void handlerData() {
        dataList.clear();
        if (startProfitLossBeans.size() >= endProfitLossBeans.size()) {
            for (int i = 0; i < endProfitLossBeans.size(); i++) {
                for (int j = 0; j < startProfitLossBeans.size(); j++) {
                    if (endProfitLossBeans.get(i).getId() == startProfitLossBeans.get(j).getId()) {
                        ProfitLossBean bean = new ProfitLossBean();
                        bean.setId(endProfitLossBeans.get(i).getId());
                        bean.setName(endProfitLossBeans.get(i).getName());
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
                    if (startProfitLossBeans.get(i).getId() == endProfitLossBeans.get(j).getId()) {
                        ProfitLossBean bean = new ProfitLossBean();
                        bean.setId(startProfitLossBeans.get(i).getId());
                        bean.setName(startProfitLossBeans.get(i).getName());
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
            // Descending by absolute total, so zero totals sit at the end of the list.
            @Override
            public int compare(ProfitLossBean o1, ProfitLossBean o2) {
                return Double.compare(Math.abs(o2.getTotalProfitLoss()), Math.abs(o1.getTotalProfitLoss()));
            }
        });

        // 只显示第一个零盈亏之前的条目
        int index = -1;
        // Finds the first zero total; since zeros sort last, every row from there on is zero.
        // Example: totals -500, 200, 0, 0 give index 2.
        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).getTotalProfitLoss() == 0){
                index = i;
                break;
            }
        }
        // A positive index shows subList(0, index), a view backed by dataList, e.g. the first two
        // rows in the example above. With index -1 (no zero), or 0, the whole list is shown.
        if (index>0){
            infoAdapter.setProfitLossList(dataList.subList(0,index));
        }else {
            infoAdapter.setProfitLossList(dataList);
        }
    }

    /**
     * Drops the binding and the RxBus subscription so late results no longer reach
     * handlerProfitLossResult.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mProfitLossSubscription);
    }
}
