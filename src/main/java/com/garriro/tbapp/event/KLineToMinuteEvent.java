/*
 * Bundles a position index and a hash code string. Both are set by the constructor and can be
 * changed through setters, and the class holds no logic.
 */
package com.garriro.tbapp.event;

public class KLineToMinuteEvent {

    private int position;
    private String hashCode;

    public KLineToMinuteEvent(int position, String hashCode){
        this.position = position;
        this.hashCode = hashCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
