// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcRspAuthenticateField {
    String BrokerID, UserID, UserProductInfo, AppID;
    char AppType;

    public String getBrokerID() { return BrokerID; }
    public String getUserID() { return UserID; }
    public String getUserProductInfo() { return UserProductInfo; }
    public String getAppID() { return AppID; }
    public char getAppType() { return AppType; }
}
