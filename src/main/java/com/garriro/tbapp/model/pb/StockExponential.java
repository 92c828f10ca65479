/*
 * Pairs a codeName with a list of ExponentialBean; because that class declares no fields, the list
 * carries only its element count and the identity of each element.
 */
package com.garriro.tbapp.model.pb;

import java.util.List;

public class StockExponential {

    private String codeName;
    /**
     * Stored and returned by reference, and null until setExponentialBeans is called.
     */
    private List<ExponentialBean> exponentialBeans;

    @Override
    public String toString() {
        return "StockExponential{" +
                "codeName='" + codeName + '\'' +
                ", exponentialBeans=" + exponentialBeans +
                '}';
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<ExponentialBean> getExponentialBeans() {
        return exponentialBeans;
    }

    public void setExponentialBeans(List<ExponentialBean> exponentialBeans) {
        this.exponentialBeans = exponentialBeans;
    }
}
