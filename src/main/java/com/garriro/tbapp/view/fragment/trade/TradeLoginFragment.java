/*
 * Shows a trading-account login form, passes the account, password, account type and disclaimer
 * choice to a TradeLoginContract presenter, and carries out the presenter's callbacks on the view.
 * The fragment registers with the default EventBus when its view is created and unregisters in
 * onDestroyView. A SocketServiceLoginSuccessEvent sets the shared login flag and runs finishSelf.
 * finishSelf stores the password under the account name, or an empty string when saving is off,
 * and records agreement to the disclaimer in shared preferences, which later sets the disclaimer
 * checkbox in initView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.contract.TradeLoginContract;
import com.garriro.tbapp.event.SocketServiceLoginSuccessEvent;
import com.garriro.tbapp.model.TradeDataManager;
import com.garriro.tbapp.presenter.TradeLoginPresenter;
import com.garriro.tbapp.view.dialog.ResponsibilityDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeLoginFragment extends BaseFragment implements TradeLoginContract.View {

    @BindView(R.id.edit_trade_account)
    TextView editTradeAccount;
    @BindView(R.id.edit_trade_password)
    EditText editTradePassword;
    @BindView(R.id.btn_trade_login)
    Button btnTradeLogin;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;
    @BindView(R.id.tv_responsibility)
    TextView tvResponsibility;
    @BindView(R.id.cb_hint)
    CheckBox cbHint;
    @BindView(R.id.img_password_switch)
    ImageView imgPasswordSwitch;
    @BindView(R.id.img_select_type)
    ImageView imgSelectType;
    @BindView(R.id.ll_trade_type)
    LinearLayout llTradeType;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Created in onCreateView with the host activity and this fragment as its view.
     */
    private TradeLoginContract.Presenter mPresenter;

    /**
     * Tracks whether the password is shown as plain text; it starts false (masked) and toggles on
     * each tap of imgPasswordSwitch.
     */
    private boolean isPasswordOpen = false;

    /**
     * TextWatcher with empty bodies, so an anonymous subclass overrides only the callback it
     * needs.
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

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static TradeLoginFragment newInstance() {
        Bundle args = new Bundle();
        TradeLoginFragment fragment = new TradeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_login, container, false);
        mPresenter = new TradeLoginPresenter(_mActivity, this);
        // Balanced by unregister in onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // setFlags replaces all paint flags with UNDERLINE_TEXT_FLAG, which underlines the
        // disclaimer text.
        tvResponsibility.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPresenter.onCreate();
        // Seeds the presenter with whatever the fields already hold. After this, the password is
        // kept in sync by the watcher, while no watcher is added to the account field.
        mPresenter.setAccount(editTradeAccount.getText().toString());
        mPresenter.setAccountPassword(editTradePassword.getText().toString());
        editTradePassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mPresenter.setAccountPassword(s.toString());
            }
        });
        // The listener is attached before the stored agreement is applied, so the setChecked call
        // below also reports that value to the presenter whenever it changes the checkbox state.
        cbHint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setHideChecked(isChecked);
            }
        });
        // Defaults to false when the key has never been stored.
        boolean isAgree = SharedPreferenceHelper.getBoolean("agreement", false);
        if (isAgree) {
            cbHint.setChecked(true);
        } else {
            cbHint.setChecked(false);
        }
    }

    /**
     * Tapping the account field opens the type selector, just as the arrow image does.
     */
    @OnClick({R.id.btn_trade_login, R.id.img_password_switch, R.id.edit_trade_account,
            R.id.img_select_type, R.id.tv_responsibility})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_trade_login:
                mPresenter.onClickedLogin();
                break;
            case R.id.img_select_type:
            case R.id.edit_trade_account:
                mPresenter.onClickedTypeSelector(imgSelectType);
                break;
            case R.id.img_password_switch:
                // Example: the first tap sets isPasswordOpen to true, selects the icon and shows
                // the text; a second tap restores the masking transformation.
                isPasswordOpen = !isPasswordOpen;
                imgPasswordSwitch.setSelected(isPasswordOpen);
                if (isPasswordOpen) {
                    editTradePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editTradePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_responsibility:
                // A new dialog is created on each tap. submit checks the box and stores the
                // agreement; cancel only unchecks the box and leaves any stored agreement as it
                // was.
                ResponsibilityDialogFragment rdf = new ResponsibilityDialogFragment();
                rdf.setDialogDismissListener(new ResponsibilityDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit() {
                        cbHint.setChecked(true);
                        SharedPreferenceHelper.putBoolean("agreement", true);
                    }

                    @Override
                    public void cancel() {
                        cbHint.setChecked(false);
                    }
                });
                // Shown through the activity's platform FragmentManager.
                rdf.show(_mActivity.getFragmentManager(), ResponsibilityDialogFragment.class.getSimpleName());
                break;
            default:
                break;
        }
    }

    /**
     * Posts the login-success event first, then saves or blanks the password, using the account
     * text as the key. The null checks skip the save when the account view is not bound.
     */
    @Override
    public void finishSelf() {
        EventBus.getDefault().post(new SocketServiceLoginSuccessEvent());
        if (isCheckedSave()) {
            if (editTradeAccount != null) {
                SharedPreferenceHelper.putString(editTradeAccount.getText().toString(), editTradePassword.getText().toString());
            }
        } else {
            if (editTradeAccount != null) {
                SharedPreferenceHelper.putString(editTradeAccount.getText().toString(), "");
            }
        }
        // Agreement is recorded each time finishSelf runs, whether or not cbHint is checked.
        SharedPreferenceHelper.putBoolean("agreement", true);
        hideLoading();
    }

    @Override
    public void showLoading(String text) {
        showProgressDialog(text);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialogIfShowing();
    }

    /**
     * Toast, alert, intent and result requests from the presenter are accepted but do nothing;
     * getIntent always returns null.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showAlertDialog(String alert) {

    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public void setResult(int resultCode, Intent data) {

    }

    /**
     * Example: setAccount("A") with a non-empty stored password for "A" fills the password field
     * (which the watcher also forwards), passes it to the presenter and checks cbPassword. An
     * empty account or an empty stored value leaves the password and the checkbox untouched.
     */
    @Override
    public void setAccount(String account) {
        editTradeAccount.setText(account);
        if (!TextUtils.isEmpty(account)) {
            String savePassword = SharedPreferenceHelper.getString(account);
            if (!TextUtils.isEmpty(savePassword)) {
                editTradePassword.setText(savePassword);
                mPresenter.setAccountPassword(savePassword);
                cbPassword.setChecked(true);
            }
        }
    }

    @Override
    public void setPassword(String password) {
        editTradePassword.setText(password);
    }

    @Override
    public void enableLogin(boolean isEnabled) {
        btnTradeLogin.setEnabled(isEnabled);
    }

    @Override
    public boolean isCheckedAlert() {
        return cbHint.isChecked();
    }

    /**
     * Returns false when the checkbox is not bound, and finishSelf then stores an empty password.
     */
    @Override
    public boolean isCheckedSave() {
        if (cbPassword != null) {
            return cbPassword.isChecked();
        }
        return false;
    }

    @Override
    public void setBtnText(String text) {
        btnTradeLogin.setText(text);
    }

    @Override
    public String getBtnText() {
        return btnTradeLogin.getText().toString();
    }

    /**
     * Updates the label and passes the same value on to the presenter.
     */
    @Override
    public void setAccountType(String accountType) {
        tvType.setText(accountType);
        mPresenter.setAccountType(accountType);
    }

    /**
     * finishSelf posts this same event type, so the login flag is set before calling it. When the
     * re-posted event arrives, the flag is already true and the handler returns, which ends the
     * cycle.
     */
    @Subscribe
    public void SocketServiceLoginSuccessEventSubscribe(SocketServiceLoginSuccessEvent event) {
        if (!TradeDataManager.getInstance().getLogin().isLogin()) {
            TradeDataManager.getInstance().getLogin().setLogin(true);
            finishSelf();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters after the superclass has torn down the view; no events are delivered after
        // this.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
