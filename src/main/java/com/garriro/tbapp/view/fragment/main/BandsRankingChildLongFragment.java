/*
 * Shows the long-position side of a ranking: a list of holders, a list of the top holders' shares
 * and a pie chart. getPositionData builds request parameters from the parent
 * BandsRankingFragment's contract and selected time and dispatches them through MsgDispatcher.
 * Replies arrive on RxBus as PositionRatioResult, and only long results are handled.
 * handlerRatioResult refills both lists, totals the volumes and, when there are more than five
 * entries, builds the top-five-plus-other breakdown. The bus subscription is made in initView and
 * dropped in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.garriro.tbapp.adapter.NetVolumeInfoAdapter;
import com.garriro.tbapp.adapter.PositionRatioAdapter;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildLongBinding;
import com.garriro.tbapp.model.bean.PositionRatioBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionRatioResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsRankingChildLongFragment extends BaseContentFragment implements View.OnClickListener {


    private FragmentBandsRankingChildLongBinding mBinding;
    private NetVolumeInfoAdapter infoAdapter;
    /**
     * The adapters receive these lists at construction, and handlerRatioResult clears and refills
     * them in place on each result.
     */
    private List<VipPositionBean> positionBeans;
    private long totalVolume;
    private long changeVolume;
    private int topDistance;
    /**
     * Holds up to six slices, the top five plus the rest. It is reused and cleared on every
     * result.
     */
    private List<PieEntry> pieVals = new ArrayList<>();
    private PositionRatioAdapter ratioAdapter;
    private List<PositionRatioBean> ratioBeans;
    private Subscription mPositionRatioResultSubscription;

    public static BandsRankingChildLongFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildLongFragment fragment = new BandsRankingChildLongFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildLongBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        ratioBeans = new ArrayList<>();
        infoAdapter = new NetVolumeInfoAdapter(positionBeans);
        mBinding.rvLong.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLong.setAdapter(infoAdapter);
        initPieView();
        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Shows the llTopTable header copy once the scroll position reaches the top of
        // llTitleBottom, and hides it again above that point.
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                topDistance = mBinding.llTitleBottom.getTop();
                if (topDistance <= scrollY) {
                    mBinding.llTopTable.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopTable.setVisibility(View.GONE);
                }
            }
        });
        // The subscription must exist before getPositionData dispatches the request, so a reply
        // cannot arrive unheard.
        mPositionRatioResultSubscription = RxBus.getInstance()
                .toObservable(PositionRatioResult.class)
                .subscribe(result -> handlerRatioResult(result));
        getPositionData();
    }

    private void initPieView() {
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setExtraOffsets(5, 5, 5, 5);
        mBinding.pieChart.setDrawHoleEnabled(true);
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setDrawCenterText(false);
        mBinding.pieChart.setDescription(null);
        mBinding.pieChart.setNoDataText("暂无数据");
        mBinding.pieChart.setContentDescription("");
        mBinding.pieChart.setRotationEnabled(false);
        Legend legend = mBinding.pieChart.getLegend();
        legend.setEnabled(false);
    }

    private void handlerRatioResult(PositionRatioResult result) {
        // Results whose isLong is false are dropped, so other consumers of the same result type do
        // not change this view.
        if (!result.isLong()) {
            return;
        }
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        infoAdapter.setAccountList(positionBeans,true);
        // An empty result clears the chart, hides the sticky header and shows the empty hint. The
        // totals below then come out as 0.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
            mBinding.llTopTable.setVisibility(View.GONE);
            mBinding.tvEmptyHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmptyHint.setVisibility(View.GONE);
        }
        ratioBeans.clear();
        pieVals.clear();
        totalVolume = 0;
        changeVolume = 0;
        // Sums value1 as the total volume and value2, truncated to long, as the total change. For
        // example, value1 of 30, 20 and 10 gives a total of 60.
        for (int i = 0; i < result.getBeans().size(); i++) {
            totalVolume = totalVolume + result.getBeans().get(i).getValue1();
            changeVolume = changeVolume + (long) result.getBeans().get(i).getValue2();
        }
        mBinding.tvAmountTotal.setText("" + totalVolume);
        mBinding.tvAmountChange.setText("" + changeVolume);
        // The breakdown is built only when there are more than five entries. With five or fewer,
        // the ratio list stays empty and the chart is cleared.
        if (result.getBeans().size() > 5) {
            long total = 0;
            for (int i = 0; i < 5; i++) {
                VipPositionBean positionBean = result.getBeans().get(i);
                total = total + Math.abs(positionBean.getValue1());
                PositionRatioBean ratioBean = new PositionRatioBean();
                ratioBean.setName(positionBean.getName());
                ratioBean.setVolume(Math.abs(positionBean.getValue1()));
                // Each share is the absolute volume divided by the signed total. For example, 30
                // out of 60 gives 0.5.
                ratioBean.setRatio(Math.abs(positionBean.getValue1()) * 1.0f / totalVolume);
                ratioBeans.add(ratioBean);
                pieVals.add(new PieEntry(positionBean.getValue1() * 1.0f / totalVolume, ratioBean.getName()));
            }
            PositionRatioBean ratioBeanOther = new PositionRatioBean();
            ratioBeanOther.setName("其他");
            // The remainder is the total minus the sum of the first five absolute volumes. For
            // example, a total of 100 with a top-five sum of 80 gives "其他" a volume of 20 and a
            // ratio of 0.2.
            ratioBeanOther.setVolume(totalVolume - total);
            ratioBeanOther.setRatio((totalVolume - total) * 1.0f / totalVolume);
            ratioBeans.add(ratioBeanOther);
            pieVals.add(new PieEntry((totalVolume - total) * 1.0f / totalVolume, "其他"));
            ratioAdapter.setAccountList(ratioBeans);
            // Six colors give one per slice: five named entries plus "其他".
            List<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#4A92FC"));
            colors.add(Color.parseColor("#ee6e55"));
            colors.add(Color.parseColor("#e34555"));
            colors.add(Color.parseColor("#00dd55"));
            colors.add(Color.parseColor("#006678"));
            colors.add(Color.parseColor("#678e55"));
            PieDataSet pieDataSet = new PieDataSet(pieVals, "");
            pieDataSet.setColors(colors);
            pieDataSet.setValueTextColor(Color.WHITE);
            // Because the chart uses percent values, the formatter receives the slice's percentage
            // and prints one decimal place followed by "%".
            pieDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat format = new DecimalFormat("#.0");
                    return format.format(value * 1f) + "%";
                }
            });
            // The chart is cleared before new data is set, so no slices from the previous result
            // remain.
            mBinding.pieChart.clear();
            PieData pieData = new PieData(pieDataSet);
            mBinding.pieChart.setData(pieData);
            mBinding.pieChart.notifyDataSetChanged();
        } else {
            ratioAdapter.setAccountList(ratioBeans);
            mBinding.pieChart.clear();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    public void refresh() {
        getPositionData();
    }


    private void getPositionData() {
        // Does nothing until the parent BandsRankingFragment exists and has a contract selected.
        // refresh therefore has no effect before that point.
        if ((BandsRankingFragment) getParentFragment() == null || ((BandsRankingFragment) getParentFragment()).getContractBean() == null) {
            return;
        }
        mBinding.tvTotalNumTop.setText("多头持仓");
        mBinding.tvTotalNum.setText("多头持仓");
        mBinding.tvType.setText("多持仓/占比");
        Map<String, Object> params = new HashMap<>();
        params.put("type", "TB_FUTURES_pos_long");
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // Begin and end are the same value, the parent's selected time times 1000000, so the
        // request covers a single point.
        params.put("beginTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("endTime", (((BandsRankingFragment) getParentFragment()).getTimeSelected()) * 1000000L);
        params.put("flag", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, params);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The bus subscription is dropped together with the view, so results arriving after this
        // point do not reach the released binding.
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }

}
