/*
 * Looks up the required rv_notice RecyclerView in the source view and stores it in the target's
 * rvNotice field. unbind clears the field again.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class StrategyMessageFragment_ViewBinding implements Unbinder {
  private StrategyMessageFragment target;

  public StrategyMessageFragment_ViewBinding(StrategyMessageFragment target, View source) {
    this.target = target;

    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StrategyMessageFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotice = null;
  }
}
