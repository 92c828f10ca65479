/*
 * Holds a task id, an error message, an int dataType and four lists of group, catalog, goods and
 * account beans. Its clone builds a new object whose four lists are new ArrayLists, each filled
 * with every element's own clone. As a result, adding, removing or replacing items in the copy's
 * lists leaves the original lists as they were.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.model.bean.SignalTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SignalPullResult implements Cloneable {

    private String TaskID;
    private String ErrMsg;
    private List<SignalGroupBean> GroupList;
    private List<SignalTypeBean> CatalogList;
    private List<SignalCommodityBean> GoodsList;
    private List<SignalAccountBean> AccountList;
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public List<SignalGroupBean> getGroupList() {
        return GroupList;
    }

    public void setGroupList(List<SignalGroupBean> groupList) {
        GroupList = groupList;
    }

    public List<SignalTypeBean> getCatalogList() {
        return CatalogList;
    }

    public void setCatalogList(List<SignalTypeBean> catalogList) {
        CatalogList = catalogList;
    }

    public List<SignalCommodityBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<SignalCommodityBean> goodsList) {
        GoodsList = goodsList;
    }

    public List<SignalAccountBean> getAccountList() {
        return AccountList;
    }

    public void setAccountList(List<SignalAccountBean> accountList) {
        AccountList = accountList;
    }

    /**
     * All four lists must be non-null, because a for-each over a null list throws
     * NullPointerException before any copy is returned. For example, with 2 groups, 3 catalogs, 0
     * goods and 1 account, the copy gets 2, 3, 0 and 1 freshly cloned elements in the same order.
     */
    @Override
    public SignalPullResult clone() throws CloneNotSupportedException {
        SignalPullResult copyResult = new SignalPullResult();
        //分组
        List<SignalGroupBean> groupList = new ArrayList<>();
        for (SignalGroupBean signalGroupBean : getGroupList()) {
            groupList.add(signalGroupBean.clone());
        }
        //类型
        List<SignalTypeBean> typeList = new ArrayList<>();
        for (SignalTypeBean signalTypeBean : this.CatalogList) {
            typeList.add(signalTypeBean.clone());
        }
        //商品
        List<SignalCommodityBean> commodityList = new ArrayList<>();
        for (SignalCommodityBean signalCommodityBean : this.GoodsList) {
            commodityList.add(signalCommodityBean.clone());
        }
        //账户
        List<SignalAccountBean> accountList = new ArrayList<>();
        for (SignalAccountBean signalAccountBean : this.AccountList) {
            accountList.add(signalAccountBean.clone());
        }
        // The copy is only filled after all four loops finish, so an exception from any element's
        // clone means no copy is returned at all.
        copyResult.setGroupList(groupList);
        copyResult.setCatalogList(typeList);
        copyResult.setGoodsList(commodityList);
        copyResult.setAccountList(accountList);
        // dataType, TaskID and ErrMsg are copied as plain values; the strings are immutable, so
        // sharing them needs no separate copy.
        copyResult.setDataType(dataType);
        copyResult.setTaskID(TaskID);
        copyResult.setErrMsg(ErrMsg);
        return copyResult;
    }
}
