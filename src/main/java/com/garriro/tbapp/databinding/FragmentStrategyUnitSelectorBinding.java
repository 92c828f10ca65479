/*
 * Holds typed references to the nine children of the strategy-unit-selector layout: a Button, an
 * EliminateEditText, two ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView and two
 * TextViews. inflate builds R.layout.fragment_strategy_unit_selector and hands the root to bind,
 * which finds each child by id in a fixed order before calling the private constructor. A missing
 * id ends in a NullPointerException that names it, so a returned binding always has every field
 * set.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentStrategyUnitSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and tvCancel are separate views under different ids, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvPlate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenWorkspace;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private FragmentStrategyUnitSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull EliminateEditText editSearchView,
      @NonNull ImageView imgSearch, @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvPlate, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenWorkspace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvPlate = rvPlate;
    this.tvCancel = tvCancel;
    this.tvOpenWorkspace = tvOpenWorkspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only supplies layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.fragment_strategy_unit_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the earliest missing view is the one reported. For instance, a
   * layout lacking both img_search and rv_plate reports img_search, because img_search is looked
   * up third and rv_plate seventh.
   */
  @NonNull
  public static FragmentStrategyUnitSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // The assignment requires the view with edit_search_view to be an EliminateEditText or a
      // subclass; any other type throws ClassCastException.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.rl_back_view;
      RelativeLayout rlBackView = ViewBindings.findChildViewById(rootView, id);
      if (rlBackView == null) {
        break missingId;
      }

      id = R.id.rv_plate;
      RecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_workspace;
      TextView tvOpenWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWorkspace == null) {
        break missingId;
      }

      // All nine lookups have succeeded, so the root cast is the last step that can throw.
      return new FragmentStrategyUnitSelectorBinding((LinearLayout) rootView, btnCancel,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvPlate, tvCancel,
          tvOpenWorkspace);
    }
    // id is left at the failed lookup. For example, "com.garriro.tbapp:id/rv_plate" is
    // reported when only rv_plate is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
