/*
 * Binds the ten child views of the fragment_pattern_entrust layout to typed, final fields under a
 * LinearLayout root: title and group containers, two lists, an app HorizontalScrollView, two
 * AutofitTextView fields, a divider view and a hint. Callers get an instance from inflate, which
 * builds the tree from the layout and passes its root on, or from bind on a tree they already
 * have. bind looks up the IDs in a fixed order and stops with an exception at the first one
 * absent, so no instance exists with a null field.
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
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentPatternEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * This is the app's own HorizontalScrollView class, not the android.widget one; the view under
   * scrollview_h must be of this class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final AutofitTextView tvCode;

  @NonNull
  public final AutofitTextView tvContractName;

  /**
   * Typed as plain View, so bind accepts any kind of view under tv_div, and callers get only the
   * View methods.
   */
  @NonNull
  public final View tvDiv;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so the only way to obtain an instance is through bind and its checks.
   */
  private FragmentPatternEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull AutofitTextView tvCode, @NonNull AutofitTextView tvContractName,
      @NonNull View tvDiv, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llCategoryTitle = llCategoryTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvCode = tvCode;
    this.tvContractName = tvContractName;
    this.tvDiv = tvDiv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root's layout attributes are not applied against any container,
   * and the caller must attach the tree itself.
   */
  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when a parent is given, so the inflater returns the layout's
   * own root for bind rather than the parent. When attachToParent is true, addView does the
   * attaching and requires parent to be non-null.
   */
  @NonNull
  public static FragmentPatternEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEntrustBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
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

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AutofitTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_div;
      View tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Only reached once all ten views were found; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new FragmentPatternEntrustBinding((LinearLayout) rootView, llCategoryTitle,
          rlContract, rlGroupName, rvData, rvName, scrollviewH, tvCode, tvContractName, tvDiv,
          tvHint);
    }
    // Builds the message from the resource name of the first missing ID. If both rv_data and
    // tv_hint were absent, only rv_data would be reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
