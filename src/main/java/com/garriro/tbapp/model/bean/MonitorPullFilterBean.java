/*
 * Models a filter payload keyed by a task id. FilterData groups four lists, three of FilterBean
 * and one of FilterGoodsBean, and each entry pairs a value with a boolean flag. Unlike the other
 * monitor beans it is not Parcelable and has no serialization code of its own. Setters store the
 * list references they are given without copying, so the caller and this object share the same
 * lists.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class MonitorPullFilterBean {

    private String TaskID;
    /**
     * The field has the same name as its nested type, and the accessors spell the type out as
     * MonitorPullFilterBean.FilterData.
     */
    private FilterData FilterData;

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public MonitorPullFilterBean.FilterData getFilterData() {
        return FilterData;
    }

    public void setFilterData(MonitorPullFilterBean.FilterData filterData) {
        FilterData = filterData;
    }

    public static class FilterData {

        /**
         * All four lists stay null until their setters are called; the getters return whatever
         * reference was stored.
         */
        private List<FilterBean> GroupList;
        private List<FilterBean> CatalogList;
        private List<FilterBean> AccountList;
        private List<MonitorPullFilterBean.FilterGoodsBean> GoodsList;

        public List<FilterBean> getGroupList() {
            return GroupList;
        }

        public void setGroupList(List<FilterBean> groupList) {
            GroupList = groupList;
        }

        public List<FilterBean> getCatalogList() {
            return CatalogList;
        }

        public void setCatalogList(List<FilterBean> catalogList) {
            CatalogList = catalogList;
        }

        public List<MonitorPullFilterBean.FilterGoodsBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<MonitorPullFilterBean.FilterGoodsBean> goodsList) {
            GoodsList = goodsList;
        }

        public List<FilterBean> getAccountList() {
            return AccountList;
        }

        public void setAccountList(List<FilterBean> accountList) {
            AccountList = accountList;
        }
    }

    /**
     * Pairs a String in Item1 with a flag in Item2. Its only constructor takes both values, so the
     * class cannot be built without arguments.
     */
    public static class FilterBean {

        private String Item1;
        private boolean Item2;

        public FilterBean(String item1, boolean item2) {
            Item1 = item1;
            Item2 = item2;
        }

        public String getItem1() {
            return Item1;
        }

        public void setItem1(String item1) {
            Item1 = item1;
        }

        public boolean isItem2() {
            return Item2;
        }

        public void setItem2(boolean item2) {
            Item2 = item2;
        }
    }

    /**
     * The same pairing as FilterBean, except that Item1 is a SignalCommodityBean.CodeIDBean held
     * by reference.
     */
    public static class FilterGoodsBean {

        private SignalCommodityBean.CodeIDBean Item1;
        private boolean Item2;

        public FilterGoodsBean(SignalCommodityBean.CodeIDBean item1, boolean item2) {
            Item1 = item1;
            Item2 = item2;
        }

        public SignalCommodityBean.CodeIDBean getItem1() {
            return Item1;
        }

        public void setItem1(SignalCommodityBean.CodeIDBean item1) {
            Item1 = item1;
        }

        public boolean isItem2() {
            return Item2;
        }

        public void setItem2(boolean item2) {
            Item2 = item2;
        }
    }
}
