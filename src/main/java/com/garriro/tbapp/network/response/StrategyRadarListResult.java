package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.RadarData;
import com.garriro.tbapp.model.bean.TbRadarBean;

import java.util.List;

public class StrategyRadarListResult {

    private String ErrorMsg;
    private String Topic;
    /**
     * The accessors are isOveride and setOveride, so the bean property name is "overide", not the
     * field name IsOveride. Defaults to false.
     */
    private boolean IsOveride;
    private List<TbRadarBean> Datas;
    private int RadarType;

    /**
     * Unset fields print as null. Datas is rendered through each element's own toString.
     */
    @Override
    public String toString() {
        return "StrategyRadarListResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", IsOveride=" + IsOveride +
                ", Datas=" + Datas +
                '}';
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public boolean isOveride() {
        return IsOveride;
    }

    public void setOveride(boolean overide) {
        IsOveride = overide;
    }

    public List<TbRadarBean> getDatas() {
        return Datas;
    }

    public void setDatas(List<TbRadarBean> datas) {
        Datas = datas;
    }

    /**
     * 0 is the event radar tab. Nothing sets another type, so every radar push goes there.
     */
    public int getRadarType() {
        return RadarType;
    }

    /**
     * The radar list and its override flag in the form StrategyEventManager stores; null when the
     * push carried no list.
     */
    public RadarData getRadars() {
        if (Datas == null) {
            return null;
        }
        RadarData radarData = new RadarData();
        radarData.setOverRide(IsOveride);
        radarData.setRadars(Datas);
        return radarData;
    }
}
