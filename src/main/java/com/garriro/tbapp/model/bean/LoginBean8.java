package com.garriro.tbapp.model.bean;

/**
 * Result of the login request: user and session.
 */
public class LoginBean8 {
    private String user;
    private String session;

    public String getUser() {
        return user;
    }

    public String getSession() {
        return session;
    }
}
