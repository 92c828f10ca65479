/*
 * Holds the views of item_signal_show_filter: a RelativeLayout root with the ImageView imgCk and
 * the AutofitTextView tvType. Both inflate overloads create the tree and pass it to bind, which
 * resolves the two children in order and throws if either is missing. bind also works on a tree
 * inflated elsewhere.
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

public final class ItemSignalShowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final AutofitTextView tvType;

  private ItemSignalShowFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCk,
      @NonNull AutofitTextView tvType) {
    this.rootView = rootView;
    this.imgCk = imgCk;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalShowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalShowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, and is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_signal_show_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalShowFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in field order. If img_ck is absent, the tv_type lookup never runs, and the
    // message names img_ck even when both views are missing.
    missingId: {
      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or a ClassCastException is thrown.
      return new ItemSignalShowFilterBinding((RelativeLayout) rootView, imgCk, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
