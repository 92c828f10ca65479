/*
 * Nested payload of a trade record: a subject, a date-time string and a RecordDataListContentBean,
 * made Parcelable so TradeRecordBean can embed it. writeToParcel and the Parcel constructor handle
 * the three fields in the same order, Subject, DateTime, Content. Changing one side without the
 * other shifts every later read.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordContent implements Parcelable {

    private String Subject;
    private String DateTime;
    private RecordDataListContentBean Content;

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public RecordDataListContentBean getContent() {
        return Content;
    }

    public void setContent(RecordDataListContentBean content) {
        Content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Subject);
        dest.writeString(this.DateTime);
        dest.writeParcelable(this.Content, flags);
    }

    public TradeRecordContent() {
    }

    protected TradeRecordContent(Parcel in) {
        this.Subject = in.readString();
        this.DateTime = in.readString();
        // RecordDataListContentBean's class loader lets the platform locate that type's CREATOR
        // for the innermost object.
        this.Content = in.readParcelable(RecordDataListContentBean.class.getClassLoader());
    }

    /**
     * TradeRecordBean's readParcelable call reaches this CREATOR to rebuild the embedded content.
     */
    public static final Parcelable.Creator<TradeRecordContent> CREATOR = new Parcelable.Creator<TradeRecordContent>() {
        @Override
        public TradeRecordContent createFromParcel(Parcel source) {
            return new TradeRecordContent(source);
        }

        @Override
        public TradeRecordContent[] newArray(int size) {
            return new TradeRecordContent[size];
        }
    };
}
