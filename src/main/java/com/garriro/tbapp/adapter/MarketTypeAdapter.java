/*
 * Binds NatureTableBean entries to radio-style rows that show the bean's name, with the text and
 * check image both marked selected when the bean is selected. The constructor takes the click
 * callback, and each row calls it with its bean and position. The adapter never changes selection
 * itself, so the caller updates the beans and passes a list to setMarketTypeData, which redraws
 * all rows.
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
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.List;

public class MarketTypeAdapter extends RecyclerView.Adapter {

    private List<NatureTableBean> data;
    private ItemClickedListenerCallback callback;

    public MarketTypeAdapter(List<NatureTableBean> accountList, ItemClickedListenerCallback callback) {
        data = accountList;
        this.callback = callback;
    }

    public void setMarketTypeData(List<NatureTableBean> accountList) {

        data = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_radio, parent, false);
        AccountViewHolder accountViewHolder = new AccountViewHolder(itemView);
        return accountViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        NatureTableBean marketTypeBean = data.get(position);
        accountViewHolder.tvAccount.setText(marketTypeBean.getName());

        // Both views get their selected state in either branch, so a recycled row never keeps the
        // state of the bean it showed before.
        if (marketTypeBean.isSelected()) {
            accountViewHolder.tvAccount.setSelected(true);
            accountViewHolder.imgCheck.setSelected(true);
        } else {
            accountViewHolder.tvAccount.setSelected(false);
            accountViewHolder.imgCheck.setSelected(false);
        }

        // A new lambda replaces the recycled row's earlier listener on every bind; the callback is
        // called without a null check, so one must be passed to the constructor.
        accountViewHolder.itemView.setOnClickListener(v -> callback.onItemClicked(marketTypeBean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView imgCheck;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = (TextView) itemView.findViewById(R.id.tv_account);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
        }
    }

    //动作监听回调接口
    public interface ItemClickedListenerCallback {
        void onItemClicked(NatureTableBean marketTypeBean, int position);
    }
}
