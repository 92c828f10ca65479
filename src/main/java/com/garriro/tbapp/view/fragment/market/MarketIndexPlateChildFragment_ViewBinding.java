/*
 * Binds the index plate child fragment's views and the click on its group-name row, and releases
 * them on unbind. The constructor resolves each required id in source into a typed field on the
 * fragment. An exception is thrown if any id is missing or has the wrong type. The clicked row is
 * kept in rlGroupNameView only so unbind can detach its listener. unbind nulls the target first,
 * so a second call throws.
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
import com.garriro.tbapp.widget.StockIndexView;
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public class MarketIndexPlateChildFragment_ViewBinding implements Unbinder {
  private MarketIndexPlateChildFragment target;

  /**
   * Kept separately from the fragment field because the fragment's field is nulled before the
   * listener is removed.
   */
  private View rlGroupNameView;

  public MarketIndexPlateChildFragment_ViewBinding(final MarketIndexPlateChildFragment target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    // The row is looked up once and serves two bindings, the rlGroupName field and the
    // onViewClicked handler.
    View view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    rlGroupNameView = view;
    // Unlike the stock fragment's binding, the clicked view is passed on, so onViewClicked here
    // takes a View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", AutofitTextView.class);
    target.tvIndexCode = Utils.findRequiredViewAsType(source, R.id.tv_index_code, "field 'tvIndexCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlIndexName = Utils.findRequiredViewAsType(source, R.id.rl_index_name, "field 'rlIndexName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.stockIndexView = Utils.findRequiredViewAsType(source, R.id.stock_index_view, "field 'stockIndexView'", StockIndexView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH =  Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.marketBottomView = Utils.findRequiredViewAsType(source, R.id.market_bottom_view, "field 'marketBottomView'", StockMarketBottomView.class);
  }

  @Override
  public void unbind() {
    MarketIndexPlateChildFragment target = this.target;
    // Nulling this.target before clearing the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.tvIndexName = null;
    target.tvIndexCode = null;
    target.tvNumber = null;
    target.rlIndexName = null;
    target.rvName = null;
    target.rvType = null;
    target.stockIndexView = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
    target.marketBottomView = null;

    // Removing the listener drops its captured reference to the fragment.
    rlGroupNameView.setOnClickListener(null);
    rlGroupNameView = null;
  }
}
