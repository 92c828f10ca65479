/*
 * Shows ranked, striped rows of position entries, each with a name, the magnitude of its first
 * value and its signed second value coloured by sign. setAccountList replaces the list and rebinds
 * all rows. A single row layout is inflated, and the item count equals the list size, so there is
 * no extra row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemNetVolumeBinding;
import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

public class NetVolumeInfoAdapter extends RecyclerView.Adapter {
    private List<VipPositionBean> mData;
    public NetVolumeInfoAdapter(List<VipPositionBean> list) {
        mData = list;
    }

    public void setAccountList(List<VipPositionBean> list,boolean isLong) {
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemNetVolumeBinding binding = ItemNetVolumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NetVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VipPositionBean bean = mData.get(position);
        NetVolumeViewHolder viewHolder = (NetVolumeViewHolder) holder;

        // Position parity alternates two backgrounds to stripe the rows.
        if (position%2==0){
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        }else {
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }

        // Rank is 1-based, e.g. position 0 shows "1".
        viewHolder.binding.tvSort.setText(position+1+"");
        viewHolder.binding.tvName.setText(bean.getName());
        // Shows the absolute value of value1, so -1200 appears as "1200"; value2 keeps its sign in
        // the next line.
        viewHolder.binding.tvTotalNum.setText(""+Math.abs(bean.getValue1()));
        viewHolder.binding.tvNum.setText(String.valueOf(bean.getValue2()));

        // value2 above zero is red, zero takes the hint colour and below zero is green, so the
        // colour carries the direction.
        if (bean.getValue2()> 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (bean.getValue2()== 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        } else {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }

        // Positions 0–2 get distinct badges from the shape_round_bg set rather than the small set
        // the other adapters use; every later position shares the fourth.
        if (position == 0) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_1));
        } else if (position == 1) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_2));
        } else if (position == 2) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_3));
        } else {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_4));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NetVolumeViewHolder extends RecyclerView.ViewHolder {
        ItemNetVolumeBinding binding;

        NetVolumeViewHolder(@NonNull ItemNetVolumeBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        public FooterViewHolder(View itemView) {
            super(itemView);
           tvDescription=(TextView)itemView.findViewById(R.id.tv_description);
        }
    }
}
