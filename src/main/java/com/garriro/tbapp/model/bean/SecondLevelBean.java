/*
 * Describes one selectable second-level node of the code class tree with its parent reference, and
 * carries it between Android components as a Parcelable written in the fixed order name, code,
 * firstName, flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level entry of the code class tree, shaped like FirstLevelBean. firstName holds the codes of the parent levels.
 */
public class SecondLevelBean implements Parcelable {
    private String name;
    private String code;
    private String firstName;
    private boolean isSelected;

    /**
     * The selection flag is not a parameter and starts false.
     */
    public SecondLevelBean(String name, String code, String firstName) {
        this.name = name;
        this.code = code;
        this.firstName = firstName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFirstName() {
        return firstName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the isSelected field; the setter drops the "is" prefix.
     */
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
        dest.writeString(this.code);
        dest.writeString(this.firstName);
        // The flag is stored as a single byte, 1 or 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected SecondLevelBean(Parcel in) {
        // Must read in exactly the order writeToParcel wrote; a changed order would mix up the
        // three strings.
        this.name = in.readString();
        this.code = in.readString();
        this.firstName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SecondLevelBean> CREATOR = new Parcelable.Creator<SecondLevelBean>() {
        @Override
        public SecondLevelBean createFromParcel(Parcel source) {
            return new SecondLevelBean(source);
        }

        @Override
        public SecondLevelBean[] newArray(int size) {
            return new SecondLevelBean[size];
        }
    };
}
