/*
 * Shows a list of deal entries as rows of two parts: the entry's name, passed through
 * TBTextUtils.getTextWithDefault, and the part of its exchange code before the first dot.
 * setTbQuantAccountData replaces the held list reference and redraws all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbItemNameAdapter<T> extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied. It must be non-null for getItemCount and for binding.
     */
    private List<TbQuantDealBean> mData;

    public void setTbQuantAccountData(List<TbQuantDealBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }


    public TbItemNameAdapter(List<TbQuantDealBean> accountList) {
        this.mData = accountList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_capital_name, parent, false);
        RecyclerView.ViewHolder viewHolder = new AccountViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        TbQuantDealBean bean = mData.get(position);
        viewHolder.tvAccount.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        // Uses the same prefix rule as the order list: "abc.de" shows "abc", and a code with no
        // '.' makes substring(0, -1) throw.
        viewHolder.tvTypeCode.setText(bean.getCodeExch().substring(0,bean.getCodeExch().indexOf(".")));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvAccount;
        TextView tvTypeCode;

        AccountViewHolder(View view) {
            super(view);
            // The name view is found by the tv_contract_name id inside this row's own layout.
            tvAccount = view.findViewById(R.id.tv_contract_name);
            tvTypeCode = view.findViewById(R.id.tv_type_code);
        }
    }
}
