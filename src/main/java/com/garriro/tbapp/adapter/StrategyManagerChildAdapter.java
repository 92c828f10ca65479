/*
 * Shows TbRadarEventBody entries as name-only rows using each entry's goods abbreviation, in the
 * same secondary manager layout as the radar table list. In edit mode every row also shows a
 * delete icon. setData replaces the list and the edit flag together and rebinds all rows. A tap
 * reports the entry and its bind-time position to the listener.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.dao.TbRadarEventBody;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StrategyManagerChildAdapter extends RecyclerView.Adapter {

    private List<TbRadarEventBody> mData;
    private IItemManagerListener listener;
    /**
     * Checked on each bind, so a new value only appears after setData has triggered the rebind.
     */
    private boolean isEdit;

    public StrategyManagerChildAdapter(List<TbRadarEventBody> tbGoodsList, IItemManagerListener listener, boolean isEdit) {
        mData = tbGoodsList;
        this.listener = listener;
        this.isEdit = isEdit;

    }

    public void setData(List<TbRadarEventBody> tbGoodsList, boolean isEdit) {
        this.isEdit = isEdit;
        mData = tbGoodsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_manager_secondary, parent, false);
        return new ManagerViewHolder(viewNormal);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is the only holder type onCreateViewHolder produces, so the cast path is the one
        // always taken.
        if (holder instanceof ManagerViewHolder) {
            final ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
            final TbRadarEventBody eventBody = mData.get(position);
            viewHolder.tvSecondaryName.setText(getNameText(eventBody.getGoodsAbbr()));
            // Both visible and gone are set explicitly so a recycled row never keeps the icon
            // state of the row it last showed.
            viewHolder.imgDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(eventBody, position));
        }
    }

    /**
     * Strips everything up to and including the first underscore: "SH_600000" shows as "600000",
     * and "x_y_z" as "y_z". An empty or null abbreviation is shown as "-".
     */
    private String getNameText(String name) {
        if (TextUtils.isEmpty(name)) {
            return "-";
        }
        if (name.contains("_")) {
            return name.substring(name.indexOf("_") + 1);
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvSecondaryName;
        RelativeLayout rlSecondary;
        ImageView imgDelete;

        ManagerViewHolder(View view) {
            super(view);
            tvSecondaryName = (AutofitTextView) view.findViewById(R.id.tv_secondary_name);
            rlSecondary = (RelativeLayout) view.findViewById(R.id.rl_secondary);
            imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public interface IItemManagerListener {
        void onItemClicked(TbRadarEventBody item, int position);
    }
}
