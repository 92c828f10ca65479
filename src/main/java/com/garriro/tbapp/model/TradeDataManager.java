package com.garriro.tbapp.model;

import com.garriro.tbapp.model.bean.LoginEntity;

/**
 * Holds the trade login state of the legacy trade login screen.
 */
public class TradeDataManager {

    private static class Holder {
        private static final TradeDataManager manager = new TradeDataManager();
    }

    public static TradeDataManager getInstance() {
        return Holder.manager;
    }

    private final LoginEntity mLogin = new LoginEntity();

    public LoginEntity getLogin() {
        return mLogin;
    }
}
