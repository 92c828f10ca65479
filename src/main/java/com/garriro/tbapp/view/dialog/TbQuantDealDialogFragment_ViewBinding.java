/*
 * Looks up eight TextViews by id under the given root view and stores them in
 * TbQuantDealDialogFragment's fields, then clears those fields on unbind. findRequiredViewAsType
 * throws if an id is missing or the view is not a TextView, so the layout must contain every id
 * used here. The constructor is marked to run on the UI thread.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TbQuantDealDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Nulling it is how a second unbind is detected.
   */
  private TbQuantDealDialogFragment target;

  @UiThread
  public TbQuantDealDialogFragment_ViewBinding(TbQuantDealDialogFragment target, View source) {
    this.target = target;

    target.tvTradeAccount = Utils.findRequiredViewAsType(source, R.id.tv_trade_account, "field 'tvTradeAccount'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvPlanOrderId = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_id, "field 'tvPlanOrderId'", TextView.class);
    target.tvPlanSide = Utils.findRequiredViewAsType(source, R.id.tv_plan_side, "field 'tvPlanSide'", TextView.class);
    target.tvPlanCombOffset = Utils.findRequiredViewAsType(source, R.id.tv_plan_comb_offset, "field 'tvPlanCombOffset'", TextView.class);
    target.tvPlanVolume = Utils.findRequiredViewAsType(source, R.id.tv_plan_volume, "field 'tvPlanVolume'", TextView.class);
    target.tvPlanOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_price, "field 'tvPlanOrderPrice'", TextView.class);
    target.tvPlanFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbQuantDealDialogFragment target = this.target;
    // unbind may succeed only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the check above fails on any later call.
    this.target = null;

    target.tvTradeAccount = null;
    target.tvTradeName = null;
    target.tvPlanOrderId = null;
    target.tvPlanSide = null;
    target.tvPlanCombOffset = null;
    target.tvPlanVolume = null;
    target.tvPlanOrderPrice = null;
    target.tvPlanFinishTime = null;
  }
}
