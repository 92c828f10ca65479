/*
 * Lists TbQuantAccountBean rows in the radio layout, showing each user code and marking the text
 * and the image selected from the bean's checked flag rather than its selected flag. A tap gives
 * the callback the bean and its bound position. The mark moves only when the caller updates the
 * flags and calls setTbQuantAccountData.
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
 * Trading accounts with a radio mark that mirrors each bean's checked flag (the account in use).
 */
public class TbTraderRadioAccountAdapter extends RecyclerView.Adapter {

    private List<TbQuantAccountBean> data;
    private ItemClickedListenerCallback callback;

    public TbTraderRadioAccountAdapter(List<TbQuantAccountBean> accountList, ItemClickedListenerCallback callback) {
        data = accountList;
        this.callback = callback;
    }

    public void setTbQuantAccountData(List<TbQuantAccountBean> accountList) {
        data = accountList;
        // Rebinds every row, which is how a changed checked flag reaches the screen.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_radio_account, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        TbQuantAccountBean bean = data.get(position);
        accountViewHolder.tvAccount.setText(bean.getUserCode());
        // Both views are set on every bind, so a recycled row drops the previous row's mark.
        accountViewHolder.tvAccount.setSelected(bean.isChecked());
        accountViewHolder.imgCheck.setSelected(bean.isChecked());
        // The position is captured at bind time, so it stays current only until the list changes.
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
        void onItemClicked(TbQuantAccountBean bean, int position);
    }
}
