/*
 * Binds the single deal list of the detail info fragment to its required view and clears it again
 * on unbind.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MarketDetailInfoFragment_ViewBinding implements Unbinder {
  private MarketDetailInfoFragment target;

  public MarketDetailInfoFragment_ViewBinding(MarketDetailInfoFragment target, View source) {
    this.target = target;

    target.rvDeal = Utils.findRequiredViewAsType(source, R.id.rv_deal, "field 'rvDeal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketDetailInfoFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeal = null;
  }
}
