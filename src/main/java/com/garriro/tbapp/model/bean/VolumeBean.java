/*
 * Immutable pair of an account index and its order volume, set once by the constructor and read
 * back through getters.
 */
package com.garriro.tbapp.model.bean;

/**
 * Order volume chosen for one account.
 */
public class VolumeBean {
    private int index;
    private int volume;

    public VolumeBean(int index, int volume) {
        this.index = index;
        this.volume = volume;
    }

    public int getIndex() {
        return index;
    }

    public int getVolume() {
        return volume;
    }
}
