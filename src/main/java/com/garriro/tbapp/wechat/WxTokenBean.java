/*
 * Gson fills these fields from the WeChat OAuth token reply using the keys in each
 * @SerializedName. There are no setters, so values come only from parsing, and a string key
 * missing from the reply leaves its field null.
 */
package com.garriro.tbapp.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api.weixin.qq.com/sns/oauth2/access_token. errcode is absent (0) on success.
 */
public class WxTokenBean {
    @SerializedName("errcode")
    private int errorCode;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("openid")
    private String openId;

    public int getErrorCode() {
        return errorCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getOpenId() {
        return openId;
    }
}
