/*
 * Groups a workspace name, a service ID string and a numeric ID with the list of member rows
 * belonging to that unit. Every getter returns the stored value directly, so unitMembers may be
 * null.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class StrategyUnitBean implements Serializable {

    /**
     * WorkSpace : 1erwer
     * ProgramTradeServiceID : 01179
     * ID : 1520992356660720558
     * unitMembers : [{"Status":"ErrorClose","Group":"MC_BEST","UnitName":null,"Code":null,"CodeName":"","CodeType":"","LongPos":0,"ShortPos":0,"TotayProfit":0}]
     */

    private String WorkSpace;
    private String ProgramTradeServiceID;
    /**
     * A boxed long, because IDs go beyond the int range, as the sample 1520992356660720558 shows.
     * It is null when the value is absent.
     */
    private Long ID;
    private List<StrategyUnitMember> unitMembers;

    public String getWorkSpace() {
        return WorkSpace;
    }

    public void setWorkSpace(String WorkSpace) {
        this.WorkSpace = WorkSpace;
    }

    public String getProgramTradeServiceID() {
        return ProgramTradeServiceID;
    }

    public void setProgramTradeServiceID(String ProgramTradeServiceID) {
        this.ProgramTradeServiceID = ProgramTradeServiceID;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public List<StrategyUnitMember> getUnitMembers() {
        return unitMembers;
    }

    public void setUnitMembers(List<StrategyUnitMember> unitMembers) {
        this.unitMembers = unitMembers;
    }
}
