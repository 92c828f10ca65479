/*
 * Holds one int delayTime from the constructor; the class attaches no unit or range to it.
 */
package com.garriro.tbapp.event;

/**
 * 雷达事件描述 扫描过后通知UI发生变化的event
 */

public class RadarEventFinishEvent {
    private int delayTime;

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public RadarEventFinishEvent(int delayTime) {
        this.delayTime = delayTime;
    }
}
