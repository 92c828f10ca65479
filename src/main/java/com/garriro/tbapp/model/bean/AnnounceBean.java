package com.garriro.tbapp.model.bean;

/**
 * Announcement pushed under the topic announce.list. type is "text" or "url"; datetime is in
 * ms. read is local state and is not sent by the server.
 */
public class AnnounceBean {
    private String id;
    private String type;
    private String title;
    private String content;
    private long datetime;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getDatetime() {
        return datetime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
