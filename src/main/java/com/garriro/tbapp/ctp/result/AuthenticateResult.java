package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.AuthenticateField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Terminal authentication reply. code and errorMsg mirror the result field once it is set; a
 * result built without one (a timeout) still has an empty result field.
 */
public class AuthenticateResult {
    private AuthenticateField authenticateField;
    private ResultField resultField = new ResultField();
    private int code;
    private String errorMsg;

    public AuthenticateField getAuthenticateField() {
        return authenticateField;
    }

    public void setAuthenticateField(AuthenticateField authenticateField) {
        this.authenticateField = authenticateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
        code = resultField.getErrorCode();
        errorMsg = resultField.getErrorMsg();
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
