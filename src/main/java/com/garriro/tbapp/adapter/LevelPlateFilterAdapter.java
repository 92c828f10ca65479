/*
 * Shows a list of ThirdLevelBean entries as single text cells inflated from item_monitor_filter.
 * Each cell shows the bean's name and is drawn selected when the bean reports it is selected. The
 * list is held by reference and can be swapped with setListData, which redraws every row. Taps go
 * to the callback given at construction, with the bean and its row index, and the adapter leaves
 * any change of selection to that callback.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 三级板块过滤适配器
 */
public class LevelPlateFilterAdapter extends RecyclerView.Adapter {
    private List<ThirdLevelBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public LevelPlateFilterAdapter(List<ThirdLevelBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and asks for a full rebind, since no per-item change information
     * is known.
     */
    public void setListData(List<ThirdLevelBean> data) {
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
        ThirdLevelBean bean = mListData.get(position);
        viewHolder.tvInfo.setText(bean.getName());
        viewHolder.tvInfo.setSelected(bean.isSelected());
        // The listener captures the position as it was at bind time, and mCallback must be
        // non-null because it is called without a check.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean info, int position);
    }
}
