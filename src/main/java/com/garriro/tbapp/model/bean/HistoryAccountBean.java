/*
 * Holds a single int id with a plain getter and setter.
 */
package com.garriro.tbapp.model.bean;

public class HistoryAccountBean {
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
