/*
 * Ties the fragment_ctp_position_info layout to typed fields: one RecyclerView and four TextViews
 * under a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required id in a fixed order. It either returns a fully filled instance or
 * throws on the first id it cannot find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentCtpPositionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentCtpPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull TextView tvClose, @NonNull TextView tvHands,
      @NonNull TextView tvProfit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.tvClose = tvClose;
    this.tvHands = tvHands;
    this.tvProfit = tvProfit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater would return the parent instead
    // of the layout root that bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_ctp_position_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed.
    int id;
    missingId: {
      // Checks stop at the first miss: with tv_close and tv_profit both absent, only tv_close is
      // reported.
      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentCtpPositionInfoBinding((LinearLayout) rootView, rvPosition, tvClose,
          tvHands, tvProfit, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
