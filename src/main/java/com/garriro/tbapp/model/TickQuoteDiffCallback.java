/*
 * Tells RecyclerView's DiffUtil how two snapshots of the contract list differ. Rows are matched by
 * contract id and count as unchanged only when their ticks agree on last price and total volume.
 */
package com.garriro.tbapp.model;

import androidx.recyclerview.widget.DiffUtil;

import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class TickQuoteDiffCallback extends DiffUtil.Callback {
    private List<ContractBean> mOldData;
    private List<ContractBean> mNewData;

    public TickQuoteDiffCallback(List<ContractBean> mOldData, List<ContractBean> mNewData) {
        this.mOldData = mOldData;
        this.mNewData = mNewData;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so every row on the other side is reported as inserted or
        // removed.
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    /**
     * Identity is the contract id alone, so a row whose tick changed gets a content update, not a
     * remove and insert.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getId() == mNewData.get(newItemPosition).getId();
    }

    /**
     * Example: old last 5.0 with volume 100 against new last 5.0 with volume 120 is a change. A
     * missing tick on either side also counts as a change.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Two ticks without a last price are never treated as equal
        return mOldData.get(oldItemPosition).getTick() != null && mNewData.get(newItemPosition).getTick() != null &&
                (mOldData.get(oldItemPosition).getTick().getLast() != 0 || mNewData.get(newItemPosition).getTick().getLast() != 0) &&
                mOldData.get(oldItemPosition).getTick().getLast() == mNewData.get(newItemPosition).getTick().getLast() &&
                mOldData.get(oldItemPosition).getTick().getTotalVol() == mNewData.get(newItemPosition).getTick().getTotalVol();
    }
}
