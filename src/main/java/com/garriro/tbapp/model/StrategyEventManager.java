/*
 * Holds stock-picking radar results as shared singleton state: event rows persisted through
 * DaoManager, contract details that arrive asynchronously, and strategy tabs. setData,
 * setNewRadarData and loadHistoryRadarEventData build event rows and tabs, then call
 * loadDataByCode, which queues the requested list and dispatches a contract request.
 * setContractBeans later pairs each reply with the oldest queued list, fills the member lists and
 * posts RadarEventFinishEvent. getMember then filters the members by tab. Replies must come back
 * in request order, because the pairing is first-in, first-out. The getters return the live lists.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.TbRadarEventBody;
import com.garriro.tbapp.event.RadarEventFinishEvent;
import com.garriro.tbapp.model.bean.RadarData;
import com.garriro.tbapp.model.bean.RadarTableBean;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

/**
 * 选股事件数据
 *
 */
public class StrategyEventManager {

    private static final String TAG = "<<>>";

    /**
     * Distinct strategy names that feed the tabs. It is a HashSet, so tab order follows hashing,
     * not arrival order.
     */
    private Set<String> formulaSet = new HashSet<>();
    private Set<String> codeSet = new HashSet<>();
    /**
     * Keyed by the code passed to setContractBeans. A second reply for the same code replaces the
     * first.
     */
    private Map<String,List<ContractBean>> contractMap = new HashMap<>();
    /**
     * Every contract from every reply. The same stock id can appear once for each strategy that
     * picked it.
     */
    private List<ContractBean> allMemberBeans = new ArrayList<>();
    /**
     * One contract per stock id, where the first one seen wins. It backs the "全部" tab.
     */
    private List<ContractBean> noRepeatBeans = new ArrayList<>();
    private List<RadarTableBean> tableBeans = new ArrayList<>();


    /**
     * The in-memory copy of the stored event rows. Several methods replace this field with the
     * list DaoManager returns, rather than refilling it.
     */
    private List<TbRadarEventBody> eventBodies = new ArrayList<>();
    private LinkedList<String> codes = new LinkedList<>();

    private int page;

    /**
     * The list last passed to loadDataByCode. setContractBeans pairs its results by index with the
     * list of the oldest unanswered request, or with this list when none is waiting.
     */
    private List<TbRadarBean> radarBeans;

    /**
     * The lists still waiting for a reply, oldest first. A ConcurrentLinkedQueue lets the
     * synchronized setters add to it while setContractBeans, which is not synchronized, polls it.
     */
    private final Queue<List<TbRadarBean>> pendingRadarBeans = new ConcurrentLinkedQueue<>();

    /**
     * The highest row id handed out so far. It keeps ids unique and strictly increasing within the
     * process.
     */
    private long lastBodyId;

    /**
     * Synchronized so two threads never receive the same id. For example, if the last id was 1006
     * and the current millis plus codeID gives 1005, the method returns 1007.
     */
    private synchronized long nextBodyId(long codeID){
        long id = System.currentTimeMillis() + codeID;
        if (id <= lastBodyId){
            id = lastBodyId + 1;
        }
        lastBodyId = id;
        return id;
    }

    public List<RadarTableBean> getTableBeans() {
        return tableBeans;
    }

    public List<TbRadarEventBody> getEventBodies() {
        return eventBodies;
    }

    public List<ContractBean> getAllMemberBeans() {
        return allMemberBeans;
    }

    private static final class StrategyEventManagerHolder {
        public static StrategyEventManager manager = new StrategyEventManager();
    }

    public static StrategyEventManager getInstance() {
        return StrategyEventManagerHolder.manager;
    }

    private StrategyEventManager() {

    }

    /**
     * Clears the in-memory lists and the stored event rows. The pending-request queue is left as
     * it is, so a reply that is still outstanding pairs with its own list.
     */
    public void setDataClear(){
        allMemberBeans.clear();
        noRepeatBeans.clear();
        tableBeans.clear();
        eventBodies.clear();
        codes.clear();
        DaoManager.getInstance().clearRadarEventData();
    }
    /**
     * There are three paths. An empty tab list means a first batch. isOverRide replaces one
     * strategy's rows. Otherwise the batch is merged with what is already held. Only the rows
     * created in this call are saved in one batch at the end.
     */
    public synchronized void setData(RadarData data){
        List<TbRadarEventBody> bodies = new ArrayList<>();
        List<TbRadarBean> radarData = data.getRadars();
        Logger.i(TAG,"radar>>"+radarData.size());
        codes.clear();
        if (radarData.isEmpty()){
            TBToast.show("选股结果为空");
            return;
        }
        // Only the first item's code is checked. A batch that fails the check changes nothing
        // except clearing codes.
        if (!radarData.get(0).getGoodsCode().contains(".")){
            TBToast.show("该版本PC端不支持选股推送，请升级到最新版");
            return;
        }
        if (tableBeans.isEmpty()){
            for (TbRadarBean radarBean : radarData){
                ContractBean memberBean = new ContractBean(radarBean.getGoodsCode());
                memberBean.setTimeString(radarBean.getCreateDateTimet());
                memberBean.setTacticDesc(radarBean.getTacticDesc());
                formulaSet.add(radarBean.getTacticDesc());

                TbRadarEventBody eventBody = new TbRadarEventBody();
                // Id is the current millis plus codeID, raised above the last id given out. For
                // example, at 1000 ms, codes 5 and 6 get 1005 and 1006.
                eventBody.setId(nextBodyId(radarBean.getCodeID()));
                eventBody.setCodeID(radarBean.getCodeID());
                eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                eventBody.setGoodsCode(radarBean.getGoodsCode());
                eventBody.setSeq(radarBean.getSeq());
                eventBody.setTacticDesc(radarBean.getTacticDesc());
                bodies.add(eventBody);
                eventBodies.add(eventBody);

            }
            loadDataByCode(radarData);
        }else {
            // Assumes that the whole batch belongs to the first item's strategy. All rows with
            // that strategy are deleted and the history is reloaded, which queues its own request.
            // The new rows are then appended to the reloaded list and requested separately.
            if (data.isOverRide()){
                if (radarData.size() == 0){
                    return;
                }
                List<RadarTableBean> cacheBeans = new ArrayList<>();
                RadarTableBean bean = new RadarTableBean();
                bean.setName(radarData.get(0).getTacticDesc());
                bean.setSelected(true);
                cacheBeans.add(bean);
                removeRadarBodyByGroup(cacheBeans);
                for (TbRadarBean radarBean : radarData){
                    TbRadarEventBody eventBody = new TbRadarEventBody();
                    eventBody.setId(nextBodyId(radarBean.getCodeID()));
                    eventBody.setCodeID(radarBean.getCodeID());
                    eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                    eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                    eventBody.setGoodsCode(radarBean.getGoodsCode());
                    eventBody.setSeq(radarBean.getSeq());
                    eventBody.setTacticDesc(radarBean.getTacticDesc());
                    bodies.add(eventBody);
                    eventBodies.add(eventBody);
                }
                formulaSet.add(radarData.get(0).getTacticDesc());
                loadDataByCode(radarData);
            }else {
                // Incremental merge, matching on both codeID and tacticDesc. A match only
                // refreshes its time, in memory and in the database. Anything else becomes a new
                // body, and its contract details are requested like a first batch's.
                List<TbRadarBean> newRadars = new ArrayList<>();
                for (TbRadarBean radarBean : radarData){
                    int size = allMemberBeans.size();
                    boolean isExists = false;
                    for (int i = 0; i<size; i++){
                        ContractBean bean = allMemberBeans.get(i);
                        if (radarBean.getCodeID() == bean.getId() && radarBean.getTacticDesc().equals(allMemberBeans.get(i).getTacticDesc())){
                            isExists = true;
                            bean.setTimeString(radarBean.getCreateDateTimet());
                            break;
                        }
                    }
                    if (isExists){
                        for (TbRadarEventBody eventBody : eventBodies){
                            if (radarBean.getCodeID() == eventBody.getCodeID() && radarBean.getTacticDesc().equals(eventBody.getTacticDesc())){
                                eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                                DaoManager.getInstance().upDateRadarEventData(eventBody);
                                break;
                            }
                        }
                    }else {
                        TbRadarEventBody eventBody = new TbRadarEventBody();
                        eventBody.setId(nextBodyId(radarBean.getCodeID()));
                        eventBody.setCodeID(radarBean.getCodeID());
                        eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                        eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                        eventBody.setGoodsCode(radarBean.getGoodsCode());
                        eventBody.setSeq(radarBean.getSeq());
                        eventBody.setTacticDesc(radarBean.getTacticDesc());
                        bodies.add(eventBody);
                        eventBodies.add(eventBody);
                        newRadars.add(radarBean);
                    }
                    formulaSet.add(radarBean.getTacticDesc());
                }
                // When every item matched an existing one, the list is empty, so loadDataByCode
                // posts the finish event without sending a request.
                loadDataByCode(newRadars);
            }
        }
        // The tabs are rebuilt from all strategies seen so far. For example, {A, B} gives [全部, A,
        // B] with A and B in hash order. A single strategy gives just [A].
        String[] formulaS = formulaSet.toArray(new String[formulaSet.size()]);
        tableBeans.clear();


        for (int i = 0;i<formulaS.length;i++){
            RadarTableBean tableBean = new RadarTableBean();
            tableBean.setName(formulaS[i]);
            tableBean.setSelected(false);
            tableBeans.add(tableBean);
        }
        if (tableBeans.size() > 1){
            RadarTableBean tableBean = new RadarTableBean();
            tableBean.setName("全部");
            tableBeans.add(0,tableBean);
        }
        // Matched items were already updated one by one during the merge, so this step saves only
        // the new rows.
        if (bodies.size() > 0){
            Logger.i(TAG,"此时应该存到数据库>>"+bodies.size());
            DaoManager.getInstance().saveRadarEventList(bodies);
        }
    }


    /**
     * Replaces everything held with this batch, and deleteAndSaveRadarEventList replaces the
     * stored rows. Unlike setData, it builds the tabs without a "全部" entry.
     */
    public synchronized void setNewRadarData(RadarData data){
        List<TbRadarBean> radarData = data.getRadars();
        Logger.i(TAG,"radar>>"+radarData.size());
        if (radarData.isEmpty()){
            TBToast.show("选股结果为空");
            return;
        }
        if (!radarData.get(0).getGoodsCode().contains(".")){
            TBToast.show("该版本PC端不支持选股推送，请升级到最新版");
            return;
        }
        formulaSet.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        for (TbRadarBean radarBean : radarData){
            formulaSet.add(radarBean.getTacticDesc());
            TbRadarEventBody eventBody = new TbRadarEventBody();
            eventBody.setId(nextBodyId(radarBean.getCodeID()));
            eventBody.setCodeID(radarBean.getCodeID());
            eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
            eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
            eventBody.setGoodsCode(radarBean.getGoodsCode());
            eventBody.setSeq(radarBean.getSeq());
            eventBody.setTacticDesc(radarBean.getTacticDesc());
            eventBodies.add(eventBody);

        }
        loadDataByCode(radarData);
        String[] formulaS = formulaSet.toArray(new String[formulaSet.size()]);
        tableBeans.clear();


        for (int i = 0;i<formulaS.length;i++){
            RadarTableBean tableBean = new RadarTableBean();
            tableBean.setName(formulaS[i]);
            tableBean.setSelected(false);
            tableBeans.add(tableBean);
        }

        if (eventBodies.size() > 0){
            Logger.i(TAG,"此时应该存到数据库>>");
            DaoManager.getInstance().deleteAndSaveRadarEventList(eventBodies);
        }
    }

    /**
     * For "全部", noRepeatBeans itself is sorted in place and returned. For any other name, a new
     * list filtered from allMemberBeans is returned. Both are ordered newest first.
     * Collections.sort is stable, so contracts with equal times keep their order.
     */
    public List<ContractBean> getMember(RadarTableBean bean){
        List<ContractBean> memberBeans = new ArrayList<>();
        if (bean.getName().equals("全部")){
            Collections.sort(noRepeatBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    if (o1.getTimeString() > o2.getTimeString()){
                        return -1;
                    }else if (o1.getTimeString() == o2.getTimeString()){
                        return 0;
                    }
                    return 1;

                }
            });
            return noRepeatBeans;
        }


        for (ContractBean memberBean : allMemberBeans){
            if (memberBean.getTacticDesc().equals(bean.getName())){
                memberBeans.add(memberBean);
            }
        }
        Collections.sort(memberBeans, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                if (o1.getTimeString() > o2.getTimeString()){
                    return -1;
                }else if (o1.getTimeString() == o2.getTimeString()){
                    return 0;
                }
                return 1;
            }
        });
        return memberBeans;
    }

    /**
     * Replaces eventBodies with the database rows, newest first. The tabs and members are rebuilt
     * from them, so a new screen in the same process shows each stored event once.
     */
    public void loadHistoryRadarEventData(){
        tableBeans.clear();
        formulaSet.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        eventBodies = DaoManager.getInstance().getRadarEventList();
        // The null check only guards the sort.
        if (eventBodies != null){
            Collections.sort(eventBodies, new Comparator<TbRadarEventBody>() {
                @Override
                public int compare(TbRadarEventBody o1, TbRadarEventBody o2) {
                    if (o1.getCreateDateTimett() > o2.getCreateDateTimett()){
                        return -1;
                    }else if (o1.getCreateDateTimett() == o2.getCreateDateTimett()){
                        return 0;
                    }
                    return 1;
                }
            });
        }
        List<TbRadarBean> radars = new ArrayList<>();
        for (TbRadarEventBody radarBean : eventBodies){
            // Only the code, time and strategy are copied, because those are what the request and
            // setContractBeans read.
            TbRadarBean tbRadarBean = new TbRadarBean();
            tbRadarBean.setGoodsCode(radarBean.getGoodsCode());
            tbRadarBean.setCreateDateTimet(radarBean.getCreateDateTimett());
            tbRadarBean.setTacticDesc(radarBean.getTacticDesc());
            formulaSet.add(radarBean.getTacticDesc());
            radars.add(tbRadarBean);
        }
        String[] formulaS = formulaSet.toArray(new String[formulaSet.size()]);
        for (int i = 0;i<formulaS.length;i++){
            RadarTableBean tableBean = new RadarTableBean();
            tableBean.setName(formulaS[i]);
            tableBean.setSelected(false);
            tableBeans.add(tableBean);
        }
        if (tableBeans.size() > 1){
            RadarTableBean tableBean = new RadarTableBean();
            tableBean.setName("全部");
            tableBean.setSelected(false);
            tableBeans.add(0,tableBean);
        }
        // All stored rows go into one request. Above 499 rows, no request is sent and only the
        // finish event arrives.
        loadDataByCode(radars);
    }

    /**
     * A contract request (message 1047) is sent only for 1 to 499 items, and it carries the first
     * item's strategy name. radarBeans is replaced even when nothing is sent; when nothing is sent
     * the list is told to refresh at once.
     */
    private void loadDataByCode(List<TbRadarBean> codes){
        Logger.i(TAG,"loadDataByCode>"+codes.size());
        radarBeans = codes;
        if (codes.size() < 500 && codes.size() > 0){
            List<String> memberCodes = new ArrayList<>();
            for (TbRadarBean bean : codes){
                memberCodes.add(bean.getGoodsCode());
            }
            Map<String, Object> params = new HashMap<>();
            // The "codes" key holds the strategy name, and "tgt" holds the goods codes.
            params.put("codes", codes.get(0).getTacticDesc());
            params.put("tgt", memberCodes);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean",true);
            // The list is queued before dispatch, so it is already waiting even if the reply is
            // handled inside dispatchMessage.
            pendingRadarBeans.add(codes);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP, params);
        } else {
            EventBus.getDefault().post(new RadarEventFinishEvent(0));
        }
    }

    private void loadCodePropByPage(List<String> codes,String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", name);
        params.put("tgt", codes);
        params.put("booleanTag", false);
        params.put("INTENT_KEYflag", page);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP, params);
    }

    /**
     * The i-th bean takes the strategy and time of the i-th entry in the oldest unanswered request's
     * list. beans must therefore follow that order and be no longer than it, or get throws
     * IndexOutOfBoundsException. Posts RadarEventFinishEvent(0) when done.
     */
    public void setContractBeans(LinkedList<ContractBean> beans,String code){
        Logger.i(TAG,"beans size >>"+beans.size());
        List<TbRadarBean> requested = pendingRadarBeans.poll();
        // When no queued request remains, the reply falls back to the list last passed to
        // loadDataByCode.
        if (requested == null){
            requested = radarBeans;
        }
        for (int i = 0; i<beans.size(); i++){
            beans.get(i).setTacticDesc(requested.get(i).getTacticDesc());
            beans.get(i).setTimeString(requested.get(i).getCreateDateTimet());
        }
        contractMap.put(code,beans);
        allMemberBeans.addAll(beans);
        // Each id is checked against every kept contract, and only the first contract with a given
        // id is kept. For example, if id 7 comes back under strategy A and then under B, "全部"
        // shows it once with A's strategy and time, while each tab's filter still finds its own
        // copy.
        for (ContractBean bean : beans){
            boolean repeated = false;
            for (ContractBean added : noRepeatBeans){
                if (added.getId() == bean.getId()){
                    repeated = true;
                    break;
                }
            }
            if (!repeated){
                noRepeatBeans.add(bean);
            }
        }
        EventBus.getDefault().post(new RadarEventFinishEvent(0));
    }
    public void setPageContractBeans(LinkedList<ContractBean> beans,String code,boolean loadFinish){
        Logger.i(TAG,"分页加载code>"+code+"<size>"+beans.size()+"<finish>"+loadFinish);
    }

    /**
     * Replaces eventBodies with the stored rows and returns true if any stored code lacks a dot,
     * which is the same test setData uses to reject a batch. A single code without a dot is
     * enough. The old list object is cleared first, so anyone still holding it sees it empty.
     */
    public boolean needClearData(){
        eventBodies.clear();
        eventBodies = DaoManager.getInstance().getRadarEventList();
        if (eventBodies.size() == 0){
            return false;
        }else {
            boolean hasLast = false;
            for (int i = 0; i<eventBodies.size(); i++){
                if (!eventBodies.get(i).getGoodsCode().contains(".")){
                    hasLast = true;
                    break;
                }
            }
            if (hasLast){
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * Removes every member with this id from allMemberBeans, but only the first match from
     * noRepeatBeans. Only the matched event rows are deleted; RadarEventFinishEvent(200) follows
     * either way.
     */
    public void removeRadarBody(ContractBean memberBean){
        List<TbRadarEventBody> listMove = new ArrayList<>();
        // Rows are matched on codeID alone, so all rows for that stock are removed, whichever
        // strategy they came from.
        for (TbRadarEventBody eventBody : eventBodies){
            if (eventBody.getCodeID() == memberBean.getId()){
                listMove.add(eventBody);
            }
        }
        Iterator<ContractBean> iterator = allMemberBeans.iterator();
        while (iterator.hasNext()){
            ContractBean bean = iterator.next();
            if (bean.getId() == memberBean.getId()){
                iterator.remove();
            }
        }
        Iterator<ContractBean> noRepeatIterator = noRepeatBeans.iterator();
        while (noRepeatIterator.hasNext()){
            ContractBean bean = noRepeatIterator.next();
            if (bean.getId() == memberBean.getId()){
                noRepeatIterator.remove();
                break;
            }
        }
        if (listMove.size() > 0){
            eventBodies.removeAll(listMove);
            DaoManager.getInstance().removeRadarEventData(listMove);
        }else {
            EventBus.getDefault().post(new RadarEventFinishEvent(200));
        }
    }

    /**
     * Every tab passed in counts, whether or not it is selected. Rows whose strategy equals any
     * tab name are deleted, and the state is then rebuilt from the stored rows, which sends a new
     * contract request.
     */
    public void removeRadarBodyByGroup(List<RadarTableBean> beans){
        ArrayList<TbRadarEventBody> bodies = new ArrayList<>();
        for (RadarTableBean bean : beans){
            for (TbRadarEventBody body : eventBodies){
                if (bean.getName().equals(body.getTacticDesc())){
                    bodies.add(body);
                }
            }
        }
        DaoManager.getInstance().deleteRadarHistoryData(bodies);
        tableBeans.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        formulaSet.clear();
        loadHistoryRadarEventData();
    }

    /**
     * beans must actually be an ArrayList, because it is cast to one. Any other List throws
     * ClassCastException.
     */
    public void removeRadarBodies(List<TbRadarEventBody> beans){
        DaoManager.getInstance().deleteRadarHistoryData((ArrayList)beans);
        tableBeans.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        formulaSet.clear();
        loadHistoryRadarEventData();
    }
}
