/*
 * Wraps a record listing: an overall record count, an unread count and one RecordDataListData page
 * that holds the records themselves.
 */
package com.garriro.tbapp.model.bean;

public class RecordDataBean {

    private int TotalCount;//综合记录条数
    private int UnReadCount;//多资金账户时候才有，其余时候为0
    /**
     * Null until setList is called, because no constructor here fills it.
     */
    private RecordDataListData List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getUnReadCount() {
        return UnReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        UnReadCount = unReadCount;
    }

    public RecordDataListData getList() {
        return List;
    }

    public void setList(RecordDataListData list) {
        List = list;
    }
}
