/*
 * Binds the item_optional_manager_secondary_add layout, whose only referenced view is its root
 * RelativeLayout. Both rootView and rlSecondaryAdd end up pointing to that same root object, so
 * either field reaches the clickable area. No child lookups occur, so bind fails only on a null
 * view or a root of the wrong type.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbapp.R;

public final class ItemOptionalManagerSecondaryAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under its layout ID name.
   */
  @NonNull
  public final RelativeLayout rlSecondaryAdd;

  private ItemOptionalManagerSecondaryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSecondaryAdd) {
    this.rootView = rootView;
    this.rlSecondaryAdd = rlSecondaryAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_manager_secondary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding bind(@NonNull View rootView) {
    // An explicit check is needed because, with no child lookups, nothing else would dereference a
    // null rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view; the cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout rlSecondaryAdd = (RelativeLayout) rootView;

    return new ItemOptionalManagerSecondaryAddBinding((RelativeLayout) rootView, rlSecondaryAdd);
  }
}
