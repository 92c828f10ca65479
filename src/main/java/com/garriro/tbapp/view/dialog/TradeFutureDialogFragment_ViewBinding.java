/*
 * Binds twelve views, eleven TextViews and one LinearLayout, plus two clickable TextViews from the
 * given root view into TradeFutureDialogFragment. The confirm and cancel views both route clicks
 * to the fragment's onViewClicked through DebouncingOnClickListener, which ignores a repeat click
 * that arrives before the pending one is handled. The raw button views are stored so unbind can
 * detach their listeners after nulling the fields. Each lookup throws if its id is missing or the
 * view has the wrong type. The constructor is marked to run on the UI thread.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeFutureDialogFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, set to null by the first unbind.
   */
  private TradeFutureDialogFragment target;

  /**
   * Raw confirm view, kept so unbind can remove its click listener.
   */
  private View btnMakeSureView;

  private View btnCancelView;

  @UiThread
  public TradeFutureDialogFragment_ViewBinding(final TradeFutureDialogFragment target,
      View source) {
    this.target = target;

    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvTradeAccount = Utils.findRequiredViewAsType(source, R.id.tv_trade_account, "field 'tvTradeAccount'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvTradeCode = Utils.findRequiredViewAsType(source, R.id.tv_trade_code, "field 'tvTradeCode'", TextView.class);
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_price, "field 'tvTradePrice'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    target.tvTradePriceOffset = Utils.findRequiredViewAsType(source, R.id.tv_trade_price_offset, "field 'tvTradePriceOffset'", TextView.class);
    // The only field here that is not a TextView, so it is looked up as a LinearLayout. A
    // different view type under that id throws.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_trade_total, "field 'tvTradeTotal'", TextView.class);
    target.tvTradeVumMultiple = Utils.findRequiredViewAsType(source, R.id.tv_trade_vum_multiple, "field 'tvTradeVumMultiple'", TextView.class);
    target.tvTradeBuySell = Utils.findRequiredViewAsType(source, R.id.tv_trade_buy_sell, "field 'tvTradeBuySell'", TextView.class);
    target.tvTradeBuyOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_trade_buy_open_close, "field 'tvTradeBuyOpenClose'", TextView.class);
    View view;
    // The confirm view is wired before the cancel view, the reverse of the trade binding. Both
    // lead to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_make_sure, "field 'btnMakeSure' and method 'onViewClicked'");
    target.btnMakeSure = Utils.castView(view, R.id.btn_make_sure, "field 'btnMakeSure'", TextView.class);
    btnMakeSureView = view;
    // Passes the clicked view to onViewClicked, which must tell confirm from cancel by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Cancel shares the confirm handler, so every button click in this dialog arrives at
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFutureDialogFragment target = this.target;
    // Calling unbind twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the fields are cleared, so the repeat-call check
    // holds even if a later step throws.
    this.target = null;

    target.tvTradeType = null;
    target.tvTradeAccount = null;
    target.tvTradeName = null;
    target.tvTradeCode = null;
    target.tvTradePrice = null;
    target.tvOffset = null;
    target.tvTradePriceOffset = null;
    target.llPrice = null;
    target.tvTradeTotal = null;
    target.tvTradeVumMultiple = null;
    target.tvTradeBuySell = null;
    target.tvTradeBuyOpenClose = null;
    target.btnMakeSure = null;
    target.btnCancel = null;

    // Detaches the click handlers, which hold the fragment, and then drops the stored views.
    btnMakeSureView.setOnClickListener(null);
    btnMakeSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
