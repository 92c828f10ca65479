/*
 * Holds a hashCode string and three booleans: beat, isSeveralDays and isTryAgain. The one
 * constructor sets all of them, and each can be changed through a setter.
 */
package com.garriro.tbapp.event;

/**
 * 主要是更新分时线
 * 分时图连续dispatch 一个event
 * 历史数据返回过后通知刷新
 */

public class UpDateMinuteLineEvent {
    //多天分时标记
    private boolean isSeveralDays;
    //粘包标记
    private boolean beat;
    //是否是超时时间
    private boolean isTryAgain;
    //过滤，防止多图刷新
    private String hashCode;

    /**
     * Prints hashCode first, then the flags, e.g. UpDateMinuteLineEvent{hashCode='abc',
     * isSeveralDays=false, beat=true, isTryAgain=false}.
     */
    @Override
    public String toString() {
        return "UpDateMinuteLineEvent{" +
                "hashCode='" + hashCode + '\'' +
                ", isSeveralDays=" + isSeveralDays +
                ", beat=" + beat +
                ", isTryAgain=" + isTryAgain +
                '}';
    }

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }

    public boolean isBeat() {
        return beat;
    }

    public void setBeat(boolean beat) {
        this.beat = beat;
    }

    public boolean isTryAgain() {
        return isTryAgain;
    }

    public void setTryAgain(boolean tryAgain) {
        isTryAgain = tryAgain;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Parameter order is hashCode, beat, isSeveralDays, isTryAgain. This differs from both the
     * field order and the toString order, so adjacent booleans are easy to swap at call sites.
     */
    public UpDateMinuteLineEvent(String hashCode, boolean beat, boolean isSeveralDays, boolean isTryAgain) {
        this.hashCode = hashCode;
        this.beat = beat;
        this.isSeveralDays = isSeveralDays;
        this.isTryAgain = isTryAgain;
    }
}
