/*
 * Keeps a two-level watchlist in memory (groups, each holding named subgroups, each holding
 * instrument members) and mirrors it into local database rows. Each member can be stored twice: a
 * current row (lastData true) that carries app-side edits, and a history row (lastData false) that
 * holds the last state taken from or sent to the server. setCustomQuoteStr stores the server JSON
 * and runs syncTBCustomerData, which compares the server data with the history rows and the
 * current rows with the history rows, then posts one of four OptionalMergeEvent codes.
 * downLoadServiceData, mergeServiceData and upLoadOptionToPc resolve that outcome; the first two
 * re-parse serviceDataStr, so they depend on setCustomQuoteStr having run first. Edit methods
 * change customQuoteList and persist through updateLocalCustomer, which builds current rows only,
 * while resetLocalCustomData writes both copies and so makes them equal again.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.TbCustomerInfoBody;
import com.garriro.tbapp.event.OptionalMergeEvent;
import com.garriro.tbapp.event.UpdateLocalDataEvent;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TBCustomQuoteManager {

    /**
     * Outcome codes posted in OptionalMergeEvent by syncTBCustomerData: 0 means neither side
     * changed, 1 only the server side, 2 only the app side, 3 both sides. Only code 1 carries the
     * server JSON as its payload.
     */
    public static final int OPTIONAL_EVENT_NO_UPDATE = 0;
    public static final int OPTIONAL_EVENT_MERGE_PC = 1;
    public static final int OPTIONAL_EVENT_MERGE_APP = 2;
    public static final int OPTIONAL_EVENT_MERGE_PC_APP = 3;
    /**
     * Written as pcName on every row built by updateLocalCustomData and resetLocalCustomData,
     * whatever the data came from.
     */
    public static final String EMPTY_PC_NAME = "tbquant";
    public static final String TAG = TBCustomQuoteManager.class.getSimpleName();

    /**
     * Holder idiom: the JVM builds the instance when this nested class is first initialised, which
     * happens on the first getInstance call, and class initialisation runs only once.
     */
    private static class TBCustomQuoteManagerHolder {
        public static TBCustomQuoteManager manager = new TBCustomQuoteManager();
    }

    public static TBCustomQuoteManager getInstance() {
        return TBCustomQuoteManagerHolder.manager;
    }


    /**
     * Live watchlist tree. setCustomQuoteList replaces it by reference, so callers that got a list
     * from getCustomQuoteList earlier keep the old object, while mergeServiceData clears and
     * refills it in place.
     */
    private List<CustomQuoteBean> customQuoteList;
    /**
     * Group names in customQuoteList order, used by createNewGroup to detect duplicates. It is
     * rebuilt only when setCustomQuoteList runs with updataStair true, so edits made with false
     * leave it as it was.
     */
    private List<String> stairNameList;
    /**
     * Filled by getGroupMemberData under keys of the form parentName + "_" + code, each mapping to
     * the converted member list of that subgroup.
     */
    private Map<String, List<FutureMemberBean>> customerDataMap;
    //从服务器请求得数据
    private String serviceDataStr;


    /**
     * The list starts with capacity for 200 groups; the other two start empty and are filled as
     * data loads.
     */
    private TBCustomQuoteManager() {
        customQuoteList = new ArrayList<>(200);
        stairNameList = new ArrayList<>();
        customerDataMap = new HashMap<>();
    }

    /**
     * Loads lazily from the database whenever the list is empty, so a watchlist that really has no
     * groups queries the database again on every call.
     */
    public List<CustomQuoteBean> getCustomQuoteList() {
        if (customQuoteList.size() == 0) {
            loadLocalCustomerData();
        }
        return customQuoteList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * here. With updataStair true it also rebuilds stairNameList and notifies RxBus subscribers.
     */
    public void setCustomQuoteList(List<CustomQuoteBean> customQuoteList, boolean updataStair) {
        this.customQuoteList = customQuoteList;
        if (updataStair) {
            updateStairNameList();
        }
    }

    /**
     * The raw string is kept before syncing because downLoadServiceData and mergeServiceData parse
     * it again later instead of receiving it as an argument.
     */
    public void setCustomQuoteStr(String data) {
        Logger.i(TAG,"获取到服务器数据");
        this.serviceDataStr = data;
        //进行数据对比处理
        syncTBCustomerData(data);

    }

    /**
     * The name list is always cleared, but a result is posted on RxBus only when there is at least
     * one group, so clearing the watchlist to empty sends no notification.
     */
    private void updateStairNameList() {
        stairNameList.clear();
        if (customQuoteList.size() > 0) {
            for (int i = 0; i < customQuoteList.size(); i++) {
                stairNameList.add(customQuoteList.get(i).getGroupName());
            }
            // The first two constructor arguments are empty strings; only the list is meaningful
            // to subscribers of this post.
            TBCustomQuoteResult customQuoteResult = new TBCustomQuoteResult("", "", customQuoteList);
            RxBus.getInstance().post(customQuoteResult);
        }

    }

    //第二层
    private List<TBGroupMemberBean> getSecondLevelData(String groupName) {
        // Returns a new list holding the subgroups of the first group whose name matches, or an
        // empty list if none matches. The subgroup objects are shared, not copied.
        List<TBGroupMemberBean> childList = new ArrayList<>();
        for (int i = 0; i < customQuoteList.size(); i++) {
            if (customQuoteList.get(i).getGroupName().equals(groupName)) {
                childList.addAll(customQuoteList.get(i).getGroupMember());
                break;
            }
        }

        return childList;
    }


    /**
     * Decides which side changed since the last agreed state. Example: if the server and history
     * rows both hold group A with member 101 and the app has added 102 to the current rows, the
     * first check passes, the second fails, and code 2 (app only) is posted.
     */
    public void syncTBCustomerData(String serviceData) {
        // A null or empty string gives an empty list, so it then compares unequal to any non-empty
        // history.
        List<CustomQuoteBean> serviceDataList = getAnalysisData(serviceData);
        List<TbCustomerInfoBody> bodies = DaoManager.getInstance().getTbCustomerInfoBodyByName();
        //本地未存储
        if (bodies == null || bodies.size() == 0) {
            Logger.i(TAG, "本地自选是空");
            // First sync on this device: the server tree becomes both the history and the current
            // copy and is shown at once. No OptionalMergeEvent is posted on this path.
            resetLocalCustomData(serviceDataList);

        } else {
            // Current rows give the app's present state, and history rows give the last agreed
            // state; both trees come from the same query result, split by the lastData flag.
            List<CustomQuoteBean> localDataList = getLocalData(bodies, false);
            //未做更新的数据
            List<CustomQuoteBean> localDataHistoryList = getLocalData(bodies, true);

            //判断和服务端数据对比
            if (isServiceAndLocalIsEqual(serviceDataList, localDataHistoryList)) {
                //和上一次缓存的数据比较
                if (isServiceAndLocalIsEqual(localDataList, localDataHistoryList)) {
                    Logger.i(TAG, "pc端没有更新——app端没有更新1");
                    // Server matches history and current matches history, so nothing needs
                    // merging; the payload is empty.
                    EventBus.getDefault().post(new OptionalMergeEvent(OPTIONAL_EVENT_NO_UPDATE, ""));

                } else {
                    //app端修改了
                    Logger.i(TAG, "pc端没有更新——app端有更新2");
                    // The server still matches history but the current rows differ, so only the
                    // app side has changed since the last agreement.
                    EventBus.getDefault().post(new OptionalMergeEvent(OPTIONAL_EVENT_MERGE_APP, ""));
                }

            } else {
                //和上一次缓存的数据比较
                if (isServiceAndLocalIsEqual(localDataList, localDataHistoryList)) {
                    Logger.i(TAG, "pc端有更新——app没有更新3");
                    //只有pc端修改了
                    EventBus.getDefault().post(new OptionalMergeEvent(OPTIONAL_EVENT_MERGE_PC, serviceData));

                } else {
                    Logger.i(TAG, "pc端有更新——app有更新4");
                    // Both sides differ from history; the payload is empty because
                    // mergeServiceData re-reads serviceDataStr itself.
                    EventBus.getDefault().post(new OptionalMergeEvent(OPTIONAL_EVENT_MERGE_PC_APP, ""));

                }
            }

        }


    }

    /**
     * 得到本地数据
     */
    private List<CustomQuoteBean> getLocalData(List<TbCustomerInfoBody> bodies, boolean isHistory) {
        // Rebuilds the tree from flat rows, keeping only one copy: current rows when isHistory is
        // false, history rows when it is true. LinkedHashMaps keep the order in which groups and
        // subgroups first appear. Rows with hashCode -1 create their subgroup but add no member.
        // Example: the rows (A,S1,101), (A,S1,102), (A,S2,-1) give group A with S1 holding 2
        // members and an empty S2.
        List<CustomQuoteBean> customQuoteBeans = new ArrayList<>();
        Map<String, LinkedHashMap<String, List<TBOptionalMemberBean>>> mapMap = new LinkedHashMap<>();
        for (int i = 0, bodySize = bodies.size(); i < bodySize; i++) {
            //某一条品种信息
            TbCustomerInfoBody quoteBean = bodies.get(i);
            // History means lastData false. This expression picks exactly one of the two copies
            // that resetLocalCustomData writes for each member.
            if (isHistory ? (!quoteBean.getLastData()) : quoteBean.getLastData()) {

                if (mapMap.containsKey(quoteBean.getGroupName())) {
                    Map<String, List<TBOptionalMemberBean>> mapChild = mapMap.get(quoteBean.getGroupName());
                    if (mapChild.containsKey(quoteBean.getSecondGroupName())) {

                        // A hashCode of -1 marks a placeholder row that stands for an empty
                        // subgroup; it must not become a member.
                        if (quoteBean.getHashCode() != -1) {
                            TBOptionalMemberBean memberBean = new TBOptionalMemberBean();
                            memberBean.setHashCode(quoteBean.getHashCode());
                            memberBean.setName(quoteBean.getName());
                            memberBean.setNameDes(quoteBean.getNameDes());
                            memberBean.setRegine(quoteBean.getRegine());
                            memberBean.setLocalDealTimes(quoteBean.getLocalDealTimes());
                            memberBean.setClassify(quoteBean.getClassify());
                            memberBean.setContractUnit(quoteBean.getContractUnit());
                            memberBean.setFormat(quoteBean.getFormat());
                            memberBean.setTimeType(quoteBean.getTimeType());
                            memberBean.setPriceScale(quoteBean.getPriceScale());
                            memberBean.setMinMove(quoteBean.getMinMove());
                            memberBean.setMarginRate(quoteBean.getMarginRate());
                            mapChild.get(quoteBean.getSecondGroupName()).add(memberBean);
                        }

                    } else {
                        List<TBOptionalMemberBean> childMember = new ArrayList<>();
                        if (quoteBean.getHashCode() != -1) {
                            TBOptionalMemberBean memberBean = new TBOptionalMemberBean();
                            memberBean.setHashCode(quoteBean.getHashCode());
                            memberBean.setName(quoteBean.getName());
                            memberBean.setNameDes(quoteBean.getNameDes());
                            memberBean.setRegine(quoteBean.getRegine());
                            memberBean.setLocalDealTimes(quoteBean.getLocalDealTimes());
                            memberBean.setClassify(quoteBean.getClassify());
                            memberBean.setContractUnit(quoteBean.getContractUnit());
                            memberBean.setFormat(quoteBean.getFormat());
                            memberBean.setTimeType(quoteBean.getTimeType());
                            memberBean.setPriceScale(quoteBean.getPriceScale());
                            memberBean.setMinMove(quoteBean.getMinMove());
                            memberBean.setMarginRate(quoteBean.getMarginRate());
                            childMember.add(memberBean);
                        }
                        // The subgroup is registered even when the row was a placeholder, so empty
                        // subgroups survive a save and reload.
                        mapChild.put(quoteBean.getSecondGroupName(), childMember);
                    }

                } else {
                    LinkedHashMap<String, List<TBOptionalMemberBean>> childMap = new LinkedHashMap<>();
                    List<TBOptionalMemberBean> childMember = new ArrayList<>();
                    if (quoteBean.getHashCode() != -1) {
                        TBOptionalMemberBean memberBean = new TBOptionalMemberBean();
                        memberBean.setHashCode(quoteBean.getHashCode());
                        memberBean.setName(quoteBean.getName());
                        memberBean.setNameDes(quoteBean.getNameDes());
                        memberBean.setRegine(quoteBean.getRegine());
                        memberBean.setLocalDealTimes(quoteBean.getLocalDealTimes());
                        memberBean.setClassify(quoteBean.getClassify());
                        memberBean.setContractUnit(quoteBean.getContractUnit());
                        memberBean.setFormat(quoteBean.getFormat());
                        memberBean.setTimeType(quoteBean.getTimeType());
                        memberBean.setPriceScale(quoteBean.getPriceScale());
                        memberBean.setMinMove(quoteBean.getMinMove());
                        memberBean.setMarginRate(quoteBean.getMarginRate());
                        childMember.add(memberBean);
                    }
                    // Same placeholder rule for a row that starts a new group: the group and its
                    // subgroup exist even with no members.
                    childMap.put(quoteBean.getSecondGroupName(), childMember);
                    mapMap.put(quoteBean.getGroupName(), childMap);
                }
            }
        }


        // Turns the nested maps into beans, keeping the map order, so the group order on screen
        // follows the row order the DAO returned.
        for (String key : mapMap.keySet()) {
            CustomQuoteBean customQuoteBean = new CustomQuoteBean();
            customQuoteBean.setGroupName(key);
            List<TBGroupMemberBean> listMember = new ArrayList<>();
            for (String secondGroupName : mapMap.get(key).keySet()) {
                TBGroupMemberBean memberBean = new TBGroupMemberBean();
                memberBean.setSecondGroupName(secondGroupName);
                List<TBOptionalMemberBean> member = mapMap.get(key).get(secondGroupName);
                memberBean.setMember(member);
                listMember.add(memberBean);
            }
            customQuoteBean.setGroupMember(listMember);
            customQuoteBeans.add(customQuoteBean);

        }
        return customQuoteBeans;
    }

    //更新本地最新数据，包含组名、子组名及成员
    private void updateLocalCustomData(List<CustomQuoteBean> customQuoteList) {
        // Flattens the tree into current rows only (lastData true) and leaves the history copy to
        // the DAO call below, so a later sync can still see the app-side change against history.
        Logger.i(">>>-=", "updateLocal>" + customQuoteList.size());
        String pcName = EMPTY_PC_NAME;
        List<TbCustomerInfoBody> infoBodies = new ArrayList<>();
        for (int i = 0, size = customQuoteList.size(); i < size; i++) {
            CustomQuoteBean bean = customQuoteList.get(i);
            for (int j = 0; j < bean.getGroupMember().size(); j++) {
                TBGroupMemberBean memberBean = bean.getGroupMember().get(j);
                // A null or empty subgroup still gets one row, so that getLocalData can rebuild it
                // as an empty subgroup.
                if (memberBean.getMember() != null && memberBean.getMember().size() > 0) {
                    for (int k = 0; k < memberBean.getMember().size(); k++) {
                        TbCustomerInfoBody infoBody = new TbCustomerInfoBody();
                        TBOptionalMemberBean member = memberBean.getMember().get(k);
                        infoBody.setPcName(pcName);
                        infoBody.setLastData(true);
                        infoBody.setGroupName(bean.getGroupName());
                        infoBody.setSecondGroupName(memberBean.getSecondGroupName());
                        infoBody.setHashCode(member.getHashCode());
                        infoBody.setRegine(member.getRegine());
                        infoBody.setLocalDealTimes(member.getLocalDealTimes());
                        infoBody.setName(member.getName());
                        infoBody.setNameDes(member.getNameDes());
                        infoBody.setClassify(member.getClassify());
                        infoBody.setContractUnit(member.getContractUnit());
                        infoBody.setFormat(member.getFormat());
                        infoBody.setTimeType(member.getTimeType());
                        infoBody.setPriceScale(member.getPriceScale());
                        infoBody.setMinMove(member.getMinMove());
                        infoBody.setMarginRate(member.getMarginRate());
                        infoBodies.add(infoBody);
                    }
                } else {
                    TbCustomerInfoBody infoBody = new TbCustomerInfoBody();
                    infoBody.setPcName(pcName);
                    infoBody.setLastData(true);
                    infoBody.setGroupName(bean.getGroupName());
                    infoBody.setSecondGroupName(memberBean.getSecondGroupName());
                    // Placeholder marker that getLocalData recognises and skips when building
                    // members.
                    infoBody.setHashCode(-1);
                    infoBodies.add(infoBody);
                }
            }

        }
        // The rows go to the DAO in one batch; the UI update event is posted only after this call
        // returns.
        DaoManager.getInstance().updateTbCustomerInfoNewDate(infoBodies);
        EventBus.getDefault().post(new UpdateLocalDataEvent());



    }

    /**
     * 更新本地存储和内存数据-包含历史和未更新数据
     * 需要更新界面
     */
    private void resetLocalCustomData(List<CustomQuoteBean> beans) {
        // Writes every member twice, once as history and once as current, so the two copies
        // compare equal afterwards and the next sync can only report server-side changes. Example:
        // a group with subgroup S1 holding 3 members and an empty S2 produces 3 × 2 + 2 = 8 rows.
        Logger.i(TAG, "开始重置并存储数据1》" + System.currentTimeMillis());
        String pcName = EMPTY_PC_NAME;
        List<TbCustomerInfoBody> daoBody = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            CustomQuoteBean quoteBean = beans.get(i);
            for (int j = 0; j < quoteBean.getGroupMember().size(); j++) {
                TBGroupMemberBean memberBean = quoteBean.getGroupMember().get(j);
                Logger.i("Tb>>", "k size>" + (memberBean.getMember() == null ? 0 : memberBean.getMember().size()));
                if (memberBean.getMember() != null && memberBean.getMember().size() > 0) {
                    for (int k = 0; k < memberBean.getMember().size(); k++) {
                        TBOptionalMemberBean bean = memberBean.getMember().get(k);
                        //历史数据
                        TbCustomerInfoBody infoBodyHistory = new TbCustomerInfoBody();
                        infoBodyHistory.setPcName(pcName);
                        infoBodyHistory.setLastData(false);
                        infoBodyHistory.setGroupName(quoteBean.getGroupName());
                        infoBodyHistory.setSecondGroupName(memberBean.getSecondGroupName());
                        infoBodyHistory.setHashCode(bean.getHashCode());
                        infoBodyHistory.setRegine(bean.getRegine());
                        infoBodyHistory.setLocalDealTimes(bean.getLocalDealTimes());
                        infoBodyHistory.setName(bean.getName());
                        infoBodyHistory.setNameDes(bean.getNameDes());
                        infoBodyHistory.setClassify(bean.getClassify());
                        infoBodyHistory.setContractUnit(bean.getContractUnit());
                        infoBodyHistory.setFormat(bean.getFormat());
                        infoBodyHistory.setTimeType(bean.getTimeType());
                        infoBodyHistory.setPriceScale(bean.getPriceScale());
                        infoBodyHistory.setMinMove(bean.getMinMove());
                        infoBodyHistory.setMarginRate(bean.getMarginRate());
                        daoBody.add(infoBodyHistory);

                        //最新数据
                        TbCustomerInfoBody infoBodyLast = new TbCustomerInfoBody();
                        infoBodyLast.setPcName(pcName);
                        infoBodyLast.setLastData(true);
                        infoBodyLast.setGroupName(quoteBean.getGroupName());
                        infoBodyLast.setSecondGroupName(memberBean.getSecondGroupName());
                        infoBodyLast.setHashCode(bean.getHashCode());
                        infoBodyLast.setRegine(bean.getRegine());
                        infoBodyLast.setLocalDealTimes(bean.getLocalDealTimes());
                        infoBodyLast.setName(bean.getName());
                        infoBodyLast.setNameDes(bean.getNameDes());
                        infoBodyLast.setClassify(bean.getClassify());
                        infoBodyLast.setContractUnit(bean.getContractUnit());
                        infoBodyLast.setFormat(bean.getFormat());
                        infoBodyLast.setTimeType(bean.getTimeType());
                        infoBodyLast.setPriceScale(bean.getPriceScale());
                        infoBodyLast.setMinMove(bean.getMinMove());
                        infoBodyLast.setMarginRate(bean.getMarginRate());
                        daoBody.add(infoBodyLast);
                    }
                } else {
                    //历史数据
                    TbCustomerInfoBody infoBodyHistory = new TbCustomerInfoBody();
                    infoBodyHistory.setPcName(pcName);
                    infoBodyHistory.setLastData(false);
                    infoBodyHistory.setGroupName(quoteBean.getGroupName());
                    infoBodyHistory.setSecondGroupName(memberBean.getSecondGroupName());
                    // Empty subgroups also get a placeholder in both copies, so they appear
                    // whichever copy getLocalData reads.
                    infoBodyHistory.setHashCode(-1);
                    daoBody.add(infoBodyHistory);

                    //最新数据
                    TbCustomerInfoBody infoBodyLast = new TbCustomerInfoBody();
                    infoBodyLast.setPcName(pcName);
                    infoBodyLast.setLastData(true);
                    infoBodyLast.setGroupName(quoteBean.getGroupName());
                    infoBodyLast.setSecondGroupName(memberBean.getSecondGroupName());
                    infoBodyLast.setHashCode(-1);
                    daoBody.add(infoBodyLast);
                }
            }
        }
        Logger.i(TAG,"setCustomQuoteList131>"+customQuoteList.size());
        // Memory and the stair list are updated before the save, so listeners notified here see
        // the new tree even while the rows are still being written.
        setCustomQuoteList(beans, true);
        DaoManager.getInstance().saveTbCustomerInfoData(daoBody);
        Logger.i(TAG, "结束重置并存储数据》" + System.currentTimeMillis());
    }


    public void upLoadOptionToPc() {
        //将本地数据进行上传
        Logger.i(TAG, "此时将本地数据上传至服务器");
        // Rebases the history copy onto the current list before sending it, so the uploaded state
        // becomes the new agreed state.
        resetLocalCustomData(customQuoteList);
        // Passes the same list object that was just persisted to the quant manager.
        TBQuantMutualManager.getTBQuantInstance().updateTBCustomQuoteList(customQuoteList);

    }

    public void downLoadServiceData() {
        //PC端起作用
        Logger.i(TAG, "pc端更新到app");
        // Parses the string stored by setCustomQuoteStr; if nothing was stored, this yields an
        // empty list and the local watchlist is reset to empty.
        List<CustomQuoteBean> serviceDataList = getAnalysisData(serviceDataStr);
        resetLocalCustomData(serviceDataList);

    }

    /**
     * Builds a union of the server and current local trees. Server groups come first, local-only
     * groups are appended, and groups, subgroups and members are matched by name, name and
     * hashCode. Nothing is ever removed, so a member deleted on one side but present on the other
     * comes back. Example: server A/S1 = {101}, local A/S1 = {101, 102} and local B gives A/S1 =
     * {101, 102} followed by B.
     */
    public void mergeServiceData() {
        List<TbCustomerInfoBody> bodies = DaoManager.getInstance().getTbCustomerInfoBodyByName();
        List<CustomQuoteBean> localData = getLocalData(bodies, false);
        List<CustomQuoteBean> serviceData = getAnalysisData(serviceDataStr);

        List<CustomQuoteBean> mergeData = new ArrayList<>();
        // Only the outer list is new. The server beans themselves are changed below when local
        // subgroups and members are added to them.
        mergeData.addAll(serviceData);

        for (int i = 0; i < localData.size(); i++) {
            CustomQuoteBean localBean = localData.get(i);
            CustomQuoteBean serviceBean = getQuoteBeanByName(localBean.getGroupName(), serviceData);
            if (serviceBean == null) {
                mergeData.add(localBean);

            } else {
                List<TBGroupMemberBean> localMember = localBean.getGroupMember();
                List<TBGroupMemberBean> serviceMember = serviceBean.getGroupMember();
                for (int j = 0; j < localMember.size(); j++) {
                    TBGroupMemberBean localGroupMember = localMember.get(j);
                    TBGroupMemberBean serviceGroupMember = getChildBeanByName(localGroupMember.getSecondGroupName(), serviceMember);
                    if (serviceGroupMember == null) {
                        // A local-only subgroup is attached to the server group as the same
                        // object, not a copy.
                        serviceBean.getGroupMember().add(localGroupMember);

                    } else {
                        List<TBOptionalMemberBean> localChildMember = localGroupMember.getMember();
                        List<TBOptionalMemberBean> serviceChildMember = serviceGroupMember.getMember();
                        if (localChildMember != null && localChildMember.size() > 0) {
                            for (int k = 0; k < localChildMember.size(); k++) {
                                TBOptionalMemberBean localMemberBean = localChildMember.get(k);
                                TBOptionalMemberBean serviceMemberBean = getMemberBean(localMemberBean.getHashCode(), serviceChildMember);
                                if (serviceMemberBean == null) {
                                    // A server subgroup with no member list gets a new one before
                                    // local members are added.
                                    if (serviceGroupMember.getMember() == null) {
                                        serviceGroupMember.setMember(new ArrayList<>());
                                    }
                                    serviceGroupMember.getMember().add(localMemberBean);
                                }
                            }
                        }
                    }
                }

            }

        }
        // Refills the existing list object instead of replacing it, so references handed out
        // earlier see the merged data. The stair list is not rebuilt here, but upLoadOptionToPc
        // then resets and re-saves it.
        customQuoteList.clear();
        customQuoteList.addAll(mergeData);
        upLoadOptionToPc();

    }


    /**
     * 解析服务端自选数据
     */
    private List<CustomQuoteBean> getAnalysisData(String customerData) {
        // This local list hides the field of the same name; the field is not touched here.
        List<CustomQuoteBean> customQuoteList = new ArrayList<>();
        if (TextUtils.isEmpty(customerData)) {
            return customQuoteList;
        }
        // The rebuilt beans get new outer lists, but the subgroup objects from the JSON parse are
        // reused as they are.
        List<CustomQuoteBean> analysisResult = JsonUtil.jsonToArrayList(customerData, CustomQuoteBean.class);
        for (int i = 0, size = analysisResult.size(); i < size; i++) {
            CustomQuoteBean quoteBean = analysisResult.get(i);
            List<TBGroupMemberBean> groupMemberBeans = quoteBean.getGroupMember();
            int memberSize = groupMemberBeans.size();
            List<TBGroupMemberBean> groupMember = new ArrayList<>();
            for (int j = 0; j < memberSize; j++) {
                groupMember.add(groupMemberBeans.get(j));
            }
            CustomQuoteBean newBean = new CustomQuoteBean();
            newBean.setGroupName(quoteBean.getGroupName());
            newBean.setGroupMember(groupMember);
            customQuoteList.add(newBean);
        }
        return customQuoteList;
    }

    /**
     * 创建新分组
     */
    public boolean createNewGroup(String stairName, String secondaryName, List<FutureMemberBean> memberBeans) {
        // Creates a group with one subgroup only if stairNameList does not already contain the
        // name, returning false otherwise. The check uses stairNameList, not customQuoteList, so
        // it reflects the last setCustomQuoteList call that had updataStair true.
        Logger.i(">>>-=", "createNewGroup>" + stairName + "SN>" + secondaryName + "M>" + memberBeans.size());
        boolean isAdded = false;
        for (int i = 0; i < stairNameList.size(); i++) {
            if (stairNameList.get(i).equals(stairName)) {
                isAdded = true;
            }

        }
        if (!isAdded) {
            CustomQuoteBean newQuoteBean = new CustomQuoteBean();
            newQuoteBean.setGroupName(stairName);
            List<TBGroupMemberBean> groupMember = new ArrayList<>();
            TBGroupMemberBean memberBean = new TBGroupMemberBean();
            memberBean.setSecondGroupName(secondaryName);
            List<TBOptionalMemberBean> childMember = new ArrayList<>();
            for (int i = 0; i < memberBeans.size(); i++) {
                FutureMemberBean member = memberBeans.get(i);
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                bean.setHashCode(member.getHashCode());
                bean.setRegine(member.getRegine());
                bean.setLocalDealTimes(member.getLocalDealTimes());
                bean.setName(member.getName());
                bean.setNameDes(member.getNameDes());
                bean.setClassify(member.getClassify());
                bean.setContractUnit(member.getContractUnit());
                bean.setFormat(member.getFormatInt());
                bean.setTimeType(member.getTimeType());
                bean.setPriceScale(member.getPriceScale());
                bean.setMinMove(member.getMinMove());
                bean.setMarginRate(member.getMarginRate());
                childMember.add(bean);
            }
            memberBean.setMember(childMember);
            groupMember.add(memberBean);
            newQuoteBean.setGroupMember(groupMember);
            customQuoteList.add(newQuoteBean);
            // Persists with updataStair true, so the new name enters stairNameList and a second
            // call with the same name returns false.
            updateLocalCustomer(customQuoteList, true);
            return true;

        }
        return false;

    }


    public void loadLocalCustomerData() {

        long startTime = System.currentTimeMillis();
        // Only the current copy is loaded into memory; history rows are read only during sync and
        // merge.
        List<TbCustomerInfoBody> bodies = DaoManager.getInstance().getTbCustomerInfoBodyByName();
        if (bodies == null || bodies.size() <= 0) {
            setCustomQuoteList(new ArrayList<>(), true);

        } else {
            List<CustomQuoteBean> localData = getLocalData(bodies, false);
            setCustomQuoteList(localData, true);
        }

        // Elapsed load time in milliseconds, saved as a string under a fixed key.
        SharedPreferenceHelper.putString("loadCustomerTime", "" + (System.currentTimeMillis() - startTime));
    }


    /**
     * Collects the members of subgroup code inside group parentName, converts them to
     * FutureMemberBean, caches the list in customerDataMap under parentName + "_" + code, and
     * posts it on RxBus with that key as the group code. If nothing matches, an empty list is
     * still posted.
     */
    public void getGroupMemberData(String code, String parentName) {
        List<FutureMemberBean> listMember = new ArrayList<>();
        String name = parentName + "_" + code;

        for (int i = 0; i < customQuoteList.size(); i++) {

            if (customQuoteList.get(i).getGroupName().equals(parentName)) {
                for (int j = 0; j < customQuoteList.get(i).getGroupMember().size(); j++) {
                    //合约代码
                    if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(code)) {
                        // The member list of the matched subgroup is read without a null check, so
                        // a subgroup must carry a list when it gets here.
                        for (int k = 0; k < customQuoteList.get(i).getGroupMember().get(j).getMember().size(); k++) {
                            TBOptionalMemberBean memberBean = customQuoteList.get(i).getGroupMember().get(j).getMember().get(k);
                            FutureMemberBean bean = new FutureMemberBean();
                            bean.setHashCode(memberBean.getHashCode());
                            bean.setName(memberBean.getName());
                            bean.setNameDes(memberBean.getNameDes());
                            bean.setRegine(memberBean.getRegine());
                            bean.setLocalDealTimes(memberBean.getLocalDealTimes());
                            bean.setClassify(memberBean.getClassify());
                            bean.setContractUnit(memberBean.getContractUnit());
                            // The stored format is an int number of decimals; listeners get it
                            // back as a printf pattern through getFormat.
                            bean.setFormat(getFormat(memberBean.getFormat()));
                            bean.setTimeType(memberBean.getTimeType());
                            bean.setPriceScale(memberBean.getPriceScale());
                            bean.setMinMove(memberBean.getMinMove());
                            bean.setMarginRate(memberBean.getMarginRate());
                            bean.setClassifyID("");
                            listMember.add(bean);

                        }


                    }
                }

            }

            // This runs once per group in the outer loop with the same key and the same list
            // object, so the map ends up with one entry for that key, or none when customQuoteList
            // is empty.
            customerDataMap.put(name, listMember);


        }

        FutureGroupMemberResult resultList = new FutureGroupMemberResult();
        resultList.setGroupCode(name);
        resultList.setData((List) listMember);
        resultList.setErrMsg("");
        RxBus.getInstance().post(resultList);

    }


    /**
     * Removes the given members, matched by hashCode, from one subgroup. If the group or subgroup
     * name matches nothing, it returns without persisting or showing a toast. Persisting with
     * updataStair false leaves stairNameList as it is.
     */
    public void removeFromCustomerOptional(String stairName, String secondaryName, List<FutureMemberBean> codeBeanList) {
        Logger.i(">>>-=", "从自选移除数据stairName>" + stairName + "secondName>" + secondaryName + "list>" + codeBeanList.size());

        int index = -1;
        int childIndex = -1;
        // The loop does not stop at a match, so if names repeat, the last matching group and
        // subgroup are the ones edited.
        for (int i = 0; i < customQuoteList.size(); i++) {
            if (customQuoteList.get(i).getGroupName().equals(stairName)) {
                for (int j = 0; j < customQuoteList.get(i).getGroupMember().size(); j++) {
                    if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(secondaryName)) {
                        index = i;
                        childIndex = j;
                    }
                }
            }
        }
        if (index == -1 || childIndex == -1) {
            return;
        }
        List<TBOptionalMemberBean> historyData = customQuoteList.get(index).getGroupMember().get(childIndex).getMember();
        for (int i = 0; i < codeBeanList.size(); i++) {
            for (int j = 0; j < historyData.size(); j++) {

                // The break stops the scan after the first match, so only one entry with that
                // hashCode is removed per input bean, and removing from the list does not disturb
                // the index of the loop that just ended.
                if (codeBeanList.get(i).getHashCode() == historyData.get(j).getHashCode()) {
                    historyData.remove(j);
                    break;
                }
            }
        }
        updateLocalCustomer(customQuoteList, false);
        TBToast.show(ResourceUtils.getString(R.string.handle_success));
    }


    /**
     * Adds members to one subgroup, skipping those already present by hashCode. When the watchlist
     * is empty and the fixed default names are given, it creates that group and subgroup instead
     * of asking for a group to be created first.
     */
    public void addToCustomerOptional(String stairName, String secondaryName, List<FutureMemberBean> codeBeanList) {
        Logger.i(">>>-=", "新建分组>stair>" + stairName + "secondary>" + secondaryName + "Size>" + codeBeanList.size());

        if (stairName.equals("自定义") && secondaryName.equals("自定义行情") && customQuoteList.size() == 0) {
            List<CustomQuoteBean> quoteList = new ArrayList<>();
            CustomQuoteBean customQuoteBean = new CustomQuoteBean();
            customQuoteBean.setGroupName("自定义");
            List<TBGroupMemberBean> groupMember = new ArrayList<>();
            TBGroupMemberBean groupBean = new TBGroupMemberBean();
            groupBean.setSecondGroupName("自定义行情");
            List<TBOptionalMemberBean> members = new ArrayList<>();
            for (FutureMemberBean memberBean : codeBeanList) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                bean.setHashCode(memberBean.getHashCode());
                bean.setRegine(memberBean.getRegine());
                bean.setLocalDealTimes(memberBean.getLocalDealTimes());
                bean.setName(memberBean.getName());
                bean.setNameDes(memberBean.getNameDes());
                bean.setClassify(memberBean.getClassify());
                bean.setContractUnit(memberBean.getContractUnit());
                bean.setFormat(memberBean.getFormatInt());
                bean.setTimeType(memberBean.getTimeType());
                bean.setPriceScale(memberBean.getPriceScale());
                bean.setMinMove(memberBean.getMinMove());
                bean.setMarginRate(memberBean.getMarginRate());
                members.add(bean);

            }
            groupBean.setMember(members);
            groupMember.add(groupBean);
            customQuoteBean.setGroupMember(groupMember);
            quoteList.add(customQuoteBean);
            // updateLocalCustomer replaces customQuoteList with this new list and rebuilds
            // stairNameList, so the default group becomes the whole watchlist.
            updateLocalCustomer(quoteList, true);

            return;
        }


        // The search keeps the last matching indices, the same rule as in
        // removeFromCustomerOptional.
        int index = -1;
        int childIndex = -1;
        for (int i = 0; i < customQuoteList.size(); i++) {
            if (customQuoteList.get(i).getGroupName().equals(stairName)) {
                for (int j = 0; j < customQuoteList.get(i).getGroupMember().size(); j++) {
                    if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(secondaryName)) {
                        index = i;
                        childIndex = j;
                    }
                }
            }
        }
        // An unknown group or subgroup is not created here; the user is asked through a toast to
        // create one first, and nothing is saved.
        if (index == -1 || childIndex == -1) {
            //需要创建一个分组
            TBToast.show("当前无可用分组，请创建分组后添加");
            return;
        }
        List<TBOptionalMemberBean> historyData = customQuoteList.get(index).getGroupMember().get(childIndex).getMember();
        List<FutureMemberBean> mCodeBeanList = new ArrayList<>();
        // Drops inputs whose hashCode is already in the subgroup. Inputs are not compared with
        // each other, so two inputs with the same hashCode are both kept.
        for (int i = 0; i < codeBeanList.size(); i++) {
            boolean add = true;

            if (historyData != null) {
                for (int j = 0; j < historyData.size(); j++) {
                    if (codeBeanList.get(i).getHashCode() == historyData.get(j).getHashCode()) {
                        add = false;
                    }
                }
            }
            if (add) {
                mCodeBeanList.add(codeBeanList.get(i));
            }

        }

        // If every input was already present, success is reported without writing to the database.
        if (mCodeBeanList.size() == 0) {
            TBToast.show("操作成功");
            return;
        }

        // Appends to every subgroup that matches both names, not only to the one found above.
        for (int i = 0; i < customQuoteList.size(); i++) {
            if (customQuoteList.get(i).getGroupName().equals(stairName)) {
                for (int j = 0; j < customQuoteList.get(i).getGroupMember().size(); j++) {
                    if (customQuoteList.get(i).getGroupMember().get(j).getSecondGroupName().equals(secondaryName)) {
                        for (int k = 0; k < mCodeBeanList.size(); k++) {
                            FutureMemberBean memberBean = mCodeBeanList.get(k);
                            TBOptionalMemberBean bean = new TBOptionalMemberBean();
                            bean.setHashCode(memberBean.getHashCode());
                            bean.setRegine(memberBean.getRegine());
                            bean.setLocalDealTimes(memberBean.getLocalDealTimes());
                            bean.setName(memberBean.getName());
                            bean.setNameDes(memberBean.getNameDes());
                            bean.setClassify(memberBean.getClassify());
                            bean.setContractUnit(memberBean.getContractUnit());
                            bean.setFormat(memberBean.getFormatInt());
                            bean.setTimeType(memberBean.getTimeType());
                            bean.setPriceScale(memberBean.getPriceScale());
                            bean.setMinMove(memberBean.getMinMove());
                            bean.setMarginRate(memberBean.getMarginRate());

                            // A subgroup loaded with no member list gets a new one holding this
                            // bean.
                            if (customQuoteList.get(i).getGroupMember().get(j).getMember() != null) {
                                customQuoteList.get(i).getGroupMember().get(j).getMember().add(bean);
                            } else {
                                List<TBOptionalMemberBean> members = new ArrayList<>();
                                members.add(bean);
                                customQuoteList.get(i).getGroupMember().get(j).setMember(members);
                            }

                        }
                    }
                }
            }

        }
        updateLocalCustomer(customQuoteList, false);
        TBToast.show(ResourceUtils.getString(R.string.handle_success));

    }


    public void updateLocalCustomer(List<CustomQuoteBean> customQuoteList, boolean upData) {
        Logger.i(TAG,"更新本地自选");
        Logger.i(TAG,"setCustomQuoteList11>"+customQuoteList.size());
        // Memory is updated before the rows are built, and the same list object is used for both
        // steps.
        setCustomQuoteList(customQuoteList, upData);
        updateLocalCustomData(customQuoteList);

    }


    /**
     * Field-by-field conversion; the format becomes the int form through getFormatInt.
     */
    public List<TBOptionalMemberBean> futureListToOptionalList(List<FutureMemberBean> mCodeBeanList) {
        List<TBOptionalMemberBean> memberBeans = new ArrayList<>();
        for (int k = 0; k < mCodeBeanList.size(); k++) {
            FutureMemberBean memberBean = mCodeBeanList.get(k);
            TBOptionalMemberBean bean = new TBOptionalMemberBean();
            bean.setHashCode(memberBean.getHashCode());
            bean.setName(memberBean.getName());
            bean.setNameDes(memberBean.getNameDes());
            bean.setRegine(memberBean.getRegine());
            bean.setLocalDealTimes(memberBean.getLocalDealTimes());
            bean.setClassify(memberBean.getClassify());
            bean.setContractUnit(memberBean.getContractUnit());
            bean.setFormat(memberBean.getFormatInt());
            bean.setTimeType(memberBean.getTimeType());
            bean.setPriceScale(memberBean.getPriceScale());
            bean.setMinMove(memberBean.getMinMove());
            bean.setMarginRate(memberBean.getMarginRate());
            memberBeans.add(bean);

        }
        return memberBeans;
    }

    /**
     * Reverse conversion: the int format becomes a printf pattern and classifyID is set to an
     * empty string, the same as in getGroupMemberData.
     */
    public List<FutureMemberBean> OptionalListToFutureList(List<TBOptionalMemberBean> mCodeBeanList) {
        List<FutureMemberBean> memberBeans = new ArrayList<>();
        for (int i = 0; i < mCodeBeanList.size(); i++) {
            TBOptionalMemberBean memberBean = mCodeBeanList.get(i);
            FutureMemberBean bean = new FutureMemberBean();
            bean.setHashCode(memberBean.getHashCode());
            bean.setName(memberBean.getName());
            bean.setNameDes(memberBean.getNameDes());
            bean.setRegine(memberBean.getRegine());
            bean.setLocalDealTimes(memberBean.getLocalDealTimes());
            bean.setClassify(memberBean.getClassify());
            bean.setContractUnit(memberBean.getContractUnit());
            bean.setFormat(getFormat(memberBean.getFormat()));
            bean.setTimeType(memberBean.getTimeType());
            bean.setPriceScale(memberBean.getPriceScale());
            bean.setMinMove(memberBean.getMinMove());
            bean.setMarginRate(memberBean.getMarginRate());
            bean.setClassifyID("");
            memberBeans.add(bean);
        }
        return memberBeans;
    }

    /**
     * Maps a decimal count of 0 to 4 onto a printf pattern; any other value falls back to two
     * decimals. Example: 3 gives "%.3f", and 7 or -1 gives "%.2f".
     */
    private String getFormat(int format) {
        switch (format) {
            case 0:
                return "%.0f";
            case 1:
                return "%.1f";
            case 2:
                return "%.2f";
            case 3:
                return "%.3f";
            case 4:
                return "%.4f";
        }

        return "%.2f";

    }

    /**
     * Compares two trees without regard to order. At each level it checks counts, then looks up
     * each first-list item in the second list by group name, subgroup name and finally member
     * hashCode. Other member fields are not compared. Example: [A: S1 {101, 102}] equals [A: S1
     * {102, 101}] but not [A: S1 {101, 103}].
     */
    public boolean isServiceAndLocalIsEqual(List<CustomQuoteBean> serviceData, List<CustomQuoteBean> localData) {
        boolean isEqual = true;
        if (serviceData.size() != localData.size()) {
            isEqual = false;

        } else {
            for (int i = 0; i < serviceData.size(); i++) {
                CustomQuoteBean serviceBean = serviceData.get(i);
                CustomQuoteBean localBean = getQuoteBeanByName(serviceBean.getGroupName(), localData);
                if (localBean == null) {
                    isEqual = false;

                } else {
                    List<TBGroupMemberBean> serviceMemberList = serviceBean.getGroupMember();
                    List<TBGroupMemberBean> localMemberList = localBean.getGroupMember();
                    // Different subgroup counts make the trees unequal before any subgroup is
                    // looked up by name.
                    if (serviceMemberList.size() != localMemberList.size()) {
                        isEqual = false;

                    } else {
                        for (int j = 0; j < serviceMemberList.size(); j++) {
                            TBGroupMemberBean childBean = serviceMemberList.get(j);
                            TBGroupMemberBean localChildBean = getChildBeanByName(childBean.getSecondGroupName(), localMemberList);
                            // Subgroups with an empty or null name are not checked at all, so
                            // their members can differ without changing the result.
                            if (!TextUtils.isEmpty(childBean.getSecondGroupName())) {
                                if (localChildBean == null) {
                                    isEqual = false;

                                } else {
                                    List<TBOptionalMemberBean> serviceMember = childBean.getMember();
                                    List<TBOptionalMemberBean> localMember = localChildBean.getMember();

                                    if (serviceMember.size() != localMember.size()) {
                                        isEqual = false;

                                    } else {
                                        for (int k = 0; k < serviceMember.size(); k++) {
                                            TBOptionalMemberBean memberBean = serviceMember.get(k);
                                            TBOptionalMemberBean localMemberBean = getMemberBean(memberBean.getHashCode(), localMember);
                                            if (localMemberBean == null) {
                                                isEqual = false;

                                            }
                                        }
                                    }


                                }
                            }

                        }
                    }


                }
            }

        }
        return isEqual;
    }

    /**
     * Returns the first member with this hashCode, or null when none matches or the list is null
     * or empty.
     */
    private TBOptionalMemberBean getMemberBean(long hashCode, List<TBOptionalMemberBean> localChildBean) {
        TBOptionalMemberBean memberBean = null;
        if (localChildBean == null || localChildBean.size() == 0) {

            return memberBean;
        }
        for (int i = 0; i < localChildBean.size(); i++) {
            if (hashCode == localChildBean.get(i).getHashCode()) {
                memberBean = localChildBean.get(i);
                break;
            }
        }
        return memberBean;
    }


    /**
     * Returns the first subgroup whose name equals secondGroupName; secondGroupName must not be
     * null, because equals is called on it.
     */
    private TBGroupMemberBean getChildBeanByName(String secondGroupName, List<TBGroupMemberBean> localMemberList) {
        TBGroupMemberBean memberBean = null;
        for (int i = 0; i < localMemberList.size(); i++) {
            if (secondGroupName.equals(localMemberList.get(i).getSecondGroupName())) {
                memberBean = localMemberList.get(i);
                break;
            }
        }
        return memberBean;

    }

    /**
     * Returns the first group with this name, or null; the first list's names are compared against
     * the argument.
     */
    private CustomQuoteBean getQuoteBeanByName(String stairName, List<CustomQuoteBean> localData) {
        CustomQuoteBean quoteBean = null;

        for (int i = 0; i < localData.size(); i++) {
            if (localData.get(i).getGroupName().equals(stairName)) {
                quoteBean = localData.get(i);
                break;
            }
        }
        return quoteBean;
    }


    /**
     * Joins the members of every subgroup matching both names into one new list; the result is
     * empty when nothing matches.
     */
    private List<TBOptionalMemberBean> getMemberList(String stairName, String secondaryName, List<CustomQuoteBean> data) {

        List<TBOptionalMemberBean> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getGroupName().equals(stairName)) {
                for (int j = 0; j < data.get(i).getGroupMember().size(); j++) {
                    if (data.get(i).getGroupMember().get(j).getSecondGroupName().equals(secondaryName)) {
                        newList.addAll(data.get(i).getGroupMember().get(j).getMember());
                    }
                }
            }
        }
        return newList;
    }

}
