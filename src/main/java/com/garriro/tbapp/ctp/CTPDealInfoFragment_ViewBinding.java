/*
 * Attaches CTPDealInfoFragment's rvDeal field to the RecyclerView with ID rv_deal in a source view
 * and nulls it on unbind. The lookup throws if that ID is missing or is not a RecyclerView. A
 * second unbind throws.
 */
package com.garriro.tbapp.ctp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class CTPDealInfoFragment_ViewBinding implements Unbinder {
  private CTPDealInfoFragment target;

  public CTPDealInfoFragment_ViewBinding(CTPDealInfoFragment target, View source) {
    this.target = target;

    target.rvDeal = Utils.findRequiredViewAsType(source, R.id.rv_deal, "field 'rvDeal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CTPDealInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeal = null;
  }
}
