package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.SettlementInfoField;

/**
 * Settlement statement query reply.
 */
public class SettlementInfoFieldResult {
    private SettlementInfoField infoField;
    private ResultField resultField;
    // the nRequestID of the query answered, so that each asker keeps only its own reply
    private int requestId;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public SettlementInfoField getInfoField() {
        return infoField;
    }

    public void setInfoField(SettlementInfoField infoField) {
        this.infoField = infoField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
