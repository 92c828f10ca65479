/*
 * Lists history entries of four bean kinds (local, futures, simulator and stock) in one
 * item_monitor_filter row that shows each bean's display text and selection state. getItemViewType
 * maps the runtime class to a type constant, and onBindViewHolder repeats the same instanceof
 * checks to cast and bind. Any item that is not a local, futures or simulator bean is treated as a
 * stock bean. A tap passes the bean and its bind-time position to the callback given to the
 * constructor. All kinds share one holder class.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.HistoryFuturesBean;
import com.garriro.tbapp.model.bean.HistoryLocalsBean;
import com.garriro.tbapp.model.bean.HistorySimulatorsBean;
import com.garriro.tbapp.model.bean.HistoryStocksBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * 历史数据适配器
 */
public class HistoryAccountInfoAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder ignores the type, so these values only keep RecyclerView's recycled
     * holders in separate pools per bean kind.
     */
    private static final int LOCAL_TYPE = 0;
    private static final int FUTURE_TYPE = 1;
    private static final int STOCK_TYPE = 2;
    private static final int SIMULATOR_TYPE = 3;
    private List<T> mData;
    /**
     * Raw type; it is called without a null check on every tap, so it must be non-null.
     */
    private ItemClickedListenerCallback mCallback;

    public HistoryAccountInfoAdapter(List<T> data, ItemClickedListenerCallback callback) {
        mData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setListData(List<T> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.get(position) instanceof HistoryLocalsBean) {
            return LOCAL_TYPE;
        } else if (mData.get(position) instanceof HistoryFuturesBean) {
            return FUTURE_TYPE;
        } else if (mData.get(position) instanceof HistorySimulatorsBean) {
            return SIMULATOR_TYPE;
        }
        // Fallback for every class not matched above, which onBindViewHolder then casts to
        // HistoryStocksBean.
        return STOCK_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        if (mData.get(position) instanceof HistoryLocalsBean) {
            HistoryLocalsBean localsBean = (HistoryLocalsBean) mData.get(position);
            viewHolder.tvInfo.setText(TBTextUtils.getTextWithDefault(localsBean.getDisplay()));
            viewHolder.tvInfo.setText(TBTextUtils.getTextWithDefault(localsBean.getDisplay()));
            // Selection is set on both the text and the row, so selectors on either view reflect
            // it.
            viewHolder.tvInfo.setSelected(localsBean.isSelected());
            viewHolder.itemView.setSelected(localsBean.isSelected());
            // position is captured at bind time, so the callback gets the index the row had when
            // it was last bound.
            viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(localsBean, position));
        } else {
            if (mData.get(position) instanceof HistoryFuturesBean) {
                HistoryFuturesBean futureBean = (HistoryFuturesBean) mData.get(position);
                viewHolder.tvInfo.setText(TBTextUtils.getTextWithDefault(futureBean.getDisplay()));
                viewHolder.tvInfo.setSelected(futureBean.isSelected());
                viewHolder.itemView.setSelected(futureBean.isSelected());
                viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(futureBean, position));
            } else if (mData.get(position) instanceof HistorySimulatorsBean) {
                //模拟账户数据
                HistorySimulatorsBean simulatorsBean = (HistorySimulatorsBean) mData.get(position);
                viewHolder.tvInfo.setText(TBTextUtils.getTextWithDefault(simulatorsBean.getDisplay()));
                viewHolder.tvInfo.setSelected(simulatorsBean.isSelected());
                viewHolder.itemView.setSelected(simulatorsBean.isSelected());
                viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(simulatorsBean, position));
            } else {
                // Throws ClassCastException for any item that is none of the four bean classes.
                HistoryStocksBean stocksBean = (HistoryStocksBean) mData.get(position);
                viewHolder.tvInfo.setText(TBTextUtils.getTextWithDefault(stocksBean.getDisplay()));
                viewHolder.tvInfo.setSelected(stocksBean.isSelected());
                viewHolder.itemView.setSelected(stocksBean.isSelected());
                viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(stocksBean, position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This nested interface is implicitly static, so its T is its own parameter and is not tied to
     * the adapter's T.
     */
    public interface ItemClickedListenerCallback<T> {
        void onItemClicked(T bean, int position);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvInfo;

        /**
         * The tv_info view in item_monitor_filter must be an AutofitTextView, or this cast throws.
         */
        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = (AutofitTextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
