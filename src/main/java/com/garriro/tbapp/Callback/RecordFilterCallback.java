package com.garriro.tbapp.Callback;

import java.util.List;

/**
 * 记录筛选按钮接口
 */
public interface RecordFilterCallback {
    /**
     * 重置按钮监听
     */
    void resetRecord();

    /**
     * 确定按钮监听
     */
    void onRecordAccomplishClick(List<String> instrumentIdList, List<String> directionList, float minAmount, float maxAmount, List<Integer> commonList);


}
