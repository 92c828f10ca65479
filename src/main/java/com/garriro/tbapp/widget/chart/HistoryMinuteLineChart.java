/*
 * Draws a minute chart for one historical trading day as three stacked charts: price with average
 * price, volume bars, and open interest. The three charts come from an inflated layout. initChart
 * styles them and caches their axes, and it must run before setDataToChart, which reads those
 * cached axes. setDataToChart turns each KLineBean into entries at its list index, builds fresh
 * data sets, and scales the price axes around the previous close. It then sizes the viewports and
 * scrolls all three charts to the last point. The constructor registers the view with EventBus,
 * and eventBusUnregister is the matching call to undo that registration.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.stockChart.charts.CoupleChartGestureListener;
import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.github.mikephil.charting.stockChart.charts.TimeXAxis;
import com.github.mikephil.charting.stockChart.renderer.ColorContentYAxisRenderer;
import com.github.mikephil.charting.utils.CommonUtil;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TimeHistoryDataManage;
import com.garriro.tbapp.model.bean.KLineBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分时图，包含成交量
 */

public class HistoryMinuteLineChart extends TbBaseChart {

    private LineDataSet priceDataSet;//成交价
    private LineDataSet avgPriceDataSet;//均价
    private LineDataSet openInt;//持仓
    private BarDataSet barDataSet;
    /**
     * The axis fields are filled only by initChart and then changed by setDataToChart, for example
     * when it sets price ranges and x labels.
     */
    YAxis axisLeftLine;
    YAxis axisLeftBar;
    YAxis axisRightLine;
    YAxis axisRightBar;
    YAxis axisLeftOpen;
    YAxis axisRightOpen;
    protected int mColorGrid;
    protected int mColorText;
    /**
     * The price chart and the bar chart are coupled through gesture listeners at the end of
     * initChart; the open-interest chart is not part of that coupling.
     */
    TbTimeLineChart lineChart;
    TimeBarChart barChart;
    TbTimeLineChart mChartOpenInt;  //持仓图
    TimeXAxis xAxisLine, xAxisBar; //价格图、成交量图的X轴
    TimeXAxis xAxisOpen;
    private TimeHistoryDataManage mData;
    /**
     * Written only by setXLabels; getXLabels does not read this map but asks mData instead.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private Context mContext;//上下文
    /**
     * Number of x slots for the whole session, taken from the data manager; setDataToChart uses it
     * as the fixed visible x range, so every chart shows the full day.
     */
    private int maxCount = 0;
    //Y轴的标签颜色，从上到下
    private int[] colorArray;

    public HistoryMinuteLineChart(Context context) {
        this(context, null);
    }

    /**
     * Inflating with this as the root adds the layout's children to this view, so the findViewById
     * lookups below search that inflated layout.
     */
    public HistoryMinuteLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_history_minute_line_chart, this);

        lineChart = (TbTimeLineChart) findViewById(R.id.line_chart);
        barChart = (TimeBarChart) findViewById(R.id.bar_chart);
        mChartOpenInt = (TbTimeLineChart) findViewById(R.id.time_vol_char);
        // The registration stays in place until eventBusUnregister is called, so an owner that
        // drops this view should call that method.
        EventBus.getDefault().register(this);
        // Order matters: ColorContentYAxisRenderer receives this array as label colours from top
        // to bottom, so the top label is up-coloured, the middle is neutral and the bottom is
        // down-coloured.
        colorArray = new int[]{ResourceUtils.getColor(R.color.up_color),
                ResourceUtils.getColor(R.color.equal_color), ResourceUtils.getColor(R.color.down_color)};

        initData();
    }

    /**
     * Loads the grid and text colours that initChart applies; the constructor runs it, so the
     * colours are ready before any chart is styled.
     */
    private void initData() {

        //初始化数据
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
    }

    /**
     * 初始化图表
     *
     * @param isLand 是否是横屏
     */
    public void initChart(boolean isLand) {
        // Stores the orientation in the inherited landscape flag; setDataToChart reads that flag
        // later to pick viewport offsets.
        landscape = isLand;
        lineChart.setScaleEnabled(false);//不支持缩放
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(mColorGrid);
        lineChart.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        lineChart.setBorderWidth(0.7f);
        lineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        Legend lineChartLegend = lineChart.getLegend();
        lineChartLegend.setEnabled(false);
        //设置图表右下角的描述
        Description description = null;
        lineChart.setDescription(description);

        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(mColorGrid);
        barChart.setBorderWidth(0.7f);
        barChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        barChart.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        Legend barChartLegend = barChart.getLegend();
        barChartLegend.setEnabled(false);
        barChart.setDescription(description);

        mChartOpenInt.setScaleEnabled(false);
        mChartOpenInt.setDrawBorders(true);
        mChartOpenInt.setBorderWidth(0.7f);
        mChartOpenInt.setBorderColor(mColorGrid);
        mChartOpenInt.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        mChartOpenInt.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.color_white));
        // The open-interest legend is built by hand as one square entry, so the chart shows only
        // this label and none generated from its data set.
        LegendEntry openIntLegend = new LegendEntry("持仓量",
                Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, getResources().getColor(R.color.kline_open_int));
        List<LegendEntry> legendEntries = new ArrayList<>();
        legendEntries.add(openIntLegend);
        Legend legend = mChartOpenInt.getLegend();//获取图例
        legend.setCustom(legendEntries);//设置图例的展示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直location
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平方向的位置
        legend.setTextColor(ResourceUtils.getColor(R.color.main_text_color));//字体的颜色
        // Dragging and Y scaling are turned off here because this chart is not coupled to the
        // others; a drag would let it drift out of line with the price and volume charts.
        mChartOpenInt.setDragEnabled(false);// 是否可以拖拽
        mChartOpenInt.setScaleYEnabled(false);// 是否可以缩放
        mChartOpenInt.getDescription().setEnabled(false);//关闭描述，不显示右下角的描述
        mChartOpenInt.setHardwareAccelerationEnabled(true);
        mChartOpenInt.setMinOffset(0);
        // The extra offsets of 5 left, 0 top, 5 right and 3 bottom keep the drawn area close to
        // the portrait offsets that setDataToChart gives the other two charts.
        mChartOpenInt.setExtraOffsets(5, 0, 5, 3);

        //设置价格图XAxis
        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setTextColor(mColorText);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setAvoidFirstLastClipping(true);
        xAxisLine.setDrawGridLines(false);
        //x轴上点对应的网格
        xAxisLine.setGridColor(mColorGrid);
        xAxisLine.setGridLineWidth(0.7f);

        //设置价格图y轴
        axisLeftLine = lineChart.getAxisLeft();
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);
        //设置顶部底部2个网格线
        axisLeftLine.setDrawTopBottomGridLine(false);
        //chart中是否设置边线
        axisLeftLine.setDrawAxisLine(false);
        //设置Y轴值位置
        axisLeftLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(mColorText);
        // Reads the inherited precision field each time a label is drawn, so a later setPrecision
        // call changes the labels without a new formatter.
        axisLeftLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                //Y轴的数字不以科学计数法显示
                return NumberUtils.keepPrecisionR(value, precision);
            }
        });

        //设置价格图Y右轴
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setLabelCount(3, true);
        //设置顶部底部2个网格线
        axisRightLine.setDrawTopBottomGridLine(false);
        // 是否显示格子线
        axisRightLine.setDrawGridLines(true);
        axisRightLine.setGridLineWidth(0.7f);
        // Dashes are 4 dp long with 3 dp gaps and a phase of 0; the same pattern is reused for the
        // bar and open-interest grids so all three charts match.
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        //chart中是否设置边线
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(true);
        //设置Y轴值位置
        axisRightLine.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // 设置网格线的颜色
        axisRightLine.setGridColor(mColorGrid);
        //右边Y轴标签颜色
        axisRightLine.setTextColor(mColorText);
        // The values on this axis are fractions of the previous close set in setDataToChart;
        // DecimalFormat's percent pattern multiplies by 100, so 0.0123 is shown as 1.23%.
        axisRightLine.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                //百分比显示，后缀为%，保留小数后两位
                DecimalFormat mFormat = new DecimalFormat("#0.00%");
                return mFormat.format(value);

            }
        });

        //设置成交量图的XAxis
        xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setTextColor(mColorText);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        //x轴上点对应的网格
        xAxisBar.setGridColor(mColorGrid);
        xAxisBar.setGridLineWidth(0.7f);

        //设置成交量图y轴
        axisLeftBar = barChart.getAxisLeft();
        axisLeftBar.setDrawGridLines(false);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(mColorText);
        axisLeftBar.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(false);
        axisLeftBar.setLabelCount(3, true);
        // Volume is never negative, so the bar axis starts at 0; the top and bottom spaces are
        // percentages of the range.
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setSpaceTop(5);
        axisLeftBar.setSpaceBottom(2);
        axisLeftBar.setValueLineInside(true);

        //设置成交量图Y右轴
        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(true);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setLabelCount(3, true);
        //设置顶部底部2个网格线
        axisRightBar.setDrawTopBottomGridLine(false);
        // 设置网格线的颜色
        axisRightBar.setGridColor(mColorGrid);
        axisRightBar.setGridLineWidth(0.7f);

        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);

        //持仓图x轴
        xAxisOpen = mChartOpenInt.getXAxis();
        // The open-interest chart has no visible X axis and no right axis; it shows only its left
        // scale and the shared time position.
        xAxisOpen.setEnabled(false);
        //持仓图y轴
        axisLeftOpen = mChartOpenInt.getAxisLeft();
        axisLeftOpen.setLabelCount(3, true);
        axisLeftOpen.setValueLineInside(true);
        //设置顶部底部2个网格线
        axisLeftOpen.setDrawTopBottomGridLine(false);
        //chart中是否设置边线
        axisLeftOpen.setDrawAxisLine(false);
        axisLeftOpen.setDrawGridLines(true);
        axisLeftOpen.setGridLineWidth(0.7f);
        //设置Y轴值位置
        axisLeftOpen.setPosition(isLand ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftOpen.setTextColor(mColorText);
        // 设置网格线的颜色
        axisLeftOpen.setGridColor(mColorGrid);
        //  设置虚拟网格
        axisLeftOpen.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0);
        //持仓图y右轴
        axisRightOpen = mChartOpenInt.getAxisRight();
        axisRightOpen.setEnabled(false);

        //价格图与成交量图联动
        gestureListenerLine = new CoupleChartGestureListener(lineChart, barChart);
        gestureListenerBar = new CoupleChartGestureListener(barChart, lineChart);
        lineChart.setOnChartGestureListener(gestureListenerLine);
        barChart.setOnChartGestureListener(gestureListenerBar);
    }

    /**
     * 设置是否显示坐标轴标签
     */

    private void setShowLabels(boolean isShow) {
        lineChart.getAxisLeft().setDrawLabels(isShow);
        lineChart.getAxisRight().setDrawLabels(isShow);
        lineChart.getXAxis().setDrawLabels(isShow);
        barChart.getAxisLeft().setDrawLabels(isShow);
    }

    /**
     * Precondition is that initChart has already run, because the axis fields it assigns are used
     * below without checks.
     */
    public void setDataToChart(TimeHistoryDataManage mData) {
        this.mData = mData;

        if (mData != null) {
            // maxCount is refreshed whenever a manager is given, even one with no rows, but it is
            // only used when there is data.
            maxCount = mData.getXLabelsCount();
        }
        if (mData != null && mData.getDatas() != null && mData.getDatas().size() != 0) {

            ArrayList<Entry> lineCJEntries = new ArrayList<Entry>();
            ArrayList<Entry> lineJJEntries = new ArrayList<Entry>();
            //持仓数据
            ArrayList<Entry> openIntEntries = new ArrayList<>();
            ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();
            for (int i = 0; i < mData.getDatas().size(); i++) {
                KLineBean t = mData.getDatas().get(i);
                // A missing bar still adds a NaN entry at its index, so entry i always means
                // minute slot i in every chart and the charts stay aligned.
                if (t == null) {
                    lineCJEntries.add(new Entry(i, Float.NaN));
                    lineJJEntries.add(new Entry(i, Float.NaN));
                    //持仓数据
                    openIntEntries.add(new Entry(i, Float.NaN));
                    barEntries.add(new BarEntry(i, Float.NaN));
                } else {
                    lineCJEntries.add(new Entry(i, mData.getDatas().get(i).getPrice()));
                    //均价
                    lineJJEntries.add(new Entry(i, mData.getDatas().get(i).getAvgPrice()));
                    //持仓
                    openIntEntries.add(new Entry(i, (float) mData.getDatas().get(i).getOpenint()));
                    barEntries.add(new BarEntry(i, (float) mData.getDatas().get(i).getVol()));
                }
            }

            // This branch changes the existing data sets in place; the else branch runs only on
            // the first load and sets the default precision of 2 and the visible count.
            if (lineChart.getData() != null &&
                    lineChart.getData().getDataSetCount() > 0 &&
                    barChart.getData() != null &&
                    barChart.getData().getDataSetCount() > 0
                    ) {

                Logger.i(">>>-=", "lineChart.getData() not null");
                priceDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                priceDataSet.setValues(lineCJEntries);
                priceDataSet.notifyDataSetChanged();
                //均价不是第一次初始化，不用设置坐标轴，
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

                //持仓图
                openInt = (LineDataSet) mChartOpenInt.getData().getDataSetByIndex(0);
                openInt.setValues(openIntEntries);
                openInt.notifyDataSetChanged();
                mChartOpenInt.getData().notifyDataChanged();
                mChartOpenInt.notifyDataSetChanged();

            } else {
                setPrecision(2);//设置小数点位数
                setMaxCount(mData.getXLabelsCount());
            }

            // getXLabels reads mData, which is non-null here because this branch requires data.
            setXLabels(getXLabels());
            setShowLabels(true);
            //设置Y轴上的自定义数字内容
            Transformer leftYTransformer = lineChart.getRendererLeftYAxis().getTransformer();
            ColorContentYAxisRenderer leftColorContentYAxisRenderer =
                    new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, leftYTransformer);
            leftColorContentYAxisRenderer.setLabelColor(colorArray);
            leftColorContentYAxisRenderer.setLandscape(true);
            lineChart.setRendererLeftYAxis(leftColorContentYAxisRenderer);

            Transformer rightYTransformer = lineChart.getRendererRightYAxis().getTransformer();
            ColorContentYAxisRenderer rightColorContentYAxisRenderer =
                    new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightYTransformer);
            rightColorContentYAxisRenderer.setLabelColor(colorArray);
            rightColorContentYAxisRenderer.setLandscape(true);
            lineChart.setRendererRightYAxis(rightColorContentYAxisRenderer);

            // From here on, new data sets are built and given to each chart with setData,
            // replacing whatever the charts held before, including the sets changed in the branch
            // above.
            priceDataSet = new LineDataSet(lineCJEntries, "分时线");
            avgPriceDataSet = new LineDataSet(lineJJEntries, "均价");
            priceDataSet.setDrawCircleDashMarker(true);
            avgPriceDataSet.setDrawCircleDashMarker(false);
            priceDataSet.setDrawValues(false);
            avgPriceDataSet.setDrawValues(false);

            priceDataSet.setLineWidth(0.7F);
            avgPriceDataSet.setLineWidth(0.7F);
            priceDataSet.setColor(ResourceUtils.getColor(R.color.minute_blue));
            avgPriceDataSet.setColor(ResourceUtils.getColor(R.color.kline_average));
            priceDataSet.setDrawFilled(false);
            priceDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            // Only the price line can be highlighted; with the average line disabled, a touch
            // marks the price value at that minute.
            priceDataSet.setHighlightEnabled(true);
            avgPriceDataSet.setHighlightEnabled(false);

            //不需要显示圆点
            priceDataSet.setDrawCircles(false);
            avgPriceDataSet.setDrawCircles(false);

            priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置该数据集依赖于左侧Y
            // The price data set receives the current precision, which is 2 after a first load
            // unless setPrecision was called since.
            priceDataSet.setPrecision(precision);
            priceDataSet.setTimeDayType(1);
            avgPriceDataSet.setTimeDayType(1);

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(priceDataSet);
            sets.add(avgPriceDataSet);
            LineData cd = new LineData(sets);

            lineChart.setData(cd);

            //初始化成交量图
            barDataSet = new BarDataSet(barEntries, "成交量");
            barDataSet.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
            barDataSet.setHighlightEnabled(true);
            barDataSet.setDrawValues(false);
            // The bar data set is given separate colours for rising, falling and unchanged bars,
            // taken from the same up, equal and down colours as colorArray.
            barDataSet.setNeutralColor(ResourceUtils.getColor(R.color.equal_color));
            barDataSet.setIncreasingColor(ResourceUtils.getColor(R.color.up_color));//上涨柱的颜色
            barDataSet.setDecreasingColor(ResourceUtils.getColor(R.color.down_color));
            barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            BarData barData = new BarData(barDataSet);

            barChart.setData(barData);

            //初始化持仓图
            ArrayList<ILineDataSet> setOpenInts = new ArrayList<>();
            openInt = new LineDataSet(openIntEntries, ResourceUtils.getString(R.string.inventory));
            openInt.setDrawCircleDashMarker(false);
            openInt.setDrawValues(false);//不在点上显示数值
            openInt.setLineWidth(0.7F);//设置线的宽度
            openInt.setColor(ResourceUtils.getColor(R.color.kline_open_int));
            openInt.setHighlightEnabled(true);//设置是否禁用点击高亮线
            openInt.setDrawCircles(false);
            setOpenInts.add(openInt);

            LineData OpenIntLineData = new LineData(setOpenInts);

            mChartOpenInt.setData(OpenIntLineData);

            mChartOpenInt.notifyDataSetChanged();//刷新数据
            mChartOpenInt.invalidate();


            // In landscape mode the labels sit outside the plot, so the left offset must fit the
            // wider of the largest volume label and the largest price label; both charts get the
            // same left and right offsets so their plot areas line up vertically.
            if (landscape) {
                //横屏状态，需要获取当前数据集合中最大的vol值，成交量曲线图才不会左右移动
                float volwidth = Utils.calcTextWidthForVol(mPaint, mData.getVolMaxTime());
                //数据集中的Max作为左侧刻度标签宽度
                float pricewidth = Utils.calcTextWidth(mPaint, NumberUtils.keepPrecision(Float.isNaN(mData.getMax()) ? "0" : "" + mData.getMax(), precision) + "#");
                float left = CommonUtil.dip2px(mContext, (pricewidth > volwidth) ? pricewidth : volwidth);
                //右侧刻度标签宽度，为百分比宽度
                float right = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, "-10.00%"));
                lineChart.setViewPortOffsets(left, CommonUtil.dip2px(mContext, 5),
                        right, CommonUtil.dip2px(mContext, 15));
                barChart.setViewPortOffsets(left, 0,
                        right, CommonUtil.dip2px(mContext, 15));
            } else {
                //竖屏状态
                lineChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5),
                        CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 15));
                barChart.setViewPortOffsets(CommonUtil.dip2px(mContext, 5), 0,
                        CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 5));
            }
            // The price range is made symmetric around the previous close by using the larger of
            // the two distances. Example: preClose 100, min 97, max 101 gives lowDel 3 and highDel
            // 1, so lowDel is used.
            double lowDel = Math.abs(mData.getMin() - mData.getPreClose());
            double highDel = Math.abs(mData.getMax() - mData.getPreClose());
            float fv;//纵坐标最大最小百分比

            //分时图部分
            double difVal = mData.getPreClose() * (double) 0.0015f; //分时图Y轴的浮动值，数据显示居中美观些

            if (lowDel > highDel) {
                axisLeftLine.setAxisMinimum((float) (mData.getPreClose() - lowDel - difVal));
                axisLeftLine.setAxisMaximum((float) (mData.getPreClose() + lowDel + difVal));
                // The percentage range is computed without difVal: 3 / 100 gives fv = 0.03, so the
                // right axis runs from -3.00% to 3.00%. If preClose is 0, this division gives
                // infinity or NaN.
                fv = (float) (1.0 * lowDel / mData.getPreClose());
                axisRightLine.setAxisMaximum(fv);
                axisRightLine.setAxisMinimum(-fv);
            } else {
                fv = (float) (1.0 * highDel / mData.getPreClose());
                axisLeftLine.setAxisMinimum((float) (mData.getPreClose() - highDel - difVal));
                axisLeftLine.setAxisMaximum((float) (mData.getPreClose() + highDel + difVal));
                axisRightLine.setAxisMaximum(fv);
                axisRightLine.setAxisMinimum(-fv);
            }

            //价格图x轴数据
            xAxisLine.setXLabels(getXLabels());
            xAxisLine.setLabelCount(getXLabels().size(), false);

            //成交量图x轴数据
            xAxisBar.setXLabels(getXLabels());
            xAxisBar.setLabelCount(getXLabels().size(), false);

            //持仓图x轴
            xAxisOpen.setXLabels(getXLabels());
            xAxisOpen.setLabelCount(getXLabels().size(), false);

            //显示全部数据，不缩放
            lineChart.setVisibleXRange(maxCount, maxCount);
            barChart.setVisibleXRange(maxCount, maxCount);

            mChartOpenInt.setVisibleXRange(maxCount, maxCount);

            //默认移动到最后一根
            lineChart.moveViewToX(mData.getDatas().size() - 1);
            barChart.moveViewToX(mData.getDatas().size() - 1);
            mChartOpenInt.moveViewToX(mData.getDatas().size() - 1);

            //重新绘制
            lineChart.invalidate();
            barChart.invalidate();

        } else {
            // With no rows, only the price and volume charts get the no-data text and a redraw;
            // the open-interest chart is left as it was.
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
            barChart.setNoDataText(getResources().getString(R.string.no_data));
            lineChart.invalidate();
            barChart.invalidate();

        }
    }

    /**
     * Stores the given map in the xLabels field; the axes in setDataToChart take their labels from
     * getXLabels instead.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Returns the data manager's one-day labels, so it needs mData to be set; before any
     * setDataToChart call, mData is null.
     */
    public SparseArray<String> getXLabels() {
        return mData.getOneDayXLabels();
    }

    /**
     * Sets the visible x range used on the next setDataToChart; a first load overwrites it with
     * the manager's label count.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Undoes the EventBus registration made in the constructor; the view stays registered until
     * this is called.
     */
    public void eventBusUnregister() {
        EventBus.getDefault().unregister(this);
    }
}
