/*
 * Holds a token check reply plus values the caller adds, and implements Parcelable so it can
 * travel in a Parcel, for example inside an Intent or Bundle. writeToParcel and the Parcel
 * constructor handle the nine String fields in the same fixed order, and CREATOR rebuilds an
 * instance through that constructor. The public no-argument constructor leaves every field null
 * for the setters to fill.
 */
package com.garriro.tbapp.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckTokenResult implements Parcelable {
    @Override
    public String toString() {
        return "CheckTokenResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", AuthId='" + AuthId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", AccessToken='" + AccessToken + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", HostName='" + HostName + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * ProductId is written to and read from the Parcel last, after the other fields. toString
     * leaves it out.
     */
    private String ProductId;

    private String ErrorMsg;
    private String AuthId;
    private String UserId;
    private String TBQuantID;
    private String AccessToken;
    private String RemoteAddr;
    private String HostName;
    private String type;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getAuthId() {
        return AuthId;
    }

    public void setAuthId(String AuthId) {
        this.AuthId = AuthId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String HostName) {
        this.HostName = HostName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ErrorMsg);
        dest.writeString(this.AuthId);
        dest.writeString(this.UserId);
        dest.writeString(this.TBQuantID);
        dest.writeString(this.AccessToken);
        dest.writeString(this.RemoteAddr);
        dest.writeString(this.HostName);
        dest.writeString(this.type);
        dest.writeString(this.ProductId);
    }

    public CheckTokenResult() {
    }

    /**
     * Protected, so other code rebuilds instances from a Parcel through CREATOR.
     */
    protected CheckTokenResult(Parcel in) {
        this.ErrorMsg = in.readString();
        this.AuthId = in.readString();
        this.UserId = in.readString();
        this.TBQuantID = in.readString();
        this.AccessToken = in.readString();
        this.RemoteAddr = in.readString();
        this.HostName = in.readString();
        this.type = in.readString();
        this.ProductId = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR to unparcel this class, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CheckTokenResult> CREATOR = new Parcelable.Creator<CheckTokenResult>() {
        @Override
        public CheckTokenResult createFromParcel(Parcel source) {
            return new CheckTokenResult(source);
        }

        @Override
        public CheckTokenResult[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new CheckTokenResult[size];
        }
    };
}
