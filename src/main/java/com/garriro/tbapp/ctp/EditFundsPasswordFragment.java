/*
 * Lets the user change the password sent through the trader API's user password update. The button
 * handler checks the three text fields, then builds the request from the broker manager's auth
 * code and broker id and sends it. The result does not come back from the call; it arrives later
 * as a UserPasswordUpdateResult on RxBus, which initView subscribes to and onDestroyView
 * unsubscribes from, and a toast then shows either success or the error text. initView must run
 * before any click, because it sets mBrokerManager.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcUserPasswordUpdateField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.result.UserPasswordUpdateResult;
import com.garriro.tbapp.databinding.EditFundsPasswordFragmentBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import rx.Subscription;

public class EditFundsPasswordFragment extends BaseContentFragment {

    /**
     * Active from initView until onDestroyView. While it is active, every UserPasswordUpdateResult
     * on the bus produces a toast, because the handler does not compare request ids.
     */
    private Subscription  userPasswordUpdateResultSubscription;

    private CTPBrokerManager mBrokerManager;
    private EditFundsPasswordFragmentBinding binding;

    public static EditFundsPasswordFragment newInstance() {
        Bundle args = new Bundle();
        EditFundsPasswordFragment fragment = new EditFundsPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context instead of the given inflater, so container must
        // be non-null here.
        binding = EditFundsPasswordFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // The lambda runs for every UserPasswordUpdateResult posted while subscribed, including
        // replies to requests this screen did not send.
        userPasswordUpdateResultSubscription = RxBus.getInstance().toObservable(UserPasswordUpdateResult.class).subscribe(result -> handlerPasswordResult(result));
        binding.btnChangePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangePswClick();
            }
        });
    }

    private void userPasswordUpdate(String oldPassword, String newPassword) {
        CThostFtdcUserPasswordUpdateField thostFtdcUserPasswordUpdateField = new CThostFtdcUserPasswordUpdateField();
        // The broker manager's auth code serves as the user id. The request id comes from the
        // broker manager at send time.
        thostFtdcUserPasswordUpdateField.setUserID(mBrokerManager.getAuthCode());
        thostFtdcUserPasswordUpdateField.setBrokerID(mBrokerManager.getBrokerId());
        thostFtdcUserPasswordUpdateField.setOldPassword(oldPassword);
        thostFtdcUserPasswordUpdateField.setNewPassword(newPassword);
        CTPAPI.traderApi.ReqUserPasswordUpdate(thostFtdcUserPasswordUpdateField, mBrokerManager.getRequestId());
    }

    private void handlerPasswordResult(UserPasswordUpdateResult updateResult) {
        // An error code of 0 counts as success; any other code shows the error message exactly as
        // the reply carries it.
        if (updateResult.getResultField().getErrorCode() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(updateResult.getResultField().getErrorMsg());
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: old password present, new
     * password present and 8 to 14 characters long, then confirmation present and equal. For
     * example, a 7-character new password stops at the length check even when the confirmation is
     * empty.
     */
    private void onChangePswClick() {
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
        // The analytics event is sent only after every check has passed, right before the request.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ChangeFunds");
        userPasswordUpdate(originalPsw, newPsw);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // 解注册事件
        RxBus.getInstance().UnSubscribe(userPasswordUpdateResultSubscription);
    }
}
