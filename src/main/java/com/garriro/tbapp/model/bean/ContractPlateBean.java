/*
 * Holds a contract code paired with the name of the plate it belongs to. It is a plain mutable
 * holder, filled through its setters and read through its getters.
 */
package com.garriro.tbapp.model.bean;

/**
 * Plate name of one contract code.
 */
public class ContractPlateBean {
    private String code;
    private String plateName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
}
