/*
 * Holds an index, a localOrderId string and a long hashCode, set together by the constructor and
 * changeable afterwards through setters.
 */
package com.garriro.tbapp.model.body;

public class TbQuantCancelNormalOrderBody {
    /**
     * Declared before the fields, which Java allows; prints the three values in the order the
     * constructor takes them.
     */
    @Override
    public String toString() {
        return "TbQuantCancelNormalOrderBody{" +
                "index=" + index +
                ", localOrderId=" + localOrderId +
                ", hashCode=" + hashCode +
                '}';
    }

    private int index;
    private String localOrderId;
    /**
     * A plain long that only shares its name with Object.hashCode(); equals and hashCode are not
     * overridden, so instances with equal values still compare unequal.
     */
    private long hashCode;

    public TbQuantCancelNormalOrderBody(int index, String localOrderId, long hashCode) {
        this.index = index;
        this.localOrderId = localOrderId;
        this.hashCode = hashCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }
}
