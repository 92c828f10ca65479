/*
 * Binds a list of HistoryTradeBean records to RecyclerView rows, one row per trade, plus one
 * trailing footer row. setDealData replaces the list and the has-more flag together and redraws
 * everything. getItemCount and getItemViewType reserve the last position for the footer, and
 * onCreateViewHolder picks the layout from that type. onBindViewHolder then fills either the
 * footer's status text or the trade fields, and a tap on a trade row hands that row's bean to the
 * listener set through setItemDoubleClickListener.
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
import com.garriro.tbapp.databinding.ItemHistoryDealDataLayoutBinding;
import com.garriro.tbapp.model.bean.HistoryTradeBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class HistoryDealDataAdapter extends RecyclerView.Adapter {
    /**
     * View type for trade rows; getItemViewType returns it for every position except the last one.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<HistoryTradeBean> mData;

    /**
     * Called from each trade row's click handler with no null check, so it has to be set before
     * the user taps a row.
     */
    private ItemDoubleClickListener doubleListener;
    public interface ItemDoubleClickListener {
        void onDoubleClicked(HistoryTradeBean bean);
    }

    public HistoryDealDataAdapter(List<HistoryTradeBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Only consulted when the list is non-empty, to choose between the load-more and no-more
     * footer texts; it changes only through setDealData.
     */
    private boolean isHasMore;

    /**
     * The list is stored by reference, so later edits to it reach the screen only after another
     * notify call.
     */
    public void setDealData(List<HistoryTradeBean> data, boolean hasMore) {
        mData = data;
        isHasMore = hasMore;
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
                ItemHistoryDealDataLayoutBinding  binding = ItemHistoryDealDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DealViewHolder(binding);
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
            // An empty list takes priority over the flag: with zero trades the footer shows the
            // empty text even when hasMore is true. The no-more branch leaves any click listener
            // already on the footer text in place.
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
        DealViewHolder orderViewHolder = (DealViewHolder) holder;
        // Position here is always below mData.size(), because the single position equal to the
        // size is the footer and returned above.
        HistoryTradeBean orderBean = mData.get(position);
        orderViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getTradePrice()));
        orderViewHolder.binding.tvVolume.setText(String.valueOf(orderBean.getTradeVolume()));
        // Side and open/close strings are joined with no separator between them.
        orderViewHolder.binding.tvSide.setText(orderBean.getSideString() + orderBean.getComnoffsetString());
        // Shows only what follows the first "T"; if there is no "T", indexOf gives -1, so
        // substring starts at 0 and the whole string is shown.
        orderViewHolder.binding.tvExchTimestamp.setText(orderBean.getTradeTime().substring(orderBean.getTradeTime().indexOf("T") + 1));
        orderViewHolder.binding.tvFillId.setText(orderBean.getTradeNo());
        orderViewHolder.binding.tvTjtb.setText(orderBean.getHedgeStr());
        orderViewHolder.binding.tvLocalId.setText(orderBean.getOrderSysID());
        orderViewHolder.binding.tvSource.setText(orderBean.getOrderSource());

        // The handler is replaced on every bind and captures this row's bean, so a recycled view
        // reports the trade it currently shows.
        orderViewHolder.itemView.setOnClickListener(v -> {
            this.doubleListener.onDoubleClicked(orderBean);
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 3 trades give 4 rows, and an empty list still gives 1,
        // which is the footer alone.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 trades the count is 4, so position 3 gives 3 + 1 == 4 and is the footer, while
        // positions 0 to 2 are trades.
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

    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryDealDataLayoutBinding binding;
        DealViewHolder(ItemHistoryDealDataLayoutBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}
