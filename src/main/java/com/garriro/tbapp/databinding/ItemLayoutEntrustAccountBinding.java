/*
 * Binds the item_layout_entrust_account layout: a RelativeLayout root holding an image and a text
 * view. The inflate overloads create the tree and pass it to bind. bind finds both children by id
 * and returns a binding only if both exist. Otherwise it throws a NullPointerException naming the
 * missing id, so the final fields are never null.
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

/**
 * A view binding class for the <tt>R.layout.item_layout_entrust_account</tt> layout resource file.
 */
public final class ItemLayoutEntrustAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvAccount;

  private ItemLayoutEntrustAccountBinding(@NonNull RelativeLayout rootView,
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
  public static ItemLayoutEntrustAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The view is attached through addView,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemLayoutEntrustAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_entrust_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. It is cast to RelativeLayout only after both lookups succeed,
   * so a wrong root type surfaces as ClassCastException at the end.
   */
  @NonNull
  public static ItemLayoutEntrustAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // img_check is looked up before tv_account; if both are absent, the exception names
      // img_check.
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

      return new ItemLayoutEntrustAccountBinding((RelativeLayout) rootView, imgCheck, tvAccount);
    }
    // Only reached by a break, with id still set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
