/*
 * Turns a list of ContractBean entries into RecyclerView market-quote rows, one row per list
 * element, laid out from ItemMarketBinding. onBindViewHolder reads the contract and its latest
 * TickBean and passes the tick to private helpers that turn prices, volumes and amounts into text.
 * Most price cells are colored by comparing them with the previous close: red above it,
 * color_price at it, green below it. setData swaps the whole list and redraws every row. Taps and
 * long presses are forwarded with the bound bean and position to the IItemClickedListener given at
 * construction.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemMarketBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Keeps the caller's list reference as is, so later edits to that list only show after setData or
 * another notify call.
 */
public class PbMarketAdapter extends RecyclerView.Adapter {
    /**
     * Read by getItemCount and onBindViewHolder; it must be non-null, because getItemCount calls
     * size() on it.
     */
    private List<ContractBean> members;
    /**
     * Called from the click handlers that each visible row installs, so it must be set before a
     * row is tapped.
     */
    private IItemClickedListener listener;

    public PbMarketAdapter(List<ContractBean> list, IItemClickedListener listener) {
        members = list;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, even when only a few contracts changed.
     */
    public void setData(List<ContractBean> list) {
        members = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the returned item view to the parent
        // itself.
        ItemMarketBinding binding = ItemMarketBinding.inflate(inflater, viewGroup, false);
        return new MarketViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        MarketViewHolder holder = (MarketViewHolder) viewHolder;
        // The adapter position indexes straight into members, with no header or offset rows.
        ContractBean bean = members.get(i);
        // A row whose id is -1 is hidden and its listeners are removed; it gets no text or
        // colors from this method.
        if(bean.getId()==-1){
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        // Holders are recycled, so a row hidden earlier for an id of -1 must be made visible again
        // here.
        holder.itemView.setVisibility(View.VISIBLE);
        // The number cell is 1-based, so position 0 shows "1".
        holder.mBinding.tvNum.setText(""+(i+1));
        holder.mBinding.name.setText(bean.getCodeName());
        holder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // An empty template code, or one that contains ';', hides the icon. "M" shows icon_zhu,
        // and any other single code shows icon_ci.
        if(TextUtils.isEmpty(bean.getTemplateCode())||bean.getTemplateCode().contains(";")){
            holder.mBinding.ImMain.setVisibility(View.GONE);
        }else{
            holder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if(bean.getTemplateCode().equals("M")){
                holder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            }else{
                holder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        }
        // Set on every bind so that a recycled holder does not keep the selection state of the row
        // it showed before.
        holder.mBinding.llItem.setSelected(bean.isSelected());
        if (bean.getTick()!=null) {
            TickBean tickBean = bean.getTick();
            holder.mBinding.tvLast.setText(getPrice(tickBean,bean.getDecDigits()));
            holder.mBinding.tvUpDownP.setText(getUpDownP(tickBean));
            holder.mBinding.tvZFP.setText(getZFP(tickBean));//振幅
            holder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tickBean));//成交额
            holder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(),tickBean.getTotalVol()));//总量
            holder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(),tickBean.getVolume()));//成交量
            holder.mBinding.tvBuyPrice.setText(getBuyPrice(tickBean,bean.getDecDigits()));//买1
            holder.mBinding.tvBuyVol.setText(getBuyVol(tickBean));
            holder.mBinding.tvSellPrice.setText(getSellPrice(tickBean,bean.getDecDigits()));//卖1
            holder.mBinding.tvSellVol.setText(getSellVol(tickBean));
            holder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(),tickBean.getInsideVol()));
            holder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(),tickBean.getOutsideVol()));
            holder.mBinding.tvOpenPrice.setText(getPriceString(tickBean.getOpen(),bean.getDecDigits()));
            holder.mBinding.tvHighPrice.setText(getPriceString(tickBean.getHigh(), bean.getDecDigits()));
            holder.mBinding.tvLowPrice.setText(getPriceString(tickBean.getLow(),bean.getDecDigits()));
            // Open interest is shown as a raw number, without the 万/亿 scaling used for volumes.
            holder.mBinding.tvHoldVol.setText(tickBean.getOpenInt() + "");//持仓量
            holder.mBinding.tvHoldDif.setText(tickBean.getHoldDifference() + "");//持仓变化
            // Both amount cells multiply a tick quantity by the last price, bigPointValue and
            // contractUnit; see getHoldDifString and getHoldPriceString.
            holder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(),bean.getBigPointValue(),tickBean));
            holder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(),bean.getBigPointValue(),tickBean));
            // Uses the same fallback as getPrice, so the color follows the price actually shown.
            // For example, with last 0 and a first bid of 101 against a previous close of 100, the
            // cell shows 101 in red.
            double shownLast = tickBean.getLast();
            if (shownLast == 0 && tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                shownLast = tickBean.getBidAsks().get(0).getBid();
            }
            if (shownLast > tickBean.getPreClosePrice()) {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (shownLast == tickBean.getPreClosePrice()) {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            // A high that is above the previous close and equal to the upper limit gets white text
            // on a red rounded background. Every other branch sets the background to null, to
            // clear any badge a recycled holder still carries.
            if(tickBean.getHigh()>tickBean.getPreClosePrice()){
                if(tickBean.getHigh()==tickBean.getUpperLimit()){
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                }else{
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder.mBinding.tvHighPrice.setBackground(null);
                }
            }else{
                if(tickBean.getHigh()==tickBean.getPreClosePrice()){
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                    holder.mBinding.tvHighPrice.setBackground(null);
                }else{
                    holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder.mBinding.tvHighPrice.setBackground(null);
                }
            }

            // Mirrors the high-price logic: a low that is below the previous close and equal to
            // the lower limit gets white text on a green rounded badge.
            if(tickBean.getLow()<tickBean.getPreClosePrice()){
                if(tickBean.getLow()==tickBean.getLowerLimit()){
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    holder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                }else{
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    holder.mBinding.tvLowPrice.setBackground(null);
                }
            }else{
                if(tickBean.getLow()==tickBean.getPreClosePrice()){
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                    holder.mBinding.tvLowPrice.setBackground(null);
                }else{
                    holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    holder.mBinding.tvLowPrice.setBackground(null);
                }
            }

            // Only the first bid/ask level is compared. Without any levels, the buy price falls
            // back to the neutral color_price.
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                if (tickBean.getBidAsks().get(0).getBid() > tickBean.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tickBean.getBidAsks().get(0).getBid() == tickBean.getPreClosePrice()) {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            // Same rule for the first ask, which drives the sell price color.
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                if (tickBean.getBidAsks().get(0).getAsk() > tickBean.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tickBean.getBidAsks().get(0).getAsk() == tickBean.getPreClosePrice()) {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            // Open is compared with the previous close like the other prices. An open of 0 shows
            // "-" through getPriceString but still gets a color here.
            if (tickBean.getOpen()>tickBean.getPreClosePrice()){
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            }else if(tickBean.getOpen()==tickBean.getPreClosePrice()) {
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }else{
                holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            // With no tick, every text cell becomes "-" and every color and background is reset,
            // so nothing from a recycled row's earlier contract stays visible.
            holder.mBinding.tvLast.setText("-");
            holder.mBinding.tvUpDownP.setText("-");
            holder.mBinding.tvZFP.setText("-");
            holder.mBinding.tvTotalTurnOver.setText("-");
            holder.mBinding.tvTotalVol.setText("-");
            holder.mBinding.tvVolume.setText("-");
            holder.mBinding.tvBuyPrice.setText("-");
            holder.mBinding.tvBuyVol.setText("-");
            holder.mBinding.tvSellPrice.setText("-");
            holder.mBinding.tvSellVol.setText("-");
            holder.mBinding.tvInsideVol.setText("-");
            holder.mBinding.tvOutsideVol.setText("-");
            holder.mBinding.tvOpenPrice.setText("-");
            holder.mBinding.tvHighPrice.setText("-");
            holder.mBinding.tvLowPrice.setText("-");
            holder.mBinding.tvHoldVol.setText("-");
            holder.mBinding.tvHoldDif.setText("-");
            holder.mBinding.tvHoldTurnOver.setText("-");
            holder.mBinding.tvHoldCrash.setText("-");
            holder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvHighPrice.setBackground(null);
            holder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.mBinding.tvLowPrice.setBackground(null);
        }
        // The listeners capture the bean and position of this bind and are replaced on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, i);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, bean, i);
                // Returning true consumes the long press, so the view does not go on to deliver a
                // normal click for the same gesture.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
    /**
     * A tick whose getHashCode() is -1 counts as having no data and shows "-". A last price of 0
     * falls back to the first bid, and "-" is shown if there is no bid level. Otherwise the last
     * price is formatted to decDigits places.
     */
    private String getPrice(TickBean tickBean,int decDigits) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getLast() == 0) {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                info = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(),decDigits);
            } else {
                info = "-";
            }
        } else {
            info = Utils.getDecimalValueString(tickBean.getLast(),decDigits);
        }
        return info;
    }
    /**
     * A price of exactly 0 counts as missing and shows "-", so open, high and low cells read "-"
     * before any trade.
     */
    private String getPriceString(double price,int decDigits) {
        String info;
        if (price == 0) {
            info = "-";
        } else {
            info = Utils.getDecimalValueString(price,decDigits);
        }
        return info;
    }

    /**
     * Uses the same decision order as getPrice: no-data marker, then the first-bid fallback when
     * last is 0, then the last price.
     */
    private String getBuySellPrice(TickBean tickBean,int decDigits) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getLast() == 0) {
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                info = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(),decDigits);
            } else {
                info = "-";
            }
        } else {
            info = Utils.getDecimalValueString(tickBean.getLast(),decDigits);
        }
        return info;
    }

    /**
     * Shows only the first bid level, formatted to the contract's decDigits. Deeper levels in
     * getBidAsks() are not read.
     */
    private String getBuyPrice(TickBean tickBean,int decDigits) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            info = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(),decDigits);
        } else {
            info = "-";
        }
        return info;
    }

    /**
     * Gives the first-level bid volume as a plain integer string, with no unit scaling.
     */
    private String getBuyVol(TickBean tickBean) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            info = tickBean.getBidAsks().get(0).getBidVol() + "";
        } else {
            info = "-";
        }
        return info;
    }

    /**
     * Same as getBuyPrice but reads the first-level ask.
     */
    private String getSellPrice(TickBean tickBean,int decDigits) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            info = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getAsk(),decDigits);
        } else {
            info = "-";
        }
        return info;
    }

    /**
     * Gives the first-level ask volume unscaled, the counterpart of getBuyVol.
     */
    private String getSellVol(TickBean tickBean) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            info = tickBean.getBidAsks().get(0).getAskVol() + "";
        } else {
            info = "-";
        }
        return info;
    }
    /**
     * Keeps the part before the first '.', so "ABC.XY" becomes "ABC". Codes without a dot are
     * returned whole, and an empty or null code shows "-".
     */
    private String getCodeString(String tradeCode) {
        if (TextUtils.isEmpty(tradeCode)) return "-";
        if (tradeCode.contains(".")) {
            return tradeCode.substring(0, tradeCode.indexOf("."));
        }else{
            return tradeCode;
        }
    }
    private String getUpDownP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getLast() != 0 && tickBean.getPreClosePrice() != 0) {
            // The result is (last - preClose) / preClose as a double. For example, last 105 and
            // preClose 100 give 0.05. A zero previous close shows "-".
            return Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());

        }
        return info;
    }
    /**
     * Range is (high - low) / previous close as a fraction passed to getPercentValueString. For
     * example, high 110, low 100 and previous close 100 give 0.1. A zero last or a zero low shows
     * "-".
     */
    private String getZFP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getLast() != 0 && tickBean.getLow() != 0 ) {
            return Utils.getPercentValueString((tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
        }
        return info;
    }

    /**
     * A zero last price shows "-". Values above 100,000,000 are shown in 亿 and values above 10,000
     * in 万, each with two decimals. For example, 250,000,000 gives "2.50 亿", and exactly
     * 100,000,000 lands in the 万 branch as "10000.00 万".
     */
    private String getTotalTurnOver(TickBean tickBean) {
        String info = "-";
        if (tickBean.getLast() == 0) {
            return info;
        }
        if (tickBean.getTotalTurnOver() > 100000000) {
            info = String.format("%1.2f 亿", tickBean.getTotalTurnOver() / 100000000.0 * 1.0);
        } else if (tickBean.getTotalTurnOver() > 10000) {
            info = String.format("%1.2f 万", tickBean.getTotalTurnOver() / 10000.0 * 1.0);
        } else {
            info = String.valueOf(tickBean.getTotalTurnOver());
        }
        return info;
    }


    /**
     * The amount is openInt × last × bigPointValue × contractUnit. For example, 1000 × 3500 × 10 ×
     * 1 = 35,000,000, which gives "3500.00 万". A zero last gives 0, and String.valueOf prints that
     * as "0.0".
     */
    public String getHoldPriceString(double contractUnit, double bigPointValue, final TickBean tickBean) {

       double price= tickBean.getOpenInt()*tickBean.getLast()*bigPointValue*contractUnit;
        String info;
        if (price > 100000000) {
            info = String.format("%1.2f 亿", price / 100000000.0 * 1.0);
        } else if (price > 10000) {
            info = String.format("%1.2f 万",price / 10000.0 * 1.0);
        } else {
            info = String.valueOf(price);
        }
        return info;
    }

    /**
     * Same product with the hold difference in place of open interest. Math.abs picks the unit so
     * that falls scale too: -20,000 gives "-2.00 万".
     */
    public String getHoldDifString(double contractUnit, double bigPointValue, final TickBean tickBean) {
        double price= tickBean.getHoldDifference()*tickBean.getLast()*bigPointValue*contractUnit;
        String info;
       if (Math.abs(price) > 100000000) {
            info = String.format("%1.2f 亿", price / 100000000.0 * 1.0);
        } else if (Math.abs(price) > 10000) {
            info = String.format("%1.2f 万", price / 10000.0 * 1.0);
        } else {
            info = String.valueOf(price);
        }
        return info;
    }

    /**
     * Futures volumes are shown as they are, or in 万 above 10,000; for example, 25,000 gives
     * "2.50万". Other volumes are divided by 100 first. So 2,500,000 gives "2.50万", and 5,099 gives
     * "50", because integer division drops the remainder.
     */
    private String getVolStr(boolean isFuture,long vol){
        if(isFuture){
            if(vol > 10000){
                return new DecimalFormat("#.00").format(vol*1.0f / 10000f) + "万";
            }else{
                return String.valueOf(vol);
            }
        }else{
            if(vol > 10000000000L){
                return new DecimalFormat("#.00").format(vol*1.0f / 10000000000f) + "亿";
            }else if(vol > 1000000){
                return new DecimalFormat("#.00").format(vol*1.0f / 1000000f) + "万";
            }else{
                return String.valueOf(vol/100);
            }
        }
    }

    /**
     * Splits a name over two lines by length. Names under 4 characters are unchanged, and names of
     * 4 or 5 are split after 2 characters. A name of 6 is split after 3. Longer names are cut to 5
     * characters, split after 3 and end in "...", so "ABCDEFG" becomes "ABC\nDE...". An empty or
     * null name gives the default_text string.
     */
    private String getPlateNameStr(String plateName){
        if(TextUtils.isEmpty(plateName)){
            return ResourceUtils.getString(R.string.default_text);
        }
        if(plateName.length() < 4){
            return plateName;
        }
        if(plateName.length() == 4 || plateName.length() == 5){
            return plateName.substring(0,2) + "\n" + plateName.substring(2,plateName.length());
        }
        if(plateName.length() == 6){
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        }
        String name = plateName.substring(0, 5);
        return name.substring(0,3) + "\n" + name.substring(3,name.length()) + "...";
    }

    /**
     * Gets the ContractBean that was bound and its adapter position at bind time. The long-press
     * callback also gets the pressed view.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean bean, int position);

        void onItemLongClick(View view, ContractBean bean, int position);
    }

    /**
     * Holds the binding so that onBindViewHolder can reach each cell directly without looking up
     * views.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemMarketBinding mBinding;

        public MarketViewHolder(final ItemMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
