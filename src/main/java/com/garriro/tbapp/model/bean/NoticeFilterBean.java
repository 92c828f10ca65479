package com.garriro.tbapp.model.bean;

/**
 * A message type of the notice filter: -1 shows all, -2 TB announcements.
 */
public class NoticeFilterBean {
    private int index;
    private String type;

    public NoticeFilterBean(int index, String type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
