/*
 * Shows a list of VipPositionBean rows followed by a single footer row. getItemCount adds one to
 * the list size and getItemViewType marks the last position as the footer, so each data position
 * is also its list index. Each data row gets an alternating background, the publish date as
 * yyyy-MM-dd, the absolute value1 coloured by its sign, and value2 as plain text. The footer reads
 * empty or no-more depending on whether the list has items. setBuildingDataList swaps the list and
 * redraws every row.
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
import com.garriro.tbapp.databinding.ItemBuildingNetPositionInfoValueBinding;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.util.DateUtils;

import java.util.List;

public class BuildingNetPositionInfoAdapter extends RecyclerView.Adapter {
    /**
     * These view-type codes come from getItemViewType. onCreateViewHolder builds the footer for
     * any code other than NORMAL_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<VipPositionBean> mData;

    /**
     * The given list itself is kept, not copied. It must be non-null because getItemCount calls
     * size on it.
     */
    public void setBuildingDataList(List<VipPositionBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public BuildingNetPositionInfoAdapter(List<VipPositionBean> list) {
        mData = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemBuildingNetPositionInfoValueBinding view = ItemBuildingNetPositionInfoValueBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new BuildingPositionViewHolder(view);
            default:
                View vFooter = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_view, viewGroup, false);
                return new FooterViewHolder(vFooter);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BuildingPositionViewHolder) {
            VipPositionBean bean = mData.get(i);
            BuildingPositionViewHolder positionViewHolder = (BuildingPositionViewHolder) viewHolder;
            // Even indices get background 1 and odd indices get background 2, so the stripes start
            // fresh from the first row.
            if (i % 2 == 0) {
                positionViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                positionViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            positionViewHolder.binding.tvDateTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
            // The sign is shown only through colour. Example: value1=-30 prints "30" in green and
            // 30 prints "30" in red. Zero prints "0" in green because only values above 0 are red.
            positionViewHolder.binding.tvNet.setText(Math.abs(bean.getValue1()) + "");
            if (bean.getValue1()>0) {
                positionViewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                positionViewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            positionViewHolder.binding.tvNetChange.setText(bean.getValue2() + "");
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            String str = "";
            // With no data the list still has one row, the footer, and it shows the empty-list
            // message.
            if (mData.size() == 0) {
                str = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                str = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(str);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 beans the count is 4, so position 3 is the footer and positions 0 to 2
        // are data.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }


    static class BuildingPositionViewHolder extends RecyclerView.ViewHolder {
        ItemBuildingNetPositionInfoValueBinding binding;

        BuildingPositionViewHolder(@NonNull ItemBuildingNetPositionInfoValueBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }


}
