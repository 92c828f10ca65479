/*
 * Binds the item_long_position_volume layout. inflate builds the view tree, and bind fills the
 * public view fields or throws a NullPointerException naming the first absent id. llItem is the
 * root LinearLayout itself, the same object getRoot returns.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemLongPositionVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalNum;

  private ItemLongPositionVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSort, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongPositionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied. Nothing is attached either.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongPositionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_long_position_volume, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongPositionVolumeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order tvName, tvNum, tvSort, tvTotalNum. If both tvNum and tvTotalNum
    // are missing, only tvNum is reported.
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvName;
      // findChildViewById is generic. If the view with this id is not a TextView, the assignment
      // throws ClassCastException instead of taking the missing-id path.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new ItemLongPositionVolumeBinding((LinearLayout) rootView, llItem, tvName, tvNum,
          tvSort, tvTotalNum);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
