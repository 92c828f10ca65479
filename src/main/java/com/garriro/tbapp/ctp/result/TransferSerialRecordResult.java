/*
 * Carries the bank-futures transfer record rows of one query together with its ResultField. Both
 * start null and are stored as passed, so the list may be null, empty or shared with the caller.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.TransferSerialField;
import java.util.List;

/**
 * Bank-futures transfer records.
 */
public class TransferSerialRecordResult {
    private List<TransferSerialField> serialFields;
    private ResultField resultField;

    public List<TransferSerialField> getSerialFields() {
        return serialFields;
    }

    public void setSerialFields(List<TransferSerialField> serialFields) {
        this.serialFields = serialFields;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
