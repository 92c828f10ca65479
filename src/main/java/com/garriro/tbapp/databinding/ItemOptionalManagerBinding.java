/*
 * Wraps one inflated item_optional_manager layout, keeping references to a delete image, a
 * RelativeLayout row, a RecyclerView and a name text view under a LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind; bind can also take an existing view, such as
 * one inflated elsewhere. bind looks up the four children in a fixed order and throws as soon as
 * one is missing. The RecyclerView is only referenced here; giving it an adapter or layout manager
 * is up to the caller.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStairDelete;

  @NonNull
  public final RelativeLayout rlStair;

  @NonNull
  public final RecyclerView rvSecondary;

  @NonNull
  public final TextView tvStairName;

  /**
   * Reached only from bind, which has already confirmed that each child exists.
   */
  private ItemOptionalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStairDelete, @NonNull RelativeLayout rlStair,
      @NonNull RecyclerView rvSecondary, @NonNull TextView tvStairName) {
    this.rootView = rootView;
    this.imgStairDelete = imgStairDelete;
    this.rlStair = rlStair;
    this.rvSecondary = rvSecondary;
    this.tvStairName = tvStairName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; the check below adds the root itself, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_optional_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the failing view; e.g. a
    // missing rv_secondary yields an exception naming rv_secondary even though img_stair_delete
    // and rl_stair were found.
    missingId: {
      id = R.id.img_stair_delete;
      ImageView imgStairDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgStairDelete == null) {
        break missingId;
      }

      id = R.id.rl_stair;
      RelativeLayout rlStair = ViewBindings.findChildViewById(rootView, id);
      if (rlStair == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_stair_name;
      TextView tvStairName = ViewBindings.findChildViewById(rootView, id);
      if (tvStairName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemOptionalManagerBinding((LinearLayout) rootView, imgStairDelete, rlStair,
          rvSecondary, tvStairName);
    }
    // Builds the exception text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
