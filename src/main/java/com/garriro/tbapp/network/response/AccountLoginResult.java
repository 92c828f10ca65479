package com.garriro.tbapp.network.response;

/**
 * Reply of cmd.account.login / cmd.account.logout on the PC. login tells which of the two was
 * sent; result is the PC's text, which contains "ok" on success.
 */
public class AccountLoginResult {

    private boolean login;
    private String result;
    private String ErrorMsg;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
