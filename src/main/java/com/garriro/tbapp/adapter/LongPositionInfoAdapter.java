/*
 * Renders a ranked table of VipPositionBean rows through view binding, each row showing a 1-based
 * rank, the name, the absolute value1 and a signed value2 coloured by its sign. Row backgrounds
 * alternate by index parity, and the first three ranks get their own rank badge backgrounds.
 * Appearance therefore depends only on the row's position in the list as given, and the list order
 * itself serves as the ranking. setPositionList replaces the list and rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemLongPositionVolumeBinding;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

/**
 * 多头数量持仓信息适配器
 */
public class LongPositionInfoAdapter extends RecyclerView.Adapter {
    private List<VipPositionBean> mData;
    private ItemClickedListenerCallback callback;


    public LongPositionInfoAdapter(List<VipPositionBean> list, ItemClickedListenerCallback callback) {
        mData = list;
        this.callback = callback;
    }

    public void setPositionList(List<VipPositionBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLongPositionVolumeBinding binding = ItemLongPositionVolumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LongVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipPositionBean bean = mData.get(position);
        final LongVolumeViewHolder viewHolder = (LongVolumeViewHolder) holder;
        // Even indices (0, 2, 4…) take the first background and odd ones the second, giving
        // striped rows; index 3, for example, gets the second.
        if (position % 2 == 0) {
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        // Position is zero-based, so row 0 shows "1"; the int addition runs before concatenation
        // with "", so index 9 gives "10" rather than "91".
        viewHolder.binding.tvSort.setText(position + 1 + "");
        viewHolder.binding.tvName.setText(bean.getName());
        // The absolute value is shown, so a value1 of -250 displays as 250.
        viewHolder.binding.tvTotalNum.setText(Math.abs(bean.getValue1()) + "");
        viewHolder.binding.tvNum.setText(bean.getValue2() + "");
        // Positive value2 is drawn in text_red_2, zero in hint_text_color and negative in
        // text_green_2; for example -15 is shown as "-15" in green.
        if (bean.getValue2() > 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (bean.getValue2() == 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        } else {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }
        // Ranks 1, 2 and 3 each get a distinct round badge, while every row from index 3 onward
        // shares shape_round_small_bg_4.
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

    static class LongVolumeViewHolder extends RecyclerView.ViewHolder {
        ItemLongPositionVolumeBinding binding;

        LongVolumeViewHolder(ItemLongPositionVolumeBinding view) {
            // The binding's root becomes the item view, and the binding is kept so bind can reach
            // child views without lookups.
            super(view.getRoot());
            binding = view;

        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean info, int position);
    }
}
