/*
 * Lists TbRadarBean events as numbered rows showing goods code, abbreviation and time, followed by
 * one footer row. getItemCount adds one to the list size, and getItemViewType marks the position
 * equal to that size as the footer. onCreateViewHolder and onBindViewHolder then branch on that
 * type. The footer shows a "no more" message when rows exist and an "empty" message when none do.
 * Row clicks go to the listener given at construction.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class StrategyEventAdapter extends RecyclerView.Adapter {
    private List<TbRadarBean> beans;
    private OnItemClickedListener listener;

    /**
     * View type ids returned by getItemViewType; they only need to differ from each other.
     */
    private static final int TYPE_STRATEGY_RADAR = 1;
    private static final int TYPE_FOOTER = 99;

    public interface OnItemClickedListener {
        void onRadarClickedListener(TbRadarBean tbRadarBean);
    }

    public StrategyEventAdapter(List<TbRadarBean> data, OnItemClickedListener listener) {
        this.beans = data;
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds everything, including the footer, whose text depends on
     * whether the new list is empty.
     */
    public void setRadarData(List<TbRadarBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_STRATEGY_RADAR:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_radar_event, parent, false);
                return new StrategyRadarViewHolder(view);
            case TYPE_FOOTER:
            // Any view type other than the radar type, including unexpected ones, gets the footer
            // layout.
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StrategyRadarViewHolder) {
            StrategyRadarViewHolder viewHolder = (StrategyRadarViewHolder) holder;
            final TbRadarBean bean = beans.get(position);
            // The displayed rank is one-based, so position 0 shows "1". The footer never reaches
            // this branch because its position equals the list size.
            viewHolder.tbNum.setText(String.valueOf(position + 1));
            viewHolder.tvCode.setText(TBTextUtils.getTextNotNull(bean.getGoodsCode()));
            viewHolder.tvName.setText(TBTextUtils.getTextNotNull(bean.getGoodsAbbr()));
            // The listener is dereferenced at click time, so a null listener passed to the
            // constructor throws only when a row is tapped.
            viewHolder.itemView.setOnClickListener(v -> listener.onRadarClickedListener(bean));
            viewHolder.tvTime.setText(getDate(bean.getCreateDateTimet()));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder holderView = (FooterViewHolder) holder;
            // With an empty list the footer is the only row, so the empty message is all the user
            // sees.
            if (beans.size() > 0) {
                holderView.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
            } else {
                holderView.tvDescription.setText(ResourceUtils.getString(R.string.list_item_empty));
            }
        }
    }

    /**
     * Formats the timestamp's decimal digits as "MM/dd HH:mm:ss". It takes characters 4–5 as
     * month, 6–7 as day, and 8–13 as hour, minute and second, ignoring the first four and anything
     * past the fourteenth. Because the check is strictly greater than 14, a value of exactly 14
     * digits still returns default_text.
     */
    private String getDate(long timeDate) {
        String time = timeDate + "";
        if (time.length() > 14) {
            String month = time.substring(4, 6);
            String day = time.substring(6, 8);

            String hour = time.substring(8, 10);
            String minute = time.substring(10, 12);
            String second = time.substring(12, 14);
            return month + "/" + day + " " + hour + ":" + minute + ":" + second;
        } else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row, so an empty list still yields a count of 1.
        return beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, one past the final bean, is the footer.
        if (position == beans.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_STRATEGY_RADAR;
        }
    }

    /**
     * Caches the rank, code, name and time views for reuse when the holder is recycled.
     */
    static class StrategyRadarViewHolder extends RecyclerView.ViewHolder {
        TextView tbNum, tvCode, tvName, tvTime;

        public StrategyRadarViewHolder(View itemView) {
            super(itemView);
            tbNum = itemView.findViewById(R.id.tb_num);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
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
