/*
 * Wraps the list of merged position rows. The list reference is stored and returned as passed, so
 * changes made through either the caller's copy or this one show in both.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.PositionField;
import java.util.List;

/**
 * Positions merged into one row per instrument.
 */
public class CombinePositionResult {
    private List<PositionField> combinePositionFields;

    public List<PositionField> getCombinePositionFields() {
        return combinePositionFields;
    }

    public void setCombinePositionFields(List<PositionField> combinePositionFields) {
        this.combinePositionFields = combinePositionFields;
    }
}
