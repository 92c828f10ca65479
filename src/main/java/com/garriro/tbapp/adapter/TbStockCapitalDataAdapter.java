/*
 * Shows stock capital figures, one row per CapitalStockDataBean, through a generated view binding.
 * The adapter only displays data and attaches no click handling. It keeps a reference to the
 * caller's list, and setCapitalData replaces that list and then rebinds every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemStockCapitalDataLayoutBinding;
import com.garriro.tbapp.model.bean.CapitalStockDataBean;

import java.math.BigDecimal;
import java.util.List;

public class TbStockCapitalDataAdapter extends RecyclerView.Adapter {

    private List<CapitalStockDataBean> data;

    public TbStockCapitalDataAdapter(List<CapitalStockDataBean> CapitalStockDataBeans) {
        this.data = CapitalStockDataBeans;
    }

    /**
     * Rebinds everything with notifyDataSetChanged. Even if only one figure changed, every row is
     * bound again.
     */
    public void setCapitalData(List<CapitalStockDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStockCapitalDataLayoutBinding binding = ItemStockCapitalDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CapitalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CapitalViewHolder viewHolder = (CapitalViewHolder) holder;
        CapitalStockDataBean dataBean = data.get(position);
        // The figures are written straight from the bean through String.valueOf, with no color or
        // unit handling.
        viewHolder.binding.tvMultiple.setText(String.valueOf(dataBean.getMultiple()));
        viewHolder.binding.tvNum.setText(String.valueOf(dataBean.getNum()));
        // Usable cash goes through BigDecimal.toPlainString, so it never shows in exponent form.
        // For example, a value of 1E+7 prints as 10000000.
        viewHolder.binding.tvUsableCash.setText(new BigDecimal(dataBean.getUsableCash()).toPlainString());
        viewHolder.binding.tvRepayCash.setText(String.valueOf(dataBean.getRepayCash()));
        viewHolder.binding.tvRepayNum.setText(String.valueOf(dataBean.getRepayNum()));
        viewHolder.binding.tvHoldNum.setText(String.valueOf(dataBean.getHoldNum()));
        viewHolder.binding.tvCanBuy.setText(String.valueOf(dataBean.getCanBuy()));
        viewHolder.binding.tvCanSell.setText(String.valueOf(dataBean.getCanSell()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the binding so the bind step reaches child views without findViewById. The binding's
     * root becomes itemView.
     */
    static class CapitalViewHolder extends RecyclerView.ViewHolder {
        ItemStockCapitalDataLayoutBinding binding;

        CapitalViewHolder(ItemStockCapitalDataLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
