/*
 * Binds the single list field of ListPopupWindow and clears it again.
 */
package com.garriro.tbapp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class ListPopupWindow_ViewBinding implements Unbinder {
  private ListPopupWindow target;

  @UiThread
  public ListPopupWindow_ViewBinding(ListPopupWindow target, View source) {
    this.target = target;
    // The lookup fails at construction if R.id.ll_popup_window is missing or is not a
    // TBMaxHeightRecyclerView.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_popup_window, "field 'mContainer'", TBMaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPopupWindow target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mContainer = null;
  }
}
