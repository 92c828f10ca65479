/*
 * Binds the trade-monitor filter fragment's reset and accomplish buttons plus four recycler views,
 * for conditions, accounts, goods and formulas. Both buttons get debounced click listeners that
 * call the fragment's onViewClicked, so that one method handles both actions. The two button views
 * are also kept here, so unbind, which runs once, can null the fragment's fields and then detach
 * the listeners.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeMonitorFilterFragment_ViewBinding implements Unbinder {
  private TradeMonitorFilterFragment target;

  /**
   * Kept so its listener can be removed in unbind after target.reset has already been nulled.
   */
  private View resetView;

  private View accomplishView;

  @UiThread
  public TradeMonitorFilterFragment_ViewBinding(final TradeMonitorFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // Finds the view as a plain View first so the same reference can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    // Reset and accomplish share onViewClicked; the fragment must branch on the clicked view to
    // know which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accomplish, "field 'accomplish' and method 'onViewClicked'");
    target.accomplish = Utils.castView(view, R.id.accomplish, "field 'accomplish'", Button.class);
    accomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound after the buttons; the order does not matter, since every lookup is
    // independent.
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvFormula = Utils.findRequiredViewAsType(source, R.id.rv_formula, "field 'rvFormula'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMonitorFilterFragment target = this.target;
    // target is cleared before the fields are, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reset = null;
    target.accomplish = null;
    target.rvCondition = null;
    target.rvAccount = null;
    target.rvGoods = null;
    target.rvFormula = null;

    // Listener removal uses the stored views, because target.reset and target.accomplish are
    // already null at this point.
    resetView.setOnClickListener(null);
    resetView = null;
    accomplishView.setOnClickListener(null);
    accomplishView = null;
  }
}
