/*
 * Binds the item_layout_check_account layout, which has a RelativeLayout root, an image and a text
 * view. inflate creates the tree and always routes it through bind. bind finds both children by id
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException with the
 * missing view's resource name, so callers never see a null field.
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
 * A view binding class for the <tt>R.layout.item_layout_check_account</tt> layout resource file.
 */
public final class ItemLayoutCheckAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null and final: set once by bind and never replaced, so the same view instance is reused
   * for the whole life of the binding.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvAccount;

  private ItemLayoutCheckAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView tvAccount) {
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
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, and then adds the root itself.
   * attachToParent set to true with a null parent therefore fails at addView.
   */
  @NonNull
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_check_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs this layout's RelativeLayout root. The cast happens only in the final constructor call,
   * after both lookups.
   */
  @NonNull
  public static ItemLayoutCheckAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // img_check is checked before tv_account, so if both are absent, the message names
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

      return new ItemLayoutCheckAccountBinding((RelativeLayout) rootView, imgCheck, tvAccount);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
