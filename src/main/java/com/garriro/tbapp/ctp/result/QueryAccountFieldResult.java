/*
 * Wraps one bank balance row, held in field, which stays null until setField runs.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.QueryAccountField;

/**
 * Bank balance notice.
 */
public class QueryAccountFieldResult {
    private QueryAccountField field;

    public QueryAccountField getField() {
        return field;
    }

    public void setField(QueryAccountField field) {
        this.field = field;
    }
}
