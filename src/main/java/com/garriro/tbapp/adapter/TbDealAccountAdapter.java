/*
 * Shows DealAccountBean entries as rows with the account code and a check mark, using the same row
 * layout as the entrust account list. The list comes through the constructor and is replaced
 * through setDealData, which rebinds everything. A tap hands the bean and its bound position to
 * the listener. The check only reflects isSelected, so selection changes must be made on the beans
 * and followed by a rebind.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.DealAccountBean;

import java.util.List;

/**
 * Function:成交账号
 */
public class TbDealAccountAdapter extends RecyclerView.Adapter {
    private List<DealAccountBean> data;
    private IDealItemClickedListener listener;

    public TbDealAccountAdapter(List<DealAccountBean> data, IDealItemClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Called with the tapped bean and the adapter position it had at bind time.
     */
    public interface IDealItemClickedListener {
        void onItemClicked(DealAccountBean tbPosition, int position);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so all rows and click handlers
     * are bound again.
     */
    public void setDealData(List<DealAccountBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_entrust_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final DealAccountBean bean = data.get(position);

        viewHolder.tvAccount.setText(bean.getCode());
        // Both branches set the check state explicitly, because a recycled holder would otherwise
        // keep the previous row's check.
        if (bean.isSelected()) {
            viewHolder.imgCheck.setSelected(true);
        } else {
            viewHolder.imgCheck.setSelected(false);
        }
        // The listener is used without a null check, so it must not be null when rows can be
        // tapped.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the account text and check image found in item_layout_entrust_account.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView imgCheck;

        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_account);
            imgCheck = view.findViewById(R.id.img_check);
        }
    }
}
