/*
 * Account entry that can be passed between Android components as a Parcelable: login status code
 * and text, trade id, broker, a hashcode string and a selection flag. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR is how the platform
 * rebuilds instances.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PCAccountBean implements Parcelable {
    private int loginStatus;
    private String loginStatusDesc;
    private String tradeId;
    private String broker;
    private String hashcode;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginStatusDesc() {
        return loginStatusDesc;
    }

    public void setLoginStatusDesc(String loginStatusDesc) {
        this.loginStatusDesc = loginStatusDesc;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getBroker() {
        return broker;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: one int, four strings, then one byte; reading back in any
        // other order scrambles the fields.
        dest.writeInt(this.loginStatus);
        dest.writeString(this.loginStatusDesc);
        dest.writeString(this.tradeId);
        dest.writeString(this.broker);
        dest.writeString(this.hashcode);
        // The boolean is written as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public PCAccountBean() {
    }

    protected PCAccountBean(Parcel in) {
        this.loginStatus = in.readInt();
        this.loginStatusDesc = in.readString();
        this.tradeId = in.readString();
        this.broker = in.readString();
        this.hashcode = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written by writeToParcel.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PCAccountBean> CREATOR = new Parcelable.Creator<PCAccountBean>() {
        @Override
        public PCAccountBean createFromParcel(Parcel source) {
            return new PCAccountBean(source);
        }

        @Override
        public PCAccountBean[] newArray(int size) {
            return new PCAccountBean[size];
        }
    };
}
