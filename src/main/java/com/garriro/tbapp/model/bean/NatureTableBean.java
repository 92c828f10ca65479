/*
 * Describes one quote table column and whether it is chosen. It is Parcelable so the column set
 * can be passed between screens, and all its fields can be changed through setters.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A column of the quote table: index identifies the value shown, name is its title.
 */
public class NatureTableBean implements Parcelable {
    private int index;
    private String name;
    private boolean selected;

    public NatureTableBean() {
    }

    /**
     * This form leaves index at 0, so callers must call setIndex whenever 0 is not the intended
     * column.
     */
    public NatureTableBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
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
        dest.writeInt(this.index);
        dest.writeString(this.name);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected NatureTableBean(Parcel in) {
        // Reads an int, a string and a byte in the order they were written. Any mismatch would
        // misread every field after it.
        this.index = in.readInt();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NatureTableBean> CREATOR = new Parcelable.Creator<NatureTableBean>() {
        @Override
        public NatureTableBean createFromParcel(Parcel source) {
            return new NatureTableBean(source);
        }

        @Override
        public NatureTableBean[] newArray(int size) {
            return new NatureTableBean[size];
        }
    };
}
