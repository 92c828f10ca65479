/*
 * Binds a list of contracts to market-quote rows in a RecyclerView and sends taps and long presses
 * on each row to a listener. onBindViewHolder reads the row's ContractBean and, when it carries a
 * TickBean, fills the quote fields through private formatting helpers. It then colours prices by
 * comparing them with the previous close or previous settle. Without a tick, every quote field
 * shows "-" and the colours are reset. The price and ratio helpers return "-" for missing data (a
 * tick hash code of -1, a zero price or an empty order book), and the amount and volume helpers
 * scale large numbers into 万 or 亿 units.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemFutureMarketBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbFutureMarketAdapter extends RecyclerView.Adapter {

    /**
     * Receives every tap and long press on a row; the row listeners call it without a null check,
     * so the constructor must be given a real listener.
     */
    private IItemClickedListener listener;

    /**
     * Held by reference rather than copied, so the adapter binds whatever the caller's list holds
     * at bind time; getItemCount calls size on it, so it must not be null.
     */
    private List<ContractBean> members;
    public PbFutureMarketAdapter(List<ContractBean> data, IItemClickedListener listener) {
        this.members = data;
        this.listener = listener;
    }

    /**
     * Swaps in a new list and rebinds every row through notifyDataSetChanged, with no per-item
     * change tracking.
     */
    public void setData(List<ContractBean> members){
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the holder
        // keeps the binding so that binds reach the views directly.
        ItemFutureMarketBinding binding = ItemFutureMarketBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MarketViewHolder viewHolder = (MarketViewHolder) holder;
        final ContractBean bean = members.get(position);
        // A row whose id is -1 is hidden and its click listeners are removed; no text or colours
        // are set for it.
        if(bean.getId() == -1){
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        // Visibility is restored on every bind because holders are recycled: a holder last used
        // for a hidden id -1 row would otherwise stay invisible.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The row number is 1-based, e.g. position 0 shows "1".
        viewHolder.mBinding.tvNum.setText(position + 1 + "");
        viewHolder.mBinding.name.setText(bean.getCodeName());
        viewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // The template code picks the badge: an empty code or one containing ';' hides it, exactly
        // "M" shows icon_zhu, and any other value shows icon_ci.
        if(TextUtils.isEmpty(bean.getTemplateCode()) || bean.getTemplateCode().contains(";")){
            viewHolder.mBinding.ImMain.setVisibility(View.GONE);
        }else{
            viewHolder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if(bean.getTemplateCode().equals("M")){
                viewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            }else{
                viewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        }
        // Selection is set to true or false on each bind, so a recycled row loses the previous
        // contract's highlight.
        viewHolder.mBinding.llItem.setSelected(bean.isSelected());
        if(bean.getTick()!=null){
            TickBean tick = bean.getTick();
            viewHolder.mBinding.tvLast.setText(getPrice(tick,bean.getDecDigits()));
            viewHolder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            viewHolder.mBinding.tvUpDownS.setText(getUpDownS(tick));
            viewHolder.mBinding.tvZFP.setText(getZFP(tick));
            viewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            // getVolStr scales futures and non-futures volumes differently, so the isFuture flag
            // is passed with each count.
            viewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(),tick.getTotalVol()));
            viewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(),tick.getVolume()));
            viewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tick,bean.getDecDigits()));
            viewHolder.mBinding.tvBuyVol.setText(getBuyVol(tick));
            viewHolder.mBinding.tvSellPrice.setText(getSellPrice(tick,bean.getDecDigits()));
            viewHolder.mBinding.tvSellVol.setText(getSellVol(tick));
            viewHolder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(),tick.getInsideVol()));
            viewHolder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(),tick.getOutsideVol()));
            viewHolder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(),bean.getDecDigits()));
            viewHolder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(),bean.getDecDigits()));
            viewHolder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(),bean.getDecDigits()));
            // Open interest and its change are shown as raw numbers; the two amounts after them
            // multiply these by the last price, big point value and contract unit.
            viewHolder.mBinding.tvHoldVol.setText(""+tick.getOpenInt());
            viewHolder.mBinding.tvHoldDif.setText(""+tick.getHoldDifference());
            viewHolder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(),bean.getBigPointValue(),tick));
            viewHolder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(),bean.getBigPointValue(),tick));
            // Colours compare the shown price (the bid while last is 0) against the previous close
            // with exact double equality: above is red, equal is color_price and below is green.
            double shownLast = tick.getLast();
            if (shownLast == 0 && tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                shownLast = tick.getBidAsks().get(0).getBid();
            }
            if(shownLast > tick.getPreClosePrice()){
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));

            }else if(shownLast == tick.getPreClosePrice()){
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else{
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            // A high equal to the upper limit gets white text on a red rounded background; every
            // other case clears the background, which a recycled row may still carry.
            if (tick.getHigh() > tick.getPreClosePrice()){
                if(tick.getHigh() == tick.getUpperLimit()){
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                }else{
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    viewHolder.mBinding.tvHighPrice.setBackground(null);
                }
            }else if(tick.getHigh() == tick.getPreClosePrice()){
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            }else{
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            }
            // This mirrors the high rule: a low at the lower limit gets white text on green, and a
            // low above the previous close falls to the last branch and is shown red.
            if (tick.getLow() < tick.getPreClosePrice()){
                if(tick.getLow() == tick.getLowerLimit()){
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                }else{
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    viewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            }else if(tick.getLow() == tick.getPreClosePrice()){
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            }else{
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            }
            // The settle-based colour uses the raw last price, not the bid fallback, so a last of
            // 0 against a positive previous settle shows green.
            if(tick.getLast() > tick.getPreSettlePrice()){
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            }else if(tick.getLast() == tick.getPreSettlePrice()){
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else{
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            // The bid and ask colours compare the first book level with the previous close; with
            // no book level, both use the neutral color_price.
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                if(tick.getBidAsks().get(0).getBid() > tick.getPreClosePrice()){
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                }else if(tick.getBidAsks().get(0).getBid() == tick.getPreClosePrice()){
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                }else{
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }else {
                viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                if(tick.getBidAsks().get(0).getAsk() > tick.getPreClosePrice()){
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                }else if(tick.getBidAsks().get(0).getAsk() == tick.getPreClosePrice()){
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                }else{
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }else{
                viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            if(tick.getOpen() > tick.getPreClosePrice()){
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            }else if(tick.getOpen() == tick.getPreClosePrice()){
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else{
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        }else{
            // Without a tick, every quote field is dashed and the colours and limit backgrounds
            // are reset, since a recycled holder keeps whatever the last bound contract set; the
            // name, code and badge were already set above.
            viewHolder.mBinding.tvLast.setText("-");
            viewHolder.mBinding.tvUpDownP.setText("-");
            viewHolder.mBinding.tvZFP.setText("-");
            viewHolder.mBinding.tvTotalTurnOver.setText("-");
            viewHolder.mBinding.tvTotalVol.setText("-");
            viewHolder.mBinding.tvVolume.setText("-");
            viewHolder.mBinding.tvBuyPrice.setText("-");
            viewHolder.mBinding.tvUpDownS.setText("-");
            viewHolder.mBinding.tvBuyVol.setText("-");
            viewHolder.mBinding.tvSellPrice.setText("-");
            viewHolder.mBinding.tvSellVol.setText("-");
            viewHolder.mBinding.tvInsideVol.setText("-");
            viewHolder.mBinding.tvOutsideVol.setText("-");
            viewHolder.mBinding.tvOpenPrice.setText("-");
            viewHolder.mBinding.tvHighPrice.setText("-");
            viewHolder.mBinding.tvLowPrice.setText("-");
            viewHolder.mBinding.tvHoldVol.setText("-");
            viewHolder.mBinding.tvHoldDif.setText("-");
            viewHolder.mBinding.tvHoldTurnOver.setText("-");
            viewHolder.mBinding.tvHoldCrash.setText("-");
            viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setBackground(null);
            viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setBackground(null);
        }
        // The bean and position are captured at bind time and handed to the listener on each tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean,position);
            }
        });

        // Returning true consumes the long press, so a plain click is not also delivered for it.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v,bean,position);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * 获取最新价，如果为0返回买一价
     */
    private String getPrice(TickBean bean, int format){
        // A tick hash code of -1 gives "-" whatever the prices are; otherwise a zero last falls
        // back to the first bid, formatted by Utils with format digits, and "-" remains if the
        // book is null or empty.
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getLast() == 0){
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
                info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(),format);
            }
        }else{
            info = Utils.getDecimalValueString(bean.getLast(),format);
        }
        return info;
    }

    /***
     * 价格转字符串，为0返回"-"
     */
    private String getPriceString(double price, int format){
        // A price of exactly 0 shows "-"; any other value, negative ones included, is formatted
        // with format digits.
        String info = "-";
        if (price == 0){
            return info;
        }else{
            info = Utils.getDecimalValueString(price,format);
        }
        return info;
    }

    /**
     * 获取现价，如果为0返回买一价
     */

    private String getBuySellPrice(TickBean bean, int format){
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getLast() == 0){
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
                info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(),format);
            }
        }else{
            info = Utils.getDecimalValueString(bean.getLast(),format);
        }
        return info;
    }

    /**
     * 获取买一
     */
    private String getBuyPrice(TickBean bean, int format){
        // Only the first book level is read; a null or empty book leaves "-".
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
            info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(),format);
        }
        return info;
    }

    /**
     * 获取买一量
     */
    private String getBuyVol(TickBean bean){
        // The first-level bid volume is shown as raw text, with no 万 scaling; getSellVol below
        // does the same for the ask volume.
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
            info = bean.getBidAsks().get(0).getBidVol() + "";
        }
        return info;
    }

    /**
     * 获取卖一价
     */
    private String getSellPrice(TickBean bean, int format){
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
            info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getAsk(),format);
        }
        return info;
    }

    /**
     * 获取卖一量
     */
    private String getSellVol(TickBean bean){
        String info = "-";
        if(bean.getHashCode() == -1){
            return info;
        }
        if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0){
            info = bean.getBidAsks().get(0).getAskVol() + "";
        }
        return info;
    }

    private String getCodeString(String code){
        // Keeps the part before the first dot, e.g. "ABC.XY" gives "ABC"; a code without a dot is
        // returned as is, and a null or empty one gives "-".
        if(TextUtils.isEmpty(code))
            return "-";
        if(code.contains(".")){
            return code.substring(0, code.indexOf("."));
        }
        return code;
    }

    /***
     * 涨跌幅
     */
    private String getUpDownP(TickBean bean){
        String info = "-";
        // Passes the change against the previous close to Utils as a fraction, e.g. last 105 with
        // previous close 100 gives 0.05; a zero last or a hash code of -1 gives "-".
        if (bean.getHashCode() == -1 || bean.getLast()==0){
            return info;
        }
        return Utils.getPercentValueString(1.0 * (bean.getLast() - bean.getPreClosePrice())/bean.getPreClosePrice());
    }

    /**
     * 涨跌水平（与结算价比较）
     */
    private String getUpDownS(TickBean bean){
        String info = "-";
        // The same ratio against the previous settle, e.g. last 98 with previous settle 100 gives
        // -0.02.
        if (bean.getHashCode() == -1 || bean.getLast()==0){
            return info;
        }
        return Utils.getPercentValueString(1.0 * (bean.getLast() - bean.getPreSettlePrice())/bean.getPreSettlePrice());
    }


    /**
     * 振幅
     */
    private String getZFP(TickBean bean){
        String info = "-";
        // Range over the previous close, e.g. high 110 and low 100 with previous close 100 give
        // 0.1; a zero last or a zero low gives "-".
        if (bean.getHashCode() == -1 || bean.getLast() ==0 ||bean.getLow()==0){
            return info;
        }
        return Utils.getPercentValueString(1.0 * (bean.getHigh() - bean.getLow())/bean.getPreClosePrice());
    }

    /**
     * 总成交额
     */
    private String getTotalTurnOver(TickBean bean){
        String info = "-";
        // Only a zero last gives "-"; amounts above 100000000 are shown in 亿 and those above 10000
        // in 万, both with two decimals, e.g. 250000000 gives "2.50 亿" and 50000 gives "5.00 万";
        // smaller amounts print unscaled.
        if (bean.getLast() == 0)
            return info;
        if(bean.getTotalTurnOver() > 100000000)
            info = String.format("%1.2f 亿",  1.0 * bean.getTotalTurnOver()/100000000);
        else if(bean.getTotalTurnOver() > 10000)
            info = String.format("%1.2f 万", 1.0*bean.getTotalTurnOver()/10000);
        else
            info = String.valueOf(bean.getTotalTurnOver());
        return info;
    }

    /**
     * 持仓金额
     * @param contractUnit：合约单位
     * @param bigPoint：大点值
     * @param tickBean：数据
     */
    public String getHoldPriceString(double contractUnit, double bigPoint, TickBean tickBean){
        // Open interest times last, big point value and contract unit, e.g. 1000 times 3500 times
        // 10 times 1 is 35000000, shown as "3500.00 万"; there is no "-" case, so a zero last
        // prints "0.0".
        double price = tickBean.getOpenInt() * tickBean.getLast() * bigPoint * contractUnit;
        String info;
        if(price > 100000000)
            info = String.format("%1.2f 亿",  1.0 * price/100000000);
        else if(price > 10000)
            info = String.format("%1.2f 万", 1.0*price/10000);
        else
            info = String.valueOf(price);
        return info;

    }

    /**
     * 仓差金额
     */
    public String getHoldDifString(double contractUnit,double bigPointValue,TickBean tickBean){
        double holdDifString = tickBean.getHoldDifference() * tickBean.getLast() * bigPointValue * contractUnit;
        String info;
        // Math.abs lets negative changes scale as well, e.g. -20000 gives "-2.00 万"; small values
        // print through String.valueOf(double), e.g. "-500.0".
        if(Math.abs(holdDifString) > 100000000){
            info = String.format("%1.2f 亿",  1.0 * holdDifString/100000000);
        }else if(Math.abs(holdDifString) > 10000)
            info = String.format("%1.2f 万", 1.0* holdDifString/10000);
        else
            info = String.valueOf(holdDifString);
        return info;
    }


    /**
     * 转换成万
     */
    private String getVolStr(boolean isFuture,long vol) {
        // Futures counts above 10000 are shown in 万 with two decimals, e.g. 15000 gives "1.50万";
        // 10000 itself prints "10000".
        if(isFuture){
            if(vol > 10000){
                return new DecimalFormat("#.00").format(1.0f*vol/10000) + "万";
            }else{
                return String.valueOf(vol);
            }
        }else{
            // Other contracts are divided by 100 first: up to 1000000, the integer quotient is
            // printed, e.g. 250050 gives "2500"; above that, vol/1000000 is shown with 万, e.g.
            // 2500000 gives "2.50万".
            if (vol > 1000000){
                return new DecimalFormat("#.00").format(1.0f*vol/1000000) + "万";
            }else{
                return String.valueOf(vol/100);
            }
        }
    }

    private String getPlateNameStr(String name){
        if(TextUtils.isEmpty(name))
            return ResourceUtils.getString(R.string.default_text);
        if(name.length() < 4){
            return name;
        }else if(name.length() == 4||name.length() == 5){
            return name.substring(0,2) + "\n" + name.substring(2,name.length());
        }else if(name.length() == 6){
            return name.substring(0,3) + "\n" + name.substring(3,name.length());
        }else{
            String ret = name.substring(0, 5);
            return ret.substring(0, 3) + "\n" + ret.substring(3, ret.length()) + "...";
        }
    }


    /**
     * Holds the generated binding so that onBindViewHolder reaches every row view through
     * mBinding.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemFutureMarketBinding mBinding;
        public MarketViewHolder(ItemFutureMarketBinding itemView) {
            super(itemView.getRoot());
            this.mBinding = itemView;
        }
    }

    /**
     * Callback for row taps: both methods get the bound contract and its position at bind time,
     * and the long-press method also gets the row view.
     */
    public interface IItemClickedListener{
        void onItemClick(ContractBean bean,int position);
        void onItemLongClick(View v, ContractBean bean, int position);
    }
}
