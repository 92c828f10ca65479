/*
 * Renders order rows: status, side with offset, price, volume, source time, order id, source,
 * note, filled volume, average fill price, fill amount, remaining volume, account and hedge label.
 * The rows reuse the ItemCategoryDataLayoutBinding layout. The list is replaced through
 * setEntrustData. A single tap sends the row's bean to the listener from
 * setItemDoubleClickListener, which is called unchecked and must be set before rows can be tapped.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemCategoryDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class TbEntrustDataAdapter extends RecyclerView.Adapter {
    private List<TbQuantOrderBean> mData;
    /**
     * Null until setItemDoubleClickListener runs.
     */
    private ItemDoubleClickListener doubleListener;

    public TbEntrustDataAdapter(List<TbQuantOrderBean> capitalDataBeans) {
        this.mData = capitalDataBeans;
    }

    public void setEntrustData(List<TbQuantOrderBean> capitalDatas) {
        this.mData = capitalDatas;
        notifyDataSetChanged();
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        doubleListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryDataLayoutBinding view = ItemCategoryDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EntrustViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EntrustViewHolder orderViewHolder = (EntrustViewHolder) holder;
        TbQuantOrderBean orderBean = mData.get(position);
        orderViewHolder.binding.tvStatus.setText(orderBean.getStatusString());
        orderViewHolder.binding.tvSide.setText(orderBean.getSideString() + orderBean.getComnoffsetString());
        orderViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
        orderViewHolder.binding.tvVolume.setText(String.valueOf(orderBean.getVolume()));
        // The source timestamp, like the deal exchange time, is formatted directly with no seconds
        // scaling.
        orderViewHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(orderBean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
        // A null or empty order id shows the default_text string resource instead of a blank cell.
        orderViewHolder.binding.tvOrderId.setText(TextUtils.isEmpty(orderBean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : orderBean.getOrderId());
        orderViewHolder.binding.tvOrderSource.setText(orderBean.getSource());
        orderViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(orderBean.getNote()));
        orderViewHolder.binding.tvYc.setText(String.valueOf(orderBean.getFillVolume()));
        // Average fill price and fill amount use the same double formatter as the order price.
        orderViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(orderBean.getFillAvgPrice()));
        orderViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String(orderBean.getFillAmount()));
        // Remaining volume is derived as ordered minus filled, so 10 ordered with 3 filled shows
        // 7. It is not clamped, so a filled count above the volume would display a negative
        // number.
        orderViewHolder.binding.tvSysl.setText(String.valueOf(orderBean.getVolume() - orderBean.getFillVolume()));
        orderViewHolder.binding.tvUser.setText(orderBean.getUserCode());
        orderViewHolder.binding.tvTjtb.setText(orderBean.getHedgeStr());
        orderViewHolder.itemView.setOnClickListener(v -> {
            doubleListener.onDoubleClicked(orderBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row binding shared by every order column set in onBindViewHolder.
     */
    static class EntrustViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryDataLayoutBinding binding;

        EntrustViewHolder(ItemCategoryDataLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Callback that receives the tapped order bean; it fires on a single click.
     */
    public interface ItemDoubleClickListener {
        void onDoubleClicked(TbQuantOrderBean orderBean);
    }
}
