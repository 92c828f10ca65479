/*
 * Draws a contract's candlestick chart as three stacked charts: the main candle chart with one
 * price overlay (moving averages, EXPMA, BOLL or SAR bubbles), a volume bar chart with two volume
 * averages, and a lower indicator chart (MACD, KDJ, WR, RSI or DMI). A load starts in
 * refreshKLineData, which stores the contract id, empties the charts and asks the shared
 * KLineManager singleton for 250 candles of the period chosen by currentType. Results come back
 * either as an UpDateCandleEvent on EventBus or as a CandleUpdateResult on RxBus, and both
 * handlers rebuild chart data from the manager's lists. Every series is read by candle index, so
 * one highlight x is applied to the candle and volume charts together, and the same index drives
 * the label row. initView reads the binding, so it depends on onCreateView having run, and
 * onDestroyView unregisters both buses before dropping the binding.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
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
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener;
import com.github.mikephil.charting.stockChart.markerView.BarBottomMarkerView;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTradeMarketKLineChildBinding;
import com.garriro.tbapp.event.UpDateCandleEvent;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CandleUpdateResult;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.HistoryMinuteDialogFragment;
import com.garriro.tbapp.view.dialog.KLineIndexDialogFragment;
import com.garriro.tbapp.view.dialog.KLineIndexTypePopupWindow;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketChildKLineFragment;
import com.garriro.tbapp.widget.chart.KLineMarkerView;
import com.garriro.tbapp.widget.chart.TbValueFormatter;
import com.garriro.tbapp.widget.chart.TbXAxis;
import com.garriro.tbapp.widget.chart.TbXAxisValueFormatter;
import com.garriro.tbapp.widget.chart.TbYAxis;
import com.garriro.tbapp.widget.chart.TendencyCombinedChartKline;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Fragment that is its own click listener for the indicator button and the overlay switch, and
 * keeps all chart state in the fields below.
 */
public class MarketTradeKLineFragment extends BaseContentFragment implements View.OnClickListener {
    /**
     * Used twice in refreshTendencyView: as the minimum visible x range (60 candles) and, divided
     * by scaleTime, as the zoom factor applied when a load moves the view.
     */
    private int xMineShow = 60;

    /**
     * K线
     */
    private CoupleChartGestureListener gestureListenerCandle;
    /**
     * Main chart x axis; its formatter and label count are replaced on every rebuild so the labels
     * follow the manager's current x values.
     */
    private TbXAxis bottomAxis;
    /**
     * Price axis drawn inside the chart with dashed grid lines and labels kept to two decimals.
     */
    private TbYAxis leftAxis;
    /**
     * Disabled in initKLineChart; only the left axis carries price labels.
     */
    private TbYAxis rightAxis;

    /**
     * BarChart
     */
    private CoupleChartGestureListener gestureListenerBar;
    /**
     * Hidden x axis of the volume chart; the candle chart's bottom axis is the only one that shows
     * time labels.
     */
    private TbXAxis xAxisVolume;
    /**
     * Volume scale with three evenly spaced labels drawn inside the chart.
     */
    private TbYAxis axisLeftVolume;
    private TbYAxis axisRightVolume;

    /**
     * 走势图
     */
    private CoupleChartGestureListener gestureListenerTendency;
    /**
     * Hidden x axis of the lower indicator chart.
     */
    private TbXAxis xAxisTendency;
    /**
     * Indicator scale with three fixed labels inside the chart.
     */
    private TbYAxis leftAxisTendency;
    private TbYAxis rightAxisTendency;

    /**
     * Grid and text colors are loaded in initData from onCreateView, before the chart setup in
     * initView uses them for borders, grid lines and labels.
     */
    protected int mColorGrid;
    protected int mColorText;

    /**
     * Period selector from 1 to 10: 1 daily, 2 weekly, 3 monthly, 4 30-minute, 5 10-second, 6
     * 1-minute, 7 5-minute, 8 15-minute, 9 1-hour, 10 4-hour, following the PBKLineTimeStyle
     * constant chosen in getDate; any other value falls back to daily there and in beatGetData.
     */
    private int currentType;
    /**
     * Lower indicator: 1 MACD, 2 KDJ, 3 WR, 4 RSI, 5 DMI. A value outside 1 to 5 matches no case
     * in refreshTendencyView, so the lower chart is not rebuilt.
     */
    protected int chartType;
    /**
     * Candle chart overlay: 1 moving averages, 2 EXPMA, 3 BOLL, 4 SAR bubbles. getLineDataByIndex
     * maps any value other than 2 or 3 to moving averages, and value 4 is handled before it is
     * called.
     */
    private int indexType;
    /**
     * Text of the period label; starts as the daily label in onCreate and is rewritten by getDate
     * for each period.
     */
    private String viewText;
    /**
     * Crosshair kept across data rebuilds: refreshLastCandle and refreshVolumeView reapply it
     * after setData, and performHighlight(null) and the tap handlers clear it.
     */
    private Highlight mLastHighlighted;
    /**
     * Taken from the container in onCreateView; used for dp conversions and to build the marker
     * views.
     */
    private Context mContext;
    /**
     * False while a value is selected and true once the selection is cleared; the tap handlers
     * write it back into setDragEnabled on all three charts.
     */
    private boolean mIsDrag;
    /**
     * Contract looked up from mHashCode in refreshKLineData; handed to the marker view and to
     * KLineManager, and may be null if the lookup finds nothing.
     */
    private ContractBean memberBean;
    /**
     * RxBus subscription opened in initView and released in onDestroyView.
     */
    private Subscription mCandleUpdateSubscription;
    /**
     * Shared singleton that holds the candles, x labels and every indicator series this fragment
     * draws; all reads below go through it.
     */
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * Created on first use by showHistoryMinuteLine and reused afterwards.
     */
    private HistoryMinuteDialogFragment historyFragment;

    /**
     * Divisor for the zoom applied in refreshTendencyView; onCandleRefreshEvent resets it to 1 on
     * a full load and doubles it on each load-more event.
     */
    private float scaleTime;

    /**
     * Lower-indicator dialog, created on the first click of its button and reused.
     */
    private KLineIndexDialogFragment kLineIndexDialogFragment;
    /**
     * Overlay popup, created on the first click of the switch and reused, so its callbacks keep
     * pointing at this fragment.
     */
    private KLineIndexTypePopupWindow kLineIndexTypePopupWindow;
    /**
     * Top marker of the candle chart; it receives the contract whenever refreshKLineData finds
     * one.
     */
    private KLineMarkerView markerView;

    private FragmentTradeMarketKLineChildBinding binding;

    /**
     * Which moving averages are drawn and labelled. initView reads them from preferences, with 5,
     * 10, 20 and 30 on by default and 60 and 120 off; the popup's showMa callback replaces them.
     */
    private boolean showMa5;
    private boolean showMa10;
    private boolean showMa20;
    private boolean showMa30;
    private boolean showMa60;
    private boolean showMa120;

    /**
     * The only message code the handler acts on.
     */
    private static final int REFRESH_K_LINE_DATA = 1;

    /**
     * The argument bundle is empty; the contract and period are supplied later through
     * refreshKLineData and setCurrentType.
     */
    public static MarketTradeKLineFragment newInstance() {
        Bundle args = new Bundle();
        MarketTradeKLineFragment fragment = new MarketTradeKLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id of the contract on screen as a string; refreshKLineData parses it as a long, it stays
     * null until the first non-empty refresh, and updateLastText drops results for any other id.
     */
    private String mHashCode;

    /**
     * Restores both indicator choices from preferences, each defaulting to 1 (MACD below, moving
     * averages on top), and starts on the daily period. indexType is read from key KLineIndex and
     * chartType from key indexType.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexType = SharedPreferenceHelper.getInt("KLineIndex",1);
        chartType = SharedPreferenceHelper.getInt("indexType",1);
        currentType = 1;
        viewText = "日线";

    }

    /**
     * Inflates the binding, takes the context from the container and sets colors and the period
     * label before registering for EventBus. Because the context comes from container, a null
     * container throws a NullPointerException here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTradeMarketKLineChildBinding.inflate(inflater, container, false);
        mContext = container.getContext();
        initData();

        // Paired with the unregister call in onDestroyView; onCandleRefreshEvent receives events
        // only after this point.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Colors must be set before initKLineChart and the other setups use them for borders and
     * grids.
     */
    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
        binding.tvViewType.setText(viewText);
    }

    /**
     * Loads the moving-average flags, configures the three charts, wires their gestures, sets the
     * indicator and overlay labels and then subscribes to candle updates. The setups need mContext
     * and the colors from onCreateView, and the subscription is opened after the charts exist
     * because updateLastText draws into them.
     */
    @Override
    protected void initView() {
        // Dragging starts enabled; it is turned off only while a value is selected.
        mIsDrag = true;
        showMa5 = SharedPreferenceHelper.getBoolean("ma5",true);
        showMa10 = SharedPreferenceHelper.getBoolean("ma10",true);
        showMa20 = SharedPreferenceHelper.getBoolean("ma20",true);
        showMa30 = SharedPreferenceHelper.getBoolean("ma30",true);
        showMa60 = SharedPreferenceHelper.getBoolean("ma60",false);
        showMa120 = SharedPreferenceHelper.getBoolean("ma120",false);

        initKLineChart();
        initVolumeChart();
        initTendencyChart();

        setChartListener();
        setCharTypeText();

        showSpecifications();

        // Every CandleUpdateResult published on RxBus reaches updateLastText, which drops results
        // for other contracts.
        mCandleUpdateSubscription = RxBus.getInstance()
                .toObservable(CandleUpdateResult.class)
                .subscribe(result -> updateLastText(result));

        // Both buttons go to onClick, which tells them apart by view id.
        binding.changeKLineIndex.setOnClickListener(this);
        binding.topMa.tvSwitch.setOnClickListener(this);
    }

    /**
     * Shows the name of the lower indicator. The text starts as MACD, so a chartType outside 1 to
     * 5 keeps the MACD label.
     */
    private void setCharTypeText() {
        String typeText = ResourceUtils.getString(R.string.entity_macd);
        switch (chartType) {
            case 1:
                typeText = ResourceUtils.getString(R.string.entity_macd);
                break;
            case 2:
                typeText = ResourceUtils.getString(R.string.entity_kdj);
                break;
            case 3:
                typeText = ResourceUtils.getString(R.string.entity_wr);
                break;
            case 4:
                typeText = ResourceUtils.getString(R.string.entity_rsi);
                break;
            case 5:
                typeText = ResourceUtils.getString(R.string.entity_dmi);
                break;
            default:
                break;
        }
        binding.klineTvEntity.setText(typeText);
    }

    /**
     * Labels for periods 5 to 30 are toggled one by one; the 60/120 row is shown when either flag
     * is on, and each of its two labels is then toggled on its own.
     */
    private void showSpecifications() {
        binding.topMa.viewKlineTvMa5.setVisibility(showMa5 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa10.setVisibility(showMa10 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa20.setVisibility(showMa20 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa30.setVisibility(showMa30 ? View.VISIBLE : View.GONE);
        if (showMa60 || showMa120)
            binding.topMa.ll60120.setVisibility(View.VISIBLE);
        else {
            binding.topMa.ll60120.setVisibility(View.GONE);
        }
        binding.topMa.viewKlineTvMa60.setVisibility(showMa60 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa120.setVisibility(showMa120 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化K线
     */
    private void initKLineChart() {
        // Candle chart setup: zoom only along x, no fling after a drag, no highlight while
        // dragging and no double-tap zoom; double taps are handled in setChartListener to clear
        // the crosshair instead.
        binding.kLineChart.getDescription().setEnabled(false);
        binding.kLineChart.setDrawGridBackground(true);
        binding.kLineChart.setDrawValueAboveBar(false);
        binding.kLineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);
        binding.kLineChart.setDragEnabled(true);
        // Offsets are in pixels; the 40 at the bottom leaves room for the x labels, which only
        // this chart draws (the volume chart keeps 10).
        binding.kLineChart.setViewPortOffsets(5, 0, 5, 40);
        binding.kLineChart.setScaleYEnabled(false);
        binding.kLineChart.setScaleXEnabled(true);
        binding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineChart.setDragDecelerationEnabled(false);
        // Built from the manager's x values at setup time; refreshLastCandle and refreshKLineView
        // install a new formatter each time the list is rebuilt.
        binding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues()));
        // Candles are drawn first, then overlay lines, then SAR bubbles on top of both.
        binding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });

        binding.kLineChart.setDrawBorders(true);
        binding.kLineChart.setBorderColor(mColorGrid);
        binding.kLineChart.setBorderWidth(0.5f);
        binding.kLineChart.setHighlightPerDragEnabled(false);
        binding.kLineChart.setDoubleTapToZoomEnabled(false);

        bottomAxis = binding.kLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setDrawAxisLine(false);
        bottomAxis.setTextColor(mColorText);
        // Five labels forced at even spacing; rebuilds lower the count through getLabelCount when
        // fewer candles are loaded.
        bottomAxis.setLabelCount(5, true);
        bottomAxis.setGranularityEnabled(true);

        leftAxis = binding.kLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(mContext,4), DensityUtils.dp2px(mContext, 3), 0f);
        leftAxis.setGridColor(mColorGrid);
        leftAxis.setTextColor(mColorText);
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(true);
        // Price labels are passed through NumberUtils.keepPrecisionR with precision 2.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });

        rightAxis = binding.kLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend lineChartLegend = binding.kLineChart.getLegend();
        lineChartLegend.setEnabled(false);

        // The marker gets a contract now only if one was loaded before the view was built;
        // otherwise refreshKLineData sets it later.
        markerView = new KLineMarkerView(mContext, binding.kLineChart);

        if (memberBean != null) {
            markerView.setMemberBean(memberBean);
        }
        // Tapping the bottom marker opens the history minute dialog for the highlighted candle,
        // using the stored crosshair to find it.
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        bottomMarkerView.setMarkerViewClickCB(new BarBottomMarkerView.MarkerViewClickCB() {
            @Override
            public void onMarkerViewClick() {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HistoryMinuteEvent");
                if(mLastHighlighted != null) {
                    // The highlight x is the candle's index in the manager's candle list.
                    int index = (int) mLastHighlighted.getX();
                    List<CandleBean> candleBeansList = KLineManager.getInstance().getCandleBeans();
                    // Stops when no candles are loaded or the index lies beyond the list size.
                    if(candleBeansList.size() == 0 || candleBeansList.size() < index) return;
                    //最后一个实时分钟不弹出历史分钟
                    if (index == candleBeansList.size()-1) {
                        TBToast.show("请在分时图页面查看");
                        return;
                    }
                    // The previous candle's close is passed as the reference close, e.g. index 5
                    // sends candle 4's close; index 0 has no previous candle, so its own close is
                    // used.
                    CandleBean bean = candleBeansList.get(index);
                    CandleBean laseBean = bean;
                    if (index > 0) {
                        laseBean = candleBeansList.get(index-1);
                    }
                    long dataTime = bean.getKlineTime();
                    showHistoryMinuteLine(dataTime, laseBean.getClose());
                }
            }
        });
        binding.kLineChart.setMarker(markerView, bottomMarkerView);

        updateIndexTypeView();
    }

    /**
     * Reuses one dialog instance and shows it only when it is not already added, so repeated taps
     * do not stack dialogs; the contract id, candle time and reference close are passed right
     * after show.
     */
    private void showHistoryMinuteLine(long dataTime, double preClose) {
        if (historyFragment == null)
            historyFragment = HistoryMinuteDialogFragment.newInstance();
        if (!historyFragment.isAdded()) {
            historyFragment.show(_mActivity.getSupportFragmentManager(),
                    MarketChildKLineFragment.class.getName());
            historyFragment.setContractInfo(mHashCode, dataTime, preClose);
        }
    }

    /**
     * 初始化柱形图
     */
    private void initVolumeChart() {
        // Volume chart setup matches the candle chart: zoom only along x, no fling, no double-tap
        // zoom, and the same left and right offsets of 5, so bars sit under their candles.
        binding.kLineVolume.getDescription().setEnabled(false);
        binding.kLineVolume.setDrawGridBackground(true);
        binding.kLineVolume.setDrawValueAboveBar(false);
        binding.kLineVolume.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);
        binding.kLineVolume.setDragEnabled(true);
        binding.kLineVolume.setViewPortOffsets(5, 0, 5, 10);
        binding.kLineVolume.setScaleYEnabled(false);
        binding.kLineVolume.setScaleXEnabled(true);
        binding.kLineVolume.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineVolume.setDragDecelerationEnabled(false);

        binding.kLineVolume.setDrawBorders(true);
        binding.kLineVolume.setBorderColor(mColorGrid);
        binding.kLineVolume.setBorderWidth(0.5f);
        binding.kLineVolume.setHighlightPerDragEnabled(false);
        binding.kLineVolume.setDoubleTapToZoomEnabled(false);

        xAxisVolume = binding.kLineVolume.getXAxis();
        xAxisVolume.setGranularityEnabled(true);
        // A granularity of 5 applies to a hidden axis, so it shapes no visible labels.
        xAxisVolume.setGranularity(5f);
        xAxisVolume.setDrawAxisLine(false);
        xAxisVolume.setEnabled(false);

        axisLeftVolume = binding.kLineVolume.getAxisLeft();
        // Three labels at fixed, evenly spaced positions.
        axisLeftVolume.setLabelCount(3, true);
        axisLeftVolume.setDrawGridLines(true);
        axisLeftVolume.setDrawAxisLine(false);
        axisLeftVolume.setDrawTopBottomGridLine(true);
        axisLeftVolume.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftVolume.enableGridDashedLine(DensityUtils.dp2px(mContext,4), DensityUtils.dp2px(mContext, 3), 0f);
        axisLeftVolume.setGridColor(mColorGrid);
        axisLeftVolume.setTextColor(mColorText);
        axisLeftVolume.setDrawLimitLinesBehindData(true);

        axisRightVolume = binding.kLineVolume.getAxisRight();
        axisRightVolume.setEnabled(false);
        Legend lineChartLegend = binding.kLineVolume.getLegend();
        lineChartLegend.setEnabled(false);
    }

    /**
     * 初始化走势图
     */
    private void initTendencyChart() {
        // Lower indicator chart with hidden x labels, three fixed y labels and 5-pixel offsets on
        // every side. Unlike the other two it does not enable auto min/max scaling here; onClick
        // turns that on later.
        binding.kLineTendency.setDrawBorders(true);
        binding.kLineTendency.setBorderWidth(0.5f);
        binding.kLineTendency.setBorderColor(mColorGrid);
        binding.kLineTendency.getDescription().setEnabled(false);
        binding.kLineTendency.setDragEnabled(true);
        binding.kLineTendency.setScaleYEnabled(false);
        binding.kLineTendency.setViewPortOffsets(5, 5, 5, 5);
        binding.kLineTendency.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        binding.kLineTendency.setDoubleTapToZoomEnabled(false);
        binding.kLineTendency.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        binding.kLineTendency.setDragDecelerationEnabled(false);

        xAxisTendency = binding.kLineTendency.getXAxis();
        xAxisTendency.setDrawAxisLine(false);
        xAxisTendency.setEnabled(false);

        leftAxisTendency = binding.kLineTendency.getAxisLeft();
        leftAxisTendency.setLabelCount(3, true);
        leftAxisTendency.setDrawGridLines(true);
        leftAxisTendency.setDrawTopBottomGridLine(false);
        leftAxisTendency.setValueLineInside(true);
        leftAxisTendency.setDrawAxisLine(false);
        leftAxisTendency.setDrawTopYLabelEntry(true);
        leftAxisTendency.setDrawLimitLinesBehindData(false);
        leftAxisTendency.setGridColor(mColorGrid);
        leftAxisTendency.enableGridDashedLine(DensityUtils.dp2px(mContext,4), DensityUtils.dp2px(mContext, 3), 0f);
        leftAxisTendency.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTendency.setTextColor(mColorText);

        rightAxisTendency = binding.kLineTendency.getAxisRight();
        rightAxisTendency.setEnabled(false);

        Legend lineChartLegend = binding.kLineTendency.getLegend();
        lineChartLegend.setEnabled(false);
    }

    /**
     * Wires gestures and value selection across the three charts. The candle and volume listeners
     * receive the edge listener, so dragging either one can load older candles; the lower chart's
     * listener is built without it.
     */
    private void setChartListener() {
        // 设置K线图手势、联动
        gestureListenerCandle = new CoupleChartGestureListener(listener, binding.kLineChart, binding.kLineVolume, binding.kLineTendency) {

            // A single tap on the candle chart steps to the next period and reloads the current
            // contract; e.g. currentType 10 becomes 11, wraps to 1, and getDate then requests
            // daily candles.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                currentType++;
                if (currentType > 10) {
                    currentType = 1;
                }
                refreshKLineData(mHashCode);
            }

            // Double tap clears the crosshair and re-enables dragging on all three charts;
            // performHighlight(null) also fires the value listeners' onNothingSelected.
            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                binding.kLineTendency.setDragEnabled(mIsDrag);

                mLastHighlighted = null;
                performHighlight(null);

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
            }
        };

        // 设置Bar图手势、联动
        gestureListenerBar = new CoupleChartGestureListener(listener, binding.kLineVolume, binding.kLineChart, binding.kLineTendency) {

            // On the volume chart a single tap does not change the period; like a double tap it
            // only clears the crosshair and re-enables dragging.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                binding.kLineTendency.setDragEnabled(mIsDrag);

                mLastHighlighted = null;
                performHighlight(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                binding.kLineTendency.setDragEnabled(mIsDrag);

                mLastHighlighted = null;
                performHighlight(null);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
            }
        };

        // 设置走势图手势、联动
        gestureListenerTendency = new CoupleChartGestureListener(binding.kLineTendency, binding.kLineChart, binding.kLineVolume);
        // Each chart gets its own listener, and the first chart given to each listener's
        // constructor is the chart it is attached to.
        binding.kLineChart.setOnChartGestureListener(gestureListenerCandle);
        binding.kLineVolume.setOnChartGestureListener(gestureListenerBar);
        binding.kLineTendency.setOnChartGestureListener(gestureListenerTendency);
        // Selecting a candle stops dragging, highlights the same x on both upper charts, updates
        // the label row for that candle and stores the crosshair for later rebuilds.
        binding.kLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mIsDrag = false;
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);

                updateIndexTypeValue((int) h.getX());
                // When the volume chart has bar datasets the stored highlight keeps the selected
                // dataset and data indexes; otherwise it is rebuilt with dataset index 2 and data
                // index 0 before being applied to the volume chart.
                if (binding.kLineVolume.getData().getBarData().getDataSets().size() != 0) {
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                // With nothing selected the labels fall back to the newest candle, index size
                // minus one.
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });

        // Same flow for a tap on the volume chart, with the stored highlight applied to the candle
        // chart instead.
        binding.kLineVolume.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mIsDrag = false;
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);

                updateIndexTypeValue((int) h.getX());
                if (binding.kLineVolume.getData().getBarData().getDataSets().size() != 0) {
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });
    }

    /**
     * Writes the overlay values for candle x into the label row. Each moving-average series is
     * read at x minus its period, so a series of period n starts at candle n: x = 3 gives 3 - 5 <
     * 0 and the M5 label shows the default text, while x = 30 reads the first M30 value. Values
     * use two decimals through String.format.
     */
    private void updateIndexTypeValue(int x) {
        if (kLineManager.getMa5DataL().size() > x - 5 && x - 5 >= 0) {
            binding.topMa.viewKlineTvMa5.setText("M5:" + String.format("%1.2f", kLineManager.getMa5DataL().get(x - 5).getY()));
        } else {
            binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa10DataL().size() > x - 10 && x - 10 >= 0) {
            binding.topMa.viewKlineTvMa10.setText("M10:" + String.format("%1.2f", kLineManager.getMa10DataL().get(x - 10).getY()));
        } else {
            binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa20DataL().size() > x - 20 && x - 20 >= 0) {
            binding.topMa.viewKlineTvMa20.setText("M20:" + String.format("%1.2f", kLineManager.getMa20DataL().get(x - 20).getY()));
        } else {
            binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa30DataL().size() > x - 30 && x - 30 >= 0) {
            binding.topMa.viewKlineTvMa30.setText("M30:" + String.format("%1.2f", kLineManager.getMa30DataL().get(x - 30).getY()));
        } else {
            binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa60DataL().size() > x - 60 && x - 60 >= 0) {
            binding.topMa.viewKlineTvMa60.setText("M60:" + String.format("%1.2f", kLineManager.getMa60DataL().get(x - 60).getY()));
        } else {
            binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa120DataL().size() > x - 120 && x - 120 >= 0) {
            binding.topMa.viewKlineTvMa120.setText("M120:" + String.format("%1.2f", kLineManager.getMa120DataL().get(x - 120).getY()));
        } else {
            binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
        }

        //expma
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
            // EXPMA series hold one value per candle and are read at x directly; only emptiness
            // and null are checked.
            binding.topMa.tvEma5.setText(Utils.getDecimalValueString(kLineManager.getExpmaData5().get(x).getY(), 2));
        } else {
            binding.topMa.tvEma5.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getExpmaData10() != null && kLineManager.getExpmaData10().size() > 0) {
            binding.topMa.tvEma10.setText(Utils.getDecimalValueString(kLineManager.getExpmaData10().get(x).getY(), 2));
        } else {
            binding.topMa.tvEma10.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getExpmaData20() != null && kLineManager.getExpmaData20().size() > 0) {
            binding.topMa.tvEma20.setText(Utils.getDecimalValueString(kLineManager.getExpmaData20().get(x).getY(), 2));
        } else {
            binding.topMa.tvEma20.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getexpmaData30() != null && kLineManager.getexpmaData30().size() > 0) {
            binding.topMa.tvEma30.setText(Utils.getDecimalValueString(kLineManager.getexpmaData30().get(x).getY(), 2));
        } else {
            binding.topMa.tvEma30.setText(ResourceUtils.getString(R.string.default_text));
        }

        //boll
        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            // BOLL series start at candle 19: x = 19 reads index 0 and x must stay below size +
            // 19. When a band's series is empty its label is left unchanged rather than reset.
            if (x >= 19 && x < (kLineManager.getBollDataUP().size() + 19)) {
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(x - 19).getY(), 2));
            } else
                binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (x >= 19 && x < (kLineManager.getBollDataMB().size() + 19)) {
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(x - 19).getY(), 2));
            } else
                binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (x >= 19 && x < (kLineManager.getBollDataDN().size() + 19)) {
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(x - 19).getY(), 2));
            } else
                binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
        }

        //sar
        List<BubbleEntry> sarData = kLineManager.getSarData();
        // SAR is indexed by x directly; an x outside the list leaves the previous text in place.
        if (x >= 0 && x < (sarData.size())) {
            binding.topMa.tvSar.setText(Utils.getDecimalValueString(sarData.get(x).getY(), 2));
        }
    }

    /**
     * Clears or sets the crosshair on both upper charts with listener callbacks on, so a null
     * highlight triggers onNothingSelected and a real one onValueSelected. Returns early once
     * onDestroyView has nulled the binding.
     */
    protected void performHighlight(Highlight h) {
        if(binding == null) return;
        if (binding.kLineChart == null) {
            return;
        }

        //点空白处，去掉十字线
        if (h == null) {
            binding.kLineChart.highlightValue(null, true);
            binding.kLineVolume.highlightValue(null, true);
            mLastHighlighted = null;
            mIsDrag = true;

        } else {
            mIsDrag = false;
            binding.kLineChart.highlightValue(h, true);
            binding.kLineVolume.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    /**
     * Edge callback shared by the candle and volume gesture listeners; only the left edge calls
     * loadMoreCandleData, and the right edge does nothing.
     */
    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        @Override
        public void edgeLoad(float x, boolean left) {
            if(left)
                KLineManager.getInstance().loadMoreCandleData();
        }
    };
    /**
     * Maps currentType to the manager's period constant and label, shows the label while the view
     * exists, and asks KLineManager to decode 250 candles of that period. Any value outside 2 to
     * 10, including 1, selects daily.
     */
    private void getDate() {
        String candleType;
        switch (currentType) {
            case 2:
                candleType = KLineManager.PBKLineTimeStyle.WEEK_1.getValue();
                viewText = "周线";
                break;
            case 3:
                candleType = KLineManager.PBKLineTimeStyle.MONTH_1.getValue();
                viewText = "月线";
                break;
            case 4:
                candleType = KLineManager.PBKLineTimeStyle.MINE_30.getValue();
                viewText = "30分";
                break;
            case 5:
                candleType = KLineManager.PBKLineTimeStyle.SEC_10.getValue();
                viewText = "10秒";
                break;
            case 6:
                candleType = KLineManager.PBKLineTimeStyle.MINE_1.getValue();
                viewText = "1分";
                break;
            case 7:
                candleType = KLineManager.PBKLineTimeStyle.MINE_5.getValue();
                viewText = "5分";
                break;
            case 8:
                candleType = KLineManager.PBKLineTimeStyle.MINE_15.getValue();
                viewText = "15分";
                break;
            case 9:
                candleType = KLineManager.PBKLineTimeStyle.HOUR_1.getValue();
                viewText = "1小时";
                break;
            case 10:
                candleType = KLineManager.PBKLineTimeStyle.HOUR_4.getValue();
                viewText = "4小时";
                break;
            case 1:
            default:
                candleType = KLineManager.PBKLineTimeStyle.DAY_1.getValue();
                viewText = "日线";
                break;
        }
        if(binding != null)
            binding.tvViewType.setText(viewText);

        Logger.i("KLineManager>>>==","get k Line 2");
        kLineManager.getDecodeCandleData(250, candleType);
    }
    /**
     * Clears the crosshair and stores the period without reloading; the next refreshKLineData or
     * handler refresh reads the new value through getDate.
     */
    public void setCurrentType(int type){
        performHighlight(null);
        currentType = type;
    }
    /**
     * Becoming visible queues one refresh of the current contract; becoming hidden removes every
     * pending message and runnable on the handler, including the delayed post from updateLastText.
     */
    public void setVisibleStatus(boolean visible){
        if (visible){
            mHandler.sendEmptyMessage(REFRESH_K_LINE_DATA);
        }else{
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Only REFRESH_K_LINE_DATA does work, and only while the fragment is
     * visible.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                //刷新K线数据
                case REFRESH_K_LINE_DATA:
                    if(isSupportVisible()) {
                        Logger.i("KLineManager>>>==","get k Line 2_2");
                        refreshKLineData(mHashCode);
                    }
                    break;
            }
        }
    };

    /**
     * Full reload for a contract id. Empty or null ids are ignored; otherwise the crosshair is
     * cleared, all three charts are emptied, and the contract is looked up so the marker and
     * KLineManager know it before getDate requests candles. The id must parse as a long, or
     * Long.parseLong throws NumberFormatException.
     */
    public void refreshKLineData(String hashCode){
        if(TextUtils.isEmpty(hashCode)) return;

        // No crosshair can exist before the first contract is set, so clearing is skipped on the
        // first call.
        if (mHashCode != null) {
            performHighlight(null);
        }
        mHashCode = hashCode;

        if (binding != null) {
            // Emptying the charts first means the old contract's candles are not shown while the
            // new data is decoded.
            binding.kLineChart.clear();
            binding.kLineVolume.clear();
            binding.kLineTendency.clear();
        }

        // Lookup by numeric id; a null result still reaches setContractBean, while the marker
        // keeps its previous contract.
        memberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if(memberBean != null){
            if (markerView != null)
                markerView.setMemberBean(memberBean);
        }

        kLineManager.setContractBean(memberBean);
        getDate();
    }

    /**
     * Inverted flag: true hides the switch button and false shows it. Needs the binding, so it
     * must not run after onDestroyView.
     */
    public void showOrHide(boolean isShow){
        binding.topMa.tvSwitch.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Same period mapping as getDate, but it leaves the label alone and asks the manager for a
     * single candle.
     */
    private void beatGetData() {
        String candleType;
        switch (currentType) {
            case 2:
                candleType = KLineManager.PBKLineTimeStyle.WEEK_1.getValue();
                break;
            case 3:
                candleType = KLineManager.PBKLineTimeStyle.MONTH_1.getValue();
                break;
            case 4:
                candleType = KLineManager.PBKLineTimeStyle.MINE_30.getValue();
                break;
            case 5:
                candleType = KLineManager.PBKLineTimeStyle.SEC_10.getValue();
                break;
            case 6:
                candleType = KLineManager.PBKLineTimeStyle.MINE_1.getValue();
                break;
            case 7:
                candleType = KLineManager.PBKLineTimeStyle.MINE_5.getValue();
                break;
            case 8:
                candleType = KLineManager.PBKLineTimeStyle.MINE_15.getValue();
                break;
            case 9:
                candleType = KLineManager.PBKLineTimeStyle.HOUR_1.getValue();
                break;
            case 10:
                candleType = KLineManager.PBKLineTimeStyle.HOUR_4.getValue();
                break;
            case 1:
            default:
                candleType = KLineManager.PBKLineTimeStyle.DAY_1.getValue();
                break;
        }

        kLineManager.getDecodeCandleData(1, candleType);
    }

    /**
     * Handles an RxBus candle update for the contract on screen only: redraws the candle chart and
     * volume, rebuilds the lower chart without moving the view, then replaces all pending handler
     * work with one message posted 1500 ms later.
     */
    private void updateLastText(CandleUpdateResult result) {
        if (!result.getHashCode().equals(mHashCode)) {
            return;
        }

        refreshLastCandle();
        refreshVolumeView();
        refreshTendencyView(false, 0);

        // Removing everything first keeps at most one delayed post pending, so a burst of updates
        // yields a single message 1500 ms after the last one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 1500);
    }

    /**
     * Rebuilds the candle chart from the manager's whole candle list plus the current overlay and
     * restores the crosshair. An empty list returns before touching the chart, so the previous
     * data stays on screen. Unlike refreshKLineView it also sets avoid-first-last-clipping on the
     * x labels.
     */
    private void refreshLastCandle() {
        CombinedData combinedData = new CombinedData();
        List<CandleEntry> candleEntries = kLineManager.getCandleEntry();
        if (candleEntries.size() == 0) {
            return;
        }
        CandleData candleData = generateCandleKLineData(candleEntries);
        combinedData.setData(candleData);

        // SAR is drawn as bubbles; every other overlay is drawn as lines.
        if (indexType == 4) {
            BubbleData bubbleData = generateSarDate();
            combinedData.setData(bubbleData);
        } else {
            LineData lineData = getLineDataByIndex();
            combinedData.setData(lineData);
        }

        // Clear and resetTracking drop the old data and touch tracking before the new data is set.
        binding.kLineChart.clear();
        binding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues()));
        bottomAxis.setLabelCount(getLabelCount(kLineManager.getXValues().size()), true);
        bottomAxis.setAvoidFirstLastClipping(true);
        binding.kLineChart.setData(combinedData);
        // Padding around the data: with 250 candles at x 0 to 249 the axis spans -1.2 to 252.2,
        // leaving space to the right of the newest candle. The volume and indicator charts use the
        // same padding so all three line up.
        binding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);

        // Reapplied after setData because the chart was cleared just above.
        if (mLastHighlighted != null) {
            binding.kLineChart.setHighlightValue(mLastHighlighted);
        }
    }

    /**
     * One candle set on the left axis: falling candles are filled green, rising ones outlined red,
     * neutral ones use text_red, and shadows take the candle's color. Values are drawn in red at
     * size 9 through TbValueFormatter, and the set takes part in highlighting.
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
     * Adds one line per moving average that has data and is switched on, in the order 5, 10, 20,
     * 30, 60, 120, so a missing one shifts the dataset indexes of those after it. With every flag
     * off the result is an empty LineData.
     */
    private LineData generateLineDayDate() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();

        if (kLineManager.getMa5DataL().size() > 0 && showMa5) {
            sets.add(setMaLine(5, kLineManager.getMa5DataL()));
        }
        if (kLineManager.getMa10DataL().size() > 0 && showMa10) {
            sets.add(setMaLine(10, kLineManager.getMa10DataL()));
        }
        if (kLineManager.getMa20DataL().size() > 0 && showMa20) {
            sets.add(setMaLine(20, kLineManager.getMa20DataL()));
        }
        if (kLineManager.getMa30DataL().size() > 0 && showMa30) {
            sets.add(setMaLine(30, kLineManager.getMa30DataL()));
        }
        if (kLineManager.getMa60DataL().size() > 0 && showMa60) {
            sets.add(setMaLine(60, kLineManager.getMa60DataL()));
        }
        if (kLineManager.getMa120DataL().size() > 0 && showMa120) {
            sets.add(setMaLine(120, kLineManager.getMa120DataL()));
        }
        LineData lineData = new LineData(sets);
        return lineData;
    }

    /**
     * Colors each SAR bubble from its entry's data object: true gives red, false green. The data
     * is cast to boolean and unboxed, so each entry must carry a Boolean; a null data object
     * throws. Values and highlighting are off.
     */
    private BubbleData generateSarDate() {
        BubbleData bd = new BubbleData();
        List<BubbleEntry> sarData = kLineManager.getSarData();

        BubbleDataSet bubbleDataSet = new BubbleDataSet(sarData, "");
        List<Integer> listColor = new ArrayList<>();
        for (int i = 0; i < sarData.size(); i++) {
            if ((boolean) sarData.get(i).getData()) {
                listColor.add(ResourceUtils.getColor(R.color.text_red));
            } else {
                listColor.add(ResourceUtils.getColor(R.color.text_green));
            }
        }
        bubbleDataSet.setColors(listColor);
        bubbleDataSet.setValueTextSize(0);
        bubbleDataSet.setValueTextColor(Color.WHITE);
        bubbleDataSet.setHighlightCircleWidth(0.5f);
        bubbleDataSet.setDrawValues(false);
        bubbleDataSet.setHighlightEnabled(false);
        bubbleDataSet.setVisible(true);

        bd.addDataSet(bubbleDataSet);
        return bd;
    }

    /**
     * Two averages over volume, periods 5 and 10; they ignore the show flags and appear whenever
     * they have data.
     */
    private LineData generateLineVolDate() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        if (kLineManager.getMa5DataV().size() > 0) {
            sets.add(setMaLine(5, kLineManager.getMa5DataV()));
        }
        if (kLineManager.getMa10DataV().size() > 0) {
            sets.add(setMaLine(10, kLineManager.getMa10DataV()));
        }

        LineData lineData = new LineData(sets);
        return lineData;
    }

    /**
     * Picks the line color by period, with unknown periods taking the MA5 color; lines are 0.6
     * wide, without circles, values or highlight.
     */
    private LineDataSet setMaLine(int ma, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + ma);
        lineDataSetMa.setHighlightEnabled(false);
        lineDataSetMa.setDrawValues(false);
        switch (ma) {
            case 5:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma5));
                break;
            case 10:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma10));
                break;
            case 20:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma20));
                break;
            case 30:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma30));
                break;
            case 60:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma60));
                break;
            case 120:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma120));
                break;
            default:
                lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma5));
                break;
        }
        lineDataSetMa.setLineWidth(0.6f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSetMa;
    }

    /**
     * EventBus entry point after the manager loads candles; with the default thread mode it runs
     * on the posting thread. Type -99 redraws the candle chart through refreshLastCandle, which
     * keeps the crosshair, and doubles scaleTime; any other type is a full load that resets
     * scaleTime to 1, rebuilds all charts, shows the newest candle's labels and replaces pending
     * handler work with one immediate message.
     */
    @Subscribe
    public void onCandleRefreshEvent(UpDateCandleEvent event) {
        if (event.getType() == -99) {
            // First load-more after a full load: scaleTime 1 becomes 2, so refreshTendencyView
            // zooms by 60 / 2 = 30; a second one makes it 4 and zooms by 15.
            scaleTime = scaleTime * 2;
            //加载更多
            refreshLastCandle();

            refreshVolumeView();
            refreshTendencyView(true, event.getXSize());
        } else {
            scaleTime = 1;
            // Full loads go through refreshKLineView, which has no empty-list guard and does not
            // restore the crosshair.
            refreshKLineView();
            refreshVolumeView();
            refreshTendencyView(true, event.getXSize());

            //显示最新一根K线的指标值
            updateText(kLineManager.getCandleBeans().size() - 1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(0);
        }

    }

    /**
     * Full rebuild of the candle chart from the manager's lists with the current overlay; unlike
     * refreshLastCandle it has no empty-list guard, does not set avoid-first-last-clipping and
     * does not restore the crosshair.
     */
    private void refreshKLineView() {
        CombinedData combinedData = new CombinedData();
        CandleData candleData = generateCandleKLineData(kLineManager.getCandleEntry());
        combinedData.setData(candleData);
        if (indexType == 4) {
            BubbleData bubbleData = generateSarDate();
            combinedData.setData(bubbleData);
        } else {
            LineData lineData = getLineDataByIndex();
            combinedData.setData(lineData);
        }

        binding.kLineChart.clear();
        binding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues()));
        bottomAxis.setLabelCount(getLabelCount(kLineManager.getXValues().size()), true);
        binding.kLineChart.setData(combinedData);
        binding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * Bars use the green and red colors with highlighting on, plus the two volume averages; the
     * same x padding as the candle chart keeps bars under candles, and the stored crosshair is
     * reapplied.
     */
    private void refreshVolumeView() {
        CombinedData combinedVolumeData = new CombinedData();
        BarDataSet volumeDataSet = generateBarDataSet(kLineManager.getCandleVolumeEntries(),
                "Volume", true, ResourceUtils.getColor(R.color.kline_green), ResourceUtils.getColor(R.color.kline_red));
        BarData barData = new BarData(volumeDataSet);
        combinedVolumeData.setData(barData);

        LineData lineData = generateLineVolDate();
        combinedVolumeData.setData(lineData);

        binding.kLineVolume.clear();
        binding.kLineVolume.resetTracking();

        binding.kLineVolume.setData(combinedVolumeData);
        binding.kLineVolume.getXAxis().setAxisMaximum(combinedVolumeData.getXMax() + 3.2f);
        binding.kLineVolume.getXAxis().setAxisMinimum(combinedVolumeData.getXMin() - 1.2f);
        if (mLastHighlighted != null) {
            binding.kLineVolume.setHighlightValue(mLastHighlighted);
        }
    }

    /**
     * Rebuilds the lower chart for chartType, writes the overlay for indexType into the candle
     * chart's current data, then for each chart sets the maximum zoom from the candle count and,
     * when moveTox is true and size is positive, zooms and scrolls to size. The candle chart must
     * already hold data, because getCombinedData() is written into.
     */
    private void refreshTendencyView(boolean moveTox, int size) {
        switch (chartType) {
            case 1:
                setMACDByChart(binding.kLineTendency);
                break;
            case 2:
                setKDJByChart(binding.kLineTendency);
                break;
            case 3:
                setWRByChart(binding.kLineTendency);
                break;
            case 4:
                setRSIByChart(binding.kLineTendency);
                break;
            case 5:
                setDMIByChart(binding.kLineTendency);
                break;
        }

        // The overlay built here replaces the LineData or BubbleData the candle chart held, and
        // the matching label row is shown.
        switch (indexType) {
            case 1:
                binding.topMa.llAverage.setVisibility(View.VISIBLE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);

                LineData lineData = generateLineDayDate();
                binding.kLineChart.getCombinedData().setData(lineData);
                break;
            case 2:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.VISIBLE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);
                LineData expmaData = getEXPMAByChart();
                binding.kLineChart.getCombinedData().setData(expmaData);
                break;
            case 3:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.VISIBLE);
                binding.topMa.llSar.setVisibility(View.GONE);
                LineData boolDate = getBOLLByChart();
                binding.kLineChart.getCombinedData().setData(boolDate);
                break;
            case 4:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.VISIBLE);
                BubbleData bubbleData = generateSarDate();
                binding.kLineChart.getCombinedData().setData(bubbleData);
                break;
        }

        ViewPortHandler viewPortHandlerCombine = binding.kLineChart.getViewPortHandler();
        // The maximum zoom grows with the number of loaded candles; see culcMaxscale.
        viewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (moveTox && size > 0) {
            Matrix matrixCombine = viewPortHandlerCombine.getMatrixTouch();
            // postScale multiplies the current touch matrix, so this zoom compounds with any
            // earlier one; with scaleTime 1 the x scale grows 60 times.
            matrixCombine.postScale(xMineShow / scaleTime, 1);
            // moveViewToX puts x = size at the left edge of the view, and at least 60 x units stay
            // visible after zooming.
            binding.kLineChart.moveViewToX(size);
            binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        }
        // notifyDataSetChanged recomputes the chart's bounds from the new data before invalidate
        // redraws it.
        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();

        // Same steps on the volume chart so it keeps the candle chart's zoom and position.
        ViewPortHandler volumeViewPortHandlerCombine = binding.kLineVolume.getViewPortHandler();
        volumeViewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (moveTox && size > 0) {
            Matrix volumeMatrixCombine = volumeViewPortHandlerCombine.getMatrixTouch();
            volumeMatrixCombine.postScale(xMineShow / scaleTime, 1);
            binding.kLineVolume.moveViewToX(size);
            binding.kLineVolume.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineVolume.notifyDataSetChanged();
        binding.kLineVolume.invalidate();

        // Same steps on the lower chart, which keeps it aligned with the two charts above.
        ViewPortHandler tendencyViewPortHandlerCombine = binding.kLineTendency.getViewPortHandler();
        tendencyViewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (moveTox && size > 0) {
            Matrix tendencyMatrixCombine = tendencyViewPortHandlerCombine.getMatrixTouch();
            tendencyMatrixCombine.postScale(xMineShow / scaleTime, 1);
            binding.kLineTendency.moveViewToX(size);
            binding.kLineTendency.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    /**
     * The bounds are inclusive lower limits: exactly 30 gives 5, exactly 20 gives 4, exactly 10
     * gives 2, and 0 gives 1.
     */
    private int getLabelCount(int total) {
        // Examples: 250 labels give 5, 25 give 4, 15 give 2, 9 give 1.
        if (total >= 30) {
            return 5;
        } else if (total >= 20 && total < 30) {
            return 4;
        } else if (total >= 10 && total < 20) {
            return 2;
        }
        return 1;
    }

    /**
     * 根据K线数量计算X轴最大缩放倍数，最小为30
     */
    private float culcMaxscale(float count) {
        // Float division, so nothing is truncated: 250 candles give 250 / 127 * 5 ≈ 9.84, raised
        // to 30, and 1000 candles give about 39.37.
        float max = count / 127 * 5;
        if (max < 30) {
            return 30;
        }
        return max;
    }

    /**
     * MACD: histogram bars in green and red, 0.01 x units wide, without highlighting, plus DEA as
     * dataset 0 in macd_up and DIF as dataset 1 in macd_down. The data is always set on
     * binding.kLineTendency, with the same x padding as the upper charts.
     */
    private void setMACDByChart(TendencyCombinedChartKline mChartTendency) {
        BarDataSet set = generateBarDataSet(kLineManager.getMacdData(),
                "", false, ResourceUtils.getColor(R.color.kline_green), ResourceUtils.getColor(R.color.kline_red));
        BarData barData = new BarData(set);
        barData.setBarWidth(0.01f);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // The manager's lists are cast raw to ArrayList, so they must be ArrayList instances at
        // runtime or a ClassCastException follows; the same holds for every indicator builder
        // below.
        sets.add(setMACDMaLine(0, (ArrayList) kLineManager.getDeaData()));
        sets.add(setMACDMaLine(1, (ArrayList) kLineManager.getDifData()));

        LineData lineData = new LineData(sets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        binding.kLineTendency.setData(combinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * KDJ has no bars; an empty bar set is still added next to the K, D and J lines, which take
     * the MA5, MA10 and MA20 colors.
     */
    private void setKDJByChart(TendencyCombinedChartKline combinedChart) {
        BarDataSet set = new BarDataSet(new ArrayList<BarEntry>(), "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData barData = new BarData(set);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getkData()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getdData()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getjData()));
        LineData lineData = new LineData(sets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedChart.setData(combinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * WR: bars from the manager's WR bar list in main_text_color without highlighting, plus lines
     * for periods 13, 34 and 89.
     */
    private void setWRByChart(TendencyCombinedChartKline combinedChart) {
        BarDataSet set = new BarDataSet(kLineManager.getBarDatasWR(), "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData barData = new BarData(set);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getWrData13()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getWrData34()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getWrData89()));
        LineData lineData = new LineData(sets);

        CombinedData combinedData = new CombinedData();

        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedChart.setData(combinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * RSI: bars from the manager's RSI bar list plus lines for periods 6, 12 and 24, colored like
     * the KDJ lines.
     */
    private void setRSIByChart(TendencyCombinedChartKline combinedChart) {
        BarDataSet set = new BarDataSet(kLineManager.getBarDatasRSI(), "BarDataSet");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData barData = new BarData(set);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getRsiData6()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getRsiData12()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getRsiData24()));
        LineData lineData = new LineData(sets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedChart.setData(combinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * Upper, middle and lower bands, each added only when it has data, so the dataset indexes
     * shift when a band is missing.
     */
    private LineData getBOLLByChart() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        if (kLineManager.getBollDataUP().size() > 0) {
            sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getBollDataUP()));
        }
        if (kLineManager.getBollDataMB().size() > 0) {
            sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getBollDataMB()));
        }
        if (kLineManager.getBollDataDN().size() > 0) {
            sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getBollDataDN()));
        }

        LineData lineData = new LineData(sets);
        return lineData;
    }

    /**
     * All four EXPMA lines are added without an emptiness check, in the order 5, 10, 20, 30; the
     * fourth takes the MA30 color.
     */
    private LineData getEXPMAByChart() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getExpmaData5()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getExpmaData10()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getExpmaData20()));
        sets.add(setKDJMaLine(3, (ArrayList) kLineManager.getexpmaData30()));

        LineData lineData = new LineData(sets);
        return lineData;
    }

    /**
     * DMI: bars from the manager's DMI list plus the DI1, DI2, ADX and ADXR lines; ADXR, as type
     * 3, takes the MA30 color.
     */
    private void setDMIByChart(TendencyCombinedChartKline combinedChart) {
        BarDataSet set = new BarDataSet(kLineManager.getBarDatasDMI(), "Sinus Function");
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.main_text_color));
        BarData barData = new BarData(set);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getDmiDataDI1()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getDmiDataDI2()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getDmiDataADX()));
        sets.add(setKDJMaLine(3, (ArrayList) kLineManager.getDmiDataADXR()));

        LineData lineData = new LineData(sets);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedChart.setData(combinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
    }

    /**
     * Type 0 takes macd_up and every other type macd_down; lines are 0.6 wide without circles,
     * values or highlight.
     */
    private LineDataSet setMACDMaLine(int type, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setHighlightEnabled(false);
        lineDataSetMa.setDrawValues(false);
        if (type == 0) {
            lineDataSetMa.setColor(getResources().getColor(R.color.macd_up));
        } else {
            lineDataSetMa.setColor(getResources().getColor(R.color.macd_down));
        }
        lineDataSetMa.setLineWidth(0.6f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSetMa;
    }

    /**
     * Shared by KDJ, WR, RSI, DMI, BOLL and EXPMA: types 0, 1 and 2 take the MA5, MA10 and MA20
     * colors and any other type the MA30 color, all on the left axis without highlight.
     */
    private LineDataSet setKDJMaLine(int type, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setDrawValues(false);
        if (type == 0) {
            lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma5));
        } else if (type == 1) {
            lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma10));
        } else if (type == 2) {
            lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma20));
        } else {
            lineDataSetMa.setColor(ResourceUtils.getColor(R.color.ma30));
        }
        lineDataSetMa.setLineWidth(0.6f);
        lineDataSetMa.setDrawCircles(false);
        lineDataSetMa.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSetMa.setHighlightEnabled(false);
        return lineDataSetMa;
    }

    /**
     * Bars hide their values and use no border; isHighlight decides whether the set takes part in
     * the crosshair, and only the volume bars pass true.
     */
    private BarDataSet generateBarDataSet(List<BarEntry> entries, String label, boolean isHighlight, int... colors) {
        BarDataSet set = new BarDataSet(entries, label);
        set.setColors(colors);
        set.setBarBorderWidth(0f);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        if (isHighlight) {
            set.setHighlightEnabled(true);
            set.setHighlightLineWidth(0.7f);
            set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        } else {
            set.setHighlightEnabled(false);
        }
        return set;
    }

    /**
     * Writes the label row for a candle index, where -1 means the newest candle. Unlike
     * updateIndexTypeValue, moving averages are rounded half-up through BigDecimal, e.g. 2.3456
     * shows as 2.35, and a series with no data leaves its label untouched.
     */
    private void updateText(int index) {
        List<CandleBean> candleBeansList = kLineManager.getCandleBeans();
        if (candleBeansList.size() == 0) {
            return;
        }
        if (index == -1) {
            index = candleBeansList.size() - 1;
        }
        // Setting the last close from the previous candle changes the CandleBean held in the
        // manager's list, not a copy made here.
        if (candleBeansList.size() > index) {
            CandleBean bean = candleBeansList.get(index);
            if (index - 1 >= 0) {
                bean.setLastClose(candleBeansList.get(index - 1).getClose());
            }
            if (bean != null) {
                // Sends an empty message with what 0 to the handler.
                mHandler.sendEmptyMessage(0);
            }
        }

        //均线
        if (kLineManager.getMa5DataL() != null && kLineManager.getMa5DataL().size() > 0) {
            // Same offset as in updateIndexTypeValue: index 7 reads M5 entry 2, and the index must
            // stay below size + 5.
            if (index >= 5 && index < (kLineManager.getMa5DataL().size() + 5)) {
                binding.topMa.viewKlineTvMa5.setText("M5:" + new BigDecimal(kLineManager.getMa5DataL().get(index - 5).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getMa10DataL() != null && kLineManager.getMa10DataL().size() > 0) {
            if (index >= 10 && index < (kLineManager.getMa10DataL().size() + 10)) {
                binding.topMa.viewKlineTvMa10.setText("M10:" + new BigDecimal(kLineManager.getMa10DataL().get(index - 10).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getMa20DataL() != null && kLineManager.getMa20DataL().size() > 0) {
            if (index >= 20 && index < (kLineManager.getMa20DataL().size() + 20)) {
                binding.topMa.viewKlineTvMa20.setText("M20:" + new BigDecimal(kLineManager.getMa20DataL().get(index - 20).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getMa30DataL() != null && kLineManager.getMa30DataL().size() > 0) {
            if (index >= 30 && index < (kLineManager.getMa30DataL().size() + 30)) {
                binding.topMa.viewKlineTvMa30.setText("M30:" + new BigDecimal(kLineManager.getMa30DataL().get(index - 30).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getMa60DataL() != null && kLineManager.getMa60DataL().size() > 0) {
            // A non-empty MA60 series shows the 60/120 row even when both of its flags are off.
            binding.topMa.ll60120.setVisibility(View.VISIBLE);

            if (index >= 60 && index < (kLineManager.getMa60DataL().size() + 60)) {
                binding.topMa.viewKlineTvMa60.setText("M60:" + new BigDecimal(kLineManager.getMa60DataL().get(index - 60).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        if (kLineManager.getMa120DataL() != null && kLineManager.getMa120DataL().size() > 0) {
            if (index >= 120 && index < (kLineManager.getMa120DataL().size() + 120)) {
                binding.topMa.viewKlineTvMa120.setText("M120:" + new BigDecimal(kLineManager.getMa120DataL().get(index - 120).getY())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
            }
        }
        //boll
        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            // BOLL labels use the offset of 19, as in updateIndexTypeValue.
            if (index >= 19 && index < (kLineManager.getBollDataUP().size() + 19)) {
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(index - 19).getY(), 2));
            } else
                binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (index >= 19 && index < (kLineManager.getBollDataMB().size() + 19)) {
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(index - 19).getY(), 2));
            } else
                binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (index >= 19 && index < (kLineManager.getBollDataDN().size() + 19)) {
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(index - 19).getY(), 2));
            } else
                binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
        }

        // EXPMA labels read the index directly and are written only when the series has data; an
        // empty series keeps the previous text.
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
            binding.topMa.tvEma5.setText(Utils.getDecimalValueString(kLineManager.getExpmaData5().get(index).getY(), 2));
        }
        if (kLineManager.getExpmaData10() != null && kLineManager.getExpmaData10().size() > 0) {
            binding.topMa.tvEma10.setText(Utils.getDecimalValueString(kLineManager.getExpmaData10().get(index).getY(), 2));
        }
        if (kLineManager.getExpmaData20() != null && kLineManager.getExpmaData20().size() > 0) {
            binding.topMa.tvEma20.setText(Utils.getDecimalValueString(kLineManager.getExpmaData20().get(index).getY(), 2));
        }
        if (kLineManager.getexpmaData30() != null && kLineManager.getexpmaData30().size() > 0) {
            binding.topMa.tvEma30.setText(Utils.getDecimalValueString(kLineManager.getexpmaData30().get(index).getY(), 2));
        }
    }
    /**
     * Overlay lines for the non-SAR types; value 4 and any unknown value give moving averages, so
     * callers handle SAR before calling.
     */
    private LineData getLineDataByIndex() {
        LineData lineData;
        switch (indexType) {
            case 1:
                lineData = generateLineDayDate();
                break;
            case 2:
                lineData = getEXPMAByChart();
                break;
            case 3:
                lineData = getBOLLByChart();
                break;
            default:
                lineData = generateLineDayDate();
                break;
        }
        return lineData;
    }

    /**
     * Shows the label row for indexType and writes its overlay into the candle chart's current
     * data. The data is built before the null checks, and when the chart holds no data the method
     * returns after changing only the rows, which is the case when initKLineChart calls it before
     * any setData. Values outside 1 to 4 change nothing.
     */
    private void updateIndexTypeView() {
        switch (indexType) {
            case 1:
                binding.topMa.llAverage.setVisibility(View.VISIBLE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);

                LineData lineData = generateLineDayDate();
                if(binding == null || binding.kLineChart == null || binding.kLineChart.getCombinedData() == null) return;
                binding.kLineChart.getCombinedData().setData(lineData);
                break;
            case 2:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.VISIBLE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);
                LineData expmaData = getEXPMAByChart();
                if(binding == null || binding.kLineChart == null || binding.kLineChart.getCombinedData() == null) return;
                binding.kLineChart.getCombinedData().setData(expmaData);
                break;
            case 3:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.VISIBLE);
                LineData boolDate = getBOLLByChart();
                if(binding == null || binding.kLineChart == null || binding.kLineChart.getCombinedData() == null) return;
                binding.kLineChart.getCombinedData().setData(boolDate);
                break;
            case 4:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.VISIBLE);
                BubbleData bubbleData = generateSarDate();
                if(binding == null || binding.kLineChart == null || binding.kLineChart.getCombinedData() == null) return;
                binding.kLineChart.getCombinedData().setData(bubbleData);
                break;
        }

    }

    /**
     * Handles the indicator button and the overlay switch. After either one, all three charts
     * scroll so the newest candle is at the left edge, switch auto min/max scaling on and redraw;
     * this runs on every click, including one that only dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeKLineIndex:
                if (kLineIndexDialogFragment == null) {
                    kLineIndexDialogFragment = KLineIndexDialogFragment.newInstance();
                    // The callback stores chartType, rebuilds only the lower chart and relabels
                    // it; the choice is not written to preferences here.
                    kLineIndexDialogFragment.setIndexCallBack(new KLineIndexDialogFragment.IndexCallBack() {
                        @Override
                        public void selectedIndex(int index) {
                            chartType = index;
                            String typeText = ResourceUtils.getString(R.string.entity_macd);
                            switch (index) {
                                case 1:
                                    typeText = ResourceUtils.getString(R.string.entity_macd);
                                    setMACDByChart(binding.kLineTendency);
                                    break;
                                case 2:
                                    typeText = ResourceUtils.getString(R.string.entity_kdj);
                                    setKDJByChart(binding.kLineTendency);
                                    break;
                                case 3:
                                    typeText = ResourceUtils.getString(R.string.entity_wr);
                                    setWRByChart(binding.kLineTendency);
                                    break;
                                case 4:
                                    typeText = ResourceUtils.getString(R.string.entity_rsi);
                                    setRSIByChart(binding.kLineTendency);
                                    break;
                                case 5:
                                    typeText = ResourceUtils.getString(R.string.entity_dmi);
                                    setDMIByChart(binding.kLineTendency);
                                    break;
                                default:
                                    break;
                            }
                            binding.klineTvEntity.setText(typeText);

                            binding.kLineTendency.notifyDataSetChanged();
                            binding.kLineTendency.invalidate();
                        }
                    });
                }
                // setCurrentIndex runs after show, so the dialog marks the indicator that is
                // active at the time of this click.
                if (kLineIndexDialogFragment != null && !kLineIndexDialogFragment.isAdded()) {
                    kLineIndexDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            KLineIndexDialogFragment.class.getSimpleName());
                    kLineIndexDialogFragment.setCurrentIndex(chartType);
                }
                break;
            case R.id.tv_switch:
                if (kLineIndexTypePopupWindow == null) {
                    kLineIndexTypePopupWindow = new KLineIndexTypePopupWindow(_mActivity,
                            new KLineIndexTypePopupWindow.IndexTypeCallBack() {
                                @Override
                                public void selectedIndex(int index) {
                                    // A new overlay is applied at once through
                                    // updateIndexTypeView, which replaces the candle chart's line
                                    // or bubble data.
                                    indexType = index;
                                    updateIndexTypeView();
                                }

                                @Override
                                public void showMa(boolean showMa_5, boolean showMa_10, boolean showMa_20, boolean showMa_30, boolean showMa_60, boolean showMa_120) {
                                    // Stores the six flags and refreshes label visibility; the
                                    // chart lines pick up the new flags the next time
                                    // generateLineDayDate feeds the chart.
                                    showMa5 = showMa_5;
                                    showMa10 = showMa_10;
                                    showMa20 = showMa_20;
                                    showMa30 = showMa_30;
                                    showMa60 = showMa_60;
                                    showMa120 = showMa_120;

                                    generateLineDayDate();

                                    showSpecifications();
                                }

                                @Override
                                public void onClickRolloverInfo() {

                                }
                            });
                }
                // A second click on the switch closes an open popup instead of opening another
                // one.
                if (kLineIndexTypePopupWindow.isShowing()) {
                    kLineIndexTypePopupWindow.dismiss();
                } else {
                    kLineIndexTypePopupWindow.setCurrentIndexType(indexType);
                    kLineIndexTypePopupWindow.showAsDropDown(binding.topMa.tvSwitch);
                }
                break;
            default:
                break;
        }

        // Index size minus one is the newest candle, and moveViewToX puts it at the left edge of
        // each chart.
        binding.kLineChart.moveViewToX(kLineManager.getCandleEntry().size() - 1);
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);
        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();

        binding.kLineVolume.moveViewToX(kLineManager.getCandleEntry().size() - 1);
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);
        binding.kLineVolume.notifyDataSetChanged();
        binding.kLineVolume.invalidate();

        binding.kLineTendency.moveViewToX(kLineManager.getCandleEntry().size() - 1);
        binding.kLineTendency.setAutoScaleMinMaxEnabled(true);
        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    /**
     * Clears the charts, unregisters from EventBus and RxBus, then nulls the binding.
     * performHighlight, getDate and updateIndexTypeView check for a null binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.kLineChart.clear();
        binding.kLineVolume.clear();
        binding.kLineTendency.clear();
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mCandleUpdateSubscription);
        binding = null;
    }
}
