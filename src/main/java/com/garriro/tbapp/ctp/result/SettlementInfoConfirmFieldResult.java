/*
 * Holds the confirmation row and the ResultField of a settlement confirmation query, plus an int
 * status code taken from that result field. The code field has no setter of its own.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.SettlementInfoConfirmField;

/**
 * Settlement confirmation query reply; confirmField is null when nothing was confirmed yet. code
 * mirrors the result field.
 */
public class SettlementInfoConfirmFieldResult {
    private SettlementInfoConfirmField confirmField;
    private ResultField resultField;
    private int code;

    public SettlementInfoConfirmField getConfirmField() {
        return confirmField;
    }

    public void setConfirmField(SettlementInfoConfirmField confirmField) {
        this.confirmField = confirmField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
        // The error code is copied at set time, so code changes only through this setter and reads
        // 0 before the first call. A null argument throws NullPointerException here.
        code = resultField.getErrorCode();
    }

    public int getCode() {
        return code;
    }
}
