/*
 * Shows a horizontal or vertical list of contract names as selectable tabs, one TextView row per
 * ContractBean. A tap is passed to the callback with the contract and its position. The callback
 * is expected to update isSelected on the beans and call setListData, which rebinds every row so
 * the highlight moves.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class PbPlateIndexLevelAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; it must not be null because getItemCount calls size on it.
     */
    private List<ContractBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PbPlateIndexLevelAdapter(List<ContractBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    public void setListData(List<ContractBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; attachToParent is false because RecyclerView
        // attaches the view itself.
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        ContractBean navigationBean = mListData.get(position);
        viewHolder.textView.setText(navigationBean.getCodeName());
        //根据选中状态设置UI
        viewHolder.textView.setSelected(navigationBean.isSelected());
        // Setting selected on the row as well as the text lets both the row's own state drawables
        // and the text's follow the selection.
        viewHolder.itemView.setSelected(navigationBean.isSelected());
        // The position is captured at bind time and passed unchanged to the callback.
        viewHolder.itemView.setOnClickListener(v -> {
            mCallback.onItemClicked(navigationBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * item 点击监听
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(ContractBean contractBean, int position);
    }

    /**
     * Looks up the text view once per holder instead of on every bind.
     */
    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_navigation);
        }
    }
}
