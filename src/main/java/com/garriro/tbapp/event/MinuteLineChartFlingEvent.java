/*
 * Holds one boolean, isFlingRight, set by the constructor and changeable through its setter. There
 * is no separate field for the opposite direction.
 */
package com.garriro.tbapp.event;

/**
 * 横屏状态下分时图左右滑动事件
 */

public class MinuteLineChartFlingEvent {
    private boolean isFlingRight;

    public MinuteLineChartFlingEvent(boolean isFlingRight) {
        this.isFlingRight = isFlingRight;
    }

    public boolean isFlingRight() {
        return isFlingRight;
    }

    public void setFlingRight(boolean flingRight) {
        isFlingRight = flingRight;
    }
}
