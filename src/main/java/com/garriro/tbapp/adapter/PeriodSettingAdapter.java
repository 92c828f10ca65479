/*
 * Lists ViewTypeBean type names from item_period_setting and passes taps with the bean and
 * bind-time position to the callback. The list is held by reference; setListData swaps it and
 * rebinds every row. A row's selected state comes from the bean's isAdd flag, so the caller
 * toggles that flag and refreshes the list to change the highlight.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.ViewTypeBean;

import java.util.List;

public class PeriodSettingAdapter extends RecyclerView.Adapter {
    private List<ViewTypeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PeriodSettingAdapter(List<ViewTypeBean> listData, ItemClickedListenerCallback mCallback) {
        this.mListData = listData;
        this.mCallback = mCallback;
    }

    public void setListData(List<ViewTypeBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ViewTypeBean bean, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_period_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        final ViewTypeBean bean = mListData.get(position);
        viewHolder.tvInfo.setText(bean.getTypeName());
        // The selected state is set on every bind, so a recycled row cannot keep the look of an
        // earlier bean.
        viewHolder.tvInfo.setSelected(bean.isAdd());
        // The lambda captures this bind's position; rows that move without a rebind report their
        // old position.
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class SettingViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_info is looked up once per holder and reused on every bind.
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
