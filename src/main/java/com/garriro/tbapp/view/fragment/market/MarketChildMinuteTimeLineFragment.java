/*
 * Draws the intraday minute line for one contract and keeps its last point live. EventBus events
 * drive it. An UpDateMinuteLineEvent loads the full line into the chart, and a Handler then either
 * starts refreshing or polls every 3 seconds until TimeDataManage allows a refresh. Each
 * MineLastBeatEvent adds or updates the last point and schedules the next refresh 3 seconds later.
 * TimeDataManage is a singleton, so every instance of this fragment works with the same one.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.event.MineLastBeatEvent;
import com.garriro.tbapp.event.UpDateMinuteLineEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.chart.MinuteLineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketChildMinuteTimeLineFragment extends BaseContentFragment {

    MinuteLineChart minuteLineChart;
    private ContractBean mContractBean;
    private String mHashCode;

    //分时折线
    private TimeDataManage timeDataManage;
    //是否可以自动刷新
    private boolean canBeat;
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;

    public static MarketChildMinuteTimeLineFragment newInstance() {
        Bundle args = new Bundle();

        MarketChildMinuteTimeLineFragment fragment = new MarketChildMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroyView, so events arrive only
        // while a view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_market_child_minute_time_line, container, false);
        minuteLineChart = (MinuteLineChart) view.findViewById(R.id.minute_line_chart);
        canBeat = true;
        return view;
    }

    /**
     * The hash code is stored before the chart check, so initView replays a call that arrives
     * before the view exists. mHashCode must parse as a long, or Long.parseLong throws.
     */
    public void refreshViewData(String hashCode) {
        Logger.i(">>>-==", "MineLineStart>>" + System.currentTimeMillis());
        this.mHashCode = hashCode;

        mContractBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if (minuteLineChart == null) {
            return;
        }
        if (mContractBean != null) {
            minuteLineChart.showTimeVolChart(mContractBean.isFuture());
            // timeDataManage stays null until initView or setTickResult assigns it, so an early
            // call only switches the chart type.
            if(timeDataManage != null) {
                timeDataManage.setContractInfo(mHashCode, mContractBean.getTimeIntType());
            }
        }
    }

    @Override
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        minuteLineChart.initChart(false);
        if (!TextUtils.isEmpty(mHashCode)) {
            refreshViewData(mHashCode);
        }
    }

    public void setTickResult(TickResult tickResult) {
        if (timeDataManage == null) {
            timeDataManage = TimeDataManage.getInstance();
        }
        // The tick goes to TimeDataManage before any hash code check, so every tick passed in
        // reaches it.
        timeDataManage.setNewTick(tickResult.getTickBean());
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }
    }

    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent updateEvent) {
        Logger.i(">>>-==", "event>>" + updateEvent.toString());
        //多日数据不显示
        if (updateEvent.isSeveralDays()) {
            return;
        }
        //需要重试时重新加载分时数据
        if (updateEvent.isTryAgain()) {
            refreshViewData(mHashCode);
            return;
        }
        // The full line is drawn first, then the handler queue is cleared so earlier timers are
        // dropped. A beat event refreshes the last point at once; otherwise a check is scheduled 3
        // seconds later.
        minuteLineChart.setDataToChart();
        if (updateEvent.isBeat()) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
        } else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                }
            }, 3000);
        }
    }

    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent lastBeatEvent) {
        // isAdd appends a new point; otherwise the latest point is replaced. Either way the next
        // refresh is scheduled 3 seconds later, which keeps the loop going while these events
        // arrive.
        if (lastBeatEvent.isAdd()) {
            minuteLineChart.dynamicsAddOne(lastBeatEvent.getkLineBean(), lastBeatEvent.getLength());
        } else {
            minuteLineChart.dynamicsUpdateOne(lastBeatEvent.getkLineBean(), lastBeatEvent.getLength());
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
            }
        }, 3000);
    }

    /**
     * CHECK_NEW_MINUTE_LINE keeps polling every 3 seconds until startMineLineBeat returns true,
     * then re-enables refreshes and reloads the line through refreshViewData.
     * UPDATE_LAST_MINUTE_LINE asks for new beat data only while canBeat is true.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHECK_NEW_MINUTE_LINE:
                    if (timeDataManage.startMineLineBeat()) {
                        canBeat = true;
                        mHandler.removeCallbacksAndMessages(null);
                        refreshViewData(mHashCode);
                    } else {
                        canBeat = false;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                            }
                        }, 3000);
                    }
                    break;
                case UPDATE_LAST_MINUTE_LINE:
                    if (canBeat) {
                        //自动刷新时区分本页面是否可见
                        timeDataManage.getTimeLineBeatData();
                    } else {
                        Logger.i("TimeDataManage==>>", "not visible");
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pending tasks are removed so that no 3-second timer fires after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
