/*
 * Looks up twenty TextViews for the handicap detail screen by resource id in an inflated view and
 * stores them in the fragment's package-visible fields, then clears those fields again on unbind.
 * The constructor must run after the layout containing all these ids has been inflated. unbind may
 * run once per binding, because the first call nulls the stored target and a second call throws.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class HandicapDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields receive the views; null means unbind has already run.
     */
    private HandicapDetailFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view is not a TextView, naming the
     * quoted field in the message, so a layout change that drops one of these ids fails here at
     * bind time.
     */
    public HandicapDetailFragment_ViewBinding(HandicapDetailFragment target, View source) {
        this.target = target;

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
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the assignments below can
        // still reach the fragment while any later unbind call sees null and throws.
        HandicapDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to the old layout's views, and any code that
        // touches these fields before the next bind gets null.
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
    }
}
