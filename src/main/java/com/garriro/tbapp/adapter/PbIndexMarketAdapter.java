/*
 * Binds a list of ContractBean rows to market-quote item views. Each row shows its rank, name and
 * code and, when the contract has a tick, prices, percentages, volumes and turnover built by the
 * private formatting helpers. Large numbers are shortened with 万 and 亿 units, and colours follow
 * the price's relation to the previous close. The members list and the listener are shared by
 * every bound row. setData swaps the list and redraws all rows, and taps and long presses go back
 * to the caller through IItemClickedListener.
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
import com.garriro.tbapp.databinding.ItemIndexMarketBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbIndexMarketAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list reference passed in rather than a copy; getItemCount and onBindViewHolder
     * read it directly, so it must be non-null before the RecyclerView asks for items.
     */
    private List<ContractBean> members;
    /**
     * Called without a null check from all three row handlers, so it must be set for taps to work.
     */
    private IItemClickedListener listener;

    /**
     * Replaces the list reference and redraws every row, since notifyDataSetChanged gives
     * RecyclerView no finer change information.
     */
    public void setData(List<ContractBean> data){
        members = data;
        notifyDataSetChanged();
    }

    public PbIndexMarketAdapter(List<ContractBean> data, IItemClickedListener listener) {
        members = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemIndexMarketBinding binding = ItemIndexMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MarketViewHolder viewHolder = (MarketViewHolder)holder;
        final ContractBean bean = members.get(position);
        // An id of -1 marks a placeholder row. The row is hidden and binding stops here, so no
        // text, colours or click listeners are set for it.
        if(bean.getId() == -1){
            //占位
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is reset here because a recycled holder may last have shown a placeholder
        // row.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        //展示行情数据
        viewHolder.mBinding.tvNum.setText((position + 1)+"");
        viewHolder.mBinding.name.setText(bean.getCodeName());
        viewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // Drives the selected drawable state of llItem, so the highlight follows the bean's flag
        // on every rebind.
        viewHolder.mBinding.llItem.setSelected(bean.isSelected());
        TickBean tickBean;
        if (bean.getTick() != null){
            tickBean = bean.getTick();
            // Falls back to the first bid level when the last price is 0 (see getPrice).
            viewHolder.mBinding.tvLast.setText(getPrice(tickBean, bean.getDecDigits()));

            viewHolder.mBinding.tvUpDownP.setText(getUpDownP(tickBean));
            viewHolder.mBinding.tvZFP.setText(getZFP(tickBean));
            viewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tickBean));
            // The same helper formats both totals, with different units for futures and other
            // contracts.
            viewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(),tickBean.getTotalVol()));
            viewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tickBean.getVolume()));
            viewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tickBean, bean.getDecDigits()));
            viewHolder.mBinding.tvSellPrice.setText(getSellPrice(tickBean, bean.getDecDigits()));
            viewHolder.mBinding.tvUpLimitNum.setText(getUpLimitNum(tickBean));
            viewHolder.mBinding.tvDownLimitNum.setText(getDownLimitNum(tickBean));
            // Open, high and low show "-" when the tick value is 0.
            viewHolder.mBinding.tvOpenPrice.setText(getPriceString(tickBean.getOpen(), bean.getDecDigits()));
            viewHolder.mBinding.tvHighPrice.setText(getPriceString(tickBean.getHigh(), bean.getDecDigits()));
            viewHolder.mBinding.tvLowPrice.setText(getPriceString(tickBean.getLow(), bean.getDecDigits()));
            // Colours compare the shown price (the bid while last is 0) against the previous close:
            // above is red, equal is the neutral price colour, below is green. With a previous
            // close of 100, a last of 101 is red.
            double shownLast = tickBean.getLast();
            if (shownLast == 0 && tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                shownLast = tickBean.getBidAsks().get(0).getBid();
            }
            if (shownLast > tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (shownLast == tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            // High and open are coloured by the same rule as the last price against the previous
            // close.
            if (tickBean.getHigh() > tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if(tickBean.getHigh() == tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // A low below the previous close that equals the lower limit gets white text on a
            // green rounded background. Every branch sets the background, so a recycled view does
            // not keep an earlier highlight.
            if (tickBean.getLow() < tickBean.getPreClosePrice()){
                if(tickBean.getLow() == tickBean.getLowerLimit()){
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                }else{
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    viewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if(tickBean.getLow() == tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            } else {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            }
            if (tickBean.getOpen() > tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if(tickBean.getOpen() == tickBean.getPreClosePrice()){
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        }else{
            // Without a tick every value shows "-", the limit counts show "0" and the prices use
            // the neutral colour without a highlight.
            viewHolder.mBinding.tvLast.setText("-");
            viewHolder.mBinding.tvUpDownP.setText("-");
            viewHolder.mBinding.tvZFP.setText("-");
            viewHolder.mBinding.tvTotalTurnOver.setText("-");
            viewHolder.mBinding.tvTotalVol.setText("-");
            viewHolder.mBinding.tvVolume.setText("-");
            viewHolder.mBinding.tvBuyPrice.setText("-");
            viewHolder.mBinding.tvBuyPrice.setText("-");
            viewHolder.mBinding.tvSellPrice.setText("-");
            viewHolder.mBinding.tvOpenPrice.setText("-");
            viewHolder.mBinding.tvHighPrice.setText("-");
            viewHolder.mBinding.tvLowPrice.setText("-");
            viewHolder.mBinding.tvUpLimitNum.setText("0");
            viewHolder.mBinding.tvDownLimitNum.setText("0");
            viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setBackground(null);
        }
        // Handlers capture the bean and position at bind time; notifyDataSetChanged rebinds them
        // after the list changes.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, position);
            }
        });
        viewHolder.mBinding.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAccountClick(bean, position);
            }
        });
        // Returning true consumes the long press, so no ordinary click fires after it.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, bean, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Keeps the generated binding so binding code reaches views without lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder{
        public MarketViewHolder(@NonNull ItemIndexMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
        ItemIndexMarketBinding mBinding;
    }

    /**
     * A hash code of -1 means the tick holds no data and gives "-". A last price of 0 shows the
     * first level's bid, or "-" when there are no levels. Otherwise the last price is formatted
     * with the contract's decimal digits.
     */
    private String getPrice(TickBean tick, int decDigits){
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else if(tick.getLast() == 0){
            //为0时 显示第一档 买一的价格
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                info = Utils.getDecimalValueString(tick.getBidAsks().get(0).getBid(), decDigits);
            }else{
                info = "-";
            }
        }else{
            info = Utils.getDecimalValueString(tick.getLast(), decDigits);
        }
        return info;
    }

    /**
     * Formats open, high or low, treating 0 as no value.
     */
    private String getPriceString(double price, int decDigits){
        //开盘 最高 最低的价格
        String info;
        if(price == 0){
            info = "-";
        }else {
            info = Utils.getDecimalValueString(price, decDigits);
        }
        return info;
    }

    /**
     * Follows the same steps as getPrice and returns the same text.
     */
    private String getBuySellPrice(TickBean tick, int decDigits){
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else if(tick.getLast() == 0){
            //为0时 显示第一档的价格
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                info = Utils.getDecimalValueString(tick.getBidAsks().get(0).getBid(), decDigits);
            }else{
                info = "-";
            }
        }else{
            info = Utils.getDecimalValueString(tick.getLast(), decDigits);
        }
        return info;
    }

    //涨停数量
    private String getUpLimitNum(TickBean tick){
        // Reads the bid volume of the third level (index 2) divided by 100, but only when the last
        // price is non-zero and at least three levels exist; every other case gives "0".
        String info;
        if(tick.getHashCode() == -1L){
            info = "0";
        }else{//最新价不为0时 显示第3档的数量
            if(tick.getLast() != 0){
                if(tick.getBidAsks() != null && tick.getBidAsks().size() > 2){
                    info = tick.getBidAsks().get(2).getBidVol() / 100 + "";
                }else{
                    info = "0";
                }
            }else{
                info = "0";
            }
        }
        return info;
    }

    /**
     * Mirrors getUpLimitNum but uses the third level's ask volume.
     */
    private String getDownLimitNum(TickBean tick){
        String info;
        if(tick.getHashCode() == -1L){
            info = "0";
        }else{//最新价不为0时 显示第3档的数量
            if(tick.getLast() != 0){
                if(tick.getBidAsks() != null && tick.getBidAsks().size() > 2){
                    info = tick.getBidAsks().get(2).getAskVol() / 100 + "";
                }else{
                    info = "0";
                }
            }else{
                info = "0";
            }
        }
        return info;
    }

    //买一价
    private String getBuyPrice(TickBean tick, int decDigits){
        // Formats the first level's bid with one decimal, shortening above 10000: 12.36 becomes
        // "12.4 " and 25000 becomes "2.5 万".
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else{
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                double sz = tick.getBidAsks().get(0).getBid();
                if(sz > 100000000){
                    info = String.format("%1.1f 亿", 1.0 * sz / 100000000);
                }else if(sz > 10000){
                    info = String.format("%1.1f 万", 1.0 * sz / 10000);
                }else{
                    info = String.format("%1.1f ", sz);
                }
            }else{
                info = "-";
            }
        }
        return info;
    }

    /**
     * Returns the first level's bid volume unscaled, or "-" without data.
     */
    private String getBuyVol(TickBean tick){
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else{
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                info = tick.getBidAsks().get(0).getBidVol() + "";
            }else{
                info = "-";
            }
        }
        return info;
    }

    //卖一价
    private String getSellPrice(TickBean tick, int decDigits){
        // Same scaling as getBuyPrice, applied to the first level's ask.
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else{
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                double sz = tick.getBidAsks().get(0).getAsk();
                if(sz > 100000000){
                    info = String.format("%1.1f 亿", 1.0 * sz / 100000000);
                }else if(sz > 10000){
                    info = String.format("%1.1f 万", 1.0 * sz / 10000);
                }else{
                    info = String.format("%1.1f ", sz);
                }
            }else{
                info = "-";
            }
        }
        return info;
    }

    /**
     * Returns the first level's ask volume unscaled, or "-" without data.
     */
    private String getSellVol(TickBean tick){
        String info;
        if(tick.getHashCode() == -1L){
            info = "-";
        }else{
            if(tick.getBidAsks() != null && tick.getBidAsks().size() > 0){
                info = tick.getBidAsks().get(0).getAskVol() + "";
            }else{
                info = "-";
            }
        }
        return info;
    }

    /**
     * Drops everything from the first dot, so "123.XY" shows "123"; an empty or null code shows
     * "-".
     */
    private String getCodeString(String code){
        if(TextUtils.isEmpty(code)){
            return "-";
        }else{
            if(code.contains(".")){
                return code.substring(0, code.indexOf("."));
            }else{
                return code;
            }
        }
    }

    //涨跌幅
    private String getUpDownP(TickBean tick){
        // Change is (last − previous close) / previous close, passed to Utils as a ratio: a
        // previous close of 100 and a last of 101 give 0.01.
        String info = "-";
        if(tick.getHashCode() != -1L && tick.getLast() != 0){
            info = Utils.getPercentValueString((tick.getLast() - tick.getPreClosePrice()) * 1.0 / tick.getPreClosePrice());
        }
        return info;
    }

    //振幅
    private String getZFP(TickBean tick){
        // Range is (high − low) / previous close: high 105, low 98 and previous close 100 give
        // 0.07. It needs a non-zero last and low.
        String info = "-";
        if(tick.getHashCode() != -1L && tick.getLast() != 0 && tick.getLow() != 0){
            info = Utils.getPercentValueString((tick.getHigh() - tick.getLow()) * 1.0 / tick.getPreClosePrice());
        }
        return info;
    }

    //成交额
    private String getTotalTurnOver(TickBean tick){
        // Returns "-" while the last price is 0. 250,000,000 gives "2.5 亿" and 56,000 gives "5.6
        // 万"; smaller values are printed as they are.
        String info = "-";
        if(tick.getLast() == 0){
            return info;
        }
        if(tick.getTotalTurnOver() > 100000000){
            info = String.format("%1.1f 亿", 1.0 * tick.getTotalTurnOver() / 100000000);
        }else if(tick.getTotalTurnOver() > 10000){
            info = String.format("%1.1f 万", 1.0 * tick.getTotalTurnOver() / 10000);
        }else{
            info = String.valueOf(tick.getTotalTurnOver());
        }
        return info;
    }

    //持仓金额
    public String getHoldPriceString(double contractUnit, double bigPoint, TickBean tickBean){
        // Value is open interest × last × bigPoint × contractUnit: 1000 × 50 × 10 × 1 = 500000,
        // shown as "50.0 万".
        String info;
        double price = tickBean.getOpenInt() * tickBean.getLast() * bigPoint * contractUnit;
        if(price > 100000000){
            info = String.format("%1.1f 亿", 1.0 * price / 100000000);
        }else if(price > 10000){
            info = String.format("%1.1f 万", 1.0 * price / 10000);
        }else{
            info = String.valueOf(price);
        }
        return info;
    }

    //持仓变化
    public String getHoldDifString(double contractUnit, double bigPoint, TickBean tickBean){
        // Thresholds compare the absolute value, so falls keep their sign: −20000 gives "-2.0 万".
        String info;
        double price = tickBean.getHoldDifference() * tickBean.getLast() * bigPoint * contractUnit;
        if(Math.abs(price) > 100000000){
            info = String.format("%1.1f 亿", 1.0 * price / 100000000);
        }else if(Math.abs(price) > 10000){
            info = String.format("%1.1f 万", 1.0 * price / 10000);
        }else{
            info = String.valueOf(price);
        }
        return info;
    }

    /**
     * Futures volumes above 10000 are divided by 10000: 25000 gives "2.50万". Other volumes are
     * divided by 100 first. 3,500,000 is over 1,000,000, so it shows "3.50万", while 5000 shows
     * "50".
     */
    private String getVolStr(boolean isFuture, long vol){
        if (isFuture){
            if (vol > 10000){
                return new DecimalFormat("#.00").format(1.0f * vol / 10000) + "万";
            }
            return String.valueOf(vol);
        }else{
            if (vol > 10000000000L){
                return new DecimalFormat("#.00").format(1.0f * vol / 10000000000L) + "亿";
            }
            if (vol > 10000L * 100){
                return new DecimalFormat("#.00").format(1.0f * vol / (10000L * 100)) + "万";
            }
            return String.valueOf(vol / 100);
        }
    }

    /**
     * Splits a name over two lines. Names under 4 characters are kept, 4–5 characters break after
     * 2, 6 break after 3, and longer names keep 5 characters as 3, a newline, 2 and "...". So
     * "ABCDEFGH" becomes "ABC", a newline, then "DE...". An empty name uses the default_text
     * string.
     */
    private String getPlateNameStr(String plateName){
        if(TextUtils.isEmpty(plateName)){
            return ResourceUtils.getString(R.string.default_text);
        }else{
            if(plateName.length() < 4){
                return plateName;
            }else if(plateName.length() == 4 || plateName.length() == 5){
                return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
            }else if(plateName.length() == 6){
                return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
            }else{
                String name = plateName.substring(0, 5);
                return name.substring(0, 3) + "\n" + name.substring(3, name.length()) + "...";
            }
        }
    }

    /**
     * Callbacks receive the bound bean and its adapter position. The account area's own handler
     * takes its taps instead of onItemClick.
     */
    public interface IItemClickedListener{
        void onItemClick(ContractBean bean, int position);
        void onAccountClick(ContractBean bean, int position);
        void onItemLongClick(View v , ContractBean bean, int position);
    }
}
