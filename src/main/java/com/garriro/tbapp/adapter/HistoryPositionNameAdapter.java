/*
 * Feeds a RecyclerView with one row per HistoryPositionBean followed by a single footer row, so
 * the item count is the list size plus one and even an empty list shows the footer.
 * getItemViewType gives the footer type only to the final position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills either a position row or the footer.
 * setTbQuantPositionData swaps the list and the more-data flag together and redraws every row. The
 * list must be non-null before the first layout pass, because the count reads its size.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.HistoryPositionBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class HistoryPositionNameAdapter extends RecyclerView.Adapter {
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    private List<HistoryPositionBean> mData;
    private boolean isHasMore;

    public HistoryPositionNameAdapter(List<HistoryPositionBean> accountList) {
        mData = accountList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are drawn only after the
     * next notify.
     */
    public void setTbQuantPositionData(List<HistoryPositionBean> accountList, boolean isHasMore) {
        this.mData = accountList;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_history_position_name, parent, false);
                return new AccountViewHolder(view);
            default:
                // Any view type other than NORMAL_TYPE gets the footer layout; getItemViewType
                // only ever returns the two constants, so this branch means BOTTOM_TYPE.
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
    }

    // The last row is always the footer.
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AccountViewHolder) {
            final AccountViewHolder viewHolder = (AccountViewHolder) holder;
            // Position can index mData directly because the footer takes the last slot, which
            // keeps every non-footer position below mData.size().
            final HistoryPositionBean bean = mData.get(position);
            viewHolder.tvContractName.setText(bean.getCodeSymbolName());
            viewHolder.tvContractCode.setText(bean.getCodeName());
            viewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
            viewHolder.tvTypeName.setText(getPlateNameStr(bean.getCustomType()));
            // The name is enabled only while some long or short position is still available; when
            // both are zero it is drawn in its disabled state.
            viewHolder.tvContractName.setEnabled((bean.getLongAvailablePosition() != 0 || bean.getShortAvailablePosition() != 0));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder)holder;
            if (isHasMore) {
                footerHolder.tvDescription.setText("");
            } else {
                footerHolder.tvDescription.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    /**
     * Formats a plate name for a two-line cell. Null or empty gives the default text, and fewer
     * than four characters are returned unchanged. Exactly four characters split 2+2, so "ABCD"
     * becomes "AB\nCD". Anything longer breaks after the third character, so "ABCDEF" becomes
     * "ABC\nDEF", with all remaining characters on the second line.
     */
    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else {
            if (plateName.length() < 4) {
                return plateName;
            } else if (plateName.length() == 4) {
                return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
            } else {
                return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
            }
        }
    }


    /**
     * Caches the row's child views once per inflated layout, so each bind needs no view lookups.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvContractName;
        AutofitTextView tvContractCode;
        AutofitTextView tvAccountName;
        TextView tvTypeName;
        TextView viewMark;

        AccountViewHolder(View view) {
            super(view);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvContractCode = view.findViewById(R.id.tv_contract_code);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            viewMark = view.findViewById(R.id.view_mark);
            tvAccountName = view.findViewById(R.id.tv_account_name);
        }
    }

    static class AccountTotalViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvAccountName;

        AccountTotalViewHolder(View view) {
            super(view);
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

    public interface ItemClickListener{
        void onItemClicked(HistoryPositionBean bean);
    }
}
