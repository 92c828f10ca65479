/*
 * Binds the views of a MonitorConditionFragment's layout under a root view: a stop button, the
 * contract header, the name and data lists, a swipe-refresh container and an empty-state group.
 * Only tv_stop gets a click listener, and it calls the fragment's no-argument onViewClicked().
 * Unlike the account and category bindings, rl_group_name here is a plain field with no click
 * handler. unbind nulls all eleven fields and removes the stop listener, and it can run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorConditionFragment_ViewBinding implements Unbinder {
  private MonitorConditionFragment target;

  /**
   * tv_stop is the only clicked view, so it is the only listener reference kept for unbind.
   */
  private View tvStopView;

  public MonitorConditionFragment_ViewBinding(final MonitorConditionFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if tv_stop is missing from source. castView throws
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because this fragment's handler takes no parameters and
        // serves only this one view.
        target.onViewClicked();
      }
    });
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    // This field is named swipeRefreshWidget. The deal-detail binding binds a differently named
    // swipeRefresh to a different id.
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The empty-state image, text and container are bound separately, so the fragment can show or
    // hide them independently of the lists.
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonitorConditionFragment target = this.target;
    // Setting the target to null first makes any repeated unbind throw immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStop = null;
    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.swipeRefreshWidget = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.llEmptyView = null;

    // Detaching the listener removes the anonymous class's reference to the fragment from a view
    // that may outlive it.
    tvStopView.setOnClickListener(null);
    tvStopView = null;
  }
}
