/*
 * Wraps one order status row with an optional message. Both default to null and are stored as
 * passed, so a notice may carry a row, a message, both or neither.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.RtnOrderField;

/**
 * Order status notice.
 */
public class OrderRtnResult {
    private RtnOrderField orderField;
    private String errorMsg;

    public RtnOrderField getOrderField() {
        return orderField;
    }

    public void setOrderField(RtnOrderField orderField) {
        this.orderField = orderField;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
