/*
 * Hosts the app's main screen by loading TbMainFragment as the root fragment and reacting to
 * results and events from RxBus and EventBus. A fresh onCreate dispatches a token refresh, a
 * device heartbeat and a delayed upgrade check through MsgDispatcher. It then handles
 * RefreshTokenResult, UploadMachineInfoResult and UpgradeResult through the subscriptions made in
 * registerSubscription. Announcements that arrive while the screen is stopped are buffered and
 * shown in onResume; isShow is true from onResume until onStop. onDestroy releases every
 * subscription and the EventBus registration.
 */
package com.garriro.tbapp.view.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.igexin.sdk.PushManager;
import com.tb.easypermissions.EasyPermissions;
import com.garriro.tbapp.Callback.OnBackToFirstListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.BadgeUtils;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBActivityManager;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.event.ResultErrorEvent;
import com.garriro.tbapp.event.ResultSuccessEvent;
import com.garriro.tbapp.model.LoginInfo;
import com.garriro.tbapp.model.NotifyMessageManager;
import com.garriro.tbapp.model.TBAnnounceManager;
import com.garriro.tbapp.model.bean.AnnounceBean;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.body.RefreshTokenBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AnnounceResult;
import com.garriro.tbapp.network.response.GeTuiInfoResult;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.RefreshTokenResult;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.network.response.UpgradeResult;
import com.garriro.tbapp.network.response.UploadMachineInfoResult;
import com.garriro.tbapp.push.FloatNotifyManager;
import com.garriro.tbapp.push.NotificationHelper;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.view.dialog.TbAnnounceManagerDialogFragment;
import com.garriro.tbapp.view.fragment.TbMainFragment;
import com.garriro.tbapp.view.fragment.market.BaseMarketFragment;
import com.garriro.tbapp.widget.BaseDialog;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import skin.support.widget.SkinCompatSupportable;

/**
 * Back-to-first callbacks drive a staged close-then-exit flow. SkinCompatSupportable lets skin
 * changes restyle the screen through applySkin.
 */
public class MainActivity extends BaseTitleActivity implements OnBackToFirstListener, SkinCompatSupportable {
    private TbMainFragment mTBMainFragment;
    private Subscription mErrorMessageSubscription, mNotifySubscription;
    private Subscription mNoticeMessageSubscription;
    private Subscription mGeTuiInfoResultSubscription;
    private Subscription mUpgradeSubscription;
    private Subscription mRefreshTokenSubscription, mHeatBeatSubscription;
    private Subscription mAnnounceResultSubscription;
    /**
     * Created once in initAnnounceDialog and reused for every batch; the isAdded checks keep it
     * from being shown twice.
     */
    private TbAnnounceManagerDialogFragment dialogFragment;
    /**
     * Holds the latest announcement batch that arrived while the screen was not visible. It stays
     * null until the first such batch, and the dialog's dismiss callback empties it.
     */
    private List<AnnounceBean> announceBeans;
    /**
     * True between onResume and onStop; decides whether announcements are shown at once or
     * buffered.
     */
    private boolean isShow;
    private static final String[] READ_AND_WRITE_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registration happens before the restore check below, so even an activity that finishes
        // at once has a matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        FloatNotifyManager.getInstance().init(this);

        // A restored instance is not rebuilt: control goes back through SplashActivity and this
        // instance finishes before initView. Its subscriptions therefore stay null, which is why
        // onDestroy null-checks each one.
        if (savedInstanceState != null) { // "堆栈重启"
            startActivity(new Intent(this, SplashActivity.class));
            this.finish();
            return;
        }
        initView();
        initAnnounceDialog();
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("refreshToken"))) {
            ThreadManager.postDelayed(1, new Runnable() {
                @Override
                public void run() {
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO, AppUtils.getVersionName(MainActivity.this) + "."
                            + AppUtils.getVersionCode(MainActivity.this));
                }
            }, 5000);

        }
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                // Checked when the delayed task runs, because the activity may have finished
                // during the 5000 ms wait and a dialog could not be shown then.
                if (!isFinishing() && !isDestroyed() && !hasDrawOverlaysPermission()) {
                    long lastSettingTime = SharedPreferenceHelper.getLong("noticeTime", 0);
                    if (lastSettingTime != 0) {
                        // 1296000000 ms is 15 days. If "暂不开启" was pressed at time T, the prompt
                        // stays silent until T + 15 days; a stored value of 0 means it was never
                        // declined.
                        long remainTime = 1296000000 + lastSettingTime;
                        if (remainTime > System.currentTimeMillis()) {
                            return;
                        }
                    }
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
                    TextView textView = new TextView(MainActivity.this);
                    textView.setText("权限提示");
                    textView.setPadding(40, 20, 10, 10);
                    textView.setTextSize(16f);
                    textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    dialog.setCustomTitle(textView);
                    dialog.setMessage(ResourceUtils.getString(R.string.alert_notification_channel));
                    dialog.setPositiveButton("开启权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            NotificationHelper.openPermissionSetting(MainActivity.this);
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // Only the negative button records the time. Choosing to open settings
                            // stores nothing, so the prompt returns on the next launch if the
                            // permission is still missing.
                            SharedPreferenceHelper.putLong("noticeTime", System.currentTimeMillis());
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelable(true);
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                    // Dialog buttons exist only after show(), so their colours must be set after
                    // it.
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));

                }
            }
        }, 5000);
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // The analytics and push SDKs start only after the user has accepted the agreement
                // flag; otherwise neither is initialised on this launch.
                if (SharedPreferenceHelper.getBoolean("agreeAgreement")) {
                    UMConfigure.init(MainActivity.this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_APP_KEY", 1, "");
                    PushManager.getInstance().initialize(MainActivity.this);
                }
            }
        });
        // Both requests go out on every fresh creation; their results arrive on the subscriptions
        // registered in initView.
        refreshTokenBean();
        heartBeatMachineInfo();
    }
    /**
     * Sends the stored login phone, refresh token and version name as a JSON body;
     * refreshTokenData handles the answer.
     */
    private void refreshTokenBean() {
        RefreshTokenBody refreshTokenBody = new RefreshTokenBody();
        refreshTokenBody.setUser(SharedPreferenceHelper.getString("loginPhone"));
        refreshTokenBody.setRefresh_token(SharedPreferenceHelper.getString("refreshToken"));
        refreshTokenBody.setVersion(AppUtils.getVersionName(this));
        String rq = JsonUtil.object2JsonString(refreshTokenBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, rq);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_REFRESH_TOKEN, requestBody);
    }

    /**
     * 设备心跳
     */
    private void heartBeatMachineInfo() {
        // Sends the stored login phone and version name. Each UploadMachineInfoResult schedules
        // another call, so the heartbeat repeats every 10 s while results keep arriving.
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("mac", SharedPreferenceHelper.getString("loginPhone"));
        infoMap.put("tbversion", AppUtils.getVersionName(TBApplication.getAppContext()));
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UPLOAD_MACHINE_ID, infoMap);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Clears the launcher badge count whenever the screen becomes visible.
        BadgeUtils.setCount(0, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NotificationManager mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On returning from the background, all of this app's status-bar notifications are
        // removed.
        mManager.cancelAll();
    }

    private void initAnnounceDialog() {
        dialogFragment = TbAnnounceManagerDialogFragment.newListInstance();
        dialogFragment.setSettingListener(new TbAnnounceManagerDialogFragment.ISettingListener() {
            @Override
            public void managerClicked(AnnounceBean bean) {
                // Only "url" announcements react to clicks. The first web URL found in the trimmed
                // content opens in WebActivity and the dialog closes. Other types, or content with
                // no URL match, leave the dialog open.
                if (bean.getType().equals("url")) {
                    String str = bean.getContent().trim();
                    Matcher matcher = Patterns.WEB_URL.matcher(str);
                    if (matcher.find()) {
                        String target = matcher.group();
                        if (!TextUtils.isEmpty(target)) {
                            WebActivity.startWebActivity(MainActivity.this, bean.getTitle(), target);
                            dialogFragment.dismiss();
                        }
                    }
                }
            }

            @Override
            public void dismiss() {
                // Emptying both the local buffer and the manager's data keeps onResume from
                // showing the same announcements again.
                if (announceBeans != null) {
                    announceBeans.clear();
                }
                TBAnnounceManager.getInstance().clearAnnounceData();
            }
        });
        // With cancelable false, back presses and outside taps do not close it; only its own
        // dismiss path does.
        dialogFragment.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mErrorMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mErrorMessageSubscription);
        }
        if (mNotifySubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription);
        }
        if (mAnnounceResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mAnnounceResultSubscription);
        }
        if (mRefreshTokenSubscription != null) {
            RxBus.getInstance().UnSubscribe(mRefreshTokenSubscription);
        }
        if (mGeTuiInfoResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mGeTuiInfoResultSubscription);
        }
        if (mNoticeMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNoticeMessageSubscription);
        }
        if (mUpgradeSubscription != null) {
            RxBus.getInstance().UnSubscribe(mUpgradeSubscription);
        }
        if (mHeatBeatSubscription != null) {
            RxBus.getInstance().UnSubscribe(mHeatBeatSubscription);
        }
    }

    @Override
    protected void initView() {
        setNoTitle();
        // A TbMainFragment already held by the fragment manager is reused rather than duplicated.
        mTBMainFragment = findFragment(TbMainFragment.class);
        if (mTBMainFragment == null) {
            mTBMainFragment = TbMainFragment.newInstance();
        }
        loadRootFragment(R.id.fm_activity_content, mTBMainFragment);
        // Subscriptions are made only here, so a restored instance that returns early in onCreate
        // never has any.
        registerSubscription();
    }

    public void openLeft() {
        mTBMainFragment.toOpenLeft(true);
    }

    @Override
    protected void registerSubscription() {
        // Each result type is routed to exactly one handler. The Subscription objects are kept so
        // onDestroy can release them.
        mErrorMessageSubscription = RxBus.getInstance().toObservable(ErrorMessageBean.class)
                .subscribe(result -> handlerErrorMessage(result));
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                .subscribe(result -> handlerNoticeEvent(result));
        mAnnounceResultSubscription = RxBus.getInstance().toObservable(AnnounceResult.class)
                .subscribe(result -> handlerAnnounceResult(result));
        mRefreshTokenSubscription = RxBus.getInstance().toObservable(RefreshTokenResult.class)
                .subscribe(result -> refreshTokenData(result));
        mGeTuiInfoResultSubscription = RxBus.getInstance().toObservable(GeTuiInfoResult.class)
                .subscribe(result -> handlerGeTuiInfoResult(result));
        mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class)
                .subscribe(result -> handlerNoticeResult(result));
        mUpgradeSubscription = RxBus.getInstance().toObservable(UpgradeResult.class)
                .subscribe(result -> handleUpgradeResult(result));
        mHeatBeatSubscription = RxBus.getInstance().toObservable(UploadMachineInfoResult.class)
                .subscribe(result -> handlerUploadMachineInfoResult(result));
    }

    private void handlerUploadMachineInfoResult(UploadMachineInfoResult result) {
        // The result's contents are ignored; any response, success or not, schedules the next
        // heartbeat 10 s later.
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                heartBeatMachineInfo();
            }
        }, 10 * 1000);
    }

    private void handlerGeTuiInfoResult(GeTuiInfoResult result) {
        // Only logs the status; nothing else depends on this result.
        Logger.i("GeTuiIntent>>==", "result>" + result.getStatus());
    }

    private void handlerNoticeResult(TbQuantNotifyResult result) {
        // A list is stored only when there is no error and at least one item, so a failed or empty
        // response keeps the previous list.
        if (TextUtils.isEmpty(result.ErrorMsg) && result.getNotifyList() != null && result.getNotifyList().size() != 0) {
            NotifyMessageManager.getInstance().setNotifyList(result.getNotifyList());
        }
    }

    public void handlerNoticeEvent(GeTuiNoticeResult event) {
        // Only the first item of the data is considered. It is shown as a floating notice when its
        // message level is above 2 and it has message data, so level 3 is shown and level 2 is
        // not.
        if (TextUtils.isEmpty(event.getErrorMsg()) && event.getData() != null && event.getData().size() > 0) {
            TbQuantMsgBean bean = event.getData().get(0);
            if (!TextUtils.isEmpty(bean.toString()) && bean.getMessageLevel() > 2 && !TextUtils.isEmpty(bean.getMessageData())) {
                showNoticeView(bean.getMessageData());
            }
        }
    }

    private void handlerAnnounceResult(AnnounceResult result) {
        // An empty batch changes nothing. A visible screen shows the dialog at once; otherwise the
        // batch replaces any earlier buffered one, so only the latest is kept.
        if (result.getBeans().size() > 0) {
            if (isShow) {
                if (!dialogFragment.isAdded())
                    dialogFragment.show(getSupportFragmentManager(), TbAnnounceManagerDialogFragment.class.getSimpleName());
                dialogFragment.setAnnounceData(result.getBeans());
            } else {
                if (announceBeans == null) {
                    announceBeans = new ArrayList<>();
                } else {
                    announceBeans.clear();
                }
                announceBeans.addAll(result.getBeans());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        // Shows any batch buffered while stopped. The buffer is emptied only by the dialog's
        // dismiss callback, not here.
        if (announceBeans != null && announceBeans.size() > 0) {
            if (!dialogFragment.isAdded())
                dialogFragment.show(getSupportFragmentManager(), TbAnnounceManagerDialogFragment.class.getSimpleName());
            dialogFragment.setAnnounceData(announceBeans);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
    }

    @Override
    public void onBackToFirstFragment() {
        // Back works in three stages: close the market child drawer if open, else close the left
        // drawer, else ask before exiting.
        boolean isOpen = mTBMainFragment.findChildFragment(BaseMarketFragment.class).getChildDrawIsOpen();
        if (isOpen) {
            mTBMainFragment.findChildFragment(BaseMarketFragment.class).closeDrawWindow();
        } else {
            if (mTBMainFragment.isDrawerOpen()) {
                mTBMainFragment.toOpenLeft(false);
            } else {
                //退出应用
                exitApplication();
            }
        }

    }

    @Override
    public void refreshData() {

    }

    private void handlerErrorMessage(ErrorMessageBean result) {
        dismissProgressDialogIfShowing();
        // For msgId 1008 the message is shown, then after 800 ms the user goes to LoginActivity,
        // stored login info is cleared and this screen finishes. Any other id only hides the
        // progress dialog.
        if (result.getMsgId() == 1008) {
            TBToast.show(result.getErrorMessage());
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    UINavigation.forward(LoginActivity.class);
                    LoginInfo.getInstance().clearInfo();
                    MainActivity.this.finish();
                }
            }, 800);
        }

    }

    private void handleUpgradeResult(UpgradeResult result) {
        // A result that comes while another screen is in front (the About page's own check) is
        // left to that screen.
        if (result.getResult() == null || TBActivityManager.getInstance().getCurrentActivity() != this) {
            return;
        }
        int currentVersion = AppUtils.getVersionCode(this);

        String serviceVersion = result.getResult().getSoft().getVersion();
        int serviceV = Integer.parseInt(serviceVersion.substring(serviceVersion.lastIndexOf(".") + 1));

        if (result.getResult() != null) {
            // Mode "ignore" suppresses the prompt even when the server version is newer.
            if (result.getResult().getSoft().getMode().equals("ignore")) {
                return;
            }
        }

        if (currentVersion < serviceV) {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setDownloadUrl(result.getResult().getSoft().getDownload_uri()).setTitle("请求更新").setContent("")).setCustomVersionDialogListener(createCustomDialog(result))

                    .executeMission(this);
        }

    }

    /**
     * The dialog shows the notice page in a WebView. Only mode "optional" lets the user close it
     * by back press or an outside tap; any other mode keeps it open until a button is used.
     */
    private CustomVersionDialogListener createCustomDialog(UpgradeResult result) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            WebView webView = baseDialog.findViewById(R.id.webView);
            webView.loadUrl(result.getResult().getSoft().getNotice_url());
            //optional 时可手动关闭
            baseDialog.setCancelable(result.getResult().getSoft().getMode().equals("optional"));
            baseDialog.setCanceledOnTouchOutside(result.getResult().getSoft().getMode().equals("optional"));
            return baseDialog;
        };
    }

    /**
     * 刷新token
     */
    private void refreshTokenData(RefreshTokenResult result) {
        // The access token is stored as "session" and "userSession" (as LoginInfo.saveUserInfo
        // does) and the refresh token is rotated, then message 193 carries the new access token.
        // A null result leaves the stored tokens unchanged.
        if (result.getResult() != null) {
            SharedPreferenceHelper.putString("session", result.getResult().getAccess_token());
            SharedPreferenceHelper.putString("userSession", result.getResult().getAccess_token());
            SharedPreferenceHelper.putString("refreshToken", result.getResult().getRefresh_token());
            Logger.i(">>>-==", "刷新Token 成功>");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_OAUTH_JWT_TOKEN, result.getResult().getAccess_token());
        }

    }

    /**
     * Confirms before exiting because notifications stop afterwards; only the positive button
     * calls TBActivityManager.exitApplication.
     */
    private void exitApplication() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        TextView textView = new TextView(this);
        textView.setText("退出应用");
        textView.setPadding(40, 20, 10, 10);
        textView.setTextSize(16f);
        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        dialog.setCustomTitle(textView);
        dialog.setMessage("退出应用后将无法及时接收消息通知，确定要退出吗？");
        dialog.setPositiveButton("退出", new DialogInterface.OnClickListener() {///退出应用
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                TBActivityManager.getInstance().exitApplication();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dialog.setCancelable(true);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        // As with the permission prompt, button colours can be set only once show() has created
        // the buttons.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }


    @Override
    public void onBackPressedSupport() {
        // Pops only when more than one back-stack entry exists; with one or none the press does
        // nothing here.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        }
    }


    @Subscribe
    public void SubscribeResultErrorEvent(ResultErrorEvent event) {//统一接收错误信息，关闭加载框后退出应用
        // Any ResultErrorEvent ends the app 3000 ms later, whether or not it carries a message; a
        // non-empty message is shown with the exit notice appended.
        dismissProgressDialogIfShowing();
        if (!TextUtils.isEmpty(event.getMessage())) {
            TBToast.show(event.getMessage() + ResourceUtils.getString(R.string.exit_application));
        }
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                TBActivityManager.getInstance().exitApplication();
            }
        }, 3000);
    }

    @Subscribe
    public void SubscribeResultSuccessEvent(ResultSuccessEvent event) {//统一接收成功信息，此处做关闭加载框处理
        // Only events with index 1 hide the progress dialog; other indexes are ignored.
        if (event.getIndex() == 1) {
            dismissProgressDialogIfShowing();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent arriving when "loginBefore" is false (the default) sends the user to login
        // and closes this screen.
        if (!SharedPreferenceHelper.getBoolean("loginBefore", false)) {
            UINavigation.gotoLogin(this);
            this.finish();
        }
    }

    @Override
    public void applySkin() {
        upDataUseMaterialDesignStyle();

    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    public boolean hasDrawOverlaysPermission() {
        // Below API 23 the overlay permission is granted at install, so no check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(this);
        }
        // From API 23 to 26 a true answer is accepted at once, while a false one is confirmed by
        // the probe below.
        if (Settings.canDrawOverlays(this)) {
            return true;
        }
        try {
            WindowManager mgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) return false; //getSystemService might return null
            View viewToAdd = new View(this);
            // The probe adds a 0×0 non-focusable, non-touchable overlay view and removes it at
            // once. TYPE_APPLICATION_OVERLAY is used from API 26 and TYPE_SYSTEM_ALERT before.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from adding or removing the probe view counts as no permission.
        return false;
    }

    public boolean hasReadAndWritePermissions() {
        return EasyPermissions.hasPermissions(this, READ_AND_WRITE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 123 the overlay permission is checked again, and a toast
        // appears if it is still missing.
        if (requestCode == 123) {
            if (!hasDrawOverlaysPermission()) {
                TBToast.show("权限未成功开启");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Clearing the bundle discards the state the superclass saved, including fragment
            // state, so recreation carries none of it; onCreate then restarts through
            // SplashActivity.
            outState.clear();
        }
    }
}
