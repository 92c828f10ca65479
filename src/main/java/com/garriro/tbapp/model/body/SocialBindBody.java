/*
 * Write-only body shared by binding and registering, with a separate setter for each value, so a
 * caller fills only the fields its request needs.
 */
package com.garriro.tbapp.model.body;

/**
 * JSON body of /a/social/bind and /api/auth/user/register. biz_no and code come from the SMS
 * verification.
 */
public class SocialBindBody {

    private String biz_no;
    private String code;
    private String pwd;
    private String user;
    private String tel;
    private String social;
    /**
     * Unlike the String fields, source has no null state and is sent as 0 when unset.
     */
    private int source;
    private String email;

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
