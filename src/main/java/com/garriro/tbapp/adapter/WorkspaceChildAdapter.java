/*
 * Binds a list of WorkspacesBean rows into RecyclerView items, each showing a name, an open-state
 * text coloured green or red, and a check image. Each bind sets every view again from the bean. A
 * tap passes the bound bean and its position to the listener, and a changed checked flag shows
 * only after the owner rebinds that row.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemWorkspaceChildLayoutBinding;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * Workspaces of one group: name, open state and a check mark that mirrors the bean's checked
 * flag. A row tap is reported with the row's position; the owner toggles the check.
 */
public class WorkspaceChildAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the owner's later edits to this list show once it notifies
     * the adapter.
     */
    private List<WorkspacesBean> data;
    private OnItemClickedListener listener;

    public WorkspaceChildAdapter(List<WorkspacesBean> data, OnItemClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself, and attaching here
        // would give the view a parent twice.
        ItemWorkspaceChildLayoutBinding binding = ItemWorkspaceChildLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        WorkspacesBean bean = data.get(position);
        // Text, colour and selection are all set on each bind, since holders are reused and would
        // otherwise keep the last row's look.
        viewHolder.binding.tvGroup.setText(TBTextUtils.getTextWithDefault(bean.getName()));
        viewHolder.binding.tvStatus.setText(TBTextUtils.getTextWithDefault(bean.getIs_open()));
        // Only the exact text "已打开" counts as open, as in RadarWorkspaceAdapter.
        if (!TextUtils.isEmpty(bean.getIs_open()) && bean.getIs_open().equals("已打开")) {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        // The image shows the bean's flag only through its selected state, so toggling the bean
        // changes nothing on screen until this row is bound again.
        viewHolder.binding.imgCheck.setSelected(bean.isChecked());
        viewHolder.binding.llGroup.setOnClickListener(v -> listener.onItemClickedListener(bean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickedListener {
        void onItemClickedListener(WorkspacesBean data, int childIndex);
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        ItemWorkspaceChildLayoutBinding binding;

        ChildViewHolder(ItemWorkspaceChildLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
