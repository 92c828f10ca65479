/*
 * Binds the fragment's three AutofitTextView fields: the constructor finds each one by id in the
 * source view, checks its type, and assigns it. unbind clears the same fields.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public class TradeConvenientFragment_ViewBinding implements Unbinder {
  private TradeConvenientFragment target;

  public TradeConvenientFragment_ViewBinding(TradeConvenientFragment target, View source) {
    this.target = target;

    target.tvLastAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_amount, "field 'tvLastAmount'", AutofitTextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", AutofitTextView.class);
    target.tvPreProfit = Utils.findRequiredViewAsType(source, R.id.tv_pre_profit, "field 'tvPreProfit'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    TradeConvenientFragment target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any further unbind call throws.
    this.target = null;

    target.tvLastAmount = null;
    target.tvAvailable = null;
    target.tvPreProfit = null;
  }
}
