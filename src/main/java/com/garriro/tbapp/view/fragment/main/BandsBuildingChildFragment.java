/*
 * Draws the long/short positions of one broker on one contract. refreshData sends a request
 * through MsgDispatcher, a BuildingInfoResult arrives over RxBus, and a candle load arrives as an
 * EventBus event. Both paths read their entries from the BandsBuildingChartManager instance, so
 * each draw uses whatever data the manager holds at that moment. Gesture and selection listeners
 * tie the three charts together, and updateMarketViewData fills the table with the row at the
 * selected x index, or with the last row when nothing is selected. onDestroyView releases both
 * subscriptions made in onCreateView and initView.
 */
package com.garriro.tbapp.view.fragment.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener;
import com.github.mikephil.charting.utils.NumberUtils;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.BuildingPositionInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsBuildingChildBinding;
import com.garriro.tbapp.event.BuildingKLineSuccessEvent;
import com.garriro.tbapp.model.BandsBuildingChartManager;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BuildingInfoResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.chart.BuildingCombinedChartKline;
import com.garriro.tbapp.widget.chart.TbXAxisValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Long/short tab of the building process. Like the net tab it stacks three charts on one x index
 * (daily candles, the long and short position lines, the long/short change bars) above the list
 * of position rows, but reads the long/short columns.
 */
public class BandsBuildingChildFragment extends BaseContentFragment {
    private FragmentBandsBuildingChildBinding mBinding;
    private BandsBuildingChartManager chartManager;
    /**
     * The adapter receives this same list object; it is cleared and refilled in place on each
     * result, and its size picks the default table row.
     */
    private List<VipPositionBean> positionBeans;
    private BuildingPositionInfoAdapter positionInfoAdapter;
    /**
     * Kept so that onDestroyView can unsubscribe it from RxBus.
     */
    private Subscription mBuildingInfoResultSubscription;

    public static BandsBuildingChildFragment newInstance() {
        Bundle args = new Bundle();
        BandsBuildingChildFragment fragment = new BandsBuildingChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsBuildingChildBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so the candle event is handled only
        // while the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        positionBeans = new ArrayList<>();
        // All chart entries, x labels and table rows below are read from this manager, not from
        // the result object.
        chartManager = BandsBuildingChartManager.getInstance();
        positionInfoAdapter = new BuildingPositionInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(positionInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Only the bottom change chart hides its x labels, since all three share the same x index.
        initChart(mBinding.kLineChart, true);
        initChart(mBinding.longShortChart, true);
        initChart(mBinding.decreaseChart, false);
        mBinding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });
        // This must follow initChart, because it replaces the whole-number formatter set there:
        // prices keep two decimals, while the position charts show whole numbers.
        mBinding.kLineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });
        // A zero line separates positive from negative values on the two position charts.
        mBinding.longShortChart.getAxisLeft().setDrawZeroLine(true);
        mBinding.decreaseChart.getAxisLeft().setDrawZeroLine(true);
        setChartListener();
        // Every BuildingInfoResult reaches this callback; handlerBuildingInfoResult drops the net
        // ones itself.
        mBuildingInfoResultSubscription = RxBus.getInstance().toObservable(BuildingInfoResult.class)
                .subscribe(result -> handlerBuildingInfoResult(result));
    }

    /**
     * The settings the three charts share; the same offsets keep their columns aligned. Only the
     * upper two show time labels.
     */
    private void initChart(BuildingCombinedChartKline chart, boolean showXLabels) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        // Auto scale recomputes the y range for the visible columns while the user pans.
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setDragEnabled(true);
        // The same viewport offsets give every chart a plot area of the same width, so an x index
        // lands at the same pixel in each one.
        chart.setViewPortOffsets(5, 0, 5, 40);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(true);
        chart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        chart.setBorderWidth(0.5f);
        // A drag pans the chart instead of moving the highlight; a tap still selects a value.
        chart.setHighlightPerDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        // The draw methods install a new formatter before each setData as well, so the labels
        // follow the data loaded at that time.
        xAxis.setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(showXLabels);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity, 4), DensityUtils.dp2px(_mActivity, 3), 0);
        leftAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // The count is not forced, so the axis may choose about five round values instead of
        // exactly five.
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });
    }

    private final CoupleChartGestureListener.OnEdgeListener edgeListener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float anchorx, boolean head) {
        }
    };

    /**
     * Each chart drives the other two, and a highlight on one is shown on all three.
     */
    private void setChartListener() {
        // (i + 1) % 3 and (i + 2) % 3 pick the two other charts: for i = 2 they are charts 0 and
        // 1.
        BuildingCombinedChartKline[] charts = {mBinding.kLineChart, mBinding.longShortChart, mBinding.decreaseChart};
        for (int i = 0; i < charts.length; i++) {
            BuildingCombinedChartKline chart = charts[i];
            BuildingCombinedChartKline other1 = charts[(i + 1) % 3];
            BuildingCombinedChartKline other2 = charts[(i + 2) % 3];
            chart.setOnChartGestureListener(new CoupleChartGestureListener(edgeListener, chart, other1, other2) {
                public void onChartSingleTapped(MotionEvent me) {
                    super.onChartSingleTapped(me);
                    // A single tap removes the highlight from all three charts and returns the
                    // table to the last row.
                    clearHighlight();
                }
            });
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Each chart's CombinedData holds a single data type, so data index 0 points
                    // to that data in the other charts too.
                    Highlight highlight = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    highlight.setDataIndex(0);
                    other1.highlightValues(new Highlight[]{highlight});
                    other2.highlightValues(new Highlight[]{highlight});
                    // The table row follows the x index, so selecting x 10 shows row 10 of the
                    // manager's position list.
                    updateMarketViewData((int) h.getX());
                }

                @Override
                public void onNothingSelected() {
                    clearHighlight();
                }
            });
        }
    }

    private void clearHighlight() {
        if (mBinding == null) return;
        mBinding.kLineChart.highlightValues(null);
        mBinding.longShortChart.highlightValues(null);
        mBinding.decreaseChart.highlightValues(null);
        // size() - 1 is the last row; with an empty list it is -1 and the table shows dashes.
        updateMarketViewData(positionBeans.size() - 1);
    }

    private void handlerBuildingInfoResult(BuildingInfoResult result) {
        // Net results belong to the net tab.
        if (result.isNet()) return;
        // Clearing and refilling the same list keeps the adapter's reference pointing at current
        // data.
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        positionInfoAdapter.setBuildingDataList(positionBeans);
        // With no rows, both position charts are cleared and the value table is hidden, but the
        // candle chart is left as it is.
        if (positionBeans.size() == 0) {
            mBinding.longShortChart.clear();
            mBinding.decreaseChart.clear();
            mBinding.llTopTable.setVisibility(View.GONE);
        } else if (!chartManager.getCandleEntry().isEmpty()) {
            drawLongShortCharts();
        }
        updateMarketViewData(positionBeans.size() - 1);
    }

    /**
     * Asks for the long/short columns of the selected broker and contract. The net tab asks for
     * columns 1,2 (net and its change); here they are long, long change, short and short change.
     */
    public void refreshData() {
        // The parent must be a BandsBuildingFragment, or the cast throws ClassCastException.
        VipBrokerBean brokerBean = ((BandsBuildingFragment) getParentFragment()).getSelectedBrokerBean();
        ContractBean code = ((BandsBuildingFragment) getParentFragment()).getSelectedContractBean();
        // Nothing is sent until both a broker and a contract are selected.
        if (brokerBean == null || code == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("type", brokerBean.getIndex() + "");
        params.put("tgt", code.getTradeCode());
        params.put("col", "3,4,5,6");
        params.put("beginTime", Long.valueOf(0));
        params.put("endTime", System.currentTimeMillis() * (1000 * 1000));
        params.put("flag", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PERIOD_BY_TGTS, params);
    }

    /**
     * The daily candles are loaded by the net tab's request; both tabs draw them.
     */
    @Subscribe
    public void BuildingKLineSuccessEventSubscribe(BuildingKLineSuccessEvent event) {
        // The event carries no data; the candles and the x labels are read from the manager.
        CandleDataSet set = new CandleDataSet(chartManager.getCandleEntry(), "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setShadowWidth(0.7f);
        set.setDecreasingColor(ResourceUtils.getColor(R.color.kline_green));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        // Rising candles are red and hollow, falling ones green and filled.
        set.setIncreasingColor(ResourceUtils.getColor(R.color.kline_red));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set.setShadowColorSameAsCandle(true);
        set.setHighlightLineWidth(0.7f);
        set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        set.setDrawValues(false);
        CandleData candleData = new CandleData();
        candleData.addDataSet(set);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(candleData);
        // clear drops the old data and any highlight before the new data is set.
        mBinding.kLineChart.clear();
        mBinding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        mBinding.kLineChart.setData(combinedData);
        setXRange(mBinding.kLineChart);
        // Moves the view to the end of the candle list, so the newest candles are visible.
        mBinding.kLineChart.moveViewToX(chartManager.getCandleEntry().size());
        // The position charts are redrawn here because their x range depends on the candle count
        // just loaded.
        drawLongShortCharts();
        updateMarketViewData(positionBeans.size() - 1);
    }

    private void drawLongShortCharts() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // Long is drawn in red and short in green, both on the left axis, so the two lines share
        // one scale.
        sets.add(lineSet(chartManager.getLongData(), ResourceUtils.getColor(R.color.text_red)));
        sets.add(lineSet(chartManager.getShortData(), ResourceUtils.getColor(R.color.text_green)));
        CombinedData lineData = new CombinedData();
        lineData.setData(new LineData(sets));
        mBinding.longShortChart.clear();
        mBinding.longShortChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        mBinding.longShortChart.setData(lineData);
        setXRange(mBinding.longShortChart);

        BarDataSet barSet = new BarDataSet(chartManager.getLongShortChange(), "");
        List<Integer> barColors = new ArrayList<>();
        // Each bar is colored by its sign: zero and above is red, below zero is green.
        for (int i = 0; i < barSet.getEntryCount(); i++) {
            barColors.add(barSet.getEntryForIndex(i).getY() >= 0
                    ? ResourceUtils.getColor(R.color.text_red) : ResourceUtils.getColor(R.color.text_green));
        }
        barSet.setColors(barColors);
        barSet.setDrawValues(false);
        barSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barSet.setHighlightLineWidth(0.7f);
        barSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        CombinedData barData = new CombinedData();
        barData.setData(new BarData(barSet));
        mBinding.decreaseChart.clear();
        // The axis is symmetric around zero with 10% headroom: a largest change of 200 gives a
        // range of -220 to 220, and Math.abs keeps it symmetric if the manager reports a negative
        // maximum.
        float maxChange = Math.abs(chartManager.getMaxLongShortChange()) * 1.1f;
        mBinding.decreaseChart.getAxisLeft().setAxisMaximum(maxChange);
        mBinding.decreaseChart.getAxisLeft().setAxisMinimum(-maxChange);
        mBinding.decreaseChart.setData(barData);
        setXRange(mBinding.decreaseChart);
        // This shows the table again after the empty case in handlerBuildingInfoResult hid it.
        mBinding.llTopTable.setVisibility(View.VISIBLE);
    }

    /**
     * All three charts use the candle range with the same padding, so their columns line up.
     */
    private void setXRange(BuildingCombinedChartKline chart) {
        int size = chartManager.getCandleEntry().size();
        // For 100 candles the axis runs from -1.2 to 102.2, which leaves 1.2 units of padding left
        // of index 0 and 3.2 right of index 99.
        chart.getXAxis().setAxisMaximum(size - 1 + 1.6f * 2);
        chart.getXAxis().setAxisMinimum(-1.6f * 0.75f);
        // invalidate redraws the chart with the new range.
        chart.invalidate();
    }

    private LineDataSet lineSet(List<Entry> entries, int color) {
        LineDataSet lineSet = new LineDataSet(entries, "");
        lineSet.setDrawValues(false);
        lineSet.setColor(color);
        lineSet.setLineWidth(0.6f);
        lineSet.setDrawCircles(false);
        lineSet.setHighlightLineWidth(0.7f);
        lineSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineSet;
    }

    /**
     * Shows the row at position in the chart order (oldest first), or dashes when out of range.
     */
    private void updateMarketViewData(int position) {
        List<VipPositionBean> chartBeans = chartManager.getLongShortPositionBeans();
        // The position must be valid in both the row list and the change list, because the manager
        // keeps them separately; -1 from an empty list fails the first check.
        if (chartBeans != null && position >= 0 && position < chartBeans.size()
                && position < chartManager.getLongShortChange().size()) {
            VipPositionBean bean = chartBeans.get(position);
            // Only the date part of the publish time is shown.
            mBinding.tvMarketTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
            mBinding.tvLong.setText(bean.getValue1() + "");
            mBinding.tvLongChange.setText(bean.getValue2() + "");
            mBinding.tvShort.setText(bean.getValue3() + "");
            mBinding.tvShortChange.setText(bean.getValue4() + "");
            // The long/short change is the bar value at the same index, cast to int, so 152.7
            // shows as 152.
            mBinding.tvLongShortChange.setText((int) chartManager.getLongShortChange().get(position).getY() + "");
        } else {
            mBinding.tvMarketTime.setText("-");
            mBinding.tvLong.setText("-");
            mBinding.tvLongChange.setText("-");
            mBinding.tvShort.setText("-");
            mBinding.tvShortChange.setText("-");
            mBinding.tvLongShortChange.setText("-");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is set to null before the EventBus and RxBus subscriptions are released.
        mBinding = null;
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mBuildingInfoResultSubscription);
    }
}
