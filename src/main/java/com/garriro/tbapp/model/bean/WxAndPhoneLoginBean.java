package com.garriro.tbapp.model.bean;

/**
 * Result of the WeChat or phone login: user, session and the refresh token.
 */
public class WxAndPhoneLoginBean {
    private String user;
    private String session;
    private String refresh_token;

    public String getUser() {
        return user;
    }

    public String getSession() {
        return session;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
