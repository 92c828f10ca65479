/*
 * Mutable holder for one HistoryQueryDealBean that serves as the inner Data of
 * HistoryOrderQueryParentBody; Data stays null until setData runs.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.HistoryQueryDealBean;

public class HistoryOrderPageBody {
    private HistoryQueryDealBean Data;
    public HistoryQueryDealBean getData() {
        return Data;
    }

    public void setData(HistoryQueryDealBean Data) {
        this.Data = Data;
    }
}
