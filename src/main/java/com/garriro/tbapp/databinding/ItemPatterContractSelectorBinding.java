/*
 * Binds the item_patter_contract_selector layout, keeping its root LinearLayout plus one image
 * view and one text view. The inflate overloads create the tree and hand it to bind, while bind
 * alone serves views inflated by other means. bind checks the two children in order and builds the
 * object only when both exist, so an instance never holds a null reference.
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

public final class ItemPatterContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind invokes this, once both children have been found.
   */
  private ItemPatterContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no container layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; when attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patter_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterContractSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves id on the absent view; e.g. if
    // img_select exists but tv_name does not, the message names tv_name.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPatterContractSelectorBinding((LinearLayout) rootView, imgSelect, tvName);
    }
    // Turns the failing numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
