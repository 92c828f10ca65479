/*
 * Plain mutable holder for a broker name, its volume and its share; nothing is computed here.
 */
package com.garriro.tbapp.model.bean;

/**
 * Share of one broker in the total position.
 */
public class PositionRatioBean {
    private String name;
    private long volume;
    /**
     * Set independently of volume, so the caller must keep the two consistent.
     */
    private float ratio;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
