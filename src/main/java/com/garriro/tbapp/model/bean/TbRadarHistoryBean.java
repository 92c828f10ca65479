package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Radar alarm history of one workspace (topic strategyRadarHistory.list).
 */
public class TbRadarHistoryBean {
    private String Name;
    private List<TbRadarBean> Data;

    public String getName() {
        return Name;
    }

    public List<TbRadarBean> getData() {
        return Data;
    }
}
