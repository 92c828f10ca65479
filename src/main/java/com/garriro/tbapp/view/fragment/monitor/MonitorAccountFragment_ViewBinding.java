/*
 * Finds the views of a MonitorAccountFragment's layout under a given root view and stores them in
 * the fragment's fields. Clicks on rl_group_name and on ll_account_title are both sent to the
 * fragment's onViewClicked(View). The constructor binds everything in one pass, and unbind undoes
 * it: it nulls the fields and removes both listeners. Each instance can be unbound only once.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorAccountFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment being bound. unbind sets it to null, and a null here is how a second
   * unbind call is detected.
   */
  private MonitorAccountFragment target;

  private View rlGroupNameView;

  /**
   * ll_account_title is bound only for its click and has no field in the fragment, so this
   * reference is the only way unbind can reach it to remove the listener.
   */
  private View llAccountTitleView;

  public MonitorAccountFragment_ViewBinding(final MonitorAccountFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    View view;
    // If the id is not found under source, the lookup throws IllegalStateException, and the quoted
    // text names the missing field or method. A layout without this view therefore fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, so the fragment must tell the two sources apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.imgCheckAll = Utils.findRequiredViewAsType(source, R.id.img_check_all, "field 'imgCheckAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_account_title, "method 'onViewClicked'");
    llAccountTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorAccountFragment target = this.target;
    // Clearing this.target before the fields means any repeated call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.imgCheckAll = null;

    // Removing the listeners drops the anonymous classes that keep the fragment reachable from
    // views that may outlive it.
    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
    llAccountTitleView.setOnClickListener(null);
    llAccountTitleView = null;
  }
}
