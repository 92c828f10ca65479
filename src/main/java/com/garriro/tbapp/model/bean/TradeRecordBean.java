/*
 * Holds one trade record (an id, a nested content object, a user id, read and deleted flags, and
 * deletion and creation time strings) and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel and the Parcel constructor must handle the seven fields in the
 * same order and with the same types. CREATOR is what the platform calls to rebuild an instance,
 * and it hands the work to that constructor. The nested TradeRecordContent is written and read
 * through its own Parcelable code, so its layout is part of this one.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordBean implements Parcelable{

    private int ID;
    private TradeRecordContent content;
    private int UserId;
    private boolean IsRead;
    private boolean Del;
    private String DelTime;
    private String CreateTime;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public TradeRecordContent getContent() {
        return content;
    }

    public void setContent(TradeRecordContent Content) {
        this.content = Content;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }

    public String getDelTime() {
        return DelTime;
    }

    public void setDelTime(String delTime) {
        DelTime = delTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel layout: ID, content, UserId, IsRead, Del, DelTime, CreateTime;
        // moving or adding a field here needs the same change in the Parcel constructor.
        dest.writeInt(this.ID);
        dest.writeParcelable(this.content, flags);
        dest.writeInt(this.UserId);
        // Each boolean goes out as one byte, 1 for true and 0 for false, because Parcel is used
        // here without a boolean writer.
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Del ? (byte) 1 : (byte) 0);
        dest.writeString(this.DelTime);
        dest.writeString(this.CreateTime);
    }

    /**
     * Leaves every field at its default (0, false, null) for code that fills the bean through
     * setters.
     */
    public TradeRecordBean() {
    }

    protected TradeRecordBean(Parcel in) {
        this.ID = in.readInt();
        // Passing TradeRecordContent's class loader lets the platform find that type's CREATOR
        // when it rebuilds the nested object.
        this.content = in.readParcelable(TradeRecordContent.class.getClassLoader());
        this.UserId = in.readInt();
        // Any non-zero byte reads back as true, so a written 1 round-trips to true and a written 0
        // to false.
        this.IsRead = in.readByte() != 0;
        this.Del = in.readByte() != 0;
        this.DelTime = in.readString();
        this.CreateTime = in.readString();
    }

    public static final Parcelable.Creator<TradeRecordBean> CREATOR = new Parcelable.Creator<TradeRecordBean>() {
        @Override
        public TradeRecordBean createFromParcel(Parcel source) {
            return new TradeRecordBean(source);
        }

        @Override
        public TradeRecordBean[] newArray(int size) {
            return new TradeRecordBean[size];
        }
    };
}
