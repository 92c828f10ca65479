/*
 * Wraps the item_contract_type layout: a RelativeLayout root with a plain View markView and a
 * TextView tvName. bind finds markView and then tvName, and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the missing id.
 * inflate creates the tree and hands it to bind.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemContractTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only generic View operations on it, such as visibility
   * or background, without a cast.
   */
  @NonNull
  public final View markView;

  @NonNull
  public final TextView tvName;

  private ItemContractTypeBinding(@NonNull RelativeLayout rootView, @NonNull View markView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.markView = markView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.markView;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContractTypeBinding((RelativeLayout) rootView, markView, tvName);
    }
    // Reached only through a break out of the block above, with id set to markView or tvName,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
