/*
 * Shows VipPositionBean rows in a RecyclerView through view binding. Each row gives a name, the
 * magnitude of the first value and the signed second value. Rows alternate between two background
 * drawables by position parity, and the second value is coloured by its sign. setPositionList
 * replaces the list reference and rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemShortPositionVolumeBinding;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.VipPositionBean;

import java.util.List;

public class ShortPositionInfoAdapter extends RecyclerView.Adapter {

    private List<VipPositionBean> mData;
    private ItemClickedListenerCallback callback;

    public ShortPositionInfoAdapter(List<VipPositionBean> data, ItemClickedListenerCallback callback) {
        this.mData = data;
        this.callback = callback;
    }

    public void setPositionList(List<VipPositionBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShortPositionVolumeBinding view = ItemShortPositionVolumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShortVolumeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VipPositionBean bean = mData.get(position);
        ShortVolumeViewHolder viewHolder = (ShortVolumeViewHolder) holder;
        // Even positions (0, 2, 4) get the 1bg selector and odd positions get the 2bg selector,
        // which stripes the rows. Because the choice depends only on position, a recycled holder
        // is restyled on every bind.
        if (position % 2 == 0) {
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }

        viewHolder.binding.tvName.setText(bean.getName());
        // tvTotalNum shows value1 without its sign, so -300 becomes "300", while tvNum keeps the
        // sign of value2.
        viewHolder.binding.tvTotalNum.setText("" + Math.abs(bean.getValue1()));
        viewHolder.binding.tvNum.setText("" + bean.getValue2());

        // The colour follows the sign of value2: 5 is text_red_2, 0 is hint_text_color and -5 is
        // text_green_2. Every branch sets a colour, so a recycled view never keeps the colour of
        // an earlier row.
        if (bean.getValue2() > 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (bean.getValue2() == 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        } else {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ShortVolumeViewHolder extends RecyclerView.ViewHolder {
        ItemShortPositionVolumeBinding binding;

        ShortVolumeViewHolder(ItemShortPositionVolumeBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean bean, int position);
    }
}
