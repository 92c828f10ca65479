/*
 * Holds a board name and its description as two plain strings, written and read only through the
 * accessors below.
 */
package com.garriro.tbapp.model.bean;

public class StockClassBean {


    /**
     * Name : SH_A //大板块名称
     * NameDescription : 上海A股//大板块描述，暂时无用
     */



    private String Name;//大板块名称
    private String NameDescription;//大板块描述，暂时无用

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDescription() {
        return NameDescription;
    }

    public void setNameDescription(String NameDescription) {
        this.NameDescription = NameDescription;
    }
}
