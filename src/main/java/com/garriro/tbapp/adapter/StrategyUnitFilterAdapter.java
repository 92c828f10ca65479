/*
 * Lists strategy units as selectable text items in the workspace filter layout, showing each
 * unit's module title. Each bind copies the bean's selected flag onto the text view. A tap reports
 * the bean and the position it was bound at to the callback.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.StrategyUnitInfoBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StrategyUnitFilterAdapter extends RecyclerView.Adapter {
    private List<StrategyUnitInfoBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public StrategyUnitFilterAdapter(List<StrategyUnitInfoBean> mData, ItemClickedListenerCallback callback) {
        mListData = mData;
        mCallback = callback;
    }

    /**
     * Keeps the caller's list itself rather than a copy and rebinds every visible row, which is
     * how flag changes on the beans reach the screen.
     */
    public void setListData(List<StrategyUnitInfoBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workspace_filter, parent, false);
        return new NavigationViewHolder(viewNormal);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        StrategyUnitInfoBean unitInfoBean = mListData.get(position);
        viewHolder.tvInfo.setText(unitInfoBean.getModuleTitle());
        // The selected state is written on every bind, true or false, so a recycled text view
        // never keeps the previous row's selection; state-list resources in the layout can style
        // it.
        viewHolder.tvInfo.setSelected(unitInfoBean.isSelected());
        viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(unitInfoBean,position));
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
        void onItemClicked(StrategyUnitInfoBean unitInfoBean, int position);
    }
}
