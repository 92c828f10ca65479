/*
 * Binds the history-entrust monitor fragment's views to its fields: two text views, two relative
 * layouts, three recycler views, a linear layout and a horizontal scroll view. The two text views
 * (contract name and account name) also get debounced click listeners that both call the
 * fragment's onViewClicked. unbind, callable once, nulls every bound field and then removes both
 * listeners through references this object keeps.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public class MonitorHistoryEntrustFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MonitorHistoryEntrustFragment target;

  /**
   * Holds the contract-name view only so unbind can take its listener off after the fragment's
   * field is cleared.
   */
  private View tvContractNameView;

  private View tvAccountNameView;

  @UiThread
  public MonitorHistoryEntrustFragment_ViewBinding(final MonitorHistoryEntrustFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails when the layout has no view with this id, so every id bound here must exist
    // in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_contract_name, "field 'tvContractName' and method 'onViewClicked'");
    target.tvContractName = Utils.castView(view, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    tvContractNameView = view;
    // Debounced listener; the captured final target lets the callback reach the fragment, and both
    // listeners funnel into one method keyed on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    // The account list and its container are bound here but not in the history-deal binding, so
    // this layout must also contain rv_account and ll_account_view.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.llAccountView = Utils.findRequiredViewAsType(source, R.id.ll_account_view, "field 'llAccountView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName' and method 'onViewClicked'");
    target.tvAccountName = Utils.castView(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    tvAccountNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorHistoryEntrustFragment target = this.target;
    // Guards against double unbinding: this.target is cleared right after the check, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.rvAccount = null;
    target.llAccountView = null;
    target.tvAccountName = null;

    // Listeners are detached after the fields are nulled, using the view references kept by the
    // constructor rather than the fragment's fields.
    tvContractNameView.setOnClickListener(null);
    tvContractNameView = null;
    tvAccountNameView.setOnClickListener(null);
    tvAccountNameView = null;
  }
}
