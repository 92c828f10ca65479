/*
 * Feeds a RecyclerView with one ranked row per CompareBean and a footer row at the end. Each row
 * is drawn as a horizontal bar on either a long side or a short side, chosen by the sign of the
 * net value. Bar widths are scaled in dp against maxLong, the magnitude of the first list item's
 * net value, which the constructor and setCompareCharList recompute before rows are bound.
 * getItemCount and getItemViewType reserve the last position for the footer. The footer shows an
 * empty message, or a legend with an expand/collapse control whose taps go to the
 * ItemClickedListener. Amounts are rendered by getTotalMarketString in units of 万 or 亿.
 */
package com.garriro.tbapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemCompareContractChartInfoBinding;
import com.garriro.tbapp.model.bean.CompareBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

public class CompareContractCharInfoAdapter extends RecyclerView.Adapter {
    /**
     * View types: data rows use NORMAL_TYPE and the single footer row at the end uses BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = NORMAL_TYPE + 1;

    // 数据源
    private List<CompareBean> mData = null;

    /**
     * Magnitude of the first item's net value. Every bar width is value * 70 / maxLong dp, so an
     * item equal to it gets a 70 dp bar. It stays 0 until a non-null, non-empty list is supplied.
     */
    private double maxLong;

    /**
     * Receives taps on the footer's expand/collapse area.
     */
    private ItemClickedListener listener;

    //创建构造函数
    public CompareContractCharInfoAdapter(List<CompareBean> list, ItemClickedListener listener) {
        // The list is held by reference, not copied. maxLong is taken only when the list is
        // non-null and non-empty.
        this.mData = list;
        this.listener = listener;
        if (list != null && list.size() > 0) {
            maxLong = Math.abs(list.get(0).getNetValue());
        }
    }

    /**
     * Swaps the data and rebinds every row. An empty list leaves maxLong at its previous value; no
     * data row is bound in that case, so the stale value is never used.
     */
    public void setCompareCharList(List<CompareBean> list) {
        this.mData = list;
        if (list.size() > 0) {
            maxLong = Math.abs(list.get(0).getNetValue());
        }
        notifyDataSetChanged();
    }

    /**
     * Any view type other than NORMAL_TYPE inflates the footer legend layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemCompareContractChartInfoBinding bindNormal = ItemCompareContractChartInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                return new ItemProfitLossInfoViewHolder(bindNormal);
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer_compare_contract_legend_view, parent, false));
        }
    }

    /**
     * Data rows fill texts and bars from mData at the same position. getItemViewType sends only
     * the last position to the footer branch. The DefaultLocale lint is suppressed because
     * getTotalMarketString formats with the device locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CompareContractCharInfoAdapter.ItemProfitLossInfoViewHolder) {
            CompareBean compareBean = mData.get(position);
            ItemProfitLossInfoViewHolder viewHolder = (ItemProfitLossInfoViewHolder) holder;
            viewHolder.binding.tvName.setText(compareBean.getCodeName());
            // Long columns show the net value and its change as they are, and short columns show
            // them negated. For a net value of -3,000,000 the short volume reads "300.0 万".
            viewHolder.binding.tvLongVolume.setText(getTotalMarketString(compareBean.getNetValue()));
            viewHolder.binding.tvLongChange.setText(getTotalMarketString(compareBean.getNetValueChange()));
            viewHolder.binding.tvShortVolume.setText(getTotalMarketString(compareBean.getNetValue()*-1));
            viewHolder.binding.tvShortChange.setText(getTotalMarketString(compareBean.getNetValueChange()*-1));
            // Both branches give every view an explicit visibility because holders are recycled
            // between long and short rows. A net value of exactly 0 falls to the short side.
            if (compareBean.getNetValue() > 0) {
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                viewHolder.binding.tvLongVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortVolume.setVisibility(View.GONE);
                viewHolder.binding.tvShortChange.setVisibility(View.GONE);
                // On the long side a rising change is red and a falling or zero change is green.
                // The short side below uses the opposite mapping.
                if (compareBean.getNetValueChange() > 0) {
                    viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

            } else {
                viewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongVolume.setVisibility(View.GONE);
                viewHolder.binding.tvLongChange.setVisibility(View.GONE);
                if (compareBean.getNetValueChange() > 0) {
                    viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                } else {
                    viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }
            }


            if (compareBean.getNetValue() > 0) {
                //显示比例
                ViewGroup.LayoutParams layoutParams = viewHolder.binding.ViewLong.getLayoutParams();
                // Width in dp is value * 70 / maxLong, with a 3 dp floor so tiny values stay
                // visible. With maxLong 1,000,000,000, a net value of 500,000,000 gives 35 dp,
                // while 10,000,000 gives 0.7 and is raised to 3.
                if (compareBean.getNetValue() * 70 / maxLong < 3) {
                    layoutParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3);
                } else {
                    layoutParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), (float) (compareBean.getNetValue() * 70 / maxLong));
                }
                viewHolder.binding.ViewLong.setLayoutParams(layoutParams);
                // A positive change widens ViewLongAdd. A zero change hides both change bars. A
                // negative change sizes ViewLongReduce by its absolute value. These branches
                // override the ViewLongReduce visibility set earlier in this bind.
                if (compareBean.getNetValueChange() > 0) {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                    ViewGroup.LayoutParams changeParams = viewHolder.binding.ViewLongAdd.getLayoutParams();
                    if (compareBean.getNetValueChange() * 70 / maxLong < 3) {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3);
                    } else {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), (float) (compareBean.getNetValueChange() * 70 / maxLong));
                    }
                    viewHolder.binding.ViewLongAdd.setLayoutParams(changeParams);
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams changeParams = viewHolder.binding.ViewLongReduce.getLayoutParams();
                    if (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong < 3) {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(), 3);
                    } else {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(), (float) (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong));
                    }
                    viewHolder.binding.ViewLongReduce.setLayoutParams(changeParams);
                }
            } else {
                // Short rows measure the absolute net value, so -500,000,000 against a maxLong of
                // 1,000,000,000 also yields 35 dp.
                ViewGroup.LayoutParams layoutParams2 = viewHolder.binding.ViewShort.getLayoutParams();
                if (Math.abs(compareBean.getNetValue()) * 70 / maxLong < 3) {
                    layoutParams2.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3);
                } else {
                    layoutParams2.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), (float) (Math.abs(compareBean.getNetValue()) * 70 / maxLong));
                }
                viewHolder.binding.ViewShort.setLayoutParams(layoutParams2);
                // For short rows, a negative change, which moves the net value further below zero,
                // fills ViewShortAdd. A positive change fills ViewShortReduce instead.
                if (compareBean.getNetValueChange() * -1 > 0) {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                    ViewGroup.LayoutParams changeParams = viewHolder.binding.ViewShortAdd.getLayoutParams();
                    if (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong < 3) {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3);
                    } else {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), (float) (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong));
                    }
                    viewHolder.binding.ViewShortAdd.setLayoutParams(changeParams);
                } else if (compareBean.getNetValueChange() == 0) {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams changeParams = viewHolder.binding.ViewShortReduce.getLayoutParams();
                    if (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong < 3) {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(), 3);
                    } else {
                        changeParams.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(), (float) (Math.abs(compareBean.getNetValueChange()) * 70 / maxLong));
                    }
                    viewHolder.binding.ViewShortReduce.setLayoutParams(changeParams);
                }
            }

            // The rank shown is one-based. The first three positions each get their own badge
            // drawable, and all later rows share the fourth.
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
            // An empty list replaces the legend with the empty-list message, and the footer is
            // then the only row.
            if (mData.size() == 0) {
                footerHolder.tvDescription.setVisibility(View.VISIBLE);
                footerHolder.llLegend.setVisibility(View.GONE);
                String description = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setText(description);
            } else {
                footerHolder.tvDescription.setVisibility(View.GONE);
                footerHolder.llLegend.setVisibility(View.VISIBLE);

                //10条以内不需要显示展开/收起
                if (mData.size() < 10) {
                    footerHolder.rlMore.setVisibility(View.GONE);
                } else {
                    if (mData.size() == 10) {
                        footerHolder.rlMore.setVisibility(View.VISIBLE);
                        footerHolder.tvMore.setText("展开");
                        footerHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                    } else {
                        footerHolder.rlMore.setVisibility(View.VISIBLE);
                        footerHolder.tvMore.setText("收起");
                        footerHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                    }
                }
                // A new click listener is attached on every bind. The adapter does not change
                // mData itself; it leaves reloading to whoever implements onMoreClicked.
                footerHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMoreClicked();
                    }
                });
            }
        }
    }

    /**
     * Magnitudes above 100,000,000 are divided by 100,000,000 and suffixed 亿, and others are
     * divided by 10,000 and suffixed 万, both with one decimal. For example, 250,000,000 gives "2.5
     * 亿" and 123,456 gives "12.3 万". Exactly 100,000,000 stays in the lower unit as "10000.0 万".
     */
    private String getTotalMarketString(double netValueTotal) {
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
     * One extra position holds the footer, so an empty list still shows one row.
     */
    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    /**
     * Only the last position, index mData.size(), is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    /**
     * Holds the generated binding for a data row, so bind code reaches its views without lookups.
     */
    static class ItemProfitLossInfoViewHolder extends RecyclerView.ViewHolder {

        ItemCompareContractChartInfoBinding binding;

        ItemProfitLossInfoViewHolder(ItemCompareContractChartInfoBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    /**
     * Implemented by the host to react when the footer's expand/collapse area is tapped.
     */
    public interface ItemClickedListener {
        void onMoreClicked();
    }

    /**
     * Looks up the footer's views once, when the holder is created. During binding, llLegend and
     * tvDescription are shown one at a time depending on whether the list is empty.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;
        LinearLayout llLegend;

        TextView tvMore;
        RelativeLayout rlMore;
        ImageView imgMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            llLegend = (LinearLayout) itemView.findViewById(R.id.llLegend);

            tvMore = (TextView) itemView.findViewById(R.id.tvMore);
            rlMore = (RelativeLayout) itemView.findViewById(R.id.rlMore);
            imgMore = (ImageView) itemView.findViewById(R.id.imgMore);
        }
    }
}
