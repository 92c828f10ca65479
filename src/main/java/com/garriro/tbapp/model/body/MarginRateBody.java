package com.garriro.tbapp.model.body;

import java.util.List;

/**
 * Holds a long index and a list of Long hash codes, with getters, setters and a toString for
 * printing.
 */
public class MarginRateBody {

    private long index;
    private List<Long> hashCodes;

    /**
     * Keeps the caller's list reference, so edits to that list after construction are visible in
     * this body.
     */
    public MarginRateBody(long index, List<Long> hashCodes) {
        this.index = index;
        this.hashCodes = hashCodes;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public List<Long> getHashCodes() {
        return hashCodes;
    }

    public void setHashCodes(List<Long> hashCodes) {
        this.hashCodes = hashCodes;
    }

    /**
     * The list prints through its own toString; with an ArrayList of 10 and 20 and index 3 the
     * result is MarginRateBody{index=3, hashCodes=[10, 20]}, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MarginRateBody{" +
                "index=" + index +
                ", hashCodes=" + hashCodes +
                '}';
    }
}
