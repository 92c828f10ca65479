/*
 * Shows the traded-volume ranking for the contract chosen in the parent BandsRankingFragment: a
 * sortable member table, totals with a coloured change figure, a pie chart of the first five
 * members plus a remainder, and a ratio list. initView sets up the views, subscribes to
 * VolumeInfoResult on RxBus and calls refresh, which dispatches MSG_GET_DEAL_VOLUME. The reply
 * reaches handlerVolumeInfoResult through the bus and refills the shared lists. onClick sorts
 * positionBeans in place by value1 or value2 and resets the table order.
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
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.NetVolumeInfoAdapter;
import com.garriro.tbapp.adapter.PositionRatioAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsRankingChildVolumeBinding;
import com.garriro.tbapp.model.bean.PositionRatioBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.VolumeInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 龙虎榜成交量
 */
public class BandsRankingChildVolumeFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentBandsRankingChildVolumeBinding mBinding;
    private NetVolumeInfoAdapter infoAdapter;
    private PositionRatioAdapter ratioAdapter;
    /**
     * Table rows. Header taps sort this list in place; the pie is built from the result directly,
     * so sorting never changes the chart.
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
    private int topDistance;

    /**
     * Sum of value1 over every row of the latest result; it is shown as the total and used as the
     * denominator of each ratio.
     */
    private long totalVolume;
    /**
     * Sum of value2 over every row; its sign picks the colour of the change text.
     */
    private long changeVolume;
    /**
     * Sort state for the value1 column: true means the list is now in descending order. Each tap
     * on rlTotalNum flips it before sorting.
     */
    private boolean totalTypeUp;
    /**
     * Sort state for the value2 column: true means descending. Each tap on rlChangeNum flips it
     * before sorting.
     */
    private boolean totalChangeUp;

    private Subscription mDealVolumeSubscription;

    public static BandsRankingChildVolumeFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingChildVolumeFragment fragment = new BandsRankingChildVolumeFragment();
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
        mBinding = FragmentBandsRankingChildVolumeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        //表格
        positionBeans = new ArrayList<>();
        ratioBeans = new ArrayList<>();

        // With these starting values, the first tap on the total column sorts ascending and the
        // first tap on the change column sorts descending.
        totalTypeUp = true;
        totalChangeUp = false;
        infoAdapter = new NetVolumeInfoAdapter(positionBeans);

        mBinding.rvTotalVolume.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvTotalVolume.setAdapter(infoAdapter);
        //饼图
        initPieView();

        ratioAdapter = new PositionRatioAdapter(ratioBeans);
        mBinding.rvMember.setAdapter(ratioAdapter);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(_mActivity));

        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // The three header views share this fragment's onClick, which tells them apart by view id.
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlTotalNum.setOnClickListener(this);
        mBinding.rlChangeNum.setOnClickListener(this);

        //持仓排名
        mDealVolumeSubscription = RxBus.getInstance().toObservable(VolumeInfoResult.class)
                .subscribe(result -> handlerVolumeInfoResult(result));

        refresh();
    }

    public void refresh() {
        // Skips the request when there is no parent yet or no contract has been chosen.
        if (null == (BandsRankingFragment) getParentFragment() ||
                null == ((BandsRankingFragment) getParentFragment()).getContractBean()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("tgt", ((BandsRankingFragment) getParentFragment()).getContractBean().getTradeCode());
        // The request sends the selected time multiplied by 1,000,000, together with the parent's
        // before-day value, and sends no type field.
        params.put("time", ((BandsRankingFragment) getParentFragment()).getTimeSelected() * 1000000L);
        params.put("before", ((BandsRankingFragment) getParentFragment()).getBeforeDay());
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_DEAL_VOLUME, params);
    }

    private void initPieView() {
        // With percent values on, the chart rescales the entries to percent of their sum, so the
        // formatter receives 36.36 rather than 0.3636.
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
    }

    private void handlerVolumeInfoResult(VolumeInfoResult result) {
        // The new result replaces the table rows in the order received.
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());

        //表格
        infoAdapter.setAccountList(positionBeans, true);

        // For an empty result the chart is cleared and the empty hint shown.
        if (positionBeans.size() == 0) {
            mBinding.pieChart.clear();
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
        // A positive change is shown in red, zero in the hint colour, and a negative change in
        // green.
        if (changeVolume > 0) {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (changeVolume == 0) {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        } else {
            mBinding.tvAmountChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // The pie and ratio list are built only for more than five rows; otherwise both end up
        // empty.
        if (result.getBeans().size() > 5) {

            //设置下面的提示
            long fiveTotal = 0;
            // Takes the first five rows of the result as received, not of the sorted table. With
            // the example, the first ratio is 40 / 110 ≈ 0.364.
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
            // Resets the table to value1 descending, restores both flags to their starting values
            // and shows only the total column's down icon.
            case R.id.tvTable:
                mBinding.tvTable.setSelected(false);
                mBinding.tvTable.setText("会员");
                totalTypeUp = true;
                totalChangeUp = false;
                mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeNumSortType.setVisibility(View.INVISIBLE);

                Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                    @Override
                    public int compare(VipPositionBean o1, VipPositionBean o2) {
                        return (int) (o2.getValue1() - o1.getValue1());
                    }
                });
                infoAdapter.setAccountList(positionBeans, true);
                break;
            // Flips the flag and then sorts by value1. Starting from true, the first tap gives
            // false and sorts ascending, e.g. 5, 5, 10, 20, 30, 40; the next tap sorts descending
            // again.
            case R.id.rlTotalNum: {
                totalTypeUp = !totalTypeUp;

                // Marks the table as re-sorted, so the reset label changes until tvTable is
                // tapped.
                mBinding.tvTable.setSelected(true);
                mBinding.tvTable.setText("恢复默认");
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeNumSortType.setVisibility(View.INVISIBLE);
                if (totalTypeUp) {//降序


                    Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o2.getValue1() - o1.getValue1());
                        }
                    });
                    mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));

                } else {//升序

                    Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return (int) (o1.getValue1() - o2.getValue1());
                        }
                    });
                    mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));


                }
                infoAdapter.setAccountList(positionBeans, true);

                break;
            }

            // Flips the flag and then sorts by value2. Starting from false, the first tap gives
            // true and sorts descending; the next tap sorts ascending. Only this column's icon
            // stays visible.
            case R.id.rlChangeNum: {
                totalChangeUp = !totalChangeUp;
                mBinding.tvTable.setSelected(true);
                mBinding.tvTable.setText("恢复默认");
                mBinding.imgTotalNumSortType.setVisibility(View.INVISIBLE);
                mBinding.imgChangeNumSortType.setVisibility(View.VISIBLE);
                if (totalChangeUp) {//降序

                    Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o2.getValue2() - o1.getValue2();
                        }
                    });
                    mBinding.imgChangeNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));

                } else {//升序
                    Collections.sort(positionBeans, new Comparator<VipPositionBean>() {
                        @Override
                        public int compare(VipPositionBean o1, VipPositionBean o2) {
                            return o1.getValue2() - o2.getValue2();
                        }
                    });
                    mBinding.imgChangeNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));

                }
                infoAdapter.setAccountList(positionBeans, true);

                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The binding is dropped along with the view, and the bus subscription is removed so that
        // handlerVolumeInfoResult stops receiving results.
        RxBus.getInstance().UnSubscribe(mDealVolumeSubscription);
    }

}
