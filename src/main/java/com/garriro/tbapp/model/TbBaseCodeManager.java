/*
 * Builds and serves an in-memory three-level category tree (first, second and third level) from
 * the server's code-table result, plus a synthesized custom level at the front and a fixed index
 * level at the end. getAllCode records a start time and starts the request, and
 * setAllCodeInfoResult rebuilds the tree, calls setOptionalInfo, preloads member lists and posts
 * AllCodeHandleFinishEvent. All methods share flat lists for each level and two maps keyed by
 * parent code. optionalMap links each custom third-level code to its member list, which
 * getOptionalMembersByCode converts and posts over RxBus. The single instance is reached through
 * getInstance.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.model.bean.CodeClassBean;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FirstNodesBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.SecondNodesBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.model.bean.ThirdNodesBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.request.TBStockController;
import com.garriro.tbapp.network.response.AllCodeInfoResult;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：代码管理中心，提供查询表和查询匹配方法
 */
public class TbBaseCodeManager {

    /**
     * Code of the custom first level, which setOptionalInfo always inserts at index 0. Custom
     * second codes append the group index, so group 1 gives "F0001". Custom third codes append
     * i*100 and then j, so group 1, member 2 gives "F000" + "100" + "2" = "F0001002".
     */
    public static final String OPTIONAL_FIRST_LEVEL_CODE = "F000";
    public static final String OPTIONAL_FIRST_LEVEL_NAME = "自定义";

    /**
     * The index first level is appended last in setAllCodeInfoResult and gets no firstLevelMap
     * entry, so getSecondLevelBeansByFirstCode returns an empty list for it. Only its second code
     * maps to the two fixed third levels below.
     */
    public static final String INDEX_FIRST_LEVEL_CODE = "F200";
    private static final String INDEX_FIRST_LEVEL_NAME = "指数报价";

    public static final String INDEX_SECOND_LEVEL_CODE = "F200000";

    public static final String INDEX_STOCK_THIRD_LEVEL_CODE = "F200000001";
    private static final String INDEX_STOCK_THIRD_LEVEL_NAME = "A股行业指数";
    public static final String INDEX_FUTURE_THIRD_LEVEL_CODE = "F200000002";
    private static final String INDEX_FUTURE_THIRD_LEVEL_NAME = "商品期货指数";

    /**
     * 一级分类列表
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();

    /**
     * 二级分类列表
     */
    private List<SecondLevelBean> secondLevelBeans = new ArrayList<>();

    /**
     * 三级分类列表
     */
    private List<ThirdLevelBean> thirdLevelBeans = new ArrayList<>();

    /**
     * 一级对应二级列表
     */
    private Map<String, ArrayList<SecondLevelBean>> firstLevelMap = new HashMap<>();

    /**
     * 二级对应三级列表
     */
    private Map<String, ArrayList<ThirdLevelBean>> secondLevelMap = new HashMap<>();

    /**
     * 自定义分组映射表
     */
    private Map<String, ArrayList<TBOptionalMemberBean>> optionalMap = new HashMap<>();

    /**
     * The holder class is initialized by the JVM on first access, so the instance is created
     * lazily and only once.
     */
    public static TbBaseCodeManager getInstance() {
        return TbCodeManagerHolder.manager;
    }

    private TbBaseCodeManager() {

    }

    /**
     * 请求全部码表
     */
    public void getAllCode() {
        // Paired with the "endTime" value written near the end of setAllCodeInfoResult.
        SharedPreferenceHelper.putLong("startTime", System.currentTimeMillis());
        TBStockController.getInstance().getAllCodeInfo();
    }

    /**
     * 将请求到的码表信息进行数据模板转换
     *
     * @param result
     */
    public void setAllCodeInfoResult(AllCodeInfoResult result) {
        // An empty error message is the success path; any other message skips all rebuilding and
        // is forwarded unchanged in the finish event.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // Only the flat lists are cleared here; the maps are overwritten key by key as nodes
            // are rebuilt.
            firstLevelBeans.clear();
            secondLevelBeans.clear();
            thirdLevelBeans.clear();

            CodeClassBean classBean = result.getClassBean();
            //数据为空直接返回
            if (classBean.getNodes() == null) {
                // This branch only runs when errMsg is empty, so listeners receive an empty
                // message together with an empty tree.
                EventBus.getDefault().post(new AllCodeHandleFinishEvent(result.getErrMsg()));
                return;
            }
            for (int i = 0; i < classBean.getNodes().size(); i++) {
                FirstNodesBean firstBean = classBean.getNodes().get(i);
                FirstLevelBean levelBean = new FirstLevelBean(firstBean.getDescription(), firstBean.getCode());
                firstLevelBeans.add(levelBean);

                ArrayList<SecondLevelBean> secondChildBeans = new ArrayList<>();
                // Each first-level node is assumed to have a non-null child list.
                for (int j = 0; j < firstBean.getNodes().size(); j++) {
                    SecondNodesBean secondBean = firstBean.getNodes().get(j);
                    // Second-level nodes without children are dropped entirely: no bean, no list
                    // entry and no secondLevelMap key.
                    if (secondBean.getNodes() != null) {
                        SecondLevelBean secondLevelBean = new SecondLevelBean(secondBean.getDescription(), secondBean.getCode(), firstBean.getCode());
                        secondLevelBeans.add(secondLevelBean);

                        secondChildBeans.add(secondLevelBean);

                        ArrayList<ThirdLevelBean> thirdChild = new ArrayList<>();
                        for (int k = 0; k < secondBean.getNodes().size(); k++) {
                            ThirdNodesBean thirdBean = secondBean.getNodes().get(k);
                            // Third-level nodes described as "分类指数" are left out of both the flat
                            // list and their parent's child list.
                            if (!thirdBean.getDescription().equals("分类指数")) {
                                ThirdLevelBean thirdLevelBean = new ThirdLevelBean(thirdBean.getDescription(), thirdBean.getCode(), firstBean.getCode(), secondBean.getCode());
                                thirdLevelBeans.add(thirdLevelBean);

                                thirdChild.add(thirdLevelBean);
                            }
                        }
                        // The first kept child starts selected, so each second level opens on a
                        // default third level; an all-filtered group maps to an empty list.
                        if (thirdChild.size() > 0) {
                            thirdChild.get(0).setSelected(true);
                        }
                        secondLevelMap.put(secondBean.getCode(), thirdChild);
                    }
                }
                //初始化二三级标签选择状态
                if (secondChildBeans.size() > 0) {
                    secondChildBeans.get(0).setSelected(true);
                }
                firstLevelMap.put(firstBean.getCode(), secondChildBeans);
            }
            //初始化自定义类别的映射表
            setOptionalInfo(null);
            firstLevelBeans.add(new FirstLevelBean(INDEX_FIRST_LEVEL_NAME, INDEX_FIRST_LEVEL_CODE));
            ArrayList<ThirdLevelBean> thirdChild = new ArrayList<>();
            ThirdLevelBean stockIndex = new ThirdLevelBean(INDEX_STOCK_THIRD_LEVEL_NAME, INDEX_STOCK_THIRD_LEVEL_CODE, INDEX_FIRST_LEVEL_CODE, INDEX_SECOND_LEVEL_CODE);
            stockIndex.setSelected(true);
            ThirdLevelBean futureIndex = new ThirdLevelBean(INDEX_FUTURE_THIRD_LEVEL_NAME, INDEX_FUTURE_THIRD_LEVEL_CODE, INDEX_FIRST_LEVEL_CODE, INDEX_SECOND_LEVEL_CODE);
            thirdChild.add(stockIndex);
            thirdChild.add(futureIndex);
            secondLevelMap.put(INDEX_SECOND_LEVEL_CODE, thirdChild);
            // Index 0 is the custom level inserted by setOptionalInfo, so the custom level starts
            // selected.
            firstLevelBeans.get(0).setSelected(true);

            //预加载数据
            preloadData(classBean);
            SharedPreferenceHelper.putLong("endTime", System.currentTimeMillis());
            EventBus.getDefault().post(new AllCodeHandleFinishEvent(result.getErrMsg()));
        } else {
            EventBus.getDefault().post(new AllCodeHandleFinishEvent(result.getErrMsg()));
        }
    }

    /**
     * 初始化自定义分类的一级二级三级映射关系
     *
     * @param customQuoteList 自定义分组列表
     */
    public void setOptionalInfo(List<CustomQuoteBean> customQuoteList) {
        //若为空说明是初始化，否则为自定义后添加
        if (customQuoteList == null) {
            // Passing null rebuilds from the groups currently held by TBCustomQuoteManager; a
            // non-null list comes from the caller.
            customQuoteList = TBCustomQuoteManager.getInstance().getCustomQuoteList();
        }
        // Takes the previous custom second and third beans out of the flat lists so repeated calls
        // don't accumulate duplicates.
        removeOptionalLevels();
        if (customQuoteList.size() > 0) {
            ArrayList<SecondLevelBean> secondChildBeans = new ArrayList<>();
            for (int i = 0; i < customQuoteList.size(); i++) {
                CustomQuoteBean quoteBean = customQuoteList.get(i);
                SecondLevelBean secondLevelBean = new SecondLevelBean(quoteBean.getGroupName(), OPTIONAL_FIRST_LEVEL_CODE + i, OPTIONAL_FIRST_LEVEL_CODE);
                secondLevelBeans.add(secondLevelBean);
                secondChildBeans.add(secondLevelBean);
                ArrayList<ThirdLevelBean> thirdChild = new ArrayList<>();
                for (int j = 0; j < quoteBean.getGroupMember().size(); j++) {
                    TBGroupMemberBean memberBean = quoteBean.getGroupMember().get(j);
                    ThirdLevelBean thirdLevelBean = new ThirdLevelBean(memberBean.getSecondGroupName(), OPTIONAL_FIRST_LEVEL_CODE + String.valueOf(i * 100) + String.valueOf(j), OPTIONAL_FIRST_LEVEL_CODE, OPTIONAL_FIRST_LEVEL_CODE + i);
                    // The member list must be an ArrayList at runtime, or the cast throws
                    // ClassCastException. The key is the same code given to the third-level bean,
                    // which links it to getOptionalMembersByCode.
                    optionalMap.put(OPTIONAL_FIRST_LEVEL_CODE + String.valueOf(i * 100) + String.valueOf(j), (ArrayList<TBOptionalMemberBean>) memberBean.getMember());
                    thirdLevelBeans.add(thirdLevelBean);
                    thirdChild.add(thirdLevelBean);
                }
                if (thirdChild.size() > 0) {
                    thirdChild.get(0).setSelected(true);
                }
                secondLevelMap.put(OPTIONAL_FIRST_LEVEL_CODE + i, thirdChild);
            }
            // Reached only when at least one group exists, so get(0) cannot fail here.
            secondChildBeans.get(0).setSelected(true);
            firstLevelMap.put(OPTIONAL_FIRST_LEVEL_CODE, secondChildBeans);
        }
        // Removes the existing custom first level, if any, before re-inserting a fresh one at the
        // front. Without a match, remove(null) changes nothing.
        firstLevelBeans.remove(getFirstLevelByCode(OPTIONAL_FIRST_LEVEL_CODE));
        firstLevelBeans.add(0, new FirstLevelBean(OPTIONAL_FIRST_LEVEL_NAME, OPTIONAL_FIRST_LEVEL_CODE));
    }

    /**
     * 获取一级码表
     *
     * @return
     */
    public List<FirstLevelBean> getFirstLevelBeans() {
        return firstLevelBeans;
    }

    /**
     * 根据一级码表的Code返回二级码表列表
     *
     * @param firstCode
     * @return
     */
    public List<SecondLevelBean> getSecondLevelBeansByFirstCode(String firstCode) {
        // Returns the map's own list, so callers that change it change the shared tree. An unknown
        // code yields a new empty list, never null.
        if (firstLevelMap.containsKey(firstCode)) {
            return firstLevelMap.get(firstCode);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 根据二级码表的Code返回三级码表列表
     *
     * @param secondCode
     * @return
     */
    public List<ThirdLevelBean> getThirdLevelBeansBySecondCode(String secondCode) {
        // Same contract as the second-level lookup: the stored list itself, or a fresh empty list
        // when the code is unknown.
        if (secondLevelMap.containsKey(secondCode)) {
            return secondLevelMap.get(secondCode);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 系统预加载数据，分别加载商品期货/股票的全部数据
     *
     * @param classBean
     */
    private void preloadData(CodeClassBean classBean) {
        // A null classBean returns early, but a null node list does not; setAllCodeInfoResult
        // returns before this call in that case.
        if (classBean == null) {
            return;
        }
        //商品期货
        FirstNodesBean nodes = classBean.getNodes().get(0);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < nodes.getNodes().size(); i++) {
            SecondNodesBean secondNode = nodes.getNodes().get(i);
            if (secondNode.getNodes() == null) {
                continue;
            }
            for (int j = 0; j < secondNode.getNodes().size(); j++) {
                ThirdNodesBean thirdNodes = secondNode.getNodes().get(j);
                if (thirdNodes.getDescription().equals("全部")) {
                    codes.add(thirdNodes.getCode());
                }
            }
        }
        for (int i = 0; i < codes.size(); i++) {
            getFutureCodeMember(codes.get(i), true);
        }
        //股票

        FirstNodesBean stockNodes = classBean.getNodes().get(1);
        List<String> stockCodes = new ArrayList<>();
        for (int i = 2; i < 7; i++) {
            SecondNodesBean secondNode = stockNodes.getNodes().get(i);
            if (secondNode.getNodes() == null) {
                continue;
            }
            for (int j = 0; j < secondNode.getNodes().size(); j++) {
                ThirdNodesBean thirdNodes = secondNode.getNodes().get(j);
                if (thirdNodes.getDescription().equals("全部")) {
                    stockCodes.add(thirdNodes.getCode());
                }
            }
        }
        for (int i = 0; i < stockCodes.size(); i++) {
            getStockCodeMember(stockCodes.get(i), true);
        }
    }

    /**
     * 网络请求码表对应的期货代码
     *
     * @param code
     * @param isPreload 是否是预加载
     */
    public void getFutureCodeMember(String code, boolean isPreload) {
        // The dispatcher receives the code under "code" and the preload flag under "booleanTag".
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("booleanTag", isPreload);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_FUTURE_GROUP_MEMBER_BY_CODE, params);
    }

    /**
     * Stock counterpart of getFutureCodeMember: same parameter map, sent under
     * MSG_GET_STOCK_MEMBER_LIST.
     */
    public void getStockCodeMember(String code, boolean isPreload) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("booleanTag", isPreload);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_STOCK_MEMBER_LIST, params);
    }

    /**
     * 根据名称获取三级码表
     *
     * @param code 三级码表名称
     * @return
     */
    public ThirdLevelBean getThirdLevelByCode(String code) {
        ThirdLevelBean levelBean = null;
        int thirdLevelBeanSize = thirdLevelBeans.size();
        for (int i = 0; i < thirdLevelBeanSize; i++) {
            // Despite the parameter name, the argument is compared with each third level's name,
            // not its code. The first match wins, and null is returned when nothing matches.
            if (thirdLevelBeans.get(i).getName().equals(code)) {
                levelBean = thirdLevelBeans.get(i);
                break;
            }
        }
        return levelBean;
    }

    /**
     * 根据三级类别获取三级码表
     *
     * @param classifyName 类别名字
     * @return 三级码表
     */
    public ThirdLevelBean getThirdLevelByClassify(String classifyName) {
        ThirdLevelBean levelBean = null;
        String classify = classifyName;
        // A null classifyName throws NullPointerException here, because switching on a null String
        // fails.
        switch (classify) {
            case "股指指数":
                classify = "股指";
                break;
            case "有色金属指数":
                classify = "有色金属";
                break;
            case "软商品指数":
                classify = "软商品";
                break;
            case "黑色相关指数":
                classify = "黑色相关";
                break;
            case "贵金属指数":
                classify = "贵金属";
                break;
            case "能源化工指数":
                classify = "能源化工";
                break;
            case "农产品指数":
                classify = "农产品";
                break;
            case "债券指数":
                classify = "债券";
                break;
        }
        int thirdLevelBeanSize = thirdLevelBeans.size();
        // An unchanged name means no case matched, so any third level with that name is accepted.
        // For a mapped name such as "贵金属指数" becoming "贵金属", the match also requires second name
        // "F102010".
        if (classify.equals(classifyName)) {
            for (int i = 0; i < thirdLevelBeanSize; i++) {
                if (thirdLevelBeans.get(i).getName().equals(classify)) {
                    levelBean = thirdLevelBeans.get(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < thirdLevelBeanSize; i++) {
                if (thirdLevelBeans.get(i).getName().equals(classify) && thirdLevelBeans.get(i).getSecondName().equals("F102010")) {
                    levelBean = thirdLevelBeans.get(i);
                    break;
                }
            }
        }
        return levelBean;
    }

    /**
     * 根据一级码表code获取一级码表集合
     *
     * @param code
     * @return
     */
    public FirstLevelBean getFirstLevelByCode(String code) {
        FirstLevelBean firstLevelBean = null;
        // Linear scan returning the first bean whose code equals the argument, or null.
        // setOptionalInfo relies on the null result when no custom level exists yet.
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            if (firstLevelBeans.get(i).getCode().equals(code)) {
                firstLevelBean = firstLevelBeans.get(i);
                break;
            }
        }
        return firstLevelBean;
    }

    /**
     * 根据二级码表code获取二级码表集合
     *
     * @param code
     * @return
     */
    public SecondLevelBean getSecondLevelByCode(String code) {
        SecondLevelBean secondLevelBean = null;
        // Same first-match linear scan over the flat second-level list, returning null when
        // absent.
        for (int i = 0; i < secondLevelBeans.size(); i++) {
            if (secondLevelBeans.get(i).getCode().equals(code)) {
                secondLevelBean = secondLevelBeans.get(i);
                break;
            }
        }
        return secondLevelBean;
    }

    /**
     * 根据自定义码表code获取自定义码表下的所有集合成员
     *
     * @param code
     */
    public void getOptionalMembersByCode(String code) {
        // Only codes created by setOptionalInfo, reLoadOptionalData or putAutoAddMember are
        // present; any other code takes the error branch.
        if (optionalMap.containsKey(code)) {
            List<TBOptionalMemberBean> optionalMembers = optionalMap.get(code);
            List<FutureMemberBean> data = new ArrayList<>();
            for (int i = 0; i < optionalMembers.size(); i++) {
                TBOptionalMemberBean optionalBean = optionalMembers.get(i);
                FutureMemberBean bean = new FutureMemberBean();
                bean.setHashCode(optionalBean.getHashCode());
                bean.setName(optionalBean.getName());
                bean.setNameDes(optionalBean.getNameDes());
                bean.setRegine(optionalBean.getRegine());
                bean.setLocalDealTimes(optionalBean.getLocalDealTimes());
                bean.setClassify(optionalBean.getClassify());
                bean.setContractUnit(optionalBean.getContractUnit());
                // The integer format is turned into a printf pattern; 3 becomes "%.3f".
                bean.setFormat(getStringFormat(optionalBean.getFormat()));
                bean.setTimeType(optionalBean.getTimeType());
                bean.setPriceScale(optionalBean.getPriceScale());
                bean.setMinMove(optionalBean.getMinMove());
                bean.setMarginRate(optionalBean.getMarginRate());
                // The classify ID is filled from the same classify value as setClassify.
                bean.setClassifyID(optionalBean.getClassify());
                data.add(bean);
            }
            // The converted list is stored in TbAllCodeManager before the result is posted, so
            // subscribers reacting to the post can read it there.
            TbAllCodeManager.getInstance().setOptionalMember(code,data);
            FutureGroupMemberResult memberResult = new FutureGroupMemberResult();
            // Marked as a preload and given an empty error message, so subscribers treat it like a
            // successful preloaded group response.
            memberResult.setPreload(true);
            memberResult.setGroupCode(code);
            memberResult.setData((List) data);
            memberResult.setErrMsg("");
            RxBus.getInstance().post(memberResult);
        } else {
            //自定义分组里没有合约
            FutureGroupMemberResult memberResult = new FutureGroupMemberResult();
            memberResult.setPreload(true);
            memberResult.setGroupCode(code);
            memberResult.setData(new ArrayList<>());
            Logger.i(">>>-=","data_error 5");
            // Subscribers get an empty list together with the data_error message, keyed by the
            // requested group code.
            memberResult.setErrMsg(ResourceUtils.getString(R.string.data_error));
            RxBus.getInstance().post(memberResult);
        }
    }

    /**
     * 自动添加对应的合约到自定义码表
     *
     * @param code      自定义编码
     * @param memberBeans 码表成员
     */
    public void putAutoAddMember(String code, List<TBOptionalMemberBean> memberBeans) {
        // Replaces any list already stored under this code; memberBeans must be an ArrayList at
        // runtime or the cast throws ClassCastException.
        optionalMap.put(code, (ArrayList<TBOptionalMemberBean>) memberBeans);
    }

    /**
     * Maps a decimal-place count to a printf pattern for prices.
     */
    private String getStringFormat(int format) {
        String defaultFormat;
        switch (format) {
            case 0:
                defaultFormat = "%.0f";
                break;
            case 1:
                defaultFormat = "%.1f";
                break;
            case 2:
            // The default shares case 2, so any value outside 0 to 4, such as 7 or -1, yields
            // "%.2f".
            default:
                defaultFormat = "%.2f";
                break;
            case 3:
                defaultFormat = "%.3f";
                break;
            case 4:
                defaultFormat = "%.4f";
                break;

        }
        return defaultFormat;
    }

    /**
     * Uses the current custom entry in firstLevelMap to find the old custom beans. It removes them
     * from the flat lists only; the map entries stay until they are overwritten.
     */
    private void removeOptionalLevels() {
        ArrayList<SecondLevelBean> oldSeconds = firstLevelMap.get(OPTIONAL_FIRST_LEVEL_CODE);
        if (oldSeconds == null) {
            return;
        }
        for (SecondLevelBean second : oldSeconds) {
            ArrayList<ThirdLevelBean> oldThirds = secondLevelMap.get(second.getCode());
            if (oldThirds != null) {
                thirdLevelBeans.removeAll(oldThirds);
            }
        }
        secondLevelBeans.removeAll(oldSeconds);
    }

    /**
     * Differs from setOptionalInfo in three ways. It always reads the groups from
     * TBCustomQuoteManager, skips groups with no members and leaves firstLevelBeans alone. Skipped
     * groups still use up their index, so with groups 0 and 2 filled the second codes are "F0000"
     * and "F0002".
     */
    public void reLoadOptionalData() {
        List<CustomQuoteBean> customQuoteList = TBCustomQuoteManager.getInstance().getCustomQuoteList();
        // optionalMap is cleared and the old custom levels are taken out of the flat lists before
        // rebuilding. The maps are overwritten by key.
        optionalMap.clear();
        removeOptionalLevels();
        if (customQuoteList.size() > 0) {
            ArrayList<SecondLevelBean> secondChildBeans = new ArrayList<>();

            for (int i = 0; i < customQuoteList.size(); i++) {
                CustomQuoteBean quoteBean = customQuoteList.get(i);
                // Empty groups get no second-level bean and no secondLevelMap entry.
                if (quoteBean.getGroupMember().size() > 0) {
                    SecondLevelBean secondLevelBean = new SecondLevelBean(quoteBean.getGroupName(), OPTIONAL_FIRST_LEVEL_CODE + i, OPTIONAL_FIRST_LEVEL_CODE);
                    secondLevelBeans.add(secondLevelBean);

                    secondChildBeans.add(secondLevelBean);

                    ArrayList<ThirdLevelBean> thirdChild = new ArrayList<>();

                    for (int j = 0; j < quoteBean.getGroupMember().size(); j++) {
                        TBGroupMemberBean memberBean = quoteBean.getGroupMember().get(j);
                        ThirdLevelBean thirdLevelBean = new ThirdLevelBean(memberBean.getSecondGroupName(), OPTIONAL_FIRST_LEVEL_CODE + String.valueOf(i * 100) + String.valueOf(j), OPTIONAL_FIRST_LEVEL_CODE, OPTIONAL_FIRST_LEVEL_CODE + i);

                        optionalMap.put(OPTIONAL_FIRST_LEVEL_CODE + String.valueOf(i * 100) + String.valueOf(j), (ArrayList<TBOptionalMemberBean>) memberBean.getMember());
                        thirdLevelBeans.add(thirdLevelBean);
                        thirdChild.add(thirdLevelBean);
                    }
                    if (thirdChild.size() > 0) {
                        thirdChild.get(0).setSelected(true);
                        secondLevelMap.put(OPTIONAL_FIRST_LEVEL_CODE + i, thirdChild);
                    }
                }

            }
            // Guards the case where every group was empty; the custom level then maps to an empty
            // list.
            if(secondChildBeans.size()>0)
            secondChildBeans.get(0).setSelected(true);
            firstLevelMap.put(OPTIONAL_FIRST_LEVEL_CODE, secondChildBeans);
        }

    }

    /**
     * Holds the single instance returned by getInstance.
     */
    private static class TbCodeManagerHolder {
        public static TbBaseCodeManager manager = new TbBaseCodeManager();
    }

}
