/*
 * Lists TbRadarBean strategy hits as numbered rows showing goods code, abbreviation, tactic
 * description and time, followed by a single footer row. getItemCount reports the list size plus
 * one, and getItemViewType returns the footer type only for the final position. This lets
 * onBindViewHolder tell rows from the footer by holder class. The footer says "no more" when beans
 * exist and "empty" when the list is empty. Clicking a row passes its bean to the listener
 * supplied in the constructor.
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

public class StrategyRadarAdapter extends RecyclerView.Adapter {
    private List<TbRadarBean> beans;
    private OnItemClickedListener listener;

    /**
     * Row and footer view type ids; their only requirement is to be distinct.
     */
    private static final int TYPE_STRATEGY_RADAR = 1;
    private static final int TYPE_FOOTER = 99;

    public interface OnItemClickedListener {
        void onRadarClickedListener(TbRadarBean tbRadarBean);
    }

    public StrategyRadarAdapter(List<TbRadarBean> data, OnItemClickedListener listener) {
        this.beans = data;
        this.listener = listener;
    }

    /**
     * Swaps in the new list and rebinds all rows, so the footer's empty or no-more text is
     * recomputed too.
     */
    public void setRadarData(List<TbRadarBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_STRATEGY_RADAR:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_radar, parent, false);
                return new StrategyRadarViewHolder(view);
            case TYPE_FOOTER:
            // Unknown view types share the footer branch, so creation never returns null.
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StrategyRadarViewHolder) {
            StrategyRadarViewHolder viewHolder = (StrategyRadarViewHolder) holder;
            final TbRadarBean bean = beans.get(position);
            // Ranks start at 1, so the bean at position 4 is labelled "5".
            viewHolder.tbNum.setText(String.valueOf(position + 1));
            viewHolder.tvCode.setText(TBTextUtils.getTextNotNull(bean.getGoodsCode()));
            viewHolder.tvName.setText(TBTextUtils.getTextNotNull(bean.getGoodsAbbr()));
            // Unlike the event list, each row here also shows the tactic description through
            // getTextNotNull.
            viewHolder.tvFormula.setText(TBTextUtils.getTextNotNull(bean.getTacticDesc()));
            // The listener must be non-null when a row is tapped, because the lambda calls it
            // without a check.
            viewHolder.itemView.setOnClickListener(v -> listener.onRadarClickedListener(bean));
            viewHolder.tvTime.setText(getDate(bean.getCreateDateTimet()));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder holderView = (FooterViewHolder) holder;
            // The same footer layout serves both states; only the string resource changes with the
            // list size.
            if (beans.size() > 0) {
                holderView.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
            } else {
                holderView.tvDescription.setText(ResourceUtils.getString(R.string.list_item_empty));
            }
        }
    }

    /**
     * Builds "MM/dd HH:mm:ss" from fixed character positions of the number's decimal text, using
     * positions 4–13 and dropping the rest. Values of 14 digits or fewer, including 0 and
     * negatives of that length, return default_text instead.
     */
    private String getDate(long timeDate) {
        String time = timeDate + "";
        if (time.length() > 14) {
            String month = time.substring(4, 6);
            String day = time.substring(6,8);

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
        // One more than the bean count, so the footer appears even when there are no beans.
        return beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size is the footer; every smaller position indexes a bean.
        if (position == beans.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_STRATEGY_RADAR;
        }
    }

    /**
     * Holds the five text views of a row; the rank view is found by the tv_num id.
     */
    static class StrategyRadarViewHolder extends RecyclerView.ViewHolder {
        TextView tbNum, tvCode, tvName, tvFormula, tvTime;

        public StrategyRadarViewHolder(View itemView) {
            super(itemView);
            tbNum = itemView.findViewById(R.id.tv_num);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFormula = itemView.findViewById(R.id.tv_formula);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder{
        TextView tvDescription;
        public FooterViewHolder(View itemView){
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
