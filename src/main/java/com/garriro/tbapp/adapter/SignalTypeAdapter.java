/*
 * Formats each SignalTypeBean into a RecyclerView row with the same columns and colour rules as
 * SignalGroupAdapter. Every numeric field is formatted directly through new BigDecimal(double), so
 * callers must supply finite values, because BigDecimal rejects NaN and infinity with
 * NumberFormatException. The ratio uses four decimals here instead of three, and a ratio of
 * exactly -1 shows default_text. The list is held by reference and replaced wholesale through
 * setData.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemSignalTypeLayoutBinding;
import com.garriro.tbapp.model.bean.SignalTypeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 信号策略模块-类型信息
 */

public class SignalTypeAdapter extends RecyclerView.Adapter {
    private List<SignalTypeBean> mData;

    /**
     * Stores the caller's list without copying; later edits to it appear only after a notify call.
     */
    public SignalTypeAdapter(List<SignalTypeBean> groups) {
        mData = groups;
    }

    public void setData(List<SignalTypeBean> symbols) {
        mData = symbols;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignalTypeLayoutBinding binding = ItemSignalTypeLayoutBinding
                .inflate(LayoutInflater
                        .from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalTypeBean signalGroupBean = mData.get(position);
        // Only exactly -1.0 is the marker. Any other ratio gets four decimals: 0.03125 is exact in
        // binary and rounds HALF_UP to "0.0313".
        if (signalGroupBean.getRatio() == -1d)
            signalGroupViewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        else
            signalGroupViewHolder.binding.tvLever.setText(new BigDecimal(signalGroupBean.getRatio()).setScale(4, RoundingMode.HALF_UP).toPlainString());

        // Market values use three decimals, so 2.5 becomes "2.500".
        signalGroupViewHolder.binding.tvValueLong.setText(new BigDecimal(signalGroupBean.getShowMarketValueLong()).setScale(3, RoundingMode.HALF_UP).toPlainString());
        // A positive long value is red; zero or negative is gray.
        if(signalGroupBean.getShowMarketValueLong()>0){
            signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else {
            signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        signalGroupViewHolder.binding.tvValueShort.setText(new BigDecimal(signalGroupBean.getShowMarketValueShort()).setScale(3, RoundingMode.HALF_UP).toPlainString());


        // The short side is green when positive, mirroring the long side's red; zero or negative
        // is gray.
        if(signalGroupBean.getShowMarketValueShort()>0){
            signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Profit figures use two decimals, with HALF_UP applied to the exact binary value: -0.125
        // becomes "-0.13".
        signalGroupViewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(signalGroupBean.getDayActProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

        // The colour follows the unrounded value, so 0.004 shows "0.00" but is red; only exact
        // zero is gray.
        if (signalGroupBean.getDayActProfit()>0){
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (signalGroupBean.getDayActProfit()<0){
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Same formatting and red/green/gray rule as tvRealProfitAndLoss above.
        signalGroupViewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(signalGroupBean.getDayProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

        if (signalGroupBean.getDayProfit()>0){
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (signalGroupBean.getDayProfit()<0){
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else{
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Same two-decimal, sign-coloured pattern, applied to the position profit view.
        signalGroupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(signalGroupBean.getPositionProfit()).setScale(2, RoundingMode.HALF_UP).toPlainString());

        if (signalGroupBean.getPositionProfit()>0){
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (signalGroupBean.getPositionProfit()<0){
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // The value is multiplied by 100 before rounding and then suffixed with "%": 0.0125
        // becomes "1.25%".
        signalGroupViewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(signalGroupBean.getTotalProfit()*100).setScale(2, RoundingMode.HALF_UP).toPlainString()+"%");

        // The sign of the raw value decides the colour; scaling by 100 does not change the sign.
        if (signalGroupBean.getTotalProfit()>0){
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (signalGroupBean.getTotalProfit()<0){
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else{
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Wraps the type item binding, so field access replaces per-bind view lookups.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemSignalTypeLayoutBinding binding;

        SignalGroupViewHolder(ItemSignalTypeLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
