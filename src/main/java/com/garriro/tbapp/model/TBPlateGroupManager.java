/*
 * Singleton that holds the group tree (server industry groups plus a locally built optional
 * branch) and caches contract lists per group. setGroupTreeResult rebuilds allNodes from the
 * server tree and appends an optional branch coded T000 built from TBCustomDataManager names.
 * Selecting a node through setSelectedContentBean or setCurrentSelectedBean saves the level codes
 * to SharedPreferences. It then either posts GroupMemberChanged for a group already in contractMap
 * or dispatches a member request. Replies arrive through setPlateMember, setContractBeans and
 * setPageContractBeans, which fill contractMap and allContractList. Groups over 500 members are
 * fetched one page of 500 at a time, with page and currentPlate shared across the paging methods.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.event.OptionalDataChangeEvent;
import com.garriro.tbapp.model.pb.ContentBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.model.pb.NodesBean;
import com.garriro.tbapp.model.pb.NodesChildBean;
import com.garriro.tbapp.model.pb.PlateMember;
import com.garriro.tbapp.model.pb.TypeBean;
import com.garriro.tbapp.model.pb.TypeListResult;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.IndustryTreeResult;
import com.garriro.tbapp.util.JsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 行业分组管理（行业分类、自选）
 */

public class TBPlateGroupManager {
    private static final String TAG = "Dao>>>-==";

    /**
     * Used as the first-level key for local optional lookups in getOptionalGroupMember; set on
     * each setSelectedContentBean call.
     */
    private String fatherName = "";           //当前所选二级分组的父级名称
    /**
     * Kept until all four auto-add replies are in, then passed to TBCustomDataManager together
     * with preLoadData.
     */
    private String autoAddFirstName, autoAddSecondName;   //自动添加自选时的一级名称与二级名称

    /**
     * Parses TypeList.json only on the first call; later calls return the same list instance.
     */
    public List<TypeBean> getContractPlate() {
        if (contractPlate.isEmpty()) {
            analysisDataFromJson();
        }
        return contractPlate;
    }

    //自动添加自选统计目标集合
    private boolean addZhiShu = true;
    /**
     * Each of these four flags starts true, is set false when autoAddOptional sends its request,
     * and is set true again when setPlateMember sees the matching reply; the batch is added only
     * when all four are true.
     */
    private boolean addLianXu = true;
    private boolean addZhuLi = true;
    private boolean addCiZhuLi = true;

    /**
     * These four codes are requested by autoAddOptional and matched against
     * PlateMember.getCodeName in setPlateMember.
     */
    public static final String KEY_ZHI_SHU_CODE = "T1020200003";       //指数分组
    public static final String KEY_ZHU_LIAN_CODE = "T1020200001";      //主力连续分组
    public static final String KEY_ZHU_LI_CODE = "T1020200005";        //主力合约分组
    public static final String KEY_CI_ZHU_LI_CODE = "T1020200006";     //次主力合约分组
    /**
     * Also written as level1Code whenever a selected node has an empty parent code, because
     * optional nodes built here carry no parent code.
     */
    public static final String OPTIONAL_TAG = "T000";                  //自选的code,必须为T000

    /**
     * setSelectedNodesBean or setSelectedContentBean must set this before setCurrentSelectedBean
     * or getThirdLevelData runs, since both read it without a null check.
     */
    private NodesBean mSelectedNodes;                   //当前选中的二级分组
    /**
     * getThirdLevelData sets this to null when the selected node has no children; otherwise it
     * holds the selected entry of thirdLevel.
     */
    private NodeBean mSelectedThirdBean;                //当前选中的三级分组

    /**
     * Key into contractMap used by removeMember and updateSortOrder; for optional groups it is the
     * third-level name, for server groups the group code.
     */
    private String mGroupCode;                          //当前显示的分组

    //所有数据，定向加载的数据，第二、第三级，前置加载的数据
    private List<NodesChildBean> allNodes = new ArrayList<>();
    /**
     * Every list stored by setContractBeans or setPageContractBeans is appended here and never
     * cleared in this class, so a contract loaded by two groups appears twice and the lookups
     * return the first match.
     */
    private List<ContractBean> allContractList = new ArrayList<>(500);
    /**
     * A key's presence means the group counts as loaded and is served without a request; server
     * groups are keyed by code, optional groups by name. updateOptionalMember clears the whole
     * map.
     */
    private Map<String, List<ContractBean>> contractMap = new HashMap<>();
    /**
     * Second-level code to its third-level list, written each time getThirdLevelData runs.
     */
    private Map<String, List<NodeBean>> levelMap = new HashMap<>();

    //自选分组的一级名称列表
    private List<String> stairNameList = new ArrayList<>();
    private List<NodeBean> thirdLevel = new ArrayList<>();

    /**
     * Collects member codes from every preLoad reply until updateOptionalMember clears it.
     */
    private List<String> preLoadData = new ArrayList<>();  //前置加载的数据，都是自选合约，一次性添加到自选列表中

    /**
     * Private constructor; the only instance comes from getInstance.
     */
    private TBPlateGroupManager() {
    }

    //合约版块类型列表
    private List<TypeBean> contractPlate = new ArrayList<>();
    //分页加载，当前选择的版块
    private PlateMember currentPlate;

    /**
     * The holder class is initialised on the first call, and the JVM does that once, so every
     * caller gets the same instance.
     */
    public static TBPlateGroupManager getInstance() {
        return TBPlateGroupManagerHolder.manager;
    }

    private static class TBPlateGroupManagerHolder {
        public static TBPlateGroupManager manager = new TBPlateGroupManager();
    }

    /**
     * Only sends the request; allNodes is filled later, when setGroupTreeResult receives the tree.
     */
    public void getGroupDataFromServer() {
        Logger.i(TAG, "getDataFormServer");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_TREE);
    }


    /**
     * Joins the lines without separators, which is enough for JSON. On IOException the stack trace
     * is printed and whatever text was read is still parsed.
     */
    private void analysisDataFromJson() {
        StringBuilder result = new StringBuilder();
        try {
            InputStream is = TBApplication.getAppContext().getResources().getAssets().open("TypeList.json");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            br.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String data = result.toString();
        TypeListResult dataSet = JsonUtil.json2Object(data, TypeListResult.class);
        // addAll appends, which is why both callers check isEmpty first; a second call would
        // duplicate every type.
        contractPlate.addAll(dataSet.getNodes());
    }


    public String getGroupCode() {
        return mGroupCode;
    }

    public NodesBean getSelectedNodes() {
        return mSelectedNodes;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setSelectedContentBean(NodesBean childBean) {
        Logger.i(TAG, "setSelected>>" + childBean.toString());
        mSelectedNodes = childBean;
        // 1.0  判断内存中所选中的二级分组，写入ShardPreference中
        //一级分组Code写入ShardPreference中
        if (TextUtils.isEmpty(childBean.getParentCode())) {
            SharedPreferenceHelper.putString("level1Code", OPTIONAL_TAG);
        } else {
            SharedPreferenceHelper.putString("level1Code", childBean.getParentCode());
        }
        //二级分组Code写入ShardPreference中
        SharedPreferenceHelper.putString("level2Code", childBean.getCode());


        // 2.0  根据所选中的二级分组Code，获取下属的三级分组列表数据
        thirdLevel = getThirdLevelData();
        // Optional nodes built in this class always get a non-null child list, so they take their
        // own name, which is the first-level optional name. A childless server node takes its
        // parent's name.
        if (childBean.getNodes() == null) {
            fatherName = childBean.getParentName();
        } else {
            fatherName = childBean.getName();
        }

        //  3.0  选择所属的三级分组code、name、是否选中
        for (NodeBean child : thirdLevel) {
            if (child.isSelected()) {
                mSelectedThirdBean = child;
                break;
            }
        }

        //根据数据选中的三级分组获取并显示合约列表
        if (mSelectedThirdBean != null) {
            if (!TextUtils.isEmpty(childBean.getParentCode()) && !childBean.getParentCode().equals(OPTIONAL_TAG)) {
                getGroupMember(null, mSelectedThirdBean.getCode());
            } else if (!contractMap.containsKey(mSelectedThirdBean.getName())) {
                //自选分组在本地，需要遍历一级分组进行合成
                Logger.i(TAG, "不包含>>" + mSelectedThirdBean.getName());
                getOptionalGroupMember(fatherName, mSelectedThirdBean.getName());
            } else {
                //从contractMap中获取三级分组的合约集合
                mGroupCode = mSelectedThirdBean.getName();
                EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
                Logger.i(TAG, "已包含》》" + mGroupCode);
            }
        } else {
            // With no third level, the second-level node's own code is requested, and mGroupCode
            // stays null until the reply is stored.
            Logger.i(TAG, "thirdBean>> is null");
            mGroupCode = null;
            getGroupMember(null, mSelectedNodes.getCode());
        }
    }

    /**
     * Only assigns the node; unlike setSelectedContentBean it saves no preferences and requests
     * nothing.
     */
    public void setSelectedNodesBean(NodesBean bean) {
        mSelectedNodes = bean;
    }

    //获取服务器返回的目录树
    public void setGroupTreeResult(IndustryTreeResult result) {
        allNodes.clear();
        List<NodesChildBean> firstNodesList = result.getContent().getData().getNodes();
        for (int i = 0; i < firstNodesList.size(); i++) {
            if (firstNodesList.get(i).getNodes() != null) {
                allNodes.add(firstNodesList.get(i));
            }
        }
        // stairNameList is filled only by setOptionalGroupRefresh or updateOptionalMember; before
        // that no optional branch is added.
        if (stairNameList.size() > 0) {
            Logger.i(TAG, "此时有自选>>>" + stairNameList.size());
            //构造code为T000的“自选”分组及其子节点，并添加到allNodes的最底部
            NodesChildBean optionalChildBean = new NodesChildBean();
            optionalChildBean.setName("自选");
            optionalChildBean.setCode("T000");
            List<NodesBean> optionalNodes = new ArrayList<>();
            for (int i = 0; i < stairNameList.size(); i++) {
                NodesBean nodesBean = new NodesBean();
                nodesBean.setName(stairNameList.get(i));
                nodesBean.setCode(stairNameList.get(i));
                List<NodeBean> nodeBeans = new ArrayList<>();
                List<String> secondNameLists = TBCustomDataManager.getInstance().getSecondNameList(stairNameList.get(i));
                for (int j = 0; j < secondNameLists.size(); j++) {
                    NodeBean groupMemberBeans = new NodeBean();
                    groupMemberBeans.setName(secondNameLists.get(j));
                    groupMemberBeans.setCode(secondNameLists.get(j));
                    nodeBeans.add(groupMemberBeans);
                }
                nodesBean.setNodes(nodeBeans);
                optionalNodes.add(nodesBean);
            }
            optionalChildBean.setNodes(optionalNodes);
            allNodes.add(optionalChildBean);
        } else {
            Logger.i(TAG, "此时无自选");
        }

        //目录树返回后，通知Tree列表刷新
        RxBus.getInstance().post(result);
    }


    //自动添加自选：请求所选分组的成员列表，全部返回后一次性添加到自选
    public void autoAddOptional(boolean addZhiShu, boolean addLianXu, boolean addZhuLi
            , boolean addCiZhuLi, String firstName, String secondName) {
        //保存firstName 与secondName，所有分组成员返回后再一次性添加
        autoAddFirstName = firstName;
        autoAddSecondName = secondName;
        if (addZhiShu) {
            this.addZhiShu = false;
            Map<String, Object> params = new HashMap<>();
            params.put("codes", KEY_ZHI_SHU_CODE);
            params.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, params);
        }
        if (addLianXu) {
            this.addLianXu = false;
            Map<String, Object> params = new HashMap<>();
            params.put("codes", KEY_ZHU_LIAN_CODE);
            params.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, params);
        }
        if (addZhuLi) {
            this.addZhuLi = false;
            Map<String, Object> params = new HashMap<>();
            params.put("codes", KEY_ZHU_LI_CODE);
            params.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, params);
        }
        if (addCiZhuLi) {
            this.addCiZhuLi = false;
            Map<String, Object> params = new HashMap<>();
            params.put("codes", KEY_CI_ZHU_LI_CODE);
            params.put("booleanTag", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, params);

        }
    }


    /**
     * Rebuilds the optional branch from TBCustomDataManager and returns at once if no tree is
     * loaded yet. It also clears every cached group list, so later selections request their
     * members again.
     */
    public void updateOptionalMember() {
        if (allNodes.size() == 0)
            return;
        stairNameList.clear();
        contractMap.clear();
        List<String> firstMember = TBCustomDataManager.getInstance().getFirstNameList();
        Logger.i(TAG, "firstMember>>" + firstMember.size());
        stairNameList.addAll(firstMember);
        //目录树最后一项就是自选
        NodesChildBean optionalChildBean = allNodes.get(allNodes.size() - 1);
        if (!OPTIONAL_TAG.equals(optionalChildBean.getCode())) {
            optionalChildBean = new NodesChildBean();
            optionalChildBean.setName("自选");
            optionalChildBean.setCode(OPTIONAL_TAG);
            allNodes.add(optionalChildBean);
        }
        List<NodesBean> optionalNodes = new ArrayList<>();
        for (int i = 0; i < stairNameList.size(); i++) {
            NodesBean nodesBean = new NodesBean();
            nodesBean.setName(stairNameList.get(i));
            nodesBean.setCode(stairNameList.get(i));
            List<NodeBean> nodeBeans = new ArrayList<>();
            List<String> secondNameLists = TBCustomDataManager.getInstance().getSecondNameList(stairNameList.get(i));
            for (int j = 0; j < secondNameLists.size(); j++) {
                NodeBean thirdNode = new NodeBean();
                thirdNode.setName(secondNameLists.get(j));
                thirdNode.setCode(secondNameLists.get(j));
                nodeBeans.add(thirdNode);
            }
            nodesBean.setNodes(nodeBeans);
            optionalNodes.add(nodesBean);
        }
        optionalChildBean.setNodes(optionalNodes);
        //自选合约动态变化时，始终选中自选第一项中的第一个自选主类
        if ((TextUtils.isEmpty(mSelectedNodes.getParentCode()) || mSelectedNodes.getParentCode().equals(OPTIONAL_TAG))
                && optionalNodes.size() > 0) {
            optionalNodes.get(0).setSelected(true);
            // When the first optional group has no children it is only marked selected; the
            // selection is not re-applied.
            if (optionalNodes.get(0).getNodes().size() > 0) {
                optionalNodes.get(0).getNodes().get(0).setSelected(true);
                setSelectedContentBean(optionalNodes.get(0));
            }
        }
        // Emptied so the next auto-add batch starts from no codes.
        preLoadData.clear();
        EventBus.getDefault().post(new OptionalDataChangeEvent());
    }

    //当前选择二级节点下所有的三级节点
    public List<NodeBean> getThirdLevel() {
        return thirdLevel;
    }
    /**
     * Checks only for T000; a selected node whose parent code is empty gives false here.
     */
    public boolean currentSelectedIsOptional() {
        return mSelectedNodes != null && OPTIONAL_TAG.equals(mSelectedNodes.getParentCode());
    }
    //获取当前选择二级分组（tree中的主类）下的三级分组，未有选中项时将第一项设置为默认选中
    private List<NodeBean> getThirdLevelData() {
        List<NodeBean> groupMemberBeans = mSelectedNodes.getNodes();
        if (groupMemberBeans == null) {
            mSelectedThirdBean = null;
            return new ArrayList<>();
        }
        int size = groupMemberBeans.size();
        boolean isSelected = false;
        for (int i = 0; i < size; i++) {
            if (groupMemberBeans.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        if (!isSelected) {
            groupMemberBeans.get(0).setSelected(true);
        }
        levelMap.put(mSelectedNodes.getCode(), groupMemberBeans);
        return groupMemberBeans;
    }


    //自选列表变化后，更新allNodes里的自选分组
    public void setOptionalGroupRefresh(List<String> newNameList, boolean changed) {
        stairNameList.clear();
        stairNameList.addAll(newNameList);
        Logger.i(TAG, "自选列表发生变化》" + stairNameList.size());
        if (changed) {
            updateOptionalMember();
        }
    }

    public List<NodesChildBean> getAllNodes() {
        return allNodes;
    }


    //根据三级分组Code，获取所有合约code，并将合约code包含在请求数据里
    public void getGroupMember(NodesBean keyNodes, String currentCode) {
        if (!contractMap.containsKey(currentCode)) {
            if (keyNodes != null) {
                //一级分组Code写入SharedPreference中
                if (TextUtils.isEmpty(keyNodes.getParentCode())) {
                    SharedPreferenceHelper.putString("level1Code", OPTIONAL_TAG);
                } else {
                    SharedPreferenceHelper.putString("level1Code", keyNodes.getParentCode());
                }
                //二级分组Code写入SharedPreference中
                SharedPreferenceHelper.putString("level2Code", keyNodes.getCode());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("codes", currentCode);
            params.put("booleanTag", false);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_INDUSTRY_NODE, params);
        } else {
            Logger.i(TAG, "包含Key");
            mGroupCode = currentCode;
            EventBus.getDefault().post(new GroupMemberChanged(currentCode));
        }
    }


    /**
     * Same cache check as getGroupMember, but a miss sends the plate-member message, with no
     * booleanTag and no saved level codes.
     */
    public void getIndexMember(String currentCode) {
        if (!contractMap.containsKey(currentCode)) {
            Map<String, Object> params = new HashMap<>();
            params.put("codes", currentCode);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_PLATE_MEMBER, params);
        } else {
            mGroupCode = currentCode;
            EventBus.getDefault().post(new GroupMemberChanged(currentCode));
        }
    }

    //本地获取自选分组成员列表
    private void getOptionalGroupMember(String fatherName, String groupName) {
        Logger.i(TAG, "father>" + fatherName + "<" + "group>" + groupName);
        List<String> memberLists = TBCustomDataManager.getInstance().getThirdMemberList(fatherName, groupName);
        if (memberLists != null && memberLists.size() > 0) {
            PlateMember plateMember = new PlateMember();
            plateMember.setMemberBeans(memberLists);
            plateMember.setCodeName(groupName);
            setPlateMember(plateMember, false);
        } else {
            mGroupCode = groupName;
            EventBus.getDefault().post(new GroupMemberChanged(groupName));
        }

    }

    /**
     * Returns the cached list itself, so caller edits change the cache; a missing code gives a new
     * empty list.
     */
    public List<ContractBean> getGroupMemberList(String code) {
        if (contractMap.containsKey(code)) {
            List<ContractBean> list = contractMap.get(code);
            Logger.i(TAG, "此时包含");
            return list;
        }

        return new ArrayList<>();
    }


    /**
     * The member list is posted on RxBus in both modes. In preLoad mode its codes are collected
     * and the matching flag is set; the four codes differ, so a reply sets at most one flag.
     * Otherwise it becomes currentPlate: more than 500 members starts paging, and 500 or fewer are
     * requested in one message.
     */
    public void setPlateMember(PlateMember member, boolean preLoad) {
        //通知订阅者分组成员已返回
        RxBus.getInstance().post(member);
        if (preLoad) {
            preLoadData.addAll(member.getMemberBeans());
            if (member.getCodeName().equals(KEY_ZHU_LI_CODE)) {
                addZhuLi = true;
            }
            if (member.getCodeName().equals(KEY_CI_ZHU_LI_CODE)) {
                addCiZhuLi = true;
            }
            if (member.getCodeName().equals(KEY_ZHU_LIAN_CODE)) {
                addLianXu = true;
            }
            if (member.getCodeName().equals(KEY_ZHI_SHU_CODE)) {
                addZhiShu = true;
            }
            if (addZhuLi && addCiZhuLi && addLianXu && addZhiShu) {
                TBCustomDataManager.getInstance().autoAddToCustomerOptional(autoAddFirstName, autoAddSecondName, preLoadData);
            }

        } else {
            currentPlate = member;
            List<String> memberBeans = member.getMemberBeans();
            // Example: 1200 members are fetched as pages of 500, 500 and 200. The empty LinkedList
            // stored first is the list setPageContractBeans appends each page to.
            if (memberBeans.size() > 500) {
                page = 1;
                contractMap.put(member.getCodeName(), new LinkedList<ContractBean>());
                loadCodePropByPage();
            } else {
                if (memberBeans != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("codes", currentPlate.getCodeName());
                    params.put("tgt", memberBeans);
                    params.put("booleanTag", preLoad);
                    // INTENT_KEYflag carries the page number and keyBoolean marks the last page,
                    // so a single request is page 1 and final.
                    params.put("INTENT_KEYflag", 1);//----------------------------设置page为1
                    params.put("keyBoolean", true);
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
                }
            }

        }
    }

    public void resetPage() {
        page = 1;
    }


    /**
     * 1-based page counter for loadCodePropByPage; reset to 1 on each new selection, at the last
     * page, and when a cleared cache restarts paging.
     */
    private int page;

    //按每页500个合约分页请求合约属性
    private void loadCodePropByPage() {
        List<String> list = new ArrayList<>();
        boolean endFlag = false;
        if (page * 500 >= currentPlate.getMemberBeans().size()) {  //最后一页
            if ((page - 1) * 500 > currentPlate.getMemberBeans().size()) {
                if (currentPlate.getMemberBeans().size() > (page - 2) * 500)
                    list.addAll(currentPlate.getMemberBeans().subList((page - 2) * 500, currentPlate.getMemberBeans().size()));
            } else {
                if (currentPlate.getMemberBeans().size() > (page - 1) * 500)
                    list.addAll(currentPlate.getMemberBeans().subList((page - 1) * 500, currentPlate.getMemberBeans().size()));
            }
            endFlag = true;
        } else {
            list.addAll(currentPlate.getMemberBeans().subList((page - 1) * 500, page * 500));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("codes", currentPlate.getCodeName());
        params.put("tgt", list);
        params.put("booleanTag", false);
        params.put("INTENT_KEYflag", page);
        params.put("keyBoolean", endFlag);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
    }

    /**
     * Requests at most the first 500 codes; any beyond that are not sent. subList is a view over
     * the caller's list.
     */
    public void loadOptionalTrade(List<String> trades) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", "tradeOptional");
        if (trades.size() > 500) {
            params.put("tgt", trades.subList(0, 500));
        } else
            params.put("tgt", trades);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE, params);

    }


    //选中三级分组时触发
    public void setCurrentSelectedBean(NodeBean selectedBean) {
        page = 1;
        mSelectedThirdBean = selectedBean;
        //判断是否为自选分组
        //不是自选分组
        if (!TextUtils.isEmpty(mSelectedNodes.getParentCode()) && !mSelectedNodes.getParentCode().equals(OPTIONAL_TAG)) {
            //当前二级分组没有子节点时，记录所选分组的code
            if (mSelectedNodes.getNodes() == null) {
                SharedPreferenceHelper.putString("level2Code", selectedBean.getCode());
            }
            getGroupMember(null, selectedBean.getCode());
        } else if (!contractMap.containsKey(mSelectedThirdBean.getName())) {
            //自选分组在本地，需要遍历一级分组进行合成
            getOptionalGroupMember(fatherName, mSelectedThirdBean.getName());

        } else {
            //从contractMap中获取三级分组的合约集合
            mGroupCode = mSelectedThirdBean.getName();
            EventBus.getDefault().post(new GroupMemberChanged(mGroupCode));
        }

    }

    //保存分组的合约列表，非预加载时通知分组成员变化
    public void setContractBeans(List<ContractBean> beans, String code, boolean preLoad) {
        if (!TextUtils.isEmpty(code)) {
            long startTime = System.currentTimeMillis();
            contractMap.put(code, beans);
            long endTime = System.currentTimeMillis();
        }
        if (beans.size() > 0) {
            allContractList.addAll(beans);
        }
        if (!preLoad) {
            mGroupCode = code;
            EventBus.getDefault().post(new GroupMemberChanged(code));
        }
    }

    /**
     * Fills each bean's plate name from the first contractPlate entry with the same plate code;
     * beans with no match keep theirs unset. Each page is then appended to the group's cached
     * list. The last page requests concept plates and posts the change; any other page asks for
     * the next one.
     */
    public void setPageContractBeans(List<ContractBean> beans, String code, boolean end) {
        long startTime = System.currentTimeMillis();
        int count = beans.size();
        if (contractPlate.isEmpty()) {
            analysisDataFromJson();
        }
        int tCount = contractPlate.size();
        String plateCode;
        for (int i = 0; i < count; i++) {
            ContractBean bean = beans.get(i);
            for (int j = 0; j < tCount; j++) {
                plateCode = contractPlate.get(j).getCode();
                String curCode = bean.getPlateCode();
                if (curCode.equals(plateCode)) {
                    bean.setPlateName(contractPlate.get(j).getName());
                    break;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        List<ContractBean> cachedBeans = contractMap.get(code);
        // The entry is missing when the cache was cleared mid-paging, for example by
        // updateOptionalMember. Paging restarts only if the code is still the current plate;
        // otherwise the page is dropped.
        if (cachedBeans == null) {
            //缓存已被清空，当前版块从第一页重新加载
            if (currentPlate != null && code.equals(currentPlate.getCodeName())) {
                page = 1;
                contractMap.put(code, new LinkedList<ContractBean>());
                loadCodePropByPage();
            }
            return;
        }
        cachedBeans.addAll(beans);
        allContractList.addAll(beans);
        if (end) {
            page = 1;
            mGroupCode = code;
            loadContractPlate(contractMap.get(code), code);
            EventBus.getDefault().post(new GroupMemberChanged(code));
        } else {
            page++;
            loadCodePropByPage();
        }
    }


    //加载合约对应的概念板块
    private void loadContractPlate(List<ContractBean> contractBeans, String currentCode) {
        Map<String, Object> params = new HashMap<>();
        List<String> codeBeans = new ArrayList<>();
        for (int i = 0; i < contractBeans.size(); i++) {
            if(contractBeans.get(i).isFuture()){
                codeBeans.add(contractBeans.get(i).getCategoryCode()+"."+contractBeans.get(i).getExchangeName()+".Futures");
            }else{
                codeBeans.add(contractBeans.get(i).getTradeCode());
            }
        }
        params.put("tgt", codeBeans);
        params.put("INTENT_KEYflag", currentCode);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CONTRACT_PLATE, params);
    }

    /**
     * Linear scan of allContractList; returns the first match or null.
     */
    public ContractBean getContractById(long id) {
        ContractBean selectedBean = null;
        for (ContractBean bean : allContractList) {
            if (bean.getId() == id) {
                selectedBean = bean;
                break;
            }
        }
        return selectedBean;
    }

    /**
     * Same scan matching trade code; null when none matches.
     */
    public ContractBean getContractByCode(String code) {
        ContractBean selectedBean = null;
        for (ContractBean bean : allContractList) {
            if (bean.getTradeCode().equals(code)) {
                selectedBean = bean;
                break;
            }
        }
        return selectedBean;
    }

    //从当前分组的合约列表中删除指定合约
    public void removeMember(ContractBean bean) {
        List<ContractBean> beans = contractMap.get(mGroupCode);
        if (beans != null) {
            if (beans.contains(bean)) {
                beans.remove(bean);
            }
        }
    }


    /**
     * Gives the chosen contract the smallest sort order minus one, so it sorts first. Example:
     * orders 3, 5 and 7 with 7 selected become 3, 5 and 2. A list whose orders are all 999 or more
     * gives 998. The current group must be cached, and if the trade code repeats, the last match
     * is changed.
     */
    public void updateSortOrder(ContractBean selectedBean) {
        List<ContractBean> beans = contractMap.get(mGroupCode);
        int sort = 999;
        int index = -1;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getSortOrder() < sort) {
                sort = beans.get(i).getSortOrder();
            }
            if (selectedBean.getTradeCode().equals(beans.get(i).getTradeCode())) {
                index = i;
            }
        }
        if (index != -1) {
            beans.get(index).setSortOrder(sort - 1);
        }
    }


    //从本地读取上一次选择的一、二级分组，并在目录树中选中
    private void handleSelectedLevel(IndustryTreeResult result) {
        NodesBean resultBean = null;
        String levelOneCode = SharedPreferenceHelper.getString("level1Code");
        String levelTwoCode = SharedPreferenceHelper.getString("level2Code");
        Logger.i(TAG, "level1 >>" + levelOneCode);
        Logger.i(TAG, "level2 >>" + levelTwoCode);
        if (levelOneCode == null) {
            return;
        }
        if (!levelOneCode.equals(OPTIONAL_TAG)) {
            ContentBean content = result.getContent();
            List<NodesChildBean> childBeans = content.getData().getNodes();
            if (!TextUtils.isEmpty(levelOneCode)) {
                int size = childBeans.size();
                for (int i = 0; i < size; i++) {
                    NodesChildBean child = childBeans.get(i);
                    if (child.getCode().equals(levelOneCode)) {
                        for (int j = 0; j < child.getNodes().size(); j++) {
                            if (child.getNodes().get(j).getCode().equals(levelTwoCode)) {
                                //为了获取主类的名称，和主类下的所有二级分组信息
                                resultBean = child.getNodes().get(j);
                                resultBean.setParentName(child.getName());
                                resultBean.setParentCode(child.getCode());
                                resultBean.setSelected(true);
                            }
                        }
                    }
                }
                //重新选择分组，并获取三级目录信息
                if (resultBean != null) {
                    Logger.i(TAG, "nodesBean>>" + resultBean.toString());
                    setSelectedContentBean(resultBean);

                }
            }
        }
    }

    //过滤出期货分组
    public List<NodeBean> getFutureGroupMember() {
        List<NodeBean> futureGroups = new ArrayList<>();
        for (int i = 0; i < allNodes.size(); i++) {
            if (allNodes.get(i).getCode().equals("T102")) {
                for (int j = 0; j < allNodes.get(i).getNodes().size(); j++) {
                    if (allNodes.get(i).getNodes().get(j).getCode().equals("T102010")) {
                        for (int k = 0; k < allNodes.get(i).getNodes().get(j).getNodes().size(); k++) {
                            NodeBean child = allNodes.get(i).getNodes().get(j).getNodes().get(k);
                            NodeBean childBean = new NodeBean();
                            childBean.setName(child.getName());
                            childBean.setCode(child.getCode());
                            futureGroups.add(childBean);
                        }
                        break;
                    }
                }
            }
        }
        return futureGroups;
    }
}
