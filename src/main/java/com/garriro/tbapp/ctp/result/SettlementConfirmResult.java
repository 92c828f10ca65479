/*
 * Pairs the SettlementConfirmField of a confirm reply with its ResultField. Both are plain
 * references that stay null until set and are not copied.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Settlement confirmation reply.
 */
public class SettlementConfirmResult {
    private SettlementConfirmField confirmField;
    private ResultField resultField;

    public void setConfirmField(SettlementConfirmField confirmField) {
        this.confirmField = confirmField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
