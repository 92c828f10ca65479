/*
 * Plain holder for one code entry: a long hash code and four strings, each with a getter and
 * setter. Field and accessor names, including Exhcange, are used exactly as they stand.
 */
package com.garriro.tbapp.model.bean;

public class CodePropChildBean {

    /**
     * A primitive long, so it reads as 0 when unset, unlike the boxed hashCode in
     * CapitalStockDataBean.
     */
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Exhcange;
    private String Classify;

    public long getHashCode() {
        return HashCode;
    }

    public void setHashCode(long HashCode) {
        this.HashCode = HashCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDes() {
        return NameDes;
    }

    public void setNameDes(String NameDes) {
        this.NameDes = NameDes;
    }

    public String getExhcange() {
        return Exhcange;
    }

    public void setExhcange(String Exhcange) {
        this.Exhcange = Exhcange;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String Classify) {
        this.Classify = Classify;
    }
}
