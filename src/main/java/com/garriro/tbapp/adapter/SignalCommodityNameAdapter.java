/*
 * Binds a list of SignalCommodityBean rows into RecyclerView items, each showing the bean's name,
 * code and category through the generated binding of the commodity-name item layout. The list is
 * held by reference: setData swaps it and redraws all rows, and getItemCount reads its size, so
 * the list must be non-null whenever the RecyclerView asks for items.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemSignalCommodityNameLayoutBinding;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * 信号策略模块-合约信息
 */

public class SignalCommodityNameAdapter extends RecyclerView.Adapter {
    private List<SignalCommodityBean> mData;

    public SignalCommodityNameAdapter(List<SignalCommodityBean> groups) {
        mData = groups;
    }

    public void setData(List<SignalCommodityBean> symbols) {
        mData = symbols;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignalCommodityNameLayoutBinding binding = ItemSignalCommodityNameLayoutBinding
                .inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SignalGroupViewHolder instances.
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalCommodityBean signalGroupBean = mData.get(position);
        signalGroupViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextNotNull(signalGroupBean.getName()));
        // Both branches set visibility because a recycled holder may still carry the state of an
        // earlier row. An empty or null code hides the code view entirely, though its text is
        // still set below.
        if (TextUtils.isEmpty(signalGroupBean.getCode())) {
            signalGroupViewHolder.binding.tvAccountCode.setVisibility(View.GONE);
        } else {
            signalGroupViewHolder.binding.tvAccountCode.setVisibility(View.VISIBLE);
        }
        signalGroupViewHolder.binding.tvAccountCode.setText(TBTextUtils.getTextNotNull(signalGroupBean.getCode()));
        signalGroupViewHolder.binding.tvType.setText(TBTextUtils.getTextNotNull(signalGroupBean.getCategory()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the inflated binding so each bind reaches the item's views without lookups.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemSignalCommodityNameLayoutBinding binding;

        SignalGroupViewHolder(ItemSignalCommodityNameLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


}
