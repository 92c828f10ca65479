package com.garriro.tbapp.ctp.field;

/**
 * Outcome of a bank-to-futures transfer started from the futures side.
 */
public class BankToFutureResult {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
