/*
 * Binds MarketChildOptionalFragment's views, including two add texts and a group-empty layout, and
 * routes taps on three controls to a shared onViewClicked(View). The add-contract text, the
 * add-self text and the group-name row all call the same method with the tapped view, so the
 * fragment tells them apart by that view. Every lookup is required, so the layout must contain all
 * of these views. unbind() clears all eleven fields and all three listeners, and works only once.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.MarketBottomView;

public class MarketChildOptionalFragment_ViewBinding implements Unbinder {
  private MarketChildOptionalFragment target;

  /**
   * One retained reference per wired control, used by unbind() to detach its listener.
   */
  private View view7f0903c8;

  private View view7f0903cb;

  private View view7f0902c4;

  public MarketChildOptionalFragment_ViewBinding(final MarketChildOptionalFragment target,
      View source) {
    this.target = target;

    View view;
    // The two add texts are bound first. Each must be present in the layout, or construction stops
    // here with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_add_contract, "field 'tvAddContract' and method 'onViewClicked'");
    target.tvAddContract = Utils.castView(view, R.id.tv_add_contract, "field 'tvAddContract'", TextView.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_self, "field 'tvAddSelf' and method 'onViewClicked'");
    target.tvAddSelf = Utils.castView(view, R.id.tv_add_self, "field 'tvAddSelf'", TextView.class);
    view7f0903cb = view;
    // Each control gets its own listener instance, though all three forward to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup: this layout gets a field but no listener, so it needs no retained view field.
    target.llGroupEmpty = Utils.findRequiredViewAsType(source, R.id.ll_group_empty, "field 'llGroupEmpty'", LinearLayout.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    view7f0902c4 = view;
    // Third listener, on the group-name row, with the same id and handler as in the future, index
    // and option bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.marketBottomView = Utils.findRequiredViewAsType(source, R.id.market_bottom_view, "field 'marketBottomView'", MarketBottomView.class);
  }

  @Override
  public void unbind() {
    MarketChildOptionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated unbind() throws at the check above instead of
    // reaching the null view fields below.
    this.target = null;

    target.tvAddContract = null;
    target.tvAddSelf = null;
    target.llGroupEmpty = null;
    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvType = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.marketBottomView = null;

    // Listener removal uses the retained fields rather than target's fields, because target's
    // fields were nulled just above.
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
