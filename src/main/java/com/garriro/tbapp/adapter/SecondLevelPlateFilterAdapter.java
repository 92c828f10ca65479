/*
 * Binds a list of SecondLevelBean items to RecyclerView rows, each row a single auto-fitting text
 * view that shows the bean's name and carries its selected flag. The adapter reads from the list
 * reference it was given, and setListData swaps that reference and redraws every row. A click on a
 * row goes to the ItemClickedListenerCallback supplied at construction, passing the bean and its
 * position.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class SecondLevelPlateFilterAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, and getItemCount and onBindViewHolder read it
     * directly, so it must be non-null before the RecyclerView asks for items.
     */
    private List<SecondLevelBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public SecondLevelPlateFilterAdapter(List<SecondLevelBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<SecondLevelBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder ViewHolder = (NavigationViewHolder) holder;
        final SecondLevelBean bean = mListData.get(position);

        ViewHolder.tvInfo.setText(bean.getName());
        // Copies the bean's selected flag into the view's selected state, so state-dependent
        // styling on the row can follow it.
        ViewHolder.tvInfo.setSelected(bean.isSelected());
        // The lambda captures the bean and position from this bind, so the callback gets the
        // values as of the last bind; setListData calls notifyDataSetChanged, which rebinds every
        // row and refreshes both.
        ViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean,position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(SecondLevelBean bean, int position);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

}
