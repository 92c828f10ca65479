/*
 * Binds the account-detail fragment's labels and its right-hand search icon by resource id, on top
 * of the base back-fragment binding. The superclass constructor runs first, then each of the
 * twenty-two views here is looked up in source and stored in the fragment's matching field. No
 * click listeners are attached. unbind() clears the same fields in the same order, then lets the
 * superclass clear its own.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;

public class TbQuantAccountDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind(); null marks the bindings as already released.
   */
  private TbQuantAccountDetailFragment target;

  public TbQuantAccountDetailFragment_ViewBinding(TbQuantAccountDetailFragment target,
      View source) {
    // Runs first, so the base bindings exist before these fields are filled.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain every one of these ids.
    target.tvCapitalName = Utils.findRequiredViewAsType(source, R.id.tv_capital_name, "field 'tvCapitalName'", TextView.class);
    target.tvLastAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_amount, "field 'tvLastAmount'", TextView.class);
    target.tvDynamicAmount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_amount, "field 'tvDynamicAmount'", TextView.class);
    target.tvNetLever = Utils.findRequiredViewAsType(source, R.id.tv_net_lever, "field 'tvNetLever'", TextView.class);
    target.tvTotalLever = Utils.findRequiredViewAsType(source, R.id.tv_total_lever, "field 'tvTotalLever'", TextView.class);
    target.tvMaintainAmount = Utils.findRequiredViewAsType(source, R.id.tv_maintain_amount, "field 'tvMaintainAmount'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.capitalBalance = Utils.findRequiredViewAsType(source, R.id.capital_balance, "field 'capitalBalance'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.tvPreCloseProfit = Utils.findRequiredViewAsType(source, R.id.tv_pre_close_profit, "field 'tvPreCloseProfit'", TextView.class);
    target.tvTodayFloatingProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_floating_profit, "field 'tvTodayFloatingProfit'", TextView.class);
    target.tvCloseProfit = Utils.findRequiredViewAsType(source, R.id.tv_close_profit, "field 'tvCloseProfit'", TextView.class);
    target.tvAmassFloatProfit = Utils.findRequiredViewAsType(source, R.id.tv_amass_float_profit, "field 'tvAmassFloatProfit'", TextView.class);
    target.tvProfitTatio = Utils.findRequiredViewAsType(source, R.id.tv_profit_tatio, "field 'tvProfitTatio'", TextView.class);
    target.preCloseBalance = Utils.findRequiredViewAsType(source, R.id.pre_close_balance, "field 'preCloseBalance'", TextView.class);
    target.tvWithdrawQuota = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_quota, "field 'tvWithdrawQuota'", TextView.class);
    target.tvCurrMargin = Utils.findRequiredViewAsType(source, R.id.tv_curr_margin, "field 'tvCurrMargin'", TextView.class);
    target.tvFrozenMargin = Utils.findRequiredViewAsType(source, R.id.tv_frozen_margin, "field 'tvFrozenMargin'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    // This fills the icon that the fragment uses as the anchor for its account-switch popup.
    target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    TbQuantAccountDetailFragment target = this.target;
    // A second unbind() throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCapitalName = null;
    target.tvLastAmount = null;
    target.tvDynamicAmount = null;
    target.tvNetLever = null;
    target.tvTotalLever = null;
    target.tvMaintainAmount = null;
    target.tvRisk = null;
    target.capitalBalance = null;
    target.tvAvailable = null;
    target.tvPreCloseProfit = null;
    target.tvTodayFloatingProfit = null;
    target.tvCloseProfit = null;
    target.tvAmassFloatProfit = null;
    target.tvProfitTatio = null;
    target.preCloseBalance = null;
    target.tvWithdrawQuota = null;
    target.tvCurrMargin = null;
    target.tvFrozenMargin = null;
    target.tvDeposit = null;
    target.tvWithdraw = null;
    target.tvCommission = null;
    target.imgRightSearch = null;

    // Base fields are cleared last, after every field of this class.
    super.unbind();
  }
}
