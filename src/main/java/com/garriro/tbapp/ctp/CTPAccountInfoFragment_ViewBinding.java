/*
 * Attaches twelve TextView fields of CTPAccountInfoFragment to the views with matching IDs inside
 * a source view, and clears them again on unbind. Every lookup is required, so the constructor
 * must run on a layout that already holds all twelve IDs. It throws if an ID is missing or if a
 * view is not a TextView. After the first unbind the target is null, so a second call throws
 * instead of clearing the fields again.
 */
package com.garriro.tbapp.ctp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class CTPAccountInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which uses this field to know whether the
   * bindings are still live.
   */
  private CTPAccountInfoFragment target;

  public CTPAccountInfoFragment_ViewBinding(CTPAccountInfoFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the ID is absent or the view
    // has the wrong type.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPositionProfit = Utils.findRequiredViewAsType(source, R.id.tv_PositionProfit, "field 'tvPositionProfit'", TextView.class);
    target.tvCloseProfit = Utils.findRequiredViewAsType(source, R.id.tv_CloseProfit, "field 'tvCloseProfit'", TextView.class);
    target.tvExchangeMargin = Utils.findRequiredViewAsType(source, R.id.tv_exchange_margin, "field 'tvExchangeMargin'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_Withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_Available, "field 'tvAvailable'", TextView.class);
    target.tvWithdrawQuota = Utils.findRequiredViewAsType(source, R.id.tv_WithdrawQuota, "field 'tvWithdrawQuota'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvDayProfit = Utils.findRequiredViewAsType(source, R.id.tv_dayProfit, "field 'tvDayProfit'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's fields can still be reached
    // below.
    CTPAccountInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so it does not keep them
    // after its view is torn down.
    target.tvAccount = null;
    target.tvBalance = null;
    target.tvPositionProfit = null;
    target.tvCloseProfit = null;
    target.tvExchangeMargin = null;
    target.tvWithdraw = null;
    target.tvAvailable = null;
    target.tvWithdrawQuota = null;
    target.tvInterest = null;
    target.tvDeposit = null;
    target.tvDayProfit = null;
    target.tvCommission = null;
  }
}
