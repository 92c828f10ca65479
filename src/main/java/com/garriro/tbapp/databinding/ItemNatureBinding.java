/*
 * Binds item_nature: a RelativeLayout root with an ImageView and a TextView beneath it, with the
 * root also exposed as rlNature. bind checks img_price_price_down first, then casts the root, then
 * looks up tv_type_name. Any missing child ends in a NullPointerException naming its ID.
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

public final class ItemNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPricePriceDown;

  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final TextView tvTypeName;

  private ItemNatureBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_price_price_down;
      ImageView imgPricePriceDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPricePriceDown == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A wrong root type is therefore reported only after
      // img_price_price_down is found; if that image is missing, the missing-view exception is
      // thrown first.
      RelativeLayout rlNature = (RelativeLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot() and rlNature return the same
      // RelativeLayout instance.
      return new ItemNatureBinding((RelativeLayout) rootView, imgPricePriceDown, rlNature,
          tvTypeName);
    }
    // Only reachable through a break, which leaves id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
