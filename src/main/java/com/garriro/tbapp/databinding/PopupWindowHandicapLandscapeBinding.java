/*
 * Wraps the popup_window_handicap_landscape layout so callers reach its LinearLayout root and 23
 * TextViews through final fields instead of repeated findViewById calls. Either inflate overload
 * creates the view tree and hands it to bind. bind resolves every TextView by resource id and
 * calls the private constructor only after all of them are found, so every field of a returned
 * instance is non-null. bind also accepts a tree inflated elsewhere and throws at the first id it
 * cannot find. The class holds no state beyond these view references.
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

public final class PopupWindowHandicapLandscapeBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; the cast in bind requires the layout's root to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView field is final and assigned once in the constructor, so callers can read
   * and change the views but cannot replace them.
   */
  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvEntrustDifference;

  @NonNull
  public final TextView tvEntrustProportion;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvInsideHandicap;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNowCount;

  @NonNull
  public final TextView tvOpeningQuotation;

  @NonNull
  public final TextView tvOutHandicap;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTodayOpen;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTradeTotal;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpLimit;

  @NonNull
  public final TextView tvWindowClose;

  @NonNull
  public final TextView tvYesterdayCount;

  @NonNull
  public final TextView tvYesterdaySettlePrice;

  /**
   * Private so instances come only from bind, which calls it only after every lookup returned a
   * view. All 23 view parameters share the TextView type, so a swapped pair of arguments would
   * still compile and bind the wrong view; keep the call in bind in the same order as this list.
   */
  private PopupWindowHandicapLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvBuyCount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvEntrustDifference, @NonNull TextView tvEntrustProportion,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvHoldCount,
      @NonNull TextView tvInsideHandicap, @NonNull TextView tvLastPrice, @NonNull TextView tvLow,
      @NonNull TextView tvNowCount, @NonNull TextView tvOpeningQuotation,
      @NonNull TextView tvOutHandicap, @NonNull TextView tvSellCount, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTodayOpen, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTradeTotal, @NonNull TextView tvUpDown, @NonNull TextView tvUpLimit,
      @NonNull TextView tvWindowClose, @NonNull TextView tvYesterdayCount,
      @NonNull TextView tvYesterdaySettlePrice) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvEntrustDifference = tvEntrustDifference;
    this.tvEntrustProportion = tvEntrustProportion;
    this.tvHighestPrice = tvHighestPrice;
    this.tvHoldCount = tvHoldCount;
    this.tvInsideHandicap = tvInsideHandicap;
    this.tvLastPrice = tvLastPrice;
    this.tvLow = tvLow;
    this.tvNowCount = tvNowCount;
    this.tvOpeningQuotation = tvOpeningQuotation;
    this.tvOutHandicap = tvOutHandicap;
    this.tvSellCount = tvSellCount;
    this.tvSellPrice = tvSellPrice;
    this.tvTodayOpen = tvTodayOpen;
    this.tvTotalCount = tvTotalCount;
    this.tvTradeTotal = tvTradeTotal;
    this.tvUpDown = tvUpDown;
    this.tvUpLimit = tvUpLimit;
    this.tvWindowClose = tvWindowClose;
    this.tvYesterdayCount = tvYesterdayCount;
    this.tvYesterdaySettlePrice = tvYesterdaySettlePrice;
  }

  /**
   * Returns the same LinearLayout on each call; this is the view to place in a popup or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PopupWindowHandicapLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout's own root rather than the
   * parent, with layout params taken from parent when one is given; the view is then added by hand
   * only when asked. Passing attachToParent true requires a non-null parent, since addView is
   * called on it directly.
   */
  @NonNull
  public static PopupWindowHandicapLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_handicap_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so a layout missing several ids
   * reports only the earliest one, for example tv_average_price rather than tv_low.
   */
  @NonNull
  public static PopupWindowHandicapLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_difference;
      TextView tvEntrustDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustDifference == null) {
        break missingId;
      }

      id = R.id.tv_entrust_proportion;
      TextView tvEntrustProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustProportion == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_hold_count;
      TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_inside_handicap;
      TextView tvInsideHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideHandicap == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_now_count;
      TextView tvNowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCount == null) {
        break missingId;
      }

      id = R.id.tv_opening_quotation;
      TextView tvOpeningQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningQuotation == null) {
        break missingId;
      }

      id = R.id.tv_out_handicap;
      TextView tvOutHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvOutHandicap == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_open;
      TextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpen == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_trade_total;
      TextView tvTradeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTotal == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      TextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_window_close;
      TextView tvWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowClose == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_count;
      TextView tvYesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCount == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_settle_price;
      TextView tvYesterdaySettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySettlePrice == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast still throws
      // ClassCastException if rootView is not a LinearLayout, even with every child found.
      return new PopupWindowHandicapLandscapeBinding((LinearLayout) rootView, tvAveragePrice,
          tvBuyCount, tvBuyPrice, tvEntrustDifference, tvEntrustProportion, tvHighestPrice,
          tvHoldCount, tvInsideHandicap, tvLastPrice, tvLow, tvNowCount, tvOpeningQuotation,
          tvOutHandicap, tvSellCount, tvSellPrice, tvTodayOpen, tvTotalCount, tvTradeTotal,
          tvUpDown, tvUpLimit, tvWindowClose, tvYesterdayCount, tvYesterdaySettlePrice);
    }
    // Turns the int id into its full resource name for the message; for example, if tv_low is
    // absent while the nine ids before it were found, id holds R.id.tv_low and the message ends in
    // a name of the form package:id/tv_low.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
