/*
 * Read-only video entry of address, title and subtitle; being Serializable, the whole bean can be
 * written with Java serialization.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;

/**
 * A video entry: its address, title and subtitle.
 */
public class VideoBean implements Serializable {
    private String uri;
    private String title;
    private String smallTitle;

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getSmallTitle() {
        return smallTitle;
    }
}
