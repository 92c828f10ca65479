/*
 * Holds a broker's id, name, sort spelling and selection flag, all mutable, and flattens them into
 * an Android Parcel as an int, two strings and a one-byte flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A broker (futures company): index is its id, pinYin the spelling used for sorting.
 */
public class VipBrokerBean implements Parcelable {
    private int index;
    private String name;
    private String pinYin;
    private boolean selected;

    /**
     * Leaves index 0, both strings null and selected false until setters run.
     */
    public VipBrokerBean() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, so the Parcel constructor must read it first too.
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeString(this.pinYin);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected VipBrokerBean(Parcel in) {
        // Mirrors writeToParcel: int, name, pinYin, then the flag byte, where any non-zero value
        // means selected.
        this.index = in.readInt();
        this.name = in.readString();
        this.pinYin = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<VipBrokerBean> CREATOR = new Parcelable.Creator<VipBrokerBean>() {
        @Override
        public VipBrokerBean createFromParcel(Parcel source) {
            return new VipBrokerBean(source);
        }

        @Override
        public VipBrokerBean[] newArray(int size) {
            return new VipBrokerBean[size];
        }
    };
}
