/*
 * Holds a settlement confirmation reply set through its setters; the confirmation date is its only
 * field that can be read back.
 */
package com.garriro.tbapp.ctp.field;

/**
 * Settlement confirmation of an investor (SettlementInfoConfirmField).
 */
public class SettlementInfoConfirmField {
    private String BrokerID;
    private String InvestorID;
    /**
     * ConfirmDate and ConfirmTime stay the strings received; getConfirmDate returns null until
     * setConfirmDate runs, so callers must check for null before use.
     */
    private String ConfirmDate;
    private String ConfirmTime;
    private int SettlementID;
    private String AccountID;
    private String CurrencyID;

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }
}
