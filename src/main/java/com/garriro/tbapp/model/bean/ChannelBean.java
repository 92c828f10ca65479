/*
 * Describes one channel: broker link, ids, names, type, a simulated flag, a list of md5 strings
 * and a list of ChannelServerBean servers. It is a Parcelable, so it can be passed between Android
 * components. writeToParcel and the protected Parcel constructor must read and write the same
 * fields in the same order and with matching types. Adding a field means adding it at the same
 * position in both methods, or every later field is read from the wrong bytes.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbapp.model.ChannelServerBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean implements Parcelable {

    private String auth_code;
    /**
     * Kept as int here, while broker_id is a String, so the two broker ids cannot be compared
     * directly.
     */
    private int broker_comdid;
    private String broker_id;
    private String category_type;
    private int channel_id;
    private String channel_name;
    private String channel_old_id;
    private String channel_type;
    /**
     * A boolean, written to the Parcel as one byte because the writer below uses writeByte for it.
     */
    private boolean simulated;
    /**
     * A list of strings written with writeStringList and read back with createStringArrayList,
     * which builds a new ArrayList on the receiving side.
     */
    private List<String> md5;
    /**
     * Written with writeList. Every element must be a type that Parcel can write, or writeToParcel
     * fails at runtime.
     */
    private List<ChannelServerBean> servers;
    /**
     * Prints all eleven fields, including auth_code and both lists, which print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "ChannelBean{" +
                "auth_code='" + auth_code + '\'' +
                ", broker_comdid=" + broker_comdid +
                ", broker_id='" + broker_id + '\'' +
                ", category_type='" + category_type + '\'' +
                ", channel_id=" + channel_id +
                ", channel_name='" + channel_name + '\'' +
                ", channel_old_id='" + channel_old_id + '\'' +
                ", channel_type='" + channel_type + '\'' +
                ", simulated=" + simulated +
                ", md5=" + md5 +
                ", servers=" + servers +
                '}';
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_old_id() {
        return channel_old_id;
    }

    public void setChannel_old_id(String channel_old_id) {
        this.channel_old_id = channel_old_id;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public boolean isSimulated() {
        return simulated;
    }

    public void setSimulated(boolean simulated) {
        this.simulated = simulated;
    }

    public List<String> getMd5() {
        return md5;
    }

    public void setMd5(List<String> md5) {
        this.md5 = md5;
    }

    public List<ChannelServerBean> getServers() {
        return servers;
    }

    public void setServers(List<ChannelServerBean> servers) {
        this.servers = servers;
    }

    public ChannelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auth_code);
        dest.writeInt(this.broker_comdid);
        dest.writeString(this.broker_id);
        dest.writeString(this.category_type);
        dest.writeInt(this.channel_id);
        dest.writeString(this.channel_name);
        dest.writeString(this.channel_old_id);
        dest.writeString(this.channel_type);
        // Encodes the boolean as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.simulated ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.md5);
        // Written last, so the constructor must read it last.
        dest.writeList(this.servers);
    }

    /**
     * Mirrors writeToParcel field by field: strings with readString, ints with readInt, the flag
     * as a byte compared with 0, then both lists.
     */
    protected ChannelBean(Parcel in) {
        this.auth_code = in.readString();
        this.broker_comdid = in.readInt();
        this.broker_id = in.readString();
        this.category_type = in.readString();
        this.channel_id = in.readInt();
        this.channel_name = in.readString();
        this.channel_old_id = in.readString();
        this.channel_type = in.readString();
        this.simulated = in.readByte() != 0;
        this.md5 = in.createStringArrayList();
        // A fresh ArrayList is created because readList adds into an existing list instead of
        // returning one.
        this.servers = new ArrayList<ChannelServerBean>();
        // ChannelServerBean's class loader is passed so that its elements can be rebuilt on the
        // receiving side.
        in.readList(this.servers, ChannelServerBean.class.getClassLoader());
    }

    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
