/*
 * Pairs a hash code string with an openInt count held as a long, which reads 0 until it is set.
 */
package com.garriro.tbapp.network.response;

public class TotalPositionResult {
    private String hashCode;
    private long openInt;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }
}
