/*
 * Finds the views of a MonitorCategoryFragment's layout under a given root view, including the
 * rl_contract row, and assigns them to the fragment's fields. Clicks on rl_group_name and on
 * ll_category_title both go to the fragment's onViewClicked(View). The constructor binds
 * everything at once, and unbind reverses the binding exactly once. unbind nulls the seven view
 * fields and detaches the two listeners.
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

public class MonitorCategoryFragment_ViewBinding implements Unbinder {
  private MonitorCategoryFragment target;

  /**
   * The group-name view is stored here as well as in the fragment. The fragment's copy is nulled
   * before the listener is removed, so unbind needs its own reference.
   */
  private View rlGroupNameView;

  /**
   * ll_category_title has no fragment field; this reference exists only so unbind can remove its
   * click listener.
   */
  private View llCategoryTitleView;

  public MonitorCategoryFragment_ViewBinding(final MonitorCategoryFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    View view;
    // One lookup feeds both the field and the listener. castView throws IllegalStateException if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.imgCheckAll = Utils.findRequiredViewAsType(source, R.id.img_check_all, "field 'imgCheckAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_title, "method 'onViewClicked'");
    llCategoryTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is shared with the group-name row, so it must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorCategoryFragment target = this.target;
    // The target is cleared before anything else, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.imgCheckAll = null;

    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
    llCategoryTitleView.setOnClickListener(null);
    llCategoryTitleView = null;
  }
}
