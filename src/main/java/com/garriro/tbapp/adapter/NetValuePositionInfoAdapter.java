/*
 * Lists net position entries as striped, ranked rows, putting each entry's value in either the
 * long or the short column and showing its change coloured by sign. The share column divides the
 * value by the long or short total stored by the three-argument setPositionList. The one-argument
 * overload replaces only the list and keeps the totals from the last call; both totals start at 0.
 * Amounts are shown in 万 (10^4) or 亿 (10^8) with one decimal.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemNetPositionValueBinding;
import com.garriro.tbapp.model.bean.NetVipPositionBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;

import java.util.List;

public class NetValuePositionInfoAdapter extends RecyclerView.Adapter {
    private List<NetVipPositionBean> mData;
    private ItemClickedListenerCallback callback;
    /**
     * Divisor for the share of long entries; set only by the three-argument setPositionList.
     */
    private long longTotal;
    private long shortTotal;

    public NetValuePositionInfoAdapter(List<NetVipPositionBean> list,ItemClickedListenerCallback callback) {
        mData = list;
        this.callback=callback;
    }

    public void setPositionList(List<NetVipPositionBean> list,long longTotal,long shortTotal) {
        mData = list;
        this.longTotal=longTotal;
        this.shortTotal=shortTotal;
        notifyDataSetChanged();
    }

    public void setPositionList(List<NetVipPositionBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemNetPositionValueBinding binding = ItemNetPositionValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NetVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NetVipPositionBean bean = mData.get(position);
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
        viewHolder.binding.tvValueChange.setText(getTotalMarketString(bean.getValueChange()));

        // A row fills only the side matching isLong; the other column shows "0".
        if (bean.isLong()) {
            viewHolder.binding.tvLongValue.setText(getTotalMarketString(bean.getValue()));
            viewHolder.binding.tvShortValue.setText("0");
            // Share is the value over the matching side's total as a percent with one decimal;
            // e.g. 30,000 out of a long total of 120,000 gives "25.0%". Multiplying by 1f keeps
            // the division fractional.
            double v = (bean.getValue() * 1f) / longTotal ;
            viewHolder.binding.tvP.setText(String.format("%1.1f",v*100)+"%");
        }else {
            viewHolder.binding.tvLongValue.setText("0");
            viewHolder.binding.tvShortValue.setText(getTotalMarketString(bean.getValue()));
            double v = (bean.getValue() * 1f) / shortTotal ;
            viewHolder.binding.tvP.setText(String.format("%1.1f",v*100)+"%");
        }

        // Change colour: red above zero, hint colour at zero, green below.
        if (bean.getValueChange() > 0) {
            viewHolder.binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getValueChange() == 0) {
            viewHolder.binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        } else {
            viewHolder.binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The first three ranks get their own badge backgrounds; every later rank shares the
        // fourth.
        if (position == 0) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
        } else if (position == 1) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
        } else if (position == 2) {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
        } else {
            viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NetVolumeViewHolder extends RecyclerView.ViewHolder {
        ItemNetPositionValueBinding binding;

        NetVolumeViewHolder(@NonNull ItemNetPositionValueBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


    /**
     * Magnitudes above 10^8 use 亿, others 万, with one decimal; e.g. 3,400,000 gives "340.0 万". NaN
     * gives "-".
     */
    private String getTotalMarketString(double raw) {
        if (Double.isNaN(raw)) {
            return "-";
        }
        String tempStr;
        if (Math.abs(raw) > 100000000) {
            tempStr = String.format("%1.1f 亿", raw / 100000000 * 1.0);
        } else {
            tempStr = String.format("%1.1f 万", raw / 10000 * 1.0);
        }
        return tempStr;
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean bean, int position);
    }
}
