/*
 * Binds SignalCommodityBean items to RecyclerView rows through view binding. Each row shows change
 * percent, a ratio, long and short market values and volumes, realized and floating profit, open
 * amount, a difference ratio, slide difference, position profit and total profit. Doubles are
 * rounded half-up through BigDecimal, to two places for money-like fields and three for the ratio
 * and market values. Most signed figures take text_red, text_green or gray_text by sign. Two
 * fields have a sentinel value that makes them show "-". setData replaces the list reference and
 * rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemSignalCommodityLayoutBinding;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class SignalCommodityAdapter extends RecyclerView.Adapter {
    private List<SignalCommodityBean> mData;

    public SignalCommodityAdapter(List<SignalCommodityBean> data) {
        this.mData = data;
    }

    public void setData(List<SignalCommodityBean> groups) {
        mData = groups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignalCommodityLayoutBinding view = ItemSignalCommodityLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalCommodityBean bean = mData.get(position);

        // A change percent of exactly -100 is treated as no value and shows "-" in gray_text. Any
        // other fraction is scaled by 100 and coloured by sign, so 0.0321 shows as "3.21%".
        if (bean.getChangePercent_C() != -100) {
            viewHolder.binding.tvUpDownC.setText(new BigDecimal(bean.getChangePercent_C() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            if (bean.getChangePercent_C() > 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getChangePercent_C() < 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        } else {
            viewHolder.binding.tvUpDownC.setText("-");
            viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Only a ratio of exactly -1 shows "-". Any other value, negatives included, is printed to
        // three places, so 2.5 shows as "2.500".
        if (bean.getRatio() == -1) {
            viewHolder.binding.tvLever.setText("-");
        }else {
            viewHolder.binding.tvLever.setText(new BigDecimal(bean.getRatio()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        }

        // Market values keep three decimals. Long is red only when positive, and short below is
        // green only when positive. Zero and negative values are gray on both sides.
        viewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getShowMarketValueLong() > 0) {
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getShowMarketValueShort() > 0) {
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Volumes are concatenated into strings with no formatting.
        viewHolder.binding.tvLong.setText(""+bean.getSysVolumeLong());
        viewHolder.binding.tvShort.setText(""+bean.getSysVolumeShort());

        // Realized and floating day profit share the same three-way sign colouring. Each branch
        // sets a colour, so recycled rows never keep a stale one.
        viewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayActProfit() > 0) {
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayActProfit() < 0) {
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayProfit() > 0) {
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayProfit() < 0) {
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        viewHolder.binding.tvOpenValue.setText(new BigDecimal(bean.getDayActOpenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());

        // In this adapter a ratio containing a dot is not truncated. Only the two infinity strings
        // are replaced by ∞ and -∞, and everything else goes through
        // TBTextUtils.getTextWithDefault.
        if (bean.getShowDiffRadio().equals("Infinity")) {
            viewHolder.binding.tvDifference.setText("∞");
        }else if (bean.getShowDiffRadio().equals("-Infinity")){
            viewHolder.binding.tvDifference.setText("-∞");
        } else {
            viewHolder.binding.tvDifference.setText(TBTextUtils.getTextWithDefault(bean.getShowDiffRadio()));
        }
        // Slide difference and position profit use two decimals and the same red, green and gray
        // sign rule.
        viewHolder.binding.tvSlideDif.setText(new BigDecimal(bean.getShowDiffSlide()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getShowDiffSlide() > 0) {
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getShowDiffSlide() < 0) {
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getPositionProfit() > 0) {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPositionProfit() < 0) {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Total profit is shown as a percentage, so -0.05 shows as "-5.00%" in text_green. The
        // sign test uses the unscaled value.
        viewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        if (bean.getTotalProfit() > 0) {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotalProfit() < 0) {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the inflated binding so that binds reach every field without looking views up again.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemSignalCommodityLayoutBinding binding;

        SignalGroupViewHolder(ItemSignalCommodityLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}
