package com.garriro.tbapp.model.bean;

/**
 * A plate offered for choice.
 */
public class ChoicePlateBean {
    private String name;

    public String getName() {
        return name;
    }
}
