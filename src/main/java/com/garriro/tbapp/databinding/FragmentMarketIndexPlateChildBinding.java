/*
 * Binds the fragment_market_index_plate_child layout, a RelativeLayout root holding thirteen
 * required views, and exposes them as typed public fields. It reuses several IDs of
 * FragmentMarketChildStockIndexBinding, such as rl_contract, rv_data and scrollview_h. Its
 * market_bottom_view is a StockMarketBottomView, and it adds index name, index code, number and
 * StockIndexView views. Callers use inflate, which builds the tree and calls bind, or call bind on
 * a tree inflated elsewhere. bind resolves the IDs in a fixed order and throws on the first
 * missing one, so a returned binding never has a null field.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.StockIndexView;
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentMarketIndexPlateChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StockMarketBottomView marketBottomView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlIndexName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final StockIndexView stockIndexView;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvIndexCode;

  @NonNull
  public final AutofitTextView tvIndexName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMarketIndexPlateChildBinding(@NonNull RelativeLayout rootView,
      @NonNull StockMarketBottomView marketBottomView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlIndexName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName, @NonNull RecyclerView rvType,
      @NonNull HorizontalScrollView scrollviewH, @NonNull StockIndexView stockIndexView,
      @NonNull TextView tvContractName, @NonNull TextView tvIndexCode,
      @NonNull AutofitTextView tvIndexName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.marketBottomView = marketBottomView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rlIndexName = rlIndexName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.rvType = rvType;
    this.scrollviewH = scrollviewH;
    this.stockIndexView = stockIndexView;
    this.tvContractName = tvContractName;
    this.tvIndexCode = tvIndexCode;
    this.tvIndexName = tvIndexName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the RelativeLayout root itself. parent, when
    // non-null, provides its layout params. The addView below attaches the root only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_index_plate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexPlateChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field order and stop at the first absent view, leaving its ID in
    // id. For example, if stock_index_view is missing, the eight lookups before it succeed and the
    // exception names stock_index_view, without checking tv_contract_name or any later ID.
    missingId: {
      id = R.id.market_bottom_view;
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rl_index_name;
      RelativeLayout rlIndexName = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.stock_index_view;
      StockIndexView stockIndexView = ViewBindings.findChildViewById(rootView, id);
      if (stockIndexView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_index_code;
      TextView tvIndexCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCode == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      // findChildViewById is generic, so the view found at tv_index_name is cast to
      // AutofitTextView on assignment. A plain TextView at that ID throws ClassCastException here
      // instead of reaching the missing-view path.
      AutofitTextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentMarketIndexPlateChildBinding((RelativeLayout) rootView, marketBottomView,
          rlContract, rlGroupName, rlIndexName, rvData, rvName, rvType, scrollviewH, stockIndexView,
          tvContractName, tvIndexCode, tvIndexName, tvNumber);
    }
    // getResourceName gives the package-qualified form, for example a name ending in
    // ":id/tv_number" when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
