/*
 * Keeps an in-memory index of custom quote groups, backed by rows in a local database. The index
 * holds first-level names, the second-level names under each, and the contract codes under each
 * second level. Each row carries both names, an optional contract code and an integer sortP
 * composed as first-level index × 100000 + second-level index × 1000 + member index, so one
 * numeric sort yields group, second-level and member order. Loading reads rows once, drops
 * duplicates, sorts them and rebuilds the indexes. Edit methods then change daoData, the indexes
 * and the database together, and server sync goes through the parsed copy kept in serviceDataList.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.TbCustomerInfoBody;
import com.garriro.tbapp.event.OptionalSyncEvent;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.OptionalGroupBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理自定义行情数据本地数据库存储
 */
public class TBCustomDataManager {
    public static final String TAG = "Dao>>>-==";

    private TBCustomDataManager() {

    }

    /**
     * The holder class is initialized by the JVM on first access and only once, so the single
     * instance is created lazily without explicit locking.
     */
    public static TBCustomDataManager getInstance() {
        return TBCustomQuoteManagerHolder.manager;
    }

    private static class TBCustomQuoteManagerHolder {
        public static TBCustomDataManager manager = new TBCustomDataManager();
    }

    /**
     * Deduplicated rows; every edit method reads and changes this list, and analysisDaoData
     * derives firstNameList, secondNameMap and thirdMemberMap from it.
     */
    private List<TbCustomerInfoBody> daoData = new ArrayList<>(200);
    /**
     * Insertion order matters: a name's position here is the first-level index used to build new
     * sortP values in createNewGroup and addToCustomerOptional.
     */
    private LinkedHashSet<String> firstNameList = new LinkedHashSet<>();
    /**
     * Raw rows as returned by the DAO, before duplicates are dropped.
     */
    private List<TbCustomerInfoBody> allData = new ArrayList<>();
    /**
     * Keyed by first-level_second-level_code and filled only while loading, to detect a repeated
     * code within one second level.
     */
    private Map<String, TbCustomerInfoBody> maps = new HashMap<>();
    /**
     * First-level name to its second-level names, in the order they first appear among rows sorted
     * by sortP.
     */
    private Map<String, LinkedHashSet<String>> secondNameMap = new HashMap<>();
    /**
     * Keyed by firstName + "_" + secondName; the lists are handed out and changed in place by
     * several methods.
     */
    private Map<String, List<String>> thirdMemberMap = new HashMap<>();


    //服务器自选分组数据（一级分组名称，二级分组名称，成员-合约代码）
    private List<CustomQuoteBean> serviceDataList;

    /**
     * Returns the live list, so changes made by a caller alter this manager's rows directly.
     */
    public List<TbCustomerInfoBody> getDaoData() {
        return daoData;
    }

    //获取一级分组
    public List<String> getFirstNameList() {
        return new ArrayList<>(firstNameList);
    }

    //获取二级分组
    public List<String> getSecondNameList(String firstName) {
        // Throws NullPointerException when firstName has no entry, since the ArrayList constructor
        // is given the null from the map.
        return new ArrayList<>(secondNameMap.get(firstName));
    }

    //获取三级成员
    public List<String> getThirdMemberList(String firstName, String secondName) {
        // Returns the live list from the map, or null for an unknown pair; changing it changes the
        // index.
        return thirdMemberMap.get(firstName + "_" + secondName);
    }

    //从本地数据库加载自定义行情数据
    public void loadDataFormDataBase() {
        // Loads only once; while daoData holds rows this returns at once, and reLoadData is the
        // path that always re-reads.
        if (null != daoData && daoData.size() > 0) return;
        long startLoadTime = System.currentTimeMillis();
        daoData.clear();
        allData.clear();
        maps.clear();

        allData.addAll(DaoManager.getInstance().getTbCustomerInfoBodyByName());
        for (int i = 0; i < allData.size(); i++) {
            // Keeps the first row per contract code within each second-level group; rows with an
            // empty name are never put in maps, so every placeholder row is kept.
            if (maps.containsKey(allData.get(i).getGroupName() + "_" + allData.get(i).getSecondGroupName() + "_" + allData.get(i).getName()))
                continue;
            daoData.add(allData.get(i));
            if (TBTextUtils.isNotEmpty(allData.get(i).getName())) {
                maps.put(allData.get(i).getGroupName() + "_" + allData.get(i).getSecondGroupName() + "_" + allData.get(i).getName(), allData.get(i)); //key = 一级_二级_合约代码
            }
        }
        Logger.i(TAG, "daoSize>>" + daoData.size());
        // With no rows at all, a default group with one empty second level is created, which
        // writes a single placeholder row with no code.
        if (daoData.isEmpty()) { //本地dao数据为空
            createNewGroup("自定义行情", "自定义", new ArrayList<>());
        } else { //dao数据有数据
            // With rows present, they are sorted and the three name indexes are rebuilt.
            analysisDaoData();
        }
        // The server group request is started on both branches, after the local indexes are ready.
        TBPlateGroupManager.getInstance().getGroupDataFromServer();
        long costTime = (System.currentTimeMillis() - startLoadTime);
        Logger.i(TAG, "load Dao Time>>" + costTime);
        AppInfoManager.getInstance().setLoadCustomerTime(costTime+"",daoData.size());
    }

    private void defaultOptional() {
    }

    //判断是否存在这个分组，存在返回true;
    public boolean alreadyExist(String groupName) {
        if (firstNameList.size() == 0) {
            return false;
        }
        return firstNameList.contains(groupName);
    }

    /**
     * False when no groups are known or the group has no second-level entry; otherwise a plain
     * membership test on that group's set.
     */
    public boolean secondAlreadyExist(String groupName, String secondName) {
        if (firstNameList.size() == 0) {
            return false;
        }
        if (secondNameMap.containsKey(groupName)) {
            List<String> secondNames = new ArrayList<>(secondNameMap.get(groupName));
            return secondNames.contains(secondName);
        } else {
            return false;
        }
    }

    //新建分组
    public boolean createNewGroup(String groupName, String secondName, List<ContractBean> beanList) {
        // A new group gets one second level holding beanList's codes, or a single placeholder row
        // when beanList is empty.
        Logger.i(TAG, "createNewGroup>" + groupName + "SN>" + secondName + "M>" + beanList.size());
        boolean isExist = false;
        // This local copy shadows the field; the field itself is reached through
        // this.firstNameList below.
        List<String> firstNameList = new ArrayList<>(this.firstNameList);
        for (int i = 0; i < firstNameList.size(); i++) {
            if (firstNameList.get(i).equals(groupName)) {
                isExist = true;
                break;
            }
        }
        // A duplicate first-level name only shows a toast and returns false, leaving the indexes
        // and the database unchanged.
        if (isExist) {
            Logger.i(TAG, "已存在同名分组");
            TBToast.show("已存在同名分组，创建失败");
            return false;
        }

        // The new group takes the next first-level index, so it sorts after every current group;
        // with 3 groups its members get sortP 300000, 300001, and so on.
        int index = firstNameList.size();
        List<TbCustomerInfoBody> infoBodies = new ArrayList<>(); //新增分组和成员
        if (beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                TbCustomerInfoBody body = new TbCustomerInfoBody();
                body.setGroupName(groupName);
                body.setSecondGroupName(secondName);
                body.setName(beanList.get(i).getTradeCode());
                body.setNameDes(beanList.get(i).getCodeName());
                body.setHashCode(beanList.get(i).getId());
                body.setSortP(index * 100000 + i);
                infoBodies.add(body);
            }
        } else { //无数据
            TbCustomerInfoBody body = new TbCustomerInfoBody();
            body.setGroupName(groupName);
            body.setSecondGroupName(secondName);
            body.setSortP(index * 100000);
            infoBodies.add(body);
        }


        // Indexes are updated in memory first, then the rows go to daoData, the refresh is sent,
        // and finally the rows are saved.
        this.firstNameList.add(groupName);
        LinkedHashSet<String> secondList = new LinkedHashSet<>();
        secondList.add(secondName);
        secondNameMap.put(groupName, secondList);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            codes.add(beanList.get(i).getTradeCode());
        }
        // The member list stays empty when beanList is empty, matching the placeholder row.
        thirdMemberMap.put(groupName + "_" + secondName, codes);
        daoData.addAll(infoBodies);//添加到daoData中
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(this.firstNameList), true);

        DaoManager.getInstance().addTbCustomerInfoData(infoBodies);
        Logger.i(TAG, "更新本地自选1");
        return true;
    }

    //解析自定义分组数据
    private void analysisDaoData() {
        // All three indexes are rebuilt from scratch, so anything held only in them and not in
        // daoData is dropped here.
        firstNameList.clear();
        secondNameMap.clear();
        thirdMemberMap.clear();
        int size = daoData.size();
        // Sorting first lets the sets below take their order from sortP; a row at 100002 places
        // its group after a group whose row sits at 2.
        Collections.sort(daoData, new Comparator<TbCustomerInfoBody>() {
            @Override
            public int compare(TbCustomerInfoBody body1, TbCustomerInfoBody body2) {
                return body1.getSortP() - body2.getSortP();
            }
        });
        for (int i = 0; i < size; i++) {
            TbCustomerInfoBody body = daoData.get(i);
            // The LinkedHashSet ignores repeats, so each name keeps the position of its
            // lowest-sortP row.
            firstNameList.add(body.getGroupName());//1级
            if (secondNameMap.containsKey(body.getGroupName())) {//2级
                secondNameMap.get(body.getGroupName()).add(body.getSecondGroupName());
            } else {
                LinkedHashSet<String> list = new LinkedHashSet<>();
                list.add(body.getSecondGroupName());
                secondNameMap.put(body.getGroupName(), list);
            }
            if (thirdMemberMap.containsKey(body.getGroupName() + "_" + body.getSecondGroupName())) {//3级

                // Later rows for an existing key get the same empty check as the first row, so a
                // placeholder row adds no member wherever it sorts.
                if (!TextUtils.isEmpty(body.getName())) {
                    thirdMemberMap.get(body.getGroupName() + "_" + body.getSecondGroupName()).add(body.getName());
                }
            } else {
                // A placeholder row that comes first still creates an empty list, so the second
                // level is known even with no members.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(body.getName())) {
                    list.add(body.getName());
                } else {
                    Logger.i(TAG, "thirdGroup>> body name is null");
                }
                thirdMemberMap.put(body.getGroupName() + "_" + body.getSecondGroupName(), list);
            }

        }
        // The refresh is sent with false here, whereas the edit methods pass true.
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), false);
    }

    //本地自选新增合约
    public void addToCustomerOptional(String groupName, String secondName, List<ContractBean> beanList) {
        // For an existing group, codes go into a new or existing second level; an unknown group
        // falls through to createNewGroup.
        Logger.i(TAG, "stairName>" + groupName + "secondName>" + secondName + "<>" + beanList.size());
        if (firstNameList.contains(groupName)) {
            List<String> one = new ArrayList<>(firstNameList);
            int index = -1;
            // The group's index is its position in firstNameList's insertion order, which is the
            // factor of 100000 in the new sortP.
            for (int i = 0; i < one.size(); i++) {
                if (groupName.equals(one.get(i))) {
                    index = i;
                    break;
                }
            }
            int sortBase = index * 100000;
            LinkedHashSet<String> secondList = secondNameMap.get(groupName);
            List<ContractBean> needAdd = new ArrayList<>();
            // New rows continue after the current members: group index 2, second-level index 1 and
            // 4 members give sortP 201004, 201005, and so on.
            if (secondList.contains(secondName)) { //存在二级分组
                List<String> secondStairs = new ArrayList<>(secondList);
                int secondIndex = -1;
                for (int i = 0; i < secondStairs.size(); i++) {
                    if (secondName.equals(secondStairs.get(i))) {
                        secondIndex = i;
                        break;
                    }
                }
                sortBase = sortBase + secondIndex * 1000; //已存在二级分组

                List<String> memberList = thirdMemberMap.get(groupName + "_" + secondName); //二级分组原来成员
                sortBase = sortBase + memberList.size(); //原已有数据
                List<String> list = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    // Only codes already in the member list are skipped; the check runs against
                    // that list as it stood before this call.
                    if (memberList.contains(beanList.get(i).getTradeCode())) continue;
                    needAdd.add(beanList.get(i));
                    list.add(beanList.get(i).getTradeCode());
                }
                // memberList is the live list from the map, so addAll already updates the index;
                // the put stores the same object again.
                memberList.addAll(list);
                thirdMemberMap.put(groupName + "_" + secondName, memberList);
                // When every code was already present, this returns before any row is written,
                // refresh sent or toast shown.
                if (needAdd.isEmpty()) return; //无新增合约


            } else {//分组中不存在这个二级分类
                // The index is one past the highest second-level index in use (at least
                // secondList.size()), so the new second level gets the next free slot.
                int nextSecond = secondList.size();
                for (TbCustomerInfoBody b : daoData) {
                    // For example, rows at 201000 and 203002 in group index 2 give 203002 / 1000 %
                    // 100 + 1 = 4, so with two known second levels sortBase becomes 204000.
                    if (groupName.equals(b.getGroupName())) nextSecond = Math.max(nextSecond, b.getSortP() / 1000 % 100 + 1);
                }
                sortBase = index * 100000 + nextSecond * 1000; //序号
                Logger.i(TAG, "二级分组不内包含>" + secondList.size());
                // secondList is the live set from secondNameMap, so this adds the second level to
                // the index directly.
                secondList.add(secondName);
                List<String> codes = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    codes.add(beanList.get(i).getTradeCode());
                }
                // In this branch all of beanList is taken, without the duplicate check used for an
                // existing second level.
                needAdd.addAll(beanList);
                thirdMemberMap.put(groupName + "_" + secondName, codes);

            }
            List<TbCustomerInfoBody> infoBodies = new ArrayList<>(); //新增分组和成员
            // needAdd can be empty here only for a new second level with an empty beanList, since
            // the other branch has already returned.
            if (needAdd.size() > 0) {
                for (int i = 0; i < needAdd.size(); i++) {
                    TbCustomerInfoBody body = new TbCustomerInfoBody();
                    body.setGroupName(groupName);
                    body.setSecondGroupName(secondName);
                    body.setName(needAdd.get(i).getTradeCode());
                    body.setNameDes(needAdd.get(i).getCodeName());
                    body.setHashCode(needAdd.get(i).getId());
                    body.setSortP(sortBase + i);
                    infoBodies.add(body);
                }
            } else { //无数据
                TbCustomerInfoBody body = new TbCustomerInfoBody();
                body.setGroupName(groupName);
                body.setSecondGroupName(secondName);
                body.setSortP(sortBase);
                infoBodies.add(body);
            }

            // Rows join daoData unsorted; their sortP decides their place the next time
            // analysisDaoData sorts.
            daoData.addAll(infoBodies);//添加到daoData中
            TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
            DaoManager.getInstance().addTbCustomerInfoData(infoBodies);
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            createNewGroup(groupName, secondName, beanList);
        }
    }

    /**
     * 一键整理——添加
     */
    public void autoAddToCustomerOptional(String groupName, String secondName, List<String> beanList) {
        // Changes no local state; the names and codes are packed into a map under the keys shown
        // and dispatched as a message.
        Logger.i(TAG, "一键整理添加>>" + groupName + "secondaryName>" + secondName + "<codeBean>" + beanList.size());
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", groupName); //一级
        map.put("codes", secondName); //二级
        map.put("tgt", beanList); //成员list
        map.put("booleanTag", false);
        map.put("INTENT_KEYflag", 1);
        map.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
    }

    /**
     * 一键整理需要删除再添加
     */
    public void setAutoAddContractInfo(String groupName, String secondName, List<ContractBean> beanList) {
        // After the delete, secondName is gone from the group's set, so the add takes the
        // new-second-level branch and overwrites the old member list.
        Logger.i(">>>-==", "获取合约属性成功后 去行添加》》" + groupName + "<>" + secondName + "<>" + beanList.size());
        // isAuto is true so no refresh is sent here; the add that follows sends one.
        deleteSecondLevelGroup(groupName, secondName, true);
        addToCustomerOptional(groupName, secondName, beanList);
    }


    //分组改名：一级分组整体改名，其下二级分组 secondName 改为 newSecondName
    public void renameGroup(String groupName, String secondName, String newGroupName, String newSecondName) {
        // Every row of the group gets the new first-level name, while only rows of secondName get
        // the new second-level name; each changed row is written to the database one at a time.
        for (TbCustomerInfoBody body : daoData) {
            if (!body.getGroupName().equals(groupName)) continue;
            body.setGroupName(newGroupName);
            if (body.getSecondGroupName().equals(secondName)) body.setSecondGroupName(newSecondName);
            DaoManager.getInstance().updateCustomerSortData(body);
        }
        // The names used as keys have changed, so the indexes are rebuilt from daoData rather than
        // edited.
        analysisDaoData();
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
    }

    //获取子集分组信息
    public List<String> getSecondMember(String groupName) {
        // Throws NullPointerException for a group with no second-level entry, as getSecondNameList
        // does.
        return new ArrayList<>(secondNameMap.get(groupName));
    }


    //同步自选数据
    public void syncTBCustomerData(String serviceData) {
        // The parsed server data is kept for a later syncOptionalData(true, ...); an empty or null
        // string gives an empty list.
        serviceDataList = getAnalysisData(serviceData);//服务器解析的数据

        List<OptionalGroupBean> serviceList = new ArrayList<>();
        List<OptionalGroupBean> localList = new ArrayList<>();
        for (int i = 0; i < serviceDataList.size(); i++) {
            OptionalGroupBean bean = new OptionalGroupBean(serviceDataList.get(i).getGroupName(), true);
            serviceList.add(bean);
        }
        List<String> firstNames = new ArrayList<>(firstNameList); //本地一级分组数据
        for (int i = 0; i < firstNames.size(); i++) {
            OptionalGroupBean bean = new OptionalGroupBean(firstNames.get(i), true);
            localList.add(bean);
        }
        // Nothing local changes here; both name lists, all marked selected, are posted for the
        // caller to choose from.
        EventBus.getDefault().post(new OptionalSyncEvent(serviceList, localList));
    }

    //删除一级分组
    public void deleteFirstLevelGroup(String groupName) {
        // The group's entries in secondNameMap and thirdMemberMap stay in place. Later groups move
        // up one position in firstNameList, while their stored sortP values keep the old index.
        Logger.i(TAG, "删除一级分类");
        firstNameList.remove(groupName);
        List<TbCustomerInfoBody> infoBodies = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName)) {
                infoBodies.add(daoData.get(i));
            }
        }
        daoData.removeAll(infoBodies);
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        DaoManager.getInstance().deleteTbCustomer(infoBodies);
        Logger.i(TAG, "删除一级的分组成员>" + infoBodies.size());
    }

    //删除二级分组
    public void deleteSecondLevelGroup(String groupName, String secondName, boolean isAuto) {
        Logger.i(">>>-==", "删除二级分类");
        // The group must have an entry in secondNameMap, otherwise the remove below throws
        // NullPointerException.
        LinkedHashSet<String> secondList = secondNameMap.get(groupName);
        // The member list for this second level stays in thirdMemberMap; setAutoAddContractInfo
        // relies on the following add to replace it.
        secondList.remove(secondName);
        List<TbCustomerInfoBody> infoBodies = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                infoBodies.add(daoData.get(i));
            }
        }
        daoData.removeAll(infoBodies);

        // The automatic path skips this refresh because its caller adds rows straight after, and
        // the add sends its own refresh.
        if (!isAuto) {
            TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        }
        DaoManager.getInstance().deleteTbCustomer(infoBodies);
        Logger.i(TAG, "删除二级的分组成员>" + infoBodies.size());
    }

    /**
     * 删除分组中的指定成员
     *
     * @param codeList   要删除的合约代码
     */
    public void deleteGroupMembers(String groupName, String secondName, List<String> codeList) {
        // Each code removes at most the first matching row of this second level, while removeAll
        // below drops every occurrence of those codes from the member list.
        Logger.i(">>>-==", "删除分组成员列表");
        List<TbCustomerInfoBody> groupRows = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                groupRows.add(daoData.get(i));
            }
        }
        List<TbCustomerInfoBody> bodies = new ArrayList<>();
        for (int i = 0; i < codeList.size(); i++) {
            for (int j = 0; j < groupRows.size(); j++) {
                if (codeList.get(i).equals(groupRows.get(j).getName())) {
                    bodies.add(groupRows.get(j));
                    break;
                }
            }
        }
        daoData.removeAll(bodies);
        // The member list is what the refresh below reloads the group from.
        thirdMemberMap.get(groupName + "_" + secondName).removeAll(codeList);
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        DaoManager.getInstance().deleteTbCustomer(bodies);
        Logger.i(TAG, "删除分组成员" + bodies.size());
    }

    /**
     * 从分组中移除一个成员
     */
    public void removeMember(ContractBean bean, String groupName, String secondName) {
        // Rows of other second levels with the same code are never touched, because the search is
        // limited to groupRows.
        List<TbCustomerInfoBody> groupRows = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                groupRows.add(daoData.get(i));
            }
        }
        List<TbCustomerInfoBody> bodies = new ArrayList<>();
        // Only the first row with the contract code is removed, and no group refresh is sent. The
        // placeholder row of a group created empty has no code.
        for (int i = 0; i < groupRows.size(); i++) {
            if (bean.getTradeCode().equals(groupRows.get(i).getName())) {
                bodies.add(groupRows.get(i));
                break;
            }
        }
        daoData.removeAll(bodies);
        // The member list is what a reload of the group asks for.
        thirdMemberMap.get(groupName + "_" + secondName).remove(bean.getTradeCode());
        DaoManager.getInstance().deleteTbCustomer(bodies);
        Logger.i(TAG, "删除分组成员" + bodies.size());

    }

    /**
     * 本地数据和服务器同步
     *
     * @param state true 从服务器下载到本地，false 本地上报
     */
    public void syncOptionalData(boolean state, List<OptionalGroupBean> serviceList, List<OptionalGroupBean> localList) {
        // true replaces the first-level names with the selected server groups; false builds a
        // report from the local indexes and hands it on.
        if (state) {  //服务器下载到客户端
            int size = serviceList.size();
            // Snapshot taken before clearing, used to find server groups whose names already exist
            // locally.
            List<String> localNames = new ArrayList<>(firstNameList);
            firstNameList.clear();
            List<String> exist = new ArrayList<>();
            List<TbCustomerInfoBody> daoList = new ArrayList<>();
            List<TbCustomerInfoBody> newList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                OptionalGroupBean firstBean = serviceList.get(i); //1级
                if (firstBean.isSelected()) {
                    // serviceDataList must have been filled by syncTBCustomerData first; groups
                    // are matched to it by name.
                    for (int j = 0; j < serviceDataList.size(); j++) { //同步下来的1级数据
                        if (!firstBean.getGroupName().equals(serviceDataList.get(j).getGroupName()))
                            continue;
                        String firstName = firstBean.getGroupName();
                        List<TBGroupMemberBean> secondBeanList = serviceDataList.get(j).getGroupMember(); //同步下来的2级数据
                        // A name that existed locally, or was already added earlier in this loop,
                        // is put in exist so its old local rows are deleted below.
                        if (localNames.contains(firstName) || firstNameList.contains(firstName)) { //重复1级
                            exist.add(firstName);
                        }
                        firstNameList.add(firstName);
                        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                        for (int k = 0; k < secondBeanList.size(); k++) {//遍历2级
                            String secondName = secondBeanList.get(k).getSecondGroupName();
                            linkedHashSet.add(secondName);
                            List<String> members = new ArrayList<>();
                            if (secondBeanList.get(k).getMember().size() > 0) {
                                for (int m = 0; m < secondBeanList.get(k).getMember().size(); m++) { //遍历三级
                                    String code = secondBeanList.get(k).getMember().get(m).getName();
                                    members.add(code);
                                    TbCustomerInfoBody body = new TbCustomerInfoBody();
                                    body.setGroupName(firstName);//1级
                                    body.setSecondGroupName(secondName);//2级
                                    body.setName(secondBeanList.get(k).getMember().get(m).getName()); //3级
                                    body.setNameDes(secondBeanList.get(k).getMember().get(m).getNameDes());
                                    body.setHashCode(secondBeanList.get(k).getMember().get(m).getHashCode());
                                    // j is the index in serviceDataList, not in firstNameList;
                                    // server group 1, second level 2 and member 3 give sortP
                                    // 102003.
                                    body.setSortP(j * 100000 + k * 1000 + m); //1级index * 100000 + 2级index * 1000 + 成员index
                                    newList.add(body);
                                }
                            } else { //空分组插入一条无成员的数据
                                TbCustomerInfoBody body = new TbCustomerInfoBody();
                                body.setGroupName(firstName);//1级
                                body.setSecondGroupName(secondName);//2级
                                body.setSortP(j * 100000 + k * 1000);
                                newList.add(body);
                            }
                            // Each second level's member list is replaced by the server's codes,
                            // dropping local members under the same key.
                            thirdMemberMap.put(firstName + "_" + secondName, members); //更新本地成员分组
                        }
                        secondNameMap.put(firstName, linkedHashSet);
                    }
                }
            }
            // Local groups that were not part of the selection drop out of firstNameList, but
            // their rows stay in daoData and in the database.
            if (exist.size() > 0) {
                for (int i = 0; i < daoData.size(); i++) {
                    for (int j = 0; j < exist.size(); j++) {
                        if (exist.get(j).equals(daoData.get(i).getGroupName())) {
                            daoList.add(daoData.get(i));
                        }
                    }
                }
                for (int i = 0; i < exist.size(); i++) {
                    if (secondNameMap.containsKey(exist.get(i))) { //更新二级分组本地数据
                        secondNameMap.remove(serviceList.get(i));
                    }
                }
            }
            Logger.i(TAG, "daoData>>" + daoList.size() + "<new Data>" + newList.size());
            // Old rows of repeated groups are deleted and the server rows saved in one DAO call;
            // daoData itself is left as it was by this branch.
            DaoManager.getInstance().deleteAndSaveTbCustomer(daoList, newList);
            TBPlateGroupManager.getInstance().updateOptionalMember();
        } else { //客户端上报
            List<CustomQuoteBean> beanList = new ArrayList<>();
            for (int i = 0; i < localList.size(); i++) {
                if (!localList.get(i).isSelected()) continue;
                CustomQuoteBean body = new CustomQuoteBean();
                String firstName = localList.get(i).getGroupName();
                List<TBGroupMemberBean> secondBeanList = new ArrayList<>();
                body.setGroupName(firstName);
                // Every selected local group needs a secondNameMap entry and a member list per
                // second level, or this throws NullPointerException.
                List<String> secondNames = new ArrayList<>(secondNameMap.get(firstName));
                for (int j = 0; j < secondNames.size(); j++) {
                    TBGroupMemberBean groupMemberBean = new TBGroupMemberBean();
                    groupMemberBean.setSecondGroupName(secondNames.get(j));
                    List<TBOptionalMemberBean> members = new ArrayList<>();
                    List<String> codes = thirdMemberMap.get(firstName + "_" + secondNames.get(j));
                    for (int k = 0; k < codes.size(); k++) {
                        TBOptionalMemberBean memberBean = new TBOptionalMemberBean();
                        memberBean.setName(codes.get(k));
                        // Hash codes are always reported as 0, since the indexes hold only
                        // contract codes.
                        memberBean.setHashCode(0L);
                        members.add(memberBean);
                    }
                    groupMemberBean.setMember(members);
                    secondBeanList.add(groupMemberBean);
                }
                body.setGroupMember(secondBeanList);
                beanList.add(body);
            }
            TBQuantMutualManager.getTBQuantInstance().updateTBCustomQuoteList(beanList);
        }

    }

    //获取byname数据
    public void reLoadData() {
        // Unlike loadDataFormDataBase this always re-reads, and it neither sorts daoData nor sends
        // a refresh.
        daoData.clear();
        allData.clear();
        maps.clear();

        allData.addAll(DaoManager.getInstance().getTbCustomerInfoBodyByName());
        // Same per-second-level dedup as the first load, but the name indexes are not rebuilt.
        for (int i = 0; i < allData.size(); i++) {
            if (maps.containsKey(allData.get(i).getGroupName() + "_" + allData.get(i).getSecondGroupName() + "_" + allData.get(i).getName()))
                continue;
            daoData.add(allData.get(i));
            if (TBTextUtils.isNotEmpty(allData.get(i).getName())) {
                maps.put(allData.get(i).getGroupName() + "_" + allData.get(i).getSecondGroupName() + "_" + allData.get(i).getName(), allData.get(i));
            }
        }
    }

    /**
     * 根据分组名称获取本地合约列表
     */
    public List<TBOptionalMemberBean> getGroupMemberFromDao(String groupName, String secondName) {
        // Members come back in daoData order, skipping placeholder rows, so a second level with
        // only a placeholder yields an empty list.
        List<TBOptionalMemberBean> list = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                if (TextUtils.isEmpty(daoData.get(i).getName())) continue;
                bean.setName(daoData.get(i).getName());
                bean.setNameDes(daoData.get(i).getNameDes());
                bean.setHashCode(daoData.get(i).getHashCode());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 清空分组
     */
    public void clearGroupMember(String groupName, String secondName) {
        // No refresh is sent, and the second level stays in secondNameMap even though none of its
        // rows remain in the database.
        List<TbCustomerInfoBody> targetList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(groupName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                targetList.add(daoData.get(i));
            }
        }
        // Deletes every row of the second level, placeholder included, from the database and
        // daoData; the member list of the second level is emptied as well.
        Logger.i(">>>-==", "此时应该去删除》》" + targetList.size());
        List<String> members = thirdMemberMap.get(groupName + "_" + secondName);
        if (members != null) members.clear();
        DaoManager.getInstance().deleteTbCustomer(targetList);
        Logger.i(TAG, "dao size >>" + daoData.size());
        daoData.removeAll(targetList);
        Logger.i(TAG, "dao size>>>" + daoData.size());
    }

    /**
     * 解析自选行情数据
     */
    private List<CustomQuoteBean> getAnalysisData(String customerData) {
        List<CustomQuoteBean> beanList = new ArrayList<>();
        // A null or empty string gives an empty list without parsing.
        if (TextUtils.isEmpty(customerData)) return beanList;

        List<CustomQuoteBean> tempList = JsonUtil.jsonToArrayList(customerData, CustomQuoteBean.class);
        // Each group is rebuilt into a new bean with a new list holding the same second-level
        // objects; only the group name and the members are carried over.
        int size = tempList.size();
        for (int i = 0; i < size; i++) { //遍历一级
            CustomQuoteBean quoteBean = tempList.get(i);
            List<TBGroupMemberBean> members = quoteBean.getGroupMember(); //二级
            int memberSize = members.size();
            List<TBGroupMemberBean> newMember = new ArrayList<>();
            for (int j = 0; j < memberSize; j++) {
                newMember.add(members.get(j));
            }
            CustomQuoteBean newBean = new CustomQuoteBean();
            newBean.setGroupName(quoteBean.getGroupName());
            newBean.setGroupMember(newMember);
            beanList.add(newBean);
        }
        return beanList;
    }

    //成员置顶
    public void moveMemberTop(ContractBean bean, String firstName, String secondName) {
        // Only the target row's sortP changes and is saved; daoData order and the indexes stay as
        // they are until analysisDaoData sorts again.
        List<TbCustomerInfoBody> thirdList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(firstName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                thirdList.add(daoData.get(i));
            }
        }
        // For example, a second level whose lowest sortP is 201000 gives the target 200999, which
        // sorts before every other row of that second level.
        TbCustomerInfoBody targetBody = null;
        for (int i = 0; i < thirdList.size(); i++) {
            // Searches this second level by contract code; when several rows match, the last one wins.
            if (!TextUtils.isEmpty(thirdList.get(i).getName()) && bean.getTradeCode().equals(thirdList.get(i).getName())) {
                targetBody = thirdList.get(i);
            }
        }
        if (targetBody != null) {
            // thirdList must not be empty, otherwise min throws; one less than the group's lowest
            // sortP can be negative, which still sorts first.
            targetBody.setSortP(Collections.min(thirdList, (a, b) -> a.getSortP() - b.getSortP()).getSortP() - 1);
            DaoManager.getInstance().updateCustomerSortData(targetBody); //更新首位
        }

    }

}
