/*
 * Pairs the funds password update row with the ResultField of the reply. The row is only ever
 * written here, while the result field can be both set and read. Both start null.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.TradingAccountPasswordUpdateField;

/**
 * Funds password update reply.
 */
public class TradingPasswordUpdateResult {
    private TradingAccountPasswordUpdateField updateField;
    private ResultField resultField;

    public void setUpdateField(TradingAccountPasswordUpdateField updateField) {
        this.updateField = updateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
