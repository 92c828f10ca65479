/*
 * Screen that shows one account's funds. It reads an AccountEntity from the "object" Parcelable
 * extra, closes at once if it is missing, and otherwise writes selected entity values into the
 * bound TextViews. ButterKnife binds the views in onCreate before initView runs, so setViewData
 * can use them.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.AccountEntity;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBMathUtils;

/**
 * 账户详情主界面
 */
public class AccountDetailActivity extends BaseTitleActivity {
    /**
     * Set only in initView, and non-null whenever setViewData runs.
     */
    private AccountEntity mAccountEntity;
    @BindView(R.id.tv_date)
    TextView tvDate;//日期
    @BindView(R.id.tv_currency)
    TextView tvCurrency;  //货币
    @BindView(R.id.tv_early_equity)
    TextView tvEarlyEquity;//初始股权
    @BindView(R.id.tv_current_equity)
    TextView tvCurrentEquity;//动态股权
    @BindView(R.id.tv_value_equity)
    TextView tvValueEquity;//估算股权
    @BindView(R.id.tv_option_value)
    TextView tvOptionValue;//期权市值
    @BindView(R.id.tv_usable_capital)
    TextView tvUsableCapital;//可用资金
    @BindView(R.id.tv_capital_usable_percent)
    TextView tvCapitalUsablePercent;//可用资金占比
    @BindView(R.id.tv_close_profit_and_loss)
    TextView tvCloseProfitAndLoss; //平仓盈亏
    @BindView(R.id.tv_close_profit_and_loss_percent)
    TextView tvCloseProfitAndLossPercent;//平仓盈亏占比
    @BindView(R.id.tv_attention_profit)
    TextView tvAttentionProfit;//关注盈亏
    @BindView(R.id.tv_attention_percent)
    TextView tvAttentionPercent;//关注盈亏占比
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;//保证金
    @BindView(R.id.tv_pending_deposit)
    TextView tvPendingDeposit;//挂单保证金
    @BindView(R.id.tv_blocking_deposit)
    TextView tvBlockingDeposit;//压单保证金
    @BindView(R.id.tv_premium)
    TextView tvPremium; //权利金
    @BindView(R.id.tv_charge)
    TextView tvCharge;//手续费
    @BindView(R.id.tv_pending_charge)
    TextView tvPendingCharge;//挂单手续费
    @BindView(R.id.tv_enter_deposit)
    TextView tvEnterDeposit;//入金
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;//出金
    @BindView(R.id.tv_advisable)
    TextView tvAdvisable;//可提

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.account_detail_title));
        hideRightSearchImag();
        // Without an entity under "object" the activity finishes and returns before any view is
        // filled.
        mAccountEntity = getIntent().getParcelableExtra("object");
        if (mAccountEntity == null) {
            finish();
            return;
        }
        setViewData();
    }

    private void setViewData() {
        // The date is the device's current time from DateUtils and the currency label is fixed;
        // neither comes from the entity.
        tvDate.setText(DateUtils.getNowDateTime());
        tvCurrency.setText("CNY");
        tvUsableCapital.setText(TBMathUtils.round(mAccountEntity.getAvailable(), 2));
        // risk_ratio is a String parsed with Double.parseDouble, which throws on null or
        // non-numeric text; 0.1234 is scaled to 12.34, rounded to two places and shown with a
        // percent sign.
        tvCapitalUsablePercent.setText(TBMathUtils.round(Double.parseDouble(mAccountEntity.getRisk_ratio()) * 100, 2) + "%");
        tvCloseProfitAndLoss.setText(TBMathUtils.round(mAccountEntity.getClose_profit(), 2));
        tvDeposit.setText(TBMathUtils.round(mAccountEntity.getDeposit(), 2));
        // Both frozen values are shown exactly as the entity returns them, without the two-place
        // rounding used for the other amounts.
        tvPendingDeposit.setText(mAccountEntity.getFrozen_margin());
        tvBlockingDeposit.setText(mAccountEntity.getFrozen_premium());
        tvPremium.setText(TBMathUtils.round(mAccountEntity.getPremium(), 2));
        tvCharge.setText(TBMathUtils.round(mAccountEntity.getCommission(), 2));
        tvPendingCharge.setText(TBMathUtils.round(mAccountEntity.getFrozen_commission(), 2));
        tvWithdraw.setText(TBMathUtils.round(mAccountEntity.getWithdraw(),2));
        // Shows the same available value as tvUsableCapital.
        tvAdvisable.setText(TBMathUtils.round(mAccountEntity.getAvailable(),2));

        // Hidden only after every field is filled; the early-finish path in initView returns
        // before reaching this.
        hideProgressBar();
    }

    @Override
    public void refreshData() {

    }
}
