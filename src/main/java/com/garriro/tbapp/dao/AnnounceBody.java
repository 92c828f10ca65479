package com.garriro.tbapp.dao;

/**
 * @Description:本地保存的公告
 */
public class AnnounceBody {
    /**
     * Row key, separate from the announcement's own id. It stays null until the row is inserted,
     * so save() inserts a new announcement and updates one loaded from the database.
     */
    private Long dbId;
    /**
     * The server's announcement id, used to spot repeats.
     */
    private String id;
    private String title;
    private String content;
    /**
     * "text" or "url".
     */
    private String type;
    /**
     * Publish time in ms.
     */
    private long datetime;
    private boolean isRead;

    public AnnounceBody(Long dbId, String id, String title, String content, String type,
                        long datetime, boolean isRead) {
        this.dbId = dbId;
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.datetime = datetime;
        this.isRead = isRead;
    }

    public AnnounceBody() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDatetime() {
        return this.datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
