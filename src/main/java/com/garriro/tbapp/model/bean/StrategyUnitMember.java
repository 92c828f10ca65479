/*
 * Holds one member row of a unit: status, group, names, code and code type, long and short
 * positions, a profit figure and a selection flag. Unlike the contract row bean, every getter
 * returns the raw field. UnitName and Code can therefore be null, as in the sample, and so can the
 * boxed numbers.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;

public class StrategyUnitMember implements Serializable {

    @Override
    public String toString() {
        // Includes CodeName and isSelected, so the output covers every field of the class.
        return "StrategyUnitMember{" +
                "Status='" + Status + '\'' +
                ", Group='" + Group + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Code='" + Code + '\'' +
                ", CodeName='" + CodeName + '\'' +
                ", CodeType='" + CodeType + '\'' +
                ", LongPos=" + LongPos +
                ", ShortPos=" + ShortPos +
                ", TotayProfit=" + TotayProfit +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Status : ErrorClose
     * Group : MC_BEST
     * UnitName : null
     * Code : null
     * CodeName :
     * CodeType :
     * LongPos : 0
     * ShortPos : 0
     * TotayProfit : 0
     */

    private String Status;
    private String Group;
    private String UnitName;
    private String Code;
    private String CodeName;
    private String CodeType;
    /**
     * Boxed so a missing count stays null. Check it before unboxing, because converting a null
     * here to int throws NullPointerException.
     */
    private Integer LongPos;
    private Integer ShortPos;
    private Double TotayProfit;
    /**
     * Not part of the sample payload, and false on a new instance.
     */
    private boolean isSelected;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public String getCode() {
        // Returns null when the code is absent, as in the sample row; callers that need a non-null
        // string must handle that case themselves.
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String CodeName) {
        this.CodeName = CodeName;
    }

    public String getCodeType() {
        return CodeType;
    }

    public void setCodeType(String CodeType) {
        this.CodeType = CodeType;
    }

    public Integer getLongPos() {
        return LongPos;
    }

    public void setLongPos(Integer LongPos) {
        this.LongPos = LongPos;
    }

    public Integer getShortPos() {
        return ShortPos;
    }

    public void setShortPos(Integer ShortPos) {
        this.ShortPos = ShortPos;
    }

    public Double getTotayProfit() {
        return TotayProfit;
    }

    public void setTotayProfit(Double TotayProfit) {
        this.TotayProfit = TotayProfit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
