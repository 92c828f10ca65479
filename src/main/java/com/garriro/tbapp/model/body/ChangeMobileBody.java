/*
 * Write-only body for changing the bound phone: each field has only a setter. source is a
 * primitive int and goes out as 0 when never set.
 */
package com.garriro.tbapp.model.body;

/**
 * JSON body of /a/social/changemobile.
 */
public class ChangeMobileBody {

    private String biz_no;
    private String code;
    private int source;
    private String mobile;
    private String social;

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSocial(String social) {
        this.social = social;
    }
}
