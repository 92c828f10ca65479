/*
 * Looks up the views of a MonitorDealDetailFragment's layout under a given root and assigns them
 * to twelve fields of the fragment. These include a contract header, name and data lists, an
 * empty-state group, a swipe-refresh container and an account list with its container. No click
 * listeners are set, so unbind only has to null the twelve fields. Any id missing from source
 * makes the constructor throw, and views bound before that point stay assigned.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorDealDetailFragment_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment. unbind sets it to null, so a second unbind call can be detected
   * and rejected.
   */
  private MonitorDealDetailFragment target;

  public MonitorDealDetailFragment_ViewBinding(MonitorDealDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result. It throws
    // IllegalStateException, naming the quoted field, if the view is missing or has the wrong
    // type.
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    // The swipe_refresh id and the swipeRefresh field name here differ from the condition
    // binding's swipe_refresh_widget and swipeRefreshWidget.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // rvAccount is a third RecyclerView, separate from the name and data lists. Each is bound to
    // its own id.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.llAccountView = Utils.findRequiredViewAsType(source, R.id.ll_account_view, "field 'llAccountView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonitorDealDetailFragment target = this.target;
    // Any repeated unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding views from a layout that has been torn
    // down.
    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.llEmptyView = null;
    target.swipeRefresh = null;
    target.rvAccount = null;
    target.llAccountView = null;
  }
}
