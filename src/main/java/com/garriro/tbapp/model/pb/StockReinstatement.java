/*
 * Groups StockDividendBean records under one codeName; toString prints each record through
 * StockDividendBean.toString, which shows raw values.
 */
package com.garriro.tbapp.model.pb;

import java.util.List;

public class StockReinstatement {

    private String codeName;
    /**
     * Stored and returned by reference, and null until setDividendBeans is called.
     */
    private List<StockDividendBean> dividendBeans;

    @Override
    public String toString() {
        return "StockReinstatement{" +
                "codeName='" + codeName + '\'' +
                ", dividendBeans=" + dividendBeans +
                '}';
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<StockDividendBean> getDividendBeans() {
        return dividendBeans;
    }

    public void setDividendBeans(List<StockDividendBean> dividendBeans) {
        this.dividendBeans = dividendBeans;
    }
}
