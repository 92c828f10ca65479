package com.garriro.tbapp.model.bean;

/**
 * Result of the WeChat or phone login: user and session.
 */
public class WxAndPhoneLoginBean {
    private String user;
    private String session;

    public String getUser() {
        return user;
    }

    public String getSession() {
        return session;
    }
}
