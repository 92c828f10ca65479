/*
 * Mutable holder for one HistoryAccountBean that serves as the inner Data of
 * HistoryAccountParentBody; Data stays null until setData runs.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.HistoryAccountBean;

public class HistoryAccountBody {

    private HistoryAccountBean Data;

    public HistoryAccountBean getData() {
        return Data;
    }

    public void setData(HistoryAccountBean Data) {
        this.Data = Data;
    }

}
