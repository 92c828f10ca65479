/*
 * Fills one RecyclerView row per SignalAccountBean with profit, equity, leverage, market value,
 * volume and difference figures, using view binding. Doubles are turned into plain strings through
 * BigDecimal rounded half-up, to two places for money-like fields and three for market values.
 * Most figures are coloured by sign: text_red above zero, text_green below zero and gray_text at
 * zero. The adapter reads the caller's list by reference, and setData swaps it and rebinds every
 * row. onBindViewHolder casts to SignalGroupViewHolder, which onCreateViewHolder is the only one
 * to create.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemSignalAccountLayoutBinding;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class SignalAccountAdapter extends RecyclerView.Adapter {
    private List<SignalAccountBean> mData;

    public SignalAccountAdapter(List<SignalAccountBean> list) {
        mData = list;
    }

    public void setData(List<SignalAccountBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignalAccountLayoutBinding view = ItemSignalAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()                ), parent, false);
        return new SignalGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalAccountBean bean = mData.get(position);

        // new BigDecimal(double) keeps the double's exact binary value before setScale rounds it,
        // so 1.005, which is stored slightly below that, shows as "1.00". toPlainString prints the
        // digits without exponent notation.
        viewHolder.binding.tvFloatProfit.setText(new BigDecimal(bean.getShowWinLose()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Sign decides the colour here. Each branch sets a colour, so a recycled row never keeps
        // the colour of its previous bean.
        if (bean.getShowWinLose() > 0) {
            viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getShowWinLose() < 0) {
            viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvFloatRight.setText(new BigDecimal(bean.getShowDynamicAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        viewHolder.binding.tvLever.setText(bean.getNetRatioStr());
        viewHolder.binding.tvTotalLever.setText(bean.getTotalRatioStr());

        // Market values keep three decimals, so 1234.5678 shows as "1234.568".
        viewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Long market value is only red or gray: zero and negative values are both gray.
        if (bean.getShowMarketValueLong() > 0) {
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Short market value uses green when positive and gray otherwise, the opposite colour from
        // the long side.
        if (bean.getShowMarketValueShort() > 0) {
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Volumes are printed by string concatenation, with no rounding or grouping.
        viewHolder.binding.tvLong.setText(""+bean.getSysVolumeLong());
        viewHolder.binding.tvShort.setText(""+bean.getSysVolumeShort());

        viewHolder.binding.tvTodayProfit.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayActProfit() > 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayActProfit() < 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvTodayFloatingProfit.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayProfit() > 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayProfit() < 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        viewHolder.binding.tvTodayOpenValue.setText(new BigDecimal(bean.getDayActOpenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Placeholder text for the difference field. Each branch of the ShowDiffRadio block at the
        // end of the method overwrites it.
        viewHolder.binding.tvDifference.setText("-");
        viewHolder.binding.tvSlideDifference.setText(new BigDecimal(bean.getShowDiffSlide()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getShowDiffSlide() > 0) {
            viewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getShowDiffSlide() < 0) {
            viewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        viewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getPositionProfit() > 0) {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPositionProfit() < 0) {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Total profit is scaled by 100 and given a "%" suffix, so 0.1234 shows as "12.34%". The
        // colour test uses the unscaled value, which has the same sign.
        viewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        if (bean.getTotalProfit() > 0) {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotalProfit() < 0) {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // The ratio arrives as a string. "Infinity" and "-Infinity", the forms Double.toString
        // gives for infinities, are shown as ∞ and -∞. A value containing a dot is cut at the
        // first dot with no rounding, so "12.7" becomes "12" and "-0.5" becomes "-0". Any other
        // value goes through TBTextUtils.getTextWithDefault.
        if (bean.getShowDiffRadio().equals("Infinity")) {
            viewHolder.binding.tvDifference.setText("∞");
        }else if (bean.getShowDiffRadio().equals("-Infinity")){
            viewHolder.binding.tvDifference.setText("-∞");
        }else if (bean.getShowDiffRadio().contains(".")){
            viewHolder.binding.tvDifference.setText(bean.getShowDiffRadio().substring(0,bean.getShowDiffRadio().indexOf(".")));
        }else {
            viewHolder.binding.tvDifference.setText(TBTextUtils.getTextWithDefault(bean.getShowDiffRadio()));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the inflated binding so that each bind reaches every view without a findViewById
     * lookup.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemSignalAccountLayoutBinding binding;

        SignalGroupViewHolder(ItemSignalAccountLayoutBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
