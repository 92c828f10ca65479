/*
 * Shows workspace groups. Each row has a group name, a check image and a nested RecyclerView of
 * that group's WorkspacesBean items, fed by a WorkspaceChildAdapter. The nested list is visible
 * only while the group's isOpen flag is true, and the check image mirrors isChecked. Clicks on the
 * check image, the group header and any child all go to one OnClickedCallBack; child clicks carry
 * both the group index and the child index.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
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
import com.garriro.tbapp.model.bean.WorkspaceInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class WorkspaceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WorkspaceInfo> data;
    private OnClickedCallBack callBack;

    public WorkspaceAdapter(Context context, List<WorkspaceInfo> data) {
        this.context = context;
        this.data = data;
    }

    public void setWorkspaceData(List<WorkspaceInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickedCallBack(OnClickedCallBack setCallBack) {
        callBack = setCallBack;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workspace_layout, viewGroup, false);
        return new WorkspaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        WorkspaceViewHolder holder = (WorkspaceViewHolder) viewHolder;
        WorkspaceInfo info = data.get(i);
        holder.tvGroup.setText(TBTextUtils.getTextWithDefault(info.getGroup()));
        // A new child adapter and layout manager are created on every bind. Groups without
        // workspaces clear the adapter, so a recycled row does not keep showing the children of
        // its previous group.
        if (info.getWorkspaces() != null && info.getWorkspaces().size() > 0) {
            WorkspaceChildAdapter adapter = new WorkspaceChildAdapter(info.getWorkspaces(), new WorkspaceChildAdapter.OnItemClickedListener() {
                @Override
                public void onItemClickedListener(WorkspacesBean data, int childIndex) {
                    // The parent position i from this bind is combined with the child's own index.
                    callBack.ChildItemClickedListener(data, i, childIndex);
                }
            });
            holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
            holder.rvChild.setAdapter(adapter);
        } else {
            holder.rvChild.setAdapter(null);
        }

        if (info.isOpen()) {
            holder.rvChild.setVisibility(View.VISIBLE);
        } else {
            holder.rvChild.setVisibility(View.GONE);
        }

        if (info.isChecked()) {
            holder.imgCheck.setSelected(true);
        } else {
            holder.imgCheck.setSelected(false);
        }
        // The adapter never changes isOpen or isChecked itself. For a row to expand or toggle, the
        // callback owner has to update the bean and trigger a rebind.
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
        /**
         * Nested list whose adapter is replaced on each bind.
         */
        RecyclerView rvChild;

        WorkspaceViewHolder(@NonNull View itemView) {
            super(itemView);

            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            tvGroup = (TextView) itemView.findViewById(R.id.tv_group);
            llGroup = (LinearLayout) itemView.findViewById(R.id.ll_group);
            rvChild = (RecyclerView) itemView.findViewById(R.id.rv_child);

        }
    }

    public interface OnClickedCallBack {
        void ChildItemClickedListener(WorkspacesBean data, int parentIndex, int childIndex);

        void onImageCheckClickedListener(WorkspaceInfo data, int index);

        void onItemNameClickedListener(WorkspaceInfo data, int index);
    }

}
