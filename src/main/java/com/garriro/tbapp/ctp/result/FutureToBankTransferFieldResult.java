/*
 * Holds only the ResultField of a futures-to-bank transfer, which stays null until setResultField
 * is called.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Reply or notice of a futures-to-bank transfer.
 */
public class FutureToBankTransferFieldResult {
    private ResultField resultField;

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
