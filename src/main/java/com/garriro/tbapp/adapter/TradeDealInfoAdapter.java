/*
 * Shows TbQuantDealBean rows: exchange time, an optional account, contract, a side coloured by
 * direction, offset, volume and price. The list and the account flag are always set together, in
 * the constructor or in setDealData, which also redraws every row. Row taps go to the listener
 * from setItemClickedListener, which has to be set before the first tap.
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
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * Deals of the linked PC's accounts: time, account (only with more than one account), contract,
 * side, offset, volume and price. A row tap hands the deal to the listener.
 */
public class TradeDealInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantDealBean> dealList;
    private boolean isShowAccount;
    /**
     * Null until setItemClickedListener is called; row taps call it directly.
     */
    private IItemClickedListener listener;

    public TradeDealInfoAdapter(List<TbQuantDealBean> dealList, boolean isShowAccount) {
        this.dealList = dealList;
        this.isShowAccount = isShowAccount;
    }

    /**
     * Pass the account flag with each new list, since deals from fewer accounts may need the
     * column hidden again.
     */
    public void setDealData(List<TbQuantDealBean> dealList, boolean isShowAccount) {
        this.dealList = dealList;
        this.isShowAccount = isShowAccount;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_deal_info, parent, false);
        return new TradeDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDealViewHolder holder = (TradeDealViewHolder) viewHolder;
        TbQuantDealBean bean = dealList.get(position);
        // Only the time of day is shown, so deals from different days carry no date.
        holder.tvTime.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "HH:mm:ss"));
        // The account column follows the header's, which shows only with several accounts.
        holder.tvAccount.setVisibility(isShowAccount ? View.VISIBLE : View.GONE);
        // GONE, not INVISIBLE, so the hidden column and its divider take no width.
        holder.tvAccountDiv.setVisibility(isShowAccount ? View.VISIBLE : View.GONE);
        // The user code is written even while the column is hidden, so the text is already in
        // place when the flag turns it on.
        holder.tvAccount.setText(bean.getUserCode());
        holder.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCodeName(), bean.getCodeExch()));
        // The text colour is set on every bind: red for sides 1 and 3, and green for any other
        // value, including unknown ones. This way a recycled row never keeps the old colour.
        holder.tvOpen.setText(bean.getSideString());
        // Sides 1 and 3 are the buy sides.
        if (bean.getSide() == 1 || bean.getSide() == 3) {
            holder.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        holder.tvClose.setText(bean.getComnoffsetString());
        holder.tvHands.setText(String.valueOf(bean.getVolume()));
        // The cell named for leverage shows the deal price.
        holder.tvLever.setText(TBTextUtils.double2String(bean.getPrice()));
        holder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
    }

    @Override
    public int getItemCount() {
        return dealList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantDealBean bean);
    }

    static class TradeDealViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvAccount, tvTypeCode, tvOpen, tvClose, tvHands, tvLever;
        View tvAccountDiv;

        TradeDealViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvAccountDiv = itemView.findViewById(R.id.tv_account_div);
            tvTypeCode = itemView.findViewById(R.id.tv_type_code);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvClose = itemView.findViewById(R.id.tv_close);
            tvHands = itemView.findViewById(R.id.tv_hands);
            tvLever = itemView.findViewById(R.id.tv_lever);
        }
    }
}
