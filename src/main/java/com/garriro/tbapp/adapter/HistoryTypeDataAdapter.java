/*
 * Binds one row of per-category figures for each HistoryCodeTypeBean: leverage values, today's
 * profit, market value, leverage weight and profit ratio. When the list has more than one entry,
 * the last one is a trailing row whose weight and ratio cells show a dash. A single-entry list
 * shows all its figures. setAccountData swaps the list and redraws all rows, and each bind colours
 * the profit cells red above zero, green below zero and the main text colour at exactly zero.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPositionTypeDataLayoutBinding;
import com.garriro.tbapp.model.bean.HistoryCodeTypeBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class HistoryTypeDataAdapter extends RecyclerView.Adapter {
    private List<HistoryCodeTypeBean> mData;
    private boolean showTotal;

    public HistoryTypeDataAdapter(List<HistoryCodeTypeBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    public void setAccountData(List<HistoryCodeTypeBean> datas, boolean showTotal) {
        this.showTotal = showTotal;
        this.mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPositionTypeDataLayoutBinding view = ItemPositionTypeDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        final HistoryCodeTypeBean bean = mData.get(position);
        // new BigDecimal(double) keeps the exact binary value, and setScale(3, HALF_UP) then
        // rounds it to three decimals, so 1.23456 is shown as "1.235" and 2.0 as "2.000".
        viewHolder.binding.tvNetAbsLever.setText(new BigDecimal(bean.getNetAbsLever()).setScale(3,BigDecimal.ROUND_HALF_UP).toString());
        viewHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3,BigDecimal.ROUND_HALF_UP).toString());
        viewHolder.binding.tvTodayProfit.setText(TBTextUtils.double2String1(bean.getTodayProfit()));
        viewHolder.binding.tvTotalMarketValue.setText(TBTextUtils.double2String1(bean.getTotalMarketValue()));

        // Both cells are written in each branch, so a recycled holder never keeps text from the
        // row it showed before.
        if (mData.size() > 1 && position == mData.size() - 1) {
            viewHolder.binding.tvLeverWeight.setText("-");
            viewHolder.binding.tvProfitRatio.setText("-");
        } else {
            // Weight is held as a fraction and scaled to percent, so 0.125 is passed as 12.5
            // before the percent sign is appended; the ratio cell gets the same scaling but no
            // sign.
            viewHolder.binding.tvLeverWeight.setText(TBTextUtils.double2String(bean.getLeverWeight() * 100) + "%");
            viewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(bean.getTodayProfitType() * 100));
        }

        if (bean.getTodayProfit() > 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayProfit() < 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }

        // Only this exact value hides the percent cell. INVISIBLE keeps its space in the row so
        // neighbouring columns do not shift, and the text and colour below are still set.
        if (bean.getProfitRatio() == -9900.0) {
            viewHolder.binding.tvTodayProfitP.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.tvTodayProfitP.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.tvTodayProfitP.setText(TBTextUtils.getFloatDecimalValueString(bean.getProfitRatio()) + "%");
        if (bean.getProfitRatio() > 0) {
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getProfitRatio() < 0) {
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }

        // The ratio cell is coloured by the raw todayProfitType, whose sign matches the scaled
        // number it displays.
        if (bean.getTodayProfitType() > 0) {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayProfitType() < 0) {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemPositionTypeDataLayoutBinding binding;

        public CategoryViewHolder(ItemPositionTypeDataLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
