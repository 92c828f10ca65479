/*
 * Shows a list of RadarTableBean names as selectable text items and reports taps to the
 * ItemClickedListenerCallback given at construction. setListData swaps the list and redraws every
 * row. Each bind sets the item's selected state from its bean and installs a click listener
 * carrying that bean and its position.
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
import com.garriro.tbapp.model.bean.RadarTableBean;

import java.util.List;

public class RadarTableAdapter extends RecyclerView.Adapter {

    private List<RadarTableBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public RadarTableAdapter(List<RadarTableBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    public void setListData(List<RadarTableBean> data) {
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
        final NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        RadarTableBean bean = mListData.get(position);
        viewHolder.textView.setText(getNameText(bean.getName()));
        // The selected state is set both ways because recycled holders keep the state of their
        // previous row.
        if (bean.isSelected()) {
            viewHolder.textView.setSelected(true);
        } else {
            viewHolder.textView.setSelected(false);
        }

        // The listener captures the bean and position of this bind, so the index it reports is the
        // position at bind time.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));

    }

    /**
     * Drops everything up to and including the first underscore, so "A_B_C" shows "B_C". Empty
     * names show "-".
     */
    private String getNameText(String name){
        if(TextUtils.isEmpty(name)){
            return "-";
        }
        if(name.contains("_")){
            int index = name.indexOf("_");
            name = name.substring(index+1);
        }
        return name;
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Implemented by the owner to react to taps. The index is the adapter position when the item
     * was last bound.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(RadarTableBean bean, int index);
    }
}
