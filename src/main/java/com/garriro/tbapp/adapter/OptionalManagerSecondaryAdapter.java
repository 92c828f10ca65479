/*
 * Lists secondary group entries from TBGroupMemberBean items and, in edit mode, adds one "add"
 * cell after them. The constructor copies into its own list only the beans whose second group name
 * is non-empty, so later changes to the caller's list are not seen. getItemCount and
 * getItemViewType together make the slot at an index equal to the list size use the add layout.
 * Taps on entries and on the add cell go to the ISecondaryItemManagerListener given at
 * construction.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

public class OptionalManagerSecondaryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Owned by the adapter and filled only in the constructor; there is no setter, so showing
     * different data takes a new adapter.
     */
    private List<TBGroupMemberBean> mData = new ArrayList<>();
    private ISecondaryItemManagerListener listener;
    private final static int NORMAL_TYPE = 0;
    private final static int ADD_TYPE = 1;
    private boolean isEdit;

    /**
     * data must be non-null since its size is read; edit is fixed for the adapter's lifetime and
     * decides whether the add cell exists.
     */
    public OptionalManagerSecondaryAdapter(List<TBGroupMemberBean> data, ISecondaryItemManagerListener l, boolean edit) {
        listener = l;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getSecondGroupName())) {
                mData.add(data.get(i));
            }
        }
        isEdit = edit;
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries in edit mode the count is 4, so position 3 is ADD_TYPE; outside edit
        // mode that position is never requested.
        if (position == mData.size()) {
            return ADD_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case ADD_TYPE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_optional_manager_secondary_add, viewGroup, false);
                return new ManagerAddViewHolder(view);
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_optional_manager_secondary, viewGroup, false);
                return new ManagerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Checks the holder's class rather than its view type; these match because
        // onCreateViewHolder builds ManagerAddViewHolder only for ADD_TYPE.
        if (viewHolder instanceof ManagerViewHolder) {
            ManagerViewHolder vh = (ManagerViewHolder) viewHolder;
            final TBGroupMemberBean bean = mData.get(position);
            vh.tvSecondaryName.setText(bean.getSecondGroupName());
            if (TextUtils.isEmpty(bean.getSecondGroupName())) {
                vh.tvSecondaryName.setVisibility(View.GONE);
            } else {
                vh.tvSecondaryName.setVisibility(View.VISIBLE);
                // The delete icon follows each bean's own edit flag, not the adapter-wide isEdit.
                vh.imgDelete.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
            }
            // The listener is called with no null check, so one must be supplied; position is the
            // one at bind time.
            vh.itemView.setOnClickListener(view -> listener.onItemClicked(bean, position));
        } else {
            ManagerAddViewHolder viewAddHolder = (ManagerAddViewHolder) viewHolder;
            viewAddHolder.itemView.setOnClickListener(view -> listener.onAddItemClicked());
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell, only in edit mode.
        if (isEdit) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvSecondaryName;
        RelativeLayout rlSecondary;
        ImageView imgDelete;


        ManagerViewHolder(View view) {
            super(view);
            tvSecondaryName = view.findViewById(R.id.tv_secondary_name);
            rlSecondary = view.findViewById(R.id.rl_secondary);
            imgDelete = view.findViewById(R.id.img_delete);
        }
    }

    static class ManagerAddViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSecondaryAdd;

        ManagerAddViewHolder(View view) {
            super(view);
            rlSecondaryAdd = view.findViewById(R.id.rl_secondary_add);
        }
    }

    public interface ISecondaryItemManagerListener {
        void onItemClicked(TBGroupMemberBean itemGoodsBean, int position);

        void onAddItemClicked();
    }
}
