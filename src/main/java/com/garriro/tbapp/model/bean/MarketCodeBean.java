/*
 * Holds a contract reference that cannot change after construction. It is Parcelable so it can be
 * put in an Intent or Bundle between screens. The three strings are written and read back in the
 * order hashCode, name, code, and CREATOR rebuilds the object from a Parcel.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contract passed between the list, detail and trade screens: hash code (contract id as
 * text), display name and trade code.
 */
public class MarketCodeBean implements Parcelable {
    /**
     * Stored as a String, so code that needs the numeric contract id has to convert it.
     */
    private String hashCode;
    private String name;
    private String code;

    public MarketCodeBean(String hashCode, String name, String code) {
        this.hashCode = hashCode;
        this.name = name;
        this.code = code;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay hashCode, name, code to match the Parcel constructor; otherwise the
        // fields come back shifted into one another.
        dest.writeString(this.hashCode);
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    protected MarketCodeBean(Parcel in) {
        this.hashCode = in.readString();
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<MarketCodeBean> CREATOR = new Parcelable.Creator<MarketCodeBean>() {
        @Override
        public MarketCodeBean createFromParcel(Parcel source) {
            return new MarketCodeBean(source);
        }

        @Override
        public MarketCodeBean[] newArray(int size) {
            return new MarketCodeBean[size];
        }
    };
}
