/*
 * Shows fill records: side with offset, price, volume, exchange time, account, fill id, hedge
 * label, order id and source. The list is swapped through setDealData, which rebinds all rows. A
 * single tap on a row calls onDoubleClicked on the listener from setItemDoubleClickListener, and
 * the adapter does no double-tap detection of its own. That listener is called unchecked, so it
 * must be set before rows are shown.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemDealDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class TbDealDataAdapter extends RecyclerView.Adapter {
    private List<TbQuantDealBean> mData;
    /**
     * Stays null until setItemDoubleClickListener is called.
     */
    private ItemDoubleClickListener doubleListener;

    public TbDealDataAdapter(List<TbQuantDealBean> capitalDataBeans) {
        this.mData = capitalDataBeans;
    }

    public void setDealData(List<TbQuantDealBean> capitalDatas) {
        this.mData = capitalDatas;
        notifyDataSetChanged();
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        doubleListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDealDataLayoutBinding view = ItemDealDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DealViewHolder orderViewHolder = (DealViewHolder) holder;
        TbQuantDealBean orderBean = mData.get(position);
        orderViewHolder.binding.tvSide.setText(orderBean.getSideString() + orderBean.getComnoffsetString());
        orderViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
        orderViewHolder.binding.tvVolume.setText(String.valueOf(orderBean.getVolume()));
        // The exchange timestamp goes to the formatter as is, with no seconds-to-milliseconds
        // scaling, unlike the plan times in TbConditionDataAdapter.
        orderViewHolder.binding.tvExchTimestamp.setText(DateUtils.doLong2String(orderBean.getExchTimestamp(), "MM/dd HH:mm:ss"));
        orderViewHolder.binding.tvUser.setText(orderBean.getUserCode());
        // Ids and source are set as returned; TextView shows a null String as empty text.
        orderViewHolder.binding.tvFillId.setText(orderBean.getFillId());
        orderViewHolder.binding.tvTjtb.setText(orderBean.getHedgeStr());
        orderViewHolder.binding.tvLocalId.setText(orderBean.getOrderId());
        orderViewHolder.binding.tvSource.setText(orderBean.getSource());
        orderViewHolder.itemView.setOnClickListener(v -> {
            doubleListener.onDoubleClicked(orderBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Wraps the deal row binding so bind can set each column through a field.
     */
    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemDealDataLayoutBinding binding;

        DealViewHolder(ItemDealDataLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    public interface ItemDoubleClickListener {
        void onDoubleClicked(TbQuantDealBean orderBean);
    }
}
