/*
 * Shows TbQuantOrderBean rows: order time, an optional account, contract, a side coloured by
 * direction, offset, ordered and filled volume, status, and a cancel view enabled only for
 * cancellable statuses. setPositionData replaces the orders and the account flag together and
 * redraws every row. Both the row and the cancel view call the listener, which has to be set
 * before either is tapped.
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
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * Orders of the linked PC's accounts: time, account (only with more than one account), contract,
 * side, offset, ordered and filled volume, status and a cancel button. A row tap and the cancel
 * button each report to the listener.
 */
public class TradeDelegateInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantOrderBean> delegateList;
    private boolean isShowAccount;
    private IItemClickedListener listener;

    public TradeDelegateInfoAdapter(List<TbQuantOrderBean> delegateList, boolean isShowAccount) {
        this.delegateList = delegateList;
        this.isShowAccount = isShowAccount;
    }

    /**
     * Replaces the orders and the account flag in one call, so the account column matches the
     * header for the new list.
     */
    public void setPositionData(List<TbQuantOrderBean> delegateList, boolean isShowAccount) {
        this.delegateList = delegateList;
        this.isShowAccount = isShowAccount;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_delegate_info, parent, false);
        return new TradeDelegateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        TbQuantOrderBean bean = delegateList.get(position);
        // Uses the source timestamp and shows the time of day only.
        holder.tvTime.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "HH:mm:ss"));
        holder.tvAccount.setVisibility(isShowAccount ? View.VISIBLE : View.GONE);
        holder.tvAccountDiv.setVisibility(isShowAccount ? View.VISIBLE : View.GONE);
        holder.tvAccount.setText(bean.getUserCode());
        holder.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCodeName(), bean.getCodeExch()));
        // Red for sides 1 and 3 and green for any other value; it is reset on each bind, so
        // recycled rows take the current side's colour.
        holder.tvOpen.setText(bean.getSideString());
        // Sides 1 and 3 are the buy sides.
        if (bean.getSide() == 1 || bean.getSide() == 3) {
            holder.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        holder.tvDirection.setText(bean.getComnoffsetString());
        // Ordered and filled volume sit side by side; for example, 5 ordered with 2 filled shows 5
        // and 2.
        holder.tvDelegate.setText(String.valueOf(bean.getVolume()));
        holder.tvDeal.setText(String.valueOf(bean.getFillVolume()));
        // Worked values for the enabled test below: status 2 or 4 enables cancel, while 3, 5 and 6
        // disable it.
        holder.tvStatus.setText(bean.getStatusString());
        // Status 3 (rejected) and 5 and up (filled or cancelled) cannot be cancelled, the same
        // test the fragment applies.
        holder.tvCancel.setEnabled(bean.getStatus() != 3 && bean.getStatus() < 5);
        holder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
        // A disabled view does not deliver clicks, so itemCancel fires only for orders that pass
        // the status test above.
        holder.tvCancel.setOnClickListener(v -> listener.itemCancel(bean));
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    /**
     * itemClicked gets row taps and itemCancel gets taps on the cancel view, each with that row's
     * order.
     */
    public interface IItemClickedListener {
        void itemClicked(TbQuantOrderBean bean);

        void itemCancel(TbQuantOrderBean bean);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvAccount, tvTypeCode, tvOpen, tvDirection, tvDelegate, tvDeal, tvStatus, tvCancel;
        View tvAccountDiv;

        TradeDelegateViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvAccountDiv = itemView.findViewById(R.id.tv_account_div);
            tvTypeCode = itemView.findViewById(R.id.tv_type_code);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvDirection = itemView.findViewById(R.id.tv_direction);
            tvDelegate = itemView.findViewById(R.id.tv_delegate);
            tvDeal = itemView.findViewById(R.id.tv_deal);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
        }
    }
}
