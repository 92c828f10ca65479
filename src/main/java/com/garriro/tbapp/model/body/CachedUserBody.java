/*
 * Write-only request body: every field has a setter and no getter, so its values are only read
 * when serialized. With Gson's default naming, the JSON keys equal the field names, such as
 * access_token and headimgurl.
 */
package com.garriro.tbapp.model.body;

/**
 * JSON body of POST /api/social/op/cacheduser: the WeChat profile cached after a WeChat login.
 */
public class CachedUserBody {

    private String access_token;
    private String headimgurl;
    private String nickname;
    private String openid;
    private String social;
    /**
     * source is a primitive int, so an unset value is sent as 0 instead of being left out like a
     * null String.
     */
    private int source;
    private String user;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
