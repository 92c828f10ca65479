/*
 * Shows TradeField fills one per row: instrument, direction, offset, volume, price and trade time.
 * Row taps are reported to IItemClickedListener. onBindViewHolder formats each field and colours
 * the direction by its direction code. getPriceValue shapes the price text, and getDayTime puts
 * the trade date above the time. setDealData swaps in a new list reference and redraws all rows.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.field.TradeField;
import com.garriro.tbapp.databinding.ItemCtpTradeInfoDealBinding;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class CTPDealInfoAdapter extends RecyclerView.Adapter {
    private List<TradeField> delegateList;
    private IItemClickedListener listener;
    public CTPDealInfoAdapter(List<TradeField> userInfoList, IItemClickedListener listener) {
        this.delegateList = userInfoList;
        this.listener = listener;
    }

    public void setDealData(List<TradeField> userInfoList) {
        this.delegateList = userInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpTradeInfoDealBinding dealInfoBinding =
                ItemCtpTradeInfoDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(dealInfoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        TradeField bean = delegateList.get(position);
        holder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getInstrumentID()));
        holder.binding.tvOpen.setText("" + bean.getDirectionStr());
        holder.binding.tvClose.setText(bean.getOffsetFlagStr());
        // '0' is the buy direction
        if (bean.getDirection() == '0') {
            holder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // Concatenating with an empty string makes a String, so the volume is shown as text; a
        // bare int passed to setText would be read as a resource id.
        holder.binding.tvHands.setText("" + bean.getVolume());
        holder.binding.tvLever.setText(getPriceValue(bean.getPrice()));
        // The date prefix from getDayTime ends in a line break when present, so the date and time
        // take two lines.
        holder.binding.tvTime.setText(getDayTime(bean)+ bean.getTradeTime());
        holder.itemView.setOnClickListener(v -> {
            listener.itemClicked(bean);
        });
    }

    /**
     * Formats the price with Double.toString and rounds only when that text contains five zeros or
     * five nines in a row, which is how binary rounding noise shows up. For example,
     * 3.3000000000000003 becomes 3.30, while 3512.6 stays 3512.6. Rounding is HALF_UP to two
     * places on the exact BigDecimal value of the double. Whole values with five zeros also match,
     * so 100000.0 becomes 100000.00.
     */
    private String getPriceValue(double price){
        String v = "" + price;
        if(v.contains("00000")||v.contains("99999")){
            v = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return v;
    }
    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    /**
     * Turns an eight-character yyyyMMdd trade date into MM-dd followed by a line break. A null,
     * empty or other-length date gives an empty string, so only the time shows.
     */
    private String getDayTime(TradeField bean) {
        String day = "";
        if(!TextUtils.isEmpty(bean.getTradeDate()) && bean.getTradeDate().length()==8){
            day = bean.getTradeDate().substring(4,6) + "-" + bean.getTradeDate().substring(6) + "\n";
        }
        return day;
    }

    public interface IItemClickedListener {
        void itemClicked(TradeField bean);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTradeInfoDealBinding binding;

        TradeDelegateViewHolder(ItemCtpTradeInfoDealBinding infoPositionBinding) {
            super(infoPositionBinding.getRoot());
            binding = infoPositionBinding;
        }
    }
}
