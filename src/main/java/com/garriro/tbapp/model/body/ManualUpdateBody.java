/*
 * Mutable holder for an index, a long hashCode value and two int values named longPos and
 * shortPos. It can be built empty and filled through setters, or filled all at once by the
 * four-argument constructor.
 */
package com.garriro.tbapp.model.body;

public class ManualUpdateBody {

    private int index;
    /**
     * A plain field: getHashCode and setHashCode do not override Object.hashCode(), so hashing and
     * equality of this object are unaffected.
     */
    private long hashCode;
    private int longPos;
    private int shortPos;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getLongPos() {
        return longPos;
    }

    public void setLongPos(int longPos) {
        this.longPos = longPos;
    }

    public int getShortPos() {
        return shortPos;
    }

    public void setShortPos(int shortPos) {
        this.shortPos = shortPos;
    }

    /**
     * All four fields start at 0 until setters assign them.
     */
    public ManualUpdateBody() {
    }

    /**
     * Argument order is index, hashCode, longPos, shortPos; the two trailing ints share a type, so
     * swapping them compiles without error.
     */
    public ManualUpdateBody(int index, long hashCode, int longPos, int shortPos) {
        this.index = index;
        this.hashCode = hashCode;
        this.longPos = longPos;
        this.shortPos = shortPos;
    }
}
