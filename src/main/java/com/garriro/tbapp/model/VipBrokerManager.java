/*
 * Holds one shared set of broker, exchange, contract-group, top-broker and trading-calendar state,
 * and turns query replies into events posted on RxBus. Request methods such as getTopBrokers,
 * getGroupMember and getBrokerInfo either post a result built from cached data or dispatch a
 * MsgDispatcher request when the cache lacks it. The matching set methods then fill the cache and
 * post. Most reply handlers map each row's id to a broker name through the brokers list, so
 * setBrokerInfoResult must run first or those names stay unset. The date helpers at the end scan
 * the trading-day list in order.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garriro.tbapp.model.bean.CompareBean;
import com.garriro.tbapp.model.bean.ContractCodeBean;
import com.garriro.tbapp.model.bean.ExchangeBean;
import com.garriro.tbapp.model.bean.ExchangeMemberBean;
import com.garriro.tbapp.model.bean.PositionVolumeBean;
import com.garriro.tbapp.model.bean.ProfitLossBean;
import com.garriro.tbapp.model.bean.TopBrokerBean;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BuildingInfoResult;
import com.garriro.tbapp.network.response.CompanyProfitLossResult;
import com.garriro.tbapp.network.response.CompareCompanyResult;
import com.garriro.tbapp.network.response.GroupMemberResult;
import com.garriro.tbapp.network.response.NetInfoResult;
import com.garriro.tbapp.network.response.PositionRatioResult;
import com.garriro.tbapp.network.response.ProfitLossResult;
import com.garriro.tbapp.network.response.TopBrokerResult;
import com.garriro.tbapp.network.response.VolumeInfoResult;
import com.garriro.tbapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VipBrokerManager {
    private static final String TAG = ">>>-==";
    /**
     * Broker whose index decides the selected flag when the broker list is rebuilt; while null,
     * the flags stay as received.
     */
    private VipBrokerBean selectedBroker;
    /**
     * Contract whose trade code keys the top-broker cache and which goes to the chart manager.
     * getTopBrokers does nothing while it is null, and setTopBroker needs it set.
     */
    private ContractBean selectedContract;
    /**
     * Trade codes that setGroupMemberContractInfo uses as a filter; while this list is empty,
     * every contract is filtered out and getContractMember requests the list.
     */
    private List<String> contractMembers = new ArrayList<>();
    /**
     * Broker list in pinyin order, with a header bean that carries only a pinyin letter placed
     * before each new first letter; the reply handlers also use it as the id-to-name table.
     */
    private List<VipBrokerBean> brokers = new ArrayList<>();
    private List<ExchangeBean> exchanges = new ArrayList<>();
    /**
     * Filtered contract lists keyed by group code; getGroupMember serves an entry from here
     * without a new request.
     */
    private Map<String, List<ContractCodeBean>> groupMap = new HashMap<>();
    /**
     * Top-broker lists keyed by contract trade code, so a repeat getTopBrokers for the same
     * contract posts from the cache.
     */
    private Map<String, List<VipBrokerBean>> topBrokersMap = new HashMap<>();
    /**
     * Trading days as yyyyMMdd integers compared numerically; each date helper returns the first
     * entry that meets its test, so the list is read as ascending.
     */
    private List<Integer> tradingDay = new ArrayList<>();
    /**
     * Exchange code and member code that setExchangeResult restores as selected when exchanges
     * arrive.
     */
    private String selectedGroupCode;
    private String selectedTypeCode;

    public List<ExchangeBean> getExchanges() {
        return exchanges;
    }

    private VipBrokerManager() {
    }

    /**
     * Posts the cached top brokers for the selected contract, or requests a snapshot by its trade
     * code; setTopBroker is what fills this cache.
     */
    public void getTopBrokers() {
        if (selectedContract != null) {
            if (topBrokersMap.containsKey(selectedContract.getTradeCode())) {
                TopBrokerResult topBrokerResult = new TopBrokerResult();
                topBrokerResult.setCode(selectedContract.getCodeName());
                topBrokerResult.setBrokerBeans(topBrokersMap.get(selectedContract.getTradeCode()));
                RxBus.getInstance().post(topBrokerResult);
            } else {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_ANALYSIS_POST_TOP_SNAP, selectedContract.getTradeCode());
            }
        }
    }

    public void setTradingDay(List<Integer> days) {
        tradingDay = days;
    }

    public List<Integer> getTradingDay() {
        return tradingDay;
    }

    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and class
     * initialization makes that thread-safe.
     */
    private static class VipBrokerManagerHolder {
        public static VipBrokerManager manager = new VipBrokerManager();
    }


    public static VipBrokerManager getInstance() {
        return VipBrokerManagerHolder.manager;
    }

    /**
     * Sends the request only while the list is empty, so a second call after a reply does nothing.
     */
    public void getBrokerInfo() {
        if (brokers.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_QRY_BROKER_INFO);
        }
    }

    public String getSelectedGroupCode() {
        return selectedGroupCode;
    }

    public void setSelectedGroupCode(String selectedGroupCode) {
        this.selectedGroupCode = selectedGroupCode;
    }

    public String getSelectedTypeCode() {
        return selectedTypeCode;
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
    }

    public void setGroupAndTypeCode(String group, String type) {
        selectedGroupCode = group;
        selectedTypeCode = type;
    }

    /**
     * Rebuilds brokers from the reply. Each name's first character becomes a pinyin sort key, and
     * entries are grouped under header beans by that key's first letter. Example: keys BEI, BAO,
     * CHANG sort to BAO, BEI, CHANG and give [header B, BAO, BEI, header C, CHANG]. Every name
     * must be non-empty because charAt(0) is read.
     */
    public void setBrokerInfoResult(List<VipBrokerBean> beans) {
        List<String> title = new ArrayList<>();
        brokers.clear();
        for (VipBrokerBean bean : beans) {
            bean.setPinYin(Pinyin.toPinyin(bean.getName().charAt(0)));
        }
        // Sorts the caller's list in place, so the passed list is reordered too.
        Collections.sort(beans, new Comparator<VipBrokerBean>() {
            @Override
            public int compare(VipBrokerBean o1, VipBrokerBean o2) {
                return o1.getPinYin().compareTo(o2.getPinYin());
            }
        });
        for (VipBrokerBean bean : beans) {
            // Entries named "-" and the two other fixed names are left out entirely and never
            // create a header.
            if (!bean.getName().equals("-") && !bean.getName().equals("汇总") && !bean.getName().equals("APF")) {
                // Only the entry whose index matches the selected broker is flagged, and all
                // others are cleared.
                if (selectedBroker != null) {
                    if (bean.getIndex() == selectedBroker.getIndex()) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                // A header is added the first time a letter appears. Because the input is sorted,
                // each letter gets one header placed before its first entry.
                if (title.contains(bean.getPinYin().substring(0, 1))) {
                    brokers.add(bean);
                } else {
                    VipBrokerBean newBean = new VipBrokerBean();
                    newBean.setPinYin(bean.getPinYin().substring(0, 1));
                    title.add(bean.getPinYin().substring(0, 1));
                    brokers.add(newBean);
                    brokers.add(bean);
                }
            }
        }
    }


    public VipBrokerBean getSelectedBroker() {
        return selectedBroker;
    }

    public void setSelectedBroker(VipBrokerBean selectedBroker) {
        this.selectedBroker = selectedBroker;
    }

    public ContractBean getSelectedContract() {
        return selectedContract;
    }

    public void setSelectedContract(ContractBean selectedContract) {
        this.selectedContract = selectedContract;
    }

    /**
     * Builds a long or short ranking. It drops rows whose value5 is 0, cuts the list at the first
     * row whose value3 has the wrong sign, names the rows and posts a NetInfoResult.
     */
    public void setPositionInfoResult(List<VipPositionBean> allBeans, boolean isLong) {
        int brokerSize = brokers.size();
        List<VipPositionBean> beans = new ArrayList<>();
        for (VipPositionBean positionBean : allBeans) {
            if (positionBean.getValue5() != 0) {
                beans.add(positionBean);
            }
        }
        List<VipPositionBean> result = new ArrayList<>();
        int index = -1;

        // Long cuts at the first negative value3, and short cuts at the first positive one.
        if (isLong) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getValue3() < 0) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getValue3() > 0) {
                    index = i;
                    break;
                }
            }

            // Negation runs after the search, so the index still reflects the original signs.
            // Example: short value3 [-5, -3, 2] gives index 2 and posts 5 and 3.
            for (VipPositionBean bean : beans) {
                bean.setValue1(bean.getValue1() * -1);
                bean.setValue2(bean.getValue2() * -1);
                bean.setValue3(bean.getValue3() * -1);
            }
        }

        // Any found index truncates, so index 0 keeps no rows and -1 (none found) keeps every
        // row. Example: long with value3 [5, 3, -2, -4] gives index 2 and keeps the first two rows.
        if (index >= 0) {
            result.addAll(beans.subList(0, index));
        } else {
            result.addAll(beans);
        }
        // Linear search for each row; a row whose id matches no broker keeps the name it already
        // had. The other handlers below map names the same way.
        for (int i = 0; i < result.size(); i++) {
            for (int j = 0; j < brokerSize; j++) {
                if (result.get(i).getId() == brokers.get(j).getIndex()) {
                    result.get(i).setName(brokers.get(j).getName());
                    break;
                }
            }
        }
        NetInfoResult infoResult = new NetInfoResult();
        infoResult.setLong(isLong);
        infoResult.setBeans(result);
        RxBus.getInstance().post(infoResult);

    }

    /**
     * Reads only the first element's beans and posts them named; an empty result posts nothing.
     */
    public void setVolumeInfoResult(List<PositionVolumeBean> result) {
        if (result.size() > 0) {
            List<VipPositionBean> beans = result.get(0).getBeans();
            for (int i = 0; i < beans.size(); i++) {
                for (int j = 0; j < brokers.size(); j++) {
                    if (beans.get(i).getId() == brokers.get(j).getIndex()) {
                        beans.get(i).setName(brokers.get(j).getName());
                        break;
                    }
                }
            }
            VolumeInfoResult infoResult = new VolumeInfoResult();
            infoResult.setBeans(beans);
            RxBus.getInstance().post(infoResult);
        }
    }

    public void setVolumeRatioResult(List<VipPositionBean> beans, boolean isLong) {
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < brokers.size(); j++) {
                if (beans.get(i).getId() == brokers.get(j).getIndex()) {
                    beans.get(i).setName(brokers.get(j).getName());
                    break;
                }
            }
        }
        PositionRatioResult ratioResult = new PositionRatioResult();
        ratioResult.setBeans(beans);
        ratioResult.setLong(isLong);
        RxBus.getInstance().post(ratioResult);
    }

    /**
     * Posts the cached contracts for the member's code, or requests them with codes set to the
     * member code and type set to its code name.
     */
    public void getGroupMember(ExchangeMemberBean memberBean) {
        if (groupMap.containsKey(memberBean.getCode())) {
            List<ContractCodeBean> members = groupMap.get(memberBean.getCode());
            GroupMemberResult groupMemberResult = new GroupMemberResult();
            groupMemberResult.setGroupCode(memberBean.getCode());
            groupMemberResult.setGroupMembers(members);
            RxBus.getInstance().post(groupMemberResult);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("codes", memberBean.getCode() );
            params.put("type",memberBean.getCodeName());
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_CONTRACT_BY_TYPE, params);
        }
    }

    /**
     * Keeps the contracts whose trade code is in contractMembers, in contractInfo order, then
     * caches them under the group and posts them. If contractMembers is still empty, an empty list
     * is cached and served by later getGroupMember calls.
     */
    public void setGroupMemberContractInfo(String group, List<ContractCodeBean> contractInfo) {
        List<ContractCodeBean> members = new ArrayList<>();
        for (int i = 0; i < contractInfo.size(); i++) {
            ContractCodeBean contractBean = contractInfo.get(i);
            for (int j = 0; j < contractMembers.size(); j++) {
                if (contractBean.getTradeCode().equals(contractMembers.get(j))) {
                    members.add(contractBean);
                    break;
                }
            }
        }
        groupMap.put(group, members);
        GroupMemberResult groupMemberResult = new GroupMemberResult();
        groupMemberResult.setGroupCode(group);
        groupMemberResult.setGroupMembers(members);
        RxBus.getInstance().post(groupMemberResult);
    }

    /**
     * Acts only on exactly two lists and takes the union of up to the first 10 member ids of each,
     * which is at most 20 brokers. A shorter list gives all its ids. Result order follows
     * HashSet iteration, not rank.
     */
    public void setTopBroker(String code, List<TopBrokerBean> brokerBeans) {
        if (brokerBeans.size() == 2) {
            Set<Integer> integerSet = new HashSet<>();
            integerSet.addAll(brokerBeans.get(0).getMembers().subList(0, Math.min(10, brokerBeans.get(0).getMembers().size())));
            integerSet.addAll(brokerBeans.get(1).getMembers().subList(0, Math.min(10, brokerBeans.get(1).getMembers().size())));
            List<VipBrokerBean> result = new ArrayList<>();
            int brokerSize = brokers.size();
            for (Integer index : integerSet) {
                for (int i = 0; i < brokerSize; i++) {
                    if (index == brokers.get(i).getIndex()) {
                        result.add(brokers.get(i));
                        break;
                    }
                }
            }
            // The list is cached for any code but posted only when the code matches the contract
            // selected now, so a late reply for an earlier contract stays off the screen.
            topBrokersMap.put(code,result);
            if (!TextUtils.equals(code, selectedContract.getTradeCode())) {
                return;
            }
            TopBrokerResult topBrokerResult = new TopBrokerResult();
            topBrokerResult.setCode(selectedContract.getCodeName());
            topBrokerResult.setBrokerBeans(result);
            RxBus.getInstance().post(topBrokerResult);
        }
    }

    /**
     * Every row takes the name of the broker matching the first row's id, so the list is read as
     * one broker's history; an unmatched id gives an empty name.
     */
    public void setPositionBuildingResult(List<VipPositionBean> beans, boolean isNet) {
        int brokerSize = brokers.size();
        if (beans.size() > 0) {
            String name = "";
            for (int i = 0; i < brokerSize; i++) {
                if (beans.get(0).getId() == brokers.get(i).getIndex()) {
                    name = brokers.get(i).getName();
                    break;
                }
            }
            for (VipPositionBean bean : beans) {
                bean.setName(name);
            }
        }
        try {
            List<VipPositionBean> newBeans = new ArrayList<>();
            // At most the first 250 rows are cloned for the chart manager. The posted result holds
            // the originals, limited to the same 250 through a subList view.
            if (beans.size() > 250) {
                for (int i = 0; i < 250; i++) {
                    VipPositionBean newBean = beans.get(i).clone();
                    newBeans.add(newBean);
                }
            } else {
                for (int i = 0; i < beans.size(); i++) {
                    VipPositionBean newBean = beans.get(i).clone();
                    newBeans.add(newBean);
                }
            }

            // isNet picks net or long/short chart data; both are tied to the selected contract.
            if (isNet) {
                BandsBuildingChartManager.getInstance().setNetPositionData(newBeans, selectedContract);
            } else {
                BandsBuildingChartManager.getInstance().setLongShortPositionData(newBeans, selectedContract);
            }
        } catch (CloneNotSupportedException e) {
            // A clone failure is rethrown unchecked, so neither the chart data nor the
            // BuildingInfoResult is sent.
            throw new RuntimeException(e);
        }

        BuildingInfoResult infoResult = new BuildingInfoResult();
        if (beans.size() > 250) {
            infoResult.setBeans(beans.subList(0, 250));
        } else {
            infoResult.setBeans(beans);
        }
        infoResult.setNet(isNet);
        RxBus.getInstance().post(infoResult);

    }

    /**
     * Requests contract positions only while contractMembers is empty.
     */
    public void getContractMember() {
        if (contractMembers.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_CONTRACT_POSITION);
        }
    }

    public void getExchangeGroup() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_EXCHANGE_BY_TYPE);
    }

    /**
     * Copies the exchanges, sorts them by exchange code in descending order, then restores the
     * saved selection.
     */
    public void setExchangeResult(List<ExchangeBean> exchangeBeans) {
        exchanges.clear();
        exchanges.addAll(exchangeBeans);
        Collections.sort(exchanges, new Comparator<ExchangeBean>() {
            @Override
            public int compare(ExchangeBean o1, ExchangeBean o2) {
                return o2.getExchangeCode().compareTo(o1.getExchangeCode());
            }
        });
        if (exchanges.size() > 0) {
            ExchangeMemberBean memberBean = null;
            // With a saved group, each exchange is flagged by code match, and inside the matching
            // exchange each member is flagged by type code. The last matching member is then
            // loaded through getGroupMember. If no exchange or member matches, nothing is loaded.
            if (!TextUtils.isEmpty(selectedGroupCode)) {
                for (int i = 0; i < exchanges.size(); i++) {
                    if (exchanges.get(i).getExchangeCode().equals(selectedGroupCode)) {
                        exchanges.get(i).setSelected(true);
                        for (int j = 0; j < exchanges.get(i).getMembers().size(); j++) {
                            if (exchanges.get(i).getMembers().get(j).getCode().equals(selectedTypeCode)) {
                                exchanges.get(i).getMembers().get(j).setSelected(true);
                                memberBean = exchanges.get(i).getMembers().get(j);
                            } else {
                                exchanges.get(i).getMembers().get(j).setSelected(false);
                            }
                        }
                    } else {
                        exchanges.get(i).setSelected(false);
                    }
                }
                if (memberBean != null){
                    getGroupMember(memberBean);
                }
            }else{
                // With no saved group, only the first exchange is flagged and no members are
                // requested.
                exchanges.get(0).setSelected(true);
            }
        }
    }

    public void setContractMembers(List<String> members) {
        // Stores the caller's list itself; groups already cached keep the filtering they were
        // built with.
        contractMembers = members;
    }

    public List<VipBrokerBean> getBrokers() {
        return brokers;
    }

    /**
     * Requests the calendar only while it is empty; getCurrentTradDay calls this when it has no
     * calendar.
     */
    public void getHoliday() {
        if (tradingDay.size() == 0) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_TRADING_DAY);
        }
    }

    public void setProfitLossList(boolean isStart, List<ProfitLossBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < brokers.size(); j++) {
                if (beans.get(i).getId() == brokers.get(j).getIndex()) {
                    beans.get(i).setName(brokers.get(j).getName());
                    break;
                }
            }
        }
        // isStart is passed through unchanged so listeners can tell the two requests apart.
        ProfitLossResult result = new ProfitLossResult();
        result.setStart(isStart);
        result.setBeans(beans);
        RxBus.getInstance().post(result);
    }

    public void setCompanyProfitLossList(boolean isStart, List<ProfitLossBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < brokers.size(); j++) {
                if (beans.get(i).getId() == brokers.get(j).getIndex()) {
                    beans.get(i).setName(brokers.get(j).getName());
                    break;
                }
            }
        }
        CompanyProfitLossResult result = new CompanyProfitLossResult();
        result.setStart(isStart);
        result.setBeans(beans);
        RxBus.getInstance().post(result);
    }

    public synchronized void setCompareCompanyData(boolean isLong, List<CompareBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < brokers.size(); j++) {
                if (beans.get(i).getId() == brokers.get(j).getIndex()) {
                    beans.get(i).setName(brokers.get(j).getName());
                    break;
                }
            }
        }

        // For short comparisons, netLong and netLongChange are negated in place, which changes the
        // caller's beans.
        if (!isLong) {
            for (CompareBean bean : beans) {
                bean.setNetLong(bean.getNetLong() * -1);
                bean.setNetLongChange(bean.getNetLongChange() * -1);
            }
        }
        CompareCompanyResult result = new CompareCompanyResult();
        result.setList(beans);
        result.setLong(isLong);
        RxBus.getInstance().post(result);
    }

    /**
     * Returns the trading day `before` entries earlier than day, as a string. Example: days [d1,
     * d2, d3], day d3 and before 2 give d1, while before 3 gives an empty string. The result is
     * also empty when day is not in the calendar.
     */
    public String getBeforeDay(int day, int before) {
        int dayIndex = -1;
        for (int i = 0; i < tradingDay.size(); i++) {
            if (tradingDay.get(i) == day) {
                dayIndex = i;
                break;
            }
        }
        if (dayIndex > -1) {
            int needIndex = dayIndex - before;
            if (needIndex >= 0) {
                return "" + tradingDay.get(needIndex);
            }
        }
        return "";
    }

    /**
     * Returns the latest trading day on or before today, so a non-trading day maps back. It
     * returns today when today is past the last entry, or when the calendar is empty; in that case
     * it also requests the calendar. Comparing yyyyMMdd integers follows date order.
     */
    public String getCurrentTradDay() {
        Long currentTime = System.currentTimeMillis();
        String currentDay = DateUtils.doLong2String(currentTime, "yyyyMMdd");
        if (tradingDay.size() == 0) {
            getHoliday();
            return currentDay;
        }
        int dayIndex = -1;
        for (int i = 0; i < tradingDay.size(); i++) {
            if (tradingDay.get(i) >= Integer.parseInt(currentDay)) {
                // When the first entry is already after today there is no earlier entry, so i
                // stays 0 and that later first day is returned.
                dayIndex = tradingDay.get(i) > Integer.parseInt(currentDay) && i > 0 ? i - 1 : i;
                break;
            }
        }
        if (dayIndex > -1) {
            currentDay = "" + tradingDay.get(dayIndex);
        }
        return currentDay;
    }

    /**
     * Returns, as epoch millis, the trading day before the first entry on or after the given day.
     * Example: days [d1, d2, d3] and a day equal to d2, or between d1 and d2, give d1. It falls
     * back to the current time when the calendar is empty or the day is past the last entry.
     */
    public long getLastTradDay(long dayLong) {
        if (tradingDay.size() > 0) {
            int dayIndex = -1;
            String currentDay = DateUtils.doLong2String(dayLong, "yyyyMMdd");
            for (int i = 0; i < tradingDay.size(); i++) {
                if (tradingDay.get(i) >= Integer.parseInt(currentDay)) {
                    dayIndex = i;
                    break;
                }
            }
            // the previous trading day needs an entry before the found one
            if (dayIndex > 0) {
                return DateUtils.dateToLong("" + tradingDay.get(dayIndex - 1), "yyyyMMdd");
            }
        }
        return System.currentTimeMillis();
    }

    /**
     * Returns the first trading day after the given day. Example: days [d1, d2, d3] and a
     * non-trading day between d1 and d2 gives d2. Falls back to now when no such entry exists.
     */
    public long getNextTradeDay(long dayLong) {
        int dayIndex = -1;
        String currentDay = DateUtils.doLong2String(dayLong, "yyyyMMdd");
        for (int i = 0; i < tradingDay.size(); i++) {
            if (tradingDay.get(i) > Integer.parseInt(currentDay)) {
                dayIndex = i;
                break;
            }
        }
        if (dayIndex > -1) {
            return DateUtils.dateToLong("" + tradingDay.get(dayIndex), "yyyyMMdd");
        }
        return System.currentTimeMillis();
    }
}
