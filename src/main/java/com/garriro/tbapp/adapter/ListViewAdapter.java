/*
 * Serves one list to a ListView- or GridView-style widget: the count and the items are read
 * straight from the list, and an item's id is its position. Subclasses build the row views and
 * reach the data through getList.
 */
package com.garriro.tbapp.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the grid/list adapters backed by one list. Subclasses supply getView.
 */
public abstract class ListViewAdapter extends BaseAdapter {

    private List<?> list;

    public ListViewAdapter(List<?> list) {
        this.list = list;
    }

    public List<?> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
