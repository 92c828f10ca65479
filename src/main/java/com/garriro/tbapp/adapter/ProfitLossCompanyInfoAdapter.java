/*
 * Shows a ranked list of profit/loss entries as horizontal bars, and always adds one footer row at
 * the end that shows either a legend or an empty-list message. setProfitLossList swaps in the
 * data, takes the bar scale from the absolute total of the first entry, and then refreshes the
 * whole list. getItemCount and getItemViewType put the footer in the last slot. onCreateViewHolder
 * and onBindViewHolder then build and fill either an entry row or the footer. Each entry row shows
 * a 1-based rank badge, a name, one bar on the long or short side, and the amount formatted by
 * getTotalMarketString.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemProfitLossCompanyInfoBinding;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * 盈亏企业信息列表
 */

public class ProfitLossCompanyInfoAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference as passed in; an empty list still yields one row, the footer.
     */
    private List<ProfitLossBean> mData;

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * Reference magnitude for bar widths; only setProfitLossList assigns it, so it keeps its
     * default of 0 until that method is called.
     */
    private double maxValue;

    public ProfitLossCompanyInfoAdapter(List<ProfitLossBean> list) {
        mData = list;
    }

    /**
     * Replaces the data and redraws every row, because item count, footer state and bar scale can
     * all change.
     */
    public void setProfitLossList(List<ProfitLossBean> list) {
        mData = list;
        // On an empty list maxValue keeps its previous value; no entry row is bound then, so it is
        // not read.
        if (list.size() > 0) {
            // Only element 0 sets the scale, so an entry with a larger magnitude than the first
            // one gets a bar longer than 70dp.
            maxValue = Math.abs(list.get(0).getTotalProfitLoss());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // NORMAL_TYPE inflates the data-bound entry row; any other type falls through to the
        // footer layout below.
        switch (viewType) {
            case NORMAL_TYPE:
                ItemProfitLossCompanyInfoBinding binding = ItemProfitLossCompanyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemProfitLossInfoViewHolder(binding);
            default:
                break;
        }
        return new ProfitLossCompanyInfoAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_profit_loss_legend_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemProfitLossInfoViewHolder) {
            ProfitLossBean bean = mData.get(position);
            ItemProfitLossInfoViewHolder viewHolder = (ItemProfitLossInfoViewHolder) holder;
            // The rank shown is 1-based: position 0 displays "1".
            viewHolder.binding.tvSort.setText(position + 1 + "");
            // Prefers codeName with every "指数" removed, and falls back to the raw code when
            // codeName is null or empty.
            if (!TextUtils.isEmpty(bean.getCodeName())) {
                viewHolder.binding.tvName.setText(bean.getCodeName().replace("指数", ""));
            } else {
                viewHolder.binding.tvName.setText(bean.getCode());
            }
            // Strictly positive totals use the long side; zero and negative totals use the short
            // side. Visibility is set on both sides in each branch so a recycled holder doesn't
            // keep the other side's bar.
            if (bean.getTotalProfitLoss() > 0) {
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.GONE);
                viewHolder.binding.tvShortP.setVisibility(View.GONE);
                ViewGroup.LayoutParams paramsChange = viewHolder.binding.ViewLong.getLayoutParams();
                // Width in dp is |total|*70/maxValue, so the first entry gets 70dp. With maxValue
                // 500000, a total of 250000 gives 35dp, while 5000 gives 0.7, which is below 1 and
                // is raised to 2dp so the bar stays visible.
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
            // The first three ranks each get their own badge drawable and all later ranks share a
            // fourth. Every branch sets a background so reused holders are reset.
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
            // Any holder that is not an entry row is the footer, which lives at position
            // mData.size().
            ProfitLossCompanyInfoAdapter.FooterViewHolder viewHolder = (ProfitLossCompanyInfoAdapter.FooterViewHolder) holder;
            // An empty list shows the list_item_empty text in place of the legend.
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
     * Scales by 100000000 (亿) when |totalMarket| is above that, otherwise by 10000 (万), to one
     * decimal using the default locale. For example, 250000000 gives "2.5 亿" and -35000 gives
     * "-3.5 万". Exactly 100000000 takes the 万 branch and gives "10000.0 万".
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
        // The extra 1 is the footer row, so 3 entries give a count of 4.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 entries, position 3 returns BOTTOM_TYPE.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for the entry row layout, giving bind-time access to the rank,
         * name, bars and amount labels.
         */
        ItemProfitLossCompanyInfoBinding binding;

        ItemProfitLossInfoViewHolder(@NonNull ItemProfitLossCompanyInfoBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looked up once here so that each bind of the footer reuses these two references.
            tvDescription = itemView.findViewById(R.id.tv_description);
            llLegend = itemView.findViewById(R.id.llLegend);
        }
    }
}
