/*
 * Binds RadioAccountPopupWindow's account list by id and clears it on unbind.
 */
package com.garriro.tbapp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class RadioAccountPopupWindow_ViewBinding implements Unbinder {
  private RadioAccountPopupWindow target;

  @UiThread
  public RadioAccountPopupWindow_ViewBinding(RadioAccountPopupWindow target, View source) {
    this.target = target;

    // Fails at construction if rv_account is missing or is not a TBMaxHeightRecyclerView, so
    // rvAccount is non-null once bound.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", TBMaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioAccountPopupWindow target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
  }
}
