/*
 * A Butter Knife Unbinder that links 23 TextView fields of HandicapLandscapePopupWindow to the
 * views with matching ids under a source view, and clears them again in unbind. The constructor
 * fills every field in a fixed order, and unbind nulls the same 23 fields after dropping its own
 * reference. unbind can run only once; a second call throws. The window's fields must not be
 * private, because this class assigns them directly.
 */
package com.garriro.tbapp.widget.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class HandicapLandscapePopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private HandicapLandscapePopupWindow target;

  /**
   * source must contain every id bound below. Butter Knife's findRequiredViewAsType throws
   * IllegalStateException when an id is missing or the view is not a TextView, and the quoted
   * field description goes into that error message.
   */
  public HandicapLandscapePopupWindow_ViewBinding(HandicapLandscapePopupWindow target,
      View source) {
    this.target = target;

    // The fields are set one by one, so a failure partway leaves the earlier fields already
    // assigned.
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvEntrustProportion = Utils.findRequiredViewAsType(source, R.id.tv_entrust_proportion, "field 'tvEntrustProportion'", TextView.class);
    target.tvEntrustDifference = Utils.findRequiredViewAsType(source, R.id.tv_entrust_difference, "field 'tvEntrustDifference'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvYesterdaySettlePrice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_settle_price, "field 'tvYesterdaySettlePrice'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvOpeningQuotation = Utils.findRequiredViewAsType(source, R.id.tv_opening_quotation, "field 'tvOpeningQuotation'", TextView.class);
    target.tvNowCount = Utils.findRequiredViewAsType(source, R.id.tv_now_count, "field 'tvNowCount'", TextView.class);
    target.tvHighestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tvHighestPrice'", TextView.class);
    target.tvHoldCount = Utils.findRequiredViewAsType(source, R.id.tv_hold_count, "field 'tvHoldCount'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvYesterdayCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_count, "field 'tvYesterdayCount'", TextView.class);
    target.tvTodayOpen = Utils.findRequiredViewAsType(source, R.id.tv_today_open, "field 'tvTodayOpen'", TextView.class);
    target.tvOutHandicap = Utils.findRequiredViewAsType(source, R.id.tv_out_handicap, "field 'tvOutHandicap'", TextView.class);
    target.tvInsideHandicap = Utils.findRequiredViewAsType(source, R.id.tv_inside_handicap, "field 'tvInsideHandicap'", TextView.class);
    target.tvWindowClose = Utils.findRequiredViewAsType(source, R.id.tv_window_close, "field 'tvWindowClose'", TextView.class);
    target.tvUpLimit = Utils.findRequiredViewAsType(source, R.id.tv_up_limit, "field 'tvUpLimit'", TextView.class);
    // After this last lookup, all 23 fields refer to views inside source.
    target.tvTradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_trade_total, "field 'tvTradeTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so that this.target can be cleared before the fields are nulled.
    HandicapLandscapePopupWindow target = this.target;
    // This guard makes unbind single-use: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases each view reference. Code in the window that reads these fields after
    // unbind will get null.
    target.tvSellPrice = null;
    target.tvSellCount = null;
    target.tvBuyPrice = null;
    target.tvBuyCount = null;
    target.tvEntrustProportion = null;
    target.tvEntrustDifference = null;
    target.tvLastPrice = null;
    target.tvAveragePrice = null;
    target.tvUpDown = null;
    target.tvYesterdaySettlePrice = null;
    target.tvTotalCount = null;
    target.tvOpeningQuotation = null;
    target.tvNowCount = null;
    target.tvHighestPrice = null;
    target.tvHoldCount = null;
    target.tvLow = null;
    target.tvYesterdayCount = null;
    target.tvTodayOpen = null;
    target.tvOutHandicap = null;
    target.tvInsideHandicap = null;
    target.tvWindowClose = null;
    target.tvUpLimit = null;
    // With this final field cleared, neither the binding nor the window holds any of the 23 views.
    target.tvTradeTotal = null;
  }
}
