/*
 * Displays PatterEntrustDataBean records through a view-binding layout, one row per bean with no
 * header or footer. Binding formats times with DateUtils, fills texts through TBTextUtils defaults
 * and rounds the average fill price to two places. It also colours the state, direction and
 * open/close fields by matching the bean's text. setPatterEntrustData replaces the list held by
 * reference and redraws all rows.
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
import com.garriro.tbapp.databinding.ItemPatterEntrustLayoutBinding;
import com.garriro.tbapp.model.bean.PatterEntrustDataBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class PatterEntrustAdapter extends RecyclerView.Adapter {

    private List<PatterEntrustDataBean> beans;

    public PatterEntrustAdapter(List<PatterEntrustDataBean> data) {
        beans = data;
    }

    /**
     * Replaces the whole list; getItemCount reads its size, so it must be non-null.
     */
    public void setPatterEntrustData(List<PatterEntrustDataBean> data) {
        beans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The generated binding inflates item_patter_entrust_layout and exposes its views as
        // fields, so the holder needs no findViewById calls.
        ItemPatterEntrustLayoutBinding binding = ItemPatterEntrustLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PatterEntrustViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PatterEntrustViewHolder vh = (PatterEntrustViewHolder) viewHolder;
        final PatterEntrustDataBean entrustBean = beans.get(position);
        vh.binding.tvTime.setText(DateUtils.getFormatDate(entrustBean.getCreateDateTimett()));
        vh.binding.tvCode.setText(TBTextUtils.getTextWithDefault(entrustBean.getCode()));
        vh.binding.tvState.setText(TBTextUtils.getTextWithDefault(entrustBean.getStatus()));
        // Only an exact match of this status text gets the ma5 colour; every other status gets
        // ma10.
        if (entrustBean.getStatus().equals("完全成交")) {
            vh.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.ma5));
        } else {
            vh.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.ma10));
        }
        vh.binding.tvDealTime.setText(DateUtils.getFormatDate(entrustBean.getLastSuccessDateTimett()));
        // Concatenating with "" turns the numeric quantity into its decimal text.
        vh.binding.tvDealCount.setText(entrustBean.getSuccessQuantity() + "");
        // Rounds half up to two places, and toPlainString avoids exponent form: an average of
        // 7.125 shows as 7.13, and 3 shows as 3.00.
        vh.binding.tvDealPrice.setText(new BigDecimal(entrustBean.getSuccessAvgPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        vh.binding.tvDirection.setText(TBTextUtils.getTextWithDefault(entrustBean.getDirect()));
        // Red if the direction text contains this character anywhere, green for any other
        // direction.
        if (entrustBean.getDirect().contains("买")) {
            vh.binding.tvDirection.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            vh.binding.tvDirection.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        vh.binding.tvInfo.setText(TBTextUtils.getTextWithDefault(entrustBean.getRemark()));
        vh.binding.tvNumber.setText(entrustBean.getQuantity() + "");
        // The flag is shown as is, without the default text used for the other fields.
        vh.binding.tvOpenClose.setText(entrustBean.getFlag());
        // The same substring rule applies here: text containing the checked word is red, anything
        // else green.
        if (entrustBean.getFlag().contains("开仓")) {
            vh.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            vh.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        vh.binding.tvPrice.setText(entrustBean.getPrice() + "");
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class PatterEntrustViewHolder extends RecyclerView.ViewHolder {

        ItemPatterEntrustLayoutBinding binding;

        PatterEntrustViewHolder(ItemPatterEntrustLayoutBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }

    /**
     * Holder for a single description line found by the id tv_description.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
