/*
 * Dialog for unbinding an account. newDialogInstance stores the name and phone in the arguments,
 * onCreate reads them back, and initView shows them in editable fields. Asking for a code reads
 * the phone field, checks its format and calls IBindSettingListener.getCode. The host then drives
 * the countdown label through setViewType. Submitting needs a nonempty code and passes the phone
 * and code to the listener before closing. It extends the framework android.app.DialogFragment,
 * not the AndroidX one.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentUnRegisterDialogBinding;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

/**
 * 解绑弹窗：展现用户姓名和手机号，获取验证码后解绑
 */
public class UnRegisterDialogFragment extends DialogFragment {

    private IBindSettingListener iListener;
    private FragmentUnRegisterDialogBinding mBinding;
    private String name;
    private String phone;
    /**
     * Verification code typed by the user; it is read only on submit.
     */
    private String code;


    public void setSettingListener(IBindSettingListener iListener) {
        this.iListener = iListener;
    }

    public UnRegisterDialogFragment() {
    }

    /**
     * Empty or null values are not stored, so onCreate reads null for them. initView then shows
     * whatever TBTextUtils.getTextWithDefault returns for null.
     */
    public static UnRegisterDialogFragment newDialogInstance(String name, String phone) {

        UnRegisterDialogFragment fragment = new UnRegisterDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            args.putString("INTENT_KEYflag", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            args.putString("link", phone);
        }
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        phone = getArguments().getString("link");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentUnRegisterDialogBinding.inflate(inflater);

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.editName.setText(TBTextUtils.getTextWithDefault(name));
        mBinding.editPhone.setText(TBTextUtils.getTextWithDefault(phone));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Countdown driven by the host. Any value at or below zero restores the default label and
     * re-enables the button. A positive value such as 42 shows "42 s" and keeps the button
     * disabled. It writes through mBinding, so it needs the view to exist.
     */
    public void setViewType(int time) {
        if (time <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);


        } else {
            mBinding.tvGetCode.setEnabled(false);
            mBinding.tvGetCode.setText(time + " s");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // The phone sent on submit is the field value read at the last get-code click. If
                // no code was requested, it is the argument value. Edits to the phone field after
                // that point are not picked up here.
                code = mBinding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    TBToast.show("请输入验证码");
                    return;
                }
                iListener.doUnRegister(phone, code);
                dismiss();
                break;
            case R.id.tv_get_code:
                // The phone field is re-read here, so an edited number replaces the one passed in.
                // The button is disabled before the request, which blocks repeat taps until
                // setViewType enables it again.
                phone = mBinding.editPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && Utils.matchPhoneNumFormat(phone)) {
                    mBinding.tvGetCode.setEnabled(false);
                    iListener.getCode(phone);
                } else {
                    TBToast.show("请输入正确的手机号码");
                }
                break;
        }
    }


    public interface IBindSettingListener {

        void doUnRegister(String phone, String code);

        void getCode(String phone);

    }
}
