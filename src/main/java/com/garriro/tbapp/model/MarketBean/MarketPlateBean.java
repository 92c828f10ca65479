/*
 * Holds a tag and a list of child plate beans. Both can only be set, never read back, so toString
 * is the one place where either value shows.
 */
package com.garriro.tbapp.model.MarketBean;

import java.util.List;

public class MarketPlateBean {
    private String tag;
    private List<MarketChildPlateBean> childPlateBeans;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChildPlateBeans(List<MarketChildPlateBean> childPlateBeans) {
        this.childPlateBeans = childPlateBeans;
    }

    @Override
    public String toString() {
        return "MarketPlateBean{" +
                "tag='" + tag + '\'' +
                ", childPlateBeans=" + childPlateBeans +
                '}';
    }

}
