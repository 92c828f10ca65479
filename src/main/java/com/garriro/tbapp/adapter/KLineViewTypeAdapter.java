/*
 * Lists chart view-type choices, one row per ViewTypeBean, marking the selected one and reporting
 * taps to the IClickedListener passed to the constructor. Selection lives in the beans, so the
 * caller updates their flags and then rebinds the rows, for example through setData, which
 * replaces the list and redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemKLineViewTypeBinding;
import com.garriro.tbapp.model.bean.ViewTypeBean;

import java.util.List;

public class KLineViewTypeAdapter extends RecyclerView.Adapter {

    private List<ViewTypeBean> data;
    private IClickedListener listener;

    public KLineViewTypeAdapter(List<ViewTypeBean> beans, IClickedListener listener) {
        this.data = beans;
        this.listener = listener;
    }

    public void setData(List<ViewTypeBean> beans) {
        this.data = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       ItemKLineViewTypeBinding binding = ItemKLineViewTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewTypeViewHolder viewHolder = (ViewTypeViewHolder) holder;
        viewHolder.binding.tvName.setText(data.get(position).getTypeName());
        // The selected state goes on both the container and the label, so selector backgrounds and
        // text colours can each react to it.
        viewHolder.binding.llItem.setSelected(data.get(position).isSelected());
        viewHolder.binding.tvName.setSelected(data.get(position).isSelected());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from the current list when the row is tapped, not when it is
                // bound, so that index must still exist in the list. The listener is called
                // without a null check.
                listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {

        ItemKLineViewTypeBinding binding;

        public ViewTypeViewHolder(ItemKLineViewTypeBinding bindingView) {
            super(bindingView.getRoot());
            binding = bindingView;
        }
    }

    public interface IClickedListener {
        void onItemSelected(ViewTypeBean bean);
    }
}
