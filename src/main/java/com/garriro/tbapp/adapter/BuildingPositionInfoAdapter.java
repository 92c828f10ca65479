/*
 * Shows a list of VipPositionBean rows plus a trailing footer, using the same size-plus-one count
 * and last-position footer as the net adapter. Each data row shows a long pair (value1 total,
 * value2 change) and a short pair (value3 total, value4 change), then the publish date. A zero
 * total blanks both cells of its pair with "-" in the hint colour. Otherwise the total is printed
 * and its change is coloured red for gains, green for losses, or shown as a hint-coloured "-" when
 * unchanged. Rows alternate between two backgrounds by index parity.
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
import com.garriro.tbapp.databinding.ItemBuildingPositionInfoValueBinding;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.util.DateUtils;

import java.util.List;

public class BuildingPositionInfoAdapter extends RecyclerView.Adapter {
    /**
     * Any view type other than NORMAL_TYPE is inflated as the footer in onCreateViewHolder.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<VipPositionBean> mData;

    /**
     * The given list is kept by reference and must be non-null, since getItemCount reads its size.
     */
    public void setBuildingDataList(List<VipPositionBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public BuildingPositionInfoAdapter(List<VipPositionBean> list) {
        mData = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemBuildingPositionInfoValueBinding view = ItemBuildingPositionInfoValueBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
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
            // Even positions use background 1 and odd positions use background 2.
            if (i % 2 == 0) {
                positionViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                positionViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            // A zero long total hides the change as well. Example: value1=0 and value2=15 shows
            // "-" in both long cells.
            if(bean.getValue1()==0){
                positionViewHolder.binding.tvTotalLong.setText("-");
                positionViewHolder.binding.tvLongChange.setText("-");
                positionViewHolder.binding.tvTotalLong.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                positionViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
            } else {
                positionViewHolder.binding.tvTotalLong.setText("" + bean.getValue1());
                // Example: value1=1200 and value2=-50 shows "1200" and "-50" in green. A value2 of
                // 80 would show "80" in red.
                if (bean.getValue2() > 0) {
                    positionViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    positionViewHolder.binding.tvLongChange.setText(bean.getValue2() + "");
                } else if(bean.getValue2() == 0){
                    positionViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                    positionViewHolder.binding.tvLongChange.setText("-");
                } else {
                    positionViewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    positionViewHolder.binding.tvLongChange.setText(bean.getValue2() + "");
                }
            }
            // The short pair follows the same rules, based on value3 and value4 and independent of
            // the long pair. Example: value3=500 and value4=0 shows "500" and a hint-coloured "-".
            if(bean.getValue3()==0){
                positionViewHolder.binding.tvTotalShort.setText("-");
                positionViewHolder.binding.tvShortChange.setText("-");
                positionViewHolder.binding.tvTotalShort.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                positionViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
            } else {
                positionViewHolder.binding.tvTotalShort.setText(bean.getValue3() + "");
                if (bean.getValue4() > 0) {
                    positionViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    positionViewHolder.binding.tvShortChange.setText(bean.getValue4() + "");
                } else if(bean.getValue4() == 0) {
                    positionViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                    positionViewHolder.binding.tvShortChange.setText("-");
                } else {
                    positionViewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    positionViewHolder.binding.tvShortChange.setText(bean.getValue4() + "");
                }
            }
            // The date uses the same yyyy-MM-dd pattern as the net adapter.
            positionViewHolder.binding.tvDateTime.setText(DateUtils.doLong2String(bean.getPublishTime(), "yyyy-MM-dd"));
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            String str = "";
            // An empty list still shows one row, the footer, with the empty-list text. Otherwise
            // the footer marks the end of the data.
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
        // The last position, size, is always the footer. Example: with 2 beans, positions 0 and 1
        // are data and 2 is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer.
        return mData.size() + 1;
    }


    static class BuildingPositionViewHolder extends RecyclerView.ViewHolder {
        ItemBuildingPositionInfoValueBinding binding;

        BuildingPositionViewHolder(@NonNull ItemBuildingPositionInfoValueBinding view) {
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
