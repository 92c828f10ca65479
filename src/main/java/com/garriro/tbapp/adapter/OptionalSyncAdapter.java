/*
 * Lists OptionalGroupBean group names as selectable items. The selected state of each item and of
 * its text mirrors the bean's isSelected flag. Taps go to ItemClickedListenerCallback with the
 * bean and its position. The adapter never changes selection itself, so the highlight moves only
 * after the beans are updated and setListData or a notify call rebinds the rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.OptionalGroupBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class OptionalSyncAdapter extends RecyclerView.Adapter {

    private List<OptionalGroupBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public OptionalSyncAdapter(List<OptionalGroupBean> datas, ItemClickedListenerCallback callback) {
        mListData = datas;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setListData(List<OptionalGroupBean> datas) {
        this.mListData = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        OptionalGroupBean data = mListData.get(position);
        viewHolder.tvInfo.setText(data.getGroupName());

        // Both the text and the whole item get the selected flag, so state drawables on either of
        // them react.
        viewHolder.tvInfo.setSelected(data.isSelected());
        viewHolder.itemView.setSelected(data.isSelected());


        // The lambda captures this bind's bean and position; a recycled holder gets a new one on
        // each bind.
        viewHolder.itemView.setOnClickListener(v -> {
            mCallback.onItemClicked(data, position);
        });
    }

    @Override
    public int getItemCount() {
        // No footer or header rows; one item per group.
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
        void onItemClicked(OptionalGroupBean groupBean, int groupPosion);
    }
}
