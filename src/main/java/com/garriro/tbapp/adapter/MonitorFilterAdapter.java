/*
 * Shows RankBean entries as selectable text cells from item_monitor_filter. Each rank name is
 * trimmed at its first dot, and cells whose bean is checked are marked selected. A tap forwards
 * the bean and its bind-time index to the callback, which owns any change to the checked flags.
 * The new state is drawn only after setListData or another notify rebinds the rows.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.RankBean;

import java.util.List;

public class MonitorFilterAdapter extends RecyclerView.Adapter {
    private List<RankBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public MonitorFilterAdapter(List<RankBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and redraws every cell, which is how changed checked flags
     * become visible.
     */
    public void setListData(List<RankBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        RankBean bean = mListData.get(position);
        // A null or empty name shows default_text; "ABC.DEF" shows "ABC"; a name without a dot is
        // shown whole.
        if (TextUtils.isEmpty(bean.getRankName())) {
            viewHolder.tvInfo.setText(ResourceUtils.getString(R.string.default_text));
        } else if (bean.getRankName().contains(".")) {
            viewHolder.tvInfo.setText(bean.getRankName().substring(0, bean.getRankName().indexOf(".")));
        } else {
            viewHolder.tvInfo.setText(bean.getRankName());
        }
        // Both branches set the state explicitly, so a reused cell never keeps another row's
        // selection.
        if (bean.isChecked()) {
            viewHolder.tvInfo.setSelected(true);
        } else {
            viewHolder.tvInfo.setSelected(false);
        }
        // mCallback must be non-null because the listener calls it without a check.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(RankBean info, int position);
    }


}
