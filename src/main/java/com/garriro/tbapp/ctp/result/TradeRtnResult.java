/*
 * Wraps one RtnTradeFiled row with an optional message. Both default to null, are stored as passed
 * and can be set in either order.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.RtnTradeFiled;

/**
 * Trade notice.
 */
public class TradeRtnResult {
    private RtnTradeFiled tradeFiled;
    private String errorMsg;

    public RtnTradeFiled getTradeFiled() {
        return tradeFiled;
    }

    public void setTradeFiled(RtnTradeFiled tradeFiled) {
        this.tradeFiled = tradeFiled;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
