/*
 * Collects a phone number and a verification code and passes them to an IBindSettingListener that
 * performs the request and the binding. Two optional strings from the arguments are read in
 * onCreate into name and wx and filled into the name and password fields. The password row is
 * hidden when the second string is empty. Tapping the get-code view checks the phone number,
 * stores it, disables the view and asks the listener for a code. The host then drives the
 * countdown label through setViewType. Submitting needs a non-empty code and sends the stored
 * phone and the code to the listener before dismissing.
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
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentPhoneBindDialogBinding;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

public class PhoneBindDialogFragment extends DialogFragment {

    private FragmentPhoneBindDialogBinding mBinding;
    private IBindSettingListener iListener;
    private String name;
    private String wx;
    private String phone;
    private String code;

    public void setSettingListener(IBindSettingListener iListener) {
        this.iListener = iListener;
    }

    /**
     * Empty or null strings are left out of the Bundle, so onCreate reads null for them and that
     * null is passed on to TBTextUtils.getTextWithDefault.
     */
    public static PhoneBindDialogFragment newDialogInstance(String flag, String link) {
        PhoneBindDialogFragment fragment = new PhoneBindDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(flag)) {
            args.putString("INTENT_KEYflag", flag);
        }
        if (!TextUtils.isEmpty(link)) {
            args.putString("link", link);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        wx = getArguments().getString("link");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout's own drawing is
        // visible around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentPhoneBindDialogBinding.inflate(inflater);
        mBinding.btnCancel.setOnClickListener((View v) -> onViewClicked(v));
        mBinding.btnSubmit.setOnClickListener((View v) -> onViewClicked(v));
        mBinding.tvGetCode.setOnClickListener((View v) -> onViewClicked(v));
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.editName.setText(TBTextUtils.getTextWithDefault(name));
        mBinding.editPassword.setText(TBTextUtils.getTextWithDefault(wx));
        // The password row is shown only when a link string was supplied; for example,
        // newDialogInstance("x", null) hides it.
        if (TextUtils.isEmpty(wx)) {
            mBinding.llUserPassword.setVisibility(View.GONE);
        } else {
            mBinding.llUserPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so setViewType and onViewClicked may only run
        // while the view exists.
        mBinding = null;
    }

    /**
     * Countdown driven by the host: with 45 the view is disabled and reads "45 s", and with 0 or
     * less the original label returns and the view is enabled again.
     */
    public void setViewType(int second) {
        if (second <= 0) {
            mBinding.tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            mBinding.tvGetCode.setEnabled(true);
        } else {
            mBinding.tvGetCode.setEnabled(false);
            String time = second + " s";
            mBinding.tvGetCode.setText(time);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_submit:
                // The code is read at submit time, but phone is the value stored at the last
                // get-code tap, not the current text of the phone field.
                code = mBinding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    TBToast.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    return;
                }
                iListener.doPhoneBind(phone, code);
                this.dismiss();
                break;
            case R.id.tv_get_code:
                phone = mBinding.editPhone.getText().toString();
                // The view is disabled before asking for the code and is re-enabled only when
                // setViewType later receives 0 or less.
                if (!TextUtils.isEmpty(phone) && Utils.matchPhoneNumFormat(phone)) {
                    mBinding.tvGetCode.setEnabled(false);
                    iListener.getCode(phone);
                } else {
                    TBToast.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                }
                break;
        }
    }


    public interface IBindSettingListener {
        void getCode(String phone);

        void doPhoneBind(String phone, String code);
    }
}
