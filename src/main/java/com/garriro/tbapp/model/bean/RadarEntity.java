/*
 * Holds a radar workspace name and selection flag, both mutable, and writes them to an Android
 * Parcel as a string followed by a one-byte flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radar workspace entry with its selected state.
 */
public class RadarEntity implements Parcelable {
    private String name;
    private boolean selected;

    /**
     * Leaves name null and selected false until the setters are called.
     */
    public RadarEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        dest.writeString(this.name);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected RadarEntity(Parcel in) {
        // Reads mirror writeToParcel's order; any non-zero byte counts as selected.
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances through this public static CREATOR field; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<RadarEntity> CREATOR = new Parcelable.Creator<RadarEntity>() {
        @Override
        public RadarEntity createFromParcel(Parcel source) {
            return new RadarEntity(source);
        }

        @Override
        public RadarEntity[] newArray(int size) {
            return new RadarEntity[size];
        }
    };
}
