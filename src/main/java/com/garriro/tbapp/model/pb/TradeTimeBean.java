/*
 * Carries a pair of long values, startT and entT, and lets Android pass them between components as
 * a Parcel. writeToParcel writes startT then entT. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in that same order, so any new field must be added at the
 * same position in all three.
 */
package com.garriro.tbapp.model.pb;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeTimeBean implements Parcelable {
    private long startT;
    private long entT;

    @Override
    public String toString() {
        return "TradeTimeBean{" +
                "startT=" + startT +
                ", entT=" + entT +
                '}';
    }

    public long getStartT() {
        return startT;
    }

    public void setStartT(long startT) {
        this.startT = startT;
    }

    public long getEntT() {
        return entT;
    }

    public void setEntT(long entT) {
        this.entT = entT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startT);
        dest.writeLong(this.entT);
    }

    /**
     * Refills an existing instance instead of building a new one, and must consume exactly the two
     * longs that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.startT = source.readLong();
        this.entT = source.readLong();
    }

    public TradeTimeBean() {
    }

    protected TradeTimeBean(Parcel in) {
        this.startT = in.readLong();
        this.entT = in.readLong();
    }

    public static final Parcelable.Creator<TradeTimeBean> CREATOR = new Parcelable.Creator<TradeTimeBean>() {
        @Override
        public TradeTimeBean createFromParcel(Parcel source) {
            return new TradeTimeBean(source);
        }

        @Override
        public TradeTimeBean[] newArray(int size) {
            return new TradeTimeBean[size];
        }
    };
}
