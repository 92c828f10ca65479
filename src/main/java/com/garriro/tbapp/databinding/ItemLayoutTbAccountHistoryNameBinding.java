/*
 * Binds item_layout_tb_account_history_name, a RelativeLayout row with an ImageView at img_check,
 * an AutofitTextView at tv_contract_name and a View at view, and also exposes the root as rlName.
 * bind looks these up in field order and throws a NullPointerException naming the first missing
 * id; only when all are found does the private constructor run. The mark-name row binding uses the
 * same ids and order with its own layout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbAccountHistoryNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final View view;

  private ItemLayoutTbAccountHistoryNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull RelativeLayout rlName,
      @NonNull AutofitTextView tvContractName, @NonNull View view) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlName = rlName;
    this.tvContractName = tvContractName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbAccountHistoryNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbAccountHistoryNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tb_account_history_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbAccountHistoryNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Cast after the img_check check: a missing img_check is reported as a missing id even when
      // the root is not a RelativeLayout. Once img_check is found, a wrong root type throws
      // ClassCastException here, before tv_contract_name is checked.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLayoutTbAccountHistoryNameBinding((RelativeLayout) rootView, imgCheck, rlName,
          tvContractName, view);
    }
    // Names the failed id via getResourceName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
