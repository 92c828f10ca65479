package com.garriro.tbapp.model.bean;

/**
 * An account of the PC to log in or out, identified by its hashcode.
 */
public class LoginAccountBean {
    private String hashcode;

    public LoginAccountBean(String hashcode) {
        this.hashcode = hashcode;
    }

    public String getHashcode() {
        return hashcode;
    }
}
