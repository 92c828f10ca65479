/*
 * Holds eight settings in plain fields, with a getter and setter each and no validation: three
 * boolean flags, four int values and one long.
 */
package com.garriro.tbapp.model.body;

public class StrategyTradeAutoBody {
    private int ClockOpenCap;
    /**
     * The only long field, so values beyond the int range fit here and nowhere else in this class.
     */
    private long marketValue;
    /**
     * Stored as a whole int; nothing here limits it to 0 to 100 or scales it.
     */
    private int PreMarketValuePercent;
    /**
     * Booleans default to false, so each Enable flag reads false until its setter runs, whatever
     * its paired value holds.
     */
    private boolean EnableSingleCap;
    private int SingleCap;
    /**
     * Has no numeric partner field, unlike EnableSingleCap and EnablePositionLimited.
     */
    private boolean EnableNoDealChechan;
    private boolean EnablePositionLimited;
    /**
     * Set and read independently of EnablePositionLimited, so it keeps its value while that flag
     * is false.
     */
    private int PositionLimited;



    public int getClockOpenCap() {
        return ClockOpenCap;
    }

    public void setClockOpenCap(int clockOpenCap) {
        ClockOpenCap = clockOpenCap;
    }

    public long getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(long marketValue) {
        this.marketValue = marketValue;
    }

    public int getPreMarketValuePercent() {
        return PreMarketValuePercent;
    }

    public void setPreMarketValuePercent(int preMarketValuePercent) {
        PreMarketValuePercent = preMarketValuePercent;
    }

    public boolean isEnableSingleCap() {
        return EnableSingleCap;
    }

    public void setEnableSingleCap(boolean enableSingleCap) {
        EnableSingleCap = enableSingleCap;
    }

    public int getSingleCap() {
        return SingleCap;
    }

    public void setSingleCap(int singleCap) {
        SingleCap = singleCap;
    }

    public boolean isEnableNoDealChechan() {
        return EnableNoDealChechan;
    }

    public void setEnableNoDealChechan(boolean enableNoDealChechan) {
        EnableNoDealChechan = enableNoDealChechan;
    }

    public boolean isEnablePositionLimited() {
        return EnablePositionLimited;
    }

    public void setEnablePositionLimited(boolean enablePositionLimited) {
        EnablePositionLimited = enablePositionLimited;
    }

    public int getPositionLimited() {
        return PositionLimited;
    }

    public void setPositionLimited(int positionLimited) {
        PositionLimited = positionLimited;
    }
}
