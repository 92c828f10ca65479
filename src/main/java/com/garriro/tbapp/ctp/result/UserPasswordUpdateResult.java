/*
 * Pairs the login password update row with the reply's ResultField. The row is only ever written
 * here, while the result field can be set and read. Both start null until their setters run.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.PasswordUpdateField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Login password update reply.
 */
public class UserPasswordUpdateResult {
    private PasswordUpdateField passwordUpdateField;
    private ResultField resultField;

    public void setPasswordUpdateField(PasswordUpdateField passwordUpdateField) {
        this.passwordUpdateField = passwordUpdateField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
