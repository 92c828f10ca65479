/*
 * Binds each HistoryCapitalBean to one row of historical account figures. Leverage values are
 * rounded to three decimals with BigDecimal half-up rounding, most money amounts are printed with
 * one decimal, and risk is shown as a percentage with two decimals. Several fields get a text
 * color by sign: red above zero, green below, and the main text color at zero where a third branch
 * exists. There is one view type, and the holder keeps the whole generated binding.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemHistoryAccountDataLayoutBinding;
import com.garriro.tbapp.model.bean.HistoryCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 历史账户数据适配器
 */
public class HistoryAccountDataAdapter extends RecyclerView.Adapter {

    private List<HistoryCapitalBean> mData;

    public HistoryAccountDataAdapter(List<HistoryCapitalBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Replaces the list reference and redraws all rows, because no per-item change is computed.
     */
    public void setAccountData(List<HistoryCapitalBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryAccountDataLayoutBinding layoutBinding = ItemHistoryAccountDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new AccountViewHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        HistoryCapitalBean mAccountEntity = mData.get(position);
        // new BigDecimal(double) takes the exact binary value and then rounds half-up to 3 places,
        // so 1.23456 shows as "1.235"; toPlainString keeps exponent notation out of the text.
        viewHolder.binding.tvNewLever.setText(new BigDecimal(mAccountEntity.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Every branch sets a color because holders are recycled, and a skipped branch would keep
        // the previous row's color. Zero counts as not positive, so it shows green.
        if (mAccountEntity.getNetLever() > 0) {
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvTotalLever.setText(new BigDecimal(mAccountEntity.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // "%1.1f" gives one decimal, e.g. 1234.56 becomes "1234.6". String.format uses the default
        // locale, so the decimal separator follows the device settings.
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", mAccountEntity.getBalance()));
        viewHolder.binding.tvAvailable.setText(String.format("%1.1f", mAccountEntity.getAvailbaleTrade()));
        viewHolder.binding.tvWithdrawQuota.setText(String.format("%1.1f", mAccountEntity.getAvalbaleWithdraw()));
        viewHolder.binding.tvCurrMargin.setText(String.format("%1.1f", mAccountEntity.getMargin()));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f", mAccountEntity.getDeposite()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f", mAccountEntity.getFee()));
        // Risk is stored as a fraction and scaled to a percentage, so 0.1234 shows as "12.34%".
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", mAccountEntity.getRisk() * 100) + "%");
        viewHolder.binding.tvFillAmount.setText(String.format("%1.1f", mAccountEntity.getFillAmount()));

        viewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", mAccountEntity.getTotalMarketValue()));
        viewHolder.binding.tvPreCloseProfit.setText(String.format("%1.1f", mAccountEntity.getPreCloseProfit()));
        // Three-way color: a zero profit gets the neutral main text color instead of green.
        if (mAccountEntity.getPreCloseProfit() > 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountEntity.getPreCloseProfit() < 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }

        viewHolder.binding.tvTodayFloatingProfit.setText(String.format("%1.1f", mAccountEntity.getTodayFloatingProfit()));
        if (mAccountEntity.getTodayFloatingProfit() > 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountEntity.getTodayFloatingProfit() == 0) {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        } else {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The ratio is scaled by 100 before formatting and gets a "%" suffix.
        viewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(mAccountEntity.getProfitRatio() * 100) + "%");
        // The ratio's color follows the sign of getPreCloseProfit, not of the ratio, so it always
        // matches the color of tvPreCloseProfit.
        if (mAccountEntity.getPreCloseProfit() > 0) {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountEntity.getPreCloseProfit() == 0) {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        } else {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The remaining balance fields use the same one-decimal format and keep their layout's
        // default color.
        viewHolder.binding.tvPreCloseBalance.setText(String.format("%1.1f", mAccountEntity.getPreBalanceC()));
        viewHolder.binding.tvFrozenMargin.setText(String.format("%1.1f", mAccountEntity.getFrozenMargin()));
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f", mAccountEntity.getWithdraw()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the whole binding, so onBindViewHolder can reach every field without findViewById.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        ItemHistoryAccountDataLayoutBinding binding;

        AccountViewHolder(ItemHistoryAccountDataLayoutBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}
