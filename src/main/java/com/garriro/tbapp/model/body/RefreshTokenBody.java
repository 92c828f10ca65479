/*
 * Write-only body pairing a user with its refresh token and the app version; this class sets the
 * fields but never reads them.
 */
package com.garriro.tbapp.model.body;

/**
 * JSON body of a/oauth/refresh_token.
 */
public class RefreshTokenBody {

    private String user;
    private String refresh_token;
    private String version;

    public void setUser(String user) {
        this.user = user;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
