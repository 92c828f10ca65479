/*
 * Binds the popup's list and close icon by id, and clears them again on unbind.
 */
package com.garriro.tbapp.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class CTPSelectorPopupWindow_ViewBinding implements Unbinder {
  private CTPSelectorPopupWindow target;

  @UiThread
  public CTPSelectorPopupWindow_ViewBinding(CTPSelectorPopupWindow target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type, otherwise the binding
    // fails at construction.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_popup_window, "field 'mContainer'", TBMaxHeightRecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CTPSelectorPopupWindow target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.imgClose = null;
  }
}
