/*
 * Shows one K-line page as three stacked charts: candles with a switchable overlay (moving
 * averages, EXPMA, BOLL or SAR), volume with its own averages, and an indicator pane (MACD, KDJ,
 * WR, RSI or DMI). refreshKLineData picks a contract and period and asks the shared KLineManager
 * for candles. The charts are rebuilt from the manager's lists when an UpDateCandleEvent arrives
 * on EventBus or a CandleUpdateResult arrives on RxBus. Each CandleUpdateResult for the current
 * contract schedules, through mHandler, a one-candle request three seconds later, and hiding the
 * page cancels it. The parent fragment must implement IndexHost.
 */
package com.garriro.tbapp.view.fragment.market;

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
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMarketKLineChildBinding;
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
import com.garriro.tbapp.view.dialog.KLineRolloverDialogFragment;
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
 * K线页面
 */

public class MarketChildKLineFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Handler message for the next one-candle request. The handler drops it when the user has
     * scrolled away from the newest candles or the page is not visible.
     */
    private static final int START_BEAT_DATA = 0;
    /**
     * Handler message that reloads the whole series for the stored contract and current period. It
     * is sent when the page becomes visible again.
     */
    private static final int REFRESH_K_LINE_DATA = 1;
    /**
     * Holds the inflated layout from onCreateView until onDestroyView sets it to null. Several
     * public methods check it for null so they can be called before the view exists or after it is
     * gone.
     */
    private FragmentMarketKLineChildBinding binding;
    //十字线
    private KLineMarkerView markerView;
    //分时
    private HistoryMinuteDialogFragment historyFragment;
    //合约信息
    private ContractBean memberBean;
    //指标
    private KLineIndexDialogFragment kLineIndexDialogFragment;
    /**
     * Popup for the overlay type, the moving-average toggles and the rollover choice. It is built
     * on the first tap of the switch text and reused after that, so its callbacks keep pointing at
     * this fragment.
     */
    private KLineIndexTypePopupWindow kLineIndexTypePopupWindow;
    /**
     * Rollover dialog opened from the popup. It is created once and reused.
     */
    private KLineRolloverDialogFragment kLineRolloverDialog;
    /**
     * Read from the "keyBoolean" argument. In landscape the indicator-switch row is hidden and at
     * least 120 x units stay visible after a full refresh, instead of 60.
     */
    private boolean isLandscape;
    private Context mContext;
    private TbXAxis xAxisVolume;
    private TbYAxis axisRightVolume, axisLeftVolume;
    private TbXAxis xAxisTendency;
    private TbYAxis leftAxisTendency, rightAxisTendency;
    protected int mColorText;
    protected int mColorGrid;
    /**
     * Indicator pane type, 1 to 5 in the order MACD, KDJ, WR, RSI, DMI, as mapped in
     * setCharTypeText and refreshTendencyView. Any other value leaves the pane as it is.
     */
    protected int chartType;
    /**
     * Time-type index this page was created with. Its default is 1. It is passed back to the host
     * together with a newly chosen overlay type.
     */
    private int timeType;
    /**
     * Overlay on the candle chart: 1 moving averages, 2 EXPMA, 3 BOLL, 4 SAR bubbles. It decides
     * which header row is visible and which data refreshLastCandle and refreshKLineView add next
     * to the candles.
     */
    private int indexType;//指标类型
    /**
     * Controls which moving-average lines are drawn and which header labels are visible. initView
     * loads them from SharedPreferences, with 5 to 30 on and 60 and 120 off by default. The
     * popup's showMa callback changes them.
     */
    private boolean showMa5, showMa10, showMa20, showMa30, showMa60, showMa120;
    /**
     * Contract id as a decimal string. It stays empty until refreshKLineData runs. beatGetData
     * sends nothing while it is empty, and updateLastText ignores results for any other id.
     */
    private String mHashCode;
    /**
     * Selector mapped to a candle period in getDate. Only refreshKLineData with a type other than
     * -1 changes it. Its initial 0 falls to the default case, which is daily.
     */
    private int currentType;//K线时间类型
    private TbXAxis bottomAxis;
    private TbYAxis leftAxis, rightAxis;
    /**
     * Shared singleton that holds every candle, average and indicator list drawn here. The
     * requests for data also go through it.
     */
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * While true, the charts scroll on drag and a single tap only logs. It becomes false once a
     * value is selected; from then on a single tap moves the highlight. A double tap or
     * performHighlight(null) sets it back to true.
     */
    private boolean mIsDrag; //是否在拖拽
    /**
     * Makes only the first onSupportVisible skip the reload. Every later time the page becomes
     * visible, it sends REFRESH_K_LINE_DATA.
     */
    private boolean isCreate = true;//标志第一次加载页面
    /**
     * A copy of the last highlight. refreshLastCandle and refreshVolumeView reapply it after
     * setData replaces the data. The bottom marker's click handler reads its x as the candle
     * index.
     */
    private Highlight mLastHighlighted; //上次选中的坐标点
    /**
     * Built in setChartListener. The candle and volume listeners also record XRange and leave
     * selection mode on a double tap. The indicator one is the plain class with no overrides.
     */
    private CoupleChartGestureListener gestureListenerCandle, gestureListenerBar, gestureListenerTendency;//联动数据

    /**
     * The screen holding K-line pages: it keeps the indicator pane type and the overlay type.
     */
    public interface IndexHost {
        /**
         * Returns the indicator pane type. onCreate reads it once.
         */
        int getChartType();

        /**
         * Returns the overlay type. It is read in onCreate and again on each onSupportVisible, so
         * an overlay chosen on another page is picked up when this page is shown.
         */
        int getKLineIndexType();

        /**
         * Receives a new pane type from the mask-tap cycle or from the index dialog. At that point
         * this fragment does not redraw its own pane; that happens in changeSelectedIndex.
         */
        void changeIndex(int index);

        /**
         * Receives the overlay type chosen in the popup, together with this page's timeType.
         */
        void changeKlineIndexType(int timeType, int type);
    }

    /**
     * Only "index" is put in the arguments. A page made here therefore reads isLandscape as false
     * unless the caller adds a "keyBoolean" entry itself.
     */
    public static MarketChildKLineFragment newInstance(int timeType) {
        Bundle args = new Bundle();
        args.putInt("index", timeType);
        MarketChildKLineFragment fragment = new MarketChildKLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLandscape = getArguments().getBoolean("keyBoolean", false);
        timeType = getArguments().getInt("index", 1);
        // xMineShow is the smallest x span kept visible after a full refresh and the base of the
        // zoom factor there: 120 in landscape, 60 in portrait.
        xMineShow = isLandscape ? 120 : 60;
        // The parent (the portrait pager or the landscape screen) must be an IndexHost.
        chartType = ((IndexHost) getParentFragment()).getChartType();
        indexType = ((IndexHost) getParentFragment()).getKLineIndexType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketKLineChildBinding.inflate(inflater, container, false);
        // In landscape the row that opens the indicator dialog is hidden. The pane type can then
        // change only through the mask tap or through the host.
        if (isLandscape) {
            binding.rlTechnicalIndex.setVisibility(View.GONE);
        }
        // The container must be non-null here. The chart setup reads mContext for dp conversion
        // and for the marker views.
        mContext = container.getContext();
        // Colors must be loaded before the charts are configured, because initKLineChart and the
        // other setup methods pass mColorGrid and mColorText to axes and borders.
        initData();
        // Pairs with the unregister in onDestroyView. Until then onCandleRefreshEvent receives
        // every UpDateCandleEvent posted, and it does not check the contract.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /******************************************************
     * 页面可见时刷新K线数据
     ******************************************************/
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The overlay type is taken from the host every time the page is shown, before the
        // first-visit check, so even the first visit stores the host's value.
        indexType = ((IndexHost) getParentFragment()).getKLineIndexType();
        if (isCreate) {
            isCreate = false;
            return;//进页面首次走这里不做处理
        }
        // The reload goes through the handler, which checks visibility again when it is delivered.
        mHandler.sendEmptyMessage(REFRESH_K_LINE_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Cancels both a pending reload and a pending beat, so a hidden page sends no requests.
        // Polling resumes only after a later update or reload posts a new message.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        mColorGrid = ResourceUtils.getColor(R.color.kline_grid);
        mColorText = ResourceUtils.getColor(R.color.kline_text);
    }

    @Override
    protected void initTitleView() {

    }

    /**
     * Created with the default constructor, so it runs on the looper of the thread that builds the
     * fragment. Both cases check isSupportVisible when the message is delivered, not when it was
     * posted.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_BEAT_DATA://开启拿数据
                    //未显示到最新数据时不拉取
                    if (XRange != 0 && !(XRange > kLineManager.getCandleBeans().size())) {
                        return;
                    }
                    if (isSupportVisible()) {
                        beatGetData();
                    }
                    break;
                case REFRESH_K_LINE_DATA://刷新K线
                    if (isSupportVisible()) {
                        Logger.i("KLineManager>>>==", "refreshKLine1_1");
                        // -1 keeps currentType, so the reload uses the same period and the
                        // contract stored in mHashCode.
                        refreshKLineData(mHashCode, -1);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Drag mode is the starting state, so taps only log until a value is selected.
        mIsDrag = true;
        showMa5 = SharedPreferenceHelper.getBoolean("ma5", true);
        showMa10 = SharedPreferenceHelper.getBoolean("ma10", true);
        showMa20 = SharedPreferenceHelper.getBoolean("ma20", true);
        showMa30 = SharedPreferenceHelper.getBoolean("ma30", true);

        showMa60 = SharedPreferenceHelper.getBoolean("ma60", false);
        showMa120 = SharedPreferenceHelper.getBoolean("ma120", false);

        // Each chart is configured before setChartListener couples them. initKLineChart also
        // applies the stored overlay type through updateIndexTypeView.
        initKLineChart();
        initVolumeChart();
        initTendencyChart();
        setChartListener();
        setCharTypeText();
        showSpecifications();
        // Each CandleUpdateResult on RxBus runs updateLastText. No scheduler is set, so it runs on
        // the thread that emits the result. onDestroyView releases the subscription.
        mCandleUpdateSubscription = RxBus.getInstance().toObservable(CandleUpdateResult.class).subscribe(
                result -> updateLastText(result)
        );

        binding.changeKLineIndex.setOnClickListener(this);
        binding.topMa.tvSwitch.setOnClickListener(this);
        binding.rlTechnicalIndex.setOnClickListener(this);
        binding.viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 1→2→…→5→1: at 5 the increment gives 6, which wraps to 1. Only the host is
                // told. The pane and its title change when changeSelectedIndex runs with the new
                // value.
                chartType++;
                if (chartType > 5) {
                    chartType = 1;
                }
                ((IndexHost) getParentFragment()).changeIndex(chartType);
            }
        });
    }

    private void setCharTypeText() {
        // Starts with the MACD title, so a chartType outside 1 to 5 still shows MACD.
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
        }
        binding.klineTvEntity.setText(typeText);
    }

    private void showSpecifications() {
        binding.topMa.viewKlineTvMa5.setVisibility(showMa5 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa10.setVisibility(showMa10 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa20.setVisibility(showMa20 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa30.setVisibility(showMa30 ? View.VISIBLE : View.GONE);

        // The 60/120 labels sit in their own container, which is hidden when both lines are off so
        // it takes no space.
        if (showMa60 || showMa120) {
            binding.topMa.ll60120.setVisibility(View.VISIBLE);
        } else {
            binding.topMa.ll60120.setVisibility(View.GONE);
        }
        binding.topMa.viewKlineTvMa60.setVisibility(showMa60 ? View.VISIBLE : View.GONE);
        binding.topMa.viewKlineTvMa120.setVisibility(showMa120 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据及配置
     */
    private void initKLineChart() {
        binding.kLineChart.getDescription().setEnabled(false);
        binding.kLineChart.setDrawGridBackground(true);//  是否绘制背景色
        binding.kLineChart.setDrawValueAboveBar(false);
        binding.kLineChart.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);//  设置是否可以自动调整最大和最小值
        binding.kLineChart.setDragEnabled(true);// 启用或禁用图表上的拖动手势
        // The bottom offset of 40 leaves room for the time labels. The volume and indicator charts
        // use 0 there, and all three use 5 left and right. The same x therefore lands at the same
        // horizontal pixel in each chart while their scale and translation match.
        binding.kLineChart.setViewPortOffsets(5, 0, 5, 40);//设置主体边距
        binding.kLineChart.setScaleYEnabled(false); //  false表示y轴不可以缩放
        binding.kLineChart.setScaleXEnabled(true); // true 表示X轴可以进行缩放
        binding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));//图表网格背景
        binding.kLineChart.setDragDecelerationEnabled(false);// 如果启用，图表会在手指滚动时继续滚动
        //put data
        binding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues()));
        //all draw
        binding.kLineChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BUBBLE
        });

        binding.kLineChart.setDrawBorders(true);//  是否绘制边线
        binding.kLineChart.setBorderColor(mColorGrid);//边线颜色
        binding.kLineChart.setBorderWidth(0.5f); // 边线宽度
        //解除高亮 同时GestureListener调
        binding.kLineChart.setHighlightPerDragEnabled(false);
        //解除双击放大
        binding.kLineChart.setDoubleTapToZoomEnabled(false);
        // Kept in a field because refreshLastCandle and refreshKLineView replace its formatter and
        // label count after each load.
        bottomAxis = binding.kLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置轴标签的位置
        bottomAxis.setDrawGridLines(false);//不画x轴线上竖着的网格线
        bottomAxis.setDrawAxisLine(false);//不画xAxis轴线
        bottomAxis.setTextColor(mColorText);//坐标text颜色
        // Five evenly spread labels is only the starting value. getLabelCount lowers it for short
        // series.
        bottomAxis.setLabelCount(5, true); //X轴显示的标签个数，后面代表是否强制均匀分布
        bottomAxis.setGranularityEnabled(true);

        leftAxis = binding.kLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);//  是否绘制网格线
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(DensityUtils.dp2px(mContext, 4f), DensityUtils.dp2px(mContext, 3f), 0f);
        leftAxis.setGridColor(mColorGrid);
        leftAxis.setTextColor(mColorText);

        leftAxis.setLabelCount(5, false); // 显示的标签个数
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Price labels on the left axis keep two decimals.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return NumberUtils.keepPrecisionR(value, 2);
            }
        });

        rightAxis = binding.kLineChart.getAxisRight();
        //  是否绘制右边的轴线
        rightAxis.setEnabled(false);

        Legend lineChartLegend = binding.kLineChart.getLegend();
        lineChartLegend.setEnabled(false);

        // The marker gets the contract here only if one is already known. refreshKLineData sets it
        // later once a contract is chosen.
        markerView = new KLineMarkerView(mContext, binding.kLineChart);
        if (memberBean != null) {
            markerView.setMemberBean(memberBean);
        }

        // Bottom marker whose tap opens the intraday chart of the highlighted candle through the
        // callback below.
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);

        bottomMarkerView.setMarkerViewClickCB(new BarBottomMarkerView.MarkerViewClickCB() {
            @Override
            public void onMarkerViewClick() {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HistoryMinuteEvent");

                // With no highlight, an empty list or an index past the end, the tap does nothing.
                if (mLastHighlighted == null) {
                    return;
                }
                int index = (int) mLastHighlighted.getX();
                List<CandleBean> candleBeansList = KLineManager.getInstance().getCandleBeans();
                if (candleBeansList.size() == 0 || candleBeansList.size() <= index) {
                    return;
                }

                // The newest candle does not open the dialog; a toast is shown instead.
                if (index == candleBeansList.size() - 1) {
                    TBToast.show("请在分时图页面查看");
                    return;
                }

                CandleBean bean = candleBeansList.get(index);
                CandleBean laseBean;
                // The previous close comes from the candle before the highlighted one. For
                // example, index 3 uses candle 2's close. Index 0 has no earlier candle, so its
                // own close is used.
                if (index > 0) {
                    laseBean = candleBeansList.get(index - 1);
                } else {
                    laseBean = bean;
                }
                long dataTime = bean.getKlineTime();
                showHistoryMinuteLine(dataTime, laseBean.getClose());
            }
        });
        // Sets two markers: the crosshair one, which shows the contract data, and the bottom one
        // with the click callback.
        binding.kLineChart.setMarker(markerView, bottomMarkerView);

        // At this point the chart has no data, so getCombinedData is null. Only the header rows
        // switch, and nothing is redrawn because isUpdate is false.
        updateIndexTypeView(indexType, false);
    }

    private void showHistoryMinuteLine(long dataTime, double preClose) {
        // The dialog is created once and reused. The isAdded check stops a second show while it is
        // up. The contract, time and previous close are passed right after show.
        if (historyFragment == null) {
            historyFragment = HistoryMinuteDialogFragment.newInstance();
        }
        if (!historyFragment.isAdded()) {
            historyFragment.show(_mActivity.getSupportFragmentManager(), MarketChildKLineFragment.class.getName());
            historyFragment.setContractInfo(mHashCode, dataTime, preClose);
        }
    }

    private void initVolumeChart() {
        binding.kLineVolume.getDescription().setEnabled(false);
        binding.kLineVolume.setDrawGridBackground(true);//  是否绘制背景色
        binding.kLineVolume.setDrawValueAboveBar(false);
        binding.kLineVolume.setNoDataText(ResourceUtils.getString(R.string.chart_no_data));
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);//  设置是否可以自动调整最大和最小值
        binding.kLineVolume.setDragEnabled(true);
        // Offsets match the candle chart left and right, with no bottom margin, because this chart
        // has no x labels.
        binding.kLineVolume.setViewPortOffsets(5, 0, 5, 0);//设置主体边距
        binding.kLineVolume.setScaleYEnabled(false); //  false表示y轴不可以缩放
        binding.kLineVolume.setScaleXEnabled(true); // true 表示X轴可以进行缩放
        binding.kLineVolume.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));//图表网格背景
        binding.kLineVolume.setDragDecelerationEnabled(false);// 如果启用，图表会在手指滚动时继续滚动
        binding.kLineVolume.setDrawBorders(true);//  是否绘制边线
        binding.kLineVolume.setBorderColor(mColorGrid);//边线颜色
        binding.kLineVolume.setBorderWidth(0.5f); // 边线宽度
        //解除高亮 同时GestureListener调
        binding.kLineVolume.setHighlightPerDragEnabled(false);
        //解除双击放大
        binding.kLineVolume.setDoubleTapToZoomEnabled(false);

        // The x axis is hidden, so time labels appear only under the candle chart.
        xAxisVolume = binding.kLineVolume.getXAxis();
        xAxisVolume.setGranularityEnabled(true);
        xAxisVolume.setGranularity(5);//X轴间距的值
        xAxisVolume.setDrawAxisLine(false);//不画xAxis轴线
        xAxisVolume.setEnabled(false);

        axisLeftVolume = binding.kLineVolume.getAxisLeft();
        // Three forced labels on the volume scale, with top and bottom grid lines drawn.
        axisLeftVolume.setLabelCount(3, true); // 显示的标签个数
        axisLeftVolume.setDrawGridLines(true);//  是否绘制网格线
        axisLeftVolume.setDrawAxisLine(false);
        axisLeftVolume.setDrawTopBottomGridLine(true);
        axisLeftVolume.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftVolume.enableGridDashedLine(DensityUtils.dp2px(mContext, 4f), DensityUtils.dp2px(mContext, 3f), 0f);
        axisLeftVolume.setGridColor(mColorGrid);
        axisLeftVolume.setTextColor(mColorText);
        axisLeftVolume.setDrawLimitLinesBehindData(true);

        axisRightVolume = binding.kLineVolume.getAxisRight();
        //  是否绘制右边的轴线
        axisRightVolume.setEnabled(false);

        Legend lineChartLegend = binding.kLineVolume.getLegend();
        lineChartLegend.setEnabled(false);
    }

    private void initTendencyChart() {
        binding.kLineTendency.setDrawBorders(true);//  是否绘制边线
        binding.kLineTendency.setDrawGridBackground(true);//  是否绘制背景色
        binding.kLineTendency.setBorderWidth(0.5f); // 边线宽度
        binding.kLineTendency.setBorderColor(mColorGrid);//边线颜色
        //描述文本
        binding.kLineTendency.getDescription().setEnabled(false);
        // The indicator chart takes no drag or scale gestures itself. Its viewport zoom and
        // position are set in refreshTendencyView.
        binding.kLineTendency.setDragEnabled(false);
        binding.kLineTendency.setScaleEnabled(false);
        binding.kLineTendency.setViewPortOffsets(5, 0, 5, 0);//设置主体边距

        //无数据提示
        binding.kLineTendency.setNoDataText(ResourceUtils.getString(R.string.chart_null_data));
        //解除双击放大
        binding.kLineTendency.setDoubleTapToZoomEnabled(false);
        //网格背景颜色
        binding.kLineTendency.setGridBackgroundColor(ResourceUtils.getColor(R.color.chart_bg_color));
        //如果启用，图表会在手指滚动时继续滚动
        binding.kLineTendency.setDragDecelerationEnabled(false);

        xAxisTendency = binding.kLineTendency.getXAxis();
        xAxisTendency.setDrawAxisLine(false);//不画xAxis轴线
        xAxisTendency.setEnabled(false);

        leftAxisTendency = binding.kLineTendency.getAxisLeft();
        leftAxisTendency.setLabelCount(3, true); // 显示的标签个数
        leftAxisTendency.setDrawGridLines(true);
        leftAxisTendency.setDrawTopBottomGridLine(false);
        // Three forced labels, drawn inside the chart without top and bottom grid lines.
        leftAxisTendency.setValueLineInside(true);
        leftAxisTendency.setDrawAxisLine(false);
        leftAxisTendency.setDrawTopYLabelEntry(true);
        leftAxisTendency.setDrawLimitLinesBehindData(false);
        leftAxisTendency.setGridColor(mColorGrid);
        leftAxisTendency.enableGridDashedLine(DensityUtils.dp2px(mContext, 4f), DensityUtils.dp2px(mContext, 3f), 0f);
        leftAxisTendency.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxisTendency.setTextColor(mColorText);

        rightAxisTendency = binding.kLineTendency.getAxisRight();
        rightAxisTendency.setEnabled(false);//删除右边Y轴

        Legend lineChartLegend = binding.kLineTendency.getLegend();
        lineChartLegend.setEnabled(false);
    }

    /**
     * Default of 60, overwritten in onCreate with 60 or 120 before any chart uses it.
     */
    private int xMineShow = 60;

    private void setChartListener() {
        // The candle-chart listener gets the edge callback and the other two charts.
        gestureListenerCandle = new CoupleChartGestureListener(listener, binding.kLineChart, binding.kLineVolume, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                // In selection mode a single tap turns candle highlighting back on and moves the
                // highlight to the tapped candle. In drag mode it only logs, and which message it
                // logs depends on whether the raw tap x is above 600.
                if (!mIsDrag) {
                    float tappedX = me.getX();
                    float tappedY = me.getY();

                    binding.kLineChart.getCombinedData().getCandleData().setHighlightEnabled(true);
                    Highlight highlight = binding.kLineChart.getHighlightByTouchPoint(tappedX, tappedY);
                    performHighlight(highlight);
                } else {
                    if (me.getRawX() > 600) {
                        Logger.i(">>>-==", "下一个指标");
                    } else {
                        Logger.i(">>>-==", "上一个指标");
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                // A double tap leaves selection mode: drag is turned back on for the candle and
                // volume charts and the highlight is cleared. Clearing it runs onNothingSelected,
                // which resets the header to the newest candle.
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                mLastHighlighted = null;
                performHighlight(null);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                // Stores the highest visible x after any gesture. The handler compares it with the
                // candle count to decide whether the beat goes out.
                XRange = binding.kLineChart.getHighestVisibleX();
            }
        };

        // Same as the candle listener with the chart roles swapped. Its single tap adds nothing to
        // the base class.
        gestureListenerBar = new CoupleChartGestureListener(listener, binding.kLineVolume, binding.kLineChart, binding.kLineTendency) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                super.onChartDoubleTapped(me);
                mIsDrag = true;
                binding.kLineChart.setDragEnabled(mIsDrag);
                binding.kLineVolume.setDragEnabled(mIsDrag);
                mLastHighlighted = null;
                performHighlight(null);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                XRange = binding.kLineChart.getHighestVisibleX();
            }
        };

        // The indicator chart's listener has no edge callback and no overrides.
        gestureListenerTendency = new CoupleChartGestureListener(binding.kLineTendency, binding.kLineChart, binding.kLineVolume);

        binding.kLineChart.setOnChartGestureListener(gestureListenerCandle);
        binding.kLineVolume.setOnChartGestureListener(gestureListenerBar);
        binding.kLineTendency.setOnChartGestureListener(gestureListenerTendency);

        //图表选中事件
        binding.kLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Any selection switches to selection mode, mirrors the highlight on both charts
                // and updates the header to the selected x, cast to the candle index.
                mIsDrag = false;
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);
                updateIndexTypeValue((int) h.getX());
                if ((binding.kLineVolume.getData()).getBarData().getDataSets().size() != 0) {
                    // When volume has bar sets, the stored copy keeps the selection's data set and
                    // data index, and the volume chart highlights that copy.
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    //成交量无柱状数据时按固定数据集索引高亮
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineVolume.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                // Nothing selected sends the header back to the newest candle. With no candles the
                // index is -1, and updateIndexTypeValue returns at once.
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });

        binding.kLineVolume.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Mirror of the candle listener, with the roles swapped: here the stored copy is
                // highlighted on the candle chart.
                mIsDrag = false;
                binding.kLineChart.setHighlightValue(h);
                binding.kLineVolume.setHighlightValue(h);
                updateIndexTypeValue((int) h.getX());
                if ((binding.kLineVolume.getData()).getBarData().getDataSets().size() != 0) {
                    mLastHighlighted = new Highlight(h.getX(), h.getDataSetIndex(), h.getStackIndex());
                    mLastHighlighted.setDataIndex(h.getDataIndex());
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                } else {
                    //成交量无柱状数据时按固定数据集索引高亮
                    mLastHighlighted = new Highlight(h.getX(), 2, h.getStackIndex());
                    mLastHighlighted.setDataIndex(0);
                    binding.kLineChart.highlightValues(new Highlight[]{mLastHighlighted});
                }
            }

            @Override
            public void onNothingSelected() {
                // Same fallback as the candle chart: the header goes back to the newest candle, or
                // stays unchanged when the list is empty.
                updateIndexTypeValue(kLineManager.getCandleBeans().size() - 1);
            }
        });
    }

    /**
     * 更改头部指标文字
     *
     * @param x
     */
    private void updateIndexTypeValue(int x) {
        // -1 arrives when the candle list is empty; no label changes then.
        if (x == -1) {
            return;
        }
        // Each average list of period n starts n candles in, so element i belongs to candle i+n.
        // Example: x = 12 reads MA5 element 7 and MA10 element 2. For MA20, x-20 is negative, so
        // it shows the default text.
        if (kLineManager.getMa5DataL().size() > x - 5 && x - 5 >= 0)
            binding.topMa.viewKlineTvMa5.setText("M5:" +
                    String.format("%1.2f", kLineManager.getMa5DataL().get(x - 5).getY()));
        else binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
        if (kLineManager.getMa10DataL().size() > x - 10 && x - 10 >= 0)
            binding.topMa.viewKlineTvMa10.setText("M10:" +
                    String.format("%1.2f", kLineManager.getMa10DataL().get(x - 10).getY()));
        else binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
        if (kLineManager.getMa20DataL().size() > x - 20 && x - 20 >= 0)
            binding.topMa.viewKlineTvMa20.setText("M20:" +
                    String.format("%1.2f", kLineManager.getMa20DataL().get(x - 20).getY()));
        else binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
        if (kLineManager.getMa30DataL().size() > x - 30 && x - 30 >= 0)
            binding.topMa.viewKlineTvMa30.setText("M30:" +
                    String.format("%1.2f", kLineManager.getMa30DataL().get(x - 30).getY()));
        else binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
        if (kLineManager.getMa60DataL().size() > x - 60 && x - 60 >= 0)
            binding.topMa.viewKlineTvMa60.setText("M60:" +
                    String.format("%1.2f", kLineManager.getMa60DataL().get(x - 60).getY()));
        else binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
        if (kLineManager.getMa120DataL().size() > x - 120 && x - 120 >= 0)
            binding.topMa.viewKlineTvMa120.setText("M120:" +
                    String.format("%1.2f", kLineManager.getMa120DataL().get(x - 120).getY()));
        else binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
        //各指标头部数据
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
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

        // BOLL lists start 19 candles in, so x = 19 reads element 0. An x below 19 or past the
        // list shows the default text. An empty list leaves the label as it was.
        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            if (x >= 19 && x < kLineManager.getBollDataUP().size() + 19)
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(x - 19).getY(), 2));
            else binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (x >= 19 && x < kLineManager.getBollDataMB().size() + 19)
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(x - 19).getY(), 2));
            else binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (x >= 19 && x < kLineManager.getBollDataDN().size() + 19)
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(x - 19).getY(), 2));
            else binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
        }

        // The SAR label changes only for an x inside the list; otherwise the old text stays.
        List<BubbleEntry> sarData = kLineManager.getSarData();
        if (x >= 0 && x < sarData.size()) {
            binding.topMa.tvSar.setText(Utils.getDecimalValueString(sarData.get(x).getY(), 2));
        }

    }

    /**
     * 显示指示线，如果h == null 则表示取消高亮
     *
     * @param h
     */
    protected void performHighlight(Highlight h) {
        // With the second argument true, the library also calls the value-selected listeners. A
        // non-null highlight therefore runs onValueSelected, and null runs onNothingSelected,
        // which moves the header back to the newest candle.
        if (binding != null && binding.kLineChart != null) {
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
    }

    /**
     * 获取数据
     */
    private void getDate() {
        // currentType 1, and any value not listed (including the initial 0), maps to daily.
        String candleType;
        switch (currentType) {
            case 2:
                candleType=KLineManager.PBKLineTimeStyle.WEEK_1.getValue();
                break;
            case 3:
                candleType=KLineManager.PBKLineTimeStyle.MONTH_1.getValue();
                break;
            case 4:
                candleType=KLineManager.PBKLineTimeStyle.MINE_30.getValue();
                break;
            case 5:
                candleType=KLineManager.PBKLineTimeStyle.SEC_10.getValue();
                break;
            case 6:
                candleType=KLineManager.PBKLineTimeStyle.MINE_1.getValue();
                break;
            case 7:
                candleType=KLineManager.PBKLineTimeStyle.MINE_5.getValue();
                break;
            case 8:
                candleType=KLineManager.PBKLineTimeStyle.MINE_15.getValue();
                break;
            case 9:
                candleType=KLineManager.PBKLineTimeStyle.HOUR_1.getValue();
                break;
            case 10:
                candleType=KLineManager.PBKLineTimeStyle.HOUR_4.getValue();
                break;
            case 1:
            default:
                candleType=KLineManager.PBKLineTimeStyle.DAY_1.getValue();
                break;
        }
        Logger.i("KLineManager>>>==", "get k Line 1>"+candleType);
        // Asks for 250 candles of the chosen period. The call returns nothing; the charts are
        // rebuilt only by the event handlers in this class.
        kLineManager.getDecodeCandleData(250, candleType);
    }

    /**
     * Does nothing. currentType changes only through refreshKLineData.
     */
    @Deprecated
    public void setCurrentType(int type) {
    }


    /**
     * 刷新K线数据
     *
     * @param contract 合约hashCode
     * @param type K线时间类型，-1表示沿用当前类型
     */
    public void refreshKLineData(String contract, int type) {
        // A null or empty contract changes nothing, not even the highlight.
        if (TextUtils.isEmpty(contract)) {
            return;
        }
        //先取消高亮
        performHighlight(null);
        mHashCode = contract;
        // The old contract's series is cleared before the new one is requested.
        if (binding != null) {
            binding.kLineChart.clear();
            binding.kLineVolume.clear();
            binding.kLineTendency.clear();
        }

        // The contract must be a decimal number; otherwise Long.parseLong throws
        // NumberFormatException. If the lookup returns null, the marker keeps its previous
        // contract but null is still passed to the manager.
        memberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(contract));
        if (memberBean != null && markerView != null) {
            markerView.setMemberBean(memberBean);
        }
        // -1 keeps the current period. Other values are stored and mapped in getDate.
        if (type != -1) {
            currentType = type;
        }
        // Pending beats for the old contract are dropped. The manager gets the contract before
        // getDate, because the request itself carries only a count and a period.
        mHandler.removeCallbacksAndMessages(null);
        kLineManager.setContractBean(memberBean);
        getDate();
    }

    /**
     * The flag is inverted: true hides the switch text and false shows it.
     */
    public void showOrHide(boolean isShow) {
        if (binding != null) {
            binding.topMa.tvSwitch.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 当前放大倍数
     */
    private float scaleTime;
    /**
     * 最大横坐标值
     */
    private float XRange;
    /**
     * 回调接口
     */
    CoupleChartGestureListener.OnEdgeListener listener = new CoupleChartGestureListener.OnEdgeListener() {
        // Only the isRefresh case loads more candles; the x value is not used.
        @Override
        public void edgeLoad(float x, boolean isRefresh) {
            if (isRefresh) {
                //拖拽到边缘
                KLineManager.getInstance().loadMoreCandleData();
            }
        }

    };


    /***************************************
     * 心跳数据
     ****************************************/
    private void beatGetData() {
        // Asks for one candle with an empty period string. Nothing is sent until a contract has
        // been chosen.
        if (!TextUtils.isEmpty(mHashCode)) {
            kLineManager.getDecodeCandleData(1, "");//3秒获取一次
        }
    }

    /**
     * Subscription made in initView and released in onDestroyView.
     */
    private Subscription mCandleUpdateSubscription;

    /**
     * 更新最后一组数据
     */
    private void updateLastText(CandleUpdateResult result) {
        // Ignores results for any other contract, including late ones that arrive after the
        // contract changed.
        if (!result.getHashCode().equals(mHashCode)) {
            return;
        }
        // Order matters here. refreshTendencyView writes the overlay into the candle chart's
        // combined data, so the candle chart must first get its data from refreshLastCandle.
        refreshLastCandle();
        refreshVolumeView();
        refreshTendencyView(false, 0);

        // Keeps at most one beat pending: any earlier message is removed before the next one is
        // posted three seconds out. The runnable only sends START_BEAT_DATA, so the visibility and
        // scroll checks run when it fires.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(START_BEAT_DATA);
            }
        }, 3 * 1000);
    }

    /**
     * 更新K线数据
     */
    private void refreshLastCandle() {
        CombinedData combinedData = new CombinedData();
        List<CandleEntry> candleEntries = kLineManager.getCandleEntry();
        // With no candle entries, the candle chart keeps what it already shows.
        if (candleEntries.size() == 0) {
            return;
        }
        CandleData candleData = generateCandleKLineData(candleEntries);
        combinedData.setData(candleData);
        // The SAR overlay is drawn as bubbles. Every other type is a line set chosen by
        // getLineDataByIndex.
        if (indexType == 4) {
            BubbleData bubbleData = generateSarDate();
            combinedData.setData(bubbleData);
        } else {
            LineData lineData = getLineDataByIndex();
            combinedData.setData(lineData);
        }
        // Previous data and touch tracking are dropped before the new data is set.
        binding.kLineChart.clear();
        binding.kLineChart.resetTracking();
        bottomAxis.setValueFormatter(new TbXAxisValueFormatter(kLineManager.getXValues()));
        // The label count follows the series length; see getLabelCount.
        bottomAxis.setLabelCount(getLabelCount(kLineManager.getXValues().size()), true);
        bottomAxis.setAvoidFirstLastClipping(true);
        binding.kLineChart.setData(combinedData);
        // Pads the axis around the data: entries 0 to 249 give an axis from -1.2 to 252.2. The 3.2
        // after the last candle also lets XRange pass the candle count at the right edge.
        binding.kLineChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 3.2f);
        binding.kLineChart.getXAxis().setAxisMinimum(combinedData.getXMin() - 1.2f);
        // Reapplied because setData replaced the data the highlight pointed to.
        if (mLastHighlighted != null) {
            binding.kLineChart.setHighlightValue(mLastHighlighted);
        }
    }

    /**
     * 生成Candle数据
     *
     * @return
     */
    private CandleData generateCandleKLineData(List<CandleEntry> candleEntries) {
        // Wraps the entries in one data set on the left axis. A new set is built on every refresh.
        CandleDataSet set = new CandleDataSet(candleEntries, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 影线宽度
        set.setShadowWidth(0.7f);
        // 下跌柱子颜色
        set.setDecreasingColor(ResourceUtils.getColor(R.color.kline_green));
        // 设置下跌是填充
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        // 上涨柱子颜色
        set.setIncreasingColor(ResourceUtils.getColor(R.color.kline_red));
        //设置上涨空心
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        // The neutral color is used for candles whose open equals their close.
        set.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set.setShadowColorSameAsCandle(true);
        // 高亮线的宽度
        set.setHighlightLineWidth(0.7f);
        // 十字叉是否开启
        set.setHighlightEnabled(true);
        // 高亮线的颜色
        set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        // 显示值
        set.setDrawValues(true);
        set.setValueTextColor(Color.RED);
        set.setValueTextSize(9);
        set.setDrawIcons(false);
        // Values are drawn in red at size 9. The text comes from TbValueFormatter.
        set.setValueFormatter(new TbValueFormatter());
        CandleData candleData = new CandleData();
        candleData.addDataSet(set);
        return candleData;
    }

    /**
     * 生成均线数据
     *
     * @return
     */
    private LineData generateLineDayDate() {
        // A line is added only when its list is non-empty and its toggle is on. With none, it
        // returns an empty LineData and no average is drawn.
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

        return new LineData(sets);
    }

    /**
     * 生成抛物线数据
     *
     * @return
     */
    private BubbleData generateSarDate() {
        BubbleData bd = new BubbleData();
        List<BubbleEntry> sarData = kLineManager.getSarData();
        BubbleDataSet bubbleDataSet = new BubbleDataSet(sarData, "");
        List<Integer> listColor = new ArrayList<>();
        for (int i = 0; i < sarData.size(); i++) {
            // Each SAR entry must carry a Boolean in its data, which the cast unboxes. True
            // colours the point red and false green, one colour per entry in order.
            if ((boolean) sarData.get(i).getData()) {
                listColor.add(ResourceUtils.getColor(R.color.text_red));
            } else {
                listColor.add(ResourceUtils.getColor(R.color.text_green));
            }
        }
        bubbleDataSet.setColors(listColor);
        // Values are hidden, and SAR points cannot be highlighted.
        bubbleDataSet.setValueTextSize(0f);
        bubbleDataSet.setValueTextColor(Color.WHITE);
        bubbleDataSet.setHighlightCircleWidth(0.5f);
        bubbleDataSet.setDrawValues(false);
        bubbleDataSet.setHighlightEnabled(false);
        bubbleDataSet.setVisible(true);
        bd.addDataSet(bubbleDataSet);
        return bd;
    }


    /**
     * 生成成交量均线数据
     *
     * @return
     */
    private LineData generateLineVolDate() {
        // Volume MA5 and MA10 are drawn whenever their lists are non-empty. The popup toggles do
        // not apply to them.
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        if (kLineManager.getMa5DataV().size() > 0) {
            sets.add(setMaLine(5, kLineManager.getMa5DataV()));
        }
        if (kLineManager.getMa10DataV().size() > 0) {
            sets.add(setMaLine(10, kLineManager.getMa10DataV()));
        }

        return new LineData(sets);
    }

    /**
     * 设置均线
     *
     * @param ma          均线值
     * @param lineEntries
     * @return
     */
    private LineDataSet setMaLine(int ma, ArrayList<Entry> lineEntries) {
        // The label is "ma" plus the period. Any period other than the six listed gets the MA5
        // colour. Highlighting and value text are off.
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
     * 刷新K线
     *
     * @param isMinus
     */

    @Subscribe
    public void onCandleRefreshEvent(UpDateCandleEvent isMinus) {
        // Type -99 rebuilds from the current data and doubles scaleTime; the header and the beat
        // stay as they are. Any other type is a full reload: scale reset to 1, header set to the
        // newest candle, XRange cleared and the beat sent at once.
        if (isMinus.getType() == -99) {
            // scaleTime divides the zoom factor in refreshTendencyView. With xMineShow 60, a
            // scaleTime of 1 gives a factor of 60; after one -99 event it is 2, giving 30.
            scaleTime *= 2;
            refreshLastCandle();
            refreshVolumeView();
            // The event's x size becomes the x that all three charts scroll to.
            refreshTendencyView(true, isMinus.getXSize());
        } else {
            scaleTime = 1;
            refreshKLineView();
            refreshVolumeView();
            refreshTendencyView(true, isMinus.getXSize());
            updateText(kLineManager.getCandleBeans().size() - 1);
            // 0 lets the next beat through wherever the view is.
            XRange = 0;
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(START_BEAT_DATA);
        }
    }

    /**
     * 刷新主图数据
     */
    private void refreshKLineView() {
        // Same build as refreshLastCandle, without three of its steps: the empty check, the
        // first/last label clipping setting and reapplying the highlight.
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
     * 刷新成交量View
     */
    private void refreshVolumeView() {
        CombinedData combinedVolumeData = new CombinedData();
        // Volume bars with highlighting on and two colours, plus the volume averages on top.
        BarDataSet volumeDataSet = generateBarDataSet(kLineManager.getCandleVolumeEntries(), "Volume", true,
                ResourceUtils.getColor(R.color.kline_green), ResourceUtils.getColor(R.color.kline_red));
        BarData barData = new BarData(volumeDataSet);
        combinedVolumeData.setData(barData);
        LineData lineData = generateLineVolDate();
        combinedVolumeData.setData(lineData);
        binding.kLineVolume.clear();
        binding.kLineVolume.resetTracking();
        binding.kLineVolume.setData(combinedVolumeData);
        // Same padding as the candle chart, so bars and candles share x positions.
        binding.kLineVolume.getXAxis().setAxisMaximum(combinedVolumeData.getXMax() + 3.2f);
        binding.kLineVolume.getXAxis().setAxisMinimum(combinedVolumeData.getXMin() - 1.2f);
        // Reapplies the stored highlight, because setData replaced the data.
        if (mLastHighlighted != null) {
            binding.kLineVolume.setHighlightValue(mLastHighlighted);
        }
    }

    private void refreshTendencyView(boolean moveTox, int size) {
        // Rebuilds the pane for chartType, then writes the overlay into the candle chart's
        // existing combined data. The candle chart must already have data, or getCombinedData is
        // null.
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
        // An indexType outside 1 to 4 keeps the current overlay and header rows.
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
        // Maximum zoom for each chart, fixed at 60 by culcMaxscale.
        viewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        // Runs only when moveTox is true and size is positive. It zooms the touch matrix by
        // xMineShow/scaleTime, scrolls to size and then sets the visible minimum. Example:
        // portrait, scaleTime 1 and size 249 scale by 60 and move the view to x 249.
        if (moveTox && size > 0) {
            Matrix matrixCombine = viewPortHandlerCombine.getMatrixTouch();
            matrixCombine.postScale(xMineShow / scaleTime, 1f);
            binding.kLineChart.moveViewToX(size);
            binding.kLineChart.setVisibleXRangeMinimum(xMineShow);
        }
        // notifyDataSetChanged makes the chart recompute from the changed data before invalidate
        // redraws it.
        binding.kLineChart.notifyDataSetChanged();
        binding.kLineChart.invalidate();

        ViewPortHandler volumeViewPortHandlerCombine = binding.kLineVolume.getViewPortHandler();
        volumeViewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (moveTox && size > 0) {
            Matrix volumeMatrixCombine = volumeViewPortHandlerCombine.getMatrixTouch();
            volumeMatrixCombine.postScale(xMineShow / scaleTime, 1f);
            binding.kLineVolume.moveViewToX(size);
            binding.kLineVolume.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineVolume.notifyDataSetChanged();
        binding.kLineVolume.invalidate();

        ViewPortHandler tendencyViewPortHandlerCombine = binding.kLineTendency.getViewPortHandler();
        tendencyViewPortHandlerCombine.setMaximumScaleX(culcMaxscale(kLineManager.getCandleEntry().size()));
        if (moveTox && size > 0) {
            Matrix tendencyMatrixCombine = tendencyViewPortHandlerCombine.getMatrixTouch();
            tendencyMatrixCombine.postScale(xMineShow / scaleTime, 1f);
            binding.kLineTendency.moveViewToX(size);
            binding.kLineTendency.setVisibleXRangeMinimum(xMineShow);
        }
        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    /**
     * 根据数据量计算X轴标签个数
     *
     * @param count
     * @return
     */
    private int getLabelCount(int count) {
        // Example counts: 250 gives 5 labels, 25 gives 4, 15 gives 2 and 5 gives 1. 3 is never
        // returned.
        if (count >= 30) {
            return 5;
        } else if (count >= 20 && count < 30) {
            return 4;
        } else if (count >= 10 && count < 20) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 当前最大放大倍数
     *
     * @param count
     * @return
     */
    private float culcMaxscale(float count) {
        // Returns 60 whatever the count.
        return 60;
    }

    private void setMACDByChart(TendencyCombinedChartKline mChartTendency) {
        // MACD bars have highlighting off. A width of 0.01 x units draws them as thin bars.
        BarDataSet set = generateBarDataSet(kLineManager.getMacdData(), "", false,
                ResourceUtils.getColor(R.color.kline_green),
                ResourceUtils.getColor(R.color.kline_red)
        );

        BarData barData = new BarData(set);
        barData.setBarWidth(0.01f);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // The casts require the manager's lists to be ArrayList at run time. DEA comes first and
        // DIF second, coloured by setMACDMaLine.
        sets.add(setMACDMaLine(0, (ArrayList) kLineManager.getDeaData()));
        sets.add(setMACDMaLine(1, (ArrayList) kLineManager.getDifData()));
        LineData lineData = new LineData(sets);
        CombinedData tombinedData = new CombinedData();
        tombinedData.setData(barData);
        tombinedData.setData(lineData);
        binding.kLineTendency.setData(tombinedData);

        // Same axis padding as the candle chart, so pane x positions match the candles.
        binding.kLineTendency.getXAxis().setAxisMaximum(tombinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(tombinedData.getXMin() - 1.2f);
    }

    private void setKDJByChart(TendencyCombinedChartKline combinedChart) {
        // The bar set is empty, so only the K, D and J lines show, coloured by setKDJMaLine types
        // 0 to 2.
        BarDataSet set = new BarDataSet(new ArrayList<>(), "BarDataSet");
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
        CombinedData tombinedData = new CombinedData();
        tombinedData.setData(barData);
        tombinedData.setData(lineData);
        combinedChart.setData(tombinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(tombinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(tombinedData.getXMin() - 1.2f);
    }

    private void setWRByChart(TendencyCombinedChartKline combinedChart) {
        // Single-colour bars from getBarDatasWR, with the WR 13, 34 and 89 lines on top.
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
        CombinedData tombinedData = new CombinedData();
        tombinedData.setData(barData);
        tombinedData.setData(lineData);
        combinedChart.setData(tombinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(tombinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(tombinedData.getXMin() - 1.2f);
    }

    private void setRSIByChart(TendencyCombinedChartKline combinedChart) {
        // Single-colour bars from getBarDatasRSI, with the RSI 6, 12 and 24 lines on top.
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
        CombinedData tombinedData = new CombinedData();
        tombinedData.setData(barData);
        tombinedData.setData(lineData);
        combinedChart.setData(tombinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(tombinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(tombinedData.getXMin() - 1.2f);
    }

    private LineData getBOLLByChart() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // Empty bands are skipped. Up, middle and down are coloured as types 0 to 2.
        if (kLineManager.getBollDataUP().size() > 0) {
            sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getBollDataUP()));
        }
        if (kLineManager.getBollDataMB().size() > 0) {
            sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getBollDataMB()));
        }
        if (kLineManager.getBollDataDN().size() > 0) {
            sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getBollDataDN()));
        }
        return new LineData(sets);
    }

    private LineData getEXPMAByChart() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // All four EXPMA lines are added, even when a list is empty.
        sets.add(setKDJMaLine(0, (ArrayList) kLineManager.getExpmaData5()));
        sets.add(setKDJMaLine(1, (ArrayList) kLineManager.getExpmaData10()));
        sets.add(setKDJMaLine(2, (ArrayList) kLineManager.getExpmaData20()));
        sets.add(setKDJMaLine(3, (ArrayList) kLineManager.getexpmaData30()));

        return new LineData(sets);
    }

    private void setDMIByChart(TendencyCombinedChartKline combinedChart) {
        // Single-colour bars from getBarDatasDMI, with the DI1, DI2, ADX and ADXR lines on top,
        // coloured as types 0 to 3.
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
        CombinedData tombinedData = new CombinedData();
        tombinedData.setData(barData);
        tombinedData.setData(lineData);
        combinedChart.setData(tombinedData);
        binding.kLineTendency.getXAxis().setAxisMaximum(tombinedData.getXMax() + 3.2f);
        binding.kLineTendency.getXAxis().setAxisMinimum(tombinedData.getXMin() - 1.2f);
    }

    /**
     * 设置均线
     *
     * @param lineEntries
     * @return
     */
    private LineDataSet setMACDMaLine(int type, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setHighlightEnabled(false);
        lineDataSetMa.setDrawValues(false);
        // Type 0 uses the macd_up colour; any other type uses macd_down.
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

    private LineDataSet setKDJMaLine(int type, ArrayList<Entry> lineEntries) {
        LineDataSet lineDataSetMa = new LineDataSet(lineEntries, "ma" + type);
        lineDataSetMa.setDrawValues(false);
        // Types 0 to 2 use the MA5, MA10 and MA20 colours; 3 and above use MA30.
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
     * 生成柱状数据
     *
     * @param entries     数据
     * @param label       标签
     * @param isHighlight 高亮
     * @return
     */
    private BarDataSet generateBarDataSet(List<BarEntry> entries, String label, boolean isHighlight, int... colors) {

        // The colours are applied in the order given.
        BarDataSet set = new BarDataSet(entries, label);
        set.setColors(colors);
        set.setBarBorderWidth(0);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Only volume bars pass true. MACD bars pass false, so taps never highlight them.
        if (isHighlight) {
            //柱状图的高亮
            set.setHighlightEnabled(true);
            set.setHighlightLineWidth(0.7f);
            set.setHighLightColor(ResourceUtils.getColor(R.color.highLight_Color));
        } else {
            set.setHighlightEnabled(false);
        }

        return set;
    }

    /**
     * 更新头部文字 刷新页面走
     *
     * @param index
     */
    private void updateText(int index) {
        int newIndex = index;
        List<CandleBean> candleBeansList = kLineManager.getCandleBeans();
        if (candleBeansList.size() == 0) {
            return;
        }
        // -1 means the newest candle. An empty list returns before any label changes.
        if (newIndex == -1) {
            newIndex = candleBeansList.size() - 1;
        }
        if (candleBeansList.size() > newIndex) {
            CandleBean bean = candleBeansList.get(newIndex);
            // Writes the previous close onto the shared bean itself. Index 0 keeps whatever value
            // it had.
            if (newIndex - 1 >= 0) {
                bean.setLastClose(candleBeansList.get(newIndex - 1).getClose());
            }
            // Sends the beat whenever the index is inside the list. Together with the send in
            // onCandleRefreshEvent, this can queue a second START_BEAT_DATA.
            if (bean != null) {
                mHandler.sendEmptyMessage(START_BEAT_DATA);
            }
        }

        if (kLineManager.getMa5DataL() != null && kLineManager.getMa5DataL().size() > 0) {
            // Same offset rule as updateIndexTypeValue, with half-up rounding to two places: a Y
            // of 1.5 prints as "M5:1.50". An empty or null list leaves the label unchanged.
            if (newIndex >= 5 && newIndex < kLineManager.getMa5DataL().size() + 5)
                binding.topMa.viewKlineTvMa5.setText("M5:" +
                        new BigDecimal(kLineManager.getMa5DataL().get(newIndex - 5).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else binding.topMa.viewKlineTvMa5.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa10DataL() != null && kLineManager.getMa10DataL().size() > 0) {
            if (newIndex >= 10 && newIndex < kLineManager.getMa10DataL().size() + 10)
                binding.topMa.viewKlineTvMa10.setText("M10:" +
                        new BigDecimal(kLineManager.getMa10DataL().get(newIndex - 10).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else binding.topMa.viewKlineTvMa10.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa20DataL() != null && kLineManager.getMa20DataL().size() > 0) {
            if (newIndex >= 20 && newIndex < kLineManager.getMa20DataL().size() + 20)
                binding.topMa.viewKlineTvMa20.setText("M20:" +
                        new BigDecimal(kLineManager.getMa20DataL().get(newIndex - 20).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else binding.topMa.viewKlineTvMa20.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa30DataL() != null && kLineManager.getMa30DataL().size() > 0) {
            if (newIndex >= 30 && newIndex < kLineManager.getMa30DataL().size() + 30)
                binding.topMa.viewKlineTvMa30.setText("M30:" +
                        new BigDecimal(kLineManager.getMa30DataL().get(newIndex - 30).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else binding.topMa.viewKlineTvMa30.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa60DataL() != null && kLineManager.getMa60DataL().size() > 0) {
            // The 60/120 row is shown whenever MA60 data exists, whatever the showMa60 toggle
            // says.
            binding.topMa.ll60120.setVisibility(View.VISIBLE);
            if (newIndex >= 60 && newIndex < kLineManager.getMa60DataL().size() + 60)
                binding.topMa.viewKlineTvMa60.setText("M60:" +
                        new BigDecimal(kLineManager.getMa60DataL().get(newIndex - 60).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else binding.topMa.viewKlineTvMa60.setText(ResourceUtils.getString(R.string.default_text));
        }
        if (kLineManager.getMa120DataL() != null && kLineManager.getMa120DataL().size() > 0) {
            if (newIndex >= 120 && newIndex < kLineManager.getMa120DataL().size() + 120)
                binding.topMa.viewKlineTvMa120.setText("M120:" +
                        new BigDecimal(kLineManager.getMa120DataL().get(newIndex - 120).getY())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            else
                binding.topMa.viewKlineTvMa120.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getBollDataUP() != null && kLineManager.getBollDataUP().size() > 0) {
            if (newIndex >= 19 && newIndex < kLineManager.getBollDataUP().size() + 19)
                binding.topMa.tvBollUp.setText(Utils.getDecimalValueString(kLineManager.getBollDataUP().get(newIndex - 19).getY(), 2));
            else binding.topMa.tvBollUp.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getBollDataMB() != null && kLineManager.getBollDataMB().size() > 0) {
            if (newIndex >= 19 && newIndex < kLineManager.getBollDataMB().size() + 19)
                binding.topMa.tvBollMiddle.setText(Utils.getDecimalValueString(kLineManager.getBollDataMB().get(newIndex - 19).getY(), 2));
            else binding.topMa.tvBollMiddle.setText(ResourceUtils.getString(R.string.default_text));
        }

        if (kLineManager.getBollDataDN() != null && kLineManager.getBollDataDN().size() > 0) {
            if (newIndex >= 19 && newIndex < kLineManager.getBollDataDN().size() + 19)
                binding.topMa.tvBollDown.setText(Utils.getDecimalValueString(kLineManager.getBollDataDN().get(newIndex - 19).getY(), 2));
            else binding.topMa.tvBollDown.setText(ResourceUtils.getString(R.string.default_text));
        }

        // EXPMA labels are set only when data exists. Unlike updateIndexTypeValue, there is no
        // default text here.
        if (kLineManager.getExpmaData5() != null && kLineManager.getExpmaData5().size() > 0) {
            binding.topMa.tvEma5.setText(Utils.getDecimalValueString(kLineManager.getExpmaData5().get(newIndex).getY(), 2));
        }

        if (kLineManager.getExpmaData10() != null && kLineManager.getExpmaData10().size() > 0) {
            binding.topMa.tvEma10.setText(Utils.getDecimalValueString(kLineManager.getExpmaData10().get(newIndex).getY(), 2));
        }

        if (kLineManager.getExpmaData20() != null && kLineManager.getExpmaData20().size() > 0) {
            binding.topMa.tvEma20.setText(Utils.getDecimalValueString(kLineManager.getExpmaData20().get(newIndex).getY(), 2));
        }

        if (kLineManager.getexpmaData30() != null && kLineManager.getexpmaData30().size() > 0) {
            binding.topMa.tvEma30.setText(Utils.getDecimalValueString(kLineManager.getexpmaData30().get(newIndex).getY(), 2));
        }

        // The SAR label changes only when the index is within the list.
        if (kLineManager.getSarData().size() > newIndex) {
            binding.topMa.tvSar.setText(Utils.getDecimalValueString(kLineManager.getSarData().get(newIndex).getY(), 2));
        }
    }

    private LineData getLineDataByIndex() {
        LineData lineData;
        // Type 4 (SAR) does not reach the line choice, because both callers build bubbles for it.
        // Any other value falls back to moving averages.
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
     * 刷新主图指标数据
     *
     * @param index
     */
    public void updateIndexTypeView(int index, boolean isUpdate) {
        // Stored before the null check, so a later view creation or refresh still uses it.
        indexType = index;
        if (binding == null) {
            return;
        }
        switch (index) {
            case 1:
                binding.topMa.llAverage.setVisibility(View.VISIBLE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);

                LineData lineData = generateLineDayDate();
                // Before the first load the chart's data is null. Only the header rows switch
                // then.
                if (binding.kLineChart != null && binding.kLineChart.getCombinedData() != null)
                    binding.kLineChart.getCombinedData().setData(lineData);
                break;
            case 2:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.VISIBLE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);

                LineData expmaData = getEXPMAByChart();
                if (binding.kLineChart != null && binding.kLineChart.getCombinedData() != null)
                    binding.kLineChart.getCombinedData().setData(expmaData);
                break;
            case 3:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.VISIBLE);
                LineData boolDate = getBOLLByChart();

                if (binding.kLineChart != null && binding.kLineChart.getCombinedData() != null)
                    binding.kLineChart.getCombinedData().setData(boolDate);
                break;
            case 4:
                binding.topMa.llAverage.setVisibility(View.GONE);
                binding.topMa.llExpma.setVisibility(View.GONE);
                binding.topMa.llBoll.setVisibility(View.GONE);
                binding.topMa.llSar.setVisibility(View.VISIBLE);
                BubbleData bubbleData = generateSarDate();
                if (binding.kLineChart != null && binding.kLineChart.getCombinedData() != null)
                    binding.kLineChart.getCombinedData().setData(bubbleData);
                break;
        }
        // Callers pass false during setup, when there is nothing to redraw.
        if (isUpdate) {
            binding.kLineChart.notifyDataSetChanged();
            binding.kLineChart.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeKLineIndex:
                //kline切换 dialog
                if (kLineIndexDialogFragment == null) {
                    // Created once, with a callback that forwards the chosen pane type to the
                    // host. The current type is set after show.
                    kLineIndexDialogFragment = KLineIndexDialogFragment.newInstance();
                    kLineIndexDialogFragment.setIndexCallBack(new KLineIndexDialogFragment.IndexCallBack() {
                        @Override
                        public void selectedIndex(int index) {
                            ((IndexHost) getParentFragment()).changeIndex(index);
                        }
                    });
                }
                if (kLineIndexDialogFragment != null && !kLineIndexDialogFragment.isAdded()) {
                    kLineIndexDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            KLineIndexDialogFragment.class.getSimpleName());
                    kLineIndexDialogFragment.setCurrentIndex(chartType);
                }
                break;
            case R.id.tv_switch:

                //k线别切换 popup window
                if (kLineIndexTypePopupWindow == null) {
                    // Built once on the first tap and reused.
                    kLineIndexTypePopupWindow = new KLineIndexTypePopupWindow(_mActivity, new KLineIndexTypePopupWindow.IndexTypeCallBack() {
                        @Override
                        public void selectedIndex(int index) {
                            // The local overlay switches first, then the host gets it together
                            // with this page's timeType.
                            updateIndexTypeView(index, true);
                            ((IndexHost) getParentFragment()).changeKlineIndexType(timeType, index);
                        }

                        @Override
                        public void showMa(boolean showMa_5, boolean showMa_10, boolean showMa_20, boolean showMa_30, boolean showMa_60, boolean showMa_120) {
                            // The new toggles are kept in the fields and the header labels follow
                            // at once. The drawn lines change at the next rebuild that uses
                            // generateLineDayDate.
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
                            Logger.i(">>>-==", "此时应去切换复权信息");
                            if (kLineRolloverDialog == null) {
                                kLineRolloverDialog = KLineRolloverDialogFragment.newInstance();
                                kLineRolloverDialog.setRolloverCallBack(new KLineRolloverDialogFragment.RolloverCallBack() {
                                    @Override
                                    public void selectedRollover(String type) {
                                        // The rollover type is stored in the popup and the
                                        // manager. No reload is started here.
                                        kLineIndexTypePopupWindow.setCurrentRolloverType(type);
                                        KLineManager.getInstance().setRolloverType(type);
                                        kLineRolloverDialog.dismiss();
                                    }
                                });
                            }
                            if (kLineRolloverDialog != null && !kLineRolloverDialog.isAdded()) {
                                kLineRolloverDialog.show(_mActivity.getSupportFragmentManager(), KLineRolloverDialogFragment.class.getSimpleName());
                            }
                        }
                    });
                }
                // A second tap on the switch text closes the popup.
                if (kLineIndexTypePopupWindow.isShowing()) {
                    kLineIndexTypePopupWindow.dismiss();
                } else {
                    kLineIndexTypePopupWindow.setCurrentIndexType(indexType);
                    kLineIndexTypePopupWindow.showAsDropDown(binding.topMa.tvSwitch);
                }
                binding.kLineChart.notifyDataSetChanged();
                binding.kLineChart.invalidate();
                break;
        }
    }

    public void changeSelectedIndex(int index) {
        // Stored even without a view, so the next refreshTendencyView uses it. Values outside 1 to
        // 5 leave the pane as it is and show the MACD title.
        chartType = index;
        if (binding == null) {
            return;
        }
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
        }

        binding.klineTvEntity.setText(typeText);
        binding.kLineTendency.notifyDataSetChanged();
        binding.kLineTendency.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the charts and releases both bus connections. binding is then set to null, which
        // the methods that check it rely on.
        binding.kLineChart.clear();
        binding.kLineVolume.clear();
        binding.kLineTendency.clear();
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mCandleUpdateSubscription);
        binding = null;
    }

}
