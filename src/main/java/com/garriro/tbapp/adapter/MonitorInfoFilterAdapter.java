/*
 * Displays MonitorFilterBean entries as selectable auto-fitting text cells from
 * item_monitor_filter. Each cell shows the name up to its first dot and mirrors the bean's
 * selected flag on both the row and its text. Taps pass the bean and its bind-time index to the
 * callback. An updated selection appears once setListData or another notify rebinds the list.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.MonitorFilterBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 监控筛选适配器
 */
public class MonitorInfoFilterAdapter extends RecyclerView.Adapter {
    private List<MonitorFilterBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public MonitorInfoFilterAdapter(List<MonitorFilterBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Swaps the list reference and rebinds every cell, so new selected flags are drawn.
     */
    public void setListData(List<MonitorFilterBean> data) {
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
        MonitorFilterBean bean = mListData.get(position);
        // getName() must not be null, as contains is called on it directly; "ABC.DEF" is shown as
        // "ABC" and a dotless name as it is.
        if (bean.getName().contains(".")) {
            viewHolder.tvInfo.setText(bean.getName().substring(0, bean.getName().indexOf(".")));
        } else {
            viewHolder.tvInfo.setText(bean.getName());
        }

        // Setting both lets a selector on the row background and one on the text colour change
        // together.
        viewHolder.itemView.setSelected(bean.isSelected());
        viewHolder.tvInfo.setSelected(bean.isSelected());
        // mCallback must be non-null since it is called unchecked; position is fixed at bind time.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        /**
         * The tv_info view in item_monitor_filter must be an AutofitTextView, or the assignment in
         * the constructor fails with a ClassCastException.
         */
        AutofitTextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(MonitorFilterBean info, int position);
    }
}
