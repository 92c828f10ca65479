/*
 * Wraps the item_position_data_layout in typed references to its 28 required child views. The
 * inflate methods build the tree from the layout resource, optionally add it to a parent, and pass
 * the root to bind. bind looks up each child by id in a fixed order and hands all of them, with
 * the root cast to LinearLayout, to the private constructor. A missing child ends the lookups at
 * once and raises an error naming that id, so no binding is ever returned with a null field.
 * Callers read the views through the public fields and reach the root only through getRoot.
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

/**
 * Unlike the other two bindings in this package, no field aliases the root here; the root is
 * reached only through getRoot.
 */
public final class ItemPositionDataLayoutBinding implements ViewBinding {
  /**
   * The inflated root, set once and never replaced, so getRoot returns the same view for the life
   * of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * div, tvLongVolume and tvShortVolume are typed as plain TextView; the rest are AutofitTextView.
   * A view of an unrelated class under one of these ids makes bind's typed assignment throw
   * ClassCastException.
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
  public final AutofitTextView tvCurrentPrice;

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

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvPreClosePrice;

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
  public final AutofitTextView tvTodayProfitP;

  @NonNull
  public final AutofitTextView tvTodaySellVolume;

  @NonNull
  public final AutofitTextView tvTotalPosition;

  @NonNull
  public final AutofitTextView tvUpDownC;

  @NonNull
  public final AutofitTextView tvYesterdayVolume;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemPositionDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull AutofitTextView tvAimType, @NonNull AutofitTextView tvBuyAvgPrice,
      @NonNull AutofitTextView tvBuyYk, @NonNull AutofitTextView tvBzj,
      @NonNull AutofitTextView tvCurrentPrice, @NonNull AutofitTextView tvCurrentVolume,
      @NonNull AutofitTextView tvExchangeName, @NonNull AutofitTextView tvFloatProfit,
      @NonNull AutofitTextView tvLongLever, @NonNull AutofitTextView tvLongProfit,
      @NonNull TextView tvLongVolume, @NonNull AutofitTextView tvNetLever,
      @NonNull AutofitTextView tvNetMarketValue, @NonNull AutofitTextView tvPreClosePrice,
      @NonNull AutofitTextView tvSellAvgPrice, @NonNull AutofitTextView tvSellYk,
      @NonNull AutofitTextView tvSettlementPrice, @NonNull AutofitTextView tvShortLever,
      @NonNull AutofitTextView tvShortValue, @NonNull TextView tvShortVolume,
      @NonNull AutofitTextView tvTodayBuyVolume, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvTodayProfitP, @NonNull AutofitTextView tvTodaySellVolume,
      @NonNull AutofitTextView tvTotalPosition, @NonNull AutofitTextView tvUpDownC,
      @NonNull AutofitTextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.div = div;
    this.tvAimType = tvAimType;
    this.tvBuyAvgPrice = tvBuyAvgPrice;
    this.tvBuyYk = tvBuyYk;
    this.tvBzj = tvBzj;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvExchangeName = tvExchangeName;
    this.tvFloatProfit = tvFloatProfit;
    this.tvLongLever = tvLongLever;
    this.tvLongProfit = tvLongProfit;
    this.tvLongVolume = tvLongVolume;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvPreClosePrice = tvPreClosePrice;
    this.tvSellAvgPrice = tvSellAvgPrice;
    this.tvSellYk = tvSellYk;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvShortLever = tvShortLever;
    this.tvShortValue = tvShortValue;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayBuyVolume = tvTodayBuyVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodayProfitP = tvTodayProfitP;
    this.tvTodaySellVolume = tvTodaySellVolume;
    this.tvTotalPosition = tvTotalPosition;
    this.tvUpDownC = tvUpDownC;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view produced by inflate when that
   * path was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root has no layout params from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static ItemPositionDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, and the add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_position_data_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails, so the single-argument
      // inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all 28 ids. The lookups run in field order, so with
   * several ids missing, the one reported is the first in that order.
   */
  @NonNull
  public static ItemPositionDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on a missing view, leaving its id for the error.
    int id;
    missingId: {
      // div is looked up first, so a missing div is reported even if every other child is also
      // absent.
      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // From here on every lookup except tv_long_volume and tv_short_volume expects an
      // AutofitTextView or a subclass of it.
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

      id = R.id.tv_current_price;
      AutofitTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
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

      // tvLongVolume, like tvShortVolume below, is typed as TextView, so any TextView subclass in
      // the layout passes this lookup.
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

      id = R.id.tv_pre_close_price;
      AutofitTextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClosePrice == null) {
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

      // A missing tv_short_volume is reported only if all 20 earlier lookups succeeded.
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

      id = R.id.tv_today_profit_p;
      AutofitTextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitP == null) {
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

      id = R.id.tv_up_down_c;
      AutofitTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      // Last lookup. If it fails, the error names tv_yesterday_volume even though all 27 earlier
      // children were found.
      id = R.id.tv_yesterday_volume;
      AutofitTextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. This cast is the only place the root's
      // class is checked, and a non-LinearLayout root throws ClassCastException here.
      return new ItemPositionDataLayoutBinding((LinearLayout) rootView, div, tvAimType,
          tvBuyAvgPrice, tvBuyYk, tvBzj, tvCurrentPrice, tvCurrentVolume, tvExchangeName,
          tvFloatProfit, tvLongLever, tvLongProfit, tvLongVolume, tvNetLever, tvNetMarketValue,
          tvPreClosePrice, tvSellAvgPrice, tvSellYk, tvSettlementPrice, tvShortLever, tvShortValue,
          tvShortVolume, tvTodayBuyVolume, tvTodayProfit, tvTodayProfitP, tvTodaySellVolume,
          tvTotalPosition, tvUpDownC, tvYesterdayVolume);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if tv_bzj is
    // absent, the lookups stop after div, tv_aim_type and tv_buy_avg_price succeed, and the
    // message carries a full resource name of the form package:id/tv_bzj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
