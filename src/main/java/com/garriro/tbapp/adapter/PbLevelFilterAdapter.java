/*
 * Shows a list of NodeBean entries as numbered filter rows whose selected look comes from each
 * bean's flag. A tap hands the bean and its position to the callback. The adapter changes no
 * selection itself, so the caller updates the beans and calls setListData to redraw.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class PbLevelFilterAdapter extends RecyclerView.Adapter {

    /**
     * Called without a null check on every tap, so it must be non-null.
     */
    private ItemClickedListenerCallback mCallback;

    private List<NodeBean> mListData;

    public PbLevelFilterAdapter(List<NodeBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        this.mCallback = callback;

    }

    /**
     * Swaps the list reference and rebinds every row, which is how selection changes become
     * visible.
     */
    public void setListData(List<NodeBean> listData) {
        this.mListData = listData;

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
        final NodeBean bean = mListData.get(position);
        viewHolder.tvInfo.setText(bean.getName());
        // Both the text and the row take the bean's flag, so each can style its selected state.
        viewHolder.tvInfo.setSelected(bean.isSelected());
        viewHolder.tvNum.setText((position + 1) + "");
        viewHolder.itemView.setSelected(bean.isSelected());
        // Position is captured at bind time and stays correct because list changes go through
        // notifyDataSetChanged.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        TextView tvNum;

        /**
         * Looks up the two views once per holder so binding does no lookups.
         */
        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = (AutofitTextView) itemView.findViewById(R.id.tv_info);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked( NodeBean nodeBean,int position);
    }
}
