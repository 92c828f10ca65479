/*
 * Bundles the bank account row of a balance reply with its ResultField. Both stay null until their
 * setters run, and the objects passed in are kept as given rather than copied.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.BankAccountField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Reply to the bank balance query sent from the futures side.
 */
public class BankAccountMoneyResult {
    private BankAccountField bankAccountField;
    private ResultField resultField;

    public void setBankAccountField(BankAccountField bankAccountField) {
        this.bankAccountField = bankAccountField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
