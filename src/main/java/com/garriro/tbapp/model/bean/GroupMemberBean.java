/*
 * Holds a pair of first-level and second-level group names. It is Parcelable so the pair can
 * travel between Android components, with both strings written and read in the same order.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A watchlist second-level group: code is the first-level group name, name the second-level
 * name.
 */
public class GroupMemberBean implements Parcelable {
    private String code;
    private String name;

    /**
     * The no-arg constructor builds an empty instance to be filled through setters.
     */
    public GroupMemberBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code is written before name. The Parcel constructor must read in that order, or the two
        // names would come back swapped.
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    protected GroupMemberBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<GroupMemberBean> CREATOR = new Parcelable.Creator<GroupMemberBean>() {
        @Override
        public GroupMemberBean createFromParcel(Parcel source) {
            return new GroupMemberBean(source);
        }

        @Override
        public GroupMemberBean[] newArray(int size) {
            return new GroupMemberBean[size];
        }
    };
}
