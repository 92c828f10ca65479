/*
 * Binds the trade-record filter fragment's account, goods and status lists, two price-range edit
 * texts and the reset and accomplish buttons. Both buttons forward clicks to the fragment's one
 * onViewClicked method through debounced listeners, and their views are kept so unbind can detach
 * them. unbind must run only once: it nulls all seven fields, then clears the two listeners.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeRecordFilterFragment_ViewBinding implements Unbinder {
  private TradeRecordFilterFragment target;

  /**
   * Holds the reset button view for the whole binding's life, so that unbind can take its listener
   * off.
   */
  private View resetView;

  private View accomplishView;

  @UiThread
  public TradeRecordFilterFragment_ViewBinding(final TradeRecordFilterFragment target,
      View source) {
    this.target = target;

    // Declared before the plain lookups but used only for the two buttons, which need the same
    // view for casting, storing and attaching a listener.
    View view;
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // Start and end of the price range are separate edit texts; this binding only attaches them
    // and does not read or check their contents.
    target.editPriceStart = Utils.findRequiredViewAsType(source, R.id.edit_price_start, "field 'editPriceStart'", EditText.class);
    target.editPriceEnd = Utils.findRequiredViewAsType(source, R.id.edit_price_end, "field 'editPriceEnd'", EditText.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    // Debounced so rapid repeat taps are dropped; the handler passes the tapped view on, and the
    // fragment tells reset from accomplish by that view.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordFilterFragment target = this.target;
    // Repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.rvGoods = null;
    target.editPriceStart = null;
    target.editPriceEnd = null;
    target.rvStatus = null;
    target.reset = null;
    target.accomplish = null;

    // Runs after the fields are nulled, reaching the buttons through the view references kept by
    // the constructor.
    resetView.setOnClickListener(null);
    resetView = null;
    accomplishView.setOnClickListener(null);
    accomplishView = null;
  }
}
