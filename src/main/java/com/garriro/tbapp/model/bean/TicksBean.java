/*
 * Pairs a single TickBean with a hash value and a trading day, and passes them between Android
 * components as a Parcelable, nesting the tick in its own parcel form.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicksBean implements Parcelable {

    private long hashCode;
    private long tradingDay;
    private TickBean tick;

    public long getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
    }

    public TickBean getTick() {
        return tick;
    }

    public void setTick(TickBean tick) {
        this.tick = tick;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hashCode);
        dest.writeLong(this.tradingDay);
        dest.writeParcelable(this.tick, flags);
    }

    /**
     * Reads into an existing instance in the same order as the Parcel constructor, so both must
     * follow writeToParcel: two longs, then the nested tick.
     */
    public void readFromParcel(Parcel source) {
        this.hashCode = source.readLong();
        this.tradingDay = source.readLong();
        // TickBean's class loader lets readParcelable find its CREATOR. A null tick is read back
        // as null.
        this.tick = source.readParcelable(TickBean.class.getClassLoader());
    }

    public TicksBean() {
    }

    protected TicksBean(Parcel in) {
        this.hashCode = in.readLong();
        this.tradingDay = in.readLong();
        this.tick = in.readParcelable(TickBean.class.getClassLoader());
    }

    public static final Creator<TicksBean> CREATOR = new Creator<TicksBean>() {
        @Override
        public TicksBean createFromParcel(Parcel source) {
            return new TicksBean(source);
        }

        @Override
        public TicksBean[] newArray(int size) {
            return new TicksBean[size];
        }
    };
}
