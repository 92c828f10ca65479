/*
 * Describes one server entry of a channel, with address, ids, order, line type and server type, as
 * a Parcelable so it can travel between Android components. Values come from setters or are
 * restored from a Parcel, and nothing here checks them.
 */
package com.garriro.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelServerBean implements Parcelable {

    private String address;
    private int channel_id;
    private String line_type;
    private int server_id;
    private String server_name;
    /**
     * Held as a string, unlike the int server_id, and parceled with writeString.
     */
    private String server_old_id;
    private int server_order;
    private String server_type;

    /**
     * Reads the eight fields in the order writeToParcel writes them: string, int, string, int,
     * string, string, int, string. A Parcel has no field names, so any mismatch shifts every later
     * value.
     */
    protected ChannelServerBean(Parcel in) {
        address = in.readString();
        channel_id = in.readInt();
        line_type = in.readString();
        server_id = in.readInt();
        server_name = in.readString();
        server_old_id = in.readString();
        server_order = in.readInt();
        server_type = in.readString();
    }

    /**
     * This order is the contract with the Parcel constructor; add or reorder fields in both places
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeInt(channel_id);
        dest.writeString(line_type);
        dest.writeInt(server_id);
        dest.writeString(server_name);
        dest.writeString(server_old_id);
        dest.writeInt(server_order);
        dest.writeString(server_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate instances from a Parcel; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<ChannelServerBean> CREATOR = new Creator<ChannelServerBean>() {
        @Override
        public ChannelServerBean createFromParcel(Parcel in) {
            return new ChannelServerBean(in);
        }

        @Override
        public ChannelServerBean[] newArray(int size) {
            return new ChannelServerBean[size];
        }
    };

    /**
     * The text is labeled ServersBean rather than with the class name, which matters when
     * searching logs.
     */
    @Override
    public String toString() {
        return "ServersBean{" +
                "address='" + address + '\'' +
                ", channel_id=" + channel_id +
                ", line_type='" + line_type + '\'' +
                ", server_id=" + server_id +
                ", server_name='" + server_name + '\'' +
                ", server_old_id='" + server_old_id + '\'' +
                ", server_order=" + server_order +
                ", server_type='" + server_type + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getLine_type() {
        return line_type;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_old_id() {
        return server_old_id;
    }

    public void setServer_old_id(String server_old_id) {
        this.server_old_id = server_old_id;
    }

    public int getServer_order() {
        return server_order;
    }

    public void setServer_order(int server_order) {
        this.server_order = server_order;
    }


    public String getServer_type() {
        return server_type;
    }

    public void setServer_type(String server_type) {
        this.server_type = server_type;
    }
}
