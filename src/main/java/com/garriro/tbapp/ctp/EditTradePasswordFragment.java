/*
 * Lets the user change the trading-account password through the trader API's account password
 * update, with the currency fixed to CNY. The button handler validates the old, new and repeated
 * fields, then builds the request from the broker manager's auth code and broker id and sends it.
 * The outcome arrives asynchronously as a TradingPasswordUpdateResult on RxBus. initView
 * subscribes to it and onDestroyView unsubscribes, and in between each result shows a success or
 * error toast. initView must run before a click, since it sets mBrokerManager.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcTradingAccountPasswordUpdateField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbapp.databinding.EditTradePasswordFragmentBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import rx.Subscription;

public class EditTradePasswordFragment extends BaseContentFragment {

    /**
     * Active from initView until onDestroyView. The handler shows a toast for every
     * TradingPasswordUpdateResult, whatever request it answers.
     */
    private Subscription tradingPasswordUpdateResultSubscription;

    private CTPBrokerManager mBrokerManager;
    private EditTradePasswordFragmentBinding binding;

    public static EditTradePasswordFragment newInstance() {
        Bundle args = new Bundle();
        EditTradePasswordFragment fragment = new EditTradePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context rather than the inflater argument, so container
        // must not be null.
        binding = EditTradePasswordFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // The subscription is created in initView, before the click listener, so the reply to any
        // click sent from this screen has a receiver.
        tradingPasswordUpdateResultSubscription = RxBus.getInstance().toObservable(TradingPasswordUpdateResult.class).subscribe(result -> handlerUpdateResult(result));
        binding.btnChangePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangePswClick();
            }
        });
    }


    private void accountPasswordUpdate(String oldPassword, String newPassword) {
        CThostFtdcTradingAccountPasswordUpdateField thostFtdcTradingAccountPasswordUpdateField = new CThostFtdcTradingAccountPasswordUpdateField();
        // The auth code fills the account id field, just as the login-password screen uses it for
        // the user id.
        thostFtdcTradingAccountPasswordUpdateField.setAccountID(mBrokerManager.getAuthCode());
        thostFtdcTradingAccountPasswordUpdateField.setBrokerID(mBrokerManager.getBrokerId());
        // The currency is a fixed literal, so only the CNY account's password is changed.
        thostFtdcTradingAccountPasswordUpdateField.setCurrencyID("CNY");
        thostFtdcTradingAccountPasswordUpdateField.setOldPassword(oldPassword);
        thostFtdcTradingAccountPasswordUpdateField.setNewPassword(newPassword);
        CTPAPI.traderApi.ReqTradingAccountPasswordUpdate(thostFtdcTradingAccountPasswordUpdateField, mBrokerManager.getRequestId());
    }

    private void handlerUpdateResult(TradingPasswordUpdateResult updatedResult) {
        // An error code of 0 shows the success string; any other code shows the reply's own error
        // message.
        if (updatedResult.getResultField().getErrorCode() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(updatedResult.getResultField().getErrorMsg());
        }
    }

    /**
     * Public, so it can be called from outside, but it reads the binding from onCreateView and the
     * manager from initView, which must both have run. The checks stop at the first failure:
     * missing old password, missing new password, a length outside 8 to 14 (e.g. 15 characters
     * fails), missing confirmation, then a mismatch.
     */
    public void onChangePswClick() {
        hideSoftInput();
        if (TextUtils.isEmpty(binding.editOriginalPsw.getText())) {
            TBToast.show("请输入原密码");
            return;
        }
        String originalPsw = binding.editOriginalPsw.getText().toString();
        if (TextUtils.isEmpty(binding.editNewPsw.getText())) {
            TBToast.show("请输入新密码");
            return;
        }
        String newPsw = binding.editNewPsw.getText().toString();
        if (newPsw.length() < 8 || newPsw.length() > 14) {
            TBToast.show("密码限制8-14位字母或数字");
            return;
        }
        if (TextUtils.isEmpty(binding.editAgainPsw.getText())) {
            TBToast.show("请再次输入新密码");
            return;
        }
        String againPsw = binding.editAgainPsw.getText().toString();
        if (!againPsw.equals(newPsw)) {
            TBToast.show("两次密码输入不一致");
            return;
        }
        // This event name differs from the login-password screen, so the two changes are counted
        // separately, and only after validation passes.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ChangeTrade");
        accountPasswordUpdate(originalPsw, newPsw);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解注册事件
        RxBus.getInstance().UnSubscribe(tradingPasswordUpdateResultSubscription);
    }
}
