/*
 * Holds one comparison row: a code and id with their display names, net long, short and value
 * figures, and the change in each. Setters store raw values. Only getCodeName and getName change
 * what they return, each falling back to another field when its own name is empty.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

public class CompareBean {
    private String code;//代码
    private String codeName;
    private int id;
    private String name;
    /**
     * Volumes and their changes are ints, while the net value, long and short figures are doubles.
     */
    private int netLongVolume;
    private int netShortVolume;
    private int netLongVolumeChange;
    private int netShortVolumeChange;
    private double netValueChange;
    private double netValue;
    private double netLongChange;
    private double netLong;
    private double netShortChange;
    private double netShort;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns code when codeName is null or empty, and otherwise returns codeName with every
     * occurrence of "指数" removed.
     */
    public String getCodeName() {
        // Example: codeName null or "" with code "IF" returns "IF"; if code is also null, the
        // result is null.
        if (TextUtils.isEmpty(codeName)) {
            return code;
        } else {
            // String.replace removes every match, not only the first, and leaves the stored field
            // unchanged.
            return codeName.replace("指数", "");
        }
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Falls back to the id as text when name is null or empty.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            // Example: name null and id 7 returns "7"; an unset id returns "0", so the result is
            // never null.
            return id + "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNetLongVolume() {
        return netLongVolume;
    }

    public void setNetLongVolume(int netLongVolume) {
        this.netLongVolume = netLongVolume;
    }

    public int getNetShortVolume() {
        return netShortVolume;
    }

    public void setNetShortVolume(int netShortVolume) {
        this.netShortVolume = netShortVolume;
    }

    public int getNetLongVolumeChange() {
        return netLongVolumeChange;
    }

    public void setNetLongVolumeChange(int netLongVolumeChange) {
        this.netLongVolumeChange = netLongVolumeChange;
    }

    public int getNetShortVolumeChange() {
        return netShortVolumeChange;
    }

    public void setNetShortVolumeChange(int netShortVolumeChange) {
        this.netShortVolumeChange = netShortVolumeChange;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getNetValueChange() {
        return netValueChange;
    }

    public void setNetValueChange(double netValueChange) {
        this.netValueChange = netValueChange;
    }

    public double getNetLong() {
        return netLong;
    }

    public void setNetLong(double netLong) {
        this.netLong = netLong;
    }

    public double getNetLongChange() {
        return netLongChange;
    }

    public void setNetLongChange(double netLongChange) {
        this.netLongChange = netLongChange;
    }

    public double getNetShort() {
        return netShort;
    }

    public void setNetShort(double netShort) {
        this.netShort = netShort;
    }

    public double getNetShortChange() {
        return netShortChange;
    }

    public void setNetShortChange(double netShortChange) {
        this.netShortChange = netShortChange;
    }
}
