/*
 * Carries the position rows of one query with a status code and message, each readable and
 * writable on its own. code defaults to 0 and errorMsg to null, and the list reference is shared
 * with the caller rather than copied.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.PositionField;
import java.util.List;

/**
 * Position query reply.
 */
public class PositionFieldResult {
    private List<PositionField> positionFields;
    private int code;
    private String errorMsg;

    public List<PositionField> getPositionFields() {
        return positionFields;
    }

    public void setPositionFields(List<PositionField> positionFields) {
        this.positionFields = positionFields;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
