/*
 * Hosts the main tab pages and the left drawer, and routes app-wide signals to them. onViewCreated
 * registers for EventBus events, and initView builds or restores the child fragments, the bottom
 * bar and five RxBus subscriptions; onDestroyView releases the registration and the subscriptions.
 * A bottom-bar position is the same index into mFragments, so the bar and the list must be built
 * in the same order. PC binding runs as a chain: queryConnectedUser's reply, then checkUser, then
 * a CheckTokenResult that handleCheckResult saves and passes to every tab. Unread notice and radar
 * counts feed the radar tab badge and the launcher badge.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.BadgeUtils;
import com.garriro.tbapp.common.EventBusActivityScope;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.PCInfoBean;
import com.garriro.tbapp.databinding.FragmentTbMainBinding;
import com.garriro.tbapp.event.ChoicePlateEvent;
import com.garriro.tbapp.event.EventNoticeReadAll;
import com.garriro.tbapp.event.KLineOrMinuteLineToTradeEvent;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.event.ShowKLineEvent;
import com.garriro.tbapp.event.SwitchToInformationEvent;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.event.TabSelectedEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.AppInfoManager;
import com.garriro.tbapp.model.BindPcManager;
import com.garriro.tbapp.model.TBNoticeManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ConnectInfosBean;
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
import com.garriro.tbapp.view.fragment.market.UserCenterFragmentBase;
import com.garriro.tbapp.view.fragment.market.pb.PbMarketMainFragment;
import com.garriro.tbapp.view.fragment.monitor.BaseMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorMainFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyFragment;
import com.garriro.tbapp.view.fragment.strategy.BaseStrategyMessageFragment;
import com.garriro.tbapp.view.fragment.tft.TFTMonitorMainFragment;
import com.garriro.tbapp.view.fragment.trade.BaseTradeFragment;
import com.garriro.tbapp.view.fragment.trade.TradeMainFragment;
import com.garriro.tbapp.widget.BottomBar;
import com.garriro.tbapp.widget.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 主界面: the bottom tabs radar, market (shown first), trade and monitor (only when the login's
 * privilege allows, MainActivity's extra "keyBoolean") and information, with the user centre in
 * the left drawer. It also follows the linked-PC binding and the push notices.
 */
public class TbMainFragment extends SupportFragment implements FloatNotifyManager.IWindowTouchListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Several event handlers test it for null
     * because they can arrive while no view exists.
     */
    private FragmentTbMainBinding binding;

    /**
     * The tab pages in bottom-bar order. Trade and monitor stay null without the privilege.
     */
    private final List<SupportFragment> mFragments = new ArrayList<>();
    /**
     * Tab pages. After a restore they are found again by class among the child fragments, so each
     * class may appear only once.
     */
    private BaseStrategyFragment mStrategyFragment;
    private BaseMarketFragment mMarketFragment;
    private BaseTradeFragment mTradeFragment;
    private BaseMonitorFragment mMonitorFragment;
    private BaseInformationFragment mInformationFragment;

    private FloatNotifyManager notifyManager;

    /**
     * Unread notice count. This class only ever sets it to 0, and adds it to radarUnRead for the
     * launcher badge.
     */
    private int unRead;

    /**
     * Held so that onDestroyView can unsubscribe all five together.
     */
    private Subscription mConnectedUserSubscription;
    private Subscription mNotifySubscription;
    private Subscription mRadarSubscription;
    private Subscription mCheckAccessSubscription;
    private Subscription mScanBindInfoSubscription;

    /**
     * When the floating notice was last touched, set in onWindowTouch. A new floating notice shows
     * only when more than 60 000 ms have passed since then; the starting value of 0 lets the first
     * one show.
     */
    private long lastShowTime;

    /**
     * Radar badge on tab 0. It grows only while another tab is selected and is cleared when the
     * radar tab is selected, or reselected at its root page.
     */
    private int radarUnRead;
    private UserCenterFragmentBase mCenterFragment;
    private ProgressDialog progressDialog;
    /**
     * Hash code from the last SwitchToTradeEvent, kept even when there is no trade tab.
     */
    private String mSelectedHashCode;


    public static TbMainFragment newInstance() {
        Bundle args = new Bundle();
        TbMainFragment fragment = new TbMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTbMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids a second register, which EventBus rejects, when the view is created
        // again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Closed by the market tab once its page is up (BaseMarketFragment).
        showProgressDialog(_mActivity, ResourceUtils.getString(R.string.load_data_ing));
        initView();
        // Time from the splash screen's start to this page, shown on UserInfoActivity.
        long startTime = AppInfoManager.getInstance().getStartTime();
        // A start time of 0 or less means none was recorded, so nothing is stored. Example: start
        // at 10 000 ms and this page at 12 500 ms stores 2 500.
        if (startTime > 0) {
            AppInfoManager.getInstance().setFirstPageTime((int) (System.currentTimeMillis() - startTime));
        }
    }

    private void showProgressDialog(Context context, String message) {
        // A new dialog is made on each call, and the field keeps only the latest one.
        progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        //设置样式的起始位置
        spannableString.setSpan(colorSpan, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        // Not cancelable, so it stays up until dismissProgressDialogIfShowing runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Also marks the end of the start-up time shown on UserInfoActivity.
     */
    public void dismissProgressDialogIfShowing() {
        // The end time is recorded only when a showing dialog is closed; later calls find it
        // closed and change nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            AppInfoManager.getInstance().setEndTime(System.currentTimeMillis());
        }
    }

    private void initView() {
        // After a restore the child fragments still exist, so they are looked up by class before a
        // new one is made.
        mCenterFragment = findChildFragment(UserCenterFragmentBase.class);
        if (mCenterFragment == null) {
            mCenterFragment = UserCenterFragmentBase.newInstance();
            loadRootFragment(R.id.fm_setting, mCenterFragment);
        }

        unRead = 0;
        // Without the extra, trade and monitor are not created, giving a three-tab bar: radar,
        // market and information.
        boolean showTrade = _mActivity.getIntent().getBooleanExtra("keyBoolean", false);
        mMarketFragment = findChildFragment(BaseMarketFragment.class);
        // The market page serves as the restore marker: if it is absent, every tab page is created
        // fresh.
        if (mMarketFragment == null) {
            mStrategyFragment = BaseStrategyFragment.newInstance();
            mMarketFragment = BaseMarketFragment.newInstance();
            if (showTrade) {
                mTradeFragment = BaseTradeFragment.newInstance();
                mMonitorFragment = BaseMonitorFragment.newInstance();
            }
            mInformationFragment = BaseInformationFragment.newInstance();
            addTabFragments();
            // Only the market page is shown at first; the others are added hidden. Its index is 1
            // in both layouts, since radar always comes first.
            loadMultipleRootFragment(R.id.fl_main_container, mFragments.indexOf(mMarketFragment),
                    mFragments.toArray(new ISupportFragment[0]));
        } else {
            mStrategyFragment = findChildFragment(BaseStrategyFragment.class);
            // On restore, trade and monitor are whatever was saved, possibly null, and that
            // decides again whether their tabs exist; the extra is not read on this path.
            mTradeFragment = findChildFragment(BaseTradeFragment.class);
            mMonitorFragment = findChildFragment(BaseMonitorFragment.class);
            mInformationFragment = findChildFragment(BaseInformationFragment.class);
            addTabFragments();
        }
        // Tabs are added in the same order as addTabFragments, so a bar position indexes
        // mFragments directly. Changing one order without the other links tabs to the wrong pages.
        binding.bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.selector_radar_icon, ResourceUtils.getString(R.string.radar)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_market_icon, ResourceUtils.getString(R.string.bazaar)));
        if (mTradeFragment != null) {
            binding.bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.selector_trade_icon, ResourceUtils.getString(R.string.tab_trade)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.selector_monitor_icon, ResourceUtils.getString(R.string.tab_monitor)));
        }
        binding.bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.selector_information_icon, ResourceUtils.getString(R.string.information)));

        // Matches the page that loadMultipleRootFragment showed at first.
        binding.bottomBar.setCurrentItem(mFragments.indexOf(mMarketFragment));
        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Switches the visible page first, then sends a statistics event for three of the
                // tabs. Selecting radar also clears its badge and lowers the launcher badge to the
                // notice count.
                showHideFragment(mFragments.get(position), mFragments.get(prePosition));
                SupportFragment selected = mFragments.get(position);
                if (selected == mInformationFragment) {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "InformationEvent");
                } else if (selected == mMarketFragment) {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MarketEvent");
                } else if (selected == mStrategyFragment) {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StrategyEvent");
                    radarUnRead = 0;
                    binding.bottomBar.getItem(0).setUnreadCount(radarUnRead);
                    BadgeUtils.setCount(unRead + radarUnRead, _mActivity);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                final SupportFragment currentFragment = mFragments.get(position);
                if (!currentFragment.isAdded()) {
                    return;
                }
                // A count above 1 means the tab shows a page deeper than its root. The root class
                // differs per tab: for monitor it depends on isBindPcIsTFT, and the final else
                // covers the information tab.
                int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                if (count > 1) {
                    // Back to the tab's first page.
                    if (currentFragment == mTradeFragment) {
                        currentFragment.popToChild(TradeMainFragment.class, false);
                    } else if (currentFragment == mMonitorFragment) {
                        currentFragment.popToChild(TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()
                                ? TFTMonitorMainFragment.class : MonitorMainFragment.class, false);
                    } else if (currentFragment == mMarketFragment) {
                        currentFragment.popToChild(PbMarketMainFragment.class, false);
                    } else if (currentFragment == mStrategyFragment) {
                        currentFragment.popToChild(BaseStrategyMessageFragment.class, false);
                    } else {
                        currentFragment.popToChild(InformationalMainFragment.class, false);
                    }
                } else if (count == 1) {
                    if (currentFragment == mStrategyFragment) {
                        //在二级界面点击同一个tabbar 会操作这里 消除角标
                        radarUnRead = 0;
                        binding.bottomBar.getItem(0).setUnreadCount(radarUnRead);
                    }
                    // The app's status-bar notifications are removed only when no notice or radar
                    // item is unread.
                    if (unRead + radarUnRead == 0) {
                        NotificationManager mManager = (NotificationManager) _mActivity
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        mManager.cancelAll();
                    }
                    BadgeUtils.setCount(unRead + radarUnRead, _mActivity);

                    // At the root page, a reselect is passed on to the tab's pages as a
                    // TabSelectedEvent on this activity's event bus.
                    EventBusActivityScope.getDefault(_mActivity).post(new TabSelectedEvent(position));
                }
            }
        });
        // Subscribed in initView after the tab fields are set, because the handlers use those
        // fields and the bottom bar.
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(this::handlerNoticeEvent);
        mRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class).subscribe(this::handlerRadarListResult);
        mConnectedUserSubscription = RxBus.getInstance().toObservable(TbConnectedUserBean.class).subscribe(this::handlerConnectedUserResult);
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(this::handleCheckResult);
        mScanBindInfoSubscription = RxBus.getInstance().toObservable(ScanUserInfoResult.class).subscribe(this::handleScanUserInfoResult);
        notifyManager = FloatNotifyManager.getInstance();
        // This fragment receives touches on the floating notice. The listener is cleared in
        // onDestroyView, because the manager is a shared instance.
        notifyManager.setOnWindowClickListener(this);
        // Re-binds the PC saved by an earlier session.
        String userId = SharedPreferenceHelper.getString("UserId");
        // The saved user id falls back to the login phone. That id is the key of the saved auth
        // id, and the saved TBQuant id is the key of the token.
        if (TextUtils.isEmpty(userId)) {
            userId = SharedPreferenceHelper.getString("loginPhone");
        }
        String authId = SharedPreferenceHelper.getString(userId);
        String tbqId = SharedPreferenceHelper.getTbQuantId();
        String token = SharedPreferenceHelper.getString(tbqId);
        // The automatic query runs only when both an auth id and a token were saved. Its reply
        // arrives in handlerConnectedUserResult.
        if (!TextUtils.isEmpty(authId) && !TextUtils.isEmpty(token)) {
            TBQuantMutualManager.getTBQuantInstance().queryConnectedUser(_mActivity,
                    TBQuantMutualManager.FROM_AUTO_TYPE, authId);
        }
    }

    /**
     * Bottom-bar order: radar, market, [trade, monitor,] information.
     */
    private void addTabFragments() {
        mFragments.add(mStrategyFragment);
        mFragments.add(mMarketFragment);
        if (mTradeFragment != null) {
            mFragments.add(mTradeFragment);
            mFragments.add(mMonitorFragment);
        }
        mFragments.add(mInformationFragment);
    }

    private void handleScanUserInfoResult(ScanUserInfoResult result) {
        // Only the message "ok" counts as success; any other message is shown as a toast.
        if (result.getErrorMsg().equals("ok")) {
            // A successful scan becomes a CheckTokenResult of the manual type posted on RxBus,
            // which delivers it to handleCheckResult like a normal token check.
            CheckTokenResult checkResult = new CheckTokenResult();
            // When the scan has no user id, the login phone is used in its place.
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
            checkResult.setProductId(result.getProductId());
            checkResult.setErrorMsg("ok");
            checkResult.setType(TBQuantMutualManager.FROM_MANUAL_TYPE);
            RxBus.getInstance().post(checkResult);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    @Subscribe
    public void allMessageRead(EventNoticeReadAll event) {
        // Clears only the notice count. radarUnRead keeps its value, yet the launcher badge is set
        // to 0 and all status-bar notifications are removed.
        unRead = 0;
        NotificationManager mManager = (NotificationManager) _mActivity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.cancelAll();
        BadgeUtils.setCount(0, _mActivity);
    }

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
        // A notice that showView rejects changes nothing. An accepted one posts a notice event of
        // type 1 and, when a tab other than radar is showing, adds 1 to the radar badge.
        if (TBNoticeManager.getInstance().showView(event)) {
            EventBus.getDefault().post(new NoticeMessageEvent(1, true));
            if (binding.bottomBar.getCurrentItemPosition() != 0) {
                radarUnRead++;
                binding.bottomBar.getItem(0).setUnreadCount(radarUnRead);
            }
            if (event.getData() != null && event.getData().size() > 0) {
                if (SharedPreferenceHelper.getBoolean("notifyFloat")) {
                    // With the notifyFloat setting on and more than 60 000 ms since the last
                    // touch, the first notice of the batch is shown as a floating notice.
                    // Otherwise the floating notice is hidden.
                    if (notifyManager != null && (System.currentTimeMillis() - lastShowTime) > 60000) {
                        // The cast requires the host activity to be MainActivity.
                        boolean hasPermission = ((MainActivity) _mActivity).hasDrawOverlaysPermission();
                        notifyManager.setNoticeMessage(event.getData().get(0)).show(10, 0, 3000, hasPermission);
                    } else {
                        notifyManager.hide();
                    }
                }
            }

            // The launcher badge is capped at 99; for example, 80 notices plus 30 radar items
            // shows 99.
            BadgeUtils.setCount(Math.min(unRead + radarUnRead, 99), _mActivity);
        }
    }

    /**
     * A radar list is a radar event notice (NoticeMessageEvent type 0).
     */
    private void handlerRadarListResult(StrategyRadarListResult result) {
        // Counted like a notice, but posted as type 0 and with no floating notice. Each radar list
        // counts as one item, whatever its size.
        EventBus.getDefault().post(new NoticeMessageEvent(0, true));
        if (binding.bottomBar.getCurrentItemPosition() != 0) {
            radarUnRead++;
            binding.bottomBar.getItem(0).setUnreadCount(radarUnRead);
        }
        BadgeUtils.setCount(Math.min(unRead + radarUnRead, 99), _mActivity);
    }

    /**
     * Opens the trade tab (when present) on the event's contract.
     */
    @Subscribe
    public void switchToTradeEvent(SwitchToTradeEvent event) {
        mSelectedHashCode = event.getHashCode();
        if (mTradeFragment == null) {
            return;
        }
        // The trade code is handed over only when non-empty; otherwise the trade page keeps its
        // previous code.
        binding.bottomBar.setCurrentItem(mFragments.indexOf(mTradeFragment));
        if (!TextUtils.isEmpty(event.getTradeCode())) {
            mTradeFragment.setCurrentTradeCode(event.getTradeCode());
        }
    }

    @Subscribe
    public void kLineOrMinuteLineToTradeEvent(KLineOrMinuteLineToTradeEvent event) {
        if (mTradeFragment != null) {
            binding.bottomBar.setCurrentItem(mFragments.indexOf(mTradeFragment));
        }
    }

    @Subscribe
    public void SubscribeShowKLineEvent(ShowKLineEvent event) {
        // Can arrive while no view exists, so it returns early. The market tab's label switches
        // between bazaar_market and bazaar.
        if (binding == null) {
            return;
        }
        BottomBarTab marketTab = binding.bottomBar.getItem(mFragments.indexOf(mMarketFragment));
        if (event.isShow()) {
            marketTab.setText(ResourceUtils.getString(R.string.bazaar_market));
        } else {
            marketTab.setText(ResourceUtils.getString(R.string.bazaar));
        }
    }

    @Subscribe
    public void switchToInformationEvent(SwitchToInformationEvent event) {
        binding.bottomBar.setCurrentItem(mFragments.indexOf(mInformationFragment));
    }

    @Subscribe
    public void ChoicePlateEvent(ChoicePlateEvent choicePlateEvent) {
        showMarketTab();
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        binding.bottomBar.setCurrentItem(mFragments.indexOf(mMarketFragment));
    }

    @Subscribe
    public void toPlateEventSubscribe(ToPlateEvent event) {
        showMarketTab();
    }

    /**
     * Changes tab only when market is not already selected. Both plate events use it.
     */
    private void showMarketTab() {
        int marketIndex = mFragments.indexOf(mMarketFragment);
        if (binding.bottomBar.getCurrentItemPosition() != marketIndex) {
            binding.bottomBar.setCurrentItem(marketIndex);
        }
    }

    public String getSelectedHashCode() {
        // Returns "" rather than null before any trade switch.
        return TextUtils.isEmpty(mSelectedHashCode) ? "" : mSelectedHashCode;
    }

    /**
     * Reply to queryConnectedUser: when the PC to bind (the saved one picked in the dialog, or
     * the one saved by an earlier session) is among the connected PCs, its saved token is checked
     * (checkAccessToken), whose CheckTokenResult completes the binding in handleCheckResult.
     */
    private void handlerConnectedUserResult(TbConnectedUserBean bean) {
        if (mCenterFragment != null) {
            mCenterFragment.setConnectedUserResult(bean);
        }
        // A reply without a connection list stops here, after the user centre has already been
        // given it.
        if (bean.getConnectInfos() == null) {
            return;
        }
        CheckTokenResult picked = bean.getCheckTokenResult();
        // Example: with saved id "A" and connected PCs "B" and "A", only "A" is checked. The check
        // uses that connection's host and address, with credentials from the pick or from the
        // saved PC list.
        String tbqId = picked != null ? picked.getTBQuantID() : SharedPreferenceHelper.getTbQuantId();
        for (ConnectInfosBean info : bean.getConnectInfos()) {
            if (!TextUtils.equals(info.getTBQuantID(), tbqId)) {
                continue;
            }
            if (picked != null) {
                TBQuantMutualManager.getTBQuantInstance().checkUser(picked.getAuthId(), tbqId,
                        info.getHostName(), info.getRemoteAddr(), picked.getAccessToken(), picked.getProductId());
            } else {
                // Without a pick, credentials come from the first saved PC with that id. If none
                // matches, no check is made.
                for (PCInfoBean pc : BindPcManager.getInstance().getInfo()) {
                    if (TextUtils.equals(pc.getTBQuantID(), tbqId)) {
                        TBQuantMutualManager.getTBQuantInstance().checkUser(pc.getAuthId(), tbqId,
                                info.getHostName(), info.getRemoteAddr(), pc.getAccessToken(), pc.getProductId());
                        break;
                    }
                }
            }
            // Returns after the first matching connection, so at most one check starts per reply.
            return;
        }
    }

    private void handleCheckResult(CheckTokenResult result) {
        // The three known messages get their own strings. Any other non-empty message is shown as
        // it is.
        switch (result.getErrorMsg()) {
            case "ok":
                TBToast.show(ResourceUtils.getString(R.string.tb_bind_success));
                // Only a successful check saves the PC into BindPcManager, whose list the
                // automatic path reads later.
                BindPcManager.getInstance().saveInfo(result);
                break;
            case "sessionid not found":
                TBToast.show(ResourceUtils.getString(R.string.check_connect_normal));
                break;
            case "invalid_token":
                //失效用户
                TBToast.show(ResourceUtils.getString(R.string.bind_fail_invalid_token));
                break;
            default:
                if (!TextUtils.isEmpty(result.getErrorMsg())) {
                    TBToast.show(result.getErrorMsg());
                }
                break;
        }
        // Every result, failed ones included, updates the user info and is passed to the user
        // centre.
        TBQuantMutualManager.getTBQuantInstance().updateUserInfo(result, result.getProductId());
        if (mCenterFragment != null) {
            mCenterFragment.setCheckTokenResult(result);
        }
        // Each tab gets a success flag, except market, which receives the whole result. Trade and
        // monitor get it only when they exist.
        boolean isSuccess = result.getErrorMsg().equals("ok");
        mStrategyFragment.setBindPcSuccess(isSuccess);
        mMarketFragment.setBindPcSuccess(result);
        if (mTradeFragment != null) {
            mTradeFragment.setBindPcSuccess(isSuccess);
            mMonitorFragment.setBindPcSuccess(isSuccess);
        }
        mInformationFragment.setBindPcSuccess(isSuccess);
    }

    /**
     * 打开用户信息界面 (true) or closes the drawer (false).
     */
    public void toOpenLeft(boolean open) {
        // Returns silently when there is no view.
        if (binding == null) {
            return;
        }
        if (open) {
            binding.drawerLayout.openDrawer(binding.leftDrawer);
        } else {
            binding.drawerLayout.closeDrawer(binding.leftDrawer);
        }
    }

    public boolean isDrawerOpen() {
        return binding != null && binding.drawerLayout.isDrawerOpen(binding.leftDrawer);
    }

    @Override
    public void onWindowTouch() {
        // Touching the floating notice starts the 60 000 ms quiet period used in
        // handlerNoticeEvent.
        lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so a re-created view registers again.
        EventBus.getDefault().unregister(this);
        // Closes the loading dialog if the market page never did, so no dialog outlives the view.
        dismissProgressDialogIfShowing();
        notifyManager.setOnWindowClickListener(null);
        RxBus.getInstance().UnSubscribe(mNotifySubscription, mRadarSubscription, mConnectedUserSubscription,
                mCheckAccessSubscription, mScanBindInfoSubscription);
        binding = null;
    }
}
