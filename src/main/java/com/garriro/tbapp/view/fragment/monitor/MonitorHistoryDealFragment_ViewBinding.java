/*
 * Binds the views of the history-deal monitor fragment's layout to fields on that fragment, using
 * ButterKnife's lookup helpers. The constructor looks up each view by id in the source view, casts
 * it to the field's type and stores it on the fragment. The contract-name and account-name text
 * views also get click listeners that forward to the fragment's single onViewClicked method.
 * unbind reverses all of this once: it clears the fragment's fields, then detaches both listeners.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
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

public class MonitorHistoryDealFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private MonitorHistoryDealFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still reach this view to remove its
   * listener after that field has been set to null.
   */
  private View tvContractNameView;

  private View tvAccountNameView;

  @UiThread
  public MonitorHistoryDealFragment_ViewBinding(final MonitorHistoryDealFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout; the description string names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_contract_name, "field 'tvContractName' and method 'onViewClicked'");
    target.tvContractName = Utils.castView(view, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    tvContractNameView = view;
    // Both clickable views call the same onViewClicked, so the fragment must tell them apart by
    // the clicked view, for example by its id; the debouncing wrapper drops rapid repeat clicks.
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
    MonitorHistoryDealFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.tvAccountName = null;

    // Listeners are removed through the kept view references, because the fragment fields pointing
    // at these views were nulled above.
    tvContractNameView.setOnClickListener(null);
    tvContractNameView = null;
    tvAccountNameView.setOnClickListener(null);
    tvAccountNameView = null;
  }
}
