/*
 * Binds eleven TextViews and two clickable TextViews from the given root view into
 * TbQuantTradeDialogFragment. The cancel and confirm views both forward clicks to the fragment's
 * onViewClicked, which tells them apart by the clicked view. Clicks go through
 * DebouncingOnClickListener, which ignores a repeat click that arrives before the pending one is
 * handled. The raw button views are kept here so unbind can remove their listeners. Any missing id
 * or wrong view type throws during construction.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TbQuantTradeDialogFragment_ViewBinding implements Unbinder {
  private TbQuantTradeDialogFragment target;

  /**
   * Raw cancel view, kept only so unbind can detach its listener.
   */
  private View btnCancelView;

  /**
   * Raw confirm view, kept for the same reason as the cancel view.
   */
  private View btnMakeSureView;

  @UiThread
  public TbQuantTradeDialogFragment_ViewBinding(final TbQuantTradeDialogFragment target,
      View source) {
    this.target = target;

    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvTradeCode = Utils.findRequiredViewAsType(source, R.id.tv_trade_code, "field 'tvTradeCode'", TextView.class);
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_price, "field 'tvTradePrice'", TextView.class);
    target.tvTradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_trade_total, "field 'tvTradeTotal'", TextView.class);
    target.tvTradeBuySell = Utils.findRequiredViewAsType(source, R.id.tv_trade_buy_sell, "field 'tvTradeBuySell'", TextView.class);
    target.tvTradeBuyOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_trade_buy_open_close, "field 'tvTradeBuyOpenClose'", TextView.class);
    target.tvTradeAffirmSpeculate = Utils.findRequiredViewAsType(source, R.id.tv_trade_affirm_speculate, "field 'tvTradeAffirmSpeculate'", TextView.class);
    View view;
    // A single lookup supplies both the typed field and the click target, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Forwards the clicked view itself, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_sure, "field 'btnMakeSure' and method 'onViewClicked'");
    target.btnMakeSure = Utils.castView(view, R.id.btn_make_sure, "field 'btnMakeSure'", TextView.class);
    btnMakeSureView = view;
    // Uses the same handler as cancel, so onViewClicked receives clicks from both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvTradeAccount = Utils.findRequiredViewAsType(source, R.id.tv_trade_account, "field 'tvTradeAccount'", TextView.class);
    target.tvTradePriceOffset = Utils.findRequiredViewAsType(source, R.id.tv_trade_price_offset, "field 'tvTradePriceOffset'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbQuantTradeDialogFragment target = this.target;
    // Only the first unbind succeeds. A second call throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeName = null;
    target.tvTradeCode = null;
    target.tvTradePrice = null;
    target.tvTradeTotal = null;
    target.tvTradeBuySell = null;
    target.tvTradeBuyOpenClose = null;
    target.tvTradeAffirmSpeculate = null;
    target.btnCancel = null;
    target.btnMakeSure = null;
    target.tvTradeType = null;
    target.tvTradeAccount = null;
    target.tvTradePriceOffset = null;
    target.tvOffset = null;

    // Removes the listeners so the views no longer hold a path back to the fragment through the
    // click handlers.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnMakeSureView.setOnClickListener(null);
    btnMakeSureView = null;
  }
}
