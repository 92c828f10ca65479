/*
 * Binds the item_index_nature layout to a RelativeLayout root with one ImageView and one TextView
 * child, plus rlNature, which is the root itself. The inflate overloads produce the root and pass
 * it to bind. bind finds both children by id before building the binding. If either child is
 * missing, it throws a NullPointerException naming that id.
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

public final class ItemIndexNatureBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlNature refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPricePriceDown;

  /**
   * Set from the root view in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final TextView tvTypeName;

  private ItemIndexNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPricePriceDown, @NonNull RelativeLayout rlNature,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgPricePriceDown = imgPricePriceDown;
    this.rlNature = rlNature;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the new root and not the parent. The parent
    // still supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNatureBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search, so on a break it holds the missing child's id. If
    // img_price_price_down is found but tv_type_name is not, the message names tv_type_name.
    missingId: {
      id = R.id.img_price_price_down;
      ImageView imgPricePriceDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPricePriceDown == null) {
        break missingId;
      }

      // Takes the root as rlNature without changing id. The cast here throws ClassCastException
      // for a root that is not a RelativeLayout.
      RelativeLayout rlNature = (RelativeLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is passed as rootView and again as rlNature.
      return new ItemIndexNatureBinding((RelativeLayout) rootView, imgPricePriceDown, rlNature,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
