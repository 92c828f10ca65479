/*
 * Mutable holder of three strings, AccessToken, TBQuantID and Body, with a getter and setter for
 * each and a toString that prints them.
 */
package com.garriro.tbapp.model.body;

import java.io.Serializable;

public class TbCallBody implements Serializable {

    private String AccessToken;
    private String TBQuantID;
    private String Body;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        this.Body = body;
    }

    /**
     * Prints all three fields in declaration order, quoted, with a null field shown as the text
     * null.
     */
    @Override
    public String toString() {
        return "TbCallBody{" +
                "AccessToken='" + AccessToken + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", Body='" + Body + '\'' +
                '}';
    }
}
