/*
 * Binds the fargment_strategy_radar_child layout: a LinearLayout root holding an ImageView, two
 * LinearLayouts, a RelativeLayout, two RecyclerViews and an included layout bound by
 * LayoutEmptyViewBinding. bind finds each child by ID, wraps the include in its nested binding,
 * and exposes the root twice, through getRoot and as flStrategyRadarContainer. A missing child or
 * an exception from the nested bind ends binding, so a returned instance has every field set.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * 策略雷达子Fragment
 */
public final class FargmentStrategyRadarChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  /**
   * The root layout itself.
   */
  @NonNull
  public final LinearLayout flStrategyRadarContainer;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llHistoryView;

  @NonNull
  public final LinearLayout llWorkspaceTable;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvRadar;

  private FargmentStrategyRadarChildBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull LinearLayout flStrategyRadarContainer, @NonNull ImageView imgState,
      @NonNull LinearLayout llHistoryView, @NonNull LinearLayout llWorkspaceTable,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvRadar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flStrategyRadarContainer = flStrategyRadarContainer;
    this.imgState = imgState;
    this.llHistoryView = llHistoryView;
    this.llWorkspaceTable = llWorkspaceTable;
    this.rlMore = rlMore;
    this.rvAccount = rvAccount;
    this.rvRadar = rvRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so a given parent only supplies LayoutParams; addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fargment_strategy_radar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Bound before the other children are checked, so an exception from inside the included
      // layout surfaces ahead of img_state and later IDs.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      // Not looked up by ID: findChildViewById searches only the root's descendants, so the root
      // itself is taken by casting; a non-LinearLayout root throws ClassCastException here, before
      // the later lookups.
      LinearLayout flStrategyRadarContainer = (LinearLayout) rootView;

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_history_view;
      LinearLayout llHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryView == null) {
        break missingId;
      }

      id = R.id.ll_workspace_table;
      LinearLayout llWorkspaceTable = ViewBindings.findChildViewById(rootView, id);
      if (llWorkspaceTable == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView field and
      // flStrategyRadarContainer refer to the same view object.
      return new FargmentStrategyRadarChildBinding((LinearLayout) rootView, binding_emptyView,
          flStrategyRadarContainer, imgState, llHistoryView, llWorkspaceTable, rlMore, rvAccount,
          rvRadar);
    }
    // Reached only by break; getResourceName turns id into the package:type/entry string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
