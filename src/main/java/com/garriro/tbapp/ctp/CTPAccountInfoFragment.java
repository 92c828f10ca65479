/*
 * Shows the trading account summary each time a TradingAccountFieldResult is posted on RxBus after
 * initView subscribes. Each result with an account field is first passed up to the parent
 * CTPBottomInfoFragment. Its amounts are then written to the text views through
 * Utils.getDecimalValueString with 1 as the second argument. The profit figures turn red when
 * positive and green otherwise. A result without an account field shows the error message of its
 * result field as a toast. The subscription is released in onDestroyView together with the
 * binding.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.TradingAccountFieldResult;
import com.garriro.tbapp.databinding.FragmentCtpAccountInfoBinding;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import rx.Subscription;

public class CTPAccountInfoFragment extends BaseContentFragment {

    private FragmentCtpAccountInfoBinding binding;

    private Subscription mAccountSubscription;

    public static CTPAccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPAccountInfoFragment fragment = new CTPAccountInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpAccountInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class).subscribe(tradingAccountFieldResult -> {
            handlerAccountResult(tradingAccountFieldResult);
        });
    }

    private void handlerAccountResult(TradingAccountFieldResult tradingAccountFieldResult) {
        if (tradingAccountFieldResult.getAccountField() != null) {
            TradingAccountField accountField = tradingAccountFieldResult.getAccountField();

            // Casting null gives null, so the parent is skipped when there is none; any parent
            // that exists must be a CTPBottomInfoFragment or the cast throws.
            if(((CTPBottomInfoFragment)getParentFragment()) != null){
                ((CTPBottomInfoFragment)getParentFragment()).setAccountField(accountField);
            }
            binding.tvAccount.setText(accountField.getAccountID());
            binding.tvBalance.setText(Utils.getDecimalValueString(accountField.getBalance(), 1));//账号权益

            // Daily profit is position profit plus close profit; for example 150 and -200 give
            // -50, which is shown in green.
            binding.tvDayProfit.setText(Utils.getDecimalValueString(accountField.getPositionProfit() + accountField.getCloseProfit(), 1));//当日盈亏
            // Zero counts as not positive, so a flat day is shown in green, like a loss.
            if ((accountField.getPositionProfit() + accountField.getCloseProfit()) > 0) {
                binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            binding.tvCommission.setText(Utils.getDecimalValueString(accountField.getCommission(), 1));//手续费

            binding.tvPositionProfit.setText(Utils.getDecimalValueString(accountField.getPositionProfit(), 1));
            if (accountField.getPositionProfit() > 0) {
                binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            binding.tvCloseProfit.setText(Utils.getDecimalValueString(accountField.getCloseProfit(), 1));
            if (accountField.getCloseProfit() > 0) {
                binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            binding.tvExchangeMargin.setText(Utils.getDecimalValueString(accountField.getExchangeMargin(), 1));//交易所保证金

            binding.tvWithdraw.setText(Utils.getDecimalValueString(accountField.getWithdraw(), 1));
            binding.tvAvailable.setText(Utils.getDecimalValueString(accountField.getAvailable(), 1));
            binding.tvWithdrawQuota.setText(Utils.getDecimalValueString(accountField.getWithdrawQuota(), 1));

            binding.tvInterest.setText(Utils.getDecimalValueString(accountField.getInterest(), 1));
            binding.tvDeposit.setText(Utils.getDecimalValueString(accountField.getDeposit(), 1));

        } else {
            // This branch assumes getResultField is non-null whenever the account field is
            // missing.
            TBToast.show(tradingAccountFieldResult.getResultField().getErrorMsg());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;

        // Unsubscribing here keeps a later account result from writing to the binding that was
        // just cleared.
        RxBus.getInstance().UnSubscribe(mAccountSubscription);
    }
}
