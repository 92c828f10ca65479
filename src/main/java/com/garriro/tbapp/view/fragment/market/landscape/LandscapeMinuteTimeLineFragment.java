/*
 * Shows the landscape intraday minute-line chart for one contract, with a right-hand panel that
 * can be toggled and holds a detail fragment. Data sits in the TimeDataManage singleton.
 * refreshViewData points it at a contract, and setTickResult feeds it ticks and the previous
 * close. EventBus events then redraw the chart and drive one Handler loop. When the line is live,
 * the latest minute is requested, and each returned point schedules the next request DELAY_TIME
 * later. Otherwise the handler polls every DELAY_TIME until startMineLineBeat reports true, then
 * reloads the contract. The parent fragment must be a LandscapeMarketLineFragment.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.event.MineLastBeatEvent;
import com.garriro.tbapp.event.UpDateMinuteLineEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketDetailMixFragment;
import com.garriro.tbapp.widget.chart.LandscapeMinuteLineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LandscapeMinuteTimeLineFragment extends BaseContentFragment {
    LandscapeMinuteLineChart minuteLineChart;
    FrameLayout flRightView;
    ImageView imgOpenClose;
    private boolean isOpen;
    private String mHashCode;//当前分时图合约
    private double preSettlement;
    private TimeDataManage timeDataManage;
    private MarketDetailMixFragment marketDetailFragment;
    private TickBean mTickBean;
    private FutureMemberBean futureMemberBean;
    /**
     * Message asking the manager for the current minute's data.
     */
    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    /**
     * Message that polls for the next live period to begin.
     */
    private static final int CHECK_NEW_MINUTE_LINE = 1008;
    /**
     * In milliseconds; used as the delay for both the polling loop and the latest-minute loop.
     */
    private static final int DELAY_TIME = 3000; // 3s

    /**
     * Both loops share this handler. Each scheduling point first calls
     * removeCallbacksAndMessages(null), which keeps at most one pending step at a time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CHECK_NEW_MINUTE_LINE:
                    // Checks every DELAY_TIME until the next session opens, then reloads the line.
                    if (timeDataManage.startMineLineBeat()) {
                        // Drops any other pending step before the contract is reloaded, so no old
                        // poll survives.
                        mHandler.removeCallbacksAndMessages(null);
                        refreshViewData(mHashCode);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                            }
                        }, DELAY_TIME);
                    }
                    break;
                case UPDATE_LAST_MINUTE_LINE:
                    //请求当前分钟数据，保证实时性
                    Logger.i("TimeDataManage==>>", "TimeLineBeat2");
                    timeDataManage.getTimeLineBeatData();
                    break;
            }
        }
    };

    public static LandscapeMinuteTimeLineFragment newInstance() {
        Bundle args = new Bundle();
        LandscapeMinuteTimeLineFragment fragment = new LandscapeMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_landscape_minute_time_line, container, false);
        minuteLineChart =  view.findViewById(R.id.minute_line_chart);
        flRightView =  view.findViewById(R.id.fl_right_view);
        imgOpenClose =  view.findViewById(R.id.img_open_close);
        view.findViewById(R.id.img_open_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The panel's content is shown again only if the user left it open.
        if(marketDetailFragment != null && isOpen) {
            marketDetailFragment.setShowOrHide(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Always hidden while this page is invisible, whatever isOpen says.
        if(marketDetailFragment != null) {
            marketDetailFragment.setShowOrHide(false);
        }
    }

    /**
     * 设置数据
     *
     * @param hashCode 当前合约hashcode
     */
    public void refreshViewData(String hashCode) {
        Logger.i(">>>-==", "setHashCode 3>>" + hashCode);
        mHashCode = hashCode;
        // Before initView runs, marketDetailFragment and timeDataManage are both null, so only
        // mHashCode is stored. initView then uses it.
        if (marketDetailFragment != null){
            marketDetailFragment.setHashCode(hashCode);
        }
        if (timeDataManage != null) {
            Logger.i("TimeDataManage==>>", "setContractInfo 3");
            // hashCode must be a numeric string, because parseLong throws NumberFormatException on
            // anything else. If the contract is unknown, no data is requested.
            ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
            if (contractBean != null) {
                timeDataManage.setContractInfo(hashCode, contractBean.getTimeIntType());
            }
        }
    }

    @Override
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        // The panel starts on the screen's contract; refreshViewData passes later ones to it.
        if (TextUtils.isEmpty(mHashCode)) {
            // Used only when no contract was set earlier; the cast fails if the parent is of
            // another type.
            mHashCode = ((LandscapeMarketLineFragment) getParentFragment()).getCurrentHashCode();
        }
        marketDetailFragment = MarketDetailMixFragment.newInstance(mHashCode, true, false, 6);
        loadRootFragment(R.id.fl_right_view, marketDetailFragment);
        minuteLineChart.initChart(true);
        minuteLineChart.setSwitchLandListener(new LandscapeMinuteLineChart.ISwitchLandListener() {
            @Override
            public void switchLandListener() {
                ((LandscapeMarketLineFragment) getParentFragment()).finishView();
                _mActivity.finish();
            }
        });
        minuteLineChart.showOrHideSwitchView(((LandscapeMarketLineFragment) getParentFragment()).isShowChangeView());
    }



    //处理行情结果
    public void setTickResult(TickResult tickResult) {
        // Ticks are ignored until a contract is set, and ticks for other contracts are ignored
        // too. For example, a tick whose hash code is 123 matches only while mHashCode is "123".
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (tickResult.getTickBean() == null) {
            return;
        }
        if (!mHashCode.equals("" + tickResult.getTickBean().getHashCode()))
            return;
        mTickBean = tickResult.getTickBean();
        // The previous close is kept in preSettlement and passed on as the chart's reference
        // price.
        preSettlement = mTickBean.getPreClosePrice();
        if (null != marketDetailFragment) {
            marketDetailFragment.setBidAsksData(mTickBean.getBidAsks(),mHashCode);
        }
        // The tick is given to the manager before the previous close.
        timeDataManage.setNewTick(mTickBean);
        timeDataManage.setPreClose(preSettlement);
    }




    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent upDateMinuteLineEvent) {
        // A retry asks again for the same contract through refreshViewData.
        if (upDateMinuteLineEvent.isTryAgain()) {  //尝试再次查询数据
            refreshViewData(mHashCode);
        } else {
            // The chart is redrawn from the manager's data before the next step is scheduled.
            minuteLineChart.setDataToChart(timeDataManage);
            if (upDateMinuteLineEvent.isBeat()) {
                // On a live line, the latest minute is requested right away; otherwise polling
                // starts after DELAY_TIME.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
            } else {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                    }
                }, DELAY_TIME); // 3秒后触发
            }
        }
    }

    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent mineLastBeatEvent) {
        if (mineLastBeatEvent.isAdd()) {
            // Either appends a new point or replaces the last one, using the length carried by the
            // event.
            minuteLineChart.dynamicsAddOne(mineLastBeatEvent.getkLineBean(), mineLastBeatEvent.getLength());
        } else {
            minuteLineChart.dynamicsUpdateOne(mineLastBeatEvent.getkLineBean(), mineLastBeatEvent.getLength());
        }
        // Every point resets the timer, so the next latest-minute request goes out DELAY_TIME
        // after the most recent point.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
            }
        }, DELAY_TIME); // 3秒后触发
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the handler stops both loops, so no redraw or request runs after the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked() {
        isOpen = !isOpen;
        imgOpenClose.setSelected(isOpen);
        // The statistics event is sent only when the panel is about to open, that is, while it is
        // still GONE.
        if (flRightView.getVisibility() == View.GONE) {
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TickKlineInfoEvent");
        }
        if (marketDetailFragment!=null){
            marketDetailFragment.setShowOrHide(isOpen);
        }
        flRightView.setVisibility(flRightView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
