/*
 * Holds one page of trade records with its paging data (TotalSize, PageCount, PageIndex, PageSize
 * and the previous and next flags), and can be sent through an Android Parcel. The records are
 * TradeRecordBean items written as a typed list, so TradeRecordBean has to be Parcelable and
 * expose a CREATOR. The order of writes in writeToParcel must match the order of reads in the
 * Parcel constructor, field by field.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordDataListData implements Parcelable {

    private int TotalSize;
    private int PageCount;
    private int PageIndex;
    private int PageSize;
    /**
     * Both flags are stored independently of PageIndex and PageCount; this class never derives
     * them from those two values.
     */
    private boolean HasPreviousPage;
    private boolean HasNextPage;
    private List<TradeRecordBean> List;

    public int getTotalSize() {
        return TotalSize;
    }

    public void setTotalSize(int totalSize) {
        TotalSize = totalSize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public boolean isHasPreviousPage() {
        return HasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        HasPreviousPage = hasPreviousPage;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<TradeRecordBean> getList() {
        return List;
    }

    public void setList(List<TradeRecordBean> list) {
        List = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TotalSize);
        dest.writeInt(this.PageCount);
        dest.writeInt(this.PageIndex);
        dest.writeInt(this.PageSize);
        dest.writeByte(this.HasPreviousPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasNextPage ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count and then the fields of each element; a null list
        // is written as a count of -1.
        dest.writeTypedList(this.List);
    }

    public RecordDataListData() {
    }

    protected RecordDataListData(Parcel in) {
        this.TotalSize = in.readInt();
        this.PageCount = in.readInt();
        this.PageIndex = in.readInt();
        this.PageSize = in.readInt();
        this.HasPreviousPage = in.readByte() != 0;
        this.HasNextPage = in.readByte() != 0;
        // Builds a new ArrayList by passing each element to TradeRecordBean.CREATOR; a count of -1
        // gives back null, so a null list is still null after the round trip.
        this.List = in.createTypedArrayList(TradeRecordBean.CREATOR);
    }

    /**
     * Lets the platform rebuild a whole page, nested records included, from a Parcel.
     */
    public static final Parcelable.Creator<RecordDataListData> CREATOR = new Parcelable.Creator<RecordDataListData>() {
        @Override
        public RecordDataListData createFromParcel(Parcel source) {
            return new RecordDataListData(source);
        }

        @Override
        public RecordDataListData[] newArray(int size) {
            return new RecordDataListData[size];
        }
    };
}
