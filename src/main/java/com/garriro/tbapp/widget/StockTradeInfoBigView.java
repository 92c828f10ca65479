/*
 * Shows up to five levels of ask and bid prices with their volumes, taken from a list of
 * BidAsksBean entries, in an inflated layout. Construction inflates the layout and looks up every
 * price, volume and row view once. Callers then push data through refreshViewData, which picks a
 * branch by list size, fills the matching text views and shows or hides each level's row.
 * refreshViewData stores the future flag in mIsFuture before any text is built, and getVolStr
 * reads it to choose how a volume is scaled.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * The views are filled only by refreshViewData; until it is called they show whatever the layout
 * defines.
 */
public class StockTradeInfoBigView extends LinearLayout {

    /**
     * Price and volume text views for ask levels 1 to 5 and bid levels 1 to 5; index 1 is filled
     * from the first list entry.
     */
    AutofitTextView tvSellPrice1;
    AutofitTextView tvSellVol1;
    AutofitTextView tvSellPrice2;
    AutofitTextView tvSellVol2;
    AutofitTextView tvSellPrice3;
    AutofitTextView tvSellVol3;
    AutofitTextView tvSellPrice4;
    AutofitTextView tvSellVol4;
    AutofitTextView tvSellPrice5;
    AutofitTextView tvSellVol5;
    AutofitTextView tvBuyPrice1;
    AutofitTextView tvBuyVol1;
    AutofitTextView tvBuyPrice2;
    AutofitTextView tvBuyVol2;
    AutofitTextView tvBuyPrice3;
    AutofitTextView tvBuyVol3;
    AutofitTextView tvBuyPrice4;
    AutofitTextView tvBuyVol4;
    AutofitTextView tvBuyPrice5;
    AutofitTextView tvBuyVol5;

    /**
     * Row containers, one per level; refreshViewData toggles their visibility so that only levels
     * backed by data take part in the layout.
     */
    LinearLayout llSell5;
    LinearLayout llSell4;
    LinearLayout llSell3;
    LinearLayout llSell2;
    LinearLayout llSell1;
    LinearLayout llBuy1;
    LinearLayout llBuy2;
    LinearLayout llBuy3;
    LinearLayout llBuy4;
    LinearLayout llBuy5;

    /**
     * The result of inflate; because the layout is attached to this view, this is the view itself.
     */
    private View view;
    /**
     * Set on every refreshViewData call and read by getVolStr, so a volume is always formatted
     * with the flag of the refresh that produced it.
     */
    private boolean mIsFuture;

    public StockTradeInfoBigView(Context context) {
        this(context, null);
    }

    public StockTradeInfoBigView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so no theme style attribute is applied by default.
        this(context, attrs, -1);
    }

    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The one- and two-argument constructors reach initView by chaining to this one.
        initView(context);
    }

    /**
     * Four-argument form for callers that also supply a default style resource; it runs the same
     * initView.
     */
    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Must run before refreshViewData, since every field used there is assigned here; a missing id
     * in the layout would leave a field null.
     */
    private void initView(Context context) {
        // Passing this as the root with attachToRoot implied true adds the inflated layout as
        // children of this LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_big_view, this);
        tvSellPrice1 = (AutofitTextView) view.findViewById(R.id.tv_sell_price_1);
        tvSellVol1 = (AutofitTextView) view.findViewById(R.id.tv_sell_vol_1);
        tvSellPrice2 = (AutofitTextView) view.findViewById(R.id.tv_sell_price_2);
        tvSellVol2 = (AutofitTextView) view.findViewById(R.id.tv_sell_vol_2);
        tvSellPrice3 = (AutofitTextView) view.findViewById(R.id.tv_sell_price_3);
        tvSellVol3 = (AutofitTextView) view.findViewById(R.id.tv_sell_vol_3);
        tvSellPrice4 = (AutofitTextView) view.findViewById(R.id.tv_sell_price_4);
        tvSellVol4 = (AutofitTextView) view.findViewById(R.id.tv_sell_vol_4);
        tvSellPrice5 = (AutofitTextView) view.findViewById(R.id.tv_sell_price_5);
        tvSellVol5 = (AutofitTextView) view.findViewById(R.id.tv_sell_vol_5);

        tvBuyPrice1 = (AutofitTextView) view.findViewById(R.id.tv_buy_price_1);
        tvBuyVol1 = (AutofitTextView) view.findViewById(R.id.tv_buy_vol_1);
        tvBuyPrice2 = (AutofitTextView) view.findViewById(R.id.tv_buy_price_2);
        tvBuyVol2 = (AutofitTextView) view.findViewById(R.id.tv_buy_vol_2);
        tvBuyPrice3 = (AutofitTextView) view.findViewById(R.id.tv_buy_price_3);
        tvBuyVol3 = (AutofitTextView) view.findViewById(R.id.tv_buy_vol_3);
        tvBuyPrice4 = (AutofitTextView) view.findViewById(R.id.tv_buy_price_4);
        tvBuyVol4 = (AutofitTextView) view.findViewById(R.id.tv_buy_vol_4);
        tvBuyPrice5 = (AutofitTextView) view.findViewById(R.id.tv_buy_price_5);
        tvBuyVol5 = (AutofitTextView) view.findViewById(R.id.tv_buy_vol_5);

        // Row containers use the generic findViewById, so no explicit cast is needed.
        llSell5 = view.findViewById(R.id.ll_sell_5);
        llSell4 = view.findViewById(R.id.ll_sell_4);
        llSell3 = view.findViewById(R.id.ll_sell_3);
        llSell2 = view.findViewById(R.id.ll_sell_2);
        llSell1 = view.findViewById(R.id.ll_sell_1);
        llBuy1 = view.findViewById(R.id.ll_buy_1);
        llBuy2 = view.findViewById(R.id.ll_buy_2);
        llBuy3 = view.findViewById(R.id.ll_buy_3);
        llBuy4 = view.findViewById(R.id.ll_buy_4);
        llBuy5 = view.findViewById(R.id.ll_buy_5);

    }


    /**
     * decimal is passed to Utils.getDecimalValueString for every price; volumes go through
     * getVolStr. Lists of size 1, 2, 3, 4 and 5 or more each take their own branch below.
     */
    public void refreshViewData(List<BidAsksBean> tickBean, int decimal, boolean isFuture) {
        // Stored first because getVolStr, called throughout the branches, depends on it.
        mIsFuture = isFuture;
        // A null or empty list changes nothing, so the previous texts and visibilities stay on
        // screen.
        if (tickBean != null && tickBean.size() > 0) {
            // Only level 1 texts are written here; levels 2 to 5 keep their earlier text but their
            // rows are hidden.
            if (tickBean.size() == 1) {
                BidAsksBean step1 = tickBean.get(0);

                tvBuyVol1.setText(getVolStr(step1.getBidVol()));
                tvBuyPrice1.setText(Utils.getDecimalValueString(step1.getBid(), decimal));
                tvSellPrice1.setText(Utils.getDecimalValueString(step1.getAsk(), decimal));
                tvSellVol1.setText(getVolStr(step1.getAskVol()));
                llSell5.setVisibility(GONE);
                llSell4.setVisibility(GONE);
                llSell3.setVisibility(GONE);
                // INVISIBLE rather than GONE keeps the level 2 rows' space in the layout while
                // levels 3 to 5 collapse.
                llSell2.setVisibility(View.INVISIBLE);
                llSell1.setVisibility(VISIBLE);
                llBuy1.setVisibility(VISIBLE);
                llBuy2.setVisibility(View.INVISIBLE);
                llBuy3.setVisibility(GONE);
                llBuy4.setVisibility(GONE);
                llBuy5.setVisibility(GONE);
            }
            else if (tickBean.size() == 2) {
                BidAsksBean step1 = tickBean.get(0);
                BidAsksBean step2 = tickBean.get(1);

                tvSellPrice1.setText(Utils.getDecimalValueString(step1.getAsk(), decimal));
                tvSellVol1.setText(getVolStr(step1.getAskVol()));
                tvSellPrice2.setText(Utils.getDecimalValueString(step2.getAsk(), decimal));
                tvSellVol2.setText(getVolStr(step2.getAskVol()));
                tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
                tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
                tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

                tvBuyPrice1.setText(Utils.getDecimalValueString(step1.getBid(), decimal));
                tvBuyVol1.setText(getVolStr(step1.getBidVol()));
                tvBuyPrice2.setText(Utils.getDecimalValueString(step2.getBid(), decimal));
                tvBuyVol2.setText(getVolStr(step2.getBidVol()));
                tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
                llSell5.setVisibility(GONE);
                llSell4.setVisibility(GONE);
                llSell3.setVisibility(GONE);
                llSell2.setVisibility(VISIBLE);
                llSell1.setVisibility(VISIBLE);
                llBuy1.setVisibility(VISIBLE);
                llBuy2.setVisibility(VISIBLE);
                llBuy3.setVisibility(GONE);
                llBuy4.setVisibility(GONE);
                llBuy5.setVisibility(GONE);
            }
            else if (tickBean.size() >= 5) {
                BidAsksBean step1 = tickBean.get(0);
                BidAsksBean step2 = tickBean.get(1);
                BidAsksBean step3 = tickBean.get(2);
                BidAsksBean step4 = tickBean.get(3);
                BidAsksBean step5 = tickBean.get(4);

                tvSellPrice1.setText(Utils.getDecimalValueString(step1.getAsk(), decimal));
                tvSellVol1.setText(getVolStr(step1.getAskVol()));
                tvSellPrice2.setText(Utils.getDecimalValueString(step2.getAsk(), decimal));
                tvSellVol2.setText(getVolStr(step2.getAskVol()));
                tvSellPrice3.setText(Utils.getDecimalValueString(step3.getAsk(), decimal));
                tvSellVol3.setText(getVolStr(step3.getAskVol()));
                tvSellPrice4.setText(Utils.getDecimalValueString(step4.getAsk(), decimal));
                tvSellVol4.setText(getVolStr(step4.getAskVol()));
                tvSellPrice5.setText(Utils.getDecimalValueString(step5.getAsk(), decimal));
                tvSellVol5.setText(getVolStr(step5.getAskVol()));

                tvBuyPrice1.setText(Utils.getDecimalValueString(step1.getBid(), decimal));
                tvBuyVol1.setText(getVolStr(step1.getBidVol()));
                tvBuyPrice2.setText(Utils.getDecimalValueString(step2.getBid(), decimal));
                tvBuyVol2.setText(getVolStr(step2.getBidVol()));
                tvBuyPrice3.setText(Utils.getDecimalValueString(step3.getBid(), decimal));
                tvBuyVol3.setText(getVolStr(step3.getBidVol()));
                tvBuyPrice4.setText(Utils.getDecimalValueString(step4.getBid(), decimal));
                tvBuyVol4.setText(getVolStr(step4.getBidVol()));
                tvBuyPrice5.setText(Utils.getDecimalValueString(step5.getBid(), decimal));
                tvBuyVol5.setText(getVolStr(step5.getBidVol()));
                llSell5.setVisibility(VISIBLE);
                llSell4.setVisibility(VISIBLE);
                llSell3.setVisibility(VISIBLE);
                llSell2.setVisibility(VISIBLE);
                llSell1.setVisibility(VISIBLE);
                llBuy1.setVisibility(VISIBLE);
                llBuy2.setVisibility(VISIBLE);
                llBuy3.setVisibility(VISIBLE);
                llBuy4.setVisibility(VISIBLE);
                llBuy5.setVisibility(VISIBLE);
            }
            else {
                BidAsksBean step1 = tickBean.get(0);
                BidAsksBean step2 = tickBean.get(1);
                BidAsksBean step3 = tickBean.get(2);
                // With three entries step4 is null and level 4 falls back to the default text,
                // e.g. a size of 3 fills levels 1 to 3 and shows default text in levels 4 and 5.
                BidAsksBean step4 = tickBean.size() > 3 ? tickBean.get(3) : null;

                tvSellPrice1.setText(Utils.getDecimalValueString(step1.getAsk(), decimal));
                tvSellVol1.setText(getVolStr(step1.getAskVol()));
                tvSellPrice2.setText(Utils.getDecimalValueString(step2.getAsk(), decimal));
                tvSellVol2.setText(getVolStr(step2.getAskVol()));
                tvSellPrice3.setText(Utils.getDecimalValueString(step3.getAsk(), decimal));
                tvSellVol3.setText(getVolStr(step3.getAskVol()));
                tvSellPrice4.setText(step4 != null ? Utils.getDecimalValueString(step4.getAsk(), decimal) : ResourceUtils.getString(R.string.default_text));
                tvSellVol4.setText(step4 != null ? getVolStr(step4.getAskVol()) : ResourceUtils.getString(R.string.default_text));
                tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

                tvBuyPrice1.setText(Utils.getDecimalValueString(step1.getBid(), decimal));
                tvBuyVol1.setText(getVolStr(step1.getBidVol()));
                tvBuyPrice2.setText(Utils.getDecimalValueString(step2.getBid(), decimal));
                tvBuyVol2.setText(getVolStr(step2.getBidVol()));
                tvBuyPrice3.setText(Utils.getDecimalValueString(step3.getBid(), decimal));
                tvBuyVol3.setText(getVolStr(step3.getBidVol()));
                tvBuyPrice4.setText(step4 != null ? Utils.getDecimalValueString(step4.getBid(), decimal) : ResourceUtils.getString(R.string.default_text));
                tvBuyVol4.setText(step4 != null ? getVolStr(step4.getBidVol()) : ResourceUtils.getString(R.string.default_text));
                tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
                // All ten rows stay visible in this branch, so missing levels show the default
                // text instead of collapsing as in the size 1 and size 2 branches.
                llSell5.setVisibility(VISIBLE);
                llSell4.setVisibility(VISIBLE);
                llSell3.setVisibility(VISIBLE);
                llSell2.setVisibility(VISIBLE);
                llSell1.setVisibility(VISIBLE);
                llBuy1.setVisibility(VISIBLE);
                llBuy2.setVisibility(VISIBLE);
                llBuy3.setVisibility(VISIBLE);
                llBuy4.setVisibility(VISIBLE);
                llBuy5.setVisibility(VISIBLE);
            }

        }
    }

    /**
     * Chooses the colour by comparing bid with lastClose; a zero bid is treated as no price and
     * gets the main text colour before any comparison, e.g. bid 0 with lastClose 10 returns the
     * main colour, 10.5 returns red, 9.5 returns green and 10 returns the main colour.
     */
    private int getTextColor(float bid, float lastClose) {
        if (bid == 0) {
            return ResourceUtils.getColor(R.color.main_text_color);
        } else if (bid > lastClose) {
            return ResourceUtils.getColor(R.color.text_red);
        } else if (bid < lastClose) {
            return ResourceUtils.getColor(R.color.text_green);
        } else {
            return ResourceUtils.getColor(R.color.main_text_color);
        }
    }

    /**
     * Converts a raw volume into display text; the branch and the divisor depend on mIsFuture,
     * which refreshViewData sets.
     */
    private String getVolStr(long vol) {
        if (mIsFuture) {
            // Futures volumes above 10000 are divided by 10000 and shown with two decimals and the
            // 万 suffix, e.g. 12345 becomes "1.23 万"; exactly 10000 takes the plain branch and
            // shows "10000".
            if (vol > 10000) {
                return String.format("%1.2f 万", vol * 1.0f / 10000);
            } else {
                // Futures volumes at or below the threshold are shown unscaled, including zero and
                // negative values.
                return String.valueOf(vol);
            }
        } else {
            // For non-futures the threshold and divisor are both 1000000, e.g. 2500000 becomes
            // "2.50 万" after the division.
            if (vol > 1000000) {
                return String.format("%1.2f 万", vol * 1.0f / 1000000);
            } else {
                // Integer division by 100 truncates, e.g. 12345 shows as 123 and any volume below
                // 100 shows as 0.
                return String.valueOf(vol / 100);
            }
        }
    }

}
