/*
 * Pairs the login row with the reply's ResultField. The error message is also kept in its own
 * field, and that field has no setter of its own.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Login reply. errorMsg mirrors the result field.
 */
public class LoginFieldResult {
    private LoginField loginField;
    private ResultField resultField;
    private String errorMsg;

    public LoginField getLoginField() {
        return loginField;
    }

    public void setLoginField(LoginField loginField) {
        this.loginField = loginField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
        // The message is read once, when the result field is set, so later changes to that field's
        // message are not seen here. A null argument throws NullPointerException on this line.
        errorMsg = resultField.getErrorMsg();
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
