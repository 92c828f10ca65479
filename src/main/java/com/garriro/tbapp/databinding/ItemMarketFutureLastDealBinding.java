/*
 * Binds the item_market_future_last_deal layout, whose root is a LinearLayout, to six typed child
 * views. Both inflate overloads create the views and hand the root to bind. bind looks up the
 * children one by one and either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found. The root is kept only in the private
 * rootView and is reached through getRoot.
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
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemMarketFutureLastDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvType;

  /**
   * The one AutofitTextView here. A plain TextView under tv_vol makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final AutofitTextView tvVol;

  @NonNull
  public final TextView tvVolChange;

  private ItemMarketFutureLastDealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeSecond,
      @NonNull TextView tvType, @NonNull AutofitTextView tvVol, @NonNull TextView tvVolChange) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeSecond = tvTimeSecond;
    this.tvType = tvType;
    this.tvVol = tvVol;
    this.tvVolChange = tvVolChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent. The root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added afterwards if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_future_last_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFutureLastDealBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_price, tv_time, tv_time_second, tv_type, tv_vol, tv_vol_change. id is
    // set before each search, so on a break it holds the first missing id.
    missingId: {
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

      id = R.id.tv_time_second;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AutofitTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_vol_change;
      TextView tvVolChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChange == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root fails only after all six children were
      // found.
      return new ItemMarketFutureLastDealBinding((LinearLayout) rootView, tvPrice, tvTime,
          tvTimeSecond, tvType, tvVol, tvVolChange);
    }
    // Only reached by a break. A missing tv_vol_change, for instance, gives a message ending in
    // :id/tv_vol_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
