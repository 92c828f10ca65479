package com.garriro.tbapp.Callback;

import com.garriro.tbapp.model.bean.RankBean;

import java.util.List;

/**
 * 控制监控按钮接口
 */
public interface MonitorCallback {
    /**
     * 重置按钮监听
     */
    void reset();

    /**
     * 确定按钮监听
     *
     * @param rankInfoList 排名合约信息列表
     * @param netList 持买净
     * @param lnOnList 持买
     * @param shortList 持卖
     */
    void onAccomplishClick(List<RankBean> rankInfoList, List<String> netList, List<String> lnOnList, List<String> shortList);


}
