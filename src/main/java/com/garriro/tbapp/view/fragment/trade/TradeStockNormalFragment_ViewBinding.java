/*
 * Binds the stock trade fragment's two FrameLayout containers, found by id under the root view,
 * and clears them again on unbind; neither container gets a listener.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeStockNormalFragment_ViewBinding implements Unbinder {
  private TradeStockNormalFragment target;

  public TradeStockNormalFragment_ViewBinding(TradeStockNormalFragment target, View source) {
    this.target = target;

    target.fmOrder = Utils.findRequiredViewAsType(source, R.id.fm_stock_order, "field 'fmOrder'", FrameLayout.class);
    target.fmOtherInfo = Utils.findRequiredViewAsType(source, R.id.fm_other_info, "field 'fmOtherInfo'", FrameLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException, so this must run exactly
   * once for each binding.
   */
  @Override
  public void unbind() {
    TradeStockNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmOrder = null;
    target.fmOtherInfo = null;
  }
}
