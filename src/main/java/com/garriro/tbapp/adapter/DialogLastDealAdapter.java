/*
 * Lists recent deals in a dialog, one ItemDialogLastDealBinding row per DealListsBean. Each row
 * shows the time, the price formatted with priceFormat, the volume and the deal type. Each row's
 * open interest is compared with the next item's, and the difference is shown and colored. setData
 * must supply the price format and the futures flag together with the list, because the volume
 * text depends on that flag.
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
import com.garriro.tbapp.databinding.ItemDialogLastDealBinding;
import com.garriro.tbapp.model.bean.DealListsBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class DialogLastDealAdapter extends RecyclerView.Adapter {
    private List<DealListsBean> mData;
    private int priceFormat;
    private boolean isFuture;

    /**
     * priceFormat and isFuture keep their defaults, 0 and false, until setData is called.
     */
    public DialogLastDealAdapter(List<DealListsBean> beans) {
        this.mData = beans;
        notifyDataSetChanged();
    }

    public void setData(List<DealListsBean> beans, int priceFormat, boolean isFuture) {
        this.mData = beans;
        this.priceFormat = priceFormat;
        this.isFuture = isFuture;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogLastDealBinding binding = ItemDialogLastDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DealItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealItemViewHolder) {
            DealItemViewHolder viewHolder = (DealItemViewHolder) holder;
            DealListsBean bean = mData.get(position);
            viewHolder.binding.tvTime.setText(DateUtils.getHourMinute(bean.getExchangeTickTime()));
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), priceFormat));
            viewHolder.binding.tvVol.setText(getVolStr(bean.getVolume()));
            viewHolder.binding.tvType.setText(bean.getFutureTypeStr());
            // Each row subtracts the open interest of the item after it. For example, 1500 against
            // 1450 shows "50" in red, while a zero or negative difference is shown in green. The
            // last row has no following item, so it shows "-" in the hint color.
            if (position < mData.size() - 1) {
                DealListsBean beanLast = mData.get(position + 1);
                long subStep = bean.getOpenInt() - beanLast.getOpenInt();
                if (subStep > 0) {
                    viewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    viewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    viewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    viewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                viewHolder.binding.tvVolChange.setText(String.valueOf(subStep));
            } else {
                viewHolder.binding.tvVolChange.setText("-");
                viewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                viewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            }
        } else {
            PatterInfoAdapter.FooterViewHolder footerHolder = (PatterInfoAdapter.FooterViewHolder) holder;
            String desc;
            if (mData.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
            } else if (mData.size() < 600) {
                desc = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(desc);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * For futures, volumes above 10000 are divided by 10000 and shown with two decimals and the
     * suffix 万, so 25000 gives "2.50 万". Smaller volumes are shown as they are. Otherwise, volumes
     * above 1000000 are divided by 1000000, so 2500000 gives "2.50 万". Smaller values are
     * integer-divided by 100, so 12345 gives "123".
     */
    private String getVolStr(long vol) {
        if (isFuture) {
            if (vol > 10000) {
                return String.format("%1.2f 万", vol * 1.0f / 10000);
            } else {
                return String.valueOf(vol);
            }
        } else {
            if (vol > 1000000) {
                return String.format("%1.2f 万", vol * 1.0f / 1000000);
            } else {
                return String.valueOf(vol / 100);
            }
        }
    }

    private class DealItemViewHolder extends RecyclerView.ViewHolder {

        ItemDialogLastDealBinding binding;

        public DealItemViewHolder(ItemDialogLastDealBinding bindingView) {
            super(bindingView.getRoot());
            binding = bindingView;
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
