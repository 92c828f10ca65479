/*
 * Fills a full-width popup with a single quote snapshot. The constructor inflates the portrait
 * layout, stores each view in a package field and sets up dismissal; setTickData then writes the
 * tick's first bid/ask level, price statistics and volumes into those views. The contract is
 * looked up through TBPlateGroupManager by the tick's hash code, and it must exist: without it
 * setTickData returns early. The contract supplies the decimal count for prices and, through
 * getTotalVol, decides whether volumes are shown raw or rescaled. Two views dismiss the popup, the
 * close layout and the bottom view.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.widget.TbPopupWindow;

import java.util.List;

public class HandicapPopupWindow extends TbPopupWindow {

    private Context mContext;
    public void setTickData(TickBean tickData){
        // A null tick or an empty depth list leaves every view unchanged from the previous call.
        if (tickData == null || tickData.getBidAsks() == null || tickData.getBidAsks().size()==0){
            return;
        }
        BidAsksBean bidAsksBean = tickData.getBidAsks().get(0);
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(tickData.getHashCode());
        // Unlike the landscape variant, an unknown contract skips the whole update, which
        // guarantees getTotalVol below a non-null contract.
        if(contractBean == null){
            return;
        }
        // Always overwritten by the contract's digits, because the contract is known to be
        // non-null at this point.
        int decimal = 4;
        if (contractBean!= null){
            decimal = contractBean.getDecDigits();
        }

        tvSellPrice.setText(Utils.getDecimalValueString(bidAsksBean.getAsk(),decimal));
        tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyPrice.setText(Utils.getDecimalValueString(bidAsksBean.getBid(),decimal));
        tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // Imbalance (bidVol - askVol) / (bidVol + askVol); for example bid 100 and ask 300 give
        // -200 / 400 = -0.5. When both sides are zero the guard yields 0 instead of a NaN from the
        // float division.
        float entrust_proportion = (bidAsksBean.getBidVol() + bidAsksBean.getAskVol()) == 0 ? 0f : ((bidAsksBean.getBidVol() - bidAsksBean.getAskVol()) * 1.0f / (bidAsksBean.getBidVol() + bidAsksBean.getAskVol()));
        tvEntrustProportion.setText(Utils.getPercentValueString(entrust_proportion));
        tvLastPrice.setText(Utils.getDecimalValueString(tickData.getLast(),decimal));
        // Strictly above the previous close is red; equal or below is green.
        if(tickData.getLast() > tickData.getPreClosePrice()){
            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        tvUpLimit.setText(Utils.getDecimalValueString(tickData.getUpperLimit(),decimal));
        tvUpLimit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvTradeTotal.setText(String.valueOf(tickData.getTotalTurnOverStr()));

        // Signed change from the previous close. The '+' and kline_red apply only above zero, so
        // an unchanged price shows without a prefix in green.
        double upDown = tickData.getLast() - tickData.getPreClosePrice();
        if (upDown>0){
            tvUpDown.setText("+"+Utils.getDecimalValueString(upDown,decimal));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.kline_red));
        }else{
            tvUpDown.setText(Utils.getDecimalValueString(upDown,decimal));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvTotalCount.setText(getTotalVol(tickData.getTotalVol(),contractBean));
        tvNowCount.setText(getTotalVol(tickData.getVolume(), contractBean));
        tvHoldCount.setText(String.valueOf(tickData.getOpenInt()));
        tvYesterdayCount.setText(String.valueOf(tickData.getPreOpenInt()));
        tvOutHandicap.setText(getTotalVol(tickData.getOutsideVol(), contractBean));
        tvSellCount.setText(getTotalVol(bidAsksBean.getAskVol(),contractBean));
        tvSellCount.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyCount.setText(getTotalVol(bidAsksBean.getBidVol(),contractBean));
        tvBuyCount.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // Plain bid-minus-ask count, not scaled by getTotalVol the way the neighbouring buy and
        // sell counts are.
        tvEntrustDifference.setText(String.valueOf(bidAsksBean.getBidVol() - bidAsksBean.getAskVol()));
        tvAveragePrice.setText(Utils.getDecimalValueString(tickData.getAvgPrice(),decimal));
        if(tickData.getAvgPrice() > tickData.getPreClosePrice()){
            tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvYesterdaySettlePrice.setText(Utils.getDecimalValueString(tickData.getPreSettlePrice(),decimal));
        // The opening-quotation view is fed the previous close, while the day's open is written to
        // tvTodayOpen.
        tvOpeningQuotation.setText(Utils.getDecimalValueString(tickData.getPreClosePrice(),decimal));
        tvHighestPrice.setText(Utils.getDecimalValueString(tickData.getHigh(),decimal));
        tvHighestPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvLow.setText(Utils.getDecimalValueString(tickData.getLow(),decimal));
        tvLow.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvTodayOpen.setText(Utils.getDecimalValueString(tickData.getOpen(),decimal));
        tvInsideHandicap.setText(getTotalVol(tickData.getInsideVol(), contractBean));
    }

    /**
     * Requires a non-null contract, which setTickData ensures. Futures return vol as is. Other
     * contracts divide vol by 100 with truncation, and a result above 100000 is shown in
     * ten-thousands with two decimals and 万: 12,345,600 becomes 123,456 and then "12.35万" (rounded
     * by the format), while 800,000 becomes "8000".
     */
    private String getTotalVol(long vol, ContractBean contractBean){
        if (contractBean.isFuture()){
            return String.valueOf(vol);
        }
        long result = vol/100;
        if (result > 100000){
            // Formatted with the default locale, so the decimal mark depends on device settings.
            return String.format("%1.2f万", result/10000f);
        }else{
            return String.valueOf(result);
        }
    }

    /**
     * All views are bound before initPopupWindow. The popup then spans the width with wrapped
     * height, keeps clipping and is not outside-touchable; the bottomView and rlWindowClose
     * listeners provide dismissal instead.
     */
    public HandicapPopupWindow(Context mContext, View parentView) {
        super(parentView, null);
        this.mContext = mContext;
        View contentView = View.inflate(mContext, R.layout.popup_window_handicap, null);
        tvSellPrice = (TextView) contentView.findViewById(R.id.tv_sell_price);
        tvSellCount = (TextView) contentView.findViewById(R.id.tv_sell_count);
        tvBuyPrice = (TextView) contentView.findViewById(R.id.tv_buy_price);
        tvBuyCount = (TextView) contentView.findViewById(R.id.tv_buy_count);
        tvEntrustProportion = (TextView) contentView.findViewById(R.id.tv_entrust_proportion);
        tvEntrustDifference = (TextView) contentView.findViewById(R.id.tv_entrust_difference);
        tvLastPrice = (TextView) contentView.findViewById(R.id.tv_last_price);
        tvAveragePrice = (TextView) contentView.findViewById(R.id.tv_average_price);
        tvUpDown = (TextView) contentView.findViewById(R.id.tv_up_down);
        tvYesterdaySettlePrice = (TextView) contentView.findViewById(R.id.tv_yesterday_settle_price);
        tvTotalCount = (TextView) contentView.findViewById(R.id.tv_total_count);
        tvOpeningQuotation = (TextView) contentView.findViewById(R.id.tv_opening_quotation);
        tvNowCount = (TextView) contentView.findViewById(R.id.tv_now_count);
        tvHighestPrice = (TextView) contentView.findViewById(R.id.tv_highest_price);
        tvHoldCount = (TextView) contentView.findViewById(R.id.tv_hold_count);
        tvLow = (TextView) contentView.findViewById(R.id.tv_low);
        tvYesterdayCount = (TextView) contentView.findViewById(R.id.tv_yesterday_count);
        tvTodayOpen = (TextView) contentView.findViewById(R.id.tv_today_open);
        tvOutHandicap = (TextView) contentView.findViewById(R.id.tv_out_handicap);
        tvInsideHandicap = (TextView) contentView.findViewById(R.id.tv_inside_handicap);
        rlWindowClose = (RelativeLayout) contentView.findViewById(R.id.rlWindowClose);
        tvUpLimit = (TextView) contentView.findViewById(R.id.tv_up_limit);
        tvTradeTotal = (TextView) contentView.findViewById(R.id.tv_trade_total);
        initPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.popup_window_alpha_in_out_anim);

        // Tapping the bottom area dismisses the popup the same way as the close layout.
        contentView.findViewById(R.id.bottomView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlWindowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Bound only in the constructor; setTickData writes to them on every accepted tick.
     */
    TextView tvSellPrice;
    TextView tvSellCount;
    TextView tvBuyPrice;
    TextView tvBuyCount;
    TextView tvEntrustProportion;
    TextView tvEntrustDifference;
    TextView tvLastPrice;
    TextView tvAveragePrice;
    TextView tvUpDown;
    TextView tvYesterdaySettlePrice;
    TextView tvTotalCount;
    TextView tvOpeningQuotation;
    TextView tvNowCount;
    TextView tvHighestPrice;
    TextView tvHoldCount;
    TextView tvLow;
    TextView tvYesterdayCount;
    TextView tvTodayOpen;
    TextView tvOutHandicap;
    TextView tvInsideHandicap;
    RelativeLayout rlWindowClose;
    TextView tvUpLimit;
    TextView tvTradeTotal;

    /**
     * 初始化PopupWindow
     */
    @Override
    protected void initPopupWindow(View contentView,
                                   int width, int height) {
        // Passes straight through to TbPopupWindow.
        super.initPopupWindow(contentView, width, height);
    }

    /**
     * Listener shape: filterData takes date-time, open and close values as parallel string lists,
     * and resetView takes nothing.
     */
    public interface IPopupWindowItemClickedListener {
        void filterData(List<String> dateTime, List<String> open, List<String> close);

        void resetView();
    }
}
