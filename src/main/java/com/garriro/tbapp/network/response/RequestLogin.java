/*
 * The request has only setters: callers fill the fields, and the values are read when the object
 * becomes the JSON body. Unset String fields stay null.
 */
package com.garriro.tbapp.network.response;

/**
 * JSON body of the login requests (a/oauth/login and /a/oauth/login/v3). Source 0 is account and
 * password, 2 WeChat, 3 phone and SMS code.
 */
public class RequestLogin extends BaseRequest {

    private String user;
    private String pwd;
    private String version;
    private String mac;
    /**
     * product_id and source are primitive ints, so an unset one is 0. For source, 0 is the
     * account-and-password login.
     */
    private int product_id;
    private String biz_no;
    private String machine_id;
    private int source;

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
