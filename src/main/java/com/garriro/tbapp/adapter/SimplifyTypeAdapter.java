/*
 * Binds each FirstLevelBean to one tab layout, showing its short name and driving the text view's
 * selected state from the bean's flag. A tap only hands the bean to IItemClickListener; a new
 * selection appears once the caller changes the beans and calls setData.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemSimplifyTypeAdapterBinding;
import com.garriro.tbapp.model.bean.FirstLevelBean;

import java.util.List;

/**
 * Horizontal strip of first-level market tabs, each showing the bean's short name and its
 * selected state. A tap reports the bean; the fragment moves the selection.
 */
public class SimplifyTypeAdapter extends RecyclerView.Adapter {

    private List<FirstLevelBean> mData;
    private IItemClickListener listener;

    public SimplifyTypeAdapter(List<FirstLevelBean> data, IItemClickListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    public void setData(List<FirstLevelBean> data) {
        // Replaces the list and redraws every tab; this is how a changed selection reaches the
        // screen.
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSimplifyTypeAdapterBinding binding = ItemSimplifyTypeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        FirstLevelBean bean = mData.get(position);
        viewHolder.binding.tvType.setText(bean.getSimpleName());
        // Set on every bind, so a recycled tab never keeps the previous tab's selected look.
        viewHolder.binding.tvType.setSelected(bean.isSelected());
        // The lambda holds this bind's bean, and each bind replaces it.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IItemClickListener {
        void onItemClicked(FirstLevelBean bean);
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        ItemSimplifyTypeAdapterBinding binding;

        TypeViewHolder(ItemSimplifyTypeAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
