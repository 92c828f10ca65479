package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.PositionField;

/**
 * Quick action chosen on a position row: 0 close all, 1 close long, 2 close short, 4 lock, 5 reverse.
 */
public class PositionOrderResult {
    private PositionField positionField;
    private int orderType;

    public PositionField getPositionField() {
        return positionField;
    }

    public void setPositionField(PositionField positionField) {
        this.positionField = positionField;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
