/*
 * Lists bank transfer records from TransferSerialField items, showing for each the trade time, a
 * masked bank account, the amount and the returned message. The list is held by reference and
 * replaced whole with setAccountList, which rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.ctp.field.TransferSerialField;
import com.garriro.tbapp.databinding.ItemCtpTransferRecordBinding;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class CTPTransferRecordAdapter extends RecyclerView.Adapter {

    private List<TransferSerialField> mData;

    public CTPTransferRecordAdapter(List<TransferSerialField> list){
        this.mData = list;
    }

    public void setAccountList(List<TransferSerialField> list){
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpTransferRecordBinding binding = ItemCtpTransferRecordBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransferSerialField bean = mData.get(position);
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.binding.tvTime.setText(TBTextUtils.getTextWithDefault(bean.getTradeTime()));
        // Only the last four characters of the bank account are shown after a fixed mask, so an
        // account ending in 6789 appears as ****6789 whatever its length.
        viewHolder.binding.tvBankCode.setText("****" + bean.getBankAccount().substring(bean.getBankAccount().length() - 4));
        // The amount becomes text through string concatenation, so it shows in the default Java
        // string form of its type, with no rounding or digit grouping.
        viewHolder.binding.tvMoney.setText(bean.getTradeAmount() + "");
        viewHolder.binding.tvMessage.setText(TBTextUtils.getTextWithDefault(bean.getErrorMsg()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {

        ItemCtpTransferRecordBinding binding;

        RecordViewHolder(ItemCtpTransferRecordBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }
}
