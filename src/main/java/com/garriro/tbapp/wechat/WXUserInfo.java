/*
 * Holds a WeChat user's openid, nickname, avatar URL and unionid, and implements Parcelable so a
 * profile can travel in an Intent or Bundle. openid has no setter, so its value comes only from
 * parsing or from a Parcel.
 */
package com.garriro.tbapp.wechat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat profile from api.weixin.qq.com/sns/userinfo (Gson field names).
 */
public class WXUserInfo implements Parcelable {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public WXUserInfo() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other would swap fields.
     */
    protected WXUserInfo(Parcel in) {
        openid = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        unionid = in.readString();
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null.
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(unionid);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
        @Override
        public WXUserInfo createFromParcel(Parcel in) {
            return new WXUserInfo(in);
        }

        @Override
        public WXUserInfo[] newArray(int size) {
            return new WXUserInfo[size];
        }
    };
}
