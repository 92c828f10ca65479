/*
 * Holds the broker, user, old password and new password strings of a login password update reply,
 * each set one by one through its setter.
 */
package com.garriro.tbapp.ctp.field;

/**
 * Login password update reply (UserPasswordUpdateField).
 */
public class PasswordUpdateField {
    private String BrokerID;
    private String UserID;
    private String OldPassword;
    private String NewPassword;

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
