// Stand-in for the CTP trader API (native, not served): request the app fills; the simulated front
// reads its fields.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcReqUserLoginField {
    String BrokerID, UserID, Password, UserProductInfo;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setUserID(String v) { UserID = v; }
    public void setPassword(String v) { Password = v; }
    public void setUserProductInfo(String v) { UserProductInfo = v; }
}
