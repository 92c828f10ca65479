/*
 * Shows a list of order entries. Each row holds the entry's name, the part of its exchange code
 * before the first dot, and a cancel button that shows or hides by the entry's status. The adapter
 * keeps the caller's list by reference, and setTbQuantAccountData swaps that list and redraws
 * every row. A cancel click passes the row's bean to the listener set through
 * setCancelOrderListener.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbEntrustNameAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object, not a copy. It must be non-null, since getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<TbQuantOrderBean> mData;
    private ICancelOrderListener listener;

    public void setTbQuantAccountData(List<TbQuantOrderBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }

    public interface ICancelOrderListener {
        void cancelOrder(TbQuantOrderBean bean);
    }

    public void setCancelOrderListener(ICancelOrderListener listener) {
        this.listener = listener;
    }

    public TbEntrustNameAdapter(List<TbQuantOrderBean> accountList) {
        this.mData = accountList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_entrust_name, parent, false);
        RecyclerView.ViewHolder viewHolder = new EntrustNameViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EntrustNameViewHolder viewHolder = (EntrustNameViewHolder) holder;
        TbQuantOrderBean orderBean = mData.get(position);
        viewHolder.tvContractName.setText(TBTextUtils.getTextWithDefault(orderBean.getCodeName()));
        // Keeps only the text before the first '.', so "abc.de" shows "abc". A code with no dot
        // gives indexOf -1, and substring(0, -1) then throws.
        viewHolder.tvTypeCode.setText(orderBean.getCodeExch().substring(0,orderBean.getCodeExch().indexOf(".")));
        // Status 3, or any status of 5 or more, hides the button; 0 to 2 and 4 show it. Both
        // branches set the visibility because a recycled holder keeps whatever the previous row
        // left.
        if(orderBean.getStatus()==3 || orderBean.getStatus()>=5){
            viewHolder.tvCancel.setVisibility(View.GONE);
        }else{
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
        }
        // The listener is called without a null check, so setCancelOrderListener must run before
        // any row can be clicked.
        viewHolder.tvCancel.setOnClickListener(v -> {
            listener.cancelOrder(orderBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class EntrustNameViewHolder extends RecyclerView.ViewHolder {
        TextView tvCancel;
        AutofitTextView tvContractName;
        TextView tvTypeCode;
        RelativeLayout rlGroupName;

        EntrustNameViewHolder(View view) {
            super(view);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvTypeCode = view.findViewById(R.id.tv_type_code);
            rlGroupName = view.findViewById(R.id.rl_group_name);
        }
    }
}
