/*
 * Carries four monitor settings and passes them between Android components as a Parcelable: a
 * timed-refresh switch with its interval in seconds, and an auto-sync switch with an unmatch
 * count. writeToParcel and the Parcel constructor handle the fields in one order (byte, int, byte,
 * int), so the two must change together.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorInfoBean implements Parcelable {

    private boolean EnableTimedRefresh;
    /**
     * A plain int with no range check; zero or negative values are kept as given.
     */
    private int RefreshSeconds;
    private boolean EnableAutoSync;
    private int UnmatchTimes;

    public boolean isEnableTimedRefresh() {
        return EnableTimedRefresh;
    }

    public void setEnableTimedRefresh(boolean EnableTimedRefresh) {
        this.EnableTimedRefresh = EnableTimedRefresh;
    }

    public int getRefreshSeconds() {
        return RefreshSeconds;
    }

    public void setRefreshSeconds(int RefreshSeconds) {
        this.RefreshSeconds = RefreshSeconds;
    }

    public boolean isEnableAutoSync() {
        return EnableAutoSync;
    }

    public void setEnableAutoSync(boolean EnableAutoSync) {
        this.EnableAutoSync = EnableAutoSync;
    }

    public int getUnmatchTimes() {
        return UnmatchTimes;
    }

    public void setUnmatchTimes(int UnmatchTimes) {
        this.UnmatchTimes = UnmatchTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.EnableTimedRefresh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.RefreshSeconds);
        dest.writeByte(this.EnableAutoSync ? (byte) 1 : (byte) 0);
        dest.writeInt(this.UnmatchTimes);
    }

    public MonitorInfoBean() {
    }

    protected MonitorInfoBean(Parcel in) {
        this.EnableTimedRefresh = in.readByte() != 0;
        this.RefreshSeconds = in.readInt();
        this.EnableAutoSync = in.readByte() != 0;
        this.UnmatchTimes = in.readInt();
    }

    public static final Parcelable.Creator<MonitorInfoBean> CREATOR = new Parcelable.Creator<MonitorInfoBean>() {
        @Override
        public MonitorInfoBean createFromParcel(Parcel source) {
            return new MonitorInfoBean(source);
        }

        @Override
        public MonitorInfoBean[] newArray(int size) {
            return new MonitorInfoBean[size];
        }
    };
}
