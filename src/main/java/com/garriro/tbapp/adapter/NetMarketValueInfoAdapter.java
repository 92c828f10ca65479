/*
 * Ranks net market value entries with a footer row appended after them, drawing for each row one
 * bar for its total and one for its change, both scaled against the first entry's total. maxValue
 * and isLong are only set by setAccountList, so it must run before rows bind; isLong picks how a
 * change's sign is coloured and which legend label the footer shows. getItemViewType marks the
 * last position as the footer, and with an empty list only that footer shows, carrying an
 * empty-list message instead of the legend. Amounts are rendered in units of 万 (10^4) or 亿 (10^8).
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
import com.garriro.tbapp.databinding.ItemNetMarketValueBinding;
import com.garriro.tbapp.model.bean.NetMarketBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

public class NetMarketValueInfoAdapter extends RecyclerView.Adapter {
    private List<NetMarketBean> mData;
    /**
     * Scale for both bars, taken from the first entry, so the first row's total bar is 80dp and
     * any row with a larger total gets a longer bar.
     */
    private Long maxValue;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE=1;
    /**
     * True shows a positive change as an increase and labels the footer as net long; false treats
     * a negative change as the increase and labels it net short.
     */
    private boolean isLong;

    public NetMarketValueInfoAdapter(List<NetMarketBean> list) {
        mData = list;
    }

    public void setAccountList(List<NetMarketBean> list,boolean isLong) {
        mData = list;
        this.isLong=isLong;
        // Guards get(0); an empty list leaves maxValue at its previous value, which then only the
        // footer path is bound against.
        if (list.size()>0){
            maxValue=mData.get(0).getTotalMarket();
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type builds the footer.
        switch (viewType){
            case NORMAL_TYPE:
                ItemNetMarketValueBinding binding = ItemNetMarketValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NetMarketValueViewHolder(binding);

            case BOTTOM_TYPE:
            default:
                View viewFooter = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_legend_view, parent, false);
                return new FooterViewHolder(viewFooter);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NetMarketValueViewHolder){
            NetMarketBean bean = mData.get(position);
            NetMarketValueViewHolder viewHolder = (NetMarketValueViewHolder) holder;
            // Rank is 1-based, e.g. position 0 shows "1".
            viewHolder.binding.tvSort.setText(position + 1 + "");
            viewHolder.binding.tvName.setText(bean.getName());
            viewHolder.binding.tvTotalNum.setText(getTotalMarketString(bean.getTotalMarket()));

            // Bar width in dp is total * 80 / maxValue; e.g. a total of 5,000 against a max of
            // 20,000 gives 20dp. A zero max or a result under 1dp is clamped to 1dp so the bar
            // stays visible.
            ViewGroup.LayoutParams hold = viewHolder.binding.ViewHold.getLayoutParams();
            //最长80DP
            if (maxValue == 0 || bean.getTotalMarket()* 80f / maxValue < 1) {
                //小于1时给最小值
                hold.width = DensityUtils.dp2px(viewHolder.binding.ViewHold.getContext(), 1f);
            } else {
                hold.width = DensityUtils.dp2px(viewHolder.binding.ViewHold.getContext(), bean.getTotalMarket() * 80f / maxValue);
            }
            viewHolder.binding.ViewHold.setLayoutParams(hold);


            // Uses the absolute change against the same maxValue, so -3,000 against 20,000 gives
            // 12dp; the sign only decides the colour below.
            ViewGroup.LayoutParams holdChange = viewHolder.binding.ViewHoldChange.getLayoutParams();
            //最长80DP
            if (maxValue == 0 || Math.abs(bean.getChangeMarket())* 80f / maxValue < 1) {
                //小于1时给最小值
                holdChange.width = DensityUtils.dp2px(viewHolder.binding.ViewHold.getContext(), 1f);
            } else {
                holdChange.width = DensityUtils.dp2px(viewHolder.binding.ViewHold.getContext(), Math.abs(bean.getChangeMarket()) * 80f / maxValue);
            }
            viewHolder.binding.ViewHoldChange.setLayoutParams(holdChange);

            // Long mode: a rise shows "+" in red with the add bar colour, a fall shows green with
            // the reduce colour, and zero shows "0" in the hint colour without setting the bar
            // colour.
            if (isLong){
                if (bean.getChangeMarket() > 0) {
                    viewHolder.binding.tvNum.setText("+" + getTotalMarketString(bean.getChangeMarket()));
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    viewHolder.binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_add));
                } else if (bean.getChangeMarket() == 0) {
                    viewHolder.binding.tvNum.setText("0");
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNum.setText( getTotalMarketString(bean.getChangeMarket()));
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    viewHolder.binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_reduce));
                }
            }else {
                // Short mode inverts the sign: a negative change is shown as an increase through
                // getShortTotalMarketString, e.g. -50,000 becomes "+5.0 万", while a positive
                // change is printed as is in green.
                if (bean.getChangeMarket() < 0) {
                    viewHolder.binding.tvNum.setText("+" + getShortTotalMarketString(bean.getChangeMarket()));
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    viewHolder.binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_add));
                } else if (bean.getChangeMarket() == 0) {
                    viewHolder.binding.tvNum.setText("0");
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
                } else {
                    viewHolder.binding.tvNum.setText( getTotalMarketString(bean.getChangeMarket()));
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    viewHolder.binding.ViewHoldChange.setBackgroundColor(ResourceUtils.getColor(R.color.color_net_reduce));
                }

            }


            // The first three ranks get distinct badge backgrounds; every later rank shares the
            // fourth.
            if (position == 0) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if (position == 1) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if (position == 2) {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }
        }else {
            // Any holder that is not a data row is the footer.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // With no entries the legend is hidden and the empty-list text is shown in its place.
            if (mData.size() == 0) {
                footerViewHolder.tvDescription.setVisibility(View.VISIBLE);
                footerViewHolder.llLegend.setVisibility(View.GONE);
                String desc = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setText(desc);
            } else {
                footerViewHolder.tvDescription.setVisibility(View.GONE);
                footerViewHolder.llLegend.setVisibility(View.VISIBLE);
                if (isLong){
                    footerViewHolder.tvNetType.setText("净多市值");
                }else {
                    footerViewHolder.tvNetType.setText("净空市值");
                }
            }
        }

    }

    /**
     * Magnitudes above 10^8 use 亿, others 万, each with one decimal; e.g. 250,000,000 gives "2.5 亿"
     * and 123,456 gives "12.3 万". NaN gives "-".
     */
    private String getTotalMarketString(double raw) {
        if (Double.isNaN(raw)) {
            return "-";
        }
        String tempStr;
        if (Math.abs(raw) > 100000000) {
            tempStr = String.format("%1.1f 亿", raw / 100000000 * 1.0);
        } else {
            tempStr = String.format("%1.1f 万", raw / 10000 * 1.0);
        }
        return tempStr;
    }

    /**
     * Same scaling as getTotalMarketString but negated first, so a negative short change prints as
     * a positive figure, e.g. -120,000 gives "12.0 万".
     */
    private String getShortTotalMarketString(double raw) {
        if (Double.isNaN(raw)) {
            return "-";
        }
        String tempStr;
        if (Math.abs(raw) > 100000000) {
            tempStr = String.format("%1.1f 亿", raw *(-1)/ 100000000 * 1.0);
        } else {
            tempStr = String.format("%1.1f 万", raw *(-1)/ 10000 * 1.0);
        }
        return tempStr;
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data for the footer, so the count is at least 1.
        return mData.size()+1;
    }

    /**
     * With 3 entries the count is 4, so position 3 is BOTTOM_TYPE and positions 0–2 are rows.
     */
    @Override
    public int getItemViewType(int position) {
        // 如果是最后一个，返回底部类型
        if (position+1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class NetMarketValueViewHolder extends RecyclerView.ViewHolder {
        ItemNetMarketValueBinding binding;

        NetMarketValueViewHolder(@NonNull ItemNetMarketValueBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        LinearLayout llLegend;
        TextView tvNetType;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
            llLegend = itemView.findViewById(R.id.llLegend);
            tvNetType = itemView.findViewById(R.id.tvNetValue);
        }
    }
}
