/*
 * Holds a display name and a selection flag for one entry, and can be sent between Android
 * components inside a Parcel. writeToParcel and the Parcel constructor handle the two fields in
 * the same order: name first, then the flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RadarTableBean implements Parcelable {
    private String name;
    /**
     * Starts false with the no-argument constructor; changed only by setSelected or restored from
     * a Parcel.
     */
    private boolean isSelected;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "RadarTableBean{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reading side treats
        // any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public RadarTableBean() {
    }

    protected RadarTableBean(Parcel in) {
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static field, and the platform uses it to rebuild
     * single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RadarTableBean> CREATOR = new Parcelable.Creator<RadarTableBean>() {
        @Override
        public RadarTableBean createFromParcel(Parcel source) {
            return new RadarTableBean(source);
        }

        @Override
        public RadarTableBean[] newArray(int size) {
            return new RadarTableBean[size];
        }
    };
}
