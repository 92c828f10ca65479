/*
 * Wraps the item_contract_group layout: a LinearLayout root with an ImageView imgType and a
 * TextView tvName. inflate builds the tree and hands it to bind. bind resolves imgType before
 * tvName and returns a binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemContractGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and bind is the only path in, so a constructed instance never has a null view.
   */
  private ItemContractGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply layout parameters while
    // the method still gets the layout root back; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_contract_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type raises
      // ClassCastException here.
      return new ItemContractGroupBinding((LinearLayout) rootView, imgType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
