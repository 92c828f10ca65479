/*
 * Runs the login screen in three modes (account and password, phone number with an SMS code, and
 * WeChat authorization) and hands account and phone logins to a LoginPresenter. Requests go out
 * through MsgDispatcher, mostly as JSON request bodies, and their results come back as typed
 * events on the RxBus, subscribed in initView and released in onDestroy. In the WeChat path,
 * wxAuthorization opens the client, a WxTokenBean event leads to a user-info fetch answered on
 * mHandler, and bindType then chooses between registering and looking up the bound account.
 * mHandler also drives the 60-second countdown on the get-code button, and the login mode and
 * phone number are kept in SharedPreferences between launches.
 */
package com.garriro.tbapp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.tb.easypermissions.AfterPermissionGranted;
import com.tb.easypermissions.EasyPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.AppConfig;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBActivityManager;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.common.XLogger;
import com.garriro.tbapp.contract.LoginContract;
import com.garriro.tbapp.databinding.ActivityLoginBinding;
import com.garriro.tbapp.model.LoginInfo;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.body.CachedUserBody;
import com.garriro.tbapp.model.body.MobileBody;
import com.garriro.tbapp.model.body.MobileCodeBody;
import com.garriro.tbapp.model.body.SocialBindBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BindSocialInfoResult;
import com.garriro.tbapp.network.response.MobileResult;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.SocialBindResult;
import com.garriro.tbapp.network.response.SocialBindUserResult;
import com.garriro.tbapp.network.response.WxAndPhoneLoginResult;
import com.garriro.tbapp.presenter.LoginPresenter;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.ResponsibilityDialogFragment;
import com.garriro.tbapp.view.dialog.SocialBindDialogFragment;
import com.garriro.tbapp.wechat.NetworkUtil;
import com.garriro.tbapp.wechat.WXUserInfo;
import com.garriro.tbapp.wechat.WxTokenBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/*
使用mvp 模式 实现登录的相关的代码
* */
public class LoginActivity extends BaseTitleActivity implements LoginContract.View, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {
    private static final String[] READ_AND_WRITE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final int READ_AND_WRITE_PERMISSION_CODE = 1234;//读写内存卡
    /**
     * Message id for one countdown tick in mHandler; it must not clash with the ids 3 and 4 used
     * there for WeChat replies.
     */
    private static final int HEART_BEAT_CODE = 0x931;
    /**
     * Countdown length in seconds; mCountDownTimeTotal starts here and is reset here when a
     * countdown ends.
     */
    private static final int DELAY_TIME = 60;
    private Context mContext;

    private LoginContract.Presenter mPresenter;
    private boolean isPasswordOpen; // 是否显示密码
    /**
     * 0 账号登录 1 手机号登录 2 微信登录
     */
    private int loginType;
    private ActivityLoginBinding binding;
    /**
     * Read from the phone field when a code is requested or a phone login starts; saved as
     * "phoneNum" only after a successful phone login.
     */
    private String editPhoneNum;
    private String editCode;
    /**
     * Seconds left on the get-code countdown, decremented once per HEART_BEAT_CODE tick.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    /**
     * Built once in handlerBindUser and then reused; the countdown and MobileResult replies are
     * pushed into it while it exists.
     */
    private SocialBindDialogFragment socialBindDialogFragment;
    /**
     * Parsed from the WeChat user-info reply (mHandler case 4); passed to the presenter and stored
     * with the login result.
     */
    private WXUserInfo userInfo;
    /**
     * Returned by the verification-code request; loginByPhone and the phone branch of the bind
     * dialog both refuse to proceed without it.
     */
    private String bizNo;
    /**
     * The spinner fires onItemSelected once when its adapter is first set; this flag lets that
     * first call pass without a prompt.
     */
    private boolean isFirstLoad = true;
    private String OAID;
    private String IMEI;
    /**
     * Set once the bind-WeChat prompt has been shown, after which handlerBindInfo ignores further
     * results.
     */
    private boolean watchChange;

    /**
     * Each subscription is opened in initView and must be passed to RxBus UnSubscribe in
     * onDestroy.
     */
    private Subscription mWxInfoSubscription;
    private Subscription mSocialBindUserSubscription;
    private Subscription mMobileResultSubscription;
    private Subscription mMobileVerificationSubscription;
    private Subscription mWxLoginSubscription;
    private Subscription mBindInfoSubscription;
    private Subscription mSocialBindSubscription;
    // 微信绑定类型 0 注册 1 登录 2 绑定微信
    private int bindType = -1;
    /**
     * Held as a field so its own button listeners can dismiss it and its buttons can be recoloured
     * after show.
     */
    private AlertDialog registerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置标题栏颜色
        setTitleBgColor(Color.parseColor("#4433c6"));
        // 登录方式记录
        loginType = SharedPreferenceHelper.getInt("LoginTpe", 0);
        // Prefills the phone field with the number from the last successful phone login.
        editPhoneNum = SharedPreferenceHelper.getString("phoneNum");
        if(!TextUtils.isEmpty(editPhoneNum))
            binding.editPhone.setText(editPhoneNum);
        mContext = this;
        // The presenter must exist before initView, whose text watchers forward every edit of the
        // account and password fields to it.
        mPresenter = new LoginPresenter(this, this);
        initView();
        mPresenter.onCreate();
    }

    @Override
    public void initView() {
        setBackVisible(false);
        // Passes false so a restored WeChat mode only redraws the tabs and does not launch
        // authorization on startup.
        setLoginType(false);
        setTitle("");
        hideTitleDivideView();
        binding.editAccount.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setPhoneNumber(s.toString());

            }
        });
        binding.editPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setPassword(s.toString());
            }
        });
        // A long press on the company label fills and reveals the server-host spinner; returning
        // false leaves the event unconsumed.
        binding.tvCompany.setOnLongClickListener(v -> {
            initServerHost();
            binding.serverHost.setVisibility(View.VISIBLE);
            return false;
        });

        // The checkbox state is stored on every change, so it survives restarts independently of
        // the first-run "agreement" flag below.
        boolean isChecked = SharedPreferenceHelper.getBoolean("agreeAgreement", false);
        binding.cbAgreement.setChecked(isChecked);
        binding.cbAgreement.setOnCheckedChangeListener((r, isSelect) -> SharedPreferenceHelper.putBoolean("agreeAgreement", isSelect));

        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        isPasswordOpen = false;
        hideRightSearchImag();
        // On first run the responsibility dialog must be accepted; after that the checkbox is
        // forced on at every launch.
        boolean permission = SharedPreferenceHelper.getBoolean("agreement", false);
        if (!permission) {
            showAgreementView();
        } else {
            binding.cbAgreement.setChecked(true);
        }
        // Each result type published on the RxBus is routed to its own handler method below.
        mWxInfoSubscription = RxBus.getInstance().toObservable(WxTokenBean.class).subscribe(this::handlerWxInfo);
        mSocialBindUserSubscription = RxBus.getInstance().toObservable(SocialBindUserResult.class).subscribe(this::handlerBindUser);
        mMobileResultSubscription = RxBus.getInstance().toObservable(MobileResult.class).subscribe(this::handlerMobileResult);
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class).subscribe(this::handlerMobileVerificationResult);
        mWxLoginSubscription = RxBus.getInstance().toObservable(WxAndPhoneLoginResult.class).subscribe(this::handlerUserLoginResult);
        mBindInfoSubscription = RxBus.getInstance().toObservable(BindSocialInfoResult.class).subscribe(this::handlerBindInfo);
        mSocialBindSubscription = RxBus.getInstance().toObservable(SocialBindResult.class).subscribe(this::handlerSocialBind);
        // Every clickable view shares onClick, which dispatches on the view id.
        binding.btnSkip.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.imgPasswordSwitch.setOnClickListener(this);
        binding.tvTouristMode.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.rlAccount.setOnClickListener(this);
        binding.rlPhone.setOnClickListener(this);
        binding.rlWx.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    /**
     * 处理微信返回的信息
     *
     * @param result
     * */
    private void handlerWxInfo(WxTokenBean result) {
        // Error code 0 asks for the user info, whose response is tagged 4. Any other code asks to
        // refresh the token, tagged 3, whose usable reply asks for the user info in turn.
        if (result.getErrorCode() == 0) {
            NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s&lang=zh_CN", result.getAccessToken(), result.getOpenId()), 4);
        } else {
            NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WECHAT_REFRESH_APP_ID", result.getRefreshToken()), 3);
        }
    }

    /**
     * Code 0 means this WeChat union id is already bound, so it logs in directly with type 2 and
     * the union id as the account; any other code opens the bind dialog, pre-filled with the
     * returned account and password.
     */
    private void handlerBindUser(SocialBindUserResult result) {
        if (result.getCode() == 0) {
            mPresenter.onLoginClicked(userInfo.getUnionid(), "", 2, "", "", "", userInfo);
        } else {
            // The dialog and its listener are created only on the first unbound result; later
            // results reuse the same instance.
            if (socialBindDialogFragment == null) {
                socialBindDialogFragment = SocialBindDialogFragment.newDialogInstance(result.getAccount(), result.getPsw(), true);
                socialBindDialogFragment.setSettingListener(new SocialBindDialogFragment.IBindSettingListener() {
                    @Override
                    public void doSocialBind(String userName, String psw, String phone, String verificationCode, boolean change) {
                        // With change set, the account is bound using phone plus SMS code and
                        // needs the bizNo from a prior code request; otherwise the account's
                        // mobile is looked up, and the MobileResult reply is pushed into this
                        // dialog by handlerMobileResult.
                        if (change) {
                            if (bizNo != null) {
                                SocialBindBody body = new SocialBindBody();
                                body.setBiz_no(bizNo);
                                body.setCode(verificationCode);
                                body.setPwd(psw);
                                body.setUser(userName);
                                body.setTel(phone);
                                body.setSocial(userInfo.getUnionid());
                                body.setSource(2);
                                String rq = JsonUtil.object2JsonString(body);
                                MediaType mediaType = MediaType.parse("application/json");
                                RequestBody resetBody = RequestBody.create(mediaType, rq);
                                MsgDispatcher.dispatchMessage(MsgDef.MSF_DEF_SOCIAL_BIND, resetBody);
                            } else {
                                TBToast.show("请输出正确的验证码");
                            }
                        } else {
                            MobileBody mobileBody = new MobileBody();
                            mobileBody.setPwd(psw);
                            mobileBody.setUser(userName);
                            String rq = JsonUtil.object2JsonString(mobileBody);
                            MediaType mediaType = MediaType.parse("application/json");
                            RequestBody resetBody = RequestBody.create(mediaType, rq);
                            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_MOBILE, resetBody);
                        }
                    }

                    @Override
                    public void getCode(String phone) {
                        // Uses the same request as the main screen's get-code button, so the reply
                        // also starts the shared countdown and sets bizNo.
                        getVerificationCode(phone);
                    }

                    @Override
                    public void doClose() {
                        socialBindDialogFragment.dismiss();
                    }

                    @Override
                    public void doRegister() {
                        socialBindDialogFragment.dismiss();
                        goToRegister();
                    }
                });
                socialBindDialogFragment.setCancelable(false);
            }
            // isAdded stops a second show when another unbound result arrives while the dialog is
            // already attached.
            if (socialBindDialogFragment != null && !socialBindDialogFragment.isAdded())
                socialBindDialogFragment.show(getFragmentManager(), SocialBindDialogFragment.class.getSimpleName());
        }
    }

    private void goToRegister() {
        // Hands the WeChat user info to the register screen; request code 999 is matched in
        // onActivityResult to fill in the new account and password.
        Intent intent = new Intent(this, WxRegisterActivity.class);
        intent.putExtra("object", userInfo);
        startActivityForResult(intent, 999);
    }

    /*处理 返回的登录信息
     * */
    private void handlerUserLoginResult(WxAndPhoneLoginResult result) {
        // The loading dialog is hidden for every reply, successful or not.
        hideLoading();
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                // The phone number is remembered only after a successful login in phone mode.
                if (loginType == 1 && !TextUtils.isEmpty(editPhoneNum))
                    SharedPreferenceHelper.putString("phoneNum", editPhoneNum);
                // In WeChat mode the new session and the profile carried in the reply (not the
                // userInfo field) are sent up to update the user's WeChat details.
                if (loginType == 2) {
                    CachedUserBody body = new CachedUserBody();
                    body.setAccess_token(result.getResult().getSession());
                    body.setHeadimgurl(result.getWxInfo().getHeadimgurl());
                    body.setNickname(result.getWxInfo().getNickname());
                    body.setOpenid(result.getWxInfo().getOpenid());
                    body.setSocial(result.getWxInfo().getUnionid());
                    body.setSource(2);
                    body.setUser(result.getResult().getUser());
                    String rq = JsonUtil.object2JsonString(body);
                    MediaType mediaType = MediaType.parse("application/json");
                    RequestBody resetBody = RequestBody.create(mediaType, rq);
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UPDATE_USER_WX_INFO, resetBody);
                }
                LoginInfo.getInstance().saveUserInfo(result.getResult(), userInfo);
                // A non-empty session triggers the lookup of existing social binds, whose reply is
                // a BindSocialInfoResult handled in handlerBindInfo.
                if (!TextUtils.isEmpty(result.getResult().getSession())) {
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL, result.getResult().getSession());
                }
            }
        }
    }

    /**
     * Replies are used only while the bind dialog exists, since it alone requests the account's
     * mobile.
     */
    private void handlerMobileResult(MobileResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (socialBindDialogFragment != null) {
                if(result.getResult()!=null){
                    socialBindDialogFragment.setPhoneInfo(result);
                }
            }
        }
    }

    /**
     * The button is disabled and the countdown starts for any reply, including an error; bizNo is
     * replaced only on success, so otherwise an earlier value stays.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        binding.tvGetCode.setEnabled(false);
        mHandler.sendEmptyMessage(HEART_BEAT_CODE);
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                bizNo = result.getResult().getBiz_no();
            }
        }
    }

    /**
     * After a successful bind from the post-login prompt (bindType 2), the flow continues with the
     * same authorization request that declining the prompt sends.
     */
    private void handlerSocialBind(SocialBindResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            TBToast.show("微信与账户绑定成功");
            if (bindType == 2) {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_USER_AUTHORIZATION, "");
            }
        }
    }

    // 切换运行环境（服务器地址）
    private void initServerHost() {

        // The options come from AppConfig.sMarketChannel, so a spinner position is also an index
        // into that list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, AppConfig.sMarketChannel);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.serverHost.setAdapter(adapter);
        // 设置选择器改变选择的监听事件
        binding.serverHost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择器显示时当某一项被选中时的情况
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       final int position, long id) {
                if (!isFirstLoad) {
                    AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                    dialogFragment.setShowCancel(true);
                    dialogFragment.setTitle("提示");
                    dialogFragment.setContent("切换运行环境，需要重新打开应用");
                    dialogFragment.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                    dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                    dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // Positions 0 and 1 set the main server host; any other position sets
                            // the certification server host instead.
                            if(position != 0 && position != 1) {
                                SharedPreferenceHelper.setCertificationServerHost(AppConfig.sMarketChannel.get(position));
                            } else {
                                SharedPreferenceHelper.setServerHost(AppConfig.sMarketChannel.get(position));
                            }
                            dialogFragment.dismiss();
                            // The app exits a second after the choice is stored, so the new host
                            // is only used once the app is reopened, as the dialog text says.
                            ThreadManager.postDelayed(2, new Runnable() {
                                @Override
                                public void run() {
                                    TBActivityManager.getInstance().exitApplication();
                                }
                            }, 1000);
                        }

                        @Override
                        public void cancel() {
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.setCancelable(true);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
                }
                // Cleared after the first callback, whether or not a prompt was shown.
                isFirstLoad = false;
            }

            //当选择器没有项时显示
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void refreshData() {

    }

    /**
     * Handles three kinds of message on the main thread. HEART_BEAT_CODE drives the
     * verification-code countdown, one tick per second. What 3 and 4 carry the WeChat token-refresh
     * and user-info responses requested in handlerWxInfo, stored under the "result" key.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_BEAT_CODE:
                    // At zero the button is re-enabled with its original label, the counter is
                    // reset to DELAY_TIME, and the bind dialog receives -1.
                    if (mCountDownTimeTotal == 0) {
                        binding.tvGetCode.setEnabled(true);
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(mCountDownTimeTotal);
                        }
                        // Post-decrement shows the current value and then lowers it: starting at
                        // 60 the first tick shows "(60)" and leaves 59, the tick showing "(1)"
                        // leaves 0, and the next tick re-enables the button, about 60 seconds
                        // after the first.
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + (mCountDownTimeTotal--) + ")");
                        // The next tick is posted a second later; onDestroy removes both posted
                        // runnables and queued messages, which ends the loop.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
                            }
                        }, 1000);
                    }
                    break;
                // The refreshed WeChat token from handlerWxInfo: a usable one fetches the user info.
                case 3:
                    WxTokenBean token = JsonUtil.json2Object(msg.getData().getString("result"), WxTokenBean.class);
                    if (token != null && token.getErrorCode() == 0) {
                        handlerWxInfo(token);
                    }
                    break;
                case 4:
                    String result = msg.getData().getString("result");
                    try {
                        // Turning the characters back into ISO-8859-1 bytes and decoding them as
                        // UTF-8 recovers the original text when the reply was decoded as
                        // ISO-8859-1 upstream, as with Chinese nicknames.
                        wxJsonBody = new String(result.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    userInfo = JsonUtil.json2Object(wxJsonBody, WXUserInfo.class);
                    if (userInfo != null) {
                        // bindType 0 opens registration; 1 and 2 ask the server which account this
                        // union id belongs to, adding any typed account and password, and the
                        // reply arrives as a SocialBindUserResult in handlerBindUser; other values
                        // do nothing.
                        switch (bindType) {
                            case 0:
                                goToRegister();
                                break;
                            case 2:
                            case 1:
                                Map<String, String> param = new HashMap<>();
                                param.put("unionId", userInfo.getUnionid());
                                if(!TextUtils.isEmpty(binding.editAccount.getText().toString())) {
                                    param.put("account", binding.editAccount.getText().toString());
                                }
                                if (!TextUtils.isEmpty(binding.editPassword.getText().toString())) {
                                    param.put("password", binding.editPassword.getText().toString());
                                }
                                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_BIND_USER, param);
                                break;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Holds the last re-decoded user-info JSON from mHandler case 4.
     */
    private String wxJsonBody;

    /**
     * Only the WeChat tab click passes true, so authorization is launched only by that click; the
     * account and phone modes swap which input groups are visible.
     */
    private void setLoginType(boolean sendWxApiRequest) {
        switch (loginType) {
            case 1:
                binding.imgAccount.setSelected(false);
                binding.tvAccount.setSelected(false);
                binding.imgPhone.setSelected(true);
                binding.tvPbone.setSelected(true);
                binding.imgWx.setSelected(false);
                binding.tvWx.setSelected(false);
                binding.btnLogin.setEnabled(true);
                binding.llAccountView.setVisibility(View.GONE);
                binding.llAccountPswView.setVisibility(View.GONE);
                binding.llUserPhone.setVisibility(View.VISIBLE);
                binding.llVerificationCode.setVisibility(View.VISIBLE);
                binding.tvPhoneLoginHint.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.imgAccount.setSelected(false);
                binding.tvAccount.setSelected(false);
                binding.imgPhone.setSelected(false);
                binding.tvPbone.setSelected(false);
                // WeChat mode disables the login button and leaves the input groups as they were;
                // the rest of the flow is driven by bus events and mHandler.
                binding.btnLogin.setEnabled(false);
                binding.imgWx.setSelected(true);
                binding.tvWx.setSelected(true);
                if (sendWxApiRequest)
                    wxAuthorization();
                break;
            default:
                binding.imgAccount.setSelected(true);
                binding.tvAccount.setSelected(true);
                binding.imgPhone.setSelected(false);
                binding.tvPbone.setSelected(false);
                binding.imgWx.setSelected(false);
                binding.tvWx.setSelected(false);
                binding.btnLogin.setEnabled(true);
                binding.llAccountView.setVisibility(View.VISIBLE);
                binding.llAccountPswView.setVisibility(View.VISIBLE);
                binding.llUserPhone.setVisibility(View.GONE);
                binding.llVerificationCode.setVisibility(View.GONE);
                binding.tvPhoneLoginHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 调用第三方微信登陆
     */
    private void wxAuthorization() {
        // Authorization needs an installed client; otherwise only a toast is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (api.isWXAppInstalled()) {
            api.registerApp("YOUR_WECHAT_APP_ID");
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope lets the returned token fetch the user profile in
            // handlerWxInfo.
            req.scope = "snsapi_userinfo";
            req.state = "sample_android";
            api.sendReq(req);
        } else {
            TBToast.show("没有微信客户端");
        }
    }

    /**
     * 用验证码登录
     */
    private void loginByPhone() {
        // A code must have been requested first, because bizNo ties the entered code to that
        // request.
        if (TextUtils.isEmpty(bizNo)) {
            TBToast.show("请先获取验证码");
        } else {
            // Type 3 is what the presenter receives for phone login, not the loginType value 1.
            mPresenter.onLoginClicked(editPhoneNum, editCode, 3, bizNo, OAID, IMEI, userInfo);
        }
    }

    /**
     * The reply arrives as a MobileVerificationResult in handlerMobileVerificationResult, which
     * stores bizNo and starts the countdown.
     */
    private void getVerificationCode(String editPhoneString) {
        MobileCodeBody body = new MobileCodeBody();
        body.setMobile(editPhoneString);
        String rq = JsonUtil.object2JsonString(body);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody resetBody = RequestBody.create(mediaType, rq);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, resetBody);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; declining records the refusal and
     * exits the app, and accepting records consent and ticks the checkbox.
     */
    private void showAgreementView() {
        ResponsibilityDialogFragment dialogFragment = new ResponsibilityDialogFragment();
        dialogFragment.setDialogDismissListener(new ResponsibilityDialogFragment.IDialogDismissListener() {
            @Override
            public void submit() {
                SharedPreferenceHelper.putBoolean("agreement", true);
                binding.cbAgreement.setChecked(true);
            }

            @Override
            public void cancel() {
                SharedPreferenceHelper.putBoolean("agreement", false);
                TBActivityManager.getInstance().exitApplication();
            }

            @Override
            public void tbXY() {
                WebActivity.startWebActivity(LoginActivity.this, "用户协议", "https://www.vendor.example/userAgreement");
            }

            @Override
            public void tvYS() {
                WebActivity.startWebActivity(LoginActivity.this, "隐私政策", "http://www.vendor.example/policy.html");
            }
        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager(), ResponsibilityDialogFragment.class.getSimpleName());
    }

    /**
     * 退出Ui
     */
    @Override
    public void finishSelf() {
        finish();
    }

    /**
     * 显示等待提示
     *
     * @param info
     */
    @Override
    public void showLoading(String info) {
        showProgressDialog(info);
    }

    /**
     * 隐藏等待提示
     */
    @Override
    public void hideLoading() {
        dismissProgressDialogIfShowing();
    }

    /**
     * 显示信息提示
     *
     * @param message
     */
    @Override
    public void showToast(String message) {
        TBToast.show(message);
    }

    @Override
    public void showAlertDialog(String message) {
    }

    /**
     * 显示用户账户
     *
     * @param phoneNum
     */

    @Override
    public void setPhoneNum(String phoneNum) {
        binding.editAccount.setText(phoneNum);
    }

    @Override
    public void enableLogin(boolean enable) {
    }

    /**
     * 设置版本
     *
     * @param versionName
     */

    @Override
    public void setVersion(String versionName) {
        // The text is built from AppUtils rather than versionName: for example name 2.1 and code
        // 15 give "V2.1.15".
        binding.tvVersion.setText("V"+AppUtils.getVersionName(this)+"."+AppUtils.getVersionCode(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to the callbacks below and re-runs initPermission
        // when all permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 内存卡操作权限
     */
    @AfterPermissionGranted(READ_AND_WRITE_PERMISSION_CODE)
    private void initPermission() {
        // Logs are written to tb/tb-logs under the app's external Downloads directory at DEBUG
        // level; without the permissions they are requested with an explanatory message.
        if (hasReadAndWritePermissions()) {
            String logFileDirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/tb/tb-logs";
            XLogger.init(Log.DEBUG, logFileDirPath);
            XLogger.setGloableTag("SampleApp>>");
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.open_read_and_write_permission),
                    READ_AND_WRITE_PERMISSION_CODE,
                    READ_AND_WRITE_PERMISSION);
        }
    }

    private boolean hasReadAndWritePermissions() {
        return EasyPermissions.hasPermissions(this, READ_AND_WRITE_PERMISSION);
    }

    /**
     * Runs after a successful login with the account's social binds: no binds opens a prompt to
     * bind WeChat; otherwise the authorization request is sent straight away.
     */
    private void handlerBindInfo(BindSocialInfoResult result) {
        // 防止多次弹框
        if (watchChange) return;
        if (result.getError() == null) {
            if (result.getResult() == null || result.getResult().getBinds().isEmpty()) {
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterEvent");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您的账户尚未绑定微信，绑定微信后可直接在PC端、网站、app进行微信登录，请尽快进行微信绑定。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx_bind), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Confirming starts WeChat authorization with bindType 2, so the
                                // later user-info reply looks up the bound user and a successful
                                // bind continues to authorization.
                                registerDialog.dismiss();
                                wxAuthorization();
                                bindType = 2;
                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                registerDialog.dismiss();
                                bindType = -1;
                                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_USER_AUTHORIZATION, "");
                            }
                        });
                registerDialog = builder.create();
                registerDialog.show();
                // Set right after showing, so later bind-info results cannot open a second prompt.
                watchChange = true;
                // AlertDialog buttons exist only after show, which is why they are recoloured here
                // and not on the builder.
                registerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                registerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
            } else {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_USER_AUTHORIZATION, "");
            }
        } else {
            TBToast.show(result.getError().getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the current mode so the next onCreate opens on the same tab.
        SharedPreferenceHelper.putInt("LoginTpe", loginType);
        mPresenter.onDestroy();
        // Drops pending countdown ticks so none touch the views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(
                mWxInfoSubscription,
                mMobileResultSubscription,
                mMobileVerificationSubscription,
                mSocialBindUserSubscription,
                mWxLoginSubscription,
                mBindInfoSubscription,
                mSocialBindSubscription);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_password_switch:
                // 切换密码显示
                isPasswordOpen = !isPasswordOpen;
                binding.imgPasswordSwitch.setSelected(isPasswordOpen);
                if (isPasswordOpen) {
                    // HideReturnsTransformationMethod shows the password as plain text;
                    // PasswordTransformationMethod masks it again.
                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_forget_password:
                UmengStatisticsManager.getInstance().sendEvent(this, "ForgetPasswordEvent");
                mPresenter.onCLickedForgetPassword();
                break;
            case R.id.btn_skip:
                mPresenter.onClickedSkip();
                break;
            case R.id.tv_tourist_mode:
                // 游客模式
                if (binding.cbAgreement.isChecked()) {
                    UmengStatisticsManager.getInstance().sendEvent(this, "TouristEvent");
                    SharedPreferenceHelper.setTouristMode(true);
                    UINavigation.gotoMainActivity(this, false);
                } else {
                    TBToast.show("请先阅读并同意《用户协议》和《隐私政策》");
                }
                break;
            case R.id.btn_login:
                // 登录
                hideSoftKeyboard();
                if (binding.cbAgreement.isChecked()) {
                    // There is no case for 2: the button is disabled in WeChat mode, and that
                    // login is completed through the bus events.
                    switch (loginType) {
                        case 0:
                            UmengStatisticsManager.getInstance().sendEvent(this, "LoginEvent");
                            if (TextUtils.isEmpty(binding.editAccount.getText())) {
                                TBToast.show("请输入账号");
                            } else if (TextUtils.isEmpty(binding.editPassword.getText())) {
                                TBToast.show("请输入密码");
                            } else {
                                // Account login passes loginType 0 together with whatever bizNo
                                // and userInfo are currently held.
                                mPresenter.onLoginClicked(binding.editAccount.getText().toString(), binding.editPassword.getText().toString(), loginType, bizNo, OAID, IMEI, userInfo);
                            }
                            break;
                        case 1:
                            UmengStatisticsManager.getInstance().sendEvent(this, "phoneLogin");
                            if (TextUtils.isEmpty(binding.editPhone.getText())) {
                                TBToast.show("请输入手机号");
                            } else {
                                // The phone number is captured before the code is checked, so it
                                // is kept even if the code is missing.
                                editPhoneNum = binding.editPhone.getText().toString();
                                if (TextUtils.isEmpty(binding.editVerificationCode.getText())) {
                                    TBToast.show("请输入验证码");
                                } else {
                                    editCode = binding.editVerificationCode.getText().toString();
                                    loginByPhone();
                                }
                            }
                            break;
                    }
                } else {
                    TBToast.show("请先阅读并同意《用户协议》和《隐私政策》");
                }
                break;

            case R.id.tv_get_code:
                editPhoneNum = binding.editPhone.getText().toString();
                // The button is disabled at once to block repeated requests; the countdown itself
                // starts when the reply arrives.
                if (!TextUtils.isEmpty(editPhoneNum) && Utils.matchPhoneNumFormat(editPhoneNum)) {
                    binding.tvGetCode.setEnabled(false);
                    getVerificationCode(editPhoneNum);
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                }
                break;

            case R.id.rl_account:
                // Switching tabs changes only the layout; the mode is stored in onDestroy.
                loginType = 0;
                setLoginType(false);
                break;

            case R.id.rl_phone:
                loginType = 1;
                setLoginType(false);
                break;

            case R.id.rl_wx:
                if (binding.cbAgreement.isChecked()) {
                    loginType = 2;
                    // bindType 1 makes the user-info reply look up the bound account instead of
                    // opening registration.
                    bindType = 1;
                    UmengStatisticsManager.getInstance().sendEvent(this, "wxLogin");
                    setLoginType(true);
                } else {
                    TBToast.show("请先阅读并同意《用户协议》和《隐私政策》");
                }
                break;
            case R.id.tv_register:
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterEvent");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Registration starts with WeChat authorization; bindType 0 makes the user-info
                // reply open the register screen.
                builder.setMessage("注册新账号需先绑定微信")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                bindType = 0;
                                wxAuthorization();
                            }
                        }).setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        bindType = -1;
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.tv_agreement:// 用户协议
                WebActivity.startWebActivity(this, "用户协议", "https://www.vendor.example/userAgreement");
                break;
            case R.id.tv_privacy:// 隐私政策
                WebActivity.startWebActivity(this, "隐私政策", "http://www.vendor.example/policy.html");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the register screen started by goToRegister; its returned account ("bundle") and
        // password ("INTENT_KEYflag") fill the account login fields when non-empty.
        switch (requestCode) {
            case 999:
                if (data != null) {
                    String value = data.getStringExtra("bundle");
                    if (!TextUtils.isEmpty(value)) {
                        binding.editAccount.setText(value);
                    }
                    String password = data.getStringExtra("INTENT_KEYflag");
                    if (!TextUtils.isEmpty(password)) {
                        binding.editPassword.setText(password);
                    }
                }
                break;
        }
    }

    /**
     * No-op TextWatcher so the anonymous watchers in initView only override afterTextChanged.
     */
    private class BaseTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
