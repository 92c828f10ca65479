/*
 * Adds collapsing and bulk checked-state handling to FilterViewAdapter over the same RankBean
 * list. While closed, only the first three items are reported. setOpen changes this and redraws.
 * resetData clears every check, and getCheckedNames reports the checked rank names.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;

import com.garriro.tbapp.model.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class ExpandableFilterViewAdapter extends FilterViewAdapter{

    private boolean isOpen;
    /**
     * This is the same list object given to the superclass, so check changes made there are seen
     * here.
     */
    private List<RankBean> list;

    public ExpandableFilterViewAdapter(Context context, List<RankBean> list,boolean isOpen) {
        super(context, list);
        this.list=list;
        this.isOpen=isOpen;
    }

    public void resetData(){
        for (RankBean bean:list){
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * An empty result means either that every item is checked or that none is. An empty list also
     * counts as all checked.
     */
    public List<String> getCheckedNames(){
        List<String> names = new ArrayList<>();
        if (isSelectAll()) {
            return names;
        }
        for (RankBean bean:list){
            if (bean.isChecked())
                names.add(bean.getRankName());
        }
        return names;
    }

    private boolean isSelectAll(){
        for (RankBean bean:list){
            if (!bean.isChecked())
                return false;
        }
        return true;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        notifyDataSetChanged();
    }

    /**
     * The count is capped at 3 only while closed and when there are more than 3 items, so 5 items
     * show 3 closed and 5 open.
     */
    @Override
    public int getCount() {
        if (super.getCount() > 3 && !isOpen) {
            return 3;
        } else {
            return super.getCount();
        }
    }
}
