/*
 * Holds the broker, account, currency, old password and new password of a funds password update as
 * five strings filled through setters. The capitalised field names differ from the lower-case
 * parameter names, so each setter can assign without a this prefix.
 */
package com.garriro.tbapp.ctp.field;

/**
 * Funds password update reply (TradingAccountPasswordUpdateField).
 */
public class TradingAccountPasswordUpdateField {
    private String BrokerID;
    private String AccountID;
    private String CurrencyID;
    private String OldPassword;
    private String NewPassword;

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
