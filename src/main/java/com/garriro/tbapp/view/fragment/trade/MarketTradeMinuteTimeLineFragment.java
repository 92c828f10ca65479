/*
 * Shows the intraday minute-line chart for one contract and keeps its last minute fresh by polling
 * through a Handler. refreshViewData looks up the contract by its hash code and passes it to the
 * shared TimeDataManage, whose results come back as EventBus events. An UpDateMinuteLineEvent
 * draws the full data, then starts either a beat query or a 3000 ms check for a new minute line. A
 * MineLastBeatEvent adds or updates the last point and schedules the next beat 3000 ms later.
 * Ticks passed to setTickResult reach TimeDataManage only when they belong to the current
 * contract, and hiding or destroying the view drops all pending messages, which stops the polling.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.MineLastBeatEvent;
import com.garriro.tbapp.event.UpDateMinuteLineEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.chart.TradeMinuteLineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分时页面
 */

public class MarketTradeMinuteTimeLineFragment extends BaseContentFragment {
    /**
     * Message code for one beat query of the last minute line; while the fragment is not visible
     * it does nothing, so the poll chain ends until another event restarts it.
     */
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private static final int CHECK_NEW_MINUTE_LINE = 1008;//查找最新的分时线
    TradeMinuteLineChart minuteLineChart;
    private String mHashCode;
    private ContractBean futureMemberBean;
    private TimeDataManage timeDataManage;
    /**
     * The event handlers clear all pending callbacks and messages before they schedule anything,
     * so a new chain replaces the old one instead of running beside it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LAST_MINUTE_LINE:
                    if (isSupportVisible()) {
                        timeDataManage.getTimeLineBeatData();
                    }
                    break;
                // When startMineLineBeat returns true, pending work is dropped and the contract is
                // reloaded for the stored hash code; otherwise the check repeats every 3000 ms
                // until it does return true.
                case CHECK_NEW_MINUTE_LINE:
                    if (timeDataManage.startMineLineBeat()) {
                        mHandler.removeCallbacksAndMessages(null);
                        refreshViewData(mHashCode);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                            }
                        }, 3000);
                    }
                    break;
                default:
                    break;

            }
        }
    };

    public static MarketTradeMinuteTimeLineFragment newInstance() {
        Bundle args = new Bundle();
        MarketTradeMinuteTimeLineFragment fragment = new MarketTradeMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered once per created view and unregistered in onDestroyView, so events only reach
        // a fragment that has a chart.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_market_trade_child_minute_time_line, container, false);
        minuteLineChart = view.findViewById(R.id.minute_line_chart);
        return view;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeCallbacksAndMessages(null);//去掉当前分钟线的刷新
    }

    /**
     * Long.parseLong throws on a null or non-numeric value, so the hash code must be a decimal
     * contract id. It is stored before the chart check, so later retries and checks reuse it.
     */
    public void refreshViewData(String hashCode) {
        mHashCode = hashCode;
        futureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        // Before the view exists the id is kept but nothing is drawn. The contract reaches
        // TimeDataManage only once initView has set it.
        if (minuteLineChart == null) {
            return;
        }
        if (futureMemberBean != null) {
            minuteLineChart.showTimeVolChart(futureMemberBean.isFuture());
            if (timeDataManage != null) {
                Logger.i("TimeDataManage==>>", "setContractInfo 22");
                timeDataManage.setContractInfo(mHashCode, futureMemberBean.getTimeIntType());
            }
        }
    }


    @Override
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        minuteLineChart.initChart(false);

    }

    /**
     * 更新当前分钟线
     */
    public void setTickResult(TickResult result) {
        // Ticks that arrive before any contract is chosen are ignored.
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        // Fetched here as well because ticks can arrive before initView has run.
        if (timeDataManage == null) {
            timeDataManage = TimeDataManage.getInstance();
        }
        // The tick's numeric hash code is compared as text: a tick with hash code 123 matches only
        // when mHashCode is "123", and ticks for other contracts are dropped.
        if (!mHashCode.equals("" + result.getTickBean().getHashCode())) {
            return;
        }
        timeDataManage.setNewTick(result.getTickBean());
    }


    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event) {
        // Multi-day data is not drawn by this fragment.
        if (event.isSeveralDays()) {
            return;
        }
        // A retry repeats refreshViewData for the stored hash code instead of drawing anything.
        if (event.isTryAgain()) {
            refreshViewData(mHashCode);
            return;
        }
        minuteLineChart.setDataToChart();
        // A beat event starts an immediate last-line query; otherwise the fragment waits 3000 ms
        // and then checks whether a new minute line has begun.
        if (event.isBeat()) {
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

    /**
     * 最新分钟线的数据更新
     */
    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent event) {
        // The event's add flag chooses between appending a new point and replacing the last one,
        // both using the event's length.
        if (event.isAdd()) {
            minuteLineChart.dynamicsAddOne(event.getkLineBean(), event.getLength());
        } else {
            minuteLineChart.dynamicsUpdateOne(event.getkLineBean(), event.getLength());
        }
        // Dropping pending work first keeps only one 3000 ms refresh queued after each update.
        mHandler.removeCallbacksAndMessages(null);
        //三秒刷新查询一次
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
            }
        }, 3000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Removing the messages after unregistering stops any queued poll from touching the chart
        // once the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
