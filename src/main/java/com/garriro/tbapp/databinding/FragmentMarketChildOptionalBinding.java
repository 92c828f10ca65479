/*
 * Holds references into the fragment_market_child_optional layout: a LinearLayout root with an
 * empty-state LinearLayout, two action TextViews, a contract-name TextView, three RecyclerViews,
 * the app's HorizontalScrollView, two RelativeLayouts and a MarketBottomView. inflate builds the
 * views and passes the root to bind, which looks up all eleven children by ID in a fixed order and
 * throws on the first that is absent. Because the constructor is private and only bind calls it,
 * every instance holds all eleven views, the empty-state views included, whether or not they are
 * currently shown.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.MarketBottomView;

public final class FragmentMarketChildOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a required view like the lists, so the layout must always contain ll_group_empty even
   * though it is a separate container beside them.
   */
  @NonNull
  public final LinearLayout llGroupEmpty;

  /**
   * Uses MarketBottomView, matching the future binding; the option and stock bindings use
   * StockMarketBottomView under the same ID.
   */
  @NonNull
  public final MarketBottomView marketBottomView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The app's own HorizontalScrollView class; a platform HorizontalScrollView under scrollview_h
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  /**
   * tvAddContract and tvAddSelf are both required; missing either one fails the whole bind.
   */
  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvContractName;

  private FragmentMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupEmpty, @NonNull MarketBottomView marketBottomView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName, @NonNull RecyclerView rvType,
      @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvAddContract,
      @NonNull TextView tvAddSelf, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.llGroupEmpty = llGroupEmpty;
    this.marketBottomView = marketBottomView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.rvType = rvType;
    this.scrollviewH = scrollviewH;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned rather than the parent; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_market_child_optional, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ll_group_empty first; the labeled break keeps id on the first
    // failing ID so the message names only that view, even if several are missing.
    missingId: {
      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      MarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      // The two action TextViews are looked up after the scroll view, so if both they and an
      // earlier view are missing, the earlier one is reported.
      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMarketChildOptionalBinding((LinearLayout) rootView, llGroupEmpty,
          marketBottomView, rlContract, rlGroupName, rvData, rvName, rvType, scrollviewH,
          tvAddContract, tvAddSelf, tvContractName);
    }
    // The failing ID is turned into its resource name, and getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
