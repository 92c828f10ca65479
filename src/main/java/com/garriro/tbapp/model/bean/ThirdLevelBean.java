/*
 * Describes one selectable third-level node of the code class tree together with both parent
 * references, and carries it between Android components as a Parcelable written as four strings
 * followed by a one-byte flag.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-level entry of the code class tree, shaped like FirstLevelBean. firstName and
 * secondName hold the codes of the parent levels.
 */
public class ThirdLevelBean implements Parcelable {
    private String name;
    private String code;
    private String firstName;
    private String secondName;
    private boolean isSelected;

    /**
     * Takes the node's name and code plus the two parent references; isSelected starts false.
     */
    public ThirdLevelBean(String name, String code, String firstName, String secondName) {
        this.name = name;
        this.code = code;
        this.firstName = firstName;
        this.secondName = secondName;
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

    public String getSecondName() {
        return secondName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Assigns the isSelected field even though the setter name lacks the "is" prefix.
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
        dest.writeString(this.secondName);
        // true is written as 1 and false as 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected ThirdLevelBean(Parcel in) {
        // Order must match writeToParcel: name, code, firstName, secondName, then the flag;
        // swapping firstName and secondName would silently exchange the two parent references.
        this.name = in.readString();
        this.code = in.readString();
        this.firstName = in.readString();
        this.secondName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ThirdLevelBean> CREATOR = new Parcelable.Creator<ThirdLevelBean>() {
        @Override
        public ThirdLevelBean createFromParcel(Parcel source) {
            return new ThirdLevelBean(source);
        }

        @Override
        public ThirdLevelBean[] newArray(int size) {
            return new ThirdLevelBean[size];
        }
    };
}
