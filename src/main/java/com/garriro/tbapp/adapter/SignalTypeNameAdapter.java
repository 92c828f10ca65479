/*
 * Lists the code of each SignalTypeBean in an AutofitTextView, as the name column for the bean
 * type that SignalTypeAdapter formats numerically. setData swaps the list reference and redraws
 * every row, and getItemCount needs that list to be non-null.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SignalTypeBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 信号策略模块-类型名称列表
 */

public class SignalTypeNameAdapter extends RecyclerView.Adapter {
    private List<SignalTypeBean> mData;

    public SignalTypeNameAdapter(List<SignalTypeBean> groups) {
        mData = groups;
    }

    public void setData(List<SignalTypeBean> typeBeans) {
        mData = typeBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because RecyclerView attaches the item view itself;
        // parent is still passed so the layout's parameters are resolved.
        return new SignalGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signal_type_name_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalTypeBean signalTypeBean = mData.get(position);
        // getCode is passed to setText unwrapped, unlike SignalGroupNameAdapter, which routes it
        // through getTextNotNull.
        signalGroupViewHolder.tvTypeName.setText(signalTypeBean.getCode());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvTypeName;

        SignalGroupViewHolder(View view) {
            super(view);
            tvTypeName = (AutofitTextView) view.findViewById(R.id.tv_type_name);
        }
    }


}
