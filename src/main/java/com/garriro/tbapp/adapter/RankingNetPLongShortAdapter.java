/*
 * Fills a ranking list where each entry shows a name, a rank badge, a bar and a percentage share
 * on either the long or the short side. The five-argument setLongShortList supplies the rows
 * together with separate bar scales and totals for the two sides. The one-argument form swaps only
 * the rows and keeps the previous scales and totals. getItemCount and getItemViewType add one
 * footer after the data rows, and onBindViewHolder fills either a data row or that footer, whose
 * expand/collapse control forwards taps to the ItemClickedListener.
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
import com.garriro.tbapp.databinding.ItemRankingNetPLongShortBinding;
import com.garriro.tbapp.model.bean.NetVipPositionBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * Description 持仓龙虎榜（净卖多占比）
 */

public class RankingNetPLongShortAdapter extends RecyclerView.Adapter {
    private List<NetVipPositionBean> mData;
    private ItemClickedListener listener;
    public RankingNetPLongShortAdapter(List<NetVipPositionBean> list, ItemClickedListener listener) {
        mData = list;
        this.listener = listener;
    }

    /**
     * Bar scales for each side: an entry equal to maxLong or maxShort draws the full 90 dp bar.
     * Both keep their last values until the five-argument setter runs again.
     */
    private long maxLong;
    private long maxShort;
    /**
     * Denominators for each side's percentage text.
     */
    private long totalLong;
    private long totalShort;

    /**
     * Stores the rows and all four scale values, then redraws every row and the footer.
     */
    public void setLongShortList(List<NetVipPositionBean> list,long maxLong,
                                 long maxShort,long totalLong,long totalShort) {
        mData = list;
        this.maxLong = maxLong;
        this.maxShort = maxShort;
        this.totalLong = totalLong;
        this.totalShort = totalShort;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the rows; bar widths and percentages keep using the scales and totals from the
     * last five-argument call.
     */
    public void setLongShortList(List<NetVipPositionBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * View types: data rows use NORMAL_TYPE and the one trailing footer uses BOTTOM_TYPE.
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
                ItemRankingNetPLongShortBinding binding = ItemRankingNetPLongShortBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ItemNetLongShortInfoViewHolder(binding);
                break;
            case BOTTOM_TYPE:
            default:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer_net_p_long_short_legend_view, parent, false));
                break;
        }
        return viewHolder;
    }

    public interface ItemClickedListener {
        void onMoreClicked();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderBase, final int position) {
        // The holder class, picked from the view type, decides whether a data row or the footer is
        // bound. Data positions equal list indexes because the footer comes last.
        if (viewHolderBase instanceof ItemNetLongShortInfoViewHolder) {
            final NetVipPositionBean bean = mData.get(position);
            ItemNetLongShortInfoViewHolder viewHolder = (ItemNetLongShortInfoViewHolder) viewHolderBase;
            viewHolder.binding.tvName.setText(bean.getName());
            // Recycled holders keep their earlier state, so both sides' bar and text visibility is
            // set on every bind. INVISIBLE keeps the hidden side's space in the layout.
            if(bean.isLong()){
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvLongP.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortP.setVisibility(View.INVISIBLE);

                ViewGroup.LayoutParams longHold = viewHolder.binding.ViewLong.getLayoutParams();
                // Width is value * 90 / maxLong dp with a 1 dp floor. Example: with maxLong
                // 50,000, a value of 20,000 gives 36 dp, and a value of 300 gives 0.54 dp, which
                // is raised to 1 dp.
                if(bean.getValue() * 90F / maxLong < 1F){
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 1F);
                }else {
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(),
                            bean.getValue() * 90F / maxLong);
                }
                viewHolder.binding.ViewLong.setLayoutParams(longHold);
                // Share of the long total, with one decimal place: a value of 3,000 out of
                // totalLong 12,000 gives 25.0%. The hidden short text is set to 0.
                viewHolder.binding.tvLongP.setText(String.format("%1.1f",bean.getValue() * 1F / totalLong * 100.0) + "%");
                viewHolder.binding.tvShortP.setText("0");
            }else {

                viewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongP.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvShortP.setVisibility(View.VISIBLE);

                // The short side uses maxShort and totalShort, so its bars and shares are scaled
                // separately from the long side. It keeps the same 1 dp floor.
                ViewGroup.LayoutParams shortHold = viewHolder.binding.ViewShort.getLayoutParams();
                //当持仓<1dp时，持仓展示为1dp
                if(bean.getValue() * 90F / maxShort < 1F){
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 1F);
                }else {
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(),
                            bean.getValue() * 90F / maxShort);
                }
                viewHolder.binding.ViewShort.setLayoutParams(shortHold);
                viewHolder.binding.tvLongP.setText("0");
                // Share of the short total, for example 1,500 out of totalShort 6,000 gives 25.0%.
                // The hidden long text is set to 0.
                viewHolder.binding.tvShortP.setText(String.format("%1.1f",bean.getValue() * 1F / totalShort * 100.0) + "%");

            }


            // One-based rank; the top three positions get their own badge backgrounds, and the
            // rest share the fourth.
            viewHolder.binding.tvSort.setText((position+1)+"");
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
            // For an empty list, the empty message replaces the legend.
            if ((mData.size() == 0)) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.llLegend.setVisibility(View.GONE);
                String desc = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setText(desc);
            } else {
                viewHolder.tvDescription.setVisibility(View.GONE);
                viewHolder.llLegend.setVisibility(View.VISIBLE);
                // The row count alone picks the more control: under 10 rows hides it, exactly 10
                // shows 展开 with a down arrow, and above 10 shows 收起 with an up arrow.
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
                // Set on every footer bind; it only forwards the tap, and the rows change only
                // through setLongShortList.
                viewHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMoreClicked();
                    }
                });
            }
        }
    }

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
        // Data rows plus one footer, so an empty list still shows the footer.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = NORMAL_TYPE;
        // The last position is the footer.
        if (position + 1 == getItemCount()) {
            viewType =  BOTTOM_TYPE;
        }
        return viewType;
    }

    /**
     * Keeps the generated binding so bind can reach each row view directly.
     */
    static class ItemNetLongShortInfoViewHolder extends RecyclerView.ViewHolder {

        ItemRankingNetPLongShortBinding binding;

        ItemNetLongShortInfoViewHolder(ItemRankingNetPLongShortBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


    /**
     * Looks up the footer views once, when the holder is created.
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
            imgMore = itemView.findViewById(R.id.imgMore);
        }
    }
}
