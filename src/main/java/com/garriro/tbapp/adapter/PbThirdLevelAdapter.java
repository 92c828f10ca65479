/*
 * Shows NodeBean names as selectable rows inflated from item_navigation_layout, and passes each
 * tap with the bean and its bind-time position to the callback. The list is held by reference;
 * setListData swaps it and rebinds every row. The highlight follows each bean's isSelected flag,
 * so the caller changes the flags and refreshes to move it.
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

import java.util.List;

public class PbThirdLevelAdapter extends RecyclerView.Adapter {
    private List<NodeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PbThirdLevelAdapter(List<NodeBean> listData, ItemClickedListenerCallback mCallback) {
        this.mListData = listData;
        this.mCallback = mCallback;
    }

    public void setListData(List<NodeBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(NodeBean bean, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        final NodeBean bean = mListData.get(position);
        viewHolder.textView.setText(bean.getName());
        // The text and the row get the selected state on every bind, so a recycled row drops an
        // old highlight when its bean is not selected.
        viewHolder.textView.setSelected(bean.isSelected());
        viewHolder.itemView.setSelected(bean.isSelected());
        // The lambda captures the position from this bind; if rows move without a rebind, the
        // callback gets the old position.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_navigation is looked up once per holder and reused on every bind.
            textView = (TextView) itemView.findViewById(R.id.tv_navigation);
        }
    }
}
