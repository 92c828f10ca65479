/*
 * Attaches CTPPositionInfoFragment's rvPosition field to the RecyclerView with ID rv_position in a
 * source view and nulls it on unbind. The lookup throws if the ID is missing or has another type,
 * and a repeated unbind throws.
 */
package com.garriro.tbapp.ctp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class CTPPositionInfoFragment_ViewBinding implements Unbinder {
  private CTPPositionInfoFragment target;

  public CTPPositionInfoFragment_ViewBinding(CTPPositionInfoFragment target, View source) {
    this.target = target;

    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CTPPositionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared last, after target was set to null, so this binding cannot be used again.
    target.rvPosition = null;
  }
}
