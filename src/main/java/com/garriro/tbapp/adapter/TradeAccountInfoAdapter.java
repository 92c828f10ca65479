/*
 * Shows one summary row per trading account: the user code, last amount, available funds, total
 * leverage and previous-close profit, each formatted through Utils helpers. Profit above zero is
 * red, and zero or below is green. The adapter keeps the caller's list by reference, and
 * setAccountData swaps that list and rebinds every row. Rows have no click handling.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class TradeAccountInfoAdapter extends RecyclerView.Adapter {

    private List<TbQuantCapitalBean> accountList;

    public TradeAccountInfoAdapter(List<TbQuantCapitalBean> data) {
        accountList = data;
    }

    /**
     * The list is swapped and every row rebound, so even a single changed account redraws the
     * whole list.
     */
    public void setAccountData(List<TbQuantCapitalBean> data) {
        accountList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_info_account, parent, false);
        return new TradeAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeAccountViewHolder viewHolder = (TradeAccountViewHolder) holder;
        TbQuantCapitalBean bean = accountList.get(position);
        viewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        // Interest and the leverage column use getDecimalValueString, while available funds and
        // profit use getDecimalValueString2. Each call passes its own second argument, 1 or 5, as
        // shown.
        viewHolder.tvInterest.setText(Utils.getDecimalValueString(bean.getLastAmount(), 1));
        viewHolder.tvUsable.setText(Utils.getDecimalValueString2(bean.getAvailable(), 1));
        viewHolder.tvLever.setText(Utils.getDecimalValueString(bean.getTotalLever(), 5));
        viewHolder.tvProfit.setText(Utils.getDecimalValueString2(bean.getPreCloseProfit(), 1));
        // A profit of exactly 0 falls to the else branch and shows green, like a loss. Both
        // branches set a color because recycled holders keep the previous one.
        if (bean.getPreCloseProfit() > 0) {
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    /**
     * Looks up the five text views once per holder, so each bind only sets text and color.
     */
    static class TradeAccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccountName;
        TextView tvInterest;
        TextView tvUsable;
        TextView tvLever;
        TextView tvProfit;

        public TradeAccountViewHolder(View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            tvInterest = itemView.findViewById(R.id.tv_interest);
            tvUsable = itemView.findViewById(R.id.tv_usable);
            tvLever = itemView.findViewById(R.id.tv_lever);
            tvProfit = itemView.findViewById(R.id.tv_profit);
        }
    }
}
