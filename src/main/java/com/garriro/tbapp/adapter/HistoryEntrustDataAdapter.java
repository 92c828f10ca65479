/*
 * Binds HistoryOrderBean records to RecyclerView rows showing price, status, side, offset,
 * volumes, times and fill figures, plus one trailing footer row. setEntrustData replaces the list
 * and the has-more flag together and redraws all rows. getItemCount and getItemViewType reserve
 * the last position for the footer, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either the footer status text or the order fields. A tap on an order row
 * passes that row's bean to the listener given through setItemDoubleClickListener.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemHistoryCategoryDataLayoutBinding;
import com.garriro.tbapp.model.bean.HistoryOrderBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * @desc 历史委托数据
 */
public class HistoryEntrustDataAdapter extends RecyclerView.Adapter {
    /**
     * View type for order rows; getItemViewType returns it for every position but the last.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<HistoryOrderBean> mData;
    /**
     * Picks between the load-more and no-more footer texts, but only when the list has at least
     * one order.
     */
    private boolean isHasMore;

    /**
     * The row click handler calls this without a null check, so it must be set before rows can be
     * tapped.
     */
    private ItemDoubleClickListener doubleListener;
    public interface ItemDoubleClickListener {
        void onDoubleClicked(HistoryOrderBean bean);
    }

    public HistoryEntrustDataAdapter(List<HistoryOrderBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }
    /**
     * Keeps the caller's list by reference and redraws every row, including the footer, whose text
     * depends on both arguments.
     */
    public void setEntrustData(List<HistoryOrderBean> data, boolean isHasMore) {
        mData = data;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        this.doubleListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                ItemHistoryCategoryDataLayoutBinding binding = ItemHistoryCategoryDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EntrustViewHolder(binding);
            default:
                return new FooterViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String desc;
            // Zero orders always give the empty text, whatever isHasMore says. The no-more branch
            // keeps any click listener already on the footer text.
            if (mData.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setOnClickListener(null);
            } else if (isHasMore) {
                desc = ResourceUtils.getString(R.string.list_item_load_more);
                footerHolder.tvDescription.setOnClickListener(null);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(desc);
            return;
        }
        EntrustViewHolder orderViewHolder = (EntrustViewHolder) holder;
        // The footer position, equal to mData.size(), returned above, so this index is always in
        // range.
        HistoryOrderBean orderBean = mData.get(position);
        orderViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
        orderViewHolder.binding.tvStatus.setText(orderBean.getStatusString());
        // Side and open/close go to separate fields here, where the deal adapter joins them in
        // one.
        orderViewHolder.binding.tvSide.setText(orderBean.getSideString());
        orderViewHolder.binding.tvOpen.setText(orderBean.getComnoffsetString());
        orderViewHolder.binding.tvVolume.setText(String.valueOf(orderBean.getOrderVolume()));
        // TextUtils.isEmpty covers both null and "", and either one shows "-".
        if (!TextUtils.isEmpty(orderBean.getInsertTime())) {
            // Keeps only what follows the first "T"; with no "T", indexOf is -1, so substring
            // starts at 0 and the full string is shown.
            orderViewHolder.binding.tvSrcTimestamp.setText(orderBean.getInsertTime().substring(orderBean.getInsertTime().indexOf("T") + 1));
        } else {
            orderViewHolder.binding.tvSrcTimestamp.setText("-");
        }
        // Concatenating with "" turns the order number into text whatever its type.
        orderViewHolder.binding.tvOrderId.setText("" + orderBean.getOrderNo());
        orderViewHolder.binding.tvOrderSource.setText(TBTextUtils.getTextWithDefault(orderBean.getOrderSource()));
        orderViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(orderBean.getFailReason()));
        // tvYc shows the filled volume, tvCjj the fill price, tvSysl the surplus volume and tvCjsz
        // the fill amount.
        orderViewHolder.binding.tvYc.setText(String.valueOf(orderBean.getFilledVolume()));
        orderViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(orderBean.getFillPrice()));
        orderViewHolder.binding.tvSysl.setText( ""+orderBean.getSurplusVolume());
        orderViewHolder.binding.tvTjtb.setText(orderBean.getHedgeStr());
        orderViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String(orderBean.getFillAmount()));

        // Set again on every bind so a recycled row reports the order it now shows, not an earlier
        // one.
        orderViewHolder.itemView.setOnClickListener(v -> {
            this.doubleListener.onDoubleClicked(orderBean);
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 5 orders give 6 rows, and no orders give 1.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 orders, position 5 gives 5 + 1 == 6, the count, so it is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    static class EntrustViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryCategoryDataLayoutBinding binding;
        EntrustViewHolder(ItemHistoryCategoryDataLayoutBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}
