package com.garriro.tbapp.model.body;

/**
 * JSON body of /a/user/pwd/reset: a new password confirmed by SMS code.
 */
public class PswResetBody {

    private String biz_no;
    private String code;
    private String mobile;
    private String new_pwd;

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }
}
