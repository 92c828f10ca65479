/*
 * Binds a popup layout with a LinearLayout root that holds a bottom view, a close container and
 * twenty-two text fields. inflate builds the view tree from the layout resource and hands its root
 * to bind, and bind can also be called directly on a tree the caller already inflated. bind looks
 * up the twenty-four children in a fixed order, leaves its labeled block at the first absent one
 * and throws with that id's resource name. A returned binding therefore always has every field
 * filled, each set once in the private constructor.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class PopupWindowHandicapBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View bottomView;

  /**
   * Looked up by the camel-case id R.id.rlWindowClose, as bottomView is by R.id.bottomView,
   * whereas the text views use snake-case ids such as R.id.tv_buy_count.
   */
  @NonNull
  public final RelativeLayout rlWindowClose;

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
  public final TextView tvYesterdayCount;

  @NonNull
  public final TextView tvYesterdaySettlePrice;

  /**
   * The constructor performs no checks of its own, and the non-null guarantee on every field rests
   * on bind being its only caller.
   */
  private PopupWindowHandicapBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull RelativeLayout rlWindowClose, @NonNull TextView tvAveragePrice,
      @NonNull TextView tvBuyCount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvEntrustDifference, @NonNull TextView tvEntrustProportion,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvHoldCount,
      @NonNull TextView tvInsideHandicap, @NonNull TextView tvLastPrice, @NonNull TextView tvLow,
      @NonNull TextView tvNowCount, @NonNull TextView tvOpeningQuotation,
      @NonNull TextView tvOutHandicap, @NonNull TextView tvSellCount,
      @NonNull TextView tvSellPrice, @NonNull TextView tvTodayOpen, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTradeTotal, @NonNull TextView tvUpDown, @NonNull TextView tvUpLimit,
      @NonNull TextView tvYesterdayCount, @NonNull TextView tvYesterdaySettlePrice) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.rlWindowClose = rlWindowClose;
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
    this.tvYesterdayCount = tvYesterdayCount;
    this.tvYesterdaySettlePrice = tvYesterdaySettlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind was given, not a copy, so changes through
    // it affect the displayed popup.
    return rootView;
  }

  @NonNull
  public static PopupWindowHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach, so the root has no container
    // layout params until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it even though the
    // third argument is false, and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_window_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupWindowHandicapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so on leaving the block it holds exactly the view that
    // was not found. With bottomView and the earlier text views present but tv_low absent, the
    // break at that check leaves id equal to R.id.tv_low and the later lookups are skipped.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rlWindowClose;
      RelativeLayout rlWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (rlWindowClose == null) {
        break missingId;
      }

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

      id = R.id.tv_yesterday_count;
      TextView tvYesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCount == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-four views were
      // found.
      id = R.id.tv_yesterday_settle_price;
      TextView tvYesterdaySettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySettlePrice == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and any other class fails here with a
      // ClassCastException after all lookups have succeeded. The argument order must match the
      // constructor's parameter list, because most parameters share the TextView type and a
      // swapped pair would still compile.
      return new PopupWindowHandicapBinding((LinearLayout) rootView, bottomView, rlWindowClose,
          tvAveragePrice, tvBuyCount, tvBuyPrice, tvEntrustDifference, tvEntrustProportion,
          tvHighestPrice, tvHoldCount, tvInsideHandicap, tvLastPrice, tvLow, tvNowCount,
          tvOpeningQuotation, tvOutHandicap, tvSellCount, tvSellPrice, tvTodayOpen, tvTotalCount,
          tvTradeTotal, tvUpDown, tvUpLimit, tvYesterdayCount, tvYesterdaySettlePrice);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // e.g. com.garriro.tbapp:id/tv_low.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull contract on bind.
    // Callers therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
