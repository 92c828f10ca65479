/*
 * Binds HistoryOrderBean records to rows showing code, symbol name and trade id, with one blank
 * footer row after them. setTbQuantAccountData swaps the list and redraws. getItemCount and
 * getItemViewType append and mark the footer, and onBindViewHolder fills either the empty footer
 * or the three text fields. For the same list its row count, size plus one, equals that of
 * HistoryEntrustDataAdapter, and there is no click handling or has-more state.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.HistoryOrderBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * @desc 历史委托展示账号交易品种
 */
public class HistoryEntrustNameAdapter extends RecyclerView.Adapter {

    /**
     * Order rows use type 0; only the last position gets the footer type 1.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<HistoryOrderBean> mData;

    public HistoryEntrustNameAdapter(List<HistoryOrderBean> accountList) {
        mData = accountList;
    }


    /**
     * Stores the list by reference and refreshes all rows, footer included.
     */
    public void setTbQuantAccountData(List<HistoryOrderBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                // Uses the same row layout as HistoryDealNameAdapter.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_history_entrust_name, parent, false);
                return new EntrustNameViewHolder(view);
            default:
                return new FooterViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The footer row exists but always shows empty text.
            footerHolder.tvDescription.setText("");
            return;
        }
        EntrustNameViewHolder nameViewHolder = (EntrustNameViewHolder) holder;
        // Safe to index: the footer position equals mData.size() and has already returned.
        HistoryOrderBean orderBean = mData.get(position);
        // Each value passes through getTextWithDefault rather than going in directly.
        nameViewHolder.tvTypeCode.setText(TBTextUtils.getTextWithDefault(orderBean.getCode()));
        nameViewHolder.tvContractName.setText(TBTextUtils.getTextWithDefault(orderBean.getCodeSymbolName()));
        nameViewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(orderBean.getTradeId()));

    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row, the blank footer.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 orders, position 4 gives 4 + 1 == 5, the count, marking the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    static class EntrustNameViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvContractName;
        TextView tvTypeCode;
        AutofitTextView tvAccountName;
        RelativeLayout rlGroupName;

        /**
         * The contract name, type code and account name views are looked up once here, so binding
         * only sets their text.
         */
        EntrustNameViewHolder(View view) {
            super(view);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvTypeCode = view.findViewById(R.id.tv_type_code);
            rlGroupName = view.findViewById(R.id.rl_group_name);
            tvAccountName = view.findViewById(R.id.tv_account_name);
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
