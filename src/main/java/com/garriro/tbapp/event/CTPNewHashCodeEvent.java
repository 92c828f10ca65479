/*
 * Holds one hashCode string. With only the default constructor, it stays null until setHashCode is
 * called.
 */
package com.garriro.tbapp.event;

/**
 * CTP 最新展示的account accountList
 */

public class CTPNewHashCodeEvent {
    private String hashCode;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
