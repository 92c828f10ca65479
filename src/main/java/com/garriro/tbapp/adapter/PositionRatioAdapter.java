/*
 * Shows PositionRatioBean entries as rows with a coloured marker, a name, a volume and a
 * percentage. Rows are inflated through ItemPositionRatioBinding and hold their binding in
 * PositionRatioViewHolder. The list is held by reference, and setAccountList swaps it and rebinds
 * every row. There is no click handling, so the rows only display data.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPositionRatioBinding;
import com.garriro.tbapp.model.bean.PositionRatioBean;

import java.text.DecimalFormat;
import java.util.List;

public class PositionRatioAdapter extends RecyclerView.Adapter {


    private List<PositionRatioBean> mData;

    public PositionRatioAdapter(List<PositionRatioBean> list) {
        mData = list;
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged redraws every visible row.
     */
    public void setAccountList(List<PositionRatioBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class PositionRatioViewHolder extends RecyclerView.ViewHolder {
        ItemPositionRatioBinding binding;

        PositionRatioViewHolder(@NonNull ItemPositionRatioBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionRatioBinding binding = ItemPositionRatioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PositionRatioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PositionRatioBean bean = mData.get(position);
        PositionRatioViewHolder viewHolder = (PositionRatioViewHolder) holder;

        // The marker depends only on position. Rows 0 to 4 get shape_ratio_1 to shape_ratio_5, and
        // every later row shares shape_ratio_6. Reordering the list therefore changes which entry
        // gets which colour.
        if(position == 0){
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_1));
        } else if(position == 1){
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_2));
        } else if(position == 2){
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_3));
        } else if(position == 3){
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_4));
        } else if(position == 4){
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_5));
        } else {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_6));
        }

        viewHolder.binding.tvName.setText(bean.getName());
        // The volume is shown by string concatenation, with no scaling or grouping.
        viewHolder.binding.tvVolume.setText(bean.getVolume()+"");
        // The ratio is a fraction multiplied by 100. A ratio of 0.256 shows "25.6%". The "#.0"
        // pattern has no required integer digit, so 0.005 shows ".5%".
        viewHolder.binding.tvRatio.setText(new DecimalFormat("#.0").format(bean.getRatio()*100)+"%");
    }


}
