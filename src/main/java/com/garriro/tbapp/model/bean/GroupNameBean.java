/*
 * Holds one watchlist group name, set only by the constructor and never changed.
 */
package com.garriro.tbapp.model.bean;

/**
 * A watchlist group name.
 */
public class GroupNameBean {
    private String name;

    public GroupNameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
