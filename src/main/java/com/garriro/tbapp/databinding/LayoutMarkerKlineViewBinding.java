/*
 * Holds typed references to the five TextViews of layout_marker_kline_view under a LinearLayout
 * root. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * tv_average_price, tv_inventory, tv_price, tv_time and tv_volume in that order and throws
 * NullPointerException naming the first one absent. The private constructor is called only after
 * all five are found.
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

/**
 * A view binding for the layout file {@code layout_marker_kline_view.xml}. Contains a reference to
 * each view in the file that has an assigned ID. Also contains methods to inflate or bind the
 * layout.
 */
public final class LayoutMarkerKlineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolume;

  private LayoutMarkerKlineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvInventory, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvInventory = tvInventory;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here returns the LinearLayout root itself; attaching follows below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_kline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerKlineViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup, so the message can name it.
    int id;
    // Each null check breaks to the shared throw below this block. For example, a layout without
    // tv_time makes the fourth lookup return null and leaves id as R.id.tv_time.
    missingId: {
      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutMarkerKlineViewBinding((LinearLayout) rootView, tvAveragePrice, tvInventory,
          tvPrice, tvTime, tvVolume);
    }
    // The message names the missing view, for example com.garriro.tbapp:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
