package com.garriro.tbapp.network.response;

import java.util.List;

/**
 * Keeps k-lines as a list of undecoded strings, together with a last tick sequence, a last tick
 * total volume and an int k-line type.
 */
public class MsgPackNCandleResult {
    private int lastTickSequence;
    /**
     * An int, so a total volume above Integer.MAX_VALUE cannot be held here.
     */
    private int lastTickTotalVol;
    private int klineType;
    /**
     * Entries are raw strings. Nothing in this class parses or checks them.
     */
    private List<String> kLines;

    public int getLastTickSequence() {
        return lastTickSequence;
    }

    public void setLastTickSequence(int lastTickSequence) {
        this.lastTickSequence = lastTickSequence;
    }

    public int getLastTickTotalVol() {
        return lastTickTotalVol;
    }

    public void setLastTickTotalVol(int lastTickTotalVol) {
        this.lastTickTotalVol = lastTickTotalVol;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public List<String> getKLines() {
        return kLines;
    }

    public void setKLines(List<String> kLines) {
        this.kLines = kLines;
    }
}
