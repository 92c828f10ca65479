/*
 * Wraps the item_ctp_account_selector layout: a LinearLayout root with one ImageView and one
 * TextView, reached through typed fields. inflate creates the tree and hands it to bind, which
 * returns an instance only when both children are found and otherwise throws naming the missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemCtpAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvName;

  private ItemCtpAccountSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the parent only lends layout params, and the optional add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ctp_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpAccountSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemCtpAccountSelectorBinding((LinearLayout) rootView, imgDelete, tvName);
    }
    // If img_delete is missing, tv_name is never looked up, so the message names img_delete even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
