/*
 * Formats each SignalGroupBean into one RecyclerView row: a ratio, long and short market values,
 * and four profit figures, each rounded through BigDecimal and coloured by sign. NaN acts as the
 * "no value" marker: market values then show "0" and profit fields show "-", both in the gray
 * colour. A ratio of exactly -1 is a separate marker that shows the default_text string resource
 * instead of a number. Rows come from a list held by reference; setData swaps it and refreshes
 * every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemSignalGroupLayoutBinding;
import com.garriro.tbapp.model.bean.SignalGroupBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 信号策略模块-组合信息
 */

public class SignalGroupAdapter extends RecyclerView.Adapter {
    /**
     * Caller's list, not copied; it must be non-null whenever the RecyclerView queries the count.
     */
    private List<SignalGroupBean> mData;

    public SignalGroupAdapter(List<SignalGroupBean> groups) {
        mData = groups;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound; no
     * item-level difference is computed.
     */
    public void setData(List<SignalGroupBean> symbols) {
        mData = symbols;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignalGroupLayoutBinding binding = ItemSignalGroupLayoutBinding
                .inflate(LayoutInflater
                        .from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds since this adapter only ever creates SignalGroupViewHolder.
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalGroupBean signalGroupBean = mData.get(position);
        // Exact comparison, so only -1.0 itself is treated as the marker; -1.0004 would be
        // formatted as a number.
        if (signalGroupBean.getRatio() == -1d) {
            signalGroupViewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        }
        else {
            // new BigDecimal(double) keeps the exact binary value and HALF_UP rounds that: 1.0625
            // is exact in binary and becomes "1.063", and 2.0 becomes "2.000". toPlainString keeps
            // the output free of exponent form.
            signalGroupViewHolder.binding.tvLever.setText(new BigDecimal(signalGroupBean.getRatio()).setScale(3, RoundingMode.HALF_UP).toPlainString());
        }

        if (!Double.isNaN(signalGroupBean.getShowMarketValueLong())) {
            signalGroupViewHolder.binding.tvValueLong.setText(new BigDecimal(signalGroupBean.getShowMarketValueLong()).setScale(3, RoundingMode.HALF_UP).toPlainString());
            // Long side: positive values are red, zero or negative values are gray.
            if (signalGroupBean.getShowMarketValueLong() > 0) {
                signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        } else {
            // A NaN long value is shown as "0" rather than "-", unlike the profit fields below.
            signalGroupViewHolder.binding.tvValueLong.setText("0");
            signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }


        if (!Double.isNaN(signalGroupBean.getShowMarketValueShort())) {
            signalGroupViewHolder.binding.tvValueShort.setText(new BigDecimal(signalGroupBean.getShowMarketValueShort()).setScale(3, RoundingMode.HALF_UP).toPlainString());
            // The short side uses green for positive values, the opposite colour of the long side;
            // zero or negative stays gray.
            if (signalGroupBean.getShowMarketValueShort() > 0) {
                signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }
        else {
            signalGroupViewHolder.binding.tvValueShort.setText("0");
            signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // The four profit blocks share one rule: NaN shows "-" in gray; otherwise the value is
        // shown with two decimals, red above zero, green below zero and gray at exactly zero.
        if (Double.isNaN(signalGroupBean.getDayActProfit())) {
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setText("-");
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            // HALF_UP rounds ties away from zero: -0.125 is exact in binary and becomes "-0.13".
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(signalGroupBean.getDayActProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

            // The colour follows the unrounded value, so 0.001 displays "0.00" yet is coloured
            // red.
            if (signalGroupBean.getDayActProfit() > 0) {
                signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (signalGroupBean.getDayActProfit() < 0) {
                signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }

        if (Double.isNaN(signalGroupBean.getDayProfit())) {
            signalGroupViewHolder.binding.tvProfitAndLoss.setText("-");
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            signalGroupViewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(signalGroupBean.getDayProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

            if (signalGroupBean.getDayProfit() > 0) {
                signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (signalGroupBean.getDayProfit() < 0) {
                signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }

        if (Double.isNaN(signalGroupBean.getPositionProfit())) {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setText("-");
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(signalGroupBean.getPositionProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

            if (signalGroupBean.getPositionProfit() > 0) {
                signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (signalGroupBean.getPositionProfit() < 0) {
                signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }

        if (Double.isNaN(signalGroupBean.getTotalProfit())) {
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setText("-");
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            // The value is multiplied by 100 before rounding, and a percent sign is appended:
            // 0.0125 gives "1.25%" and -0.5 gives "-50.00%".
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(signalGroupBean.getTotalProfit() * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");

            // The sign test uses the unscaled value, which gives the same result as testing the
            // percentage.
            if (signalGroupBean.getTotalProfit() > 0) {
                signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (signalGroupBean.getTotalProfit() < 0) {
                signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return mData.size();
    }

    /**
     * Holds the generated binding of the group item layout, so bind code reaches each TextView
     * directly.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemSignalGroupLayoutBinding binding;

        public SignalGroupViewHolder(ItemSignalGroupLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
