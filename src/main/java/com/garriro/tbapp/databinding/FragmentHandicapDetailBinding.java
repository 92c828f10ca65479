/*
 * Wraps the fragment_handicap_detail layout, a LinearLayout root holding twenty TextViews, and
 * exposes each of those TextViews as a public final field so callers need no lookups of their own.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an existing view tree to bind directly. bind looks up every id in a fixed order
 * and builds the object only when all twenty are found. The first absent id stops the lookup and
 * is named in an exception message. Once built, the object holds no changeable state, since every
 * field is final.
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
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete layout type.
 */
public final class FragmentHandicapDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field below refers to a view found by bind under the matching tv_ id beneath
   * rootView. None can be null, because bind throws before construction if any lookup fails.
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
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvYesterdayCount;

  @NonNull
  public final TextView tvYesterdaySettlePrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentHandicapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvBuyCount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvEntrustDifference, @NonNull TextView tvEntrustProportion,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvHoldCount,
      @NonNull TextView tvInsideHandicap, @NonNull TextView tvLastPrice, @NonNull TextView tvLow,
      @NonNull TextView tvNowCount, @NonNull TextView tvOpeningQuotation,
      @NonNull TextView tvOutHandicap, @NonNull TextView tvSellCount, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTodayOpen, @NonNull TextView tvTotalCount, @NonNull TextView tvUpDown,
      @NonNull TextView tvYesterdayCount, @NonNull TextView tvYesterdaySettlePrice) {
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
    this.tvUpDown = tvUpDown;
    this.tvYesterdayCount = tvYesterdayCount;
    this.tvYesterdaySettlePrice = tvYesterdaySettlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed into a known ViewGroup.
   */
  @NonNull
  public static FragmentHandicapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentHandicapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent without attaching. Attaching is done by hand afterwards, so both cases reach bind
    // with the same root.
    View root = inflater.inflate(R.layout.fragment_handicap_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which has all twenty ids below it. A
   * root of another type makes the final cast throw ClassCastException, and only after all lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentHandicapDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names only the
      // earliest one in this sequence, not every missing id.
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

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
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

      // Reached only when all twenty lookups returned non-null views.
      return new FragmentHandicapDetailBinding((LinearLayout) rootView, tvAveragePrice, tvBuyCount,
          tvBuyPrice, tvEntrustDifference, tvEntrustProportion, tvHighestPrice, tvHoldCount,
          tvInsideHandicap, tvLastPrice, tvLow, tvNowCount, tvOpeningQuotation, tvOutHandicap,
          tvSellCount, tvSellPrice, tvTodayOpen, tvTotalCount, tvUpDown, tvYesterdayCount,
          tvYesterdaySettlePrice);
    }
    // Example: if tv_average_price is found but tv_buy_count is not, the break leaves id equal to
    // R.id.tv_buy_count, and getResourceName turns it into a full name of the form
    // package:id/tv_buy_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
