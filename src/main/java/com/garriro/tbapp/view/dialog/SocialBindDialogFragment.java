/*
 * Shows a dialog that collects an account, a password and, when asked for, a phone number and
 * verification code, and hands them to a host through IBindSettingListener. Creation arguments
 * prefill the fields in onCreate and initView. The host drives the phone row and the code
 * countdown through setPhoneInfo and setViewType. Every click goes through onViewClicked, which
 * checks the inputs and then calls the listener. The name, psw, phone, code and isGotCode fields
 * hold state shared between these calls.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.network.response.MobileResult;
import com.garriro.tbapp.widget.EliminateEditText;

public class SocialBindDialogFragment extends DialogFragment {
    TextView tvTitle;
    EliminateEditText editName;
    LinearLayout llUserAccount;
    EliminateEditText editPassword;
    LinearLayout llUserPassword;
    EliminateEditText editPhone;
    LinearLayout llUserPhone;
    EditText editVerificationCode;
    TextView tvGetCode;
    LinearLayout llVerificationCode;
    TextView tvHintTitle;
    TextView tvHintText;
    RelativeLayout llHint;
    Button btnBind;
    Button btnRegister;

    /**
     * name and psw start from the arguments and are overwritten with the typed text on each bind
     * click; phone is set only by setPhoneInfo or the get-code click, so it is still null at bind
     * if neither has happened.
     */
    private String name;
    private String phone;
    private String psw;
    private String code;
    private boolean canRegister;
    /**
     * Once set by the get-code click, this stays true for the life of the instance, since nothing
     * here clears it.
     */
    private boolean isGotCode;

    public void setSettingListener(IBindSettingListener listener) {
        iListener = listener;
    }

    /**
     * The listener must be set through setSettingListener before the first click, because
     * onViewClicked calls it directly.
     */
    public interface IBindSettingListener {
        void getCode(String phone);

        void doRegister();

        void doSocialBind(String name, String psw, String phone, String code, boolean getCode);

        void doClose();
    }

    private IBindSettingListener iListener;

    /**
     * Empty or null name and psw are left out of the bundle, so onCreate reads null for them;
     * canRegister is always stored.
     */
    public static SocialBindDialogFragment newDialogInstance(String name, String psw, boolean canRegister) {
        SocialBindDialogFragment fragment = new SocialBindDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name))
            args.putString("INTENT_KEYflag", name);

        if (!TextUtils.isEmpty(psw))
            args.putString("link", psw);
        args.putBoolean("keyBoolean", canRegister);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a check, so the instance needs arguments, as
        // newDialogInstance provides; the default of true applies only when the key is absent.
        name = getArguments().getString("INTENT_KEYflag");
        psw = getArguments().getString("link");
        canRegister = getArguments().getBoolean("keyBoolean", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_social_bind_dialog, container, false);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        editName = (EliminateEditText) view.findViewById(R.id.edit_name);
        llUserAccount = (LinearLayout) view.findViewById(R.id.ll_user_account);
        editPassword = (EliminateEditText) view.findViewById(R.id.edit_password);
        llUserPassword = (LinearLayout) view.findViewById(R.id.ll_user_password);
        editPhone = (EliminateEditText) view.findViewById(R.id.edit_phone);
        llUserPhone = (LinearLayout) view.findViewById(R.id.ll_user_phone);
        editVerificationCode = (EditText) view.findViewById(R.id.edit_verification_code);
        tvGetCode = (TextView) view.findViewById(R.id.tv_get_code);
        llVerificationCode = (LinearLayout) view.findViewById(R.id.ll_verification_code);
        tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        tvHintText = (TextView) view.findViewById(R.id.tv_hint_text);
        llHint = (RelativeLayout) view.findViewById(R.id.ll_hint);
        btnBind = (Button) view.findViewById(R.id.btn_bind);
        btnRegister = (Button) view.findViewById(R.id.btn_register);

        // The four clickable views share one handler, which dispatches on the view id.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        // initView must run after the lookups above, since it writes into editName, editPassword
        // and btnRegister.
        initView();
        return view;
    }

    private void initView() {
        // An argument name wins; otherwise the stored login phone prefills the account, and with
        // neither the field stays empty.
        if (!TextUtils.isEmpty(name)) {
            editName.setText(name);
        } else {
            String userPhone = SharedPreferenceHelper.getString("loginPhone");
            if (!TextUtils.isEmpty(userPhone)) {
                editName.setText(userPhone);
            }
        }

        if (!TextUtils.isEmpty(psw))
            editPassword.setText(psw);

        // Only the label changes; a click on this button still calls doRegister in both cases.
        if (canRegister) {
            btnRegister.setText(ResourceUtils.getString(R.string.register));
        } else {
            btnRegister.setText(ResourceUtils.getString(R.string.btn_cancel));
        }
    }

    /**
     * The host calls this on each countdown tick. With 30 the button reads "30 s" and is disabled;
     * with 0 or less it gets its label back and is enabled again. The get-code click disables it,
     * so it is only re-enabled through this method.
     */
    public void setViewType(int secondsLeft) {
        if (secondsLeft <= 0) {//计时复位
            tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(secondsLeft + " s");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setPhoneInfo(MobileResult mobileResult) {
        Logger.i(">>>-=", "setPhoneInfo>");
        // llHint is null until onCreateView has run, so an early call returns without doing
        // anything.
        if (llHint == null)
            return;
        llHint.setVisibility(View.VISIBLE);
        // An error shows its message in the hint. Otherwise a fixed prompt is shown, and the phone
        // field is prefilled when the result has a non-empty mobile.
        if (mobileResult.getError() != null) {
            tvHintText.setText(mobileResult.getError().getMessage());
        } else {
            tvHintText.setText("请完善绑定手机号信息，若手机号不可用请联系客服人员进行处理。");
            if (mobileResult.getResult() != null && !TextUtils.isEmpty(mobileResult.getResult().getMobile())) {
                phone = mobileResult.getResult().getMobile();
                editPhone.setText(phone);
                Logger.i(">>>-=", "phone>" + phone);
            }
        }
        // Both rows are shown in either branch, so the user can enter or correct a number even
        // after an error.
        llVerificationCode.setVisibility(View.VISIBLE);
        llUserPhone.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                iListener.doRegister();
                break;
            case R.id.btn_bind:
                // The checks run in order: account, then password, then code. The first empty
                // field shows a toast and returns without calling the listener.
                name = editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    TBToast.show("请输入账号");
                    return;
                }
                psw = editPassword.getText().toString();
                if (TextUtils.isEmpty(psw)) {
                    TBToast.show("请输入密码");
                    return;
                }
                //已请求过验证码时，必须填写验证码
                if (isGotCode) {
                    // When no code was requested, code keeps its earlier value (null at first),
                    // and the false isGotCode passed on tells the host this.
                    code = editVerificationCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        TBToast.show("请输入验证码");
                        return;
                    }
                }
                // phone is the last value from setPhoneInfo or the get-code click, not read again
                // from editPhone here.
                iListener.doSocialBind(name, psw, phone, code, isGotCode);
                break;
            case R.id.tv_get_code:
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    TBToast.show("请输入手机号码");
                    return;
                }
                // Setting this before the request makes the code required at every later bind. The
                // button stays disabled until setViewType gets 0 or less.
                isGotCode = true;
                tvGetCode.setEnabled(false);
                iListener.getCode(phone);
                break;
        }
    }
}
