/*
 * Holds one bid price and volume with one ask price and volume, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order and types, because a Parcel carries no field names.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BidAsksBean implements Parcelable {
    private double bid;

    private long bidVol;

    private double ask;

    private long askVol;

    public BidAsksBean() {
    }

    public BidAsksBean(double bid, long bidVol, double ask, long askVol) {
        this.bid = bid;
        this.bidVol = bidVol;
        this.ask = ask;
        this.askVol = askVol;

    }

    public double getBid() {
        return bid;
    }

    public void setBid(double bid) {
        this.bid = bid;
    }

    public long getBidVol() {
        return bidVol;
    }

    public void setBidVol(long bidVol) {
        this.bidVol = bidVol;
    }

    public double getAsk() {
        return ask;
    }

    public void setAsk(double ask) {
        this.ask = ask;
    }

    public long getAskVol() {
        return askVol;
    }

    public void setAskVol(long askVol) {
        this.askVol = askVol;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: double, long, double, long.
     * Swapping any two would give wrong values with no error.
     */
    protected BidAsksBean(Parcel in) {
        bid = in.readDouble();
        bidVol = in.readLong();
        ask = in.readDouble();
        askVol = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(bid);
        dest.writeLong(bidVol);
        dest.writeDouble(ask);
        dest.writeLong(askVol);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<BidAsksBean> CREATOR = new Creator<BidAsksBean>() {
        @Override
        public BidAsksBean createFromParcel(Parcel in) {
            return new BidAsksBean(in);
        }

        @Override
        public BidAsksBean[] newArray(int size) {
            return new BidAsksBean[size];
        }
    };
}
