/*
 * Mutable value holder for an account name, a float multiple and a string index, which Android can
 * pass between components as a Parcelable and which can be copied through clone.
 */
package com.garriro.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountMultipleBean implements Parcelable, Cloneable{

    private String accountName;

    private float multiple;

    private String index;

    /**
     * Stores the values as given without checks, so null strings and any float, including zero or
     * negative, are accepted.
     */
    public AccountMultipleBean(String accountName, float multiple,String index) {
        this.accountName = accountName;
        this.multiple = multiple;
        this.index = index;
    }

    @Override
    public String toString() {
        return "AccountMultipleBean{" +
                "accountName='" + accountName + '\'' +
                ", multiple=" + multiple +
                ", index='" + index + '\'' +
                '}';
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes string, float, string; the Parcel constructor reads them back in exactly this order,
     * so adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountName);
        dest.writeFloat(this.multiple);
        dest.writeString(this.index);
    }

    protected AccountMultipleBean(Parcel in) {
        this.accountName = in.readString();
        this.multiple = in.readFloat();
        this.index = in.readString();
    }

    public static final Creator<AccountMultipleBean> CREATOR = new Creator<AccountMultipleBean>() {
        @Override
        public AccountMultipleBean createFromParcel(Parcel source) {
            return new AccountMultipleBean(source);
        }

        @Override
        public AccountMultipleBean[] newArray(int size) {
            return new AccountMultipleBean[size];
        }
    };

    /**
     * Builds the copy through the public constructor instead of super.clone, so nothing here
     * actually throws CloneNotSupportedException; the strings are immutable and the multiple is a
     * primitive, so the copy shares no mutable state.
     */
    @Override
    public AccountMultipleBean clone() throws CloneNotSupportedException {

        return new AccountMultipleBean(accountName, multiple, index);
    }
}
