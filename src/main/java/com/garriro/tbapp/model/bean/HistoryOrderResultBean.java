package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * One page of history orders of a query.
 */
public class HistoryOrderResultBean {
    private int id;
    private List<HistoryOrderBean> data;

    public int getId() {
        return id;
    }

    public List<HistoryOrderBean> getData() {
        return data;
    }
}
