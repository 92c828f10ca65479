/*
 * Carries the fields of a terminal authentication reply, filled through its setters; the field
 * names keep the capitalised member names of the CTP struct.
 */
package com.garriro.tbapp.ctp.field;

/**
 * Terminal authentication reply (RspAuthenticateField).
 */
public class AuthenticateField {
    private String AppID;
    /**
     * A one-character code as the reply gives it; left unset it holds the char zero value.
     */
    private char AppType;
    private String BrokerID;
    private String UserID;
    private String UserProductInfo;

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setAppType(char appType) {
        AppType = appType;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserProductInfo(String userProductInfo) {
        UserProductInfo = userProductInfo;
    }
}
