/*
 * Fills one row of account figures per TbQuantCapitalBean, using view binding for the many text
 * fields. Each bind formats the amounts to a fixed number of decimals through String.format,
 * BigDecimal or Utils.getDecimalValueString2. The net leverage and the two profit fields are
 * coloured by sign. Rows have no click handling, and setAccountData swaps the list and rebinds
 * every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemAccountDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class TbAccountDataAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<TbQuantCapitalBean> mData;

    public TbAccountDataAdapter(List<TbQuantCapitalBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    public void setAccountData(List<TbQuantCapitalBean> capitalDataBeans) {
        mData = capitalDataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAccountDataLayoutBinding binding = ItemAccountDataLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        TbQuantCapitalBean mAccountEntity = mData.get(position);
        // "%1.1f" rounds half-up to one decimal using the default locale, so the decimal separator
        // follows the device settings; 1234.56 shows as "1234.6" where the separator is a dot.
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", mAccountEntity.getLastAmount()));
        viewHolder.binding.tvDynamicAmount.setText(String.format("%1.1f", mAccountEntity.getDynamicAmount()));
        // new BigDecimal(double) keeps the exact binary value of the double, and setScale then
        // rounds it half-up to three places; for example, 1.5 shows as "1.500".
        viewHolder.binding.tvNewLever.setText(new BigDecimal(mAccountEntity.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Only a positive net leverage is red; zero and negative values both take the green
        // colour.
        if (mAccountEntity.getNetLever() > 0) {
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // Total leverage gets the same three-place rounding but keeps whatever text colour the
        // layout gives it.
        viewHolder.binding.tvTotalLever.setText(new BigDecimal(mAccountEntity.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        viewHolder.binding.tvMaintainAmount.setText(Utils.getDecimalValueString2(mAccountEntity.getMaintainAmount(), 1));
        // Risk is treated as a fraction and scaled to a percentage, so 0.1234 becomes "12.34%".
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", mAccountEntity.getRisk() * 100d) + "%");
        viewHolder.binding.tvAvailable.setText(Utils.getDecimalValueString2(mAccountEntity.getAvailable(), 1));
        viewHolder.binding.tvPreCloseProfit.setText(Utils.getDecimalValueString2(mAccountEntity.getPreCloseProfit(), 1));
        // Colour follows the sign in three ways, with zero in the plain text colour, so a recycled
        // row never keeps red or green.
        if (mAccountEntity.getPreCloseProfit() > 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountEntity.getPreCloseProfit() < 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // The same three-way colouring, tested in the order positive, zero, then negative.
        viewHolder.binding.tvTodayFloatingProfit.setText(Utils.getDecimalValueString2(mAccountEntity.getTodayFloatingProfit(), 1));
        if (mAccountEntity.getTodayFloatingProfit() > 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountEntity.getTodayFloatingProfit() == 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        } else {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvPreCloseBalance.setText(Utils.getDecimalValueString2(mAccountEntity.getPreBalance(), 1));
        viewHolder.binding.tvWithdrawQuota.setText(String.format("%1.1f", mAccountEntity.getWithdrawQuota()));
        viewHolder.binding.tvCurrMargin.setText(Utils.getDecimalValueString2(mAccountEntity.getCurrMargin(), 1));
        viewHolder.binding.tvFrozenMargin.setText(Utils.getDecimalValueString2(mAccountEntity.getFrozenMargin(), 1));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f", mAccountEntity.getDeposit()));
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f", mAccountEntity.getWithdraw()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f", mAccountEntity.getCommission()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the whole binding so onBindViewHolder can reach every field without findViewById
     * lookups.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemAccountDataLayoutBinding binding;

        AccountViewHolder(ItemAccountDataLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
