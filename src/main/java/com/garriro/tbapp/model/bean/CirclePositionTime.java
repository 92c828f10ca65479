/*
 * Holds a mutable x and y coordinate pair as public floats, with a toString that prints both
 * values for logging.
 */
package com.garriro.tbapp.model.bean;

public class CirclePositionTime {
    public float cx;
    public float cy;

    @Override
    public String toString() {
        return "CirclePositionTime{" +
                "cx=" + cx +
                ", cy=" + cy +
                '}';
    }
}
