/*
 * Shows three stacked charts for the selected broker and contract: candles, a net line and a
 * net-change bar chart, with a list and a header row of position values below them. refreshData
 * sends a request through MsgDispatcher. A BuildingInfoResult from RxBus refills the positionBeans
 * list and its adapter, and a BuildingKLineSuccessEvent from EventBus rebuilds all three charts
 * from the BandsBuildingChartManager singleton. Selecting a value in any chart highlights the same
 * x index in the other two and updates the header, while taps or deselection clear every highlight
 * and show the last entry. initView relies on mBinding, which onCreateView creates, and
 * onDestroyView drops the binding and both subscriptions.
 */
package com.garriro.tbapp.view.fragment.main;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener;
import com.github.mikephil.charting.stockChart.markerView.BarBottomMarkerView;
import com.github.mikephil.charting.utils.NumberUtils;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.BuildingNetPositionInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentBandsBuildingChildNetBinding;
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
import com.garriro.tbapp.widget.chart.BuildingKlineMarkerView;
import com.garriro.tbapp.widget.chart.TbValueFormatter;
import com.garriro.tbapp.widget.chart.TbXAxis;
import com.garriro.tbapp.widget.chart.TbXAxisValueFormatter;
import com.garriro.tbapp.widget.chart.TbYAxis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class BandsBuildingChildNetFragment extends BaseContentFragment {
    private FragmentBandsBuildingChildNetBinding mBinding;
    private CoupleChartGestureListener gestureListenerKLine;
    private CoupleChartGestureListener gestureListenerLongShort;
    private CoupleChartGestureListener gestureListenerDecrease;

    private int topDistance;

    private TbXAxis bottomAxis;
    private TbXAxis bottomLongShortAxis;
    private TbXAxis bottomDecreaseAxis;
    private TbYAxis leftAxis;
    private TbYAxis leftLongShortAxis;
    private TbYAxis leftDecreaseAxis;
    private TbYAxis rightAxis;
    private TbYAxis rightLongShortAxis;
    private TbYAxis rightDecreaseAxis;

    /**
     * Holds the rows of the last net BuildingInfoResult; the adapter gets this same instance, so
     * it is refilled in place rather than replaced, and its size bounds the index that
     * updateMarketViewData accepts.
     */
    private List<VipPositionBean> positionBeans;
    /**
     * Singleton that supplies every chart series, x label and time lookup; the charts show
     * whatever it holds when the k-line event arrives.
     */
    private BandsBuildingChartManager chartManager;
    private BuildingKlineMarkerView markerView;

    private BarBottomMarkerView bottomMarkerView;

    private BuildingNetPositionInfoAdapter buildingPositionInfoAdapter;


    /**
     * Kept so onDestroyView can hand it back to RxBus.UnSubscribe.
     */
    private Subscription mBuildingInfoResultSubscription;


    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static BandsBuildingChildNetFragment newInstance() {
        Bundle args = new Bundle();
        BandsBuildingChildNetFragment fragment = new BandsBuildingChildNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsBuildingChildNetBinding.inflate(inflater, container, false);
        // Registering here, when the binding exists, means BuildingKLineSuccessEventSubscribe can
        // only run while mBinding is set; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Order matters: the list and chartManager must exist before the chart setup below, which
        // reads chartManager for x labels and the contract bean.
        positionBeans = new ArrayList<>();
        chartManager = BandsBuildingChartManager.getInstance();
        buildingPositionInfoAdapter = new BuildingNetPositionInfoAdapter(positionBeans);
        mBinding.rvLongShort.setAdapter(buildingPositionInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        initKLineChart();
        initLongShortChart();
        initDecreaseChartChart();
        setChartListener();
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        // Net and non-net results share this type; handlerBuildingInfoResult filters them.
        mBuildingInfoResultSubscription = RxBus.getInstance().toObservable(BuildingInfoResult.class)
                .subscribe(result -> handlerBuildingInfoResult(result));
    }

    /**
     * Configures the candle chart. X scaling and dragging are on, Y scaling is off, and the Y
     * range follows the visible data through auto-scale.
     */
    private void initKLineChart() {
        mBinding.kLineChart.getDescription().setEnabled(false);
        mBinding.kLineChart.setDrawGridBackground(true);
        mBinding.kLineChart.setDrawValueAboveBar(false);
        mBinding.kLineChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.kLineChart.setAutoScaleMinMaxEnabled(true);
        mBinding.kLineChart.setDragEnabled(true);
        // All three charts use the same pixel offsets, so their plot areas share left and right
        // edges and the same x index falls at the same horizontal position.
        mBinding.kLineChart.setViewPortOffsets(5, 0, 5, 40);
        mBinding.kLineChart.setScaleYEnabled(false);
        mBinding.kLineChart.setScaleXEnabled(true);
        mBinding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.kLineChart.setDragDecelerationEnabled(false);
        mBinding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        // A CombinedChart only creates renderers for the types in its draw order; BAR is missing
        // here, so bar data put in this chart would not be drawn.
        mBinding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });
        mBinding.kLineChart.setDrawBorders(true);
        mBinding.kLineChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.kLineChart.setBorderWidth(0.5f);
        mBinding.kLineChart.setHighlightPerDragEnabled(false);
        mBinding.kLineChart.setDoubleTapToZoomEnabled(false);

        bottomAxis = mBinding.kLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setDrawAxisLine(false);
        bottomAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // Forced to five labels for now; each k-line event replaces this with getLabelCount.
        bottomAxis.setLabelCount(5, true);
        bottomAxis.setGranularityEnabled(true);

        leftAxis = mBinding.kLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        // Dashes 4 dp long with 3 dp gaps, converted to pixels for the device.
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity, 4), DensityUtils.dp2px(_mActivity, 3), 0);
        leftAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Price labels are passed to NumberUtils.keepPrecisionR with precision 2.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });
        rightAxis = mBinding.kLineChart.getAxisRight();
        rightAxis.setEnabled(false);


        Legend lineChartLegend = mBinding.kLineChart.getLegend();
        lineChartLegend.setEnabled(false);
        // The top marker is built with the current contract bean and gets a fresh one on every
        // k-line event; the second marker is given to the chart alongside it and later shows the
        // time of the highlighted index.
        markerView = new BuildingKlineMarkerView(_mActivity, mBinding.kLineChart);
        markerView.setMemberBean(chartManager.getContractBean());
        bottomMarkerView = new BarBottomMarkerView(_mActivity, R.layout.my_markerview);
        bottomMarkerView.setMarkerViewClickCB(new BarBottomMarkerView.MarkerViewClickCB() {
            @Override
            public void onMarkerViewClick() {
            }
        });
        mBinding.kLineChart.setMarker(markerView, bottomMarkerView);
    }


    /**
     * Configures the net line chart the same way as the candle chart, except that Y scaling is
     * allowed and a red zero line is drawn. The Y range is later made symmetric around zero, so
     * the zero line sits in the middle.
     */
    private void initLongShortChart() {
        mBinding.longShortChart.getDescription().setEnabled(false);
        mBinding.longShortChart.setDrawGridBackground(true);
        mBinding.longShortChart.setDrawValueAboveBar(false);
        mBinding.longShortChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.longShortChart.setAutoScaleMinMaxEnabled(true);
        mBinding.longShortChart.setDragEnabled(true);
        mBinding.longShortChart.setViewPortOffsets(5, 0, 5, 40);
        mBinding.longShortChart.setScaleYEnabled(true);
        mBinding.longShortChart.setScaleXEnabled(true);
        mBinding.longShortChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.longShortChart.setDragDecelerationEnabled(false);
        mBinding.longShortChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        mBinding.longShortChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });
        mBinding.longShortChart.setDrawBorders(true);
        mBinding.longShortChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.longShortChart.setBorderWidth(0.5f);
        mBinding.longShortChart.setHighlightPerDragEnabled(false);
        mBinding.longShortChart.setDoubleTapToZoomEnabled(false);

        bottomLongShortAxis = mBinding.longShortChart.getXAxis();
        bottomLongShortAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomLongShortAxis.setDrawGridLines(false);
        bottomLongShortAxis.setDrawAxisLine(false);
        bottomLongShortAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        // Unforced label count at setup; the k-line event later sets a forced count.
        bottomLongShortAxis.setLabelCount(5, false);
        bottomLongShortAxis.setGranularityEnabled(true);
        bottomLongShortAxis.setEnabled(true);

        leftLongShortAxis = mBinding.longShortChart.getAxisLeft();
        leftLongShortAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftLongShortAxis.setDrawGridLines(true);
        leftLongShortAxis.setDrawAxisLine(false);
        leftLongShortAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity, 4), DensityUtils.dp2px(_mActivity, 3), 0);
        leftLongShortAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftLongShortAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        leftLongShortAxis.setLabelCount(5, false);
        leftLongShortAxis.setDrawTopYLabelEntry(true);
        leftLongShortAxis.setDrawLimitLinesBehindData(true);
        leftLongShortAxis.setDrawZeroLine(true);

        leftLongShortAxis.setZeroLineColor(ResourceUtils.getColor(R.color.kline_red));

        // Labels are cut to integers, not rounded: 123.9 shows "123" and -0.5 shows "0".
        leftLongShortAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });
        rightLongShortAxis = mBinding.longShortChart.getAxisRight();
        rightLongShortAxis.setEnabled(false);


        Legend l = mBinding.longShortChart.getLegend();
        l.setEnabled(false);
    }


    /**
     * Configures the net-change bar chart. No draw order is set, so the default order applies and
     * its bar data is rendered. Its x axis is disabled, so only the charts above show dates.
     */
    private void initDecreaseChartChart() {
        mBinding.decreaseChart.getDescription().setEnabled(false);
        mBinding.decreaseChart.setDrawGridBackground(true);
        mBinding.decreaseChart.setDrawValueAboveBar(false);
        mBinding.decreaseChart.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        mBinding.decreaseChart.setAutoScaleMinMaxEnabled(true);
        mBinding.decreaseChart.setDragEnabled(true);
        mBinding.decreaseChart.setViewPortOffsets(5, 0, 5, 40);
        mBinding.decreaseChart.setScaleYEnabled(false);
        mBinding.decreaseChart.setScaleXEnabled(true);
        mBinding.decreaseChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        mBinding.decreaseChart.setDragDecelerationEnabled(false);
        mBinding.decreaseChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        mBinding.decreaseChart.setDrawBorders(true);
        mBinding.decreaseChart.setBorderColor(ResourceUtils.getColor(R.color.kline_grid));
        mBinding.decreaseChart.setBorderWidth(0.5f);
        mBinding.decreaseChart.setHighlightPerDragEnabled(false);
        mBinding.decreaseChart.setDoubleTapToZoomEnabled(false);

        bottomDecreaseAxis = mBinding.decreaseChart.getXAxis();
        bottomDecreaseAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomDecreaseAxis.setDrawGridLines(false);
        bottomDecreaseAxis.setDrawAxisLine(false);
        bottomDecreaseAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        bottomDecreaseAxis.setLabelCount(5, true);
        bottomDecreaseAxis.setGranularityEnabled(true);
        bottomDecreaseAxis.setEnabled(false);

        leftDecreaseAxis = mBinding.decreaseChart.getAxisLeft();
        leftDecreaseAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftDecreaseAxis.setDrawGridLines(true);
        leftDecreaseAxis.setDrawAxisLine(false);
        leftDecreaseAxis.enableGridDashedLine(DensityUtils.dp2px(_mActivity, 4), DensityUtils.dp2px(_mActivity, 3), 0);
        leftDecreaseAxis.setGridColor(ResourceUtils.getColor(R.color.kline_grid));
        leftDecreaseAxis.setTextColor(ResourceUtils.getColor(R.color.kline_text));
        leftDecreaseAxis.setLabelCount(5, false);
        leftDecreaseAxis.setDrawTopYLabelEntry(true);
        leftDecreaseAxis.setDrawLimitLinesBehindData(true);
        leftDecreaseAxis.setDrawZeroLine(true);
        // Same integer truncation as the net line labels.
        leftDecreaseAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });
        rightDecreaseAxis = mBinding.decreaseChart.getAxisRight();
        rightDecreaseAxis.setEnabled(false);

        Legend lineChartLegend = mBinding.decreaseChart.getLegend();
        lineChartLegend.setEnabled(false);
    }

    /**
     * Shared edge callback for all three gesture listeners; its body does nothing.
     */
    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float anchorx, boolean head) {

        }
    };

    /**
     * Each gesture listener takes its own chart first and the other two after, so a gesture on any
     * chart is handled together with its two siblings. A single tap on any chart also clears all
     * highlights through performHighlight.
     */
    private void setChartListener() {
        gestureListenerKLine = new CoupleChartGestureListener(listener, mBinding.kLineChart, mBinding.longShortChart,
                mBinding.decreaseChart) {
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
            }
        };

        gestureListenerLongShort = new CoupleChartGestureListener(listener, mBinding.longShortChart,
                mBinding.kLineChart, mBinding.decreaseChart) {
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
            }
        };
        gestureListenerDecrease = new CoupleChartGestureListener(listener, mBinding.decreaseChart, mBinding.kLineChart,
                mBinding.longShortChart) {
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                performHighlight(null);
            }

            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
            }
        };
        mBinding.kLineChart.setOnChartGestureListener(gestureListenerKLine);
        mBinding.longShortChart.setOnChartGestureListener(gestureListenerLongShort);
        mBinding.decreaseChart.setOnChartGestureListener(gestureListenerDecrease);

        // Each of the three selection listeners sets the highlight on all three charts, draws it
        // on the other two, labels the bottom marker with the time for the selected x, and updates
        // the header for that index. The x value is truncated to an int and used as an index into
        // chartManager's lists, so x values are expected to be positions 0, 1, 2 and so on.
        mBinding.kLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                mBinding.kLineChart.setHighlightValue(h);
                mBinding.longShortChart.setHighlightValue(h);
                mBinding.decreaseChart.setHighlightValue(h);

                // The candle chart's own Highlight is passed to the other charts unchanged.
                mBinding.longShortChart.highlightValues(new Highlight[]{h});
                mBinding.decreaseChart.highlightValues(new Highlight[]{h});

                bottomMarkerView.setMarkerTvText(chartManager.getTimeByIndex((int) h.getX()));
                updateMarketViewData((int) h.getX());
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });

        mBinding.longShortChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                mBinding.kLineChart.setHighlightValue(h);
                mBinding.longShortChart.setHighlightValue(h);
                mBinding.decreaseChart.setHighlightValue(h);

                // The copy keeps x, data set and stack index but forces data index 0, so the
                // receiving combined chart looks up the first data object it holds; each chart
                // here holds only one kind of data.
                Highlight highlight = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                highlight.setDataIndex(0);
                mBinding.kLineChart.highlightValues(new Highlight[]{highlight});
                mBinding.decreaseChart.highlightValues(new Highlight[]{highlight});
                bottomMarkerView.setMarkerTvText(chartManager.getTimeByIndex((int) h.getX()));
                updateMarketViewData((int) h.getX());
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });

        mBinding.decreaseChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                mBinding.kLineChart.setHighlightValue(h);
                mBinding.longShortChart.setHighlightValue(h);
                mBinding.decreaseChart.setHighlightValue(h);

                Highlight highlight = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                highlight.setDataIndex(0);
                mBinding.kLineChart.highlightValues(new Highlight[]{highlight});
                mBinding.longShortChart.highlightValues(new Highlight[]{highlight});
                bottomMarkerView.setMarkerTvText(chartManager.getTimeByIndex((int) h.getX()));
                updateMarketViewData((int) h.getX());
            }

            @Override
            public void onNothingSelected() {
                performHighlight(null);
            }
        });
    }

    /**
     * Ignores its argument and always clears the highlight on all three charts, then shows the
     * last row in the header. With an empty list the index is -1, so the header shows dashes.
     */
    protected void performHighlight(Highlight h) {
        // Returns early once onDestroyView has nulled the binding, since gesture and selection
        // callbacks can still arrive.
        if (mBinding == null || mBinding.kLineChart == null)
            return;
        mBinding.kLineChart.setHighlightValue(null);
        mBinding.longShortChart.setHighlightValue(null);
        mBinding.decreaseChart.setHighlightValue(null);
        updateMarketViewData(positionBeans.size() - 1);
    }

    /**
     * Only net results are used; others are dropped before touching the list.
     */
    private void handlerBuildingInfoResult(BuildingInfoResult result) {
        if (!result.isNet()) return;
        // Cleared and refilled in place so the adapter and updateMarketViewData see the same list
        // instance.
        positionBeans.clear();
        positionBeans.addAll(result.getBeans());
        buildingPositionInfoAdapter.setBuildingDataList(positionBeans);
        // On an empty result the two lower charts are cleared and the top table is hidden; the
        // candle chart keeps its data. 999 is simply an index that is out of range for an empty
        // list, so the header shows dashes.
        if (positionBeans.size() == 0) {
            mBinding.longShortChart.clear();
            mBinding.decreaseChart.clear();
            updateMarketViewData(999);
            mBinding.llTopTable.setVisibility(View.GONE);
        } else {
            mBinding.llTopTable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the selection from the parent, which must be a BandsBuildingFragment or the casts
     * throw. It sends nothing if either the broker or the contract is unset. The reply comes back
     * through RxBus and EventBus.
     */
    public void refreshData() {
        VipBrokerBean brokerBean = ((BandsBuildingFragment) getParentFragment()).getSelectedBrokerBean();
        ContractBean code = ((BandsBuildingFragment) getParentFragment()).getSelectedContractBean();
        if (brokerBean == null || code == null) return;
        Map<String, Object> params = new HashMap<>();
        // The broker's index is sent as a string, and the contract is identified by its trade
        // code.
        params.put("type", brokerBean.getIndex() + "");
        params.put("tgt", code.getTradeCode());
        params.put("col", "1,2");
        params.put("beginTime", Long.valueOf(0));
        // The time in milliseconds is multiplied by 1,000,000 (1000 * 1000 is computed as an int,
        // then widened), which turns it into nanoseconds. About 1.7e12 ms becomes about 1.7e18,
        // still inside the long range.
        params.put("endTime", System.currentTimeMillis() * (1000 * 1000));
        params.put("flag", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_PERIOD_BY_TGTS, params);
    }


    /**
     * Rebuilds all three charts from chartManager. No thread mode is given, so EventBus runs this
     * on the posting thread. Each chart is cleared and its tracking reset before new data is set,
     * so old entries and highlights do not carry over.
     */
    @Subscribe
    public void BuildingKLineSuccessEventSubscribe(BuildingKLineSuccessEvent event) {
        CombinedData combinedData = new CombinedData();
        CandleData candleData = generateCandleKLineData(chartManager.getCandleEntry());
        combinedData.setData(candleData);
        mBinding.kLineChart.clear();
        mBinding.kLineChart.resetTracking();
        // A new formatter is built from the current x values, so date labels match the new data;
        // the label count comes from getLabelCount. For example, 25 values give 4 forced labels.
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        bottomAxis.setLabelCount(getLabelCount(chartManager.getxValues().size()), true);
        mBinding.kLineChart.setData(combinedData);
        // Pads the x range so the edge candles are not clipped: 1.6 * 2 = 3.2 past the last x and
        // 1.6 * 0.75 = 1.2 before the first. With x from 0 to 99, the axis runs from -1.2 to
        // 102.2.
        mBinding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 1.6f * 2);
        mBinding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.6f * 0.75f);
        // Scrolls to the end of the series so the newest candles are visible first.
        mBinding.kLineChart.moveViewToX(chartManager.getCandleEntry().size());
        mBinding.kLineChart.animateY(1000, Easing.EaseOutBack);
        markerView.setMemberBean(chartManager.getContractBean());

        CombinedData combinedData2 = new CombinedData();
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setNetLine());
        LineData lineData = new LineData(sets);
        combinedData2.setData(lineData);
        mBinding.longShortChart.clear();
        mBinding.longShortChart.resetTracking();
        bottomLongShortAxis.setValueFormatter(new TbXAxisValueFormatter(chartManager.getxValues()));
        bottomLongShortAxis.setLabelCount(getLabelCount(chartManager.getxValues().size()), true);
        // The range is symmetric around zero at 1.1 times the largest absolute net value. For
        // example, a max net long of -500 gives -550 to 550, so positive and negative values share
        // one scale.
        leftLongShortAxis.setAxisMaximum(Math.abs(chartManager.getMaxNetLong()) * 1.1f);
        leftLongShortAxis.setAxisMinimum(Math.abs(chartManager.getMaxNetLong()) * -1.1f);
        mBinding.longShortChart.setData(combinedData2);
        // Uses the candle data's x range, not the line data's, so this chart's x axis matches the
        // candle chart exactly.
        mBinding.longShortChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 1.6f * 2);
        mBinding.longShortChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.6f * 0.75f);
        mBinding.longShortChart.animateY(1000, Easing.EaseOutBack);

        CombinedData combinedData3 = new CombinedData();
        // Bars at zero or above get the first color (red) and negative bars get the second
        // (green); generateBarDataSet assigns the colors per entry.
        BarDataSet volumeDataSet = generateBarDataSet(chartManager.getNetChange(), "Volume", true,
                ResourceUtils.getColor(R.color.text_red), ResourceUtils.getColor(R.color.text_green));
        BarData barData = new BarData(volumeDataSet);
        combinedData3.setData(barData);
        mBinding.decreaseChart.clear();
        mBinding.decreaseChart.resetTracking();
        // Taking abs after or before multiplying by 1.1 gives the same magnitude here. A max
        // change of 200 gives a range of -220 to 220.
        leftDecreaseAxis.setAxisMaximum(Math.abs(chartManager.getMaxChange() * 1.1f));
        leftDecreaseAxis.setAxisMinimum(Math.abs(chartManager.getMaxChange()) * -1.1f);
        mBinding.decreaseChart.setData(combinedData3);
        mBinding.decreaseChart.getXAxis().setAxisMaximum(combinedData3.getXMax() + 1.6f * 2);
        mBinding.decreaseChart.getXAxis().setAxisMinimum(combinedData3.getXMin() - 1.6f * 0.75f);
        mBinding.decreaseChart.animateY(1000, Easing.EaseOutBack);
        // The header starts on the last row of positionBeans, or shows dashes if it is empty.
        updateMarketViewData(positionBeans.size() - 1);
    }

    /**
     * Maps the number of x values to the number of forced axis labels: 30 or more gives 5, 20 to
     * 29 gives 4, 10 to 19 gives 2, and anything smaller, including 0, gives 1.
     */
    private int getLabelCount(int size) {
        if (size >= 30) {
            return 5;
        } else if (size >= 20 && size < 30) {
            return 4;
        } else if (size >= 10 && size < 20) {
            return 2;
        }
        return 1;
    }


    /**
     * Builds the net series from chartManager's net entries, drawn on the left axis as a thin blue
     * line with no circles or value text; only its highlight line is styled.
     */
    private LineDataSet setNetLine() {
        LineDataSet lineSet = new LineDataSet(chartManager.getNetDate(), "");
        lineSet.setDrawValues(false);
        lineSet.setHighlightEnabled(true);
        lineSet.setColor(ResourceUtils.getColor(R.color.blue_text));
        lineSet.setLineWidth(0.6f);
        lineSet.setDrawCircles(false);
        lineSet.setHighlightLineWidth(0.7f);
        lineSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineSet;
    }

    /**
     * Falling candles are filled green and rising candles are outlined red; a candle with equal
     * open and close uses the neutral color. Shadows take the candle's color, and value text is
     * drawn in red through TbValueFormatter.
     */
    private CandleData generateCandleKLineData(List<CandleEntry> candleEntries) {
        CandleDataSet set = new CandleDataSet(candleEntries, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setShadowWidth(0.7f);
        set.setDecreasingColor(ResourceUtils.getColor(R.color.kline_green));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(ResourceUtils.getColor(R.color.kline_red));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set.setShadowColorSameAsCandle(true);
        set.setHighlightLineWidth(0.7f);
        set.setHighlightEnabled(true);
        set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        set.setDrawValues(true);
        set.setValueTextColor(Color.RED);
        set.setValueTextSize(9f);
        set.setDrawIcons(false);
        set.setValueFormatter(new TbValueFormatter());
        CandleData candleData = new CandleData();
        candleData.addDataSet(set);
        return candleData;
    }

    /**
     * The index is checked against positionBeans, but the bean is read from
     * chartManager.getNetPositionBeans(), so the two lists must line up. Any index outside 0 to
     * size-1, such as -1 or 999, sets all three fields to "-".
     */
    private void updateMarketViewData(int position) {
        if (position >= 0 && position < positionBeans.size()) {
            VipPositionBean bean = chartManager.getNetPositionBeans().get(position);
            mBinding.tvMarketTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
            // The net value is shown without its sign; the sign is shown only by color: above zero
            // is red, and zero or below is green. For example, -300 shows "300" in green.
            mBinding.tvNet.setText(Math.abs(bean.getValue1()) + "");
            mBinding.tvNetChange.setText(bean.getValue2() + "");
            if (bean.getValue1() > 0) {
                mBinding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                mBinding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            mBinding.tvMarketTime.setText("-");
            mBinding.tvNet.setText("-");
            mBinding.tvNetChange.setText("-");
        }
    }

    /**
     * Colors each bar by the sign of its y value: color[0] for zero or above and color[1] for
     * below zero. color must hold at least two values whenever the list is not empty.
     */
    private BarDataSet generateBarDataSet(List<BarEntry> dateList, String label, boolean init, int... color) {
        BarDataSet set = new BarDataSet(dateList, label);
        List<Integer> barColors = new ArrayList<>();
        for (BarEntry entry : dateList) {
            barColors.add(entry.getY() >= 0 ? color[0] : color[1]);
        }
        set.setColors(barColors);
        set.setBarBorderWidth(0f);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(0.7f);
        set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        return set;
    }


    @Override
    public void onDestroyView() {
        // Binding is nulled here, so performHighlight's null check stops late callbacks; the
        // EventBus registration and the RxBus subscription are released together with it.
        super.onDestroyView();
        mBinding = null;
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mBuildingInfoResultSubscription);
    }
}
