/*
 * Binds HistoryTradeBean records to rows showing trade id, code and symbol name, followed by one
 * footer row that is always blank. There is no has-more flag and no click listener here:
 * setDealData swaps the list and redraws, getItemCount and getItemViewType add and mark the
 * trailing footer, and onBindViewHolder fills either the empty footer or the three text fields.
 * For the same list it reports the same row count as HistoryDealDataAdapter, size plus one.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.HistoryTradeBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class HistoryDealNameAdapter extends RecyclerView.Adapter {
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    private List<HistoryTradeBean> mData;

    public HistoryDealNameAdapter(List<HistoryTradeBean> accountList) {
        mData = accountList;
    }

    public void setDealData(List<HistoryTradeBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                // Uses the same item_layout_history_entrust_name layout as
                // HistoryEntrustNameAdapter.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_history_entrust_name, parent, false);
                return new AccountViewHolder(view);
            default:
                return new FooterViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The footer keeps its row but shows no status text, unlike the data adapters'
            // footers.
            footerHolder.tvDescription.setText("");
            return;
        }
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // Position is always a trade index here, because the last position, equal to mData.size(),
        // is the footer.
        HistoryTradeBean bean = mData.get(position);
        // Each value goes through getTextWithDefault rather than being set directly.
        viewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
        viewHolder.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCode()));
        viewHolder.tvAccount.setText(TBTextUtils.getTextWithDefault(bean.getCodeSymbolName()));
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the blank footer.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 trades the count is 3, so only position 2 satisfies 2 + 1 == 3 and becomes the
        // footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }


    static class AccountViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccountName;
        TextView tvTypeCode;
        AutofitTextView tvAccount;
        /**
         * tvAccount is bound to the tv_contract_name view and receives the symbol name, while
         * tvAccountName receives the trade id.
         */
        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_contract_name);
            tvAccountName = view.findViewById(R.id.tv_account_name);
            tvTypeCode = view.findViewById(R.id.tv_type_code);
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
