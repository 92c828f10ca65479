/*
 * Binds the item_position_total_data_layout layout to twenty-five typed child fields plus its
 * LinearLayout root. Both inflate overloads build the tree and then call bind, so inflating and
 * binding happen together and a layout lacking any required id fails at inflate time. bind looks
 * the children up one by one in declaration order, stops at the first one missing and reports its
 * resource name in a NullPointerException. On success it passes every view positionally to the
 * private constructor, and after that the final fields never change.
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

public final class ItemPositionTotalDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * div is a plain TextView, unlike most fields here; the declared type must match the view class
   * in the layout, because bind casts the lookup result to it without checking.
   */
  @NonNull
  public final TextView div;

  @NonNull
  public final AutofitTextView tvAimType;

  @NonNull
  public final AutofitTextView tvBuyAvgPrice;

  @NonNull
  public final AutofitTextView tvBuyYk;

  @NonNull
  public final AutofitTextView tvBzj;

  @NonNull
  public final AutofitTextView tvCode;

  @NonNull
  public final AutofitTextView tvCurrentVolume;

  @NonNull
  public final AutofitTextView tvExchangeName;

  @NonNull
  public final AutofitTextView tvFloatProfit;

  @NonNull
  public final AutofitTextView tvLongLever;

  @NonNull
  public final AutofitTextView tvLongProfit;

  /**
   * tvLongVolume and tvShortVolume are plain TextView while their neighbours are AutofitTextView;
   * changing the class on one side only makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvSellAvgPrice;

  @NonNull
  public final AutofitTextView tvSellYk;

  @NonNull
  public final AutofitTextView tvSettlementPrice;

  @NonNull
  public final AutofitTextView tvShortLever;

  @NonNull
  public final AutofitTextView tvShortValue;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final AutofitTextView tvTodayBuyVolume;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvTodaySellVolume;

  @NonNull
  public final AutofitTextView tvTotalPosition;

  @NonNull
  public final AutofitTextView tvYesterdayVolume;

  /**
   * Arguments are positional and most share the AutofitTextView type, so swapping two in the call
   * from bind still compiles but wires each field to the other's view; keep this order identical
   * to the fields and to that call.
   */
  private ItemPositionTotalDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView div, @NonNull AutofitTextView tvAimType,
      @NonNull AutofitTextView tvBuyAvgPrice, @NonNull AutofitTextView tvBuyYk,
      @NonNull AutofitTextView tvBzj, @NonNull AutofitTextView tvCode,
      @NonNull AutofitTextView tvCurrentVolume, @NonNull AutofitTextView tvExchangeName,
      @NonNull AutofitTextView tvFloatProfit, @NonNull AutofitTextView tvLongLever,
      @NonNull AutofitTextView tvLongProfit, @NonNull TextView tvLongVolume,
      @NonNull AutofitTextView tvNetLever, @NonNull AutofitTextView tvNetMarketValue,
      @NonNull AutofitTextView tvSellAvgPrice, @NonNull AutofitTextView tvSellYk,
      @NonNull AutofitTextView tvSettlementPrice, @NonNull AutofitTextView tvShortLever,
      @NonNull AutofitTextView tvShortValue, @NonNull TextView tvShortVolume,
      @NonNull AutofitTextView tvTodayBuyVolume, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvTodaySellVolume, @NonNull AutofitTextView tvTotalPosition,
      @NonNull AutofitTextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.div = div;
    this.tvAimType = tvAimType;
    this.tvBuyAvgPrice = tvBuyAvgPrice;
    this.tvBuyYk = tvBuyYk;
    this.tvBzj = tvBzj;
    this.tvCode = tvCode;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvExchangeName = tvExchangeName;
    this.tvFloatProfit = tvFloatProfit;
    this.tvLongLever = tvLongLever;
    this.tvLongProfit = tvLongProfit;
    this.tvLongVolume = tvLongVolume;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvSellAvgPrice = tvSellAvgPrice;
    this.tvSellYk = tvSellYk;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvShortLever = tvShortLever;
    this.tvShortValue = tvShortValue;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayBuyVolume = tvTodayBuyVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodaySellVolume = tvTodaySellVolume;
    this.tvTotalPosition = tvTotalPosition;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPositionTotalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTotalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; the parent here only supplies layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_position_total_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a root that is not a
    // LinearLayout or lacks an id fails before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemPositionTotalDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in field order and each runs only if all earlier ones succeeded; with both
    // tv_bzj and tv_code absent, the error names only tv_bzj, and fixing it reveals tv_code next.
    missingId: {
      id = R.id.div;
      // findChildViewById searches the views below rootView and returns null on no match; the cast
      // to the declared type happens at this assignment.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_aim_type;
      AutofitTextView tvAimType = ViewBindings.findChildViewById(rootView, id);
      if (tvAimType == null) {
        break missingId;
      }

      id = R.id.tv_buy_avg_price;
      AutofitTextView tvBuyAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_yk;
      AutofitTextView tvBuyYk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyYk == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      AutofitTextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AutofitTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_current_volume;
      AutofitTextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      AutofitTextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      AutofitTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      AutofitTextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_profit;
      AutofitTextView tvLongProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongProfit == null) {
        break missingId;
      }

      id = R.id.tv_long_volume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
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

      id = R.id.tv_sell_avg_price;
      AutofitTextView tvSellAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_yk;
      AutofitTextView tvSellYk = ViewBindings.findChildViewById(rootView, id);
      if (tvSellYk == null) {
        break missingId;
      }

      id = R.id.tv_settlement_price;
      AutofitTextView tvSettlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      AutofitTextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_value;
      AutofitTextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_buy_volume;
      AutofitTextView tvTodayBuyVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBuyVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_sell_volume;
      AutofitTextView tvTodaySellVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySellVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_position;
      AutofitTextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPosition == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_volume;
      AutofitTextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null, so every field of the new
      // object is set; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemPositionTotalDataLayoutBinding((LinearLayout) rootView, div, tvAimType,
          tvBuyAvgPrice, tvBuyYk, tvBzj, tvCode, tvCurrentVolume, tvExchangeName, tvFloatProfit,
          tvLongLever, tvLongProfit, tvLongVolume, tvNetLever, tvNetMarketValue, tvSellAvgPrice,
          tvSellYk, tvSettlementPrice, tvShortLever, tvShortValue, tvShortVolume, tvTodayBuyVolume,
          tvTodayProfit, tvTodaySellVolume, tvTotalPosition, tvYesterdayVolume);
    }
    // id still holds the first id that was not found, and getResourceName turns it into the
    // package:id/entry form, so a missing tv_bzj yields a message ending in id/tv_bzj.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields; nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
