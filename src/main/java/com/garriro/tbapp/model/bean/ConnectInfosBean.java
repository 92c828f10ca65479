/*
 * Describes one connection: session id, remote address, a quant id and a host name, plus a
 * selection flag. The object can travel between Android components as a Parcelable. Only the four
 * strings cross the Parcel, in the same order in writeToParcel and in the Parcel constructor.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectInfosBean implements Parcelable {

    private String SessionID;
    private String RemoteAddr;
    private String TBQuantID;
    private String HostName;

    /**
     * Not written to the Parcel, so a copy rebuilt from one always starts with this flag false.
     */
    private boolean isSelected;

    /**
     * Includes isSelected, which the Parcel copy does not carry, so an original and its unparceled
     * copy can print differently.
     */
    @Override
    public String toString() {
        return "ConnectInfosBean{" +
                "SessionID='" + SessionID + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", HostName='" + HostName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SessionID);
        dest.writeString(this.RemoteAddr);
        dest.writeString(this.TBQuantID);
        dest.writeString(this.HostName);
    }

    public ConnectInfosBean() {
    }

    /**
     * Reads the strings in the order they were written; isSelected keeps its default of false.
     */
    protected ConnectInfosBean(Parcel in) {
        this.SessionID = in.readString();
        this.RemoteAddr = in.readString();
        this.TBQuantID = in.readString();
        this.HostName = in.readString();
    }

    /**
     * Android uses this to rebuild instances; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<ConnectInfosBean> CREATOR = new Parcelable.Creator<ConnectInfosBean>() {
        @Override
        public ConnectInfosBean createFromParcel(Parcel source) {
            return new ConnectInfosBean(source);
        }

        @Override
        public ConnectInfosBean[] newArray(int size) {
            return new ConnectInfosBean[size];
        }
    };
}
