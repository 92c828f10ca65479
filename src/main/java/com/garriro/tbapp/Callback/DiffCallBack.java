/*
 * Feeds RecyclerView's DiffUtil with an old and a new TickBean list. Items count as the same when
 * their getHashCode values are equal. Contents count as equal only when last price and total
 * volume are unchanged and the old item is not selected, so a selected row is always redrawn.
 */
package com.garriro.tbapp.Callback;

import androidx.recyclerview.widget.DiffUtil;

import com.garriro.tbapp.model.bean.TickBean;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {

    private List<TickBean> mOldData;
    private List<TickBean> mNewData;

    public DiffCallBack(List<TickBean> oldData, List<TickBean> newData) {
        this.mNewData = newData;
        this.mOldData = oldData;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty. DiffUtil then never asks about positions in it, so the
        // comparison methods can index both lists without null checks.
        return mOldData!=null?mOldData.size():0;
    }

    @Override
    public int getNewListSize() {
        return mNewData!=null?mNewData.size():0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition).getHashCode()== mNewData.get(newItemPosition).getHashCode();
    }

    //计算物品内容是否相同
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TickBean oldData = mOldData.get(oldItemPosition);
        TickBean newData = mNewData.get(newItemPosition);
        if (oldData.getLast() != newData.getLast()) {  //现价
            return false;
        }
        if (oldData.getTotalVol() != newData.getTotalVol()) { //总成交量
            return false;
        }
        if (oldData.isSelected() == true) {
            return false;
        }
        return true;
    }

}
