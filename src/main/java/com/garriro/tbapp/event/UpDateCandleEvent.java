package com.garriro.tbapp.event;

/**
 * K-line data was loaded. type -99 means older candles were added in front; xSize is the number
 * of candles.
 */
public class UpDateCandleEvent {

    private int type;
    private int xSize;

    public UpDateCandleEvent(int type, int xSize) {
        this.type = type;
        this.xSize = xSize;
    }

    public int getType() {
        return type;
    }

    public int getXSize() {
        return xSize;
    }
}
