/*
 * Carries one bank account registration row together with the ResultField of the same reply. Both
 * references start null, and each is set and read through its own accessor with no checks or
 * copying.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Bank account registration query reply.
 */
public class AccountRegisterResult {
    private AccountRegisterField accountRegisterField;
    private ResultField resultField;

    public AccountRegisterField getAccountRegisterField() {
        return accountRegisterField;
    }

    public void setAccountRegisterField(AccountRegisterField accountRegisterField) {
        this.accountRegisterField = accountRegisterField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
