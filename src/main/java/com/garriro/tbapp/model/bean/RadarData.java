/*
 * Carries a list of TbRadarBean with an IsOverRide flag, read through isOverRide and written
 * through setOverRide.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class RadarData {
    private boolean IsOverRide;
    private List<TbRadarBean> radars;

    public boolean isOverRide() {
        return IsOverRide;
    }

    public void setOverRide(boolean overRide) {
        IsOverRide = overRide;
    }

    public List<TbRadarBean> getRadars() {
        return radars;
    }

    public void setRadars(List<TbRadarBean> radars) {
        this.radars = radars;
    }

    @Override
    public String toString() {
        // Shows the flag and the list, relying on each list element's own toString.
        return "RadarData{" +
                "IsOverRide=" + IsOverRide +
                ", radars=" + radars +
                '}';
    }
}
