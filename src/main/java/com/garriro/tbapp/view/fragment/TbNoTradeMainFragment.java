/*
 * Hosts the main screen: a bottom bar switches between three tab pages (radar, market,
 * information) in one container, and a side drawer holds the user center page. onCreateView binds
 * views, registers with EventBus, shows a loading dialog, and initView creates or recovers the tab
 * fragments, wires tab selection and subscribes to RxBus streams for push notices, radar results,
 * token checks and scan results. The counters unRead and radarUnRead feed the radar tab badge and
 * the app icon badge. Token check results are passed to the user center and to each tab fragment.
 * onDestroyView undoes the view binding, the EventBus registration, the window listener and the
 * subscriptions.
 */
package com.garriro.tbapp.view.fragment;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.BadgeUtils;
import com.garriro.tbapp.common.EventBusActivityScope;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.ChoicePlateEvent;
import com.garriro.tbapp.event.EventNoticeReadAll;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.event.ShowKLineEvent;
import com.garriro.tbapp.event.SwitchToInformationEvent;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.TabSelectedEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.BindPcManager;
import com.garriro.tbapp.model.TBNoticeManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.TbConnectedUserBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.ScanUserInfoResult;
import com.garriro.tbapp.network.response.StrategyRadarListResult;
import com.garriro.tbapp.push.FloatNotifyManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.information.BaseInformationFragment;
import com.garriro.tbapp.view.fragment.information.InformationalMainFragment;
import com.garriro.tbapp.view.fragment.market.BaseMarketFragment;
import com.garriro.tbapp.view.fragment.market.MarketMainFragment;
import com.garriro.tbapp.view.fragment.market.UserCenterFragmentBase;
import com.garriro.tbapp.view.fragment.monitor.BaseMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMainFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyMessageFragment;
import com.garriro.tbapp.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbapp.view.fragment.trade.TradeMainFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.garriro.tbapp.widget.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 主界面
 */
public class TbNoTradeMainFragment extends SupportFragment implements FloatNotifyManager.IWindowTouchListener {
    /**
     * Each index is both a slot in mFragments and a bottom bar tab position, so the order of tabs
     * added in initView must match these values.
     */
    private static final int STRATEGY_RADAR_INDEX = 0;
    private static final int MARKET_FRAGMENT_INDEX = 1;
    private static final int INFORMATION_FRAGMENT_INDEX = 2;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_drawer)
    RelativeLayout leftDrawer;
    @BindView(R.id.fm_setting)
    FrameLayout fmSetting;
    @BindView(R.id.fl_main_container)
    FrameLayout flMainContainer;

    Unbinder unbinder;

    /**
     * One fragment per tab, indexed by the constants above; every slot stays null until initView
     * fills it.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];

    private FloatNotifyManager notifyManager;

    /**
     * Unread count outside the radar tab, added to radarUnRead for the app icon badge; it is set
     * to 0 in initView and in allMessageRead.
     */
    private int unRead;

    /**
     * The subscriptions are kept so onDestroyView can release them; without that, RxBus would keep
     * calling handlers of a destroyed view.
     */
    private Subscription mConnectedUserSubscription;
    private Subscription mNotifySubscription;
    private Subscription mRadarSubscription;
    private Subscription mCheckAccessSubscription;
    private Subscription mScanBindInfoSubscription;

    /**
     * Time in milliseconds of the last touch on the floating notice window; handlerNoticeEvent
     * shows a new floating notice only when more than 60000 ms have passed since then.
     */
    private long lastShowTime;

    /**
     * Unread radar notices; it is raised only while another tab is selected and set back to 0 when
     * the radar tab is selected or reselected at its root page.
     */
    private int radarUnRead;
    private UserCenterFragmentBase mCenterFragment;
    private ProgressDialog progressDialog;
    /**
     * Hash code from the last SwitchToTradeEvent; getSelectedHashCode turns an unset or empty
     * value into "".
     */
    private String mSelectedHashCode;


    public static TbNoTradeMainFragment newInstance() {

        Bundle args = new Bundle();

        TbNoTradeMainFragment fragment = new TbNoTradeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is not retained, a configuration change recreates this fragment, so
        // initView has to recover existing child fragments with findFragment instead of always
        // adding new ones.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The dialog is not cancelable, so it stays up until dismissProgressDialogIfShowing is
        // called, either by outside code or by onDestroyView.
        showProgressDialog(_mActivity, ResourceUtils.getString(R.string.load_data_ing));
        initView();
        return view;
    }

    /**
     * Builds a spinner dialog whose whole message is coloured by a span running from 0 to the
     * message length; each call replaces the reference held in progressDialog.
     */
    private void showProgressDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        //设置样式的起始位置
        spannableString.setSpan(colorSpan, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public void dismissProgressDialogIfShowing() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void initView() {
        mCenterFragment = UserCenterFragmentBase.newInstance();
        // The user center page goes into the drawer's container, not the tab container.
        loadRootFragment(R.id.fm_setting, mCenterFragment);

        unRead = 0;
        //默认加载部分内容
        BaseMarketFragment fragment = findFragment(BaseMarketFragment.class);
        if (fragment == null) {
            mFragments[MARKET_FRAGMENT_INDEX] = BaseMarketFragment.newInstance();
            mFragments[INFORMATION_FRAGMENT_INDEX] = BaseInformationFragment.newInstance();
            mFragments[STRATEGY_RADAR_INDEX] = BaseStrategyFragment.newInstance();
            // Loads all three pages at once, shows the one at MARKET_FRAGMENT_INDEX (1) and hides
            // the other two; the argument order matches the index constants.
            loadMultipleRootFragment(R.id.fl_main_container, MARKET_FRAGMENT_INDEX,
                    mFragments[STRATEGY_RADAR_INDEX],
                    mFragments[MARKET_FRAGMENT_INDEX],
                    mFragments[INFORMATION_FRAGMENT_INDEX]);
        } else {
            mFragments[MARKET_FRAGMENT_INDEX] = findFragment(BaseMarketFragment.class);
            mFragments[INFORMATION_FRAGMENT_INDEX] = findFragment(BaseInformationFragment.class);
            mFragments[STRATEGY_RADAR_INDEX] = findFragment(BaseStrategyFragment.class);
        }
        // Tabs are added as radar, market, information, giving positions 0, 1 and 2 to match the
        // index constants.
        bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.selector_radar_icon, ResourceUtils.getString(R.string.radar)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_market_icon, ResourceUtils.getString(R.string.bazaar)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_monitor_icon, ResourceUtils.getString(R.string.information)));

        // Position 1 is the market tab, the same page loadMultipleRootFragment shows first.
        bottomBar.setCurrentItem(1);
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // If either slot is empty, the switch is skipped so showHideFragment never gets a
                // null fragment.
                if (mFragments[position] == null || mFragments[prePosition] == null) {
                    return;
                }
                showHideFragment(mFragments[position], mFragments[prePosition]);
                switch (position) {
                    case INFORMATION_FRAGMENT_INDEX:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "InformationEvent");
                        break;
                    case MARKET_FRAGMENT_INDEX:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MarketEvent");
                        break;
                    case STRATEGY_RADAR_INDEX:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StrategyEvent");
                        // Opening the radar tab clears its count, so the app icon badge drops to
                        // unRead alone; for example unRead 2 and radarUnRead 5 become a badge of
                        // 2.
                        radarUnRead = 0;
                        bottomBar.getItem(0).setUnreadCount(radarUnRead);
                        BadgeUtils.setCount(unRead + radarUnRead, _mActivity);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                final SupportFragment currentFragment = mFragments[position];
                // A tab whose fragment is not yet attached has no child stack to inspect.
                if (!currentFragment.isAdded()) {
                    return;
                }
                // More than one child entry means a page sits above the tab's root, so the stack
                // is popped back to that tab's root child type; passing false keeps the root
                // itself. A container type not matched by the checks falls back to
                // InformationalMainFragment.
                int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                if (count > 1) {
                    if (currentFragment instanceof BaseTradeFragment) {
                        currentFragment.popToChild(TradeMainFragment.class, false);
                    } else if (currentFragment instanceof BaseMonitorFragment) {
                        currentFragment.popToChild(MonitorMainFragment.class, false);
                    } else if (currentFragment instanceof BaseMarketFragment) {
                        currentFragment.popToChild(MarketMainFragment.class, false);
                    } else if (currentFragment instanceof BaseStrategyFragment) {
                        currentFragment.popToChild(BaseStrategyMessageFragment.class, false);
                    } else {
                        currentFragment.popToChild(InformationalMainFragment.class, false);
                    }
                } else if (count == 1) {
                    if (position == STRATEGY_RADAR_INDEX) {
                        radarUnRead = 0;
                        bottomBar.getItem(0).setUnreadCount(radarUnRead);
                        //在二级界面点击同一个tabbar 会操作这里 消除角标
                    }
                    if (unRead + radarUnRead == 0) {
                        NotificationManager mManager = (NotificationManager) _mActivity
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        mManager.cancelAll();
                    }
                    BadgeUtils.setCount(unRead + radarUnRead, _mActivity);

                    EventBusActivityScope.getDefault(_mActivity).post(new TabSelectedEvent(position));
                }
            }
        });
        // Each RxBus stream delivers one result type to its handler; the references are kept so
        // onDestroyView can unsubscribe all five.
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(this::handlerNoticeEvent);
        mRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class).subscribe(this::handlerRadarListResult);
        mConnectedUserSubscription = RxBus.getInstance().toObservable(TbConnectedUserBean.class).subscribe(this::handlerConnectedUserResult);
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(this::handleCheckResult);
        mScanBindInfoSubscription = RxBus.getInstance().toObservable(ScanUserInfoResult.class).subscribe(this::handleScanUserInfoResult);
        // Registering as the window listener is what lets onWindowTouch update lastShowTime.
        notifyManager =  FloatNotifyManager.getInstance();
        notifyManager.setOnWindowClickListener(this);
        // The stored user id falls back to the login phone; the auth id is stored under that user
        // key and the token under the TBQuant id key. The automatic connected-user query runs only
        // when both values are non-empty.
        String userId = SharedPreferenceHelper.getString("UserId");
        if (TextUtils.isEmpty(userId)) {
            userId = SharedPreferenceHelper.getString("loginPhone");
        }
        String authId = SharedPreferenceHelper.getString(userId);
        String tbqId = SharedPreferenceHelper.getTbQuantId();
        String token = SharedPreferenceHelper.getString(tbqId);
        if (!TextUtils.isEmpty(authId) && !TextUtils.isEmpty(token)) {
            TBQuantMutualManager.getTBQuantInstance().queryConnectedUser(_mActivity,
                    TBQuantMutualManager.FROM_AUTO_TYPE, authId);
        }


    }

    /**
     * A successful scan is converted into a CheckTokenResult marked as manual and posted back on
     * RxBus, so it reaches handleCheckResult through mCheckAccessSubscription; any other message
     * is shown as a toast.
     */
    private void handleScanUserInfoResult(ScanUserInfoResult result) {
        if (result.getErrorMsg().equals("ok")) {
            CheckTokenResult checkResult = new CheckTokenResult();
            // With no user id in the scan result, the stored login phone is used as the user id.
            if (TextUtils.isEmpty(result.getUserId())) {
                checkResult.setUserId(SharedPreferenceHelper.getString("loginPhone"));
            } else {
                checkResult.setUserId(result.getUserId());
            }
            checkResult.setAuthId(result.getAuthId());
            checkResult.setAccessToken(result.getAccessToken());
            checkResult.setTBQuantID(result.getTBQuantID());
            checkResult.setHostName(result.getHostName());
            checkResult.setRemoteAddr(result.getRemoteAddr());
            checkResult.setErrorMsg("ok");
            checkResult.setType(TBQuantMutualManager.FROM_MANUAL_TYPE);
            RxBus.getInstance().post(checkResult);
        } else {
            TBToast.show(result.getErrorMsg());
        }


    }


    /**
     * Without a thread mode, EventBus runs this on the posting thread. Only unRead is reset, while
     * radarUnRead and the radar tab's count keep their values, yet the icon badge is set to 0.
     */
    @Subscribe
    public void allMessageRead(EventNoticeReadAll event) {
        unRead = 0;
        NotificationManager mManager = (NotificationManager) _mActivity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.cancelAll();
        BadgeUtils.setCount(0, _mActivity);
    }

    /**
     * Starts a manual connected-user query with an empty auth id, unlike the automatic query in
     * initView, which passes the stored one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBindPcEvent(ToBindingPcEvent event) {
        Logger.i(">>>-=", "需要启动绑定PC>" + event.getTag());
        TBQuantMutualManager.getTBQuantInstance().queryConnectedUser(_mActivity,
                TBQuantMutualManager.FROM_MANUAL_TYPE, "");
    }

    /**
     * 接收消息通知
     */
    public void handlerNoticeEvent(GeTuiNoticeResult event) {
        // Counting, the floating notice and the badge update all happen only when TBNoticeManager
        // accepts the notice for display.
        if (TBNoticeManager.getInstance().showView(event)) {
            EventBus.getDefault().post(new NoticeMessageEvent(1, true));
            // Position 0 is the radar tab; notices arriving while it is already open are not
            // counted.
            if (bottomBar.getCurrentItemPosition() != 0) {
                radarUnRead++;
                bottomBar.getItem(0).setUnreadCount(radarUnRead);
            }
            if (event.getData() != null && event.getData().size() > 0) {
                if (SharedPreferenceHelper.getBoolean("notifyFloat")) {
                    // The floating notice needs the preference turned on and more than 60000 ms
                    // since the last window touch: a touch at time t and a notice at t + 30 s
                    // hides the window, while a notice at t + 61 s shows the first data item.
                    if (notifyManager != null && (System.currentTimeMillis() - lastShowTime) > 60000) {
                        notifyManager.setNoticeMessage(event.getData().get(0)).show(10, 0, 3000, ((MainActivity) _mActivity).hasDrawOverlaysPermission());
                    } else {
                        notifyManager.hide();
                    }

                }
            }

            // The icon badge is capped at 99; for example unRead 0 and radarUnRead 120 give 99.
            BadgeUtils.setCount(Math.min(unRead + radarUnRead, 99), _mActivity);

        }
    }

    /**
     * Radar results are counted the same way as notices, but with no preference check or floating
     * window; the posted event carries the result's radar type.
     */
    private void handlerRadarListResult(StrategyRadarListResult result) {
        EventBus.getDefault().post(new NoticeMessageEvent(result.getRadarType(), true));
        if (bottomBar.getCurrentItemPosition() != 0) {
            radarUnRead++;
            bottomBar.getItem(0).setUnreadCount(radarUnRead);
        }
        BadgeUtils.setCount(Math.min(unRead + radarUnRead, 99), _mActivity);

    }

    @Subscribe
    public void switchToTradeEvent(SwitchToTradeEvent event) {
        mSelectedHashCode = event.getHashCode();
    }

    @Subscribe
    public void SubscribeShowKLineEvent(ShowKLineEvent event) {
        // bottomBar is null once the view is unbound, and this event can still arrive before
        // onDestroyView unregisters.
        if (bottomBar == null) {
            return;
        }
        if (event.isShow()) {
            // The market tab's label switches between its two texts depending on whether the
            // K-line view is shown.
            bottomBar.getItem(1).setText(ResourceUtils.getString(R.string.bazaar_market));
        } else {
            bottomBar.getItem(1).setText(ResourceUtils.getString(R.string.bazaar));
        }
    }

    @Subscribe
    public void switchToInformationEvent(SwitchToInformationEvent event) {
        bottomBar.setCurrentItem(INFORMATION_FRAGMENT_INDEX);
    }

    @Subscribe
    public void ChoicePlateEvent(ChoicePlateEvent choicePlateEvent) {
        // Switches to the market tab only when it is not already current, so selecting the same
        // tab again is avoided.
        if (bottomBar.getCurrentItemPosition() != MARKET_FRAGMENT_INDEX) {
            bottomBar.setCurrentItem(MARKET_FRAGMENT_INDEX);
        }
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        bottomBar.setCurrentItem(MARKET_FRAGMENT_INDEX);
    }


    @Subscribe
    public void toPlateEventSubscribe(ToPlateEvent event) {
        if (bottomBar.getCurrentItemPosition() != MARKET_FRAGMENT_INDEX) {
            bottomBar.setCurrentItem(MARKET_FRAGMENT_INDEX);
        }
    }

    /**
     * Never returns null: an unset or empty hash code comes back as "".
     */
    public String getSelectedHashCode() {
        return TextUtils.isEmpty(mSelectedHashCode) ? "" : mSelectedHashCode;
    }

    private void handlerConnectedUserResult(TbConnectedUserBean bean) {

    }

    /**
     * Picks a toast from the error message, and saves the bind info only on "ok"; everything after
     * the switch runs for every result, whatever the message.
     */
    private void handleCheckResult(CheckTokenResult result) {
        switch (result.getErrorMsg()) {
            case "ok":
                TBToast.show(ResourceUtils.getString(R.string.tb_bind_success));
                BindPcManager.getInstance().saveInfo(result);
                break;
            case "sessionid not found":
                TBToast.show(ResourceUtils.getString(R.string.check_connect_normal));
                break;
            case "invalid_token":
                //失效用户
                TBToast.show(ResourceUtils.getString(R.string.bind_fail_invalid_token));
                break;
            // Any other non-empty message is shown as it is, while an empty one shows nothing.
            default:
                if (!TextUtils.isEmpty(result.getErrorMsg())) {
                    TBToast.show(result.getErrorMsg());
                }

                break;
        }
        // The manager, the user center and all three tabs receive every result, including
        // failures, so they can show either the bound or the unbound state.
        TBQuantMutualManager.getTBQuantInstance().updateUserInfo(result, result.getProductId());
        if (mCenterFragment != null) {
            mCenterFragment.setCheckTokenResult(result);
        }
        // The casts rely on the slot types set in initView; the radar and information tabs only
        // get whether the message was "ok", while the market tab gets the whole result.
        if (mFragments[STRATEGY_RADAR_INDEX] != null) {
            ((BaseStrategyFragment) mFragments[STRATEGY_RADAR_INDEX]).setBindPcSuccess(result.getErrorMsg().equals("ok"));
        }
        if (mFragments[MARKET_FRAGMENT_INDEX] != null) {
            ((BaseMarketFragment) mFragments[MARKET_FRAGMENT_INDEX]).setBindPcSuccess(result);
        }
        if (mFragments[INFORMATION_FRAGMENT_INDEX] != null) {
            ((BaseInformationFragment) mFragments[INFORMATION_FRAGMENT_INDEX]).setBindPcSuccess(result.getErrorMsg().equals("ok"));
        }
    }

    /**
     * 打开用户信息界面
     */
    public void toOpenLeft(boolean isNightMode) {
        // drawerLayout is null before binding and after onDestroyView, so the call is skipped
        // then.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(leftDrawer);
        }
    }

    @Override
    public void onWindowTouch() {
        // Recording the touch time suppresses new floating notices for the next 60000 ms.
        lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which is why the event handlers that touch
        // the bar check for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        dismissProgressDialogIfShowing();
        if (notifyManager != null) {
            notifyManager.setOnWindowClickListener(null);
        }
        // All five subscriptions are assigned together in initView, so the first two being
        // non-null means initView has run that far.
        if (mNotifySubscription != null && mRadarSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mRadarSubscription, mConnectedUserSubscription, mCheckAccessSubscription, mScanBindInfoSubscription);
        }
    }
}
