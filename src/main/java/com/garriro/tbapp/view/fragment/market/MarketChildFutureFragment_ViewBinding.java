/*
 * Fills MarketChildFutureFragment's view fields from its inflated layout and forwards taps on the
 * group-name row to the fragment's no-argument onViewClicked(). Every lookup is required: a
 * missing id or a view of another type throws, and the quoted field text names the failing field
 * in the error. unbind() clears the fields and the listener so the fragment no longer holds views
 * after its layout is gone. It may run only once per binding.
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
import com.garriro.tbapp.widget.MarketBottomView;

public class MarketChildFutureFragment_ViewBinding implements Unbinder {
  private MarketChildFutureFragment target;

  /**
   * The group-name row, held so unbind() can detach its listener.
   */
  private View view7f0902c4;

  public MarketChildFutureFragment_ViewBinding(final MarketChildFutureFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    // Fetched as a plain View first so that one reference can be cast into the typed field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    view7f0902c4 = view;
    // The listener captures target, which is why the constructor parameter is final. It stays
    // attached until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    MarketChildFutureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
