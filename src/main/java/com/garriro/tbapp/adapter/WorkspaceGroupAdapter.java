/*
 * Renders a tree of WorkspaceGroupInfo folders. Each row shows a group name, a check image, a
 * nested list of the group's workspaces through WorkspaceChildAdapter, and a nested list of child
 * groups through another WorkspaceGroupAdapter, so the same binding repeats at every depth. Both
 * nested lists are visible only while the group is open. A click at any depth reaches the
 * outermost adapter's OnClickedCallBack, because each nested adapter's callback forwards to the
 * callBack field of the adapter that built it.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;

import java.util.List;

public class WorkspaceGroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WorkspaceGroupInfo> data;
    private OnClickedCallBack callBack;

    public WorkspaceGroupAdapter(Context context, List<WorkspaceGroupInfo> data) {
        this.context = context;
        this.data = data;
    }

    public void setWorkspaceData(List<WorkspaceGroupInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickedCallBack(OnClickedCallBack setCallBack) {
        callBack = setCallBack;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workspace_group_layout, viewGroup, false);
        return new WorkspaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        WorkspaceViewHolder holder = (WorkspaceViewHolder) viewHolder;
        WorkspaceGroupInfo info = data.get(i);
        // An empty group name shows a fixed default label. A name holding a backslash shows only
        // its last path segment, e.g. root\a\b shows "b".
        if (TextUtils.isEmpty(info.getGroup())) {
            holder.tvGroup.setText("工作区目录");
        } else if (info.getGroup().contains("\\")) {
            holder.tvGroup.setText(info.getGroup().substring(info.getGroup().lastIndexOf("\\") + 1, info.getGroup().length()));
        } else {
            holder.tvGroup.setText(info.getGroup());
        }
        if (info.getWorkspaces() != null && info.getWorkspaces().size() > 0) {
            WorkspaceChildAdapter adapter = new WorkspaceChildAdapter(info.getWorkspaces(), new WorkspaceChildAdapter.OnItemClickedListener() {
                @Override
                public void onItemClickedListener(WorkspacesBean data, int childIndex) {
                    // The captured i is the position at this level, so for a nested group
                    // parentIndex counts within the nested list, not the top list.
                    callBack.ChildItemClickedListener(data, i, childIndex);
                }
            });
            holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
            holder.rvChild.setAdapter(adapter);
        } else {
            holder.rvChild.setAdapter(null);
        }
        if (info.getChilds() != null && info.getChilds().size() > 0) {
            // A fresh adapter over the child groups is built on every bind, so the depth of
            // nesting follows the data.
            WorkspaceGroupAdapter adapter = new WorkspaceGroupAdapter(context, info.getChilds());
            holder.rvChildGroup.setLayoutManager(new LinearLayoutManager(context));
            holder.rvChildGroup.setAdapter(adapter);
            // The forwarding callback is attached after setAdapter. Its methods run only on later
            // clicks, and they read the creating adapter's callBack at that moment, so the
            // callback currently set on the outer adapter is the one used.
            adapter.setItemClickedCallBack(new OnClickedCallBack() {
                @Override
                public void onImageCheckClickedListener(WorkspaceGroupInfo data, int index) {
                    // Indexes from nested levels pass through unchanged, so the index alone does
                    // not reveal the depth of the clicked group.
                    callBack.onImageCheckClickedListener(data, index);
                }

                @Override
                public void onItemNameClickedListener(WorkspaceGroupInfo data, int index) {
                    callBack.onItemNameClickedListener(data, index);
                }

                @Override
                public void ChildItemClickedListener(WorkspacesBean data, int parentIndex, int childIndex) {
                    callBack.ChildItemClickedListener(data, parentIndex, childIndex);
                }
            });
        } else {
            // Clearing the adapter stops a recycled row from showing another group's subgroups.
            holder.rvChildGroup.setAdapter(null);
        }

        // One isOpen flag drives both nested lists, so collapsing a group hides its workspaces and
        // every deeper level at once.
        if (info.isOpen()) {
            holder.rvChild.setVisibility(View.VISIBLE);
            holder.rvChildGroup.setVisibility(View.VISIBLE);
        } else {
            holder.rvChild.setVisibility(View.GONE);
            holder.rvChildGroup.setVisibility(View.GONE);
        }

        if (info.isChecked()) {
            holder.imgCheck.setSelected(true);
        } else {
            holder.imgCheck.setSelected(false);
        }
        // As in the nested callbacks, the index passed here is the position within this adapter's
        // own list.
        holder.imgCheck.setOnClickListener(view -> callBack.onImageCheckClickedListener(info, i));

        holder.llGroup.setOnClickListener(view -> callBack.onItemNameClickedListener(info, i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class WorkspaceViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCheck;
        TextView tvGroup;
        LinearLayout llGroup;
        RecyclerView rvChild;
        RecyclerView rvChildGroup;

        WorkspaceViewHolder(@NonNull View itemView) {
            super(itemView);

            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            tvGroup = (TextView) itemView.findViewById(R.id.tv_group);
            llGroup = (LinearLayout) itemView.findViewById(R.id.ll_group);
            rvChild = (RecyclerView) itemView.findViewById(R.id.rv_child);
            rvChildGroup = (RecyclerView) itemView.findViewById(R.id.rv_child_group);

        }
    }

    public interface OnClickedCallBack {
        void ChildItemClickedListener(WorkspacesBean data, int parentIndex, int childIndex);

        void onImageCheckClickedListener(WorkspaceGroupInfo data, int index);

        void onItemNameClickedListener(WorkspaceGroupInfo data, int index);

    }
}
