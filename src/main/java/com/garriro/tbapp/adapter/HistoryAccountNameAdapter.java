/*
 * Shows one row per HistoryCapitalBean, displaying the bean's trade id passed through
 * TBTextUtils.submitText with the argument 18. There is a single view type, whose holder keeps the
 * generated binding. The list is kept by reference and replaced through setTbQuantAccountData,
 * which redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemLayoutTbAccountHistoryNameBinding;
import com.garriro.tbapp.model.bean.HistoryCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * 历史账户适配器
 */
public class HistoryAccountNameAdapter extends RecyclerView.Adapter {

    private List<HistoryCapitalBean> mData;

    public HistoryAccountNameAdapter(List<HistoryCapitalBean> accountList) {
        mData = accountList;
    }

    /**
     * No finer change notification is computed, so every visible row is rebound.
     */
    public void setTbQuantAccountData(List<HistoryCapitalBean> accountList) {
        mData = accountList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLayoutTbAccountHistoryNameBinding indexNameBinding = ItemLayoutTbAccountHistoryNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(indexNameBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        HistoryCapitalBean bean = mData.get(position);
        // Only the trade id is shown; no other field of the bean is read here.
        viewHolder.binding.tvContractName.setText(TBTextUtils.submitText(bean.getTradeId(), 18));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the whole binding so onBindViewHolder can reach tvContractName directly.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        ItemLayoutTbAccountHistoryNameBinding binding;

        AccountViewHolder(ItemLayoutTbAccountHistoryNameBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}
