/*
 * Carries an error message and a type string, both stored as given; the message field is named
 * ErrMsg with a capital E.
 */
package com.garriro.tbapp.model.bean;

public class CmdErrorBean {
    private String ErrMsg;
    private String type;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        this.ErrMsg = errMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
