/*
 * Holds one article's title, url and date, set once in the constructor and only read afterwards.
 * date stays the text as given and is never parsed.
 */
package com.garriro.tbapp.model.bean;

/**
 * A news article entry: title, link and date text.
 */
public class InformationBean {
    private String title;
    private String url;
    private String date;

    public InformationBean(String title, String url, String date) {
        this.title = title;
        this.url = url;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }
}
