/*
 * Shows the landscape minute time line for one contract, identified by a hash code, with a
 * LandscapeMinuteLineChart and a MarketDetailMixFragment in a right panel that can be toggled.
 * refreshViewData sets the code and sends a latest-tick query. handlerTickResult takes matching
 * multi-day results, updates the detail panel and the parent's header, and on a full update
 * reconfigures the shared TimeDataManage. The UpDateMinuteLineEvent and MineLastBeatEvent
 * subscribers redraw the chart and drive mHandler, a loop with 3-second delays that waits for a
 * minute beat, asks for beat data and queries ticks again. The parent is cast to
 * LandscapeMarketLineFragment in several places, so it must be that type.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.event.MineLastBeatEvent;
import com.garriro.tbapp.event.UpDateMinuteLineEvent;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.chart.LandscapeMinuteLineChart;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class LandscapeMinuteTimeLineFragment extends BaseContentFragment {

    private static final int UPDATE_LAST_MINUTE_LINE = 1007;
    private Subscription mTickResultSubscription;
    /**
     * Code of the contract shown; while it is empty no query is sent and every tick result is
     * ignored.
     */
    private String mHashCode;
    /**
     * Previous close of the latest tick, passed to TimeDataManage as the chart's reference price.
     */
    private float preSettlement;

    private TickBean mTickBean;
    @BindView(R.id.fl_right_view)
    FrameLayout flRightView;
    @BindView(R.id.img_open_close)
    ImageView imgOpenClose;
    @BindView(R.id.minute_line_chart)
    LandscapeMinuteLineChart minuteLineChart;

    private TimeDataManage timeDataManage;

    private static final int CHECK_NEW_MINUTE_LINE = 1008;
    /**
     * Delay in milliseconds between the polling steps of mHandler.
     */
    private static final int DELAY_TIME = 3000;
    private static final int GET_LAST_TICK = 1009;
    /**
     * Whether the user opened the right panel; onSupportVisible uses it to decide whether to show
     * the detail again.
     */
    private boolean isOpen;

    private MarketDetailMixFragment marketDetailFragment;
    /**
     * Null when the hash code has no known member, in which case handlerTickResult uses default
     * contract info.
     */
    private FutureMemberBean futureMemberBean;

    public static LandscapeMinuteTimeLineFragment newInstance() {

        Bundle args = new Bundle();
        LandscapeMinuteTimeLineFragment fragment = new LandscapeMinuteTimeLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_landscape_minute_time_line, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (marketDetailFragment != null && isOpen) {
            marketDetailFragment.setShowOrHide(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The detail is always hidden when the fragment becomes invisible, whatever isOpen holds.
        if (marketDetailFragment != null) {
            marketDetailFragment.setShowOrHide(false);
        }
    }

    public void refreshViewData(String hashCode) {
        mHashCode = hashCode;
        futureMemberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mHashCode);
        // A new contract always asks for a full update.
        getLastTick(true);
        if (marketDetailFragment != null) {
            marketDetailFragment.setHashCode(hashCode);
        }
    }

    private void getLastTick(boolean upDataAll) {

        if (!TextUtils.isEmpty(mHashCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("hashCode", mHashCode);
            // The category depends on whether TbAllCodeManager treats the code as a futures code.
            // isSeveralDays is always true here, which matches the filter in handlerTickResult.
            params.put("category", TbAllCodeManager.getInstance().isFutureCode(mHashCode) ? "CategoryFutures" : "CategoryStocks");
            params.put("booleanTag", upDataAll ? "true" : "false");
            params.put("isSeveralDays", "true");

            // 6: 查询最新 tick
            MsgDispatcher.dispatchMessage(6, params);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CHECK_NEW_MINUTE_LINE:
                    // Once the new-minute beat has started, every pending message and runnable is
                    // dropped and a full tick query restarts the cycle; otherwise the check runs
                    // again after 3 seconds.
                    if (timeDataManage.startMineLineBeat()) {
                        mHandler.removeCallbacksAndMessages(null);
                        getLastTick(true);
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
                    timeDataManage.getTimeLineBeatData();
                    break;
                case GET_LAST_TICK:
                    // A periodic query that is not a full update, so handlerTickResult skips the
                    // TimeDataManage setup.
                    getLastTick(false);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        timeDataManage = TimeDataManage.getInstance();
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(tickResult -> handlerTickResult(tickResult));

        // The detail starts with whatever mHashCode holds at this point; later codes reach it
        // through setHashCode in refreshViewData.
        marketDetailFragment = MarketDetailMixFragment.newInstance(mHashCode, true, false);

        loadRootFragment(R.id.fl_right_view, marketDetailFragment);

        minuteLineChart.initChart(true);
        // The switch button finishes the parent's view and then the activity.
        minuteLineChart.setSwitchLandListener(new LandscapeMinuteLineChart.ISwitchLandListener() {
            @Override
            public void switchLandListener() {
                ((LandscapeMarketLineFragment) getParentFragment()).finishView();
                _mActivity.finish();
            }
        });

        minuteLineChart.showOrHideSwitchView(((LandscapeMarketLineFragment) getParentFragment()).isShowChangeView());
    }

    private void handlerTickResult(TickResult result) {
        // Results for another contract, with no ticks, or not multi-day are dropped before any
        // view is touched.
        if (TextUtils.isEmpty(mHashCode) || !mHashCode.equals(result.getHashCode())) {
            return;
        }
        if (result.getTicks() == null || result.getTicks().size() == 0) {
            return;
        }
        if (!result.isSeveralDays()) {
            return;
        }
        mTickBean = result.getTicks().get(0).getTick();
        preSettlement = result.getTicks().get(0).getTick().getPreClosePrice();
        if (marketDetailFragment != null) {
            marketDetailFragment.setBidAsksData(mTickBean.getBidAsks(), mHashCode);
        }
        ((LandscapeMarketLineFragment) getParentFragment()).updateTopView(mHashCode, mTickBean);

        // On a full update the manager gets the previous close and contract info before the decode
        // call. The name keeps what follows the first '.', so "X.Y" gives "Y", and a name with no
        // '.' is kept whole because indexOf returns -1 and the start becomes 0.
        if (result.isUpdateAll()) {
            timeDataManage.setPreClose(preSettlement);
            if (futureMemberBean == null) {
                // Without a known member, time type 2 and an empty name are used.
                timeDataManage.setContractInfo(mHashCode, 2, "");
            } else {
                timeDataManage.setContractInfo(mHashCode, futureMemberBean.getTimeIntType(),futureMemberBean.getName().substring(futureMemberBean.getName().indexOf(".")+1,futureMemberBean.getName().length()));
            }
            timeDataManage.getDecodeKLineByTime(timeDataManage.getXLabelsCount(), false);
        }
    }

    @Subscribe
    public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event) {
        // The chart is always redrawn. A beat asks for beat data at once; otherwise the 3-second
        // new-minute check starts. Clearing the handler first keeps only one chain running.
        minuteLineChart.setDataToChart(timeDataManage);
        if (event.isBeat()) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
        }else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(CHECK_NEW_MINUTE_LINE);
                }
            },DELAY_TIME);
        }
    }

    @Subscribe
    public void onMineLineBeanEvent(MineLastBeatEvent event) {

        // Adds a new last point or updates it. After 3 seconds the handler asks for beat data and
        // a tick query that is not a full update, which restarts the cycle.
        if (event.isAdd()) {
            minuteLineChart.dynamicsAddOne(event.getkLineBean(), event.getLength());
        } else {
            minuteLineChart.dynamicsUpdateOne(event.getkLineBean(), event.getLength());
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(UPDATE_LAST_MINUTE_LINE);
                mHandler.sendEmptyMessage(GET_LAST_TICK);
            }
        }, DELAY_TIME);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
        // Drops pending delayed messages so none fires after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.img_open_close)
    public void onViewClicked() {
        isOpen = !isOpen;
        imgOpenClose.setSelected(isOpen);
        // The analytics event is sent only when the panel opens from hidden, and the visibility is
        // flipped from its current value, not set from isOpen.
        if (flRightView.getVisibility() == View.GONE) {
            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TickKlineInfoEvent");
        }
        if (marketDetailFragment != null) {
            marketDetailFragment.setShowOrHide(isOpen);
        }
        flRightView.setVisibility(flRightView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
