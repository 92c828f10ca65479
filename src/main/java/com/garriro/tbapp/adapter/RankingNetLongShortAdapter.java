/*
 * Fills a ranking list where each entry shows a name, a rank badge, a position amount and its
 * change. Each entry also gets a horizontal bar on either the long or the short side, with its
 * width scaled against the first entry's value. A caller hands in rows through setLongShortList,
 * which also picks that scale. getItemCount and getItemViewType then add one footer row after the
 * data rows, and onBindViewHolder fills either a data row or that footer. The footer shows an
 * empty-list message, or a legend plus an expand/collapse control whose taps go to the
 * ItemClickedListener; the adapter itself never changes the rows on that tap.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemRankingNetLongShortBinding;
import com.garriro.tbapp.model.bean.NetVipPositionBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * Description 持仓龙虎榜
 */

public class RankingNetLongShortAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read on every bind, so edits the caller makes to this list appear only
     * after the RecyclerView is told to redraw, which setLongShortList does.
     */
    private List<NetVipPositionBean> mData;
    /**
     * Called when the footer's more row is tapped; the adapter does nothing else on that tap.
     */
    private ItemClickedListener listener;
    public RankingNetLongShortAdapter(List<NetVipPositionBean> list, ItemClickedListener listener) {
        mData = list;
        this.listener = listener;
    }

    /**
     * Scale for every bar in the list: the first entry's value, so that entry maps to the full 70
     * dp width. It is set only when setLongShortList gets a non-empty list; an empty list leaves
     * the previous value in place.
     */
    private long maxLong;

    /**
     * Replaces the rows, takes the first entry as the bar scale and redraws all rows, including
     * the footer. Example: a first value of 100,000 makes an entry of 50,000 draw 35 dp wide.
     */
    public void setLongShortList(List<NetVipPositionBean> list) {
        mData = list;
        if(list.size() > 0){
            maxLong = list.get(0).getValue();
        }
        notifyDataSetChanged();
    }

    /**
     * View types returned by getItemViewType: data rows use NORMAL_TYPE and the single trailing
     * footer uses BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than NORMAL_TYPE falls through to the footer layout.
        switch (viewType) {
            case NORMAL_TYPE:
                ItemRankingNetLongShortBinding binding = ItemRankingNetLongShortBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ItemNetLongShortInfoViewHolder(binding);
                break;
            case BOTTOM_TYPE:
            default:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer_net_long_short_legend_view, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Callback for taps on the footer's expand/collapse row.
     */
    public interface ItemClickedListener {
        void onMoreClicked();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderBase, final int position) {
        // Data rows and the footer share one bind path, and the holder class, set by
        // onCreateViewHolder from the view type, decides which half runs. Data positions equal
        // list indexes because the footer always comes last.
        if (viewHolderBase instanceof ItemNetLongShortInfoViewHolder) {
            final NetVipPositionBean bean = mData.get(position);
            ItemNetLongShortInfoViewHolder viewHolder = (ItemNetLongShortInfoViewHolder) viewHolderBase;
            viewHolder.binding.tvName.setText(bean.getName());
            viewHolder.binding.tvLongVolume.setText(getTotalMarketString(bean.getValue()));
            viewHolder.binding.tvLongChange.setText(getTotalMarketString(bean.getValueChange()));
            viewHolder.binding.tvShortVolume.setText(getTotalMarketString(bean.getValue()));
            viewHolder.binding.tvShortChange.setText(getTotalMarketString(bean.getValueChange()));

            // Change text colour follows the sign of the change: red above zero, the hint colour
            // at zero and green below. Both change views are coloured, so whichever one is shown
            // is correct.
            if (bean.getValueChange() > 0) {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getValueChange() == 0) {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            // Recycled holders keep their earlier visibility, so the bars and texts of both sides
            // are reset here first. The side-specific block below then adjusts the add and reduce
            // bars by the sign of the change. INVISIBLE keeps a view's space in the layout, while
            // GONE removes it.
            if (bean.isLong()) {
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvLongVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortVolume.setVisibility(View.GONE);
                viewHolder.binding.tvShortChange.setVisibility(View.GONE);
            } else {
                viewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortChange.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongVolume.setVisibility(View.GONE);
                viewHolder.binding.tvLongChange.setVisibility(View.GONE);
            }

            // Bar width is value * 70 / maxLong dp with a 3 dp floor, so very small values stay
            // visible. Example: with maxLong 100,000, a value of 2,000 gives 1.4 dp, which is
            // raised to 3 dp, and a value of 60,000 gives 42 dp.
            if(bean.isLong()){
                ViewGroup.LayoutParams longHold = viewHolder.binding.ViewLong.getLayoutParams();
                //单边最大值70dp
                if(bean.getValue() * 70F / maxLong < 3F){
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3F);
                }else {
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),
                            bean.getValue() * 70F / maxLong);
                }

                // Setting the params back is what makes the new width get laid out.
                viewHolder.binding.ViewLong.setLayoutParams(longHold);

                // A rise shows the add bar, sized from the change, and removes the reduce bar, so
                // only one change bar appears.
                if(bean.getValueChange() > 0){
                    viewHolder.binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams longChangeHold = viewHolder.binding.ViewLongAdd.getLayoutParams();

                    //当加仓<3dp时，加仓展示为3dp
                    if(bean.getValueChange() * 70F / maxLong < 3F){
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3F);
                    }else {

                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),
                                bean.getValueChange() * 70F / maxLong);
                    }
                    viewHolder.binding.ViewLongAdd.setLayoutParams(longChangeHold);

                }else if (bean.getValueChange() == 0){
                    // No change: the add bar is hidden but keeps its space, and the reduce bar is
                    // removed.
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                }else {
                    // A drop shows the reduce bar, sized from the absolute change with the same 3
                    // dp floor. Example: a change of -10,000 against maxLong 100,000 gives 7 dp.
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams longChangeHold = viewHolder.binding.ViewLongReduce.getLayoutParams();

                    //当减仓<3dp时，减仓展示为3dp
                    if(Math.abs(bean.getValueChange()) * 70F / maxLong < 3F){
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(), 3F);
                    }else {
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(),
                                Math.abs(bean.getValueChange()) * 70F / maxLong);
                    }
                    viewHolder.binding.ViewLongReduce.setLayoutParams(longChangeHold);
                }

            }else {

                // The short side uses the same 70 dp scale and the same maxLong as the long side,
                // so bar lengths on both sides are compared against one reference.
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams shortHold = viewHolder.binding.ViewShort.getLayoutParams();
                //当持仓<3dp时，持仓展示为3dp
                if(bean.getValue() * 70F / maxLong < 3F){
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3F);
                }else {
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),
                            bean.getValue() * 70F / maxLong);
                }
                viewHolder.binding.ViewShort.setLayoutParams(shortHold);



                // Same add / none / reduce choice as on the long side, applied to the short side's
                // change bars.
                if(bean.getValueChange() > 0){
                    viewHolder.binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);

                    ViewGroup.LayoutParams shortChangeHold = viewHolder.binding.ViewShortAdd.getLayoutParams();

                    //当加仓<3dp时，加仓展示为3dp
                    if(Math.abs(bean.getValueChange()) * 70F / maxLong < 3F){
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3F);
                    }else {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),
                                Math.abs(bean.getValueChange()) * 70F / maxLong);
                    }
                    viewHolder.binding.ViewShortAdd.setLayoutParams(shortChangeHold);

                }else if (bean.getValueChange() == 0){
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                }else {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams shortChangeHold = viewHolder.binding.ViewShortReduce.getLayoutParams();

                    //当减仓<3dp时，减仓展示为3dp
                    if(Math.abs(bean.getValueChange()) * 70F / maxLong < 3F){
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(), 3F);
                    }else {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(),
                                Math.abs(bean.getValueChange()) * 70F / maxLong);
                    }
                    viewHolder.binding.ViewShortReduce.setLayoutParams(shortChangeHold);
                }
            }

            // The rank label is one-based: position 0 shows 1.
            viewHolder.binding.tvSort.setText((position+1)+"");
            // The top three positions get their own badge backgrounds, and every later rank shares
            // the fourth.
            if(position == 0){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            }else if(position == 1){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            }else if(position == 2){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            }else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }



        } else {
            // Footer branch, reached only for the last position.
            final FooterViewHolder viewHolder = (FooterViewHolder) viewHolderBase;
            // For an empty list, the empty-text message replaces the legend.
            if ((mData.size() == 0)) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.llLegend.setVisibility(View.GONE);
                String desc = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setText(desc);
            } else {
                viewHolder.tvDescription.setVisibility(View.GONE);
                viewHolder.llLegend.setVisibility(View.VISIBLE);
                // The row count alone picks the more control. Under 10 rows it is hidden, exactly
                // 10 shows 展开 with a down arrow, and more than 10 shows 收起 with an up arrow. The
                // expanded or collapsed look therefore follows how many rows the caller passes.
                if(mData.size() < 10){
                    viewHolder.rlMore.setVisibility(View.GONE);
                }else if(mData.size() == 10){
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("展开");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                }else {
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("收起");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }
                // A fresh click listener is set on every footer bind, and it only forwards the
                // tap.
                viewHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMoreClicked();
                    }
                });
            }
        }
    }

    /**
     * Formats an amount with one decimal place, in 亿 units when its absolute value exceeds
     * 100,000,000 and in 万 units otherwise. Example: 250,000,000 gives 2.5 亿, 35,000 gives 3.5 万,
     * and exactly 100,000,000 stays in 万 as 10000.0 万. The sign is kept, so -35,000 gives -3.5 万.
     */
    private String getTotalMarketString(double totalMarket) {
        String info;
        if (Math.abs(totalMarket) > 100000000) {
            info = String.format("%1.1f 亿", totalMarket / 100000000 * 1.0);
        } else {
            info = String.format("%1.1f 万", totalMarket / 10000 * 1.0);
        }
        return info;
    }

    @Override
    public int getItemCount() {
        // One more than the data size to make room for the footer, so an empty list still shows
        // one footer row.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = NORMAL_TYPE;
        // The last position is the footer; for an empty list that is position 0.
        if (position + 1 == getItemCount()) {
            viewType =  BOTTOM_TYPE;
        }
        return viewType;
    }

    /**
     * Holds the generated view binding for a data row, so bind can reach each view by field.
     */
    static class ItemNetLongShortInfoViewHolder extends RecyclerView.ViewHolder {

        ItemRankingNetLongShortBinding binding;

        ItemNetLongShortInfoViewHolder(ItemRankingNetLongShortBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


    /**
     * Looks up the footer views once, at creation, so later binds reuse them.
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
