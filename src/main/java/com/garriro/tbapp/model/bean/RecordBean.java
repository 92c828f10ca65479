package com.garriro.tbapp.model.bean;

/**
 * A trade record: account and symbol.
 */
public class RecordBean {
    private String account;
    private String symbol;

    public String getAccount() {
        return account;
    }

    public String getSymbol() {
        return symbol;
    }
}
