/*
 * Shows one row per SymbolBean in a RecyclerView: account, symbol, three cabin values and a green
 * or red status bar. setData replaces the list and redraws every row, and its boolean decides
 * which bean flag drives the status colour. Rows are inflated from item_monitor_layout and their
 * views bound through the holder's annotated fields. Tapping a row hands its bean to the click
 * listener.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garriro.tbapp.Callback.ItemClickedListenerCallback;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.bean.SymbolBean;

import java.util.List;

public class ControlMonitorAdapter extends RecyclerView.Adapter {

    private List<SymbolBean> mData;
    private boolean isNetPosition;
    private ItemClickedListenerCallback<SymbolBean> mListener;

    /**
     * The context is not stored. The list is kept by reference, so outside changes to it appear
     * only after a notify call.
     */
    public ControlMonitorAdapter(Context context, List<SymbolBean> mData, boolean isNetPosition) {
        this.mData = mData;
        this.isNetPosition = isNetPosition;
    }

    public void setData(List<SymbolBean> mData, boolean isNetPosition) {
        this.mData = mData;
        this.isNetPosition = isNetPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickedListenerCallback<SymbolBean> listenerCallback) {
        this.mListener = listenerCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonitorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorViewHolder viewHolder = (MonitorViewHolder) holder;
        final SymbolBean bean = mData.get(position);
        // In tourist mode the real account is replaced by a fixed string.
        if (!SharedPreferenceHelper.isTouristMode()) {
            viewHolder.tvAccount.setText(bean.getAcct());
        } else {
            viewHolder.tvAccount.setText(ResourceUtils.getString(R.string.tourist));
        }
        // Shows the symbol up to its first dot, or the whole symbol if it has none.
        int dotIndex = bean.getSym().indexOf(".");
        // For example "ab.cd" shows as "ab" and "abcd" stays "abcd".
        viewHolder.tvGoods.setText(dotIndex >= 0 ? bean.getSym().substring(0, dotIndex) : bean.getSym());
        viewHolder.tvAccountCabin.setText(String.valueOf(bean.getAccountCabin()));
        viewHolder.tvSystemCabin.setText(String.valueOf(bean.getSystemCabin()));
        viewHolder.tvCabinErrand.setText(String.valueOf(bean.getCabinErrand()));

        // When the adapter flag is true, the colour follows bean.isNetPosition(); otherwise it
        // follows bean.isGreen(). In both cases true gives green and false gives red.
        if (isNetPosition) {
            if (bean.isNetPosition()) {
                viewHolder.status.setBackgroundResource(R.color.kline_green);
            } else {
                viewHolder.status.setBackgroundResource(R.color.kline_red);
            }
        } else {
            if (bean.isGreen()) {
                viewHolder.status.setBackgroundResource(R.color.kline_green);
            } else {
                viewHolder.status.setBackgroundResource(R.color.kline_red);
            }
        }
        // A click handler is attached only if a listener exists at bind time. A listener set later
        // reaches rows only as they are rebound.
        if (mListener != null) {
            viewHolder.llItem.setOnClickListener(v -> mListener.onItemClicked(bean));
        }

    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since its size is read with no check.
        return mData.size();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<SymbolBean> getListData() {
        return mData;
    }

    /**
     * Its fields are filled by ControlMonitorAdapter$MonitorViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor. That class assigns the fields directly, so they
     * must not be private.
     */
    static class MonitorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status)
        View status;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        @BindView(R.id.tv_account_cabin)
        TextView tvAccountCabin;
        @BindView(R.id.tv_system_cabin)
        TextView tvSystemCabin;
        @BindView(R.id.tv_cabin_errand)
        TextView tvCabinErrand;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        MonitorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
