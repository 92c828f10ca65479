package com.garriro.tbapp.model.bean;

/**
 * A watchlist contract as uploaded to the PC.
 */
public class MemberBean {
    private long HashCode;
    private String Name;

    public MemberBean(long hashCode, String name) {
        this.HashCode = hashCode;
        this.Name = name;
    }

    public long getHashCode() {
        return HashCode;
    }

    public String getName() {
        return Name;
    }
}
