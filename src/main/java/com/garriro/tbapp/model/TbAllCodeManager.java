/*
 * Caches contract member lists by group code and answers requests for a group by posting a
 * FutureGroupMemberResult on RxBus. Server results enter through setFutureMemberResult,
 * setStockMemberResult and setIndexMemberResult, which sort the members and store them in
 * per-group maps and in flat lists such as allFutureMembers and allStockMembers. The get...ByCode
 * methods post from a map when the group is cached, otherwise request a load through
 * TbBaseCodeManager or MsgDispatcher. The flat lists back the hash-code lookup, the name lookup,
 * the search and isFutureCode. All of this lives in one shared instance with no synchronization.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.SecurityMemberResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TbAllCodeManager {
    /**
     * Group codes whose members are kept in their own list in setFutureMemberResult rather than
     * being added to the flat stock or future lists.
     */
    private static final String CONTINUOUS_CONTRACT_CODE = "F1020090001";
    private static final String DOMINANT_CONTRACT_CODE = "F1020070001";
    public static final String FUTURE_INDEX_CODE = "Futures";
    private static final String INDEX_CONTRACT_CODE = "F1020080001";
    /**
     * Values for searchContractBean's type argument; any value other than SEARCH_TYPE_FUTURE or
     * SEARCH_TYPE_STOCK searches both futures and stocks.
     */
    public static final int SEARCH_TYPE_ALL = 0;
    public static final int SEARCH_TYPE_FUTURE = 1;
    public static final int SEARCH_TYPE_STOCK = 2;
    public static final String STOCK_INDEX_CODE = "Stocks";
    public List<FutureMemberBean> continuousContractList;
    public List<FutureMemberBean> dominantContractList;
    public List<FutureMemberBean> foreignMembers;
    public List<FutureMemberBean> indexContractList;
    /**
     * Flat list appended from preloaded groups and from groups starting "F104"; entries are only
     * ever added, and hash and name lookups scan it first.
     */
    public List<FutureMemberBean> allFutureMembers = new ArrayList<>(500);
    /**
     * Group code to sorted member list; the first list stored for a code is kept and later ones
     * are ignored.
     */
    public Map<String, List<FutureMemberBean>> futureMemberMap = new HashMap<>(500);
    public Map<String, List<FutureMemberBean>> stockMemberMap = new HashMap<>(500);
    public Map<String, List<FutureMemberBean>> indexMemberMap = new HashMap<>(80);
    public Map<String, List<FutureMemberBean>> optionMemberMap = new HashMap<>(500);
    /**
     * Filled only by setOptionalMember, which also appends to allOptionalMembers the first time a
     * group code is seen.
     */
    public Map<String, List<FutureMemberBean>> optionalMemberMap = new HashMap<>(200);
    public List<FutureMemberBean> allStockMembers = new ArrayList<>(500);
    public List<FutureMemberBean> allIndexMembers = new ArrayList<>(100);
    /**
     * Reused buffer returned by searchContractBean; it is cleared on every search, so a caller
     * holding the previous result sees it change.
     */
    private List<FutureMemberBean> searchCodes = new ArrayList<>(50);
    public List<FutureMemberBean> allOptionMembers = new ArrayList<>();
    public List<FutureMemberBean> allOptionalMembers = new ArrayList<>(500);

    private TbAllCodeManager() {
    }

    public static TbAllCodeManager getInstance() {
        return TbAllCodeManagerHolder.manager;
    }

    private static class TbAllCodeManagerHolder {
        public static TbAllCodeManager manager = new TbAllCodeManager();
    }

    public List<FutureMemberBean> getAllFutureMembers() {
        return allFutureMembers;
    }

    public List<FutureMemberBean> getDominantContractList() {
        return dominantContractList;
    }

    public void setDominantContractList(List<FutureMemberBean> dominantContractList) {
        this.dominantContractList = dominantContractList;
    }

    public List<FutureMemberBean> getIndexContractList() {
        return indexContractList;
    }

    public void setIndexContractList(List<FutureMemberBean> indexContractList) {
        this.indexContractList = indexContractList;
    }

    public List<FutureMemberBean> getContinuousContractList() {
        return continuousContractList;
    }

    public void setContinuousContractList(List<FutureMemberBean> continuousContractList) {
        this.continuousContractList = continuousContractList;
    }

    public void setFutureMemberResult(FutureGroupMemberResult groupResult) {
        // An error message is shown as a toast and nothing is cached or posted for that result.
        if (!TextUtils.isEmpty(groupResult.getErrMsg())) {
            TBToast.show(groupResult.getErrMsg());
        } else if (groupResult.getData() != null) {
            // FutureGroupMemberResult is typed with ContractBean, but this legacy path and its
            // subscribers carry FutureMemberBean in it, so lists pass through it untyped.
            final List<FutureMemberBean> data = (List) groupResult.getData();
            // Groups starting "F103" are ordered by name and every other group by classify ID
            // before being stored.
            if (groupResult.getGroupCode().startsWith("F103")) {
                Collections.sort(data, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
            } else {
                Collections.sort(data, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getClassifyID().compareTo(o2.getClassifyID());
                    }
                });
            }

            switch (groupResult.getGroupCode()) {
                case TbAllCodeManager.DOMINANT_CONTRACT_CODE:
                    setDominantContractList(data);
                    break;
                case TbAllCodeManager.INDEX_CONTRACT_CODE:
                    setIndexContractList(data);
                    break;
                case TbAllCodeManager.CONTINUOUS_CONTRACT_CODE:
                    setContinuousContractList(data);
                    break;
                default:
                    // A group can land in both flat lists, for example a preloaded group starting
                    // "F103" goes into allStockMembers and allFutureMembers.
                    if (groupResult.getGroupCode().startsWith("F101") || groupResult.getGroupCode().startsWith("F103")) {
                        allStockMembers.addAll(data);
                    }
                    if (groupResult.isPreload() || groupResult.getGroupCode().startsWith("F104")) {
                        allFutureMembers.addAll(data);
                    }
                    break;
            }

            // A later result for the same code still reaches the flat lists above but does not
            // replace the map entry.
            if (!futureMemberMap.containsKey(groupResult.getGroupCode())) {
                futureMemberMap.put(groupResult.getGroupCode(), data);
            }
            if (!groupResult.isPreload()) {
                // Non-preload results are posted right away through the cache path, which finds
                // the group just stored.
                getFutureMemberDataByCode(groupResult.getGroupCode());
            }
        }
    }
    /**
     * Returns the members' hash codes as an untyped list in the same order; an empty input gives
     * an empty list.
     */
    public ArrayList getHasCodedArray(List<FutureMemberBean> codeBeans) {
        ArrayList futureHashCode = new ArrayList();
        for (FutureMemberBean codeBean : codeBeans) {
            futureHashCode.add(codeBean.getHashCode());
        }
        return futureHashCode;
    }

    public void setOptionalMember(String groupCode, List<FutureMemberBean> memberBeans) {
        // Only the first registration of a group code counts; later calls neither replace the map
        // entry nor add to allOptionalMembers.
        if (!optionalMemberMap.containsKey(groupCode)) {
            optionalMemberMap.put(groupCode, memberBeans);
            allOptionalMembers.addAll(memberBeans);
        }
    }
    public void getFutureMemberDataByCode(String groupCode) {
        // 按分组代码获取缓存的合约信息
        if (futureMemberMap.containsKey(groupCode)) {
            FutureGroupMemberResult groupMemberResult = new FutureGroupMemberResult();
            groupMemberResult.setGroupCode(groupCode);
            // The cached list is sorted in place, so the stored order changes for every later
            // reader too.
            List<FutureMemberBean> list = futureMemberMap.get(groupCode);
            if (list != null) {
                // 按名称排序后再按分类排序
                Collections.sort(list, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                // Collections.sort is stable, so sorting by classify ID after sorting by name
                // keeps name order within each ID, for example (B,2),(A,2),(C,1) becomes A,B,C and
                // then C,A,B.
                Collections.sort(list, new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getClassifyID().compareTo(o2.getClassifyID());
                    }
                });
            }
            groupMemberResult.setData((List) list);
            groupMemberResult.setErrMsg("");
            RxBus.getInstance().post(groupMemberResult);
        } else {
            // 去重新加载
            TbBaseCodeManager.getInstance().getFutureCodeMember(groupCode, false);
        }
    }
    public void getOptionalFutureMemberDataByCode(String groupCode) {
        // 按分组代码获取缓存的合约信息
        if (optionalMemberMap.containsKey(groupCode)) {
            FutureGroupMemberResult groupMemberResult = new FutureGroupMemberResult();
            groupMemberResult.setGroupCode(groupCode);
            // Unlike the future path, the cached optional list is posted without re-sorting.
            groupMemberResult.setData((List) optionalMemberMap.get(groupCode));
            groupMemberResult.setErrMsg("");
            RxBus.getInstance().post(groupMemberResult);
        } else {
            // 去重新加载
            TbBaseCodeManager.getInstance().getFutureCodeMember(groupCode, false);
        }
    }
    public void getStockMemberDataByCode(String groupCode) {
        // 按分组代码获取缓存的合约信息
        if (stockMemberMap.containsKey(groupCode)) {
            FutureGroupMemberResult groupMemberResult = new FutureGroupMemberResult();
            groupMemberResult.setGroupCode(groupCode);
            groupMemberResult.setData((List) stockMemberMap.get(groupCode));
            groupMemberResult.setErrMsg("");
            RxBus.getInstance().post(groupMemberResult);
        } else {
            // 去重新加载个股code
            if (groupCode.startsWith("F101")) {
                TbBaseCodeManager.getInstance().getStockCodeMember(groupCode, false);
            } else {
                TbBaseCodeManager.getInstance().getFutureCodeMember(groupCode, false);
            }
        }
    }
    public void setStockMemberResult(SecurityMemberResult memberResult) {
        if (memberResult.getData() != null) {
            List<FutureMemberBean> list = new ArrayList<>();

            if (memberResult.getData().getValue() != null) {
                for (int i = 0, len = memberResult.getData().getValue().size(); i < len; i++) {
                    // Each value is a comma-separated record: five fields are hash, name,
                    // description, classify ID and classify, in that order, so index 3 is the ID.
                    // Three fields leave both classify values as "-", and records with any other
                    // field count are dropped. A non-numeric hash throws NumberFormatException out
                    // of this method.
                    String[] item = memberResult.getData().getValue().get(i).split(",");
                    if (item.length == 5) {
                        FutureMemberBean memberBean = new FutureMemberBean();
                        memberBean.setHashCode(Long.parseLong(item[0]));
                        memberBean.setName(item[1]);
                        memberBean.setNameDes(item[2]);
                        memberBean.setClassify(item[4]);
                        memberBean.setClassifyID(item[3]);

                        // Price format depends on the group name: "%.4f" for names starting
                        // "F103", "%.2f" otherwise.
                        if (memberResult.getName().startsWith("F103")) {
                            memberBean.setFormat("%.4f");
                        } else {
                            memberBean.setFormat("%.2f");
                        }

                        list.add(memberBean);
                    }

                    else if (item.length == 3) {
                        FutureMemberBean memberBean = new FutureMemberBean();
                        memberBean.setHashCode(Long.parseLong(item[0]));
                        memberBean.setName(item[1]);
                        memberBean.setNameDes(item[2]);
                        memberBean.setClassify("-");
                        memberBean.setClassifyID("-");

                        if (memberResult.getName().startsWith("F103")) {
                            memberBean.setFormat("%.4f");
                        } else {
                            memberBean.setFormat("%.2f");
                        }

                        list.add(memberBean);
                    }
                }
            }

            if (!stockMemberMap.containsKey(memberResult.getName())) {
                stockMemberMap.put(memberResult.getName(), list);
            }

            // Appended on every call, even when the map already held this group.
            allStockMembers.addAll(list);

            // Posts whatever the map holds for the group, which is the first list stored if the
            // group was loaded before.
            getStockMemberDataByCode(memberResult.getName());

        }else {
            Logger.i(">>>-=", "data_error 4");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }

    /**
     * Searches futures, then stocks, then index members, then optional members, and returns the
     * first list in which the hash matches; an empty string returns null and a non-numeric one
     * throws NumberFormatException.
     */
    public FutureMemberBean getFutureMemberByHashCode(String hashCode) {
        FutureMemberBean bean = null;

        if (TextUtils.isEmpty(hashCode)) {
            return bean;
        }

        long code = Long.parseLong(hashCode);

        for (int i = 0, len = allFutureMembers.size(); i < len; i++) {
            if (code == allFutureMembers.get(i).getHashCode()) {
                bean = allFutureMembers.get(i);
                break;
            }
        }

        if (bean == null) {
            for (int i = 0, len = allStockMembers.size(); i < len; i++) {
                if (code == allStockMembers.get(i).getHashCode()) {
                    bean = allStockMembers.get(i);
                    break;
                }
            }
        }

        if (bean == null) {
            for (int i = 0, len = allIndexMembers.size(); i < len; i++) {
                if (code == allIndexMembers.get(i).getHashCode()) {
                    bean = allIndexMembers.get(i);
                }
            }
        }

        if (bean == null) {
            for (FutureMemberBean item : allOptionalMembers) {
                if (code == item.getHashCode()) {
                    bean = item;
                    break;
                }
            }
        }

        return bean;
    }

    /**
     * Exact, case-sensitive match on name, checked only against allFutureMembers.
     */
    public FutureMemberBean getFutureMemberByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        FutureMemberBean bean = null;
        for (FutureMemberBean item : allFutureMembers) {
            if (item.getName().equals(code)) {
                bean = item;
                break;
            }
        }
        return bean;
    }

    public void getIndexInfoBeans(String groupCode) {
        if (indexMemberMap.containsKey(groupCode)) {
            FutureGroupMemberResult groupMemberResult = new FutureGroupMemberResult();
            groupMemberResult.setGroupCode(groupCode);
            groupMemberResult.setData((List) indexMemberMap.get(groupCode));
            groupMemberResult.setErrMsg("");
            RxBus.getInstance().post(groupMemberResult);
        } else {
            // On a miss the index group is requested through MsgDispatcher instead of being
            // posted.
            getIndexMember(groupCode);
        }
    }
    private void getIndexMember(String name) {
        // 请求指数分组成员
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_TB_INDEX_CODE_PROP_BASE, name);
    }

    public void setIndexMemberResult(FutureGroupMemberResult memberResult) {
        // An error message is toasted and the result is not posted.
        if (!TextUtils.isEmpty(memberResult.getErrMsg())) {
            TBToast.show(memberResult.getErrMsg());
        } else {
            if (memberResult.getData() != null) {
                Collections.sort((List) memberResult.getData(), new Comparator<FutureMemberBean>() {
                    @Override
                    public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });

                // For the "Futures" index group the first member after the name sort is dropped
                // before caching.
                if (memberResult.getGroupCode().equals(FUTURE_INDEX_CODE) && memberResult.getData() != null && memberResult.getData().size() > 0) {
                    memberResult.getData().remove(0);
                }

                allIndexMembers.addAll((List) memberResult.getData());

                // Unlike the other caches, this put overwrites any earlier list for the same group
                // code.
                indexMemberMap.put(memberResult.getGroupCode(), (List) memberResult.getData());
            }

            // Posted even when the data was null, so subscribers must handle an empty result.
            RxBus.getInstance().post(memberResult);
        }
    }

    public List<FutureMemberBean> searchContractBean(String key, int type) {
        searchCodes.clear();
        // Matching is case-insensitive and ignores spaces, so a key like "Cu 2" is reduced to
        // "cu2" before it is compared.
        key = key.toLowerCase().replaceAll(" ", "");
        if (type == SEARCH_TYPE_FUTURE) {
            // 期货
            for (FutureMemberBean bean : allFutureMembers) {
                // A member is added once, by description first and otherwise by name.
                if (!TextUtils.isEmpty(bean.getNameDes().trim()) && bean.getNameDes().replaceAll(" ", "").toLowerCase().contains(key)) {
                    searchCodes.add(bean);
                } else if (!TextUtils.isEmpty(bean.getName()) && bean.getName().toLowerCase().contains(key)) {
                    // 代码
                    searchCodes.add(bean);
                }
            }
        } else if (type == SEARCH_TYPE_STOCK) {
            // 股票
            for (FutureMemberBean bean : allStockMembers) {
                if (!TextUtils.isEmpty(bean.getName()) && bean.getName().toLowerCase().contains(key)) {
                    // Stock matches are de-duplicated by hash code against everything already in
                    // the buffer.
                    if (!isContain(searchCodes, bean)) {
                        searchCodes.add(bean);
                    }
                } else if (!TextUtils.isEmpty(bean.getNameDes().replaceAll(" ","")) && bean.getNameDes().toLowerCase().replaceAll(" ","").contains(key)) {
                    if (!isContain(searchCodes, bean)) {
                        searchCodes.add(bean);
                    }
                }
            }
        } else {
            // 全部
            for (FutureMemberBean bean : allFutureMembers) {
                if (!TextUtils.isEmpty(bean.getNameDes()) && bean.getNameDes().toLowerCase().replaceAll(" ", "").contains(key)) {
                    searchCodes.add(bean);
                } else if (!TextUtils.isEmpty(bean.getName()) && bean.getName().toLowerCase().contains(key)) {
                    // 代码
                    searchCodes.add(bean);
                }
            }
            // In the combined search, futures are added without a duplicate check, while each
            // stock is checked against the futures already added.
            for (FutureMemberBean bean : allStockMembers) {
                if (!TextUtils.isEmpty(bean.getName()) && bean.getName().toLowerCase().contains(key)) {
                    if (!isContain(searchCodes, bean)) {
                        searchCodes.add(bean);
                    }
                } else if (!TextUtils.isEmpty(bean.getNameDes()) && bean.getNameDes().toLowerCase().replaceAll(" ","").contains(key)) {
                    if (!isContain(searchCodes, bean)) {
                        searchCodes.add(bean);
                    }
                }
            }
        }

        // Results are ordered by name whatever the search type.
        Collections.sort(searchCodes, new Comparator<FutureMemberBean>() {
            @Override
            public int compare(FutureMemberBean o1, FutureMemberBean o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return searchCodes;
    }

    /**
     * Linear scan comparing hash codes only, so each check costs the number of matches collected
     * so far.
     */
    private boolean isContain(List<FutureMemberBean> list, FutureMemberBean bean) {
        boolean isContain = false;
        for (FutureMemberBean item : list) {
            if (item.getHashCode() == bean.getHashCode()) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public boolean isFutureCode(String hashCode) {
        // Unknown hashes count as not a future; names containing "SSE" or "SZSE" do not either.
        // Names containing "tb" count only when they also contain "tbf", so "tbf01" is true and
        // "tb01" is false, and any other name is true.
        FutureMemberBean futureMemberBean = getFutureMemberByHashCode(hashCode);
        if (futureMemberBean == null) {
            return false;
        }
        if (futureMemberBean.getName().contains("SSE") || futureMemberBean.getName().contains("SZSE")) {
            return false;
        } else if (futureMemberBean.getName().contains("tb")) {
            return futureMemberBean.getName().contains("tbf");
        }
        return true;
    }

    /**
     * Applies the same name rules as the hash-code overload to a bean the caller already holds,
     * with null treated as not a future.
     */
    public static boolean isFutureCode(FutureMemberBean futureMemberBean) {
        if (futureMemberBean == null) {
            return false;
        }
        if (futureMemberBean.getName().contains("SSE") || futureMemberBean.getName().contains("SZSE")) {
            return false;
        } else if (futureMemberBean.getName().contains("tb")) {
            return futureMemberBean.getName().contains("tbf");
        }
        return true;
    }

}
