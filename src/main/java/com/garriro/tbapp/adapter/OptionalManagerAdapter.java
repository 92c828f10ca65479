/*
 * Shows a two-level list in which each CustomQuoteBean is a group row. A group row holds its name,
 * a delete icon shown only in edit mode, and a nested three-column grid of its members filled by
 * OptionalManagerSecondaryAdapter. Events from the nested grid become IItemManagerListener calls
 * that carry the outer bean and its position. Member taps also carry the child position.
 * setOptionalData swaps the list and the edit mode and rebinds every row, and binding rebuilds
 * each nested grid, so the grids follow the new mode too.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;

import java.util.List;

/**
 * 一级列表Adapter
 *
 */
public class OptionalManagerAdapter extends RecyclerView.Adapter {

    /**
     * Log tag; setOptionalData logs under its own literal tag instead.
     */
    private static final String TAG = "";
    /**
     * Needed only to build the nested GridLayoutManager for each row.
     */
    private Context mContext;
    private List<CustomQuoteBean> mData;
    private IItemManagerListener listener;
    private boolean isEdit;

    public OptionalManagerAdapter(Context context, List<CustomQuoteBean> data, IItemManagerListener listener,boolean isEdit) {
        this.mContext = context;
        this.listener = listener;
        this.mData=data;
        this.isEdit=isEdit;
    }

    public void setOptionalData(List<CustomQuoteBean> mData,boolean isEdit){
        // Logs the size of the list being replaced, before the swap.
        Logger.i(">>>-=","mData3>"+this.mData.size());
        this.mData=mData;
        this.isEdit=isEdit;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_manager, parent, false);
        return new ManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
        CustomQuoteBean bean = mData.get(position);
        viewHolder.tvStairName.setText(bean.getGroupName());

        // GONE removes the delete icon from the layout outside edit mode.
        viewHolder.imgStairDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);


        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the members or mode of its previous group.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        viewHolder.rvSecondary.setLayoutManager(layoutManager);
        OptionalManagerSecondaryAdapter secondaryAdapter = new OptionalManagerSecondaryAdapter(bean.getGroupMember(),
                new OptionalManagerSecondaryAdapter.ISecondaryItemManagerListener() {
                    @Override
                    public void onItemClicked(TBGroupMemberBean tbGroupMemberBean, int childPosition) {
                        listener.onItemClicked(bean, position, childPosition);
                    }

                    @Override
                    public void onAddItemClicked() {
                        // The nested grid's add cell becomes a request to add a member to this
                        // group.
                        listener.onAddSecondary(bean, position);
                    }
                }, isEdit);
        viewHolder.rvSecondary.setAdapter(secondaryAdapter);


        // In edit mode a tap anywhere on the group header deletes the group; otherwise the
        // listener is cleared, since the holder may be reused from edit mode.
        if (isEdit) {
            viewHolder.rlStair.setOnClickListener(v -> {
                listener.onDeleteStair(bean, position);
            });
        } else {
            viewHolder.rlStair.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {

        TextView tvStairName;
        RelativeLayout rlStair;
        ImageView imgStairDelete;
        RecyclerView rvSecondary;

        ManagerViewHolder(View view) {
            super(view);
            tvStairName = view.findViewById(R.id.tv_stair_name);
            rlStair = view.findViewById(R.id.rl_stair);
            imgStairDelete = view.findViewById(R.id.img_stair_delete);
            rvSecondary = view.findViewById(R.id.rv_secondary);
        }

    }

    /**
     * Callbacks that always name the group (bean and position) that the event belongs to.
     */
    public interface IItemManagerListener {
        void onItemClicked(CustomQuoteBean bean,  int position, int childPosition);

        void onAddSecondary(CustomQuoteBean bean, int position);

        void onDeleteStair(CustomQuoteBean bean, int position);
    }
}
