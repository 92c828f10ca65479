/*
 * Binds MarketTypePopupWindow's RecyclerView and confirm button by id, and clears both on unbind.
 */
package com.garriro.tbapp.widget;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MarketTypePopupWindow_ViewBinding implements Unbinder {
  private MarketTypePopupWindow target;

  @UiThread
  public MarketTypePopupWindow_ViewBinding(MarketTypePopupWindow target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must contain rv_data and btn_make_sure with these
    // types. A missing view or a wrong type stops the binding at construction.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mContainer'", RecyclerView.class);
    target.btnMakeSure = Utils.findRequiredViewAsType(source, R.id.btn_make_sure, "field 'btnMakeSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTypePopupWindow target = this.target;
    // Nulling target before the fields makes the object single-use, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.btnMakeSure = null;
  }
}
