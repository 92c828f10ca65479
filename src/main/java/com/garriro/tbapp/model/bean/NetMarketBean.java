/*
 * Holds one broker's net position value and its change as plain mutable fields; every field has a
 * getter and setter and nothing is computed here, so the values are exactly what the caller
 * stores.
 */
package com.garriro.tbapp.model.bean;

/**
 * Net position value of one broker and its change.
 */
public class NetMarketBean {
    /**
     * Stored as given; no code here sorts by it.
     */
    private int sort;
    private String name;
    private long totalMarket;
    private long changeMarket;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTotalMarket() {
        return totalMarket;
    }

    public void setTotalMarket(long totalMarket) {
        this.totalMarket = totalMarket;
    }

    public long getChangeMarket() {
        return changeMarket;
    }

    public void setChangeMarket(long changeMarket) {
        this.changeMarket = changeMarket;
    }
}
