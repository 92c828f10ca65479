// Stand-in for the CTP trader API (native, not served): request the app fills and response row the
// simulated front returns.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcUserPasswordUpdateField {
    String BrokerID, UserID, OldPassword, NewPassword;

    public void setBrokerID(String v) { BrokerID = v; }
    public void setUserID(String v) { UserID = v; }
    public void setOldPassword(String v) { OldPassword = v; }
    public void setNewPassword(String v) { NewPassword = v; }
    public String getBrokerID() { return BrokerID; }
    public String getUserID() { return UserID; }
    public String getOldPassword() { return OldPassword; }
    public String getNewPassword() { return NewPassword; }
}
