/*
 * Binds the child classification layout, holding two RelativeLayouts, two RecyclerViews, a scroll
 * view from the app's widget package and an AutofitTextView under a LinearLayout root. inflate
 * builds the hierarchy from fragment_convenient_child_classification and hands it to bind. bind
 * resolves the six children by id in a fixed order and constructs the binding only when every one
 * is found. On the first missing view it throws with that id's resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentConvenientChildClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Typed as the app's own HorizontalScrollView from its widget package, not the platform class of
   * the same simple name.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final AutofitTextView tvContractName;

  /**
   * Private, so every instance comes from bind after all six views were checked non-null.
   */
  private FragmentConvenientChildClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull AutofitTextView tvContractName) {
    this.rootView = rootView;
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
  public static FragmentConvenientChildClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenientChildClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the explicit add needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_convenient_child_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenientChildClassificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The two RelativeLayouts are checked first, so if rl_contract and tv_contract_name are both
      // absent the error names rl_contract.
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
      // Assigning to this type casts the result, so a view with id scrollview_h of the platform
      // scroll view class throws ClassCastException rather than reaching the null check.
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentConvenientChildClassificationBinding((LinearLayout) rootView, rlContract,
          rlGroupName, rvData, rvName, scrollviewH, tvContractName);
    }
    // id was assigned by the step that failed, so getResourceName yields the full
    // package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
