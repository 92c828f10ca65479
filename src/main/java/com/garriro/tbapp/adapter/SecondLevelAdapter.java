/*
 * Shows a list of names as selectable items, marking each text view selected when its bean says
 * so, and passes taps to a callback with the bean and position. The adapter never changes
 * selection itself; the caller updates the beans and hands them back through setListData to
 * redraw.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SecondLevelBean;

import java.util.List;

public class SecondLevelAdapter extends RecyclerView.Adapter {
    private List<SecondLevelBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public SecondLevelAdapter(List<SecondLevelBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setListData(List<SecondLevelBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_level_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder)holder;
        SecondLevelBean bean = mListData.get(position);
        viewHolder.textView.setText(bean.getName());
        // Both branches set the state, so a recycled view never keeps an earlier row's selection.
        if(bean.isSelected()){
            viewHolder.textView.setSelected(true);
        }else {
            viewHolder.textView.setSelected(false);
        }
        // Captures this bind's bean and position and passes them to the callback on tap.
        viewHolder.itemView.setOnClickListener(v ->{
            mCallback.onItemClicked(bean,position);
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public NavigationViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(SecondLevelBean bean,int position);
    }
}
