/*
 * Wraps one MessageBean so a notice can be passed between Android components as a Parcelable,
 * written as a single nested value.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notice with its message.
 */
public class NoticeBean implements Parcelable {
    private MessageBean content;

    /**
     * content stays null after this constructor; the Parcel constructor is the only code here that
     * sets it.
     */
    public NoticeBean() {
    }

    public MessageBean getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.content, flags);
    }

    protected NoticeBean(Parcel in) {
        // Must mirror writeToParcel, which writes only this value; MessageBean's class loader lets
        // the parcel resolve the nested type.
        this.content = in.readParcelable(MessageBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
