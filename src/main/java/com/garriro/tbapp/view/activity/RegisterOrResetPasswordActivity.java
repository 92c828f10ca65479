/*
 * Resets an account password by phone: the user asks for an SMS code, then sends that code
 * together with a new password. Both network calls are built as JSON bodies and passed to
 * MsgDispatcher. Their results come back later as RxBus events, which go to the two handler
 * methods subscribed in initView. The verification result supplies bizNo, and resetPassword needs
 * it, so a code must be requested successfully on this screen before a reset can be sent. A
 * Handler runs a one-second countdown on the get-code button, and onDestroy clears it along with
 * the bus subscriptions.
 */
package com.garriro.tbapp.view.activity;

import android.annotation.SuppressLint;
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
import com.garriro.tbapp.databinding.ActivityRegisterOrResetPasswordBinding;
import com.garriro.tbapp.model.body.MobileCodeBody;
import com.garriro.tbapp.model.body.PswResetBody;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.ResetPwdResult;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 重置密码
 */
public class RegisterOrResetPasswordActivity extends BaseTitleActivity  implements View.OnClickListener {
    private ActivityRegisterOrResetPasswordBinding binding;
    private Subscription mMobileVerificationSubscription;
    private Subscription mResetPasswordSubscription;
    /**
     * Seconds left on the resend countdown. It starts at DELAY_TIME and goes back to DELAY_TIME
     * when the countdown reaches zero.
     */
    private int mCountDownTimeTotal = DELAY_TIME;
    private String mInvitationCode;
    private String editPhoneNum;
    /**
     * Business number from a successful verification response. It stays null until such a response
     * arrives, and while it is null resetPassword refuses to send.
     */
    private String bizNo;
    private String password;
    private String passwordAgain;
    private static final int DELAY_TIME = 60;
    /**
     * Message id for one countdown tick on mHandler.
     */
    private static final int HEART_BEAT_CODE = 0x991;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterOrResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBgColor(Color.parseColor("#4433c6"));
        initView();
    }

    @Override
    protected void initView() {
        hideTitleDivideView();
        hideRightSearchImag();
        setTitle(ResourceUtils.getString(R.string.btn_change_password_text));
        binding.btnRegister.setText(ResourceUtils.getString(R.string.btn_change_password_text));
        binding.tvHint.setText("手机号不可用时，请联系官方客服找回密码");
        hideProgressBar();
        // Both subscriptions are kept so onDestroy can unsubscribe them. Until then, each result
        // type from the bus goes to its own handler for as long as the screen lives.
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class).subscribe(result -> handlerMobileVerificationResult(result));
        mResetPasswordSubscription = RxBus.getInstance().toObservable(ResetPwdResult.class).subscribe(result -> handlerResetPswResult(result));
        binding.tvGetCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
    }

    @Override
    public void refreshData() {

    }

    /**
     * On an error a toast is shown and the button is enabled again. On a result the bizNo is
     * stored and the countdown starts. If neither is set, only the button is enabled again.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            binding.tvGetCode.setEnabled(true);
        } else if (result.getResult() != null) {
            bizNo = result.getResult().getBiz_no();
            binding.tvGetCode.setEnabled(false);
            // The first tick is handled at once and shows the full count. From then on the
            // countdown, not this method, re-enables the button.
            mHandler.sendEmptyMessage(HEART_BEAT_CODE);
        } else {
            binding.tvGetCode.setEnabled(true);
        }
    }

    private void getVerificationCode(String editPhoneNum) {
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile(editPhoneNum);
        // Serialises the mobile number into a JSON body for the dispatcher. The reply arrives
        // later as a MobileVerificationResult on the bus.
        String rq = JsonUtil.object2JsonString(codeBody);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, rq);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, body);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HEART_BEAT_CODE: {
                    // The post-decrement shows the current value and then lowers it, so the label
                    // counts 60 down to 1 over 60 seconds. The tick after the one showing 1 finds
                    // zero. It then re-enables the button, restores the label and resets the
                    // counter to 60 for the next request.
                    if (mCountDownTimeTotal == 0) {
                        binding.tvGetCode.setEnabled(true);
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
                        mCountDownTimeTotal = DELAY_TIME;
                    } else {
                        binding.tvGetCode.setText(ResourceUtils.getString(R.string.send_again) + "(" + mCountDownTimeTotal-- + ")");
                        // Each tick schedules the next one a second later. Because this Runnable
                        // is posted on the same handler, removeCallbacksAndMessages(null) in
                        // onDestroy removes it too.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE);
                            }
                        }, 1000);
                    }
                }
                break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending tick and posted Runnable, so no countdown touches the
        // binding after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mMobileVerificationSubscription, mResetPasswordSubscription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Requesting a code needs a non-empty number that Utils.matchPhoneNumFormat
                // accepts. The button is disabled before the request goes out, so repeated taps
                // send nothing until the result handler or the countdown enables it again.
                editPhoneNum = binding.editPhone.getText().toString();
                if (!TextUtils.isEmpty(editPhoneNum) && Utils.matchPhoneNumFormat(editPhoneNum)) {
                    binding.tvGetCode.setEnabled(false);
                    getVerificationCode(editPhoneNum);
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                }
                break;
            case R.id.btn_register:
                // Fields are checked in this order: phone, code, new password, confirmation,
                // equality. The first failure shows its toast and stops. This branch checks the
                // phone only for emptiness, not format. The values are kept in fields because
                // resetPassword builds its body from them.
                editPhoneNum = binding.editPhone.getText().toString();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    TBToast.show(ResourceUtils.getString(R.string.alter_phone_number_is_null));
                } else {
                    mInvitationCode = binding.editVerificationCode.getText().toString();
                    if (TextUtils.isEmpty(mInvitationCode)) {
                        TBToast.show(ResourceUtils.getString(R.string.verification_code_hint));
                    } else {
                        password = binding.editNewPassword.getText().toString();
                        // The new password needs at least 6 characters. For example, "12345" shows
                        // the hint toast, while "123456" goes on to the confirmation check.
                        if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                            passwordAgain = binding.editConfirmPassword.getText().toString();
                            if (TextUtils.isEmpty(passwordAgain)) {
                                TBToast.show("确认密码不能为空");
                            } else {
                                if (!passwordAgain.equals(password)) {
                                    TBToast.show("两次输入密码不一致");
                                } else {
                                    resetPassword();
                                }
                            }
                        } else {
                            TBToast.show(ResourceUtils.getString(R.string.password_hint));
                        }
                    }
                }
                break;
        }
    }

    private void handlerResetPswResult(ResetPwdResult result) {
        // On an error, its message is shown and the screen stays open for another try. On a
        // result, the success toast is shown and the screen closes. A reply with neither does
        // nothing.
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else if (result.getResult() != null) {
            TBToast.show("密码重置成功");
            finish();
        }
    }

    private void resetPassword() {
        // Only a successful verification result sets bizNo. Without an earlier code request on
        // this screen, the toast is shown and no request is dispatched.
        if (TextUtils.isEmpty(bizNo)) {
            TBToast.show("获取验证码失败");
        } else {
            PswResetBody resetBody = new PswResetBody();
            resetBody.setBiz_no(bizNo);
            resetBody.setCode(mInvitationCode);
            resetBody.setMobile(editPhoneNum);
            resetBody.setNew_pwd(password);
            String rq = JsonUtil.object2JsonString(resetBody);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, rq);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_RESET_PSW_BY_PHONE, body);
        }
    }
}
