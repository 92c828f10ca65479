/*
 * Registration form for a WeChat user; the WXUserInfo passed in the "object" extra supplies the
 * avatar and the union id sent with the account. Requesting a code validates the phone and
 * dispatches MSG_DEF_GET_MOBILE_VERIFICATION; the reply arrives on RxBus, stores bizNo and starts
 * a 60-second countdown through mHandler. Registering validates the form and dispatches
 * MSG_DEF_WX_REGISTER with that bizNo, so a code request must succeed first for bizNo to be set. A
 * successful register reply returns result code 888 with the name and password and finishes the
 * screen.
 */
package com.garriro.tbapp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.ActivityWxRegisterBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.body.MobileCodeBody;
import com.garriro.tbapp.model.body.SocialBindBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.WxRegisterResult;
import com.garriro.tbapp.util.GlideUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.wechat.WXUserInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 微信注册界面
 */

public class WxRegisterActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityWxRegisterBinding binding;
    private final static int HEART_BEAT_CODE = 0x991;
    /**
     * Countdown length in one-second ticks.
     */
    private final static int DELAY_TIME = 60;
    private Subscription mMobileVerificationSubscription;
    private String editPhoneNum;
    private String mInvitationCode;
    /**
     * Returned by the code request and sent as biz_no on register. It stays null until a
     * verification reply with a result arrives.
     */
    private String bizNo;
    private String password;
    private String passwordAgain;
    private String editName;
    private String editEmlInfo;
    private Subscription mWxRegisterSubscription;
    /**
     * Remaining seconds. It is reset to DELAY_TIME when the countdown reaches 0, so the next code
     * request starts from 60 again.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    private WXUserInfo userInfo;
    /**
     * Each HEART_BEAT_CODE message shows the current count, decrements it and schedules the next
     * message one second later. Starting from 60, the button reads (60), (59) down to (1). The
     * tick that finds 0 re-enables the button and restores its text.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_BEAT_CODE:
                    if (mCountDownTimeTotal == 0) {
                        binding.tvGetCode.setEnabled(true);
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                    } else {
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + mCountDownTimeTotal-- + ")");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
                            }
                        }, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWxRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBgColor(Color.parseColor("#4433c6"));
        hideTitleDivideView();
        // May be null when the extra is absent; the avatar load and the social id are then both
        // skipped.
        userInfo = getIntent().getParcelableExtra("object");
        initView();
    }

    @Override
    protected void initView() {
        hideRightSearchImag();
        setTitle(ResourceUtils.getString(R.string.register));
        binding.btnRegister.setText(ResourceUtils.getString(R.string.register));
        hideProgressBar();
        if (userInfo != null) {
            GlideUtils.getInstance().loadImageFromUrl(this, binding.imgHead, userInfo.getHeadimgurl());
        }
        // Both subscriptions live until onDestroy, so replies of either type posted while this
        // screen exists reach these handlers.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class)
                .subscribe(this::handlerMobileVerificationResult);
        mWxRegisterSubscription = RxBus.getInstance().toObservable(WxRegisterResult.class)
                .subscribe(this::handlerWxRegisterResult);

        binding.tvGetCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
    }

    @Override
    public void refreshData() {

    }

    private void handlerWxRegisterResult(WxRegisterResult result) {
        // An error takes precedence; a reply with neither an error nor a result is ignored.
        if (result.getError() != null) {
            TBToast.show(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                TBToast.show("注册成功");
                // Reuses the starting intent to hand the user name back under "bundle" and the
                // password under "INTENT_KEYflag", with result code 888.
                Intent intent = getIntent();
                intent.putExtra("bundle", editName);
                intent.putExtra("INTENT_KEYflag", password);
                setResult(888, intent);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so the handler does not touch the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mWxRegisterSubscription);
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String tel) {
        // Serializes a body holding only the mobile number to JSON and sends it as an
        // application/json request body through MsgDispatcher. The reply comes back on the bus as
        // MobileVerificationResult.
        MobileCodeBody verificationBody = new MobileCodeBody();
        verificationBody.setMobile(tel);
        String rq = JsonUtil.object2JsonString(verificationBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, body);
    }

    /**
     * 获取验证码结果
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (result.getError() != null) {
            TBToast.show(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                bizNo = result.getResult().getBiz_no();
                // The button stays disabled until the tick that finds 0, so no second code can be
                // requested during the countdown.
                binding.tvGetCode.setEnabled(false);
                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Checks stop at the first failure, in this order: phone not empty, code not
                // empty, password at least 6 characters, confirmation not empty and equal to the
                // password. The phone format is not checked here, unlike on the code button.
                editPhoneNum = binding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                }
                mInvitationCode = binding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(mInvitationCode)) {
                    TBToast.show(ResourceUtils.getString(R.string.verification_code_hint));
                    return;
                }
                password = binding.editNewPassword.getText().toString();
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    TBToast.show(ResourceUtils.getString(R.string.password_hint));
                    return;
                }
                passwordAgain = binding.editConfirmPassword.getText().toString();
                if (TextUtils.isEmpty(passwordAgain)) {
                    TBToast.show("确认密码不能为空");
                    return;
                }
                if (!passwordAgain.equals(password)) {
                    TBToast.show("两次输入密码不一致");
                    return;
                }
                editName = binding.editUserName.getText().toString();
                if (TextUtils.isEmpty(editName)) {
                    // An empty user name falls back to the phone number, and that is also the name
                    // returned to the caller on success.
                    editName = editPhoneNum;
                }
                editEmlInfo = binding.editEml.getText().toString();
                SocialBindBody socialBindBody = new SocialBindBody();
                socialBindBody.setBiz_no(bizNo);
                socialBindBody.setCode(mInvitationCode);
                // Email and social id are set only when present; otherwise they stay unset in the
                // body.
                if (!TextUtils.isEmpty(editEmlInfo)) {
                    socialBindBody.setEmail(editEmlInfo);
                }
                socialBindBody.setPwd(password);
                if (userInfo != null) {
                    socialBindBody.setSocial(userInfo.getUnionid());
                }
                socialBindBody.setSource(2);
                socialBindBody.setTel(editPhoneNum);
                socialBindBody.setUser(editName);
                String rq = JsonUtil.object2JsonString(socialBindBody);
                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, rq);
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_WX_REGISTER, body);
                // The analytics event is sent as soon as the request is dispatched, before any
                // reply.
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterAccountEvent");
                break;
            case R.id.tv_get_code:
                editPhoneNum = binding.editPhone.getText().toString();
                // Empty and badly formatted numbers get the same toast.
                if (TextUtils.isEmpty(editPhoneNum) || !Utils.matchPhoneNumFormat(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                    return;
                }
                getVerificationCode(editPhoneNum);
                break;
        }
    }
}
