/*
 * Draws an intraday chart made of three stacked chart views inflated from one layout: a price
 * chart with price and average-price lines, a volume bar chart, and an open-interest line chart
 * that can be hidden. The caller runs initChart once to style the axes and wire the listeners,
 * then setDataToChart to build every data set from the TimeDataManage points. After that,
 * dynamicsAddOne or dynamicsUpdateOne appends or replaces the latest point. coordinateSetting uses
 * the reference-price settings read at construction to set a symmetric price axis and a matching
 * percent axis after each data change. Selecting a value on the price or bar chart mirrors the
 * highlight onto the other and reports the index to the inherited listener, and an event bus
 * message moves the pulsing circle frame.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.github.mikephil.charting.stockChart.charts.TimeXAxis;
import com.github.mikephil.charting.stockChart.event.BaseEvent;
import com.github.mikephil.charting.stockChart.model.CirclePositionTime;
import com.github.mikephil.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.github.mikephil.charting.utils.CommonUtil;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.util.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the three child charts, their data sets and their axes as fields, so initChart,
 * setDataToChart and the dynamic update methods all work on the same objects; the axis fields stay
 * null until initChart runs.
 */
public class TradeMinuteLineChart extends TbBaseChart {

    /**
     * Label colors for the price and percent axes in the order up, equal, down; both
     * ColorContentYAxisRenderer instances receive them together with the previous close.
     */
    private int[] colorArray;
    private Context mContext;
    private TbTimeLineChart lineChart;
    private TbTimeLineChart mChartOpenInt;
    private TimeBarChart barChart;
    private LineDataSet priceDataSet;
    private LineDataSet avgPriceDataSet;
    private LineDataSet openInt;
    private BarDataSet barDataSet;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    private YAxis axisLeftOpen;
    private YAxis axisRightOpen;
    private YAxis axisLeftBar;
    private YAxis axisRightBar;
    private TimeXAxis xAxisBar;
    private TimeXAxis xAxisLine;
    private TimeXAxis xAxisOpen;
    private FrameLayout cirCleView;
    private TimeDataManage mData;
    /**
     * Number of x positions shown at once; every setVisibleXRange call uses it as both minimum and
     * maximum, and setDataToChart resets it from getXLabelsCount.
     */
    private int maxCount = 0;
    protected int mColorGrid;
    protected int mColorText;
    /**
     * Chooses the reference price in coordinateSetting: 0 for the previous close, 1 for
     * settlement, 2 for open; it is read from preferences with a default of 1.
     */
    private int valueType;
    /**
     * When true, coordinateSetting keeps the price axis at least value percent wide on each side
     * of the reference price.
     */
    private boolean useFix;
    /**
     * Fixed axis half-range in percent, so 5 means plus or minus 5 percent; only read when useFix
     * is true.
     */
    private float value;


    public TradeMinuteLineChart(Context context) {
        this(context,null);
    }

    public TradeMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The layout must be inflated into this view before the findViewById calls below, which
        // look up the three charts and the circle frame inside it.
        LayoutInflater.from(context).inflate(R.layout.view_minute_line_chart, this);
        lineChart = findViewById(R.id.line_chart);
        barChart  = findViewById(R.id.bar_chart);
        cirCleView = findViewById(R.id.circle_frame_time);
        mChartOpenInt = findViewById(R.id.time_vol_char);
        // Registers for onEventMainThread deliveries; the owner must call eventBusUnregister to
        // stop them, because nothing else in this class unregisters.
        EventBus.getDefault().register(TradeMinuteLineChart.this);

        colorArray = new int[]{
                ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color),
                ResourceUtils.getColor(R.color.down_color)
        };
        // The animated view sits inside the circle frame, which onEventMainThread later moves to
        // the position carried by the event.
        final View view = cirCleView.findViewById(R.id.anim_view);
        playHeartbeatAnimation(view);
        initData();
    }

    /**
     * Reads the grid and text colors and the coordinate preferences. It is only called from the
     * constructor, so preference changes made later reach this view only when a new instance is
     * built.
     */
    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        useFix = SharedPreferenceHelper.getBoolean("fixedCoordinate");
        value = SharedPreferenceHelper.getCoordinateValue();
    }

    /**
     * Shows the open-interest chart only for futures; otherwise the chart is set to GONE so it
     * takes no layout space.
     */
    public void showTimeVolChart(boolean isFuture){
        if(mChartOpenInt != null){
            mChartOpenInt.setVisibility(isFuture ? VISIBLE : GONE);
        }
    }

    /**
     * Must run before setDataToChart. It assigns the axis fields that setDataToChart and
     * coordinateSetting read, and it sets landscape, which decides the label positions here and
     * the viewport offsets there.
     */
    public void initChart(boolean isLand) {
        this.landscape = isLand;
        /**线**/
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(1f);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        Legend lineChartLegend  = lineChart.getLegend();
        lineChartLegend.setEnabled(false);
        lineChart.setDescription(null);

        /**量**/
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorGrid);
        barChart.setBorderWidth(1f);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        Legend barChartLegend = barChart.getLegend();
        barChartLegend.setEnabled(false);
        barChart.setDescription(null);

        /**增仓**/
        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(false);
        mChartOpenInt.setNoDataText("");
        mChartOpenInt.setHardwareAccelerationEnabled(true);
        mChartOpenInt.setMinOffset(0f);
        mChartOpenInt.setExtraOffsets(5,0,5,3);

        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLinesBehindData(false);
        xAxisLine.enableGridDashedLine(DensityUtils.dp2px(mContext,4),DensityUtils.dp2px(mContext,3),0);
        xAxisLine.setGridColor(mColorGrid);

        axisLeftLine = lineChart.getAxisLeft();
        axisLeftLine.setLabelCount(5,true);
        axisLeftLine.setDrawGridLines(true);
        axisLeftLine.setGridColor(mColorGrid);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setGridLineWidth(0.8f);
        axisLeftLine.enableGridDashedLine(DensityUtils.dp2px(mContext,4),DensityUtils.dp2px(mContext,3),0);

        // In landscape the labels sit outside the plotting area, which is why setDataToChart
        // reserves side offsets for them in that mode.
        axisLeftLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        axisLeftLine.setSpaceTop(20f);
        axisLeftLine.setSpaceBottom(20f);
        // Price labels are rounded to the inherited precision when they are drawn, so a later
        // setPrecision call shows up on the next redraw.
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value,precision);
            }
        });

        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(5,true);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setTextColor(mColorText);
        // Right-axis values are fractions of the reference price set in coordinateSetting, so
        // 0.035 is shown as 3.50%.
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                DecimalFormat mFormat = new DecimalFormat("#0.00%");
                return mFormat.format(value);
            }
        });

        xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(1.5f);

        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(true);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.enableGridDashedLine(CommonUtil.dip2px(mContext,4),CommonUtil.dip2px(mContext,3),0);
        axisLeftBar.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Labels are hidden here, but setShowLabels(true) turns them back on each time
        // setDataToChart receives data.
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3,true);
        // Volume is never negative, so the bar axis starts at 0.
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setSpaceTop(5f);
        axisLeftBar.setSpaceBottom(2f);
        axisLeftBar.setValueLineInside(true);
        axisLeftBar.setGridColor(mColorGrid);

        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3,true);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setGridLineWidth(1.5f);
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext,4),CommonUtil.dip2px(mContext,3),0);

        xAxisOpen = mChartOpenInt.getXAxis();
        xAxisOpen.setEnabled(false);

        // Only the right axis of the open-interest chart is enabled.
        axisRightOpen = mChartOpenInt.getAxisRight();
        axisRightOpen.setEnabled(true);
        axisRightOpen.setLabelCount(3,true);
        axisRightOpen.setValueLineInside(true);
        axisRightOpen.setDrawTopBottomGridLine(false);
        axisRightOpen.setDrawAxisLine(false);
        axisRightOpen.setDrawGridLines(false);
        axisRightOpen.setGridLineWidth(0f);

        axisRightOpen.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightOpen.setTextColor(mColorText);
        axisRightOpen.setGridColor(mColorGrid);

        axisLeftOpen = mChartOpenInt.getAxisLeft();
        axisLeftOpen.setEnabled(false);

        //cross line
        TimeLineMarkerView timeLineMarkerView = new TimeLineMarkerView(TBApplication.getAppContext(),lineChart);
        timeLineMarkerView.setChartView(lineChart);
        lineChart.setMarker(timeLineMarkerView);

        // Each gesture listener gets its own chart first and the partner chart second. A single
        // tap on either chart clears the highlights on both.
        gestureListenerLine = new com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener(lineChart,barChart) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                barChart.highlightValues(null);
                lineChart.highlightValue(null);
            }
        };

        gestureListenerBar = new com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener(barChart,lineChart) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                barChart.highlightValues(null);
                lineChart.highlightValue(null);
            }
        };

        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);

        // Selecting a price point highlights the same x on the bar chart with stack index -1, then
        // reports the point index to the inherited listener. Clearing the selection reports index
        // 0 with false.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                lineChart.highlightValue(h);
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData , (int)e.getX(), true);
                }
            }

            @Override
            public void onNothingSelected() {
                barChart.highlightValues(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0 , false);
                }
            }
        });

        // Mirrors the price chart listener: selecting a bar highlights the same x on the price
        // chart and reports the same index.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.highlightValue(h);
                lineChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int) e.getX(), true);
                }
            }

            @Override
            public void onNothingSelected() {
                lineChart.highlightValues(null);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, 0 , false);
                }
            }
        });
    }

    /**
     * Toggles the labels on the price chart's three axes and on the bar chart's left axis; the
     * open-interest chart keeps the settings from initChart.
     */
    private void setShowLabels(boolean isShow){
        lineChart.getAxisLeft().setDrawLabels(isShow);
        lineChart.getAxisRight().setDrawLabels(isShow);
        lineChart.getXAxis().setDrawLabels(isShow);

        barChart.getAxisLeft().setDrawLabels(isShow);
    }

    /**
     * Rebuilds all three charts from the current TimeDataManage points. An empty list hides the
     * circle frame, clears the price and bar charts with a no-data text, and returns before any
     * axis work. Otherwise each point becomes one entry per series at x equal to its list index,
     * which keeps the charts aligned by x.
     */
    public void setDataToChart() {
        if(mData == null){
            mData = TimeDataManage.getInstance();
        }
        // maxCount comes from the label count rather than from the number of points, so the window
        // width does not depend on how many points have arrived.
        maxCount = mData.getXLabelsCount();
        cirCleView.setVisibility(VISIBLE);
        if (mData.getDatas().size() == 0 ) {
            cirCleView.setVisibility(GONE);
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
            barChart.setNoDataText(getResources().getString(R.string.no_data));
            lineChart.clear();
            lineChart.invalidate();
            barChart.clear();
            barChart.invalidate();
            return;
        }
        // Four parallel lists for trade price, average price, open interest and volume, each with
        // one entry per point index.
        ArrayList<Entry> lineCJEntries = new ArrayList<>();
        ArrayList<Entry> lineJJEntries = new ArrayList<>();
        ArrayList<Entry> openIntEntries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        // j always equals i. A null point becomes NaN in all four series, so the lines show a gap
        // there.
        for (int i = 0 , j = 0; i < mData.getDatas().size();i ++,j++) {
            KLineBean t = mData.getDatas().get(j) ;
            if (t == null ) {
                lineCJEntries.add(new Entry(i,Float.NaN));
                lineJJEntries.add(new Entry(i,Float.NaN));
                openIntEntries.add(new Entry(i,Float.NaN));
                barEntries.add(new BarEntry(i,Float.NaN));
            } else {
                lineCJEntries.add(new Entry(i,mData.getDatas().get(i).getPrice()));
                lineJJEntries.add(new Entry(i,mData.getDatas().get(i).getAvgPrice()));
                openIntEntries.add(new Entry(i,mData.getDatas().get(i).getOpenint()));
                // The first bar, and a bar after a null point, has no previous price, so it
                // carries no change value.
                if (i == 0 || mData.getDatas().get(i - 1) == null) {
                    barEntries.add(new BarEntry(i,mData.getDatas().get(i).getVol()));
                } else {
                    // Price change from the previous point, stored as the bar entry's data; for
                    // example, 10.5 after 10.2 gives about 0.3.
                    float dif = mData.getDatas().get(i).getPrice() - mData.getDatas().get(i - 1).getPrice();
                    BarEntry entry = new BarEntry(i,mData.getDatas().get(i).getVol(), dif);
                    barEntries.add(entry);
                }
            }
        }

        // When every chart already holds data, the existing sets are updated in place; otherwise
        // precision is reset to 2 and maxCount to the label count. Both branches then go on to
        // build new data sets below, and those replace the chart data.
        if ( lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0 &&
                barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            priceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            priceDataSet.setValues(lineCJEntries);
            priceDataSet.notifyDataSetChanged();
            avgPriceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            avgPriceDataSet.setValues(lineJJEntries);
            avgPriceDataSet.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            barDataSet.notifyDataSetChanged();
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

            openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
            openInt.setValues(openIntEntries);
            openInt.notifyDataSetChanged();
            mChartOpenInt.getData().notifyDataChanged();
            mChartOpenInt.notifyDataSetChanged();
        } else {
            setPrecision(2);
            setMaxCount(mData.getXLabelsCount());
        }

        setShowLabels(true);

        // New renderers are built on each call using the existing transformers, and they color
        // axis labels against the previous close using colorArray. setLandscape receives true in
        // both orientations.
        Transformer leftYTransformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer leftColorContentYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(),
                axisLeftLine, leftYTransformer);
        leftColorContentYAxisRenderer.setLabelColor(colorArray);
        leftColorContentYAxisRenderer.setClosePrice(mData.getPreClose());
        leftColorContentYAxisRenderer.setLandscape(true);
        lineChart.setRendererLeftYAxis(leftColorContentYAxisRenderer);

        Transformer rightYTransformer = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightColorContentYAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(),
                axisRightLine, rightYTransformer);
        rightColorContentYAxisRenderer.setLabelColor(colorArray);
        rightColorContentYAxisRenderer.setClosePrice(mData.getPreClose());
        rightColorContentYAxisRenderer.setLandscape(true);
        lineChart.setRendererRightYAxis(rightColorContentYAxisRenderer);

        // The price series is plotted against the left axis and draws the highlight and the dashed
        // circle marker; the average series has highlighting turned off.
        priceDataSet = new LineDataSet(lineCJEntries,"分时线");
        avgPriceDataSet = new LineDataSet(lineJJEntries,"均价");

        priceDataSet.setDrawCircleDashMarker(true);
        avgPriceDataSet.setDrawCircleDashMarker(false);
        priceDataSet.setDrawValues(false);
        avgPriceDataSet.setDrawValues(false);
        priceDataSet.setLineWidth(0.7f);
        avgPriceDataSet.setLineWidth(0.7f);
        priceDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
        avgPriceDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
        priceDataSet.setDrawFilled(false);
        priceDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        priceDataSet.setHighlightEnabled(true);
        avgPriceDataSet.setHighlightEnabled(false);
        priceDataSet.setDrawCircles(false);
        avgPriceDataSet.setDrawCircles(false);
        priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Uses the precision in effect at this point, which is 2 when the charts were empty before
        // this call.
        priceDataSet.setPrecision(precision);
        priceDataSet.setTimeDayType(1);
        avgPriceDataSet.setTimeDayType(1);
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(priceDataSet);
        sets.add(avgPriceDataSet);
        LineData cd = new LineData(sets);
        lineChart.setData(cd);


        // Volume bars with separate colors for increasing, decreasing and neutral bars, all drawn
        // filled.
        barDataSet = new BarDataSet(barEntries, "成交量");
        barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawValues(false);
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));
        barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
        barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);

        //持仓量
        ArrayList<ILineDataSet> setOpenInts = new ArrayList<>();
        openInt = new LineDataSet(openIntEntries,"");
        openInt.setDrawCircleDashMarker(false);
        openInt.setDrawValues(false);
        openInt.setLineWidth(0.7f);
        openInt.setColor(ResourceUtils.getColor(R.color.minute_yellow));
        openInt.setHighlightEnabled(false);
        openInt.setDrawCircles(false);
        setOpenInts.add(openInt);
        LineData OpenIntLineData = new LineData(setOpenInts);
        mChartOpenInt.setData(OpenIntLineData);
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.invalidate();

        // In landscape the side offsets must fit the outside labels. The left offset is the wider
        // of the largest-volume text and the highest-price text, which has a trailing # as
        // padding. The right offset is the width of -10.00%. A NaN maximum is measured as 0.
        if (landscape) {
            //根据最大成交量和最高价的文字宽度设置偏移值
            float volwidth = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
            float pricewidth = Utils.calcTextWidth(mPaint, NumberUtils.keepPrecision(Float.isNaN(mData.getMax()) ? "0" : mData.getMax() + "", precision) + "#");
            float left = CommonUtil.dip2px(mContext, pricewidth > volwidth ? pricewidth : volwidth);
            float right = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, "-10.00%"));
            lineChart.setViewPortOffsets(left, CommonUtil.dip2px(mContext, 5), right, CommonUtil.dip2px(mContext, 15));
            barChart.setViewPortOffsets(left, 0, right, CommonUtil.dip2px(mContext, 15));
        } else {
            // In portrait the labels sit inside the chart, so small fixed offsets are enough; the
            // bar chart has no top offset so it sits directly under the price chart.
            lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext,5),CommonUtil.dip2px(mContext,5),CommonUtil.dip2px(mContext,5),CommonUtil.dip2px(mContext,15));
            barChart.setViewPortOffsets(CommonUtil.dip2px(mContext,5),0,CommonUtil.dip2px(mContext,5),CommonUtil.dip2px(mContext,5));
        }

        // Axis ranges are set after the data, because coordinateSetting reads the min, max and
        // reference prices from mData.
        coordinateSetting();

        // All three x axes get the same label map and label count.
        xAxisLine.setXLabels(getXLabels());
        xAxisLine.setLabelCount(getXLabels().size(),false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(),false);
        xAxisOpen.setXLabels(getXLabels());
        xAxisOpen.setLabelCount(getXLabels().size(),false);

        // Setting the minimum and maximum visible range both to maxCount fixes the window width;
        // moving to the last index scrolls to the latest point.
        lineChart.setVisibleXRange(maxCount,maxCount);
        barChart.setVisibleXRange(maxCount,maxCount);
        mChartOpenInt.setVisibleXRange(maxCount,maxCount);
        lineChart.moveViewToX(mData.getDatas().size() - 1);
        barChart.moveViewToX(mData.getDatas().size() - 1);
        mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);
    }

    /**
     * Sets a symmetric price axis around the reference price and a matching percent axis. Without
     * useFix it takes the larger distance from the reference to min or max. Example: reference and
     * previous close 100, min 97, max 104 gives highDel 4 and difVal about 0.1, so the axis runs
     * about 95.9 to 104.1. A real max of 103.5 makes the percent axis plus or minus 0.035. With
     * useFix and value 5, 3.5 percent is below 5, so the range widens to about 94.9 to 105.1 and
     * plus or minus 0.05.
     */
    private void coordinateSetting() {
        double standardValue = 0;
        switch (valueType){
            case 0:
                standardValue = mData.getPreClose();
                break;
            case 1:
                standardValue = mData.getSettlePrice();
                break;
            case 2:
                standardValue = mData.getOpenPrice();
                break;
        }

        // A zero reference, which includes any valueType outside 0 to 2, falls back to the
        // previous close, or to the open price when the previous close is also zero.
        if(standardValue == 0){
            standardValue =  mData.getPreClose() == 0 ? mData.getOpenPrice() : mData.getPreClose();
        }

        // lowDel and highDel, taken from getMin and getMax, size the price axis, while relLowDel
        // and relHighDel, taken from getRealMin and getRealMax, size the percent axis.
        double lowDel =  Math.abs(mData.getMin() - standardValue);
        double highDel = Math.abs(mData.getMax() - standardValue);

        double relLowDel = Math.abs(mData.getRealMin() - standardValue);
        double relHighDel = Math.abs(mData.getRealMax() - standardValue);

        // Padding of 0.1 percent of the previous close is added to both ends of the price axis, so
        // the extreme points do not touch the border.
        double difVal = mData.getPreClose() * 0.001f;

        // In fixed mode the actual move is used when its percent exceeds value; otherwise the axis
        // is held at value percent on each side.
        if (useFix){
            if(highDel > lowDel){
                float fv = (float) (relHighDel / standardValue);
                if(fv * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (standardValue - highDel - difVal));
                    axisLeftLine.setAxisMaximum((float) (standardValue + highDel + difVal));
                    axisRightLine.setAxisMaximum(fv);
                    axisRightLine.setAxisMinimum(-fv);
                } else {
                    axisLeftLine.setAxisMinimum((float) ((1 - (value / 100F)) * standardValue - difVal));
                    axisLeftLine.setAxisMaximum((float) (((value / 100F ) + 1) * standardValue + difVal));
                    axisRightLine.setAxisMaximum(value / 100F);
                    axisRightLine.setAxisMinimum(-value / 100F);
                }
            }else {
                float fv = (float) (relLowDel / standardValue);
                if(fv * 100 > value) {
                    axisLeftLine.setAxisMinimum((float) (standardValue - lowDel - difVal));
                    axisLeftLine.setAxisMaximum((float) (standardValue + lowDel + difVal));
                    axisRightLine.setAxisMaximum(fv);
                    axisRightLine.setAxisMinimum(-fv);
                }else {
                    axisLeftLine.setAxisMinimum((float) ((1 - (value / 100F)) * standardValue - difVal));
                    axisLeftLine.setAxisMaximum((float) (((value / 100F) + 1) * standardValue + difVal));
                    axisRightLine.setAxisMaximum(value / 100F);
                    axisRightLine.setAxisMinimum(-value / 100F);
                }
            }
        } else {
            // When the two distances are equal, this branch uses the high side.
            if(lowDel > highDel){
                float fv = (float)(1.0 * relLowDel/standardValue);
                axisLeftLine.setAxisMinimum((float) (standardValue - lowDel - difVal));
                axisLeftLine.setAxisMaximum((float) (standardValue + lowDel + difVal));
                axisRightLine.setAxisMaximum(fv);
                axisRightLine.setAxisMinimum(-fv);
            } else {
                float fv = (float) (1.0 * relHighDel/standardValue);
                axisLeftLine.setAxisMinimum((float) (standardValue - highDel - difVal));
                axisLeftLine.setAxisMaximum((float) (standardValue + highDel + difVal));
                axisRightLine.setAxisMaximum(fv);
                axisRightLine.setAxisMinimum(-fv);
            }
        }

    }

    /**
     * Appends one point at x = length - 1 to each series, then recomputes the axes and scrolls to
     * that point. It returns early when the price chart has no data, so setDataToChart must first
     * have run with data. The new bar is built without a change value, unlike the bars from
     * setDataToChart.
     */
    public void dynamicsAddOne(KLineBean timeDataModel, int length) {
        int index = length - 1;
        LineData lineData = lineChart.getData();
        if (lineData == null){
            return;
        }
        ILineDataSet priceDataSet = lineData.getDataSetByIndex(0);
        priceDataSet.addEntry(new Entry(index,timeDataModel.getPrice()));

        ILineDataSet avgPriceDataSet = lineData.getDataSetByIndex(1);
        avgPriceDataSet.addEntry(new Entry(index,timeDataModel.getAvgPrice()));

        BarData barData = barChart.getData();
        IBarDataSet barDataSet = barData.getDataSetByIndex(0);
        barDataSet.addEntry(new BarEntry(index,timeDataModel.getVol()));

        LineData openIntLine = mChartOpenInt.getData();
        ILineDataSet openIntVol = openIntLine.getDataSetByIndex(0);
        openIntVol.addEntry(new Entry(index,timeDataModel.getOpenint()));
        
        // Reruns the axis calculation from mData's current min, max and reference prices.
        coordinateSetting();

        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();

        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();

        openIntLine.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();

        // Keeps the window fixed at maxCount positions while the x range grows with each appended
        // entry.
        lineChart.setVisibleXRange(maxCount,maxCount);
        barChart.setVisibleXRange(maxCount,maxCount);
        mChartOpenInt.setVisibleXRange(maxCount,maxCount);
        lineChart.moveViewToX(index);
        barChart.moveViewToX(index);
        mChartOpenInt.moveViewToX(index);
    }

    /**
     * Replaces the point at x = length - 1 in every series by removing the old entry and adding a
     * new one at the same x. index must fall within the existing entries. It returns early unless
     * the price chart holds both line sets.
     */
    public void dynamicsUpdateOne(KLineBean timeDataModel, int length) {
        int index = length - 1;
        LineData lineData = lineChart.getData();
        if (lineData == null || lineData.getDataSets().size() < 2){
            return;
        }
        ILineDataSet priceDataSet = lineData.getDataSetByIndex(0);
        Entry e = priceDataSet.getEntryForIndex(index);
        priceDataSet.removeEntry(e);
        priceDataSet.addEntry(new Entry(index, timeDataModel.getPrice()));

        ILineDataSet avgPriceDataSet = lineData.getDataSetByIndex(1);
        Entry e2 = avgPriceDataSet.getEntryForIndex(index);
        avgPriceDataSet.removeEntry(e2);
        avgPriceDataSet.addEntry(new Entry(index, timeDataModel.getAvgPrice()));

        BarData barData = barChart.getData();
        IBarDataSet barDataSet = barData.getDataSetByIndex(0);
        // The bar set removes by position through the int overload, while the line sets remove the
        // entry object looked up at index.
        barDataSet.removeEntry(index);
        barDataSet.addEntry(new BarEntry(index, timeDataModel.getVol()));

        LineData openIntLine = mChartOpenInt.getData();
        ILineDataSet openIntVol = openIntLine.getDataSetByIndex(0);
        Entry entryVol = openIntVol.getEntryForIndex(index);
        openIntVol.removeEntry(entryVol);
        openIntVol.addEntry(new Entry(index,timeDataModel.getOpenint()));
        
        coordinateSetting();

        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.moveViewToX(index);

        barData.notifyDataChanged();
        barChart.notifyDataSetChanged();
        barChart.moveViewToX(index);

        openIntLine.notifyDataChanged();
        mChartOpenInt.notifyDataSetChanged();
        mChartOpenInt.moveViewToX(index);
    }

    /**
     * Event method 1 carries the pixel position for the circle; subtracting half the frame's width
     * and height centers the frame on that point.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        if (event.method == 1) {  //动画
            CirclePositionTime position = (CirclePositionTime) event.obj;
            cirCleView.setX(position.cx - cirCleView.getWidth() / 2 );
            cirCleView.setY(position.cy - cirCleView.getHeight() / 2);
        }
    }

    /**
     * Session x labels keyed by index, read from mData on each call; mData is null until
     * setDataToChart assigns it.
     */
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Pairs with the registration in the constructor.
     */
    public void eventBusUnregister(){
        EventBus.getDefault().unregister(TradeMinuteLineChart.this);
    }

}
