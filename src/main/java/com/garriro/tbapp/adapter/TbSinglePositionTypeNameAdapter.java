/*
 * Lists position code types as plain text rows, and each row reports its bean and position to an
 * IItemSelectedListener when tapped. It keeps no selection mark or summary row, and it adds no
 * placeholder, so an empty list shows no rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;

import java.util.List;

public class TbSinglePositionTypeNameAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionCodeTypeBean> mData;
    private IItemSelectedListener listener;

    public TbSinglePositionTypeNameAdapter(List<TbQuantPositionCodeTypeBean> accountList, IItemSelectedListener listener) {
        this.mData = accountList;
        this.listener = listener;
    }

    /**
     * Takes the caller's list by reference and rebinds all rows. Later changes to that list only
     * appear after another call like this one or another notify.
     */
    public void setTbQuantPositionTypeData(List<TbQuantPositionCodeTypeBean> accountList) {
        this.mData = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_single_account_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final TbQuantPositionCodeTypeBean bean = mData.get(position);
        viewHolder.tvAccount.setText(bean.getCodeType());
        // The handler is set on every bind, so a recycled holder always reports its current bean
        // and bind-time index.
        viewHolder.itemView.setOnClickListener(v -> listener.itemSelected(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IItemSelectedListener {
        void itemSelected(TbQuantPositionCodeTypeBean capitalBean, int position);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccount;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = (TextView) itemView.findViewById(R.id.tv_contract_name);
        }
    }
}
