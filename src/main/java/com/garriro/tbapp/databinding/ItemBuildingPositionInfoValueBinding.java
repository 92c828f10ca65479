/*
 * Binds the item_building_position_info_value layout. Inflate loads it and hands the root to bind,
 * which uses the root as llItem and then requires five text views found by id. The result holds
 * all six views in final fields.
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

public final class ItemBuildingPositionInfoValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvShortChange;

  @NonNull
  public final TextView tvTotalLong;

  @NonNull
  public final TextView tvTotalShort;

  private ItemBuildingPositionInfoValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvDateTime, @NonNull TextView tvLongChange,
      @NonNull TextView tvShortChange, @NonNull TextView tvTotalLong,
      @NonNull TextView tvTotalShort) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDateTime = tvDateTime;
    this.tvLongChange = tvLongChange;
    this.tvShortChange = tvShortChange;
    this.tvTotalLong = tvTotalLong;
    this.tvTotalShort = tvTotalShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_building_position_info_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingPositionInfoValueBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each id is recorded before its lookup, so the error names the first absent view. For
    // example, with tvShortChange missing, tvTotalLong and tvTotalShort are not searched.
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
        break missingId;
      }

      id = R.id.tvTotalLong;
      TextView tvTotalLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLong == null) {
        break missingId;
      }

      id = R.id.tvTotalShort;
      TextView tvTotalShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShort == null) {
        break missingId;
      }

      // The root fills both the rootView and llItem slots.
      return new ItemBuildingPositionInfoValueBinding((LinearLayout) rootView, llItem, tvDateTime,
          tvLongChange, tvShortChange, tvTotalLong, tvTotalShort);
    }
    // getResourceName gives a package:type/entry name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
