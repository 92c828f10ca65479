/*
 * Shows a five-level order book of five ask (sell) rows and five bid (buy) rows, each with a price
 * text and a volume text. initView inflates the layout into this view and caches the twenty text
 * views. refreshViewData then fills them from a list of BidAsksBean, where entry i supplies both
 * the ask and the bid of level i+1. Levels with no entry get the default_text string, and volumes
 * are scaled by getVolStr. refreshViewData relies on initView having run, and every constructor
 * ensures that.
 */
package com.garriro.tbapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * A container whose children come from layout_stock_trade_info_view; apart from those children it
 * keeps only references to the text views that refreshViewData writes.
 */
public class StockTradeInfoView extends LinearLayout {
    /**
     * This is the same object as this view: inflate with a non-null root attaches the children and
     * returns that root, so the lookups search the inflated children.
     */
    private View view;
    LinearLayout llSell5;
    /**
     * Sell levels are numbered 1 to 5, and sell level N shows the ask price and ask volume of list
     * entry N-1.
     */
    AutofitTextView tvSellVol5;
    AutofitTextView tvSellPrice5;
    LinearLayout llSell4;
    AutofitTextView tvSellVol4;
    AutofitTextView tvSellPrice4;
    LinearLayout llSell3;
    AutofitTextView tvSellVol3;
    AutofitTextView tvSellPrice3;
    LinearLayout llSell2;
    AutofitTextView tvSellVol2;
    AutofitTextView tvSellPrice2;
    LinearLayout llSell1;
    AutofitTextView tvSellVol1;
    AutofitTextView tvSellPrice1;
    LinearLayout llBuy1;
    /**
     * Buy level N shows the bid side of the same entry N-1 as sell level N, so each BidAsksBean
     * fills one sell row and one buy row.
     */
    AutofitTextView tvBuyVol1;
    AutofitTextView tvBuyPrice1;
    LinearLayout llBuy2;
    AutofitTextView tvBuyVol2;
    AutofitTextView tvBuyPrice2;
    LinearLayout llBuy3;
    AutofitTextView tvBuyVol3;
    AutofitTextView tvBuyPrice3;
    LinearLayout llBuy4;
    AutofitTextView tvBuyVol4;
    AutofitTextView tvBuyPrice4;
    LinearLayout llBuy5;
    AutofitTextView tvBuyVol5;
    AutofitTextView tvBuyPrice5;

    /**
     * Delegates through the attribute constructor so that initView runs exactly once.
     */
    public StockTradeInfoView(Context context) {
        this(context, null);
    }

    public StockTradeInfoView(Context context, @Nullable AttributeSet attrs) {
        // Hands -1 as defStyleAttr to the three-argument constructor, which calls initView.
        this(context, attrs, -1);
    }

    public StockTradeInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Calls initView itself because it does not delegate to the other constructors.
     */
    public StockTradeInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @SuppressLint("SetTextI18n")
    private void initView(Context context) {
        // Every findViewById below depends on its id existing in this layout; an id that is not
        // found leaves its field null, and refreshViewData would then throw on setText.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_view, this);
        tvSellPrice1 = view.findViewById(R.id.tv_sell_price_1);
        tvSellVol1 = view.findViewById(R.id.tv_sell_vol_1);
        tvSellPrice2 = view.findViewById(R.id.tv_sell_price_2);
        tvSellVol2 = view.findViewById(R.id.tv_sell_vol_2);

        tvSellPrice3 = view.findViewById(R.id.tv_sell_price_3);
        tvSellVol3 = view.findViewById(R.id.tv_sell_vol_3);
        tvSellPrice4 = view.findViewById(R.id.tv_sell_price_4);
        tvSellVol4 = view.findViewById(R.id.tv_sell_vol_4);
        tvSellPrice5 = view.findViewById(R.id.tv_sell_price_5);
        tvSellVol5 = view.findViewById(R.id.tv_sell_vol_5);

        tvBuyPrice1 = view.findViewById(R.id.tv_buy_price_1);
        tvBuyVol1 = view.findViewById(R.id.tv_buy_vol_1);
        tvBuyPrice2 = view.findViewById(R.id.tv_buy_price_2);
        tvBuyVol2 = view.findViewById(R.id.tv_buy_vol_2);
        tvBuyPrice3 = view.findViewById(R.id.tv_buy_price_3);
        tvBuyVol3 = view.findViewById(R.id.tv_buy_vol_3);
        tvBuyPrice4 = view.findViewById(R.id.tv_buy_price_4);
        tvBuyVol4 = view.findViewById(R.id.tv_buy_vol_4);
        tvBuyPrice5 = view.findViewById(R.id.tv_buy_price_5);
        tvBuyVol5 = view.findViewById(R.id.tv_buy_vol_5);
    }

    @SuppressLint("SetTextI18n")
    public void refreshViewData(List<BidAsksBean> tickBean){
        if (tickBean != null) {
            if (tickBean.size() > 0) {
                // With one entry only level 1 on each side gets data. Levels 2 to 5 are reset to
                // default_text so that values from an earlier, longer list do not linger. Prices
                // in this branch go through TBTextUtils.float2String, while the other branches use
                // String.valueOf.
                if (tickBean.size() == 1) {
                    BidAsksBean bidAsksBean1 = tickBean.get(0);
                    tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
                    tvBuyPrice1.setText(TBTextUtils.float2String(bidAsksBean1.getBid()));
                    tvSellPrice1.setText(TBTextUtils.float2String(bidAsksBean1.getAsk()));
                    tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
                    tvSellPrice2.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol2.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice2.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol2.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));

                } else if (tickBean.size() == 2) {
                    BidAsksBean bidAsksBean1 = tickBean.get(0);
                    BidAsksBean bidAsksBean2 = tickBean.get(1);

                    tvSellPrice1.setText(String.valueOf(bidAsksBean1.getAsk()));
                    tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));

                    tvSellPrice2.setText(String.valueOf(bidAsksBean2.getAsk()));
                    tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));

                    tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

                    tvBuyPrice1.setText(String.valueOf(bidAsksBean1.getBid()));
                    tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
                    tvBuyPrice2.setText(String.valueOf(bidAsksBean2.getBid()));
                    tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
                    tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
                } else if (tickBean.size() >= 5) {
                    BidAsksBean bidAsksBean1 = tickBean.get(0);
                    BidAsksBean bidAsksBean2 = tickBean.get(1);
                    BidAsksBean bidAsksBean3 = tickBean.get(2);
                    BidAsksBean bidAsksBean4 = tickBean.get(3);
                    BidAsksBean bidAsksBean5 = tickBean.get(4);

                    tvSellPrice1.setText(String.valueOf(bidAsksBean1.getAsk()));
                    tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));

                    tvSellPrice2.setText(String.valueOf(bidAsksBean2.getAsk()));
                    tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));

                    tvSellPrice3.setText(String.valueOf(bidAsksBean3.getAsk()));
                    tvSellVol3.setText(getVolStr(bidAsksBean3.getAskVol()));
                    tvSellPrice4.setText(String.valueOf(bidAsksBean4.getAsk()));
                    tvSellVol4.setText(getVolStr(bidAsksBean4.getAskVol()));
                    tvSellPrice5.setText(String.valueOf(bidAsksBean5.getAsk()));
                    tvSellVol5.setText(getVolStr(bidAsksBean5.getAskVol()));

                    tvBuyPrice1.setText(String.valueOf(bidAsksBean1.getBid()));
                    tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
                    tvBuyPrice2.setText(String.valueOf(bidAsksBean2.getBid()));
                    tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
                    tvBuyPrice3.setText(String.valueOf(bidAsksBean3.getBid()));
                    tvBuyVol3.setText(getVolStr(bidAsksBean3.getBidVol()));
                    tvBuyPrice4.setText(String.valueOf(bidAsksBean4.getBid()));
                    tvBuyVol4.setText(getVolStr(bidAsksBean4.getBidVol()));
                    tvBuyPrice5.setText(String.valueOf(bidAsksBean5.getBid()));
                    tvBuyVol5.setText(getVolStr(bidAsksBean5.getBidVol()));
                } else {
                    BidAsksBean bidAsksBean1 = tickBean.get(0);
                    BidAsksBean bidAsksBean2 = tickBean.get(1);
                    BidAsksBean bidAsksBean3 = tickBean.get(2);
                    // This is null for a list of 3, which makes level 4 show default_text below;
                    // level 5 shows default_text for both sizes in this branch.
                    BidAsksBean bidAsksBean4 = tickBean.size() > 3 ? tickBean.get(3) : null;

                    tvSellPrice1.setText(String.valueOf(bidAsksBean1.getAsk()));
                    tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
                    tvSellPrice2.setText(String.valueOf(bidAsksBean2.getAsk()));
                    tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));
                    tvSellPrice3.setText(String.valueOf(bidAsksBean3.getAsk()));
                    tvSellVol3.setText(getVolStr(bidAsksBean3.getAskVol()));
                    tvSellPrice4.setText(bidAsksBean4 != null ? String.valueOf(bidAsksBean4.getAsk()) : ResourceUtils.getString(R.string.default_text));
                    tvSellVol4.setText(bidAsksBean4 != null ? getVolStr(bidAsksBean4.getAskVol()) : ResourceUtils.getString(R.string.default_text));
                    tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

                    tvBuyPrice1.setText(String.valueOf(bidAsksBean1.getBid()));
                    tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
                    tvBuyPrice2.setText(String.valueOf(bidAsksBean2.getBid()));
                    tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
                    tvBuyPrice3.setText(String.valueOf(bidAsksBean3.getBid()));
                    tvBuyVol3.setText(getVolStr(bidAsksBean3.getBidVol()));
                    tvBuyPrice4.setText(bidAsksBean4 != null ? String.valueOf(bidAsksBean4.getBid()) : ResourceUtils.getString(R.string.default_text));
                    tvBuyVol4.setText(bidAsksBean4 != null ? getVolStr(bidAsksBean4.getBidVol()) : ResourceUtils.getString(R.string.default_text));
                    tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                    tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
                }
            }
        }
    }

    @ColorInt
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
     * Converts a raw volume for display. Above 1,000,000 it divides by 1,000,000 and prints two
     * decimals with the 万 suffix, so 2,500,000 gives "2.50 万". Otherwise it integer-divides by 100
     * and truncates, so 12,345 gives "123"; exactly 1,000,000 takes this branch and gives "10000".
     */
    private String getVolStr(int vol) {
        if (vol > 1000000) {
            return String.format("%1.2f 万", vol * 1.0f / 1000000);
        } else {
            return String.valueOf(vol / 100);
        }
    }

    /**
     * Applies the same rules to long volumes. Java picks this overload or the int one from the
     * return type of the bean getter passed in.
     */
    private String getVolStr(long vol) {
        if (vol > 1000000) {
            return String.format("%1.2f 万", vol * 1.0f / 1000000);
        } else {
            return String.valueOf(vol / 100);
        }
    }
}
