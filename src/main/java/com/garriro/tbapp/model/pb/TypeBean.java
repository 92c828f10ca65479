package com.garriro.tbapp.model.pb;

/**
 * One plate type of TypeList.json: plate code and its display name.
 */
public class TypeBean {
    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
