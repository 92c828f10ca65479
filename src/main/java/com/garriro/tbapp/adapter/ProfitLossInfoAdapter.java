/*
 * Lists held positions ranked by total profit or loss. Each position is drawn as a bar scaled
 * against the first entry, and the list always ends with a footer row. Callers push data through
 * setProfitLossList, which fixes the bar scale from entry 0 and triggers a full refresh. The item
 * count and view type put the footer last, and binding either fills an entry row or switches the
 * footer between legend and empty-list text. Entry names come straight from getName, with no
 * fallback.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemProfitLossInfoBinding;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * 盈亏界面持仓信息列表
 */

public class ProfitLossInfoAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given; getItemCount adds one to its size for the footer.
     */
    private List<ProfitLossBean> mData;

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * Absolute total of entry 0 after the last setProfitLossList call; before any such call it is
     * 0.
     */
    private double maxValue;

    public ProfitLossInfoAdapter(List<ProfitLossBean> list) {
        mData = list;
    }

    /**
     * Must be called with a non-null list; it resets the scale and then notifies a full data
     * change.
     */
    public void setProfitLossList(List<ProfitLossBean> list) {
        mData = list;
        if (list.size() > 0) {
            // The scale comes from the first element only, so the list order determines which
            // entry becomes the full 70dp bar.
            maxValue = Math.abs(list.get(0).getTotalProfitLoss());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than NORMAL_TYPE produces the footer holder inflated after the
        // switch.
        switch (viewType) {
            case NORMAL_TYPE:
                ItemProfitLossInfoBinding binding = ItemProfitLossInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemProfitLossInfoViewHolder(binding);
            default:
                break;
        }
        return new ProfitLossInfoAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_profit_loss_legend_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemProfitLossInfoViewHolder) {
            ProfitLossBean bean = mData.get(position);
            ItemProfitLossInfoViewHolder viewHolder = (ItemProfitLossInfoViewHolder) holder;
            // Rank text is position + 1; string concatenation turns the sum into text.
            viewHolder.binding.tvSort.setText(position + 1 + "");
            viewHolder.binding.tvName.setText(bean.getName());
            // Totals of zero or less fall into the short-side branch. Both sides are toggled each
            // time because holders are recycled across rows.
            if (bean.getTotalProfitLoss() > 0) {
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.GONE);
                viewHolder.binding.tvShortP.setVisibility(View.GONE);
                ViewGroup.LayoutParams paramsChange = viewHolder.binding.ViewLong.getLayoutParams();
                // Bar length in dp is |total| * 70 / maxValue, with a 2dp minimum when the result
                // is under 1. For example, with maxValue 1000000, a total of 100000 gives 7dp and
                // a total of 10000 gives 0.7, which becomes 2dp.
                if ((Math.abs(bean.getTotalProfitLoss()) * 70) / maxValue < 1) {
                    paramsChange.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 2f);
                } else {
                    paramsChange.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), (float) ((Math.abs(bean.getTotalProfitLoss()) * 70) / maxValue));
                }
                viewHolder.binding.ViewLong.setLayoutParams(paramsChange);
                viewHolder.binding.tvLongP.setText(getTotalMarketString(bean.getTotalProfitLoss()));
            } else {
                viewHolder.binding.ViewLong.setVisibility(View.GONE);
                viewHolder.binding.tvLongP.setVisibility(View.GONE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortP.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams paramsChange = viewHolder.binding.ViewShort.getLayoutParams();
                if ((Math.abs(bean.getTotalProfitLoss()) * 70) / maxValue < 1) {
                    paramsChange.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 2f);
                } else {
                    paramsChange.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), (float) ((Math.abs(bean.getTotalProfitLoss()) * 70) / maxValue));
                }
                viewHolder.binding.ViewShort.setLayoutParams(paramsChange);
                viewHolder.binding.tvShortP.setText(getTotalMarketString(bean.getTotalProfitLoss()));
            }
            // Positions 0 to 2 get distinct badge drawables and the rest share one, which
            // overwrites any badge left from an earlier bind.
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
            // The footer is bound every time the list is refreshed, so its state follows the
            // current mData size.
            ProfitLossInfoAdapter.FooterViewHolder viewHolder = (ProfitLossInfoAdapter.FooterViewHolder) holder;
            // With no entries the footer shows the list_item_empty text and hides the legend;
            // otherwise it shows the legend and hides the text.
            if (mData.size() == 0) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.llLegend.setVisibility(View.GONE);
                String desc = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setText(desc);
            } else {
                viewHolder.tvDescription.setVisibility(View.GONE);
                viewHolder.llLegend.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses 亿 units above 100000000 in absolute value and 万 units otherwise, always with one
     * decimal, keeping the sign. For example, 123456789 gives "1.2 亿" and 8000 gives "0.8 万".
     */
    private String getTotalMarketString(double totalMarket) {
        String info;
        if (Math.abs(totalMarket) > 100000000) {
            info = String.format("%1.1f 亿", (totalMarket / 100000000) * 1.0);
        } else {
            info = String.format("%1.1f 万", (totalMarket / 10000) * 1.0);
        }
        return info;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still shows one row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // position + 1 equals the count only at the last index, which is where the footer goes.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding of the entry layout, kept so that binds can reach its views directly.
         */
        ItemProfitLossInfoBinding binding;

        ItemProfitLossInfoViewHolder(@NonNull ItemProfitLossInfoBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Both views are resolved once when the holder is created and are reused on every
            // footer bind.
            tvDescription = itemView.findViewById(R.id.tv_description);
            llLegend = itemView.findViewById(R.id.llLegend);
        }
    }
}
