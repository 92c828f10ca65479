/*
 * Shows the signed-in user's profile page (account name, masked phone, credit and WeChat binding)
 * and offers two QR images that can be shared to a WeChat chat or saved to the gallery. initView
 * subscribes one handler per result type on RxBus, and user actions dispatch requests through
 * MsgDispatcher; each handler then updates views or the shared fields bizNo, userInfo,
 * userInfoName and userPhoneNum. Reset password, phone binding and WeChat binding all need a
 * WeChat profile first. If none is held, the click sets bindType and starts WeChat authorization,
 * handlerWxInfo fetches the profile into mHandler message 4, and message 4 branches on bindType to
 * continue the action. A verification-code request first records getCodeType, so the reply starts
 * the matching 60-second countdown in the dialog that asked for it. onDestroy clears pending
 * handler work and releases every bus subscription.
 */
package com.garriro.tbapp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.databinding.ActivityUserInfoCenterBinding;
import com.garriro.tbapp.event.LoginAccountEvent;
import com.garriro.tbapp.model.LoginInfo;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.body.ChangeMobileBody;
import com.garriro.tbapp.model.body.DeregisterUserBody;
import com.garriro.tbapp.model.body.MobileBody;
import com.garriro.tbapp.model.body.MobileCodeBody;
import com.garriro.tbapp.model.body.ResetPswBody;
import com.garriro.tbapp.model.body.SocialBindBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AssetInfoResult;
import com.garriro.tbapp.network.response.BindSocialInfoResult;
import com.garriro.tbapp.network.response.ChangeBindPhoneResult;
import com.garriro.tbapp.network.response.DeregisterResult;
import com.garriro.tbapp.network.response.MobileResult;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.ResetPwdResult;
import com.garriro.tbapp.network.response.SocialBindResult;
import com.garriro.tbapp.network.response.UserCachedResult;
import com.garriro.tbapp.network.response.UserInfoResult;
import com.garriro.tbapp.util.FileUtils;
import com.garriro.tbapp.util.GlideUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.dialog.PhoneBindDialogFragment;
import com.garriro.tbapp.view.dialog.ResetPasswordDialogFragment;
import com.garriro.tbapp.view.dialog.ShareImgCodeDialogFragment;
import com.garriro.tbapp.view.dialog.SocialBindDialogFragment;
import com.garriro.tbapp.view.dialog.UnRegisterDialogFragment;
import com.garriro.tbapp.wechat.NetworkUtil;
import com.garriro.tbapp.wechat.Util;
import com.garriro.tbapp.wechat.WXUserInfo;
import com.garriro.tbapp.wechat.WxTokenBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class UserInfoCenterActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Message ids for the three verification-code countdowns: 1 for WeChat binding, 2 for phone
     * rebinding, 3 for unregistering. They must stay distinct from the other ids mHandler handles,
     * 3, 4 and 5.
     */
    private static final int HEART_BEAT_CODE_1 = 0x161;
    private static final int HEART_BEAT_CODE_2 = 0x171;
    private static final int HEART_BEAT_CODE_3 = 0x181;
    /**
     * Countdown length in seconds: each countdown message re-posts itself after 1000 ms, so a
     * dialog counts 60 down to 1 before it is told the countdown is over.
     */
    private static final int DELAY_TIME = 60;
    /**
     * Inflated in onCreate before initView runs, because every view reference below goes through
     * it.
     */
    private ActivityUserInfoCenterBinding binding;
    /**
     * Created in onCreate and shared by authorization requests and by both share-to-chat
     * callbacks.
     */
    private IWXAPI api;
    /**
     * One subscription per RxBus result type, all assigned in initView and all released together
     * in onDestroy.
     */
    private Subscription mUserInfoSubscription;
    private Subscription mUserAssetSubscription;
    private Subscription mWxInfoSubscription;
    private Subscription mResetPasswordSubscription;
    private Subscription mMobileVerificationSubscription;
    private Subscription mChangeBindPhoneResult;
    private Subscription mBindInfoSubscription;
    private Subscription mSocialBindSubscription;
    private Subscription mMobileResultSubscription;
    private Subscription mUserCachedResultSubscription;
    private Subscription mUserDeregisterSubscription;
    /**
     * Chosen before wxAuthorization and read when the profile reply arrives as message 4: 0 resets
     * the password, 1 and 2 open the social bind dialog, 3 opens registration. -1, set when a
     * prompt is declined, matches no branch, so a later profile reply only updates the WeChat row.
     */
    private int bindType;
    /**
     * Null until a profile arrives from message 4 or handlerCachedResult. onClick treats null as
     * "not authorized yet" and routes through openWx.
     */
    private WXUserInfo userInfo;
    /**
     * Seconds left on each of the three countdowns. A counter is only put back to DELAY_TIME when
     * its countdown reaches zero.
     */
    private int mCountDownTimeTotal_1 = DELAY_TIME;
    private int mCountDownTimeTotal_2 = DELAY_TIME;
    private int mCountDownTimeTotal_3 = DELAY_TIME;
    private SocialBindDialogFragment socialBindDialogFragment;
    /**
     * Business number from the latest successful verification-code reply. The social bind, phone
     * change and deregister bodies all send it alongside the code the user typed.
     */
    private String bizNo;
    /**
     * Account name from handlerUserInfo. It is passed into the bind, reset and unregister dialogs
     * and into the deregister body.
     */
    private String userInfoName;
    private String wxInfo;
    private String userPhoneNum;
    /**
     * Phone typed in the last bind dialog. It is copied into userPhoneNum only when the matching
     * bind result succeeds.
     */
    private String inputPhone;
    /**
     * The countdown cases update this dialog and unRegisterDialogFragment only while it is
     * visible; counting goes on unseen otherwise.
     */
    private PhoneBindDialogFragment phoneBindDialogFragment;
    private UnRegisterDialogFragment unRegisterDialogFragment;
    /**
     * getCodeType = 1   绑定微信时验证码
     * getCodeType = 2   换绑手机时验证码
     * getCodeType = 3   注销用户时验证码
     */
    private int getCodeType;
    /**
     * Created during activity construction, so it uses the main thread's looper and every case
     * below may touch views. Messages 3 and 4 come from NetworkUtil replies, 5 from a successful
     * deregister, and the countdown ids repost themselves.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    // 退出登录
                    logoutApp();
                    break;
                // The refreshed WeChat token from handlerWxInfo: a usable one fetches the profile.
                case 3: {
                    WxTokenBean token = JsonUtil.json2Object(msg.getData().getString("result"), WxTokenBean.class);
                    // Only a usable token is passed on, and handlerWxInfo then always takes its
                    // profile branch, so a refresh that still fails does not start another
                    // refresh.
                    if (token != null && token.getErrorCode() == 0) {
                        handlerWxInfo(token);
                    }
                    break;
                }
                // Profile reply from WeChat, requested by handlerWxInfo for a usable token.
                case 4: {
                    Bundle bundle = msg.getData();
                    String result = bundle.getString("result");
                    try {
                        // The reply's characters are turned back into their ISO-8859-1 bytes and
                        // decoded as UTF-8, so multibyte text such as a Chinese nickname that was
                        // read as Latin-1 comes out correctly. On failure wxInfo keeps its
                        // previous value, and that value is parsed below.
                        wxInfo = new String(result.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    userInfo = JsonUtil.json2Object(wxInfo, WXUserInfo.class);
                    // A reply that does not parse leaves userInfo null and skips the toast, the
                    // view updates and the bindType branch.
                    if (userInfo != null) {
                        TBToast.show("微信授权成功");
                        binding.userWx.setText(userInfo.getNickname());
                        binding.btnBindWx.setText("换绑");
                        switch (bindType) {
                            case 0:
                                //重置密码
                                resetPassword();
                                break;
                            case 1://绑定微信号
                            case 2://改绑手机号
                                // A fresh dialog is built for each authorization, with the account
                                // name, an empty second argument and false.
                                socialBindDialogFragment = SocialBindDialogFragment.newDialogInstance(userInfoName, "", false);
                                socialBindDialogFragment.setSettingListener(new SocialBindDialogFragment.IBindSettingListener() {
                                    @Override
                                    public void doSocialBind(String name, String psw, String phone, String code, boolean isGotCode) {
                                        inputPhone = phone;
                                        if (isGotCode) {//绑定微信号
                                            // bizNo stays null until a verification-code reply has
                                            // carried a result, so binding is refused before a
                                            // code was ever requested.
                                            if (bizNo != null) {
                                                SocialBindBody socialBindBody = new SocialBindBody();
                                                socialBindBody.setBiz_no(bizNo);
                                                socialBindBody.setCode(code);
                                                socialBindBody.setPwd(psw);
                                                socialBindBody.setUser(name);
                                                socialBindBody.setTel(phone);
                                                socialBindBody.setSocial(userInfo.getUnionid());//社交账号标识
                                                // Same source value 2 that the reset password and
                                                // phone change bodies send.
                                                socialBindBody.setSource(2);
                                                String rq = JsonUtil.object2JsonString(socialBindBody);
                                                MediaType mediaType = MediaType.parse("application/json");
                                                RequestBody body = RequestBody.create(mediaType, rq);
                                                MsgDispatcher.dispatchMessage(MsgDef.MSF_DEF_SOCIAL_BIND, body);
                                                // The dialog closes as soon as the request is
                                                // dispatched; the outcome only shows as a toast from
                                                // handlerSocialBind.
                                                socialBindDialogFragment.dismiss();
                                            } else {
                                                TBToast.show("请输出正确的验证码");
                                            }
                                        } else {//绑定手机号
                                            MobileBody mobileBody = new MobileBody();
                                            mobileBody.setPwd(psw);
                                            mobileBody.setUser(name);
                                            String rq = JsonUtil.object2JsonString(mobileBody);
                                            MediaType mediaType = MediaType.parse("application/json");
                                            RequestBody body = RequestBody.create(mediaType, rq);
                                            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_MOBILE, body);
                                        }

                                    }

                                    @Override
                                    public void getCode(String phone) {
                                        // Set before the request so
                                        // handlerMobileVerificationResult starts countdown 1, the
                                        // one that drives this dialog.
                                        getCodeType = 1;
                                        getVerificationCode(phone);
                                    }

                                    @Override
                                    public void doClose() {
                                        socialBindDialogFragment.dismiss();
                                    }

                                    @Override
                                    public void doRegister() {
                                        socialBindDialogFragment.dismiss();
                                    }
                                });
                                // The dialog can't be cancelled by a back press or an outside
                                // touch, so only doClose or doRegister close it. The isAdded check
                                // keeps an already attached fragment from being shown twice.
                                socialBindDialogFragment.setCancelable(false);
                                if (socialBindDialogFragment != null && !socialBindDialogFragment.isAdded()) {
                                    socialBindDialogFragment.show(getFragmentManager(), SocialBindDialogFragment.class.getSimpleName());
                                }
                                break;
                            case 3://注册
                                // The profile goes to the registration screen. Its result returns
                                // under request code 999 to onActivityResult.
                                Intent intent = new Intent(UserInfoCenterActivity.this, WxRegisterActivity.class);
                                intent.putExtra("object", userInfo);
                                startActivityForResult(intent, 999);
                                break;
                        }
                    }
                    break;
                }
                // Countdown trace: the first message sees 60, shows 60, stores 59 and posts the
                // next tick a second later. Ticks show 60 through 1, and the 61st message sees 0,
                // resets the counter to 60 for the next code request, tells the dialog -1 and
                // stops posting.
                case HEART_BEAT_CODE_1:
                    if (mCountDownTimeTotal_1 == 0) {
                        mCountDownTimeTotal_1 = DELAY_TIME;//倒计时结束，重置为60s
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(-1);
                        }
                        break;
                    }
                    if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                        socialBindDialogFragment.setViewType(mCountDownTimeTotal_1);
                    }
                    mCountDownTimeTotal_1--;
                    // The delay is posted as a Runnable on mHandler itself, so
                    // removeCallbacksAndMessages(null) in onDestroy cancels the pending tick as
                    // well as queued messages.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
                        }
                    }, 1000);
                    break;
                // Same countdown as above, for the phone rebind dialog (getCodeType 2).
                case HEART_BEAT_CODE_2:
                    if (mCountDownTimeTotal_2 == 0) {
                        mCountDownTimeTotal_2 = DELAY_TIME;//倒计时结束，重置为60s
                        if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                            phoneBindDialogFragment.setViewType(-1);
                        }
                        break;
                    }
                    if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                        phoneBindDialogFragment.setViewType(mCountDownTimeTotal_2);
                    }
                    mCountDownTimeTotal_2--;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
                        }
                    }, 1000);
                    break;
                // Same countdown again, for the unregister dialog, started for any getCodeType
                // other than 1 or 2.
                case HEART_BEAT_CODE_3:
                    if (mCountDownTimeTotal_3 == 0) {
                        mCountDownTimeTotal_3 = DELAY_TIME;//倒计时结束，重置为60s
                        if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                            unRegisterDialogFragment.setViewType(-1);
                        }
                        break;
                    }
                    if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                        unRegisterDialogFragment.setViewType(mCountDownTimeTotal_3);
                    }
                    mCountDownTimeTotal_3--;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
                        }
                    }, 1000);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The WeChat API object must exist before initView, because the share callbacks registered
        // there call it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        initView();
    }

    @Override
    protected void initView() {
        hideRightSearchImag();
        setTitle("个人中心");
        // All result handlers are subscribed before the requests below are dispatched, so they are
        // in place when replies are posted.
        mUserAssetSubscription = RxBus.getInstance().toObservable(AssetInfoResult.class).subscribe(this::handlerAssetInfo);
        mUserInfoSubscription = RxBus.getInstance().toObservable(UserInfoResult.class).subscribe(this::handlerUserInfo);
        mWxInfoSubscription = RxBus.getInstance().toObservable(WxTokenBean.class).subscribe(this::handlerWxInfo);
        mResetPasswordSubscription = RxBus.getInstance().toObservable(ResetPwdResult.class).subscribe(this::handlerResetPswResult);
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class).subscribe(this::handlerMobileVerificationResult);
        mChangeBindPhoneResult = RxBus.getInstance().toObservable(ChangeBindPhoneResult.class).subscribe(this::handlerChangeBindPhoneResult);
        mBindInfoSubscription = RxBus.getInstance().toObservable(BindSocialInfoResult.class).subscribe(this::handlerBindInfo);
        mSocialBindSubscription = RxBus.getInstance().toObservable(SocialBindResult.class).subscribe(this::handlerSocialBind);
        mMobileResultSubscription = RxBus.getInstance().toObservable(MobileResult.class).subscribe(this::handlerMobileResult);
        mUserCachedResultSubscription = RxBus.getInstance().toObservable(UserCachedResult.class).subscribe(this::handlerCachedResult);
        mUserDeregisterSubscription = RxBus.getInstance().toObservable(DeregisterResult.class).subscribe(this::handlerDeregisterResult);
        // In tourist mode only the register section is visible and no account request is sent. The
        // progress bar is hidden here because handlerUserInfo, which hides it otherwise, will not
        // be called.
        if (SharedPreferenceHelper.isTouristMode()) {
            hideProgressBar();
            binding.llUserInfo.setVisibility(View.GONE);
            binding.llRegister.setVisibility(View.VISIBLE);
            binding.llUnRegister.setVisibility(View.GONE);
        } else {
            binding.llUserInfo.setVisibility(View.VISIBLE);
            binding.llRegister.setVisibility(View.GONE);
            binding.llUnRegister.setVisibility(View.VISIBLE);
            //获取用户信息
            getBindWxInfo();
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_USER_ASSET);
            //获取用户资产
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_USER_INFO);
        }
        // Both QR images load in either mode, and long-pressing one opens the share or save
        // dialog.
        GlideUtils.getInstance().loadNormalImageFromUrl(this, binding.imgQrCode, "http://dist.acme.example/public/qrcode/mp/ACME.jpeg");
        GlideUtils.getInstance().loadNormalImageFromUrl(this, binding.imgGroupCode, "http://dist.acme.example/public/qrcode/qywx/acme.png");

        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void ShareToWxFriend() {
                        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "shareGZCode");
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = "http://dist.acme.example/public/qrcode/mp/ACME.jpeg";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "Acme交易平台公众号";
                        msg.description = "打开链接，长按识别二维码即可关注官方微信公众号，获取最新资讯";
                        // The launcher icon is scaled to a 120 by 120 thumbnail for the share
                        // card, and the full-size bitmap is recycled once the scaled copy exists.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                        bmp.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Gives each share request a distinct transaction id built from the type
                        // and the current milliseconds.
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        // WXSceneSession sends the card to a chat chosen by the user, not to the
                        // timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void saveImage() {
                        saveImgQrCode();
                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), ShareImgCodeDialogFragment.class.getSimpleName());
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        binding.imgGroupCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void ShareToWxFriend() {
                        // Same share flow as the public-account image, with the group image link,
                        // title, description and statistics event.
                        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "shareGroupCode");
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = "http://dist.acme.example/public/qrcode/qywx/acme.png";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "Acme企业微信群";
                        msg.description = "打开链接，长按识别二维码即可加入Acme官方微信群";
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                        bmp.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void saveImage() {
                        saveImgGroupCode();
                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), ShareImgCodeDialogFragment.class.getSimpleName());
                return false;
            }
        });
        // Every remaining click goes to onClick, which switches on the view id.
        binding.btnChangePsw.setOnClickListener(this);
        binding.btnBindWx.setOnClickListener(this);
        binding.bindPhone.setOnClickListener(this);
        binding.llWww.setOnClickListener(this);
        binding.llShopping.setOnClickListener(this);
        binding.llHome.setOnClickListener(this);
        binding.llSchool.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.rlAppInfo.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnUnRegister.setOnClickListener(this);

    }

    /**
     * A null type yields only the millisecond time, otherwise the type comes first, e.g. "webpage"
     * followed by the digits of currentTimeMillis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Downloads the image on a ThreadManager worker so the network read stays off the main thread,
     * then saves it to the gallery under the given title.
     */
    private void saveImgQrCode() {
        UmengStatisticsManager.getInstance().sendEvent(this, "saveGZCode");
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // Starts as an empty array, so a failed download still reaches saveImageToGallery,
                // with zero bytes.
                byte[] imgFile = new byte[0];
                try {
                    imgFile = FileUtils.getFile("http://dist.acme.example/public/qrcode/mp/ACME.jpeg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(UserInfoCenterActivity.this, imgFile, "Acme公众号");
            }
        });

    }

    /**
     * Same download-and-save flow as saveImgQrCode, for the group image.
     */
    private void saveImgGroupCode() {
        UmengStatisticsManager.getInstance().sendEvent(this, "saveGroupCode");
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                byte[] imgFile = new byte[0];
                try {
                    imgFile = FileUtils.getFile("http://dist.acme.example/public/qrcode/qywx/acme.png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(UserInfoCenterActivity.this, imgFile, "Acme微信群");
            }
        });

    }

    /**
     * Asks for the account's social binds only when a session string is stored; otherwise nothing
     * is sent and the WeChat row keeps its layout text. The reply arrives in handlerBindInfo.
     */
    private void getBindWxInfo() {
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("session"))) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL, SharedPreferenceHelper.getString("session"));
        }
    }


    @Override
    public void refreshData() {

    }

    /**
     * An error shows its message and stops; otherwise the credit is shown as text by concatenating
     * it with an empty string.
     */
    private void handlerAssetInfo(AssetInfoResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            binding.userAsset.setText(result.getResult().getCredit() + "");
        }
    }

    private void handlerResetPswResult(ResetPwdResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            TBToast.show("密码修改成功");
        }
    }

    /**
     * The progress bar is hidden first so it goes away on success and on error. An error does not
     * return, so any result in the same reply is still applied.
     */
    private void handlerUserInfo(UserInfoResult result) {
        hideProgressBar();
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        }
        if (result.getResult() != null) {
            userInfoName = result.getResult().getUser();
            binding.userName.setText(TBTextUtils.getTextWithDefault(result.getResult().getUser()));
            userPhoneNum = result.getResult().getMobile();
            if (TextUtils.isEmpty(userPhoneNum)) {
                binding.bindPhone.setText("绑定手机");
            } else {
                binding.bindPhone.setText("换绑");
                // The phone is masked by keeping the first three characters and everything from
                // index 7 on: "12345678901" becomes "123****8901". The same masking is used after
                // a bind succeeds.
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * Success shows the phone typed in the bind dialog, if one was typed, as the account's phone.
     */
    private void handlerSocialBind(SocialBindResult result) {
        if (result.getError() != null) {//绑定微信失败
            TBToast.showLong(result.getError().getMessage());
        } else {
            TBToast.show("微信与账户绑定成功");
            if (!TextUtils.isEmpty(inputPhone)) {
                userPhoneNum = inputPhone;
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * Answers the no-code branch of the social bind dialog, which receives the whole result to
     * show the account's phone.
     */
    private void handlerMobileResult(MobileResult result) {
        if (result.getError() != null) {//绑定手机失败
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (socialBindDialogFragment != null && result.getResult() != null) {
            socialBindDialogFragment.setPhoneInfo(result);
        }
    }

    /**
     * An empty or missing binds list counts as unbound: the WeChat row is reset and a prompt asks
     * the user to bind. Otherwise the first bind's social id is used to request the bound WeChat
     * info.
     */
    private void handlerBindInfo(BindSocialInfoResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() == null || result.getResult().getBinds() == null
                    || result.getResult().getBinds().size() <= 0) {//没绑定
                binding.btnBindWx.setText("绑定微信");
                binding.userWx.setText("未绑定");
                // 引导用户绑定微信
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterEvent");
                AlertDialog.Builder registerBuilder = new AlertDialog.Builder(this);
                registerBuilder.setMessage("您的账户尚未绑定微信，绑定微信后可直接在PC端、网站、app进行微信登录，请尽快进行微信绑定。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx_bind), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                                wxAuthorization();
                                // bindType 2 makes the coming profile reply open the social bind
                                // dialog.
                                bindType = 2;
                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                // -1 keeps a later profile reply from opening any dialog.
                                bindType = -1;
                                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_USER_AUTHORIZATION, "");
                            }
                        });
                final AlertDialog registerDialog = registerBuilder.create();
                registerDialog.show();
                // Buttons are recoloured after show(), because AlertDialog only creates its
                // buttons when it is shown.
                registerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                registerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));

            } else {//已绑定
                binding.userWx.setText("已绑定");
                binding.btnBindWx.setText("换绑");
                String social = result.getResult().getBinds().get(0).getSocial();
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO, social);
            }
        }
    }

    /**
     * Cached binding data only fills userInfo when no profile is held yet, so a profile from a
     * fresh authorization is never replaced. Once filled, onClick no longer asks for authorization
     * before phone binding or password reset.
     */
    private void handlerCachedResult(UserCachedResult result) {
        // 有缓存数据
        if (result.getData() != null) {
            if (userInfo == null) {
                userInfo = new WXUserInfo();
                userInfo.setUnionid(result.getData().getSocial());
                userInfo.setNickname(result.getData().getNickname());
                userInfo.setHeadimgurl(result.getData().getHeadimgurl());
            }
            // With no cached nickname the row still reports the account as bound.
            if (TextUtils.isEmpty(userInfo.getNickname())) {//昵称缺失时只显示已绑定
                binding.userWx.setText("已绑定");
            } else {
                binding.userWx.setText(TBTextUtils.getTextNotNull(userInfo.getNickname()));
            }
        }
    }

    /**
     * The countdown starts before the error check, so it also runs when the request was refused.
     * getCodeType 1 and 2 pick their own countdowns; any other value, including the initial 0,
     * picks countdown 3.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (getCodeType == 1) mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
        else if (getCodeType == 2) mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
        else mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            // Kept for the next bind, phone change or deregister submission.
            bizNo = result.getResult().getBiz_no();
        }
    }

    /**
     * Success replaces the shown phone with the one typed in the phone bind dialog, masked the
     * same way as in handlerUserInfo.
     */
    private void handlerChangeBindPhoneResult(ChangeBindPhoneResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            TBToast.show("绑定手机成功");
            if (!TextUtils.isEmpty(inputPhone)) {
                userPhoneNum = inputPhone;
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }


    /**
     * Code 0 counts as success; any other code shows the server message and the account stays
     * signed in.
     */
    private void handlerDeregisterResult(DeregisterResult result) {
        Logger.i("<><>", "注销账户》" + result.toString());
        if (result.getCode() == 0) {//注销成功
            TBToast.show("注销成功，即将退出");
            // The one-second delay leaves the toast on screen before logging out. If the activity
            // is destroyed first, onDestroy runs the logout.
            mHandler.sendEmptyMessageDelayed(5, 1000);//1秒钟自动退出
        } else {//失败
            TBToast.show(result.getMessage());
        }
    }

    /**
     * 退出登录，清空用户信息
     */
    private void logoutApp() {
        // LoginInfo is cleared after the login screen is started and before this activity
        // finishes. Message 167 carries the session it ends, read before clearInfo empties it.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGOUT, SharedPreferenceHelper.getString("session"));
        // Records a logout statistics event.
        UmengStatisticsManager.getInstance().sendEvent(this, "LogoutEvent");
        UINavigation.forward(LoginActivity.class);
        LoginInfo.getInstance().clearInfo();
        finish();
    }


    /**
     * 重置密码
     */
    private void resetPassword() {
        // The dialog shows the account name. submit needs a WeChat profile because the reset
        // request identifies the user by its unionid, not by the old password. The reply arrives
        // in handlerResetPswResult.
        ResetPasswordDialogFragment dialogFragment = ResetPasswordDialogFragment.newListInstance(userInfoName);
        dialogFragment.setSettingListener(new ResetPasswordDialogFragment.ISettingListener() {
            @Override
            public void submit(String passWord) {
                if (userInfo != null) {
                    ResetPswBody pswBody = new ResetPswBody();
                    pswBody.setSource(2);
                    pswBody.setNew_pwd(passWord);
                    pswBody.setSocial(userInfo.getUnionid());
                    String rq = JsonUtil.object2JsonString(pswBody);
                    MediaType mediaType = MediaType.parse("application/json");
                    RequestBody body = RequestBody.create(mediaType, rq);
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_RESET_PSW, body);
                } else {
                    TBToast.show("获取微信信息失败，请先绑定微信");
                }
            }

            @Override
            public void cancel() {
            }
        });
        // Shown with the framework fragment manager, as are the bind and unregister dialogs; only
        // the share dialog uses the support manager.
        dialogFragment.show(this.getFragmentManager(), ResetPasswordDialogFragment.class.getSimpleName());
    }

    private void handlerWxInfo(final WxTokenBean result) {
        // Error code 0 means the token can be used, so the profile is fetched and its reply
        // arrives on mHandler as message 4. Any other code renews the token with the refresh token
        // instead, whose reply arrives as message 3.
        if (result.getErrorCode() == 0) {
            // The access token and openid fill the two placeholders in order.
            NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", result.getAccessToken(), result.getOpenId()), 4);
        } else {//刷新
            NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WECHAT_REFRESH_APP_ID", result.getRefreshToken()), 3);
        }
    }

    /**
     * Does nothing but show a toast when the WeChat app is missing. Otherwise it registers the app
     * id and sends an authorization request with the profile scope and a state string returned
     * with the reply. handlerWxInfo is the subscriber for WxTokenBean on the bus.
     */
    private void wxAuthorization() {
        if (api.isWXAppInstalled()) {
            api.registerApp("YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "acme_android";
            api.sendReq(req);
        } else {
            TBToast.show("没有微信客户端");
        }

    }

    /**
     * 提示先授权微信
     */
    private void openWx(int type) {
        // type becomes bindType only when the user confirms, so cancelling leaves bindType and
        // everything else unchanged.
        AlertDialog.Builder registerBuilder = new AlertDialog.Builder(this);
        registerBuilder.setMessage("您尚未绑定微信，请先授权微信绑定")
                .setCancelable(false)
                .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        bindType = type;
                        wxAuthorization();
                    }
                })
                .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog registerDialog = registerBuilder.create();
        registerDialog.show();
        registerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
        registerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }

    /**
     * 绑定手机
     */
    private void doBindPhone() {
        // Reached from onClick only with a non-null userInfo, whose nickname is shown and whose
        // unionid identifies the user in the request.
        phoneBindDialogFragment = PhoneBindDialogFragment.newDialogInstance(userInfoName, userInfo.getNickname());
        phoneBindDialogFragment.setSettingListener(new PhoneBindDialogFragment.IBindSettingListener() {

            @Override
            public void doPhoneBind(String phone, String code) {
                // Remembered so handlerChangeBindPhoneResult can show the new number after
                // success.
                inputPhone = phone;
                ChangeMobileBody mobileBody = new ChangeMobileBody();
                // bizNo comes from the latest successful code request; it is null if no code reply
                // carried a result yet.
                mobileBody.setBiz_no(bizNo);
                mobileBody.setCode(code);
                mobileBody.setSource(2);
                mobileBody.setMobile(phone);
                mobileBody.setSocial(userInfo.getUnionid());
                String rq = JsonUtil.object2JsonString(mobileBody);
                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, rq);
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE, body);

            }

            @Override
            public void getCode(String phone) {
                // Set before the request so the reply starts countdown 2 for this dialog.
                getCodeType = 2;
                getVerificationCode(phone);
            }
        });
        phoneBindDialogFragment.show(this.getFragmentManager(), PhoneBindDialogFragment.class.getSimpleName());
    }

    /**
     * Sends only the mobile number. Callers set getCodeType first, because
     * handlerMobileVerificationResult reads it to pick the countdown when the reply arrives.
     */
    private void getVerificationCode(String editPhoneNum) {
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile(editPhoneNum);
        String rq = JsonUtil.object2JsonString(codeBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, body);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // 999 is the request code used for WxRegisterActivity in message 4. Only a non-null
            // result intent brings up the re-login prompt.
            case 999:
                if (data != null) {
                    // 跳转登录界面
                    // 注册引导用户登陆
                    AlertDialog.Builder registerBuilder = new AlertDialog.Builder(this);
                    registerBuilder.setMessage("您已成功注册账号，请重新进行登录")
                            .setCancelable(false)
                            .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_login), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.dismiss();
                                    // Confirming finishes this screen and posts a
                                    // LoginAccountEvent for other subscribers to act on.
                                    finish();
                                    EventBus.getDefault().post(new LoginAccountEvent(false));
                                }
                            })
                            .setNegativeButton(ResourceUtils.getString(R.string.btn_cancel_login), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            });
                    final AlertDialog registerDialog = registerBuilder.create();
                    registerDialog.show();
                    registerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                    registerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        // The three account buttons follow one pattern. Without a profile, openWx stores an action
        // type (2 phone, 0 password, 1 WeChat) for message 4 to resume; with a profile they act at
        // once.
        switch (v.getId()) {
            case R.id.bind_phone:
                UmengStatisticsManager.getInstance().sendEvent(this, "changePhoneBind");
                if (userInfo == null) {//先微信授权
                    openWx(2);
                } else {
                    doBindPhone();
                }
                break;
            case R.id.btn_change_psw:
                if (userInfo == null) {//先微信授权
                    openWx(0);
                } else {
                    resetPassword();
                }
                // The statistics event is sent whichever branch ran.
                UmengStatisticsManager.getInstance().sendEvent(this, "ForgetPasswordEvent");
                break;

            case R.id.btn_bind_wx:
                UmengStatisticsManager.getInstance().sendEvent(this, "changeWxBind");
                if (userInfo == null) {//先微信授权
                    openWx(1);
                } else {
                    // With a profile already held, authorization is still repeated so a different
                    // WeChat account can be bound; bindType 1 opens the social bind dialog
                    // afterwards.
                    bindType = 1;
                    wxAuthorization();
                }
                break;
            // Each link row opens an in-app web page with a fixed title and address.
            case R.id.ll_www://官网
                WebActivity.startWebActivity(this, "官网", "http://www.acme.example/");
                break;
            case R.id.ll_home://社区
                WebActivity.startWebActivity(this, "社区", "http://www.acme.example/forum");
                break;
            case R.id.ll_school://学院
                WebActivity.startWebActivity(this, "量化学院", "http://www.acme.example/dist/index.html");
                break;
            case R.id.ll_shopping://商城
                WebActivity.startWebActivity(this, "商城", "http://shop.acme.example/");
                break;
            case R.id.ll_video://学习视频
                WebActivity.startWebActivity(this, "学习视频", "http://www.acme.example/train.html");
                break;
            case R.id.rl_app_info:
                WebActivity.startWebActivity(this, "功能介绍", "https://www.acme.example/helper?navigate=acmeapp");
                break;
            case R.id.btn_register:
                // 注册引导用户微信登陆
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterAccountEvent");
                AlertDialog.Builder registerBuilder = new AlertDialog.Builder(this);
                registerBuilder.setMessage("注册新账号需先绑定微信")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                                // bindType 3 makes the profile reply open the registration screen,
                                // not a bind dialog.
                                bindType = 3;
                                wxAuthorization();
                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                bindType = -1;
                            }
                        });
                final AlertDialog registerDialog = registerBuilder.create();
                registerDialog.show();
                registerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                registerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.btn_un_register:
                // 确认注销账户
                AlertDialog.Builder unRegisterBuilder = new AlertDialog.Builder(this);
                unRegisterBuilder.setTitle("注销")
                        .setMessage("账号注销后将无法登录，影响部分功能的使用，确认注销账号吗？")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                                // The dialog is built once and reused, so the name, phone and
                                // listener given at first creation stay with it for later opens.
                                if (unRegisterDialogFragment == null) {
                                    unRegisterDialogFragment = UnRegisterDialogFragment.newDialogInstance(userInfoName, userPhoneNum);
                                    unRegisterDialogFragment.setSettingListener(new UnRegisterDialogFragment.IBindSettingListener() {
                                        @Override
                                        public void doUnRegister(String phone, String code) {
                                            // Sends the bizNo from the latest code request
                                            // together with the entered phone, the code and the
                                            // account name. The reply arrives in
                                            // handlerDeregisterResult.
                                            DeregisterUserBody userBody = new DeregisterUserBody(bizNo, code, phone, userInfoName);
                                            String rq = JsonUtil.object2JsonString(userBody);
                                            MediaType mediaType = MediaType.parse("application/json");
                                            RequestBody body = RequestBody.create(mediaType, rq);
                                            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_DEREGISTER, body);

                                        }

                                        @Override
                                        public void getCode(String phone) {
                                            // Any getCodeType other than 1 or 2 would also select
                                            // this countdown, but 3 is set here explicitly.
                                            getCodeType = 3;
                                            getVerificationCode(phone);
                                        }
                                    });
                                }
                                unRegisterDialogFragment.show(getFragmentManager(), UnRegisterDialogFragment.class.getSimpleName());
                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                            }
                        });
                final AlertDialog unRegisterDialog = unRegisterBuilder.create();
                unRegisterDialog.show();
                unRegisterDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                unRegisterDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A logout still pending after a successful unregister runs now rather than being lost.
        boolean loggingOut = mHandler.hasMessages(5);
        // Clears every pending message and posted runnable: countdown ticks, pending WeChat
        // replies 3 and 4, and the delayed logout read just above.
        mHandler.removeCallbacksAndMessages(null);
        if (loggingOut) logoutApp();
        // Releases all eleven subscriptions made in initView so no handler runs against this
        // destroyed activity.
        RxBus.getInstance().UnSubscribe(mUserAssetSubscription, mUserInfoSubscription, mWxInfoSubscription, mResetPasswordSubscription,
                mMobileVerificationSubscription, mChangeBindPhoneResult, mBindInfoSubscription, mSocialBindSubscription, mMobileResultSubscription,
                mUserCachedResultSubscription, mUserDeregisterSubscription);
    }
}
