/*
 * Shows a five-level order book: five ask rows and five bid rows, each with a price and a volume,
 * inflated into this LinearLayout. Every constructor ends in initView, which looks up the text
 * views and row containers once. refreshViewData then fills them from a list of BidAsksBean, where
 * element i gives both the ask and the bid of level i+1. Prices are formatted by
 * Utils.getDecimalValueString with the caller's decimal count. Volumes go through getVolStr, whose
 * scaling depends on the mIsStock flag that refreshViewData sets first. Levels the list does not
 * supply show the default_text string or are hidden.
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

public class StockTradeInfoSmallView extends LinearLayout{

    /**
     * Result of inflating with this as root, so it is this view itself; the lookups below search
     * the inflated children through it.
     */
    private View view;
    /**
     * The price and volume cells below are numbered by level. Level 1 is filled from list index 0,
     * level 5 from index 4.
     */
    AutofitTextView tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4, tvSellPrice5;
   AutofitTextView tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4, tvSellVol5;
    AutofitTextView tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4, tvBuyPrice5;
    AutofitTextView tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4, tvBuyVol5;
    /**
     * Row containers whose visibility refreshViewData resets on each call and changes only for a
     * one-level list.
     */
    private LinearLayout llSell1,llSell2,llSell3,llSell4,llSell5,llBuy1,llBuy2,llBuy3,llBuy4,llBuy5;

    //当前产品->股票（true）,还是期货(false)
    private boolean mIsStock;

    /**
     * Chains through the two-argument constructor, so the view still inflates its layout when
     * created from code without attributes.
     */
    public StockTradeInfoSmallView(Context context) {
        this(context,null);

    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs) {
        // Forwards -1 as the default style attribute so that this path also reaches initView
        // through the three-argument constructor.
        this(context, attrs, -1);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Calls initView itself because it does not chain through the other constructors.
     */
    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Must run before refreshViewData, since every cell and row field stays null until these
     * lookups assign it.
     */
    private void initView(Context context ) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_small_view, this);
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
        llSell5 = (LinearLayout) view.findViewById(R.id.ll_sell_5);
        llSell4 = (LinearLayout) view.findViewById(R.id.ll_sell_4);
        llSell3 = (LinearLayout) view.findViewById(R.id.ll_sell_3);
        llSell2 = (LinearLayout) view.findViewById(R.id.ll_sell_2);
        llSell1 = (LinearLayout) view.findViewById(R.id.ll_sell_1);
        llBuy1 = (LinearLayout) view.findViewById(R.id.ll_buy_1);
        llBuy2 = (LinearLayout) view.findViewById(R.id.ll_buy_2);
        llBuy3 = (LinearLayout) view.findViewById(R.id.ll_buy_3);
        llBuy4 = (LinearLayout) view.findViewById(R.id.ll_buy_4);
        llBuy5 = (LinearLayout) view.findViewById(R.id.ll_buy_5);
    }

    /**
     * Branches on list size: 1, 2, 3 to 4, or 5 and more. Entries past index 4 are ignored. A null
     * or empty list returns early and leaves the previous text and visibility on screen, though
     * mIsStock is still updated.
     */
    public void refreshViewData(List<BidAsksBean> tickBean, int decimal, boolean isFuture) {
        //产品类型-->不是股票的都是期货
        mIsStock = !isFuture;
        if(tickBean == null || tickBean.size() <= 0)
            return;
        // All ten rows are made visible first, so a one-level layout from an earlier call does not
        // persist when a longer list arrives.
        llSell5.setVisibility(View.VISIBLE);
        llSell4.setVisibility(View.VISIBLE);
        llSell3.setVisibility(View.VISIBLE);
        llSell2.setVisibility(View.VISIBLE);
        llSell1.setVisibility(View.VISIBLE);
        llBuy1.setVisibility(View.VISIBLE);
        llBuy2.setVisibility(View.VISIBLE);
        llBuy3.setVisibility(View.VISIBLE);
        llBuy4.setVisibility(View.VISIBLE);
        llBuy5.setVisibility(View.VISIBLE);
        // With one level only row 1 gets new text. Rows 2 keep their space as INVISIBLE, which
        // holds the two middle rows' spacing, while rows 3 to 5 collapse as GONE. Their stale text
        // is hidden rather than cleared.
        if (tickBean.size() == 1) {
            BidAsksBean bidBean =  tickBean.get(0);
            tvBuyVol1.setText(getVolStr(bidBean.getBidVol()));
            tvBuyPrice1.setText(Utils.getDecimalValueString(bidBean.getBid(), decimal));
            tvSellPrice1.setText(Utils.getDecimalValueString(bidBean.getAsk(), decimal));
            tvSellVol1.setText(getVolStr(bidBean.getAskVol()));

            llSell5.setVisibility(View.GONE);
            llSell4.setVisibility(View.GONE);
            llSell3.setVisibility(View.GONE);
            llSell2.setVisibility(View.INVISIBLE);
            llSell1.setVisibility(View.VISIBLE);
            llBuy1.setVisibility(View.VISIBLE);
            llBuy2.setVisibility(View.INVISIBLE);
            llBuy3.setVisibility(View.GONE);
            llBuy4.setVisibility(View.GONE);
            llBuy5.setVisibility(View.GONE);

        }else if(tickBean.size() == 2){
            BidAsksBean bidBean0 =  tickBean.get(0);
            BidAsksBean bidBean1 =  tickBean.get(1);
            // 买一、卖一
            tvSellPrice1.setText(Utils.getDecimalValueString(bidBean0.getAsk(), decimal));
            tvSellVol1.setText(getVolStr(bidBean0.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(bidBean1.getAsk(), decimal));
            tvSellVol2.setText(getVolStr(bidBean1.getAskVol()));

            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice1.setText(Utils.getDecimalValueString(bidBean0.getBid(), decimal));
            tvBuyVol1.setText(getVolStr(bidBean0.getBidVol()));

            tvBuyPrice2.setText(Utils.getDecimalValueString(bidBean1.getBid(), decimal));
            tvBuyVol2.setText(getVolStr(bidBean1.getBidVol()));

            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));

        }else if (tickBean.size() >= 5) {
            BidAsksBean bidBean0 =  tickBean.get(0);
            BidAsksBean bidBean1 =  tickBean.get(1);
            BidAsksBean bidBean2 =  tickBean.get(2);
            BidAsksBean bidBean3 =  tickBean.get(3);
            BidAsksBean bidBean4 =  tickBean.get(4);
            // 买一、卖一
            tvSellPrice1.setText(Utils.getDecimalValueString(bidBean0.getAsk(), decimal));
            tvSellVol1.setText(getVolStr(bidBean0.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(bidBean1.getAsk(), decimal));
            tvSellVol2.setText(getVolStr(bidBean1.getAskVol()));

            tvSellPrice3.setText(Utils.getDecimalValueString(bidBean2.getAsk(), decimal));
            tvSellVol3.setText(getVolStr(bidBean2.getAskVol()));

            tvSellPrice4.setText(Utils.getDecimalValueString(bidBean3.getAsk(), decimal));
            tvSellVol4.setText(getVolStr(bidBean3.getAskVol()));

            tvSellPrice5.setText(Utils.getDecimalValueString(bidBean4.getAsk(), decimal));
            tvSellVol5.setText(getVolStr(bidBean4.getAskVol()));


            tvBuyPrice1.setText(Utils.getDecimalValueString(bidBean0.getBid(), decimal));
            tvBuyVol1.setText(getVolStr(bidBean0.getBidVol()));

            tvBuyPrice2.setText(Utils.getDecimalValueString(bidBean1.getBid(), decimal));
            tvBuyVol2.setText(getVolStr(bidBean1.getBidVol()));

            tvBuyPrice3.setText(Utils.getDecimalValueString(bidBean2.getBid(), decimal));
            tvBuyVol3.setText(getVolStr(bidBean2.getBidVol()));

            tvBuyPrice4.setText(Utils.getDecimalValueString(bidBean3.getBid(), decimal));
            tvBuyVol4.setText(getVolStr(bidBean3.getBidVol()));

            tvBuyPrice5.setText(Utils.getDecimalValueString(bidBean4.getBid(), decimal));
            tvBuyVol5.setText(getVolStr(bidBean4.getBidVol()));

        }else {
            BidAsksBean bidBean0 =  tickBean.get(0);
            BidAsksBean bidBean1 =  tickBean.get(1);
            BidAsksBean bidBean2 =  tickBean.get(2);
            BidAsksBean bidBean3 =  tickBean.size() > 3 ? tickBean.get(3) : null;
            tvSellPrice1.setText(Utils.getDecimalValueString(bidBean0.getAsk(), decimal));
            tvSellVol1.setText(getVolStr(bidBean0.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(bidBean1.getAsk(), decimal));
            tvSellVol2.setText(getVolStr(bidBean1.getAskVol()));

            tvSellPrice3.setText(Utils.getDecimalValueString(bidBean2.getAsk(), decimal));
            tvSellVol3.setText(getVolStr(bidBean2.getAskVol()));

            tvSellPrice4.setText(bidBean3 != null ? Utils.getDecimalValueString(bidBean3.getAsk(), decimal) : ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(bidBean3 != null ? getVolStr(bidBean3.getAskVol()) : ResourceUtils.getString(R.string.default_text));

            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice1.setText(Utils.getDecimalValueString(bidBean0.getBid(), decimal));
            tvBuyVol1.setText(getVolStr(bidBean0.getBidVol()));

            tvBuyPrice2.setText(Utils.getDecimalValueString(bidBean1.getBid(), decimal));
            tvBuyVol2.setText(getVolStr(bidBean1.getBidVol()));

            tvBuyPrice3.setText(Utils.getDecimalValueString(bidBean2.getBid(), decimal));
            tvBuyVol3.setText(getVolStr(bidBean2.getBidVol()));

            tvBuyPrice4.setText(bidBean3 != null ? Utils.getDecimalValueString(bidBean3.getBid(), decimal) : ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(bidBean3 != null ? getVolStr(bidBean3.getBidVol()) : ResourceUtils.getString(R.string.default_text));

            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
        }


    }
    /**
     * Picks a price color against the previous close. A zero value always gets the main text
     * color, so a missing price is not shown as a fall. For example, 10.5 against 10.0 gives
     * text_red, 9.8 gives text_green, and 10.0 gives the main color.
     */
    private int getTextColor(float value, float preClose){
        if (value == 0)
            return ResourceUtils.getColor(R.color.main_text_color);
        if (value > preClose)
            return ResourceUtils.getColor(R.color.text_red);
        else if (value < preClose)
            return ResourceUtils.getColor(R.color.text_green);
        else
            return ResourceUtils.getColor(R.color.main_text_color);
    }
    /**
     * Formats a volume by product type. The thresholds are strict, so a value exactly at a
     * threshold takes the plain branch.
     */
    private String getVolStr(long vol){
        if(mIsStock){
            // For stocks, volumes above 1,000,000 are divided by 1,000,000 and shown with two
            // decimals and the 万 suffix. For example, 2,500,000 becomes "2.50 万". Smaller volumes
            // are divided by 100 using integer division, so 12,345 becomes "123" and exactly
            // 1,000,000 becomes "10000".
            if (vol > 1000000){
                return String.format("%1.2f 万", (vol * 1.0f / 1000000));
            }else
                return String.valueOf(vol / 100);
        }else{
            // For futures, the unit is used as is. Above 10,000 the volume is divided by 10,000,
            // so 25,000 becomes "2.50 万". Otherwise the raw count is printed. The float division
            // loses precision for very large counts, and String.format uses the default locale's
            // decimal separator.
            if (vol > 10000)
                return String.format("%1.2f 万", (vol * 1.0f / 10000));
            else
                return String.valueOf(vol);
        }
    }
}
