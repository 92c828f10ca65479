/*
 * Binds the item_compare_company_info layout. Inflate loads it and hands the root to bind, which
 * takes the root as llItem and then finds five text views by id. The binding holds these with the
 * root in final fields; the constructor is private, so bind is the only way to build one.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemCompareCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, since bind casts the root rather than searching its children.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalNum;

  private ItemCompareCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContractName, @NonNull TextView tvNum, @NonNull TextView tvSort,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCompanyName = tvCompanyName;
    this.tvContractName = tvContractName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent only when asked; attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_compare_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareCompanyInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Comes from the root itself, so it cannot trigger the missing-view error; a
      // non-LinearLayout root throws ClassCastException here first.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Lookups are ordered, so a layout missing both tvSort and tvTotalNum reports only tvSort.
      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root fills both the rootView and llItem parameters.
      return new ItemCompareCompanyInfoBinding((LinearLayout) rootView, llItem, tvCompanyName,
          tvContractName, tvNum, tvSort, tvTotalNum);
    }
    // Reached only after a break; the id becomes a package:type/entry name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
