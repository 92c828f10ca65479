/*
 * Holds typed references to the six text views of the radar market bottom layout, whose root is a
 * LinearLayout. inflate builds the view tree from R.layout.layout_radar_market_bottom_view and
 * delegates to bind, which is the only path to the private constructor. bind stops at the first
 * required view that is missing and throws instead of returning a partial binding.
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

public final class LayoutRadarMarketBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTrade;

  private LayoutRadarMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvMinuteLine, @NonNull TextView tvPlate, @NonNull TextView tvRemove,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvRemove = tvRemove;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that bind always receives the layout's own
    // root rather than the parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.layout_radar_market_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarMarketBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from tv_add_optional to tv_trade; if only tv_trade is absent, five
    // views are found and the break happens on the sixth with id still equal to R.id.tv_trade.
    missingId: {
      id = R.id.tv_add_optional;
      TextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRadarMarketBottomViewBinding((LinearLayout) rootView, tvAddOptional,
          tvHandicapDetail, tvMinuteLine, tvPlate, tvRemove, tvTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
