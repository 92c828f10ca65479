// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcReqAuthenticateField {
    String BrokerID, UserID, AppID, AuthCode;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setUserID(String v) { UserID = v; }
    public void setAppID(String v) { AppID = v; }
    public void setAuthCode(String v) { AuthCode = v; }
}
