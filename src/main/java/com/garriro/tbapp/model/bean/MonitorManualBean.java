/*
 * Holds a manual position entry for one contract of one user: the contract identifiers plus a
 * current longPos/shortPos pair and an oldLongPos/oldShortPos pair. It moves between Android
 * components as a Parcelable, writing and reading its eight fields in one fixed order through
 * writeToParcel, the Parcel constructor and CREATOR. toString prints all eight fields.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorManualBean implements Parcelable {
    private String userCode;
    private int index;
    private String codeExch;
    /**
     * A stored long, separate from Object.hashCode(), which this class does not override.
     */
    private long hashCode;
    /**
     * The current and old pairs are independent fields; nothing here ties them together or checks
     * their signs.
     */
    private int longPos;
    private int shortPos;
    private int oldLongPos;
    private int oldShortPos;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getLongPos() {
        return longPos;
    }

    public void setLongPos(int longPos) {
        this.longPos = longPos;
    }

    public int getShortPos() {
        return shortPos;
    }

    public void setShortPos(int shortPos) {
        this.shortPos = shortPos;
    }

    public int getOldLongPos() {
        return oldLongPos;
    }

    public void setOldLongPos(int oldLongPos) {
        this.oldLongPos = oldLongPos;
    }

    public int getOldShortPos() {
        return oldShortPos;
    }

    public void setOldShortPos(int oldShortPos) {
        this.oldShortPos = oldShortPos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight fields are written, oldLongPos and oldShortPos last.
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.longPos);
        dest.writeInt(this.shortPos);
        dest.writeInt(this.oldLongPos);
        dest.writeInt(this.oldShortPos);
    }

    /**
     * Leaves userCode and codeExch null and every number 0 until the setters run.
     */
    public MonitorManualBean() {
    }

    /**
     * Reads the eight fields in the order writeToParcel wrote them. Keep both lists in step.
     */
    protected MonitorManualBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.longPos = in.readInt();
        this.shortPos = in.readInt();
        this.oldLongPos = in.readInt();
        this.oldShortPos = in.readInt();
    }

    @Override
    public String toString() {
        // String concatenation prints a null userCode or codeExch as the text null inside the
        // quotes, so calling this on an unset bean does not throw.
        return "MonitorManualBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", codeExch='" + codeExch + '\'' +
                ", hashCode=" + hashCode +
                ", longPos=" + longPos +
                ", shortPos=" + shortPos +
                ", oldLongPos=" + oldLongPos +
                ", oldShortPos=" + oldShortPos +
                '}';
    }

    /**
     * Android unparcels MonitorManualBean through this public static field named CREATOR.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<MonitorManualBean> CREATOR = new Parcelable.Creator<MonitorManualBean>() {
        @Override
        public MonitorManualBean createFromParcel(Parcel source) {
            return new MonitorManualBean(source);
        }

        @Override
        public MonitorManualBean[] newArray(int size) {
            return new MonitorManualBean[size];
        }
    };
}
