/*
 * Describes one contract row within a unit: its unit identifier, status, group, names, code type,
 * long and short position counts and a profit figure, plus a selection flag. The name and code
 * getters replace null or empty values with an empty string. The other getters return the stored
 * value as is.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class StrategyContractInfoBean implements Serializable {
    @Override
    public String toString() {
        // Leaves out CodeName and isSelected, so two rows that differ only in those fields print
        // identically.
        return "StrategyContractInfoBean{" +
                "UnitID=" + UnitID +
                ", Status='" + Status + '\'' +
                ", Group='" + Group + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Code='" + Code + '\'' +
                ", CodeType='" + CodeType + '\'' +
                ", LongPos=" + LongPos +
                ", ShortPos=" + ShortPos +
                ", TotayProfit=" + TotayProfit +
                '}';
    }

    /**
     * UnitID : {"ID":1000000001,"ProgramTradeServiceID":"12301"}
     * Status :
     * Group : MC_CTP
     * UnitName : 测试MC
     * Code : rb1708
     * CodeType : IF
     * LongPos : 257
     * ShortPos : 45
     * TotayProfit : 6354.3
     */

    private StrategyUnitBean UnitID;
    private String Status;
    private String Group;
    private String UnitName;
    private String Code;
    private String CodeName;
    private String CodeType;
    /**
     * Boxed so an absent value stays null. Unboxing it to int without a null check throws
     * NullPointerException, and the same holds for ShortPos and TotayProfit.
     */
    private Integer LongPos;
    private Integer ShortPos;
    private Double TotayProfit;
    /**
     * Not part of the sample payload; a new instance starts false.
     */
    private boolean isSelected;

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }




    public StrategyUnitBean getUnitID() {
        return UnitID;
    }

    public void setUnitID(StrategyUnitBean UnitID) {
        this.UnitID = UnitID;
    }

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
        // TextUtils.isEmpty is true both for null and for a zero-length string, so both come back
        // as "" and the result is never null.
        return TextUtils.isEmpty(UnitName) ? "" : UnitName;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public String getCode() {
        // Follows the same rule as getUnitName: a null or "" code yields "".
        return TextUtils.isEmpty(Code) ? "" : Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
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
}
