package com.garriro.tbapp.model;

import androidx.recyclerview.widget.DiffUtil;

import com.garriro.tbapp.model.bean.TickBean;

import java.util.List;

/**
 * 使用DiffUtil.Callback的子类，进行数据差分
 * 计算旧数据与新数据的差异，最后调用DiffResult的dispatchUpdatesTo()方法，去刷新列表
 */

public class QuoteDiffCallback extends DiffUtil.Callback {
    private List<TickBean> mOldData;
    private List<TickBean> mNewData;

    public QuoteDiffCallback(List<TickBean> oldData, List<TickBean> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    /**
     * 获得老数据源大小
     */
    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for positions in it.
        return mOldData == null ? 0 : mOldData.size();
    }

    /**
     * 获得新数据源大小
     */
    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    //用于判断两个对象是否相同，相同则进行数据内容比对
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match by getHashCode, so two ticks with equal values count as the same row whatever
        // their other fields hold. A row whose contract has no tick yet is null and matches only a
        // null row.
        TickBean oldTick = mOldData.get(oldItemPosition);
        TickBean newTick = mNewData.get(newItemPosition);
        if (oldTick == null || newTick == null) {
            return oldTick == newTick;
        }
        return oldTick.getHashCode() == newTick.getHashCode();
    }

    //用于判断两个对象的内容是否相同，如果areItemsTheSame()说相同则进行比对，否则不执行
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only getLast is compared, so a change in any other field does not rebind the row.
        TickBean oldTick = mOldData.get(oldItemPosition);
        TickBean newTick = mNewData.get(newItemPosition);
        if (oldTick == null || newTick == null) {
            return oldTick == newTick;
        }
        return oldTick.getLast() == newTick.getLast();
    }
}
