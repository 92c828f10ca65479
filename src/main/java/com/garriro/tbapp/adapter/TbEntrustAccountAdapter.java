/*
 * Shows EntrustAccountBean entries as rows with an account label and a check mark. The list comes
 * in at construction and is replaced through setEntrustData, which rebinds all rows. The label is
 * the plain code for accounts without a group name. For grouped accounts it adds an opened or
 * closed suffix taken from isOpen. Taps pass the bean and its bound position to the listener; the
 * check only mirrors isSelected, so the caller updates beans and rebinds.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.EntrustAccountBean;

import java.util.List;

/**
 * Function:委托账号
 */
public class TbEntrustAccountAdapter extends RecyclerView.Adapter {
    private List<EntrustAccountBean> data;
    private IEntrustItemClickedListener listener;


    public TbEntrustAccountAdapter(List<EntrustAccountBean> data, IEntrustItemClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Receives the tapped bean together with the position captured when its row was bound.
     */
    public interface IEntrustItemClickedListener {
        void onItemClicked(EntrustAccountBean tbPosition, int position);
    }

    /**
     * Stores the new list and notifies a full data change so every label, check and click handler
     * is rebound.
     */
    public void setEntrustData(List<EntrustAccountBean> data) {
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
        final EntrustAccountBean bean = data.get(position);
        // TextUtils.isEmpty treats both null and "" as empty, so either gives the bare code; only
        // a non-empty group name gets the open or closed suffix.
        if (TextUtils.isEmpty(bean.getGroupName())) {
            viewHolder.tvAccount.setText(bean.getCode());
        } else {
            if (bean.isOpen()) {
                viewHolder.tvAccount.setText(bean.getCode() + "(已打开)");
            } else {
                viewHolder.tvAccount.setText(bean.getCode() + "(已关闭)");
            }
        }
        // The check state is set on every bind, so recycled holders never carry over another
        // account's selection.
        if (bean.isSelected()) {
            viewHolder.imgCheck.setSelected(true);
        } else {
            viewHolder.imgCheck.setSelected(false);
        }
        // The listener is called without a null check, so it must be supplied when rows can be
        // tapped.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the label and check views found once per inflated row.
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
