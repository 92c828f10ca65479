/*
 * Entity for one stored account row, mapped to its table by CTPAccountBeanDao. That DAO builds it
 * through the four-argument constructor when reading rows, while the no-argument constructor lets
 * an entity be filled through setters.
 */
package com.garriro.tbapp.dao;

/**
 * @Description:保存的CTP资金账户，channelInfo 为所属通道 ChannelBean 的 JSON
 */
public class CTPAccountBean {
    /**
     * Row key. Null marks an account not yet inserted. The DAO sets it to the new row id after
     * insert, so save() then updates that row instead of adding another.
     */
    private Long id;
    private String channelInfo;
    private String accountName;
    private String password;

    public CTPAccountBean(Long id, String channelInfo, String accountName, String password) {
        this.id = id;
        this.channelInfo = channelInfo;
        this.accountName = accountName;
        this.password = password;
    }

    public CTPAccountBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
