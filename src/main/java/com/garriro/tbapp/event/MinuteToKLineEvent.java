/*
 * Carries a selected type, a position and a hash code string, fixed by the constructor and
 * replaceable by setters. It differs from KLineToMinuteEvent only by the extra selectedType int,
 * which comes first among the constructor arguments.
 */
package com.garriro.tbapp.event;

public class MinuteToKLineEvent {

    private int selectedType;
    private int position;
    private String hashCode;

    public MinuteToKLineEvent(int selectedType, int position, String hashCode){
        this.selectedType = selectedType;
        this.position = position;
        this.hashCode = hashCode;
    }

     public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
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
