/*
 * Shows the short-side position ranking for the contract chosen in the parent
 * BandsRankingFragment: a member table, a pie chart of the first five members plus a remainder
 * slice, and a matching ratio list. initView sets up the adapters and chart, subscribes to
 * PositionRatioResult on RxBus, then dispatches MSG_GET_POSITION_RATIO. The reply comes back
 * through the bus into handlerRatioResult, which refills the shared lists and redraws the chart.
 * The parent supplies the contract and selected time, and refresh sends the request again when
 * they change.
 */
package com.garriro.tbapp.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.garriro.tbapp.adapter.NetVolumeInfoAdapter;
import com.garriro.tbapp.adapter.PositionRatioAdapter;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildShortBinding;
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

/**
 * 龙虎榜空单排名
 */
public class BandsRankingChildShortFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingChildShortBinding mBinding;
    private NetVolumeInfoAdapter infoAdapter;
    private PositionRatioAdapter ratioAdapter;
    /**
     * Backing list given to infoAdapter; it is cleared and refilled in place, so the adapter keeps
     * working on the same list object.
     */
    private List<VipPositionBean> positionBeans;
    /**
     * Rows for the ratio list: five members and one remainder row, or empty when a result has five
     * rows or fewer.
     */
    private List<PositionRatioBean> ratioBeans;
    /**
     * Kept as a field and cleared on each result, because the PieDataSet is built over this list.
     */
    private List<PieEntry> pieVals = new ArrayList<>();
    /**
     * Top edge of llTitleBottom, read again on every scroll event rather than cached once.
     */
    private int topDistance;
    /**
     * Sum of value1 over every row of the latest result; it is shown as the total and used as the
     * denominator of each ratio.
     */
    private long totalVolume;
    /**
     * Sum of value2 over every row of the latest result, shown as the change amount.
     */
    private long changeVolume;
    private Subscription mPositionRatioResultSubscription;

    public static BandsRankingChildShortFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildShortFragment fragment = new BandsRankingChildShortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentBandsRankingChildShortBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        //表格
        positionBeans = new ArrayList<>();

        ratioBeans = new ArrayList<>();
        infoAdapter = new NetVolumeInfoAdapter(positionBeans);

        mBinding.rvShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvShort.setAdapter(infoAdapter);
        //饼图
        initPieView();

        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));

        // Once the scroll offset reaches the top of the title's bottom row, the pinned header
        // llTopTable is shown; scrolling back above it hides the header again.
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

        //空单净持仓排名
        mPositionRatioResultSubscription = RxBus.getInstance().toObservable(PositionRatioResult.class)
                .subscribe(result -> handlerRatioResult(result));

        getPositionData();
    }

    public void refresh() {
        // Skips the request when there is no parent yet or no contract has been chosen.
        if (null == (BandsRankingFragment) getParentFragment() ||
                null == ((BandsRankingFragment) getParentFragment()).getContractBean()) return;

        getPositionData();
    }

    private void initPieView() {
        // With percent values on, the chart rescales the entries to percent of their sum, so the
        // formatter below receives 36.36 rather than 0.3636.
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setExtraOffsets(5, 5, 5, 5);
        mBinding.pieChart.setDrawHoleEnabled(true);
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setDrawCenterText(false);
        mBinding.pieChart.setDescription(null);
        mBinding.pieChart.setNoDataText("暂无数据");
        mBinding.pieChart.setContentDescription("");
        //禁止
        mBinding.pieChart.setRotationEnabled(false);
        //一些辅助部件
        Legend mLegend = mBinding.pieChart.getLegend();
        mLegend.setEnabled(false);
        mBinding.pieChart.animateX(1500, Easing.EaseInOutSine);
    }

    private void handlerRatioResult(PositionRatioResult result) {
        // The same result type carries both sides on the bus; only results with isLong() false are
        // handled here.
        if (result.isLong()) return;
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());

        //表格
        infoAdapter.setAccountList(positionBeans, false);

        // For an empty result the chart is cleared, the pinned header hidden and the empty hint
        // shown.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
            mBinding.llTopTable.setVisibility(View.GONE);
            mBinding.tvEmptyHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmptyHint.setVisibility(View.GONE);
        }

        //饼图
        ratioBeans.clear();
        pieVals.clear();
        totalVolume = 0;
        changeVolume = 0;
        // Example: six rows with value1 of 40, 30, 20, 10, 5 and 5 give totalVolume 110.
        for (int i = 0; i < result.getBeans().size(); i++) {
            totalVolume += result.getBeans().get(i).getValue1();
            changeVolume += result.getBeans().get(i).getValue2();
        }
        mBinding.tvAmountTotal.setText(totalVolume + "");
        mBinding.tvAmountChange.setText(changeVolume + "");    //设置变化量
        // The pie and ratio list are built only for more than five rows; otherwise both end up
        // empty.
        if (result.getBeans().size() > 5) {

            //设置下面的提示
            long fiveTotal = 0;
            // Takes the first five rows in the order received; they are not sorted here. With the
            // example, the first ratio is 40 / 110 ≈ 0.364.
            for (int i = 0; i < 5; i++) {

                VipPositionBean positionBean = result.getBeans().get(i);

                fiveTotal += Math.abs(positionBean.getValue1());
                PositionRatioBean bean = new PositionRatioBean();
                bean.setName(positionBean.getName());
                bean.setVolume(Math.abs(positionBean.getValue1()));
                bean.setRatio((float) Math.abs(positionBean.getValue1()) * 1.0f / totalVolume);
                ratioBeans.add(bean);
                pieVals.add(new PieEntry((float) positionBean.getValue1() * 1.0f / totalVolume, bean.getName()));
            }

            // Remainder row: with the example, fiveTotal is 105, so the volume is 110 − 105 = 5
            // and the ratio ≈ 0.045.
            PositionRatioBean other = new PositionRatioBean();
            other.setName("其他");
            other.setVolume(totalVolume - fiveTotal);
            other.setRatio(((float) (totalVolume - fiveTotal)) * 1.0f / ((float) totalVolume));
            ratioBeans.add(other);
            pieVals.add(new PieEntry(((float) (totalVolume - fiveTotal)) * 1.0f / ((float) totalVolume), "其他"));

            ratioAdapter.setAccountList(ratioBeans);

            List<Integer> colors = new ArrayList<>();

            // Six colours, one for each slice: five members plus the remainder.
            colors.add(Color.parseColor("#4A92FC"));
            colors.add(Color.parseColor("#ee6e55"));
            colors.add(Color.parseColor("#e34555"));
            colors.add(Color.parseColor("#00dd55"));
            colors.add(Color.parseColor("#006678"));
            colors.add(Color.parseColor("#678e55"));

            PieDataSet pieDataSet = new PieDataSet(pieVals, "");
            pieDataSet.setColors(colors);
            pieDataSet.setValueTextColor(Color.WHITE);
            pieDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The "#.0" pattern keeps one decimal, so 36.36 is shown as "36.4%".
                    DecimalFormat format = new DecimalFormat("#.0");
                    return format.format(value * 1d) + "%";
                }
            });
            // Drops the previous data before the new PieData is set and the chart is told to
            // redraw.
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


        }
    }

    private void getPositionData() {
        // The request uses the parent's contract trade code and selected time. Begin and end carry
        // the same value, the selected time multiplied by 1,000,000.
        if (null == ((BandsRankingFragment) getParentFragment()).getContractBean()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("type", "TB_FUTURES_pos_short");
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        params.put("beginTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("endTime", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_POSITION_RATIO, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view, and the bus subscription is removed so that
        // handlerRatioResult stops receiving results.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mPositionRatioResultSubscription);
    }

}
