package com.garriro.tbapp.model.bean;

/**
 * One account entry of a filter list.
 */
public class AccountFilterBean {
    private String name;

    public String getName() {
        return name;
    }
}
