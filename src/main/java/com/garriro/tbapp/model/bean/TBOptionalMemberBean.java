/*
 * Holds one entry of a selectable list, with its descriptive and pricing fields, and moves it
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same types, because the Parcel stores only the
 * values and no field names. CREATOR is the entry point the framework uses to rebuild an object
 * from that stream. The getters and setters only store and return fields with no checks, so nulls
 * and any numeric values are kept exactly as given. clone builds a field-by-field copy.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:自选列表item实体类
 */

public class TBOptionalMemberBean implements Parcelable {

    /**
     * A stored long value that is separate from Object.hashCode(); getHashCode has a different
     * name and plays no part in hashing.
     */
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    private int format;
    private String timeType;
    private double priceScale;
    private int minMove;
    private float marginRate;
    private String regine;
    private String localDealTimes;
    /**
     * 是否选中
     */
    private boolean isChecked;
    private int sortPosition;

    /**
     * Leaves every field at its Java default (0, null or false) until the setters fill it; clone
     * relies on this constructor.
     */
    public TBOptionalMemberBean() {
    }


    @Override
    public String toString() {
        return "TBOptionalMemberBean{" +
                "HashCode=" + HashCode +
                ", Name='" + Name + '\'' +
                ", NameDes='" + NameDes + '\'' +
                ", Classify='" + Classify + '\'' +
                ", contractUnit=" + contractUnit +
                ", format=" + format +
                ", timeType='" + timeType + '\'' +
                ", priceScale=" + priceScale +
                ", minMove=" + minMove +
                ", marginRate=" + marginRate +
                ", regine='" + regine + '\'' +
                ", localDealTimes='" + localDealTimes + '\'' +
                ", isChecked=" + isChecked +
                ", sortPosition=" + sortPosition +
                '}';
    }

    public long getHashCode() {
        return HashCode;
    }

    public void setHashCode(long HashCode) {
        this.HashCode = HashCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameDes() {
        return NameDes;
    }

    public void setNameDes(String nameDes) {
        NameDes = nameDes;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public String getRegine() {
        return regine;
    }

    public void setRegine(String regine) {
        this.regine = regine;
    }

    public String getLocalDealTimes() {
        return localDealTimes;
    }

    public void setLocalDealTimes(String localDealTimes) {
        this.localDealTimes = localDealTimes;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format of the data. The Parcel constructor reads the same
        // fourteen values in exactly this sequence, so adding, removing or reordering a field here
        // must be mirrored there, or every later value lands in the wrong field.
        dest.writeLong(this.HashCode);
        dest.writeString(this.Name);
        dest.writeString(this.NameDes);
        dest.writeString(this.Classify);
        dest.writeInt(this.contractUnit);
        dest.writeInt(this.format);
        dest.writeString(this.timeType);
        dest.writeDouble(this.priceScale);
        dest.writeInt(this.minMove);
        dest.writeFloat(this.marginRate);
        dest.writeString(this.regine);
        dest.writeString(this.localDealTimes);
        // The boolean is written as a byte, 1 for true and 0 for false, and the constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortPosition);
    }

    /**
     * Reads from the Parcel's current position, so it depends on the stream holding exactly the
     * sequence that writeToParcel produced at that point.
     */
    protected TBOptionalMemberBean(Parcel in) {
        this.HashCode = in.readLong();
        this.Name = in.readString();
        this.NameDes = in.readString();
        this.Classify = in.readString();
        this.contractUnit = in.readInt();
        this.format = in.readInt();
        this.timeType = in.readString();
        this.priceScale = in.readDouble();
        this.minMove = in.readInt();
        this.marginRate = in.readFloat();
        this.regine = in.readString();
        this.localDealTimes = in.readString();
        this.isChecked = in.readByte() != 0;
        this.sortPosition = in.readInt();
    }

    /**
     * The Android framework uses this to unparcel instances and to allocate typed arrays; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<TBOptionalMemberBean> CREATOR = new Parcelable.Creator<TBOptionalMemberBean>() {
        @Override
        public TBOptionalMemberBean createFromParcel(Parcel source) {
            return new TBOptionalMemberBean(source);
        }

        @Override
        public TBOptionalMemberBean[] newArray(int size) {
            return new TBOptionalMemberBean[size];
        }
    };

    @Override
    public TBOptionalMemberBean clone() throws CloneNotSupportedException {
        // The copy is built with the no-argument constructor and setters instead of super.clone(),
        // so no CloneNotSupportedException is actually thrown. Every field except isChecked is
        // copied, so the copy starts with isChecked false. String fields are shared references to
        // the same immutable objects.
        TBOptionalMemberBean bean = new TBOptionalMemberBean();
        bean.setHashCode(HashCode);
        bean.setNameDes(NameDes);
        bean.setName(Name);
        bean.setClassify(Classify);
        bean.setContractUnit(contractUnit);
        bean.setFormat(format);
        bean.setMarginRate(marginRate);
        bean.setMinMove(minMove);
        bean.setPriceScale(priceScale);
        bean.setTimeType(timeType);
        bean.setRegine(regine);
        bean.setLocalDealTimes(localDealTimes);
        bean.setSortPosition(sortPosition);
        return bean;
    }
}
