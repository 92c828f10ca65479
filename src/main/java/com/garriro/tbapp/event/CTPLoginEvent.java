package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.ChannelBean;

/**
 * Asks the account list to log in to a saved CTP account on the given channel.
 */
public class CTPLoginEvent {

    private ChannelBean mChannelBean;
    private String account;
    private String password;

    public ChannelBean getChannelBean() {
        return mChannelBean;
    }

    public void setmChannelBean(ChannelBean mChannelBean) {
        this.mChannelBean = mChannelBean;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
