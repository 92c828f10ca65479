/*
 * Screen for moving money from a bank account into a futures account through the CTP trader API,
 * and for querying the bank balance first. Bank account details come from setBankAccount or, for
 * the balance query, from the hosting CTPTransferActivity. A successful BankAccountMoneyResult
 * makes the fragment send a notice query, and the balance label is filled from
 * QueryAccountFieldResult. The transfer button checks the trade password, bank password and amount
 * before sending the transfer request; the outcome comes back as BankToFutureResult or
 * BankToFutureTransferFieldResult and is reported by toast. All four RxBus subscriptions are made
 * in initView and released in onDestroyView.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcQryNoticeField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqQueryAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.field.BankToFutureResult;
import com.garriro.tbapp.ctp.result.BankAccountMoneyResult;
import com.garriro.tbapp.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbapp.ctp.result.QueryAccountFieldResult;
import com.garriro.tbapp.databinding.FragmentBankToFutureTransferBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import rx.Subscription;

public class TransferBankToFutureFragment extends BaseContentFragment {

    private FragmentBankToFutureTransferBinding binding;
    private AccountRegisterField mRegisterField;
    private CTPBrokerManager mBrokerManager;
    private Subscription bankAccountMoneyResultSubscription;
    private Subscription queryAccountFieldResultSubscription;
    private Subscription bankToFutureTransferFieldResultSubscription;
    /**
     * Each subscription listens for one result type and routes it to its handler below.
     */
    private Subscription bankTOFutureResultSubscription;

    public static TransferBankToFutureFragment newInstance() {
        Bundle args = new Bundle();
        TransferBankToFutureFragment fragment = new TransferBankToFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBankToFutureTransferBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        bankAccountMoneyResultSubscription = RxBus.getInstance().toObservable(BankAccountMoneyResult.class)
                .subscribe(bankAccountMoneyResult -> handlerBankMoneyResult(bankAccountMoneyResult));
        queryAccountFieldResultSubscription = RxBus.getInstance().toObservable(QueryAccountFieldResult.class)
                .subscribe(queryAccountFieldResult -> handlerBankMoneyNotice(queryAccountFieldResult));
        bankToFutureTransferFieldResultSubscription = RxBus.getInstance().toObservable(BankToFutureTransferFieldResult.class)
                .subscribe(bankToFutureTransferFieldResult -> handlerTransferResult(bankToFutureTransferFieldResult));
        bankTOFutureResultSubscription = RxBus.getInstance().toObservable(BankToFutureResult.class)
                .subscribe(bankToFutureResult -> handlerBankToFuture(bankToFutureResult));
        binding.tvSearchBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trade password is required for the balance query; it is sent with an
                // empty bank password.
                if(TextUtils.isEmpty(binding.editCrash.getText())){
                    TBToast.show("请先输入交易密码");
                    return;
                }
                String tradePas = binding.editCrash.getText().toString();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "BankMoney");
                reqBankAccountMoneyByFuture(tradePas,"");
                // The transfer button is enabled as soon as a balance request is sent, without
                // waiting for its reply; a successful transfer disables it again.
                binding.btnTransfer.setEnabled(true);
            }
        });
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(binding.editCrash.getText())){
                    TBToast.show("请先输入交易密码");
                    return;
                }
                String tradePas = binding.editCrash.getText().toString();
                if(TextUtils.isEmpty(binding.editBank.getText())){
                    TBToast.show("请先输入银行密码");
                    return;
                }
                String bankPas = binding.editBank.getText().toString();
                if(TextUtils.isEmpty(binding.editCrashDetail.getText())){
                    TBToast.show("请先输入转账金额");
                    return;
                }
                String money = binding.editCrashDetail.getText().toString();
                double tradeMoney;
                try {
                    // Input such as "100.5" parses and goes through; text such as "abc" shows an
                    // error toast and nothing is sent. There is no range check, so 0 or -5 is sent
                    // as typed.
                    tradeMoney = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入正确的转账金额");
                    return;
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "BankToFuture");
                bankToFutureByFuture(tradePas,bankPas,tradeMoney);
            }
        });
    }

    public void setBankAccount(AccountRegisterField field){
        mRegisterField = field;
        // Writes into the binding, so this must be called while the view exists.
        binding.tvBankCode.setText(field.getBankAccount());
    }

    private void reqBankAccountMoneyByFuture(String pas,String bankPas){
        // Falls back to the host activity's account; the cast requires the host to be
        // CTPTransferActivity.
        if(mRegisterField == null){
            mRegisterField = ((CTPTransferActivity)getActivity()).getBankAccount();
        }
        // If neither source has an account, a toast is shown and no request is sent.
        if(mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        // Most fields are copied from the registered bank account; the bank branch is fixed.
        CThostFtdcReqQueryAccountField field = new CThostFtdcReqQueryAccountField();
        field.setTradeCode("204002");
        field.setBrokerID(mRegisterField.getBrokerID());
        field.setBankID(mRegisterField.getBankID());
        field.setAccountID(mRegisterField.getAccountID());
        field.setBankBranchID("0000");
        field.setSecuPwdFlag('1');
        field.setBankPwdFlag('0');
        field.setVerifyCertNoFlag('1');
        field.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        field.setBankAccount(mRegisterField.getBankAccount());
        field.setBankPassWord(bankPas);
        field.setPassword(pas);
        field.setCurrencyID(mRegisterField.getCurrencyID());
        field.setRequestID(mBrokerManager.getRequestId());
        field.setTID(mRegisterField.getTID());

        CTPAPI.traderApi.ReqQueryBankAccountMoneyByFuture(field,mBrokerManager.getRequestId());
    }

    private void handlerBankMoneyResult(BankAccountMoneyResult bankAccountMoneyResult){
        // A reply without a result field is ignored without feedback.
        if(bankAccountMoneyResult.getResultField() == null){
            return;
        }
        if(bankAccountMoneyResult.getResultField().getErrorCode() == 0){
            CThostFtdcQryNoticeField field = new CThostFtdcQryNoticeField();
            field.setBrokerID(mBrokerManager.getBrokerId());
            // Success leads straight to a notice query for this broker; failure shows the server's
            // error message.
            CTPAPI.traderApi.ReqQryNotice(field,mBrokerManager.getRequestId());
        } else {
            TBToast.show(bankAccountMoneyResult.getResultField().getErrorMsg());
        }
    }

    private void bankToFutureByFuture(String pas,String bankPas,double tradeMoney){
        // Unlike the balance query there is no fallback to the activity, so an account must
        // already be set by setBankAccount or by an earlier balance query.
        if(mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        CThostFtdcReqTransferField field = new CThostFtdcReqTransferField();
        field.setTradeCode("202001");
        field.setBankID(mRegisterField.getBankID());
        field.setBankBranchID("0000");
        // Broker ID comes from the broker manager here, whereas the balance query takes it from
        // the registered account.
        field.setBrokerID(mBrokerManager.getBrokerId());
        field.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        field.setBankAccount(mRegisterField.getBankAccount());
        field.setBankPassWord(bankPas);
        field.setAccountID(mRegisterField.getAccountID());
        field.setPassword(pas);
        // Currency is fixed here, whereas the balance query uses the registered account's
        // currency.
        field.setCurrencyID("CNY");
        field.setTradeAmount(tradeMoney);
        field.setRequestID(mBrokerManager.getRequestId());
        field.setSecuPwdFlag('1');

        CTPAPI.traderApi.ReqFromBankToFutureByFuture(field,mBrokerManager.getRequestId());
    }

    private void handlerBankToFuture(BankToFutureResult bankToFutureResult){
        if(bankToFutureResult.isSuccess()){
            TBToast.show("转账成功");
            // Stays disabled until the next balance query enables it again.
            binding.btnTransfer.setEnabled(false);
        } else {
            TBToast.show(bankToFutureResult.getMessage());
        }
    }

    private void handlerBankMoneyNotice(QueryAccountFieldResult queryAccountFieldResult){
        if(queryAccountFieldResult.getField() == null){
            return;
        }
        if(queryAccountFieldResult.getField().getErrorID() == 0){
            // Concatenating with an empty string turns the double into text, e.g. 1500.0 shows as
            // "1500.0".
            binding.tvBank.setText(queryAccountFieldResult.getField().getBankFetchAmount()+"");
        } else {
            TBToast.show(queryAccountFieldResult.getField().getErrorMsg());
        }
    }

    private void handlerTransferResult(BankToFutureTransferFieldResult bankToFutureTransferFieldResult){
        // An error ID of 0 shows the shared success string; any other value shows the server's
        // message.
        if(bankToFutureTransferFieldResult.getTransferField().getErrorID() == 0){
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(bankToFutureTransferFieldResult.getTransferField().getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and all four subscriptions are released in the same call.
        binding = null;
        RxBus.getInstance().UnSubscribe(bankAccountMoneyResultSubscription,queryAccountFieldResultSubscription,
                bankToFutureTransferFieldResultSubscription,bankTOFutureResultSubscription);
    }
}
