/*
 * Mutable holder for one HistoryQueryBean that serves as the inner Data of
 * HistoryAccountQueryParentBody; Data stays null until setData runs.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.HistoryQueryBean;

public class HistoryAccountQueryBody {

    private HistoryQueryBean Data;

    public HistoryQueryBean getData() {
        return Data;
    }

    public void setData(HistoryQueryBean Data) {
        this.Data = Data;
    }

}
