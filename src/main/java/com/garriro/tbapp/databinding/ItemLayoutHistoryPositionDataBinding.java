/*
 * Wraps the row layout item_layout_history_position_data, whose root is a LinearLayout, and
 * exposes its twelve id-bearing child views as public final fields so callers can set text without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every child by id in a fixed order and only then calls the private constructor, so each
 * instance holds twelve non-null views. A missing id stops binding with an exception that names
 * that id.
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

public final class ItemLayoutHistoryPositionDataBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; it is the view passed to bind, not a child looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared TextView while most value fields are AutofitTextView; each declared type must match
   * the widget in the layout, because the lookup result is cast to it on assignment.
   */
  @NonNull
  public final TextView div;

  @NonNull
  public final AutofitTextView tvCloseProfit;

  @NonNull
  public final AutofitTextView tvDealMoney;

  @NonNull
  public final AutofitTextView tvDealVolume;

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final AutofitTextView tvMargin;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvNetVolume;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvUpDownC;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ItemLayoutHistoryPositionDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView div, @NonNull AutofitTextView tvCloseProfit,
      @NonNull AutofitTextView tvDealMoney, @NonNull AutofitTextView tvDealVolume,
      @NonNull TextView tvLongVolume, @NonNull AutofitTextView tvMargin,
      @NonNull AutofitTextView tvNetLever, @NonNull AutofitTextView tvNetMarketValue,
      @NonNull AutofitTextView tvNetVolume, @NonNull TextView tvShortVolume,
      @NonNull AutofitTextView tvTodayProfit, @NonNull AutofitTextView tvUpDownC) {
    this.rootView = rootView;
    this.div = div;
    this.tvCloseProfit = tvCloseProfit;
    this.tvDealMoney = tvDealMoney;
    this.tvDealVolume = tvDealVolume;
    this.tvLongVolume = tvLongVolume;
    this.tvMargin = tvMargin;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvNetVolume = tvNetVolume;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvUpDownC = tvUpDownC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that container. When attachToParent is true, attaching happens just below with
    // addView, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_layout_history_position_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all twelve views were found.
    missingId: {
      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_close_profit;
      AutofitTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_deal_money;
      AutofitTextView tvDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_volume;
      AutofitTextView tvDealVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDealVolume == null) {
        break missingId;
      }

      id = R.id.tv_long_volume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      AutofitTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      AutofitTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_net_market_value;
      AutofitTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_net_volume;
      AutofitTextView tvNetVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvNetVolume == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      AutofitTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a missing id is reported before a wrong root type,
      // which would throw ClassCastException here.
      return new ItemLayoutHistoryPositionDataBinding((LinearLayout) rootView, div, tvCloseProfit,
          tvDealMoney, tvDealVolume, tvLongVolume, tvMargin, tvNetLever, tvNetMarketValue,
          tvNetVolume, tvShortVolume, tvTodayProfit, tvUpDownC);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/tv_margin, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
