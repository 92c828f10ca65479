/*
 * Binds TradeBottomInfoAccountFragment's rv_account RecyclerView into its rvAccount field; the
 * constructor throws if the layout lacks that id or the view is not a RecyclerView, and unbind
 * nulls the field and throws if called again.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeBottomInfoAccountFragment_ViewBinding implements Unbinder {
  private TradeBottomInfoAccountFragment target;

  public TradeBottomInfoAccountFragment_ViewBinding(TradeBottomInfoAccountFragment target,
      View source) {
    this.target = target;

    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TradeBottomInfoAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
  }
}
