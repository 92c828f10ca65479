/*
 * Plain data holder for a decoded k-line response: a KLinesBean list with a last-date flag, hash,
 * last tick sequence and type, set and read through accessors.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.KLinesBean;

import java.util.ArrayList;
import java.util.List;

public class DecodedNKLineResult {

    private boolean isLastDate;

    private String hashCode;

    private List<KLinesBean> kLines;

    private int lastTickSequence;

    private int klineType;

    public boolean isLastDate() {
        return isLastDate;
    }

    public void setLastDate(boolean lastDate) {
        isLastDate = lastDate;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getLastTickSequence() {
        return lastTickSequence;
    }

    public void setLastTickSequence(int lastTickSequence) {
        this.lastTickSequence = lastTickSequence;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    /**
     * Never returns null: with no list set, each call hands back a new empty ArrayList, so items
     * added to that result are not kept in this object.
     */
    public List<KLinesBean> getKLines() {
        if (kLines == null) {
            return new ArrayList<>();
        }
        return kLines;
    }

    public void setKLines(List<KLinesBean> kLines) {
        this.kLines = kLines;
    }
}
