/*
 * Asks for a new password twice for a user name taken from the arguments and reports the result to
 * an ISettingListener. newListInstance stores the name, onCreate reads it back, and initView puts
 * it in the name label. Cancel dismisses and then calls listener.cancel. Submit checks both fields
 * in order and, only when every check passes, calls listener.submit with the password and
 * dismisses.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentResetPasswordDialogBinding;

public class ResetPasswordDialogFragment extends DialogFragment {

    private FragmentResetPasswordDialogBinding mBinding;
    private ISettingListener settingListener;

    public void setSettingListener(ISettingListener iSettingListener) {
        this.settingListener = iSettingListener;
    }

    private String userName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is absent when the name was empty, so userName is null here and initView leaves
        // the label unchanged.
        userName = getArguments().getString("INTENT_KEYflag");
    }

    public static ResetPasswordDialogFragment newListInstance(String name) {
        ResetPasswordDialogFragment fragment = new ResetPasswordDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            args.putString("INTENT_KEYflag", name);
        }
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentResetPasswordDialogBinding.inflate(inflater);
        mBinding.btnCancel.setOnClickListener((View v) -> onViewClicked(v));
        mBinding.btnSubmit.setOnClickListener((View v) -> onViewClicked(v));
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setText(userName);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The dialog is dismissed before the listener hears about the cancel;
                // setSettingListener must have been called beforehand.
                this.dismiss();
                settingListener.cancel();
                break;
            case R.id.btn_submit:
                String psw1 = mBinding.editPassword.getText().toString();
                // Checks run in order (first field, second field, then equality), and only the
                // first failing one shows a toast. For example, "12345" is rejected for having 5
                // characters, while "123456" passes.
                if (TextUtils.isEmpty(psw1) || psw1.length() < 6) {
                    TBToast.show("\u8bf7\u8f93\u5165\u5bc6\u7801\uff0c\u4e14\u4e0d\u5c0f\u4e8e6\u4f4d");
                    return;
                }
                String psw2 = mBinding.editPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(psw2) || psw2.length() < 6) {
                    TBToast.show("\u8bf7\u8f93\u5165\u786e\u8ba4\u5bc6\u7801\uff0c\u4e14\u4e0d\u5c0f\u4e8e6\u4f4d");
                    return;
                }
                // Both fields are already at least 6 characters here, so this catches only a
                // mismatch, such as "123456" against "123457".
                if (!psw1.equals(psw2)) {
                    TBToast.show("\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4");
                    return;
                }
                // psw1 and psw2 are equal at this point, so submit receives either one.
                settingListener.submit(psw1);
                this.dismiss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    public interface ISettingListener {
        void cancel();


        void submit(String password);
    }


}
