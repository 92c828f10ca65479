/*
 * Binds the two FrameLayout containers of a TradeFutureNormalFragment's layout into its fmOrder
 * and fmOtherInfo fields and nulls them again in unbind(). Construction throws if either id is
 * missing or is not a FrameLayout; unbind() may run once, and a second call throws
 * IllegalStateException.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeFutureNormalFragment_ViewBinding implements Unbinder {
  private TradeFutureNormalFragment target;

  public TradeFutureNormalFragment_ViewBinding(TradeFutureNormalFragment target, View source) {
    this.target = target;

    target.fmOrder = Utils.findRequiredViewAsType(source, R.id.fm_order, "field 'fmOrder'", FrameLayout.class);
    target.fmOtherInfo = Utils.findRequiredViewAsType(source, R.id.fm_other_info, "field 'fmOtherInfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TradeFutureNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmOrder = null;
    target.fmOtherInfo = null;
  }
}
