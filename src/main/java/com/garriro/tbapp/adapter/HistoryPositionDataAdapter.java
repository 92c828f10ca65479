/*
 * Binds HistoryPositionBean records to rows of position figures, followed by one trailing footer
 * row. setPositionData replaces the list and the has-more flag together and redraws. getItemCount
 * and getItemViewType reserve the last position for the footer, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills a position row, including formatting numbers and
 * coloring profit and change values red, green or neutral by sign, or otherwise sets the footer
 * status text.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemLayoutHistoryPositionDataBinding;
import com.garriro.tbapp.model.bean.HistoryPositionBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * @desc 历史持仓数据
 */
public class HistoryPositionDataAdapter extends RecyclerView.Adapter {

    /**
     * View type for position rows; getItemViewType gives it to every position but the last.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<HistoryPositionBean> mData;

    public HistoryPositionDataAdapter(List<HistoryPositionBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Chooses between the load-more and no-more footer texts when at least one position is
     * present.
     */
    private boolean isHasMore;
    /**
     * Holds the caller's list by reference and redraws every row, since the footer text depends on
     * both the list size and the flag.
     */
    public void setPositionData(List<HistoryPositionBean> datas, boolean isHasMore) {
        mData = datas;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemLayoutHistoryPositionDataBinding binding = ItemLayoutHistoryPositionDataBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
                return new PositionViewHolder(binding);
            default:
                return new FooterViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests for the position holder first, and treats any other holder as the footer.
        if (holder instanceof PositionViewHolder) {
            PositionViewHolder viewHolder = (PositionViewHolder) holder;
            // The footer position equals mData.size(), so a position holder always gets an
            // in-range index.
            HistoryPositionBean bean = mData.get(position);
            // Rounds the net lever to 3 places, half up, and prints without exponent notation:
            // 1.23456 gives "1.235".
            viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            viewHolder.binding.tvNetVolume.setText(String.valueOf(bean.getNetPosition()));
            viewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongTotal()));
            viewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortTotal()));
            // The text shows today's profit, but its color follows the sign of
            // getTodayProfitCateRatio rather than that of the displayed value.
            viewHolder.binding.tvTodayProfit.setText(TBTextUtils.double2String1(bean.getTodayProfitC()));
            if(bean.getTodayProfitCateRatio()>0){
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getTodayProfitCateRatio()<0){
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            viewHolder.binding.tvCloseProfit.setText(TBTextUtils.double2String1(bean.getCloseProfitC()));
            // Positive is red, negative green, and zero uses the main text color; a NaN value
            // fails both comparisons and also gets the main text color.
            if(bean.getCloseProfitC()>0){
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getCloseProfitC()<0){
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            viewHolder.binding.tvNetMarketValue.setText(TBTextUtils.double2String1(bean.getNetMarketValue()));
            // The fraction is scaled to a percent before formatting, so 0.0123 becomes 1.23 and
            // then has "%" appended.
            viewHolder.binding.tvUpDownC.setText(TBTextUtils.double2String(bean.getChgClosePercent() * 100) + "%");

            // Colored by the sign of the raw fraction, which matches the sign of the scaled value
            // shown.
            if(bean.getChgClosePercent()>0){
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getChgClosePercent()<0){
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            viewHolder.binding.tvMargin.setText(TBTextUtils.double2String1(bean.getMargin()));
            viewHolder.binding.tvDealVolume.setText(String.valueOf(bean.getFillVolume()));
            viewHolder.binding.tvDealMoney.setText(TBTextUtils.double2String1(bean.getFillAmount()));
            return;
        }
        // Reached only for the footer holder.
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        String desc;
        // Zero positions always give the empty text, regardless of isHasMore. The no-more branch
        // leaves any existing click listener on the footer text in place.
        if (mData.size() == 0) {
            desc = ResourceUtils.getString(R.string.list_item_empty);
            footerHolder.tvDescription.setOnClickListener(null);
        } else if (isHasMore) {
            desc = ResourceUtils.getString(R.string.list_item_load_more);
            footerHolder.tvDescription.setOnClickListener(null);
        } else {
            desc = ResourceUtils.getString(R.string.list_item_no_more);
        }
        footerHolder.tvDescription.setText(desc);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 2 positions give 3 rows, and an empty list gives 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 positions, position 2 gives 2 + 1 == 3, the count, so it is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }


    /**
     * Unlike FooterViewHolder this is a non-static inner class, so each instance holds a reference
     * to its adapter.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutHistoryPositionDataBinding binding;
        public PositionViewHolder(ItemLayoutHistoryPositionDataBinding  itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
