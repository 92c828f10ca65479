package com.garriro.tbapp.network.response;

/**
 * Shared reply of the TBAccountService calls. requestType tells them apart: 1 send code, 2 check
 * code, 3 reset password, 4 check password, 5 register.
 */
public class VerificationCodeResult {

    private int requestType;

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
