/*
 * Shows one row per position-category bean, formatting leverage, weight, profit and market value
 * into a view-binding layout. The adapter keeps a reference to the list and replaces it wholesale
 * through setAccountData, which rebinds every row. onBindViewHolder reads mData at the given
 * position, so the list must still hold that index when binding runs. Today's profit, its ratio
 * and the profit type are each coloured by their own sign: red above zero, green below, and the
 * main text colour at exactly zero.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPositionTypeDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class TbCategoryDataAdapter extends RecyclerView.Adapter {
    /**
     * Backing list that getItemCount and onBindViewHolder read directly; it is never copied, so
     * changes the caller makes show up on the next rebind.
     */
    private List<TbQuantPositionCodeTypeBean> mData;
    private boolean showTotal;

    public TbCategoryDataAdapter(List<TbQuantPositionCodeTypeBean> capitalDataBeans) {
        this.mData = capitalDataBeans;
    }

    /**
     * Swaps in the new list and redraws all rows; showTotal is only stored here and is not read
     * during binding.
     */
    public void setAccountData(List<TbQuantPositionCodeTypeBean> accountDatas, boolean showTotal) {
        this.showTotal = showTotal;
        this.mData = accountDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionTypeDataLayoutBinding view = ItemPositionTypeDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        TbQuantPositionCodeTypeBean dataBean = mData.get(position);
        // Net and total leverage go through BigDecimal of the double, rounded half-up to three
        // places, so 1.23456 becomes "1.235" and 2.0 becomes "2.000".
        categoryViewHolder.binding.tvNetAbsLever.setText(new BigDecimal(dataBean.getNetAbsLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
        categoryViewHolder.binding.tvTotalLever.setText(new BigDecimal(dataBean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
        // Weight is treated as a fraction and scaled to percent before formatting, e.g. 0.125
        // becomes 12.5 and then gets the "%" suffix.
        categoryViewHolder.binding.tvLeverWeight.setText(TBTextUtils.double2String(dataBean.getLeverWeight() * 100) + "%");
        categoryViewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(dataBean.getTodayProfit(), 1));
        // Colour is set on every bind in all three branches, because a recycled holder would
        // otherwise keep the previous row's colour.
        if (dataBean.getTodayProfit() > 0) {
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getTodayProfit() < 0) {
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // the ratio is hidden when it holds the -9900 placeholder value
        if (dataBean.getProfitRatio() == -9900) {
            categoryViewHolder.binding.tvTodayProfitP.setVisibility(View.INVISIBLE);
        } else {
            categoryViewHolder.binding.tvTodayProfitP.setVisibility(View.VISIBLE);
        }
        // The text is set even while the view is INVISIBLE, and INVISIBLE, unlike GONE, keeps the
        // view's space so the row's columns stay aligned.
        categoryViewHolder.binding.tvTodayProfitP.setText(TBTextUtils.getFloatDecimalValueString(dataBean.getProfitRatio()) + "%");
        if (dataBean.getProfitRatio() > 0) {
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getProfitRatio() < 0) {
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // The profit type is shown as a percent in the same way as the weight: 0.034 times 100
        // gives 3.4 before formatting.
        categoryViewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(dataBean.getTodayProfitType() * 100) + "%");
        if (dataBean.getTodayProfitType() > 0) {
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getTodayProfitType() < 0) {
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Market value uses the same formatter and argument as today's profit, so the two columns
        // format alike.
        categoryViewHolder.binding.tvTotalMarketValue.setText(Utils.getDecimalValueString2(dataBean.getTotalMarketValue(), 1));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the inflated binding so that binding can reach each view through a field without
     * lookups.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemPositionTypeDataLayoutBinding binding;

        public CategoryViewHolder(ItemPositionTypeDataLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
