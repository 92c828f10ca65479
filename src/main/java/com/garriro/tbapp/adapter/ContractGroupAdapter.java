/*
 * Shows NodeBean names as selectable rows and reports taps on a row to an IItemClickedListener.
 * The adapter keeps no selection state of its own; each row's selected look comes from
 * NodeBean.isSelected. After the caller changes a selection flag, it must call setDealData so the
 * rows are rebound.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemContractGroupBinding;
import com.garriro.tbapp.model.pb.NodeBean;

import java.util.List;

/**
 * @Description: contract group adapter
 */
public class ContractGroupAdapter extends RecyclerView.Adapter {

    private List<NodeBean> nodeList;

    private IItemClickedListener listener;

    public ContractGroupAdapter(List<NodeBean> data, IItemClickedListener listener) {
        this.nodeList = data;
        this.listener = listener;
    }

    /**
     * Replaces the list by reference and rebinds all rows.
     */
    public void setDealData(List<NodeBean> dataList) {
        this.nodeList = dataList;
        notifyDataSetChanged();
    }

    public interface IItemClickedListener {

        void itemClicked(NodeBean nodeBean);

    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContractGroupBinding bindNormal = ItemContractGroupBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ItemGroupViewHolder(bindNormal);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemGroupViewHolder viewHolder = (ItemGroupViewHolder) holder;
        NodeBean nodeBean = nodeList.get(position);
        viewHolder.binding.tvName.setText(nodeBean.getName());
        // The selected state is reapplied on every bind because holders are recycled across nodes.
        viewHolder.binding.tvName.setSelected(nodeBean.isSelected());
        // The lambda captures this row's NodeBean, so a recycled holder gets a fresh listener tied
        // to its new item.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.itemClicked(nodeBean);
        });
    }

    @Override
    public int getItemCount() {
        return nodeList.size();
    }

    static class ItemGroupViewHolder extends RecyclerView.ViewHolder {
        ItemContractGroupBinding binding;
        ItemGroupViewHolder(ItemContractGroupBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

}
