/*
 * Pairs one trading account row with the ResultField of the same reply. Both start null, and each
 * setter stores its argument without checks, so the caller and this object share the same
 * instances.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.TradingAccountField;

/**
 * Trading account query reply.
 */
public class TradingAccountFieldResult {
    private TradingAccountField accountField;
    private ResultField resultField;

    public TradingAccountField getAccountField() {
        return accountField;
    }

    public void setAccountField(TradingAccountField accountField) {
        this.accountField = accountField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
