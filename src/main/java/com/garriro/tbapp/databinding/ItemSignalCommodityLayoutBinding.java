/*
 * Collects the fourteen TextViews of the item_signal_commodity_layout resource under a
 * LinearLayout root into final public fields. Creation goes through bind, either directly on an
 * existing view or after one of the inflate overloads has built the tree. bind checks each child
 * id in a fixed order and builds the object only when all fourteen exist. Otherwise it throws a
 * NullPointerException naming the first absent id. The root is kept for getRoot and is not checked
 * by id.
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

public final class ItemSignalCommodityLayoutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it cast as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSlideDif;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvUpDownC;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  /**
   * Private and called only from bind after every child lookup has succeeded, so none of the
   * fourteen fields can be null.
   */
  private ItemSignalCommodityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull TextView tvDifference, @NonNull TextView tvLever, @NonNull TextView tvLong,
      @NonNull TextView tvOpenValue, @NonNull TextView tvPositionProfitAndLoss,
      @NonNull TextView tvProfitAndLoss, @NonNull TextView tvRealProfitAndLoss,
      @NonNull TextView tvShort, @NonNull TextView tvSlideDif,
      @NonNull TextView tvTotalProfitAndLoss, @NonNull TextView tvUpDownC,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.tvDifference = tvDifference;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvOpenValue = tvOpenValue;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDif = tvSlideDif;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvUpDownC = tvUpDownC;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attaching is a separate addView step.
    View root = inflater.inflate(R.layout.item_signal_commodity_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would call addView on null, so callers pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalCommodityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The check order matters only for the error message. With tv_open_value and tv_up_down_c both
    // absent, id holds tv_open_value when the block is left, so that is the one reported.
    missingId: {
      id = R.id.div;
      // The generic lookup's result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_real_profit_and_loss;
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_slide_dif;
      TextView tvSlideDif = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDif == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      TextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // This is the only successful exit. The root is cast to LinearLayout here, after the
      // lookups, so a wrong root type surfaces as ClassCastException only once all children have
      // been found.
      return new ItemSignalCommodityLayoutBinding((LinearLayout) rootView, div, tvDifference,
          tvLever, tvLong, tvOpenValue, tvPositionProfitAndLoss, tvProfitAndLoss,
          tvRealProfitAndLoss, tvShort, tvSlideDif, tvTotalProfitAndLoss, tvUpDownC, tvValueLong,
          tvValueShort);
    }
    // Reached only through a break. It turns the last id assigned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
