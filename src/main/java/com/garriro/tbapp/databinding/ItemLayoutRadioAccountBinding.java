/*
 * Binds item_layout_radio_account, a RelativeLayout row holding an ImageView and a TextView.
 * inflate hands the new tree to bind. bind looks up img_check and then tv_account, and throws a
 * NullPointerException naming the first missing id. Only a complete lookup reaches the private
 * constructor.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemLayoutRadioAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvAccount;

  /**
   * Private, so instances come only from bind, with both views already found.
   */
  private ItemLayoutRadioAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRadioAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRadioAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, and that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_layout_radio_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRadioAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new ItemLayoutRadioAccountBinding((RelativeLayout) rootView, imgCheck, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
