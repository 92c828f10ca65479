/*
 * Shows one AutofitTextView per SignalGroupBean, carrying only the bean's code. This is a narrower
 * view of the bean type that SignalGroupAdapter formats in full. Views are found with findViewById
 * once per holder rather than through view binding, and setData swaps the list reference and
 * refreshes every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 信号策略模块-组合信息
 */

public class SignalGroupNameAdapter extends RecyclerView.Adapter {
    private List<SignalGroupBean> mData;

    public SignalGroupNameAdapter(List<SignalGroupBean> groups) {
        mData = groups;
    }

    public void setData(List<SignalGroupBean> symbols) {
        mData = symbols;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signal_group_name_layout, parent, false);
        return new SignalGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalGroupBean signalGroupBean = mData.get(position);
        // The label comes from getCode, not from a name field, even though the view is
        // tv_group_name.
        signalGroupViewHolder.tvGroupName.setText(TBTextUtils.getTextNotNull(signalGroupBean.getCode()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvGroupName;

        SignalGroupViewHolder(View view) {
            super(view);
            // The lookup runs once when the holder is created, so every bind reuses the reference.
            // The cast assumes tv_group_name is an AutofitTextView in the layout.
            tvGroupName = (AutofitTextView) view.findViewById(R.id.tv_group_name);
        }
    }


}
