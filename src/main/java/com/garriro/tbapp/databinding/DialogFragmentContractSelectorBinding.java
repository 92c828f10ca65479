/*
 * Binds the dialog_fragment_contract_selector layout: a LinearLayout root with one ImageView,
 * three RecyclerViews and five TextViews, nine required children in all. inflate produces the root
 * and hands it to bind, which looks up each child by camelCase resource id and constructs the
 * binding only when all nine are found. imgClose and tvTitle share their id names with the
 * calendar selector layout, but each lookup is limited to the root passed to bind, so the two
 * layouts do not interfere.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogFragmentContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * rvContract, rvExchange and rvType are independent views. The binding sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  @NonNull
  public final TextView tvMarkViewContract;

  @NonNull
  public final TextView tvMarkViewP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share the RecyclerView or TextView type, so the order must match the call
   * in bind; a swap would compile and silently bind the wrong view.
   */
  private DialogFragmentContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvContract,
      @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvType, @NonNull TextView tvGroupName,
      @NonNull TextView tvMarkView, @NonNull TextView tvMarkViewContract,
      @NonNull TextView tvMarkViewP, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvContract = rvContract;
    this.rvExchange = rvExchange;
    this.rvType = rvType;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
    this.tvMarkViewContract = tvMarkViewContract;
    this.tvMarkViewP = tvMarkViewP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. The addView below attaches only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves its id in id and breaks to the throw, so the constructor runs only
    // with all nine views.
    missingId: {
      // The first missing view in this order is the one reported. If imgClose and rvContract exist
      // but rvExchange does not, the message names rvExchange.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rvExchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // tvMarkView, tvMarkViewContract and tvMarkViewP are three distinct ids, and each must exist
      // in the layout.
      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvMarkViewContract;
      TextView tvMarkViewContract = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewContract == null) {
        break missingId;
      }

      id = R.id.tvMarkViewP;
      TextView tvMarkViewP = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewP == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogFragmentContractSelectorBinding((LinearLayout) rootView, imgClose,
          rvContract, rvExchange, rvType, tvGroupName, tvMarkView, tvMarkViewContract, tvMarkViewP,
          tvTitle);
    }
    // Converts the failing id to its resource name so the NullPointerException states which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
