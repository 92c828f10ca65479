package com.garriro.tbapp.model.bean;

/**
 * Login state of the trade account: the trader account used, the server's message and the
 * brokers it offers.
 */
public class LoginEntity {
    private boolean login;
    private TraderBean traderAccount;
    private String content;
    private String[] brokers;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public TraderBean getTraderAccount() {
        return traderAccount;
    }

    public void setTraderAccount(TraderBean traderAccount) {
        this.traderAccount = traderAccount;
    }

    public String getContent() {
        return content;
    }

    public String[] getBrokers() {
        return brokers;
    }
}
