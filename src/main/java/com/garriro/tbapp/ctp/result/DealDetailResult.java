/*
 * Carries the day's trade rows along with a status code and message. The three fields are
 * independent: code stays 0 and errorMsg stays null unless set. The list reference is shared with
 * the caller, not copied.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.TradeField;
import java.util.List;

/**
 * Trades of the day.
 */
public class DealDetailResult {
    private List<TradeField> tradeFields;
    private int code;
    private String errorMsg;

    public List<TradeField> getTradeFields() {
        return tradeFields;
    }

    public void setTradeFields(List<TradeField> tradeFields) {
        this.tradeFields = tradeFields;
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
