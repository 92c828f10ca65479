package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * One page of history positions of a query.
 */
public class HistoryPositionResultBean {
    private int id;
    private List<HistoryPositionBean> positions;

    public int getId() {
        return id;
    }

    public List<HistoryPositionBean> getPositions() {
        return positions;
    }
}
