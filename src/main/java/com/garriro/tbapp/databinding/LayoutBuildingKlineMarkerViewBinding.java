/*
 * Binds the twelve TextViews of the building kline marker view layout to final fields, checking on
 * the way that each one exists. The inflate overloads create the view tree from
 * R.layout.layout_building_kline_marker_view and delegate to bind. Bind checks the ids one after
 * another in a fixed order, and only when all twelve are present does it construct the binding
 * around the LinearLayout root. A missing view aborts binding with a NullPointerException that
 * names the first absent id.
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

public final class LayoutBuildingKlineMarkerViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type narrows View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvVolume;

  /**
   * Reached only from bind after all twelve lookups succeeded, so each field is non-null from
   * construction on.
   */
  private LayoutBuildingKlineMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvClosePrice, @NonNull TextView tvHighPrice,
      @NonNull TextView tvInventory, @NonNull TextView tvInventoryTitle, @NonNull TextView tvLow,
      @NonNull TextView tvLowPrice, @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUpDown, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvHighPrice = tvHighPrice;
    this.tvInventory = tvInventory;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvLow = tvLow;
    this.tvLowPrice = tvLowPrice;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own LinearLayout,
    // which bind requires. It is never the parent.
    View root = inflater.inflate(R.layout.layout_building_kline_marker_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingKlineMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break it still names the view that
    // failed. If only tv_volume is missing, eleven lookups succeed and the message names
    // tv_volume.
    missingId: {
      id = R.id.tv_close;
      // The lookup covers descendants of rootView and returns null when the id is absent.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBuildingKlineMarkerViewBinding((LinearLayout) rootView, tvClose,
          tvClosePrice, tvHighPrice, tvInventory, tvInventoryTitle, tvLow, tvLowPrice, tvOpen,
          tvOpenPrice, tvTime, tvUpDown, tvVolume);
    }
    // Runs only after a break out of the labeled block. The numeric id is turned into its resource
    // name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
