/*
 * Holds a notice's subject, content and date-time text, readable only through getters. It is
 * Parcelable so a message can be passed between screens as a Parcel.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text of a notice message.
 */
public class MessageBean implements Parcelable {
    private String subject;
    private String content;
    private String dateTime;

    /**
     * Leaves all three strings null. No setters exist, so these methods never assign them.
     */
    public MessageBean() {
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes subject, then content, then dateTime. MessageBean(Parcel) reads them back in the
        // same order, and changing either side alone would swap the texts.
        dest.writeString(this.subject);
        dest.writeString(this.content);
        dest.writeString(this.dateTime);
    }

    protected MessageBean(Parcel in) {
        this.subject = in.readString();
        this.content = in.readString();
        this.dateTime = in.readString();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
