package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.PCAccountBean;

import java.util.List;

/**
 * Reply of cmd.account.getAccounts: the trading accounts configured on the PC.
 */
public class PCAccountsResult {

    private List<PCAccountBean> accounts;
    private String ErrorMsg;

    public List<PCAccountBean> getAccounts() {
        return accounts;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
