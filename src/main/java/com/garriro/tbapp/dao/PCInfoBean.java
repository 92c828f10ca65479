/*
 * Holds one set of fields for reaching a PC client: a nullable Long id, authorization, user, quant
 * and product ids, an access token, a remote address, a host name and a selection flag. Most
 * fields have capitalized names, and their accessors are simply get or set plus that name.
 * toString prints every field, including AccessToken.
 */
package com.garriro.tbapp.dao;

/**
 * @Description:PC客户端的路由信息
 */

public class PCInfoBean {
    /**
     * Boxed, so it stays null until a value is set.
     */
    private Long id;
    private String AuthId;
    private String UserId;
    private String TBQuantID;
    private String AccessToken;
    private String RemoteAddr;
    private String HostName;
    /**
     * Primitive, so it defaults to false. Its accessors are getIsSelected and setIsSelected, not
     * isSelected().
     */
    private boolean isSelected;
    private String ProductId;
    @Override
    public String toString() {
        return "PCInfoBean{" +
                "id=" + id +
                ", AuthId='" + AuthId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", AccessToken='" + AccessToken + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", HostName='" + HostName + '\'' +
                ", isSelected=" + isSelected +
                ", ProductId='" + ProductId + '\'' +
                '}';
    }

    /**
     * Arguments follow field order; anything building instances positionally depends on this
     * order.
     */
    public PCInfoBean(Long id, String AuthId, String UserId, String TBQuantID,
                      String AccessToken, String RemoteAddr, String HostName,
                      boolean isSelected, String ProductId) {
        this.id = id;
        this.AuthId = AuthId;
        this.UserId = UserId;
        this.TBQuantID = TBQuantID;
        this.AccessToken = AccessToken;
        this.RemoteAddr = RemoteAddr;
        this.HostName = HostName;
        this.isSelected = isSelected;
        this.ProductId = ProductId;
    }

    /**
     * Leaves id and every string null and isSelected false.
     */
    public PCInfoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuthId() {
        return this.AuthId;
    }

    public void setAuthId(String AuthId) {
        this.AuthId = AuthId;
    }

    public String getUserId() {
        return this.UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTBQuantID() {
        return this.TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAccessToken() {
        return this.AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getRemoteAddr() {
        return this.RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getHostName() {
        return this.HostName;
    }

    public void setHostName(String HostName) {
        this.HostName = HostName;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getProductId() {
        return this.ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }
}
