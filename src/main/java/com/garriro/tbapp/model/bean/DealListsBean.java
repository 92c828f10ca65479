/*
 * Carries the figures of one deal and moves them between Android components through Parcelable.
 * writeToParcel and the Parcel constructor handle the eight fields in the same fixed order, and
 * CREATOR rebuilds instances from a Parcel. getFutureTypeStr turns the numeric deal type into its
 * display label.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One deal of the recent-deals list (/quote/qryhist type DealList). exchangeTickTime is in ms.
 * futureType is the deal type the server derives from the open interest change; getFutureTypeStr
 * gives its label.
 */
public class DealListsBean implements Parcelable {
    private long exchangeTickTime;
    private double last;
    private double avgPrice;
    private long volume;
    private long totalVol;
    private long openInt;
    private double turnOver;
    private int futureType;

    /**
     * The public no-arg constructor lets fields be filled through setters; the protected Parcel
     * constructor is reached through CREATOR.
     */
    public DealListsBean() {
    }

    public long getExchangeTickTime() {
        return exchangeTickTime;
    }

    public void setExchangeTickTime(long exchangeTickTime) {
        this.exchangeTickTime = exchangeTickTime;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(long totalVol) {
        this.totalVol = totalVol;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public int getFutureType() {
        return futureType;
    }

    public void setFutureType(int futureType) {
        this.futureType = futureType;
    }

    /**
     * Label of futureType: 1 double open, 2 double close, 3 long open, 4 short open, 5 long close,
     * 6 short close, 7 long switch, 8 short switch. Other values give "-".
     */
    public String getFutureTypeStr() {
        // Values outside 1 to 8 fall to the "-" branch, including the default 0 of a field never
        // set. For example, futureType 9 shows "-".
        switch (futureType) {
            case 1:
                return "双开";
            case 2:
                return "双平";
            case 3:
                return "多开";
            case 4:
                return "空开";
            case 5:
                return "多平";
            case 6:
                return "空平";
            case 7:
                return "多换";
            case 8:
                return "空换";
            default:
                return "-";
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in DealListsBean(Parcel), field for field
        // and type for type. Swapping two writes would make readers take the bytes of one field as
        // another.
        dest.writeLong(this.exchangeTickTime);
        dest.writeDouble(this.last);
        dest.writeDouble(this.avgPrice);
        dest.writeLong(this.volume);
        dest.writeLong(this.totalVol);
        dest.writeLong(this.openInt);
        dest.writeDouble(this.turnOver);
        dest.writeInt(this.futureType);
    }

    protected DealListsBean(Parcel in) {
        // Reads back exactly in the order writeToParcel wrote: a long, two doubles, three longs, a
        // double, then an int.
        this.exchangeTickTime = in.readLong();
        this.last = in.readDouble();
        this.avgPrice = in.readDouble();
        this.volume = in.readLong();
        this.totalVol = in.readLong();
        this.openInt = in.readLong();
        this.turnOver = in.readDouble();
        this.futureType = in.readInt();
    }

    public static final Parcelable.Creator<DealListsBean> CREATOR = new Parcelable.Creator<DealListsBean>() {
        @Override
        public DealListsBean createFromParcel(Parcel source) {
            return new DealListsBean(source);
        }

        @Override
        public DealListsBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new DealListsBean[size];
        }
    };
}
