/*
 * Lists TbQuantAccountBean rows with their user codes, marking the account text and the check
 * image selected when the bean's selected flag is set. The layout is picked from isSingleChoice
 * when holders are created. A tap passes the bean and its bound position to the callback, which
 * must change the flags and call setTbQuantAccountData before the marks move.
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
import com.garriro.tbapp.model.bean.TbQuantAccountBean;

import java.util.List;

/**
 * Trading accounts with a check mark that mirrors each bean's selected flag. Single choice rows use
 * the radio look, multiple choice rows the check-box look. Clicks only report; the popup changes
 * the selection.
 */
public class TbTraderCheckAccountAdapter extends RecyclerView.Adapter {

    private List<TbQuantAccountBean> data;
    private ItemClickedListenerCallback callback;
    /**
     * Fixed at construction and has no setter, so every row of one adapter uses the same layout.
     */
    private boolean isSingleChoice;

    public TbTraderCheckAccountAdapter(List<TbQuantAccountBean> accountList, ItemClickedListenerCallback callback, boolean isSingleChoice) {
        data = accountList;
        this.callback = callback;
        this.isSingleChoice = isSingleChoice;
    }

    public void setTbQuantAccountData(List<TbQuantAccountBean> accountList) {
        data = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Both layouts need tv_account and img_check, since AccountViewHolder looks up the same
        // two ids in either one.
        int layout = isSingleChoice ? R.layout.item_layout_radio_account : R.layout.item_layout_check_account;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        TbQuantAccountBean bean = data.get(position);
        accountViewHolder.tvAccount.setText(bean.getUserCode());
        // Both views are set on every bind, so a recycled row drops the previous row's state.
        accountViewHolder.tvAccount.setSelected(bean.isSelected());
        accountViewHolder.imgCheck.setSelected(bean.isSelected());
        // The position is the one from bind time; if the list changes without a notify, it can
        // point at another row.
        accountViewHolder.itemView.setOnClickListener(v -> callback.onItemClicked(bean, position));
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
        /**
         * Gets the tapped bean and its index in the list.
         */
        void onItemClicked(TbQuantAccountBean entity, int position);
    }
}
