package com.garriro.tbapp.model.body;

/**
 * JSON body of /api/user/mobile: the account whose bound phone is asked for.
 */
public class MobileBody {

    private String user;
    private String pwd;

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
