/*
 * Shows one row per trading account from a list of TradingAccountField records. onCreateViewHolder
 * inflates the item binding, TradeAccountViewHolder caches its text views, and onBindViewHolder
 * fills them from the record at that position. The list is held by reference and replaced whole
 * through setAccountData, after which every row is rebound.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.databinding.ItemTradeInfoAccountBinding;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class CTPAccountInfoAdapter extends RecyclerView.Adapter{

    private List<TradingAccountField> accountList;

    public CTPAccountInfoAdapter(List<TradingAccountField> data) {
        this.accountList = data;
    }

    /**
     * Replaces the list reference rather than merging into it. notifyDataSetChanged makes
     * RecyclerView rebind every visible row and read getItemCount again.
     */
    public void setAccountData(List<TradingAccountField> data){
        accountList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeInfoAccountBinding binding = ItemTradeInfoAccountBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CTPAccountInfoAdapter.TradeAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPAccountInfoAdapter.TradeAccountViewHolder viewHolder = (CTPAccountInfoAdapter.TradeAccountViewHolder) holder;
        TradingAccountField bean = accountList.get(position);
        viewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getAccountID()));
        viewHolder.tvInterest.setText(Utils.getDecimalValueString(bean.getBalance(), 1));
        viewHolder.tvUsable.setText(Utils.getDecimalValueString(bean.getAvailable(), 1));
        // The shown profit is position profit plus close profit; for example 120.5 and -20.0 give
        // 100.5, which takes the red branch below.
        viewHolder.tvProfit.setText(Utils.getDecimalValueString((bean.getPositionProfit() + bean.getCloseProfit()), 1));
        // Only a strictly positive total is red; zero and losses both fall to green.
        if (bean.getPositionProfit() + bean.getCloseProfit() > 0) {
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
    }

    @Override
    public int getItemCount() {
        // There is no header or footer row, so the count equals the list size.
        return accountList.size();
    }

    static class TradeAccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccountName, tvInterest, tvUsable, tvLever, tvProfit;

        public TradeAccountViewHolder(ItemTradeInfoAccountBinding itemView) {
            super(itemView.getRoot());
            tvAccountName = itemView.tvAccountName;
            tvInterest = itemView.tvInterest;
            tvUsable = itemView.tvUsable;
            tvLever = itemView.tvLever;
            tvProfit = itemView.tvProfit;
        }
    }
}
