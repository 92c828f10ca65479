/*
 * Wraps the item_contract_filter layout: a RelativeLayout root holding an ImageView imgMark and a
 * TextView whose id is tv_info. inflate produces the view tree and then calls bind. bind looks up
 * imgMark, then tv_info, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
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

public final class ItemContractFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final TextView tvInfo;

  private ItemContractFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMark,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent; when
    // attachToParent is true, the parent, which must then be non-null, receives it through
    // addView.
    View root = inflater.inflate(R.layout.item_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemContractFilterBinding((RelativeLayout) rootView, imgMark, tvInfo);
    }
    // id still holds the value assigned just before the failed lookup, for example R.id.tv_info
    // when only imgMark was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
