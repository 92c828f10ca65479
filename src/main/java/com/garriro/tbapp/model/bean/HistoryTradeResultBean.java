package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * One page of history trades of a query.
 */
public class HistoryTradeResultBean {
    private int id;
    private List<HistoryTradeBean> data;

    public int getId() {
        return id;
    }

    public List<HistoryTradeBean> getData() {
        return data;
    }
}
