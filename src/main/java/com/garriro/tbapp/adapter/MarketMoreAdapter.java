/*
 * Lists MarketMoreBean entries as single-line text rows from item_market_more. When a row is
 * tapped, its bean and index go to the callback supplied at construction. setMarketTypeData
 * replaces the list and rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.MarketMoreBean;

import java.util.List;

/**
 * Desc: 总目录适配
 */
public class MarketMoreAdapter extends RecyclerView.Adapter {
    private List<MarketMoreBean> data;
    private ItemClickedListenerCallback callback;


    public MarketMoreAdapter(List<MarketMoreBean> accountList, ItemClickedListenerCallback callback) {
        this.data = accountList;
        this.callback = callback;
    }

    /**
     * Holds the given list by reference, so changes made to it later are drawn only after the
     * adapter is notified again.
     */
    public void setMarketTypeData(List<MarketMoreBean> accountList) {
        this.data = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_more, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        MarketMoreBean bean = data.get(position);
        viewHolder.tvAccount.setText(bean.getName());
        // callback must be non-null because the listener calls it unchecked; the position passed
        // is the one captured at bind time.
        viewHolder.itemView.setOnClickListener(v -> callback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView imgCheck;

        /**
         * Both views are resolved once per holder, so binding avoids repeated findViewById calls.
         */
        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_account);
            imgCheck = view.findViewById(R.id.img_check);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(MarketMoreBean info, int position);
    }
}
