/*
 * Binds the views of a MonitorHistoryChildAccountFragment's layout under a root view: the contract
 * header, group row, name and data lists, check-all image, and the account title row. Only
 * ll_account_title gets a click listener, and it calls the fragment's no-argument onViewClicked().
 * rl_group_name is a plain field here with no click handler. unbind nulls the seven fields and
 * removes the title listener, and it runs once.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorHistoryChildAccountFragment_ViewBinding implements Unbinder {
  private MonitorHistoryChildAccountFragment target;

  /**
   * The title view is also stored in target.llAccountTitle, but unbind nulls that field before
   * removing the listener, so this separate reference is still needed.
   */
  private View llAccountTitleView;

  public MonitorHistoryChildAccountFragment_ViewBinding(
      final MonitorHistoryChildAccountFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    View view;
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.imgCheckAll = Utils.findRequiredViewAsType(source, R.id.img_check_all, "field 'imgCheckAll'", ImageView.class);
    // A single lookup serves both the field and the listener. castView throws
    // IllegalStateException if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_account_title, "field 'llAccountTitle' and method 'onViewClicked'");
    target.llAccountTitle = Utils.castView(view, R.id.ll_account_title, "field 'llAccountTitle'", LinearLayout.class);
    llAccountTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, since this fragment handles a click from only this one row.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorHistoryChildAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call throws here.
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.imgCheckAll = null;
    target.llAccountTitle = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    llAccountTitleView.setOnClickListener(null);
    llAccountTitleView = null;
  }
}
