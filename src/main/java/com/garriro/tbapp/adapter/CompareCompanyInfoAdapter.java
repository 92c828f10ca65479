/*
 * Ranks companies by net position for a contract and adds one footer row after the data.
 * getItemCount reports the list size plus one, getItemViewType marks the last position as the
 * footer, and onCreateViewHolder and onBindViewHolder branch on that type. Data rows show rank,
 * contract, company, net total and its change. The change is coloured by the isLong mode, which
 * setCompareDataList sets together with the list. The footer text says whether the list is empty
 * or fully shown.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemCompareCompanyInfoBinding;
import com.garriro.tbapp.model.bean.CompareBean;

import java.util.List;

/**
 * 类的用途：比较公司信息
 */

public class CompareCompanyInfoAdapter extends RecyclerView.Adapter {

    /**
     * Chooses the colour rule for the change column. The constructor leaves it unset, so it is
     * false until setCompareDataList is first called.
     */
    private boolean isLong;
    private List<CompareBean> mData;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public CompareCompanyInfoAdapter(List<CompareBean> list){
        this.mData = list;
    }

    public void setCompareDataList(List<CompareBean> list, boolean isLong){
        mData = list;
        this.isLong = isLong;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemCompareCompanyInfoBinding binding = ItemCompareCompanyInfoBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemCompareInfoViewHolder(binding);
            default:
                // Any view type other than NORMAL_TYPE gets the footer layout; getItemViewType
                // produces only BOTTOM_TYPE besides it.
                return new FooterViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemCompareInfoViewHolder) {
            CompareBean bean = mData.get(position);
            ItemCompareInfoViewHolder viewHolder = (ItemCompareInfoViewHolder) holder;

            // Even and odd positions alternate between two background selectors, which gives
            // striped rows.
            if(position % 2 == 0) {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
            } else {
                viewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
            }
            // The rank is the zero-based position plus one, so the first row reads 1.
            viewHolder.binding.tvSort.setText(position + 1 + "");
            viewHolder.binding.tvContractName.setText(bean.getCodeName());
            viewHolder.binding.tvCompanyName.setText(bean.getName());
            viewHolder.binding.tvTotalNum.setText(getTotalMarketString(bean.getNetLong()));
            viewHolder.binding.tvNum.setText(getTotalMarketString(bean.getNetLongChange()));

            // In long mode a rising net change is red and a falling one green; in the other mode
            // the colours swap, so a fall is red. A zero change uses the hint colour in both
            // modes.
            if(this.isLong) {
                if(bean.getNetLongChange() > 0){
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if(bean.getNetLongChange() == 0) {
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                } else {
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                if(bean.getNetLongChange() < 0){
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if(bean.getNetLongChange() == 0) {
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                } else {
                    viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            }

            // The top three ranks each get their own badge background and every later rank shares
            // a fourth. Setting it on every bind also resets recycled holders.
            if(position == 0){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
            } else if(position == 1){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
            } else if(position == 2){
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
            } else {
                viewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
            }

        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String desc;
            // With an empty list the footer is the only row and shows the empty message; otherwise
            // it shows the no-more message.
            if (mData.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(desc);
        }
    }

    /**
     * Formats a volume with one decimal, in units of 亿 when its magnitude is above 100,000,000 and
     * in 万 otherwise. So 250,000,000 gives "2.5 亿", -12,345 gives "-1.2 万", exactly 100,000,000
     * stays in 万 as "10000.0 万", and NaN gives "-".
     */
    private String getTotalMarketString(double totalMarket) {
        String info;
        if (Double.isNaN(totalMarket)) {
            return "-";
        }

        if (Math.abs(totalMarket) > 100000000) {
            info = String.format("%1.1f 亿", totalMarket / 100000000.0 * 1);
            return info;
        }

        info = String.format("%1.1f 万", totalMarket / 10000.0 * 1);
        return info;
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index mData.size(): with 3 items, positions 0 to 2 are data rows and
        // position 3 is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }

        return NORMAL_TYPE;
    }

    static class ItemCompareInfoViewHolder extends RecyclerView.ViewHolder {

        ItemCompareCompanyInfoBinding binding;
        ItemCompareInfoViewHolder(ItemCompareCompanyInfoBinding view) {
            super(view.getRoot());
            binding = view;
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
