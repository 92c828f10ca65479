/*
 * Finds eleven views of a MonitorEntrustFragment's layout under a given root and stores them in
 * the fragment's fields. These include a contract header, name and data lists, an empty-state
 * group, and an account list with its container. No swipe-refresh view is bound and no click
 * handlers are set. unbind nulls the same eleven fields and can be called only once per instance.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorEntrustFragment_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment. It becomes null after unbind, and that null marks the binding
   * as cleared.
   */
  private MonitorEntrustFragment target;

  public MonitorEntrustFragment_ViewBinding(MonitorEntrustFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view's type does not match.
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // rvAccount is bound in a different position than in the deal-detail binding, but the fields
    // are independent, so lookup order has no effect.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.llAccountView = Utils.findRequiredViewAsType(source, R.id.ll_account_view, "field 'llAccountView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonitorEntrustFragment target = this.target;
    // The first unbind call clears the target, so the second throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to remove, unbind only has to null the fields, so the fragment no longer
    // holds detached views.
    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.rvAccount = null;
    target.llEmptyView = null;
    target.llAccountView = null;
  }
}
