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

/**
 * Wraps one inflated item_optional_manager_secondary layout, exposing a delete image, a name view
 * of the app's AutofitTextView type, and the root RelativeLayout under two fields. The inflate
 * overloads build the tree and end in bind, which finds the two children and reuses the root as
 * rlSecondary. Lookups run in a fixed order, and the first missing child stops binding with a
 * NullPointerException that names it.
 */
public final class ItemOptionalManagerSecondaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final RelativeLayout rlSecondary;

  @NonNull
  public final AutofitTextView tvSecondaryName;

  /**
   * Called only by bind, after both child lookups have succeeded.
   */
  private ItemOptionalManagerSecondaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout rlSecondary,
      @NonNull AutofitTextView tvSecondaryName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.rlSecondary = rlSecondary;
    this.tvSecondaryName = tvSecondaryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root detached; the manual addView
    // below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_optional_manager_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup so a break reports the right view; e.g. a layout
    // without tv_secondary_name yields an exception naming tv_secondary_name.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // No lookup is needed since the root itself plays this role, so id keeps img_delete until
      // the next step reassigns it.
      RelativeLayout rlSecondary = (RelativeLayout) rootView;

      id = R.id.tv_secondary_name;
      AutofitTextView tvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryName == null) {
        break missingId;
      }

      return new ItemOptionalManagerSecondaryBinding((RelativeLayout) rootView, imgDelete,
          rlSecondary, tvSecondaryName);
    }
    // Only reached through a break, so id is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
