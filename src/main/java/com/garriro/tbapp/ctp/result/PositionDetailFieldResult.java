/*
 * Carries the position detail rows of one query with a status code and message. Each field is set
 * independently: code defaults to 0 and errorMsg to null, and the list is stored as passed.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.PositionDetailField;
import java.util.List;

/**
 * Position detail query reply.
 */
public class PositionDetailFieldResult {
    private List<PositionDetailField> positionFields;
    private int code;
    private String errorMsg;

    public List<PositionDetailField> getPositionFields() {
        return positionFields;
    }

    public void setPositionFields(List<PositionDetailField> positionFields) {
        this.positionFields = positionFields;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
