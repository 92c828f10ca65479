/*
 * Binds PatterContractSelectorPopupWindow's list and close icon by id, and unbinds by clearing
 * them.
 */
package com.garriro.tbapp.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class PatterContractSelectorPopupWindow_ViewBinding implements Unbinder {
  private PatterContractSelectorPopupWindow target;

  @UiThread
  public PatterContractSelectorPopupWindow_ViewBinding(PatterContractSelectorPopupWindow target, View source) {
    this.target = target;

    // Both views are required with these types. If either is missing from source, construction
    // fails rather than leaving a null field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_popup_window, "field 'mContainer'", TBMaxHeightRecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatterContractSelectorPopupWindow target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.imgClose = null;
  }
}
