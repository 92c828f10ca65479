package com.garriro.tbapp.model.bean;

/**
 * Data of a history page request: query id, page number and rows per page.
 */
public class HistoryQueryDealBean {
    private int id;
    private int pageNumber;
    private int countPerpage;

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setCountPerpage(int countPerpage) {
        this.countPerpage = countPerpage;
    }
}
