/*
 * Binds its fragment's signal recycler view to rvSignal and clears it on unbind, which may run
 * only once.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class PatterSignalFragment_ViewBinding implements Unbinder {
  private PatterSignalFragment target;

  @UiThread
  public PatterSignalFragment_ViewBinding(PatterSignalFragment target, View source) {
    this.target = target;

    // Fails when the layout has no rv_signal; the found view is cast to RecyclerView.
    target.rvSignal = Utils.findRequiredViewAsType(source, R.id.rv_signal, "field 'rvSignal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatterSignalFragment target = this.target;
    // A second unbind sees the nulled target and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSignal = null;
  }
}
