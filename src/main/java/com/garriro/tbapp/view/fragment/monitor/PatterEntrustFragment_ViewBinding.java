/*
 * Binds the single entrust recycler view of its fragment to the fragment's rvEntrust field, and
 * unbind nulls it again, throwing if called twice.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class PatterEntrustFragment_ViewBinding implements Unbinder {
  private PatterEntrustFragment target;

  @UiThread
  public PatterEntrustFragment_ViewBinding(PatterEntrustFragment target, View source) {
    this.target = target;

    // Fails when the layout has no rv_entrust, and casts the found view to RecyclerView.
    target.rvEntrust = Utils.findRequiredViewAsType(source, R.id.rv_entrust, "field 'rvEntrust'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatterEntrustFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEntrust = null;
  }
}
