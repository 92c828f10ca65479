/*
 * Renders a ranked list of VipPositionBean rows with a single footer row after them. Each ranked
 * row shows a name, a long volume and change, and a short volume and change. Bars are sized
 * against the long and short maxima supplied by setLongShortList, and change values are coloured
 * by sign. The footer shows an empty-list message or a legend with an expand/collapse control
 * whose state depends on how many rows are loaded. Taps on that control only call
 * ItemClickedListener.onMoreClicked; new data has to come back through setLongShortList.
 */
package com.garriro.tbapp.adapter;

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
import com.garriro.tbapp.databinding.ItemRankingLongShortBinding;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

public class RankingLongShortAdapter extends RecyclerView.Adapter {
    /**
     * View types returned by getItemViewType: the last position is always the footer and every
     * earlier position is a data row.
     */
    private static final int BOTTOM_TYPE = 1;
    private static final int NORMAL_TYPE = 0;
    private List<VipPositionBean> mData;

    /**
     * Denominators for bar widths, so a row whose volume equals the maximum gets a 70 dp bar. Only
     * setLongShortList assigns them; the constructor leaves them at 0.
     */
    private long maxLong;
    private long maxShort;
    private ItemClickedListener listener;

    public RankingLongShortAdapter(List<VipPositionBean> list, ItemClickedListener listener) {

        mData = list;
        this.listener = listener;
    }

    /**
     * Replaces the rows and both scale maxima together and rebinds everything, so bar widths and
     * row data always come from the same call.
     */
    public void setLongShortList(List<VipPositionBean> list, long longMax, long shortMax) {
        mData = list;
        maxLong = longMax;
        maxShort = shortMax;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than NORMAL_TYPE, not just BOTTOM_TYPE, inflates the footer layout.
        switch (viewType) {
            case NORMAL_TYPE:
                ItemRankingLongShortBinding binding = ItemRankingLongShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemLongShortInfoViewHolder(binding);
            case BOTTOM_TYPE:
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_long_short_legend_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemLongShortInfoViewHolder) {
            VipPositionBean bean = mData.get(position);
            ItemLongShortInfoViewHolder viewHolder = (ItemLongShortInfoViewHolder) holder;
            viewHolder.binding.tvName.setText(bean.getName());
            // Appending "" turns the numeric values into strings for setText.
            viewHolder.binding.tvLongVolume.setText(bean.getValue1() + "");
            viewHolder.binding.tvLongChange.setText(bean.getValue2() + "");
            viewHolder.binding.tvShortVolume.setText(bean.getValue3() + "");
            viewHolder.binding.tvShortChange.setText(bean.getValue4() + "");
            // Change colour follows the sign of the change: positive uses text_red, zero uses the
            // hint colour, and negative uses text_green. The same rule is applied to the short
            // change below.
            if (bean.getValue2() > 0) {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getValue2() == 0) {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                viewHolder.binding.tvLongChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (bean.getValue4() > 0) {
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getValue4() == 0) {
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            } else {
                viewHolder.binding.tvShortChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // The long side is drawn only when the long volume is positive. Otherwise its texts
            // and bars are hidden, as in the else branch below.
            if (bean.getValue1() > 0) {
                viewHolder.binding.tvLongVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvLongChange.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewLong.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams longHold =  viewHolder.binding.ViewLong.getLayoutParams();
                // The width is volume × 70 / maxLong in dp, with a floor of 3 dp so small holdings
                // stay visible. For example, with maxLong 10000, a volume of 5000 gives 35 dp,
                // while 200 gives 1.4, which is raised to 3.
                if (bean.getValue1() * 70.0f / maxLong < 3) {
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3);
                } else {
                    longHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), bean.getValue1() * 70.0f / maxLong);
                }
                viewHolder.binding.ViewLong.setLayoutParams(longHold);

                // Only one change bar is shown: the add bar for an increase, the reduce bar sized
                // by the absolute change for a decrease. Both use the same 70 dp scale and 3 dp
                // floor as the volume bar.
                if (bean.getValue2() > 0) {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                    ViewGroup.LayoutParams longChangeHold =  viewHolder.binding.ViewLongAdd.getLayoutParams();
                    if (Math.abs(bean.getValue2()) * 70.0f / maxLong < 3) {
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), 3);
                    } else {
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLong.getContext(), bean.getValue2() * 70.0f / maxLong);
                    }
                    viewHolder.binding.ViewLongAdd.setLayoutParams(longChangeHold);

                } else if (bean.getValue2() == 0){
                    // With no change, the add bar stays INVISIBLE and keeps its layout space,
                    // while the reduce bar is GONE.
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewLongReduce.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams longChangeHold = viewHolder.binding.ViewLongReduce.getLayoutParams();
                    if (Math.abs(bean.getValue2()) * 70.0f / maxLong < 3) {
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(), 3);
                    } else {
                        longChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewLongReduce.getContext(), Math.abs(bean.getValue2()) * 70.0f / maxLong);
                    }
                    viewHolder.binding.ViewLongReduce.setLayoutParams(longChangeHold);
                }
            } else {
                // INVISIBLE rather than GONE for the texts and main bar keeps the row's column
                // layout unchanged when a member has no long position.
                viewHolder.binding.tvLongVolume.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvLongChange.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLong.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewLongReduce.setVisibility(View.GONE);
            }

            // The short side mirrors the long side, using value3 and value4 and scaling against
            // maxShort instead of maxLong.
            if (bean.getValue3() > 0) {
                viewHolder.binding.tvShortVolume.setVisibility(View.VISIBLE);
                viewHolder.binding.tvShortChange.setVisibility(View.VISIBLE);
                viewHolder.binding.ViewShort.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams shortHold =  viewHolder.binding.ViewShort.getLayoutParams();
                if (bean.getValue3() * 70.0f / maxShort < 3) {
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3);
                } else {
                    shortHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), bean.getValue3() * 70.0f / maxShort);
                }
                viewHolder.binding.ViewShort.setLayoutParams(shortHold);

                if (bean.getValue4() > 0) {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.VISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                    ViewGroup.LayoutParams shortChangeHold =  viewHolder.binding.ViewShortAdd.getLayoutParams();
                    if (Math.abs(bean.getValue4()) * 70.0f / maxShort < 3) {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), 3);
                    } else {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShort.getContext(), Math.abs(bean.getValue4()) * 70.0f / maxShort);
                    }
                    viewHolder.binding.ViewShortAdd.setLayoutParams(shortChangeHold);
                } else if (bean.getValue4() == 0){
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                    viewHolder.binding.ViewShortReduce.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams shortChangeHold =  viewHolder.binding.ViewShortReduce.getLayoutParams();
                    if (Math.abs(bean.getValue4()) * 70.0f / maxShort < 3) {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(), 3);
                    } else {
                        shortChangeHold.width = DensityUtils.dp2px(viewHolder.binding.ViewShortReduce.getContext(), Math.abs(bean.getValue4()) * 70.0f / maxShort);
                    }
                    viewHolder.binding.ViewShortReduce.setLayoutParams(shortChangeHold);
                }
            } else {
                viewHolder.binding.ViewShort.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortAdd.setVisibility(View.INVISIBLE);
                viewHolder.binding.ViewShortReduce.setVisibility(View.GONE);
                viewHolder.binding.tvShortVolume.setVisibility(View.INVISIBLE);
                viewHolder.binding.tvShortChange.setVisibility(View.INVISIBLE);
            }

            // The rank shown is position + 1. The first three ranks each get their own background
            // drawable, and every later rank shares a fourth.
            viewHolder.binding.tvSort.setText((position+1) + "");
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
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // With no rows, the single footer is the only item. It shows the list_item_empty
            // string in place of the legend.
            if (mData.size() == 0) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.llLegend.setVisibility(View.GONE);
                String desc = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setText(desc);
            } else {
                viewHolder.tvDescription.setVisibility(View.GONE);
                viewHolder.llLegend.setVisibility(View.VISIBLE);
                // The row count signals the expand state: fewer than 10 hides the control, exactly
                // 10 shows 展开 with a down icon, and more than 10 shows 收起 with an up icon.
                if (mData.size() < 10) {
                    viewHolder.rlMore.setVisibility(View.GONE);
                } else if (mData.size() == 10) {
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("展开");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                } else {
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setText("收起");
                    viewHolder.imgMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                }
                // The adapter does not change its own data on tap. It only reports the tap, and
                // the host is expected to call setLongShortList with the new list.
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
     * 按亿或万格式化数值
     */
    private String getTotalMarketString(double totalMarket) {
        String info = null;
        // The cutoff is strictly greater than 100,000,000 in absolute value. For example,
        // 250,000,000 gives "2.5 亿" and 35,000 gives "3.5 万", while exactly 100,000,000 falls to
        // the second branch and gives "10000.0 万".
        if (Math.abs(totalMarket) > 10000 * 10000) {
            info = String.format("%1.1f 亿", totalMarket / (10000 * 10000) * 1.0);
        } else {
            info = String.format("%1.1f 万", totalMarket / 10000 * 1.0);
        }
        return info;
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer, so an empty list still yields one item.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equals size − 1 + 1 only for the final slot, which marks the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class ItemLongShortInfoViewHolder extends RecyclerView.ViewHolder {
        ItemRankingLongShortBinding binding;

        ItemLongShortInfoViewHolder(ItemRankingLongShortBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Looks up the footer's views once by id when the holder is created. onBindViewHolder then
     * only toggles their visibility and content.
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

    /**
     * Receives taps on the footer's expand/collapse control.
     */
    public interface ItemClickedListener{
        void onMoreClicked();
    }
}
