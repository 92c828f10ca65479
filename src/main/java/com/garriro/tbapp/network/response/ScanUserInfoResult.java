/*
 * Holds nine string fields, each with plain accessors and no checks: an error message, several
 * ids, an access token, a remote address, a host name, a version and a product id.
 */
package com.garriro.tbapp.network.response;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes all nine fields without needing
 * custom readObject or writeObject methods.
 */
public class ScanUserInfoResult implements Serializable {

    private String ErrorMsg;
    private String AuthId;
    private String UserId;
    private String TBQuantID;
    private String AccessToken;
    private String RemoteAddr;
    private String HostName;
    private String Version;
    private String ProductId;

    /**
     * Prints all nine fields, AccessToken included, each wrapped in single quotes. A field that
     * was never set prints as 'null', because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "ScanUserInfoResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", AuthId='" + AuthId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", AccessToken='" + AccessToken + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", HostName='" + HostName + '\'' +
                ", Version='" + Version + '\'' +
                ", ProductId='" + ProductId + '\'' +
                '}';
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    /**
     * Each setter names its parameter exactly like the field, so the this. prefix is what sends
     * the value to the field; without it, the parameter would only be assigned to itself.
     */
    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getAuthId() {
        return AuthId;
    }

    public void setAuthId(String AuthId) {
        this.AuthId = AuthId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String HostName) {
        this.HostName = HostName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

}
