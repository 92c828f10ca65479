/*
 * Holds a strategy name with its long and short position counts, read-only through getters, and
 * moves them through an Android Parcel as a string then two ints.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A strategy of a symbol with its long (SLP) and short (SSP) position.
 */
public class Study implements Parcelable {
    private String SName;
    private int SLP;
    private int SSP;

    /**
     * Leaves SName null and both positions 0; there are no setters.
     */
    public Study() {
    }

    public String getSName() {
        return SName;
    }

    public int getSLP() {
        return SLP;
    }

    public int getSSP() {
        return SSP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SName);
        dest.writeInt(this.SLP);
        dest.writeInt(this.SSP);
    }

    protected Study(Parcel in) {
        // Reads in write order: SName, SLP, then SSP; swapping the two ints would swap long and
        // short positions.
        this.SName = in.readString();
        this.SLP = in.readInt();
        this.SSP = in.readInt();
    }

    public static final Parcelable.Creator<Study> CREATOR = new Parcelable.Creator<Study>() {
        @Override
        public Study createFromParcel(Parcel source) {
            return new Study(source);
        }

        @Override
        public Study[] newArray(int size) {
            return new Study[size];
        }
    };
}
