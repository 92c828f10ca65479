/*
 * Carries the day's order rows with a status code and message. The fields are set independently:
 * code defaults to 0 and errorMsg to null. The list reference is kept exactly as passed.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.OrderField;
import java.util.List;

/**
 * Orders of the day.
 */
public class OrderDetailFieldResult {
    private List<OrderField> orderFields;
    private int code;
    private String errorMsg;

    public List<OrderField> getOrderFields() {
        return orderFields;
    }

    public void setOrderFields(List<OrderField> orderFields) {
        this.orderFields = orderFields;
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
