/*
 * Has setters and no getters, so it is filled field by field and then passed on whole. accounts
 * holds the account objects received from the PC.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Data of the history query request: dates (yyyyMMdd), settlement mode, source and accounts.
 */
public class HistoryQueryBean {
    private String begin;
    private String end;
    private boolean closeSettle;
    private int sourceMode;
    private List<HistoryAccountInfoBean> accounts;

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setCloseSettle(boolean closeSettle) {
        this.closeSettle = closeSettle;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    /**
     * The list reference is stored directly, so later changes to the caller's list show up here
     * too.
     */
    public void setAccounts(List<HistoryAccountInfoBean> accounts) {
        this.accounts = accounts;
    }
}
