/*
 * Lets the user move margin money from the futures account to the bank: the button handler checks
 * the trade password, bank password and amount in that order, then futureToBankToByFuture builds a
 * CTP transfer request from the bank registration in mRegisterField and sends it through
 * CTPAPI.traderApi. The reply arrives later on RxBus as a FutureToBankTransferFieldResult and is
 * shown as a toast. That subscription lives from initView until onDestroyView. getAccountInfo
 * sends a trading-account query, and CTPTransferActivity passes the reply back through
 * setTradingAccountField to show the withdrawable amount.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.FutureToBankTransferFieldResult;
import com.garriro.tbapp.databinding.FragmentFutureToBankToTransferBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import rx.Subscription;

/**
 * 保证金转出到银行
 */
public class TransferFutureToBankFragment extends BaseContentFragment {
    private FragmentFutureToBankToTransferBinding binding;

    private CTPBrokerManager mBrokerManager;
    /**
     * Bank registration used to fill the transfer request; null until the activity calls
     * setBankAccount or the fallback in futureToBankToByFuture fills it.
     */
    private AccountRegisterField mRegisterField;
    /**
     * Kept so onDestroyView can release the bus subscription; otherwise results would still reach
     * this fragment after its view is gone.
     */
    private Subscription futureToBankTransferFieldResultSubscription;
    public TransferFutureToBankFragment() {
        // Required empty public constructor
    }

    public static TransferFutureToBankFragment newInstance() {
        final Bundle args = new Bundle();
        final TransferFutureToBankFragment fragment = new TransferFutureToBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Uses the container's context, so this fragment expects a non-null container.
        binding = FragmentFutureToBankToTransferBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // Subscribes on every initView; each subscription is paired with the UnSubscribe in
        // onDestroyView.
        futureToBankTransferFieldResultSubscription = RxBus.getInstance().toObservable(FutureToBankTransferFieldResult.class)
                .subscribe(futureToBankTransferFieldResult -> handlerTransferResult(futureToBankTransferFieldResult));

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tradePas;
                String bankPas;
                String money;
                // The first empty field stops the submit with its own toast, so only one message
                // shows at a time.
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入交易密码");
                    return;
                }else {
                    tradePas = binding.editCrash.getText().toString();
                }
                if (TextUtils.isEmpty(binding.editBank.getText())) {
                    TBToast.show("请先输入银行密码");
                    return;
                }else {
                    bankPas = binding.editBank.getText().toString();
                }

                if (TextUtils.isEmpty(binding.editCrashDetail.getText())) {
                    TBToast.show("请先输入转账金额");
                    return;
                }else {
                    money = binding.editCrashDetail.getText().toString();
                }
                final double transferMoney;
                // Only the number format is checked here: "100.5" becomes 100.5, while "abc"
                // throws and shows the toast instead of sending.
                try {
                    transferMoney = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入正确的转账金额");
                    return;
                }
                //友盟统计
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "FutureToBank");

                futureToBankToByFuture(tradePas, bankPas, transferMoney);
            }
        });
    }

    /**
     * 设置银行开户账户
     */
    public void setBankAccount(AccountRegisterField field){
        mRegisterField = field;
        // Writes to the binding, so this must run after onCreateView has inflated the view.
        binding.tvBankCode.setText(field.getBankAccount());
    }

    /**
     * 设置期货账户可取资金
     */
    public void setTradingAccountField(TradingAccountField field){
        // Concatenating with "" turns the double into text, e.g. 1234.5 becomes "1234.5".
        binding.tvFuture.setText(field.getWithdrawQuota() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 期货-》银行转账
     * @param pas 交易密码
     * @param bankPas 银行密码
     * @param transferMoney 转账金额
     */
    private void futureToBankToByFuture(String pas, String bankPas, double transferMoney){
        // Falls back to the account cached by the host activity when setBankAccount has not run
        // yet; the cast requires the host to be CTPTransferActivity.
        if(mRegisterField == null) {
            mRegisterField = ((CTPTransferActivity)getActivity()).getBankAccount();
        }

        // Still null when the activity's account-register query has not answered successfully, so
        // no request is sent.
        if (mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        // The bank, branch and account fields come from the registration; the passwords and amount
        // come from the form.
        CThostFtdcReqTransferField transferField = new CThostFtdcReqTransferField();
        //交易代码
        transferField.setTradeCode("202002");
        //银行代码，根据查询到的银行 ID 选择
        transferField.setBankID(mRegisterField.getBankID());
        //营业部代码为 0000
        transferField.setBankBranchID("0000");
        transferField.setBrokerID(mBrokerManager.getBrokerId());

        transferField.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        //银行卡号
        transferField.setBankAccount(mRegisterField.getBankAccount());
        //银行密码
        transferField.setBankPassWord(bankPas);
        //账户号码
        transferField.setAccountID(mRegisterField.getAccountID());
        //交易密码
        transferField.setPassword(pas);
        //币种
        transferField.setCurrencyID("CNY");
        //金额
        transferField.setTradeAmount(transferMoney);

        transferField.setRequestID(mBrokerManager.getRequestId());
        transferField.setSecuPwdFlag('1');

        //转出
        CTPAPI.traderApi.ReqFromFutureToBankByFuture(transferField, mBrokerManager.getRequestId());
    }

    private void handlerTransferResult(FutureToBankTransferFieldResult result){
        // An error code of 0 means success; any other code shows the message carried in the
        // result.
        if (result.getResultField().getErrorCode() == 0){
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        }else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    /**
     * 查询账户信息
     */
    public void getAccountInfo() {
        // Uses the auth code as the investor ID and asks for CNY funds; the activity calls this
        // when the future-to-bank tab is selected.
        final CThostFtdcQryTradingAccountField tradingAccountField = new CThostFtdcQryTradingAccountField();
        tradingAccountField.setBrokerID(mBrokerManager.getBrokerId());
        tradingAccountField.setInvestorID(mBrokerManager.getAuthCode());
        tradingAccountField.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryTradingAccount(tradingAccountField, mBrokerManager.getRequestId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the subscription created in initView.
        RxBus.getInstance().UnSubscribe(futureToBankTransferFieldResultSubscription);
    }
}
