/*
 * Wraps item_signal_group_name_layout, a RelativeLayout holding one AutofitTextView, in a binding
 * object. The inflate overloads build the tree and hand it to bind, which looks up tv_group_name
 * and creates the binding only when that view is found; otherwise it throws with the view's
 * resource name.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemSignalGroupNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvGroupName;

  private ItemSignalGroupNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds the root later. With true and a null parent,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_signal_group_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalGroupNameLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      AutofitTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws a
      // ClassCastException.
      return new ItemSignalGroupNameLayoutBinding((RelativeLayout) rootView, tvGroupName);
    }
    // This line is reached only through the break, so id is R.id.tv_group_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
