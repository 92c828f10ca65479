/*
 * Binds the views of a MonitorHistoryChildCategoryFragment's layout under a root view, including
 * the rl_contract row and the check-all image. Clicks on rl_group_name and on ll_category_title
 * both call the fragment's onViewClicked(View), and the fragment tells them apart by the view it
 * receives. The constructor does all lookups and listener setup at once. unbind nulls the seven
 * fields and removes both listeners, and it is allowed only once.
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

public class MonitorHistoryChildCategoryFragment_ViewBinding implements Unbinder {
  private MonitorHistoryChildCategoryFragment target;

  /**
   * This reference lets unbind detach the group-name listener after target.rlGroupName has already
   * been set to null.
   */
  private View rlGroupNameView;

  /**
   * ll_category_title is bound only for its click, with no fragment field, so this reference is
   * the only handle unbind has on it.
   */
  private View llCategoryTitleView;

  public MonitorHistoryChildCategoryFragment_ViewBinding(
      final MonitorHistoryChildCategoryFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    View view;
    // The lookup throws IllegalStateException naming the quoted field and method if rl_group_name
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives clicks from both rows, so the fragment must check p0's id.
        target.onViewClicked(p0);
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.imgCheckAll = Utils.findRequiredViewAsType(source, R.id.img_check_all, "field 'imgCheckAll'", ImageView.class);
    // Because only the click is bound here, the view is never cast or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_category_title, "method 'onViewClicked'");
    llCategoryTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorHistoryChildCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails here before any field is touched.
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.imgCheckAll = null;

    // Both listeners are removed, so neither view keeps the fragment reachable.
    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
    llCategoryTitleView.setOnClickListener(null);
    llCategoryTitleView = null;
  }
}
