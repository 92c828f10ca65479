/*
 * Carries a watchlist group name and a selection flag that can be toggled, and flattens both into
 * an Android Parcel in a fixed order: name, then flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A watchlist group offered for sync.
 */
public class OptionalGroupBean implements Parcelable {
    private String groupName;
    private boolean selected;

    public OptionalGroupBean(String groupName, boolean selected) {
        this.groupName = groupName;
        this.selected = selected;
    }

    public String getGroupName() {
        return groupName;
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
        dest.writeString(this.groupName);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected OptionalGroupBean(Parcel in) {
        // Reads must follow the write order exactly; any other order would misread both fields.
        this.groupName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OptionalGroupBean> CREATOR = new Parcelable.Creator<OptionalGroupBean>() {
        @Override
        public OptionalGroupBean createFromParcel(Parcel source) {
            return new OptionalGroupBean(source);
        }

        @Override
        public OptionalGroupBean[] newArray(int size) {
            return new OptionalGroupBean[size];
        }
    };
}
