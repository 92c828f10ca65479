/*
 * ButterKnife binding for AccountDetailActivity. The constructor looks up each of the 21 TextView
 * ids in a root view and assigns the result to the activity's package-visible field of the same
 * role, and unbind clears them again. ButterKnife.bind in the activity creates this object, and
 * unbind may run only once.
 */
package com.garriro.tbapp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which also marks the binding
     * as cleared.
     */
    private AccountDetailActivity target;

    /**
     * Binding from an activity searches its window's decor view, the root that holds the layout
     * from setContentView, so the content view must be set first.
     */
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws IllegalStateException
     * when an id is absent from source or the view is not a TextView, naming the quoted field in
     * the message. Lookups run in field order, so the first missing view aborts all later ones.
     */
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.tvEarlyEquity = Utils.findRequiredViewAsType(source, R.id.tv_early_equity, "field 'tvEarlyEquity'", TextView.class);
        target.tvCurrentEquity = Utils.findRequiredViewAsType(source, R.id.tv_current_equity, "field 'tvCurrentEquity'", TextView.class);
        target.tvValueEquity = Utils.findRequiredViewAsType(source, R.id.tv_value_equity, "field 'tvValueEquity'", TextView.class);
        target.tvOptionValue = Utils.findRequiredViewAsType(source, R.id.tv_option_value, "field 'tvOptionValue'", TextView.class);
        target.tvUsableCapital = Utils.findRequiredViewAsType(source, R.id.tv_usable_capital, "field 'tvUsableCapital'", TextView.class);
        target.tvCapitalUsablePercent = Utils.findRequiredViewAsType(source, R.id.tv_capital_usable_percent, "field 'tvCapitalUsablePercent'", TextView.class);
        target.tvCloseProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_close_profit_and_loss, "field 'tvCloseProfitAndLoss'", TextView.class);
        target.tvCloseProfitAndLossPercent = Utils.findRequiredViewAsType(source, R.id.tv_close_profit_and_loss_percent, "field 'tvCloseProfitAndLossPercent'", TextView.class);
        target.tvAttentionProfit = Utils.findRequiredViewAsType(source, R.id.tv_attention_profit, "field 'tvAttentionProfit'", TextView.class);
        target.tvAttentionPercent = Utils.findRequiredViewAsType(source, R.id.tv_attention_percent, "field 'tvAttentionPercent'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvPendingDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pending_deposit, "field 'tvPendingDeposit'", TextView.class);
        target.tvBlockingDeposit = Utils.findRequiredViewAsType(source, R.id.tv_blocking_deposit, "field 'tvBlockingDeposit'", TextView.class);
        target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.tvPendingCharge = Utils.findRequiredViewAsType(source, R.id.tv_pending_charge, "field 'tvPendingCharge'", TextView.class);
        target.tvEnterDeposit = Utils.findRequiredViewAsType(source, R.id.tv_enter_deposit, "field 'tvEnterDeposit'", TextView.class);
        target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        target.tvAdvisable = Utils.findRequiredViewAsType(source, R.id.tv_advisable, "field 'tvAdvisable'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountDetailActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops holding the activity.
        this.target = null;

        // Nulling every field drops the activity's references to its views, so code running after
        // unbind sees null rather than a detached view.
        target.tvDate = null;
        target.tvCurrency = null;
        target.tvEarlyEquity = null;
        target.tvCurrentEquity = null;
        target.tvValueEquity = null;
        target.tvOptionValue = null;
        target.tvUsableCapital = null;
        target.tvCapitalUsablePercent = null;
        target.tvCloseProfitAndLoss = null;
        target.tvCloseProfitAndLossPercent = null;
        target.tvAttentionProfit = null;
        target.tvAttentionPercent = null;
        target.tvDeposit = null;
        target.tvPendingDeposit = null;
        target.tvBlockingDeposit = null;
        target.tvPremium = null;
        target.tvCharge = null;
        target.tvPendingCharge = null;
        target.tvEnterDeposit = null;
        target.tvWithdraw = null;
        target.tvAdvisable = null;
    }
}
