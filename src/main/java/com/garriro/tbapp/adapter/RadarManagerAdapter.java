/*
 * Lists radar entries as a checklist, where each row shows the entry's name and a check image
 * whose selected state follows isSelected. A tap reports only the row position to the listener.
 * The adapter never changes isSelected itself, so the check changes only after the bean is updated
 * and the row is bound again, for example through setConnectBeanList.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.RadarEntity;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class RadarManagerAdapter extends RecyclerView.Adapter {

    private List<RadarEntity>                   mData;
    private RadarManagerAdapter.IAccountItemClickedListener iListener;

    public RadarManagerAdapter(List<RadarEntity> list, RadarManagerAdapter.IAccountItemClickedListener iListener) {
        this.mData = list;
        this.iListener = iListener;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setConnectBeanList(List<RadarEntity> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syn_account, parent, false);
        return new RadarManagerAdapter.SynViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RadarEntity connectBean = mData.get(position);
        final RadarManagerAdapter.SynViewHolder viewHolder = (RadarManagerAdapter.SynViewHolder) holder;
        // The check image's selected state comes from the bean and is refreshed on each bind.
        viewHolder.imgCheck.setSelected(connectBean.isSelected());
        viewHolder.tvName.setText(TBTextUtils.getTextNotNull(connectBean.getName()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index captured at this bind is reported, not the entity itself.
                iListener.onAccountItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class SynViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvName;

        SynViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.img_check);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Single-method listener for row taps, given the tapped row's index.
     */
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(int position);
    }
}
