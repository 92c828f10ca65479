/*
 * Feeds a RecyclerView with one ranked, zebra-striped row per CompareBean, followed by a single
 * footer row. Each row shows net long, net short and net amounts with their changes, formatted in
 * 万 or 亿 by two helpers. getTotalMarketString keeps the sign, while getShortTotalMarketString
 * negates it, so short-side figures read with the opposite sign of the stored value. Text colors
 * come from the sign of each change relative to its side. setCompareDataList replaces the list and
 * rebinds everything.
 */
package com.garriro.tbapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemCompareContractInfoBinding;
import com.garriro.tbapp.model.bean.CompareBean;

import java.util.List;

public class CompareContractInfoAdapter extends RecyclerView.Adapter {

    /**
     * NORMAL_TYPE marks data rows, and BOTTOM_TYPE marks the one footer at the last position.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = NORMAL_TYPE + 1;

    // 数据源
    private List<CompareBean> mData = null;

    //创建构造函数
    public CompareContractInfoAdapter(List<CompareBean> list) {
        // The list is kept by reference. It must be non-null before the RecyclerView asks for the
        // item count, since getItemCount reads its size.
        this.mData = list;
    }

    /**
     * Replaces the list and redraws every row, footer included.
     */
    public void setCompareDataList(List<CompareBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Any view type other than NORMAL_TYPE inflates the generic footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                return new ItemCompareInfoViewHolder(ItemCompareContractInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer_view, parent, false));
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemCompareInfoViewHolder) {

            CompareBean compareBean = mData.get(position);

            ItemCompareInfoViewHolder viewHolder = (ItemCompareInfoViewHolder) holder;
            // Even and odd positions alternate between two background selectors.
            if (position % 2 == 0) {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }

            viewHolder.binding.tvName.setText(compareBean.getCodeName());
            viewHolder.binding.tvNetLong.setText(getTotalMarketString(compareBean.getNetLong()));
            viewHolder.binding.tvNetLongChange.setText(getTotalMarketString(compareBean.getNetLongChange()));
            // For the long change, positive is red_2, zero is hint-colored and negative is
            // green_2. A NaN change fails both comparisons, so it is colored green_2 while its
            // text shows "-".
            if (compareBean.getNetLongChange() > 0) {
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (compareBean.getNetLongChange() == 0) {
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                viewHolder.binding.tvNetLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // Short figures are negated for display. A stored short change of -2,000,000 reads
            // "200.0 万" and is colored red_2, the same color as a rising long change.
            viewHolder.binding.tvNetShort.setText(getShortTotalMarketString(compareBean.getNetShort()));
            viewHolder.binding.tvNetShortChange.setText(getShortTotalMarketString(compareBean.getNetShortChange()));
            if (compareBean.getNetShortChange() < 0) {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (compareBean.getNetShortChange() == 0) {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                viewHolder.binding.tvNetShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // The net amount is shown without its sign. Its color alone tells the side: red for
            // positive, green for zero or negative.
            viewHolder.binding.tvNet.setText(getTotalMarketString(Math.abs(compareBean.getNetValue())));
            // The change is red when it moves the net further in its own direction, either a
            // positive net with a positive change or a non-positive net with a negative change. It
            // is hint-colored when zero and green otherwise. On the non-positive side the change
            // text is negated, so -5,000,000 reads "500.0 万".
            if (compareBean.getNetValue() > 0) {
                viewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_red));
                if (compareBean.getNetValueChange() > 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                viewHolder.binding.tvNetChange.setText(getTotalMarketString(compareBean.getNetValueChange()));
            } else {
                viewHolder.binding.tvNet.setTextColor(ResourceUtils.getColor(R.color.text_green));
                if (compareBean.getNetValueChange() < 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNetChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                viewHolder.binding.tvNetChange.setText(getShortTotalMarketString(compareBean.getNetValueChange()));
            }

            // The rank is one-based. Positions 0 to 2 get their own badge drawables, and the rest
            // share a fourth.
            viewHolder.binding.tvSort.setText((position + 1) + "");
            if (position == 0) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }
        } else {

            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String description;
            // The footer shows the empty-list message when there are no rows, and the end-of-list
            // message otherwise.
            if (mData.size() == 0) {
                description = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                description = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(description);
        }
    }


    /**
     * NaN becomes "-". Otherwise, magnitudes above 100,000,000 are divided by 100,000,000 with
     * suffix 亿, and the rest by 10,000 with suffix 万, one decimal each; 150,000,000 gives "1.5 亿".
     */
    private String getTotalMarketString(double netValueTotal) {
        if (Double.isNaN(netValueTotal)) {
            return "-";
        }
        String profitLossStr;
        if (Math.abs(netValueTotal) > 100000000) {
            double value = netValueTotal / 100000000d * 1d;
            profitLossStr = String.format("%1.1f 亿", value);
        } else {
            double value = netValueTotal / 10000d * 1d;
            profitLossStr = String.format("%1.1f 万", value);
        }
        return profitLossStr;
    }

    /**
     * Applies the same scaling as getTotalMarketString after negating the value, so -150,000,000
     * gives "1.5 亿" and 30,000 gives "-3.0 万". NaN still becomes "-".
     */
    private String getShortTotalMarketString(double netValueTotal) {
        if(Double.isNaN(netValueTotal)) {
            return "-";
        }
        String profitLossStr;
        if (Math.abs(netValueTotal) > 100000000) {
            double value = (netValueTotal * -1) / 100000000d * 1d;
            profitLossStr = String.format("%1.1f 亿", value);
        } else {
            double value = (netValueTotal * -1) / 10000d * 1d;
            profitLossStr = String.format("%1.1f 万", value);
        }
        return profitLossStr;
    }

    /**
     * One extra position holds the footer.
     */
    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, index mData.size(), is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }


    static class ItemCompareInfoViewHolder extends RecyclerView.ViewHolder {

        ItemCompareContractInfoBinding binding;

        ItemCompareInfoViewHolder(ItemCompareContractInfoBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
