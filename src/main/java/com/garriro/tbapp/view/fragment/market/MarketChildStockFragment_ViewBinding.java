/*
 * Binds the market child stock fragment's views and its one click handler, then releases them. The
 * constructor looks up each required view in the inflated layout and stores it in a field of the
 * fragment. It also keeps the group-name row so that unbind can later detach the listener. unbind
 * clears every field it set and may run only once per binding.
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

public class MarketChildStockFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled in unbind, which is how a second unbind call is
   * detected.
   */
  private MarketChildStockFragment target;

  /**
   * Held only so unbind can remove the click listener it attached.
   */
  private View rlGroupNameView;

  /**
   * Each findRequiredView lookup fails with an exception if the id is absent from source, so the
   * layout must contain every id used here.
   */
  public MarketChildStockFragment_ViewBinding(final MarketChildStockFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so onViewClicked runs once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH =  Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.marketBottomView = Utils.findRequiredViewAsType(source, R.id.market_bottom_view, "field 'marketBottomView'", StockMarketBottomView.class);
  }

  @Override
  public void unbind() {
    MarketChildStockFragment target = this.target;
    // Guards against calling unbind twice.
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

    // The listener captures target, so detaching it stops the view from keeping the fragment alive
    // after unbinding.
    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
  }
}
