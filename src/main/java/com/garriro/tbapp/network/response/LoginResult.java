package com.garriro.tbapp.network.response;

import com.garriro.tbapp.wechat.WXUserInfo;

/**
 * Reply of a/oauth/login/v2. The controller attaches the WeChat profile and the account that
 * were sent with the request.
 */
public class LoginResult {

    private WXUserInfo userInfo;
    private String userAccount;

    public void setUserInfo(WXUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
