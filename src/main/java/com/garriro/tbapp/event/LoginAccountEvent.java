package com.garriro.tbapp.event;

/**
 * true asks for the PC trading accounts (to log one in); false logs the user out of the app.
 */
public class LoginAccountEvent {

    private boolean isLogin;

    public LoginAccountEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
