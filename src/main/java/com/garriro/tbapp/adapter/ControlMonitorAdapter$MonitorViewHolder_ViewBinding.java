/*
 * Binds and unbinds the view fields of a MonitorViewHolder. The constructor looks up each required
 * view in the row by resource id and assigns it to the matching holder field, failing with the
 * quoted field name if the view is missing or of the wrong type. unbind nulls every field so the
 * holder no longer references the views.
 */
package com.garriro.tbapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class ControlMonitorAdapter$MonitorViewHolder_ViewBinding implements Unbinder {
  private ControlMonitorAdapter.MonitorViewHolder target;

  public ControlMonitorAdapter$MonitorViewHolder_ViewBinding(
      ControlMonitorAdapter.MonitorViewHolder target, View source) {
    this.target = target;

    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAccountCabin = Utils.findRequiredViewAsType(source, R.id.tv_account_cabin, "field 'tvAccountCabin'", TextView.class);
    target.tvSystemCabin = Utils.findRequiredViewAsType(source, R.id.tv_system_cabin, "field 'tvSystemCabin'", TextView.class);
    target.tvCabinErrand = Utils.findRequiredViewAsType(source, R.id.tv_cabin_errand, "field 'tvCabinErrand'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ControlMonitorAdapter.MonitorViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.tvAccount = null;
    target.tvGoods = null;
    target.tvAccountCabin = null;
    target.tvSystemCabin = null;
    target.tvCabinErrand = null;
    target.llItem = null;
  }
}
