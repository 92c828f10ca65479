/*
 * Groups a list of FutureDividendBean records under one codeName, as a container with no logic of
 * its own.
 */
package com.garriro.tbapp.model.pb;

import java.util.List;

public class FutureReinstatement {

    private String codeName;
    /**
     * Stored and returned by reference; it is null until setDividendBeans is called, and edits to
     * the returned list change this object.
     */
    private List<FutureDividendBean> dividendBeans;

    @Override
    public String toString() {
        return "FutureReinstatement{" +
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

    public List<FutureDividendBean> getDividendBeans() {
        return dividendBeans;
    }

    public void setDividendBeans(List<FutureDividendBean> dividendBeans) {
        this.dividendBeans = dividendBeans;
    }
}
