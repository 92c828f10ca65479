package com.garriro.tbapp.network.response;

/**
 * Reply of a/social/binduser. Code 0 means the WeChat account is already bound. The account and
 * password typed before the lookup are attached by the controller.
 */
public class SocialBindUserResult {

    private int code;
    private String account;
    private String psw;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
