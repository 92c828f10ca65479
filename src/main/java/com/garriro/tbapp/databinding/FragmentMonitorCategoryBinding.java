/*
 * Binds the fragment_monitor_category layout, rooted in a LinearLayout, to a holder. The holder
 * covers a check-all image, a title row, contract and group-name areas, two recycler views, the
 * app's horizontal scroll view and an auto-fitting contract-name text. Both inflate overloads
 * produce the tree and delegate to bind. bind finds the eight children in a fixed order and builds
 * the holder only if none is missing; otherwise it throws with the resource name of the first
 * missing view. The fields are final, so a holder always refers to the tree it was bound to.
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
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentMonitorCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Uses the app's HorizontalScrollView type from its widget package. The view under scrollview_h
   * must be that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  /**
   * Typed as AutofitTextView, so the view under tv_contract_name must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvContractName;

  private FragmentMonitorCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAll, @NonNull LinearLayout llCategoryTitle,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull AutofitTextView tvContractName) {
    this.rootView = rootView;
    this.imgCheckAll = imgCheckAll;
    this.llCategoryTitle = llCategoryTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the following addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_check_all;
      ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      // rl_contract is checked before rl_group_name. If both are missing, id still holds
      // R.id.rl_contract when the block breaks, so rl_contract is reported.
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

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentMonitorCategoryBinding((LinearLayout) rootView, imgCheckAll,
          llCategoryTitle, rlContract, rlGroupName, rvData, rvName, scrollviewH, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
