/*
 * Fills MarketChildOptionFragment's view fields from its inflated layout and forwards taps on the
 * group-name row to onViewClicked(View), passing the tapped view. Its ids and steps match the
 * index binding, and only the bottom panel type differs, here StockMarketBottomView. unbind()
 * clears the fields and the listener, and a second call throws.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockMarketBottomView;

public class MarketChildOptionFragment_ViewBinding implements Unbinder {
  private MarketChildOptionFragment target;

  /**
   * The group-name row, kept so unbind() can detach the listener it receives below.
   */
  private View view7f0902c4;

  public MarketChildOptionFragment_ViewBinding(final MarketChildOptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    // The description names both the field and the method, so an error about a missing row points
    // to both the bound field and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    view7f0902c4 = view;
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
    // Last lookup: if it throws, every earlier field is already set and the listener is already
    // attached.
    target.marketBottomView = Utils.findRequiredViewAsType(source, R.id.market_bottom_view, "field 'marketBottomView'", StockMarketBottomView.class);
  }

  @Override
  public void unbind() {
    MarketChildOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind() stops at the guard above instead of
    // dereferencing views that are already null.
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvType = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.marketBottomView = null;

    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
