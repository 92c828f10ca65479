/*
 * Holds a quant id and an access token for an access check, both set once through the constructor.
 */
package com.garriro.tbapp.model.body;

public class CheckAccessBody {
    private String TBQuantID;
    private String AccessToken;

    /**
     * The first argument, named SessionID, is stored into TBQuantID.
     */
    public CheckAccessBody(String SessionID, String AccessToken) {
        this.TBQuantID = SessionID;
        this.AccessToken = AccessToken;
    }
}
