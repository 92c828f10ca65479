/*
 * Keeps one shared, lazily created instance that holds the broker connection settings, login data,
 * saved CTP accounts and the latest answers of each trading query: position details, positions,
 * orders, trades, transfer records and combined positions. Streamed rows arrive through the add
 * methods, where a row flagged as last arms a flag so that the next row starts a fresh list.
 * Positions are instead gathered per request id and swapped in whole when the query is taken.
 * Setting the broker id empties the cached answers. Accounts are loaded from DaoManager on first
 * read, and each save or delete is announced on EventBus.
 */
package com.garriro.tbapp.ctp;

import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.OrderField;
import com.garriro.tbapp.ctp.field.PositionDetailField;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.ctp.field.TradeField;
import com.garriro.tbapp.ctp.field.TransferSerialField;
import com.garriro.tbapp.ctp.result.CombinePositionResult;
import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.event.CTPAccountChangedEvent;
import com.garriro.tbapp.model.bean.BrokerBean;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.msgctrl.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CTPBrokerManager {
    public static final String currencyID = "CNY";
    /**
     * Request id counter, starting at 0; getRequestId hands out the current value and then
     * increments it.
     */
    private int nRequestId = 0;
    private List<PositionDetailField> positionDetailField = new ArrayList<>();
    private List<PositionField> positionFields = new ArrayList<>();
    // the rows of each position query still being answered, by its request id
    private Map<Integer, List<PositionField>> positionQueries = new HashMap<>();
    private List<OrderField> orderFields = new ArrayList<>();
    private List<TradeField> tradeFields = new ArrayList<>();
    private List<TransferSerialField>  transferSerialFields=new ArrayList<>();//保证金出入金流水
    /**
     * Replaced wholesale by setCombinePositionFields rather than filled row by row.
     */
    private List<PositionField> combinePositionFields = new ArrayList<>();//组合持仓

    private List<CTPAccountBean> accountBeans = new ArrayList<>();

    private String brokerId;

    private String tradeFront;
    //产品id
    private String appId;
    //产品授权码
    private String authCode;

    private String userProductInfo;
    private List<BrokerBean> brokerBeans;
    private ChannelBean channelBean;
    private String channelName;
    private String password;
    private boolean connectedSuccess;

    /**
     * Holds the isLast flag of the previous addPositionDetailField call; when true, the next call
     * empties the list first, so a new answer replaces the old one. orderClear, tradeClear and
     * transferRecordClear play the same role for their lists.
     */
    private boolean positionDetailClear;

    private boolean orderClear;

    private boolean tradeClear;
    //转出转入流水记录清空标志位
    private boolean transferRecordClear;
    public List<TransferSerialField> getTransferSerialFields() {
        return transferSerialFields;
    }

    public void setTransferSerialFields(List<TransferSerialField> transferSerialFields) {
        this.transferSerialFields = transferSerialFields;
    }



    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
        // channelBean is dereferenced here, so channelName is kept in step with the bean's own
        // name and a null bean throws.
        setChannelName(channelBean.getChannel_name());
    }

    public boolean isConnectedSuccess() {
        return connectedSuccess;
    }

    public void setConnectedSuccess(boolean connectedSuccess) {
        this.connectedSuccess = connectedSuccess;
    }

    public List<TradeField> getTradeFields() {
        return tradeFields;
    }

    public List<PositionDetailField> getpositionDetailField() {
        return positionDetailField;
    }

    public List<OrderField> getOrderFields() {
        return orderFields;
    }

    public List<PositionField> getPositionFields() {
        return positionFields;
    }

    public void setOrderFields(List<OrderField> orderFields) {
        this.orderFields = orderFields;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
        // A broker change empties every cached result list through clearInfo; positionQueries and
        // the clear flags are not touched there.
        clearInfo();
    }

    public String getTradeFront() {
        return tradeFront;
    }

    public void setTradeFront(String tradeFront) {
        this.tradeFront = tradeFront;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserProductInfo() {
        return userProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        this.userProductInfo = userProductInfo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Synchronized so that concurrent callers each get a distinct value; the first call returns 0,
     * the next 1, and so on.
     */
    public synchronized int getRequestId() {
        return nRequestId++;
    }

    public List<BrokerBean> getBrokerBeans() {
        return brokerBeans;
    }

    public void setBrokerBeans(List<BrokerBean> brokerBeans) {
        this.brokerBeans = brokerBeans;
    }

    public static CTPBrokerManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * The holder class is initialized by the JVM on the first getInstance call, which creates the
     * single instance lazily and exactly once.
     */
    private static final class FutureMultiManagerHolder {
        public static CTPBrokerManager manager = new CTPBrokerManager();
    }

    /**
     * Empties the six lists in place, so a list obtained earlier from a getter becomes empty as
     * well, unless a setter has since replaced the field.
     */
    public void clearInfo() {
        positionDetailField.clear();
        positionFields.clear();
        orderFields.clear();
        tradeFields.clear();
        combinePositionFields.clear();
        transferSerialFields.clear();
    }

    /**
     * Example: rows A (isLast false) and B (isLast true) give [A, B] and arm the flag; the next
     * row C then clears the list and leaves [C].
     */
    public void addPositionDetailField(PositionDetailField PositionDetailField, boolean isLast) {
        if (positionDetailClear) {
            positionDetailField.clear();
        }
        positionDetailField.add(PositionDetailField);
        positionDetailClear = isLast;
    }

    /**
     * Rows are grouped by the id of the query that produced them, so answers of overlapping
     * queries, say ids 3 and 4, stay apart until each one is taken.
     */
    public void addPositionField(int requestId, PositionField PositionField) {
        if (!positionQueries.containsKey(requestId)) {
            positionQueries.put(requestId, new ArrayList<>());
        }
        positionQueries.get(requestId).add(PositionField);
    }

    /**
     * The whole answer of the finished query (empty when it had no rows), which becomes the
     * position list.
     */
    public List<PositionField> takePositionFields(int requestId) {
        // Removing the entry keeps finished queries out of the map; an unknown id yields a fresh
        // empty list. A list fetched earlier through getPositionFields is not updated, because the
        // field itself is replaced.
        List<PositionField> rows = positionQueries.remove(requestId);
        positionFields = rows == null ? new ArrayList<>() : rows;
        return positionFields;
    }

    public void addOrderField(OrderField orderField, boolean isLast) {
        if (orderClear) {
            orderFields.clear();
        }
        orderFields.add(orderField);
        orderClear = isLast;
    }

    public void addTradeField(TradeField tradeField, boolean isLast) {
        if (tradeClear) {
            tradeFields.clear();
        }
        tradeFields.add(tradeField);
        tradeClear = isLast;
    }

    public void addTransferField(TransferSerialField transferSerialField,boolean isLast){
        if(transferRecordClear){
            transferSerialFields.clear();
        }
        transferSerialFields.add(transferSerialField);
        transferRecordClear=isLast;
    }

    public List<PositionField> getCombinePositionFields() {
        return combinePositionFields;
    }

    /**
     * The same list object is stored and also posted on RxBus inside a CombinePositionResult, so
     * subscribers and this manager share it.
     */
    public void setCombinePositionFields(List<PositionField> combinePositionFields) {
        this.combinePositionFields = combinePositionFields;
        CombinePositionResult combinePositionResult =new CombinePositionResult();
        combinePositionResult.setCombinePositionFields(combinePositionFields);
        RxBus.getInstance().post(combinePositionResult);
    }
    /**
     * Adds an account only when no cached account has the same name; channel and password are not
     * compared, so a repeated name with a new password is not updated. The match is checked
     * against the in-memory list alone, and when that list is empty the account is saved without
     * any check. Each save persists through DaoManager, caches the bean and posts
     * CTPAccountChangedEvent(true).
     */
    public void saveCTPAccount(String channel,String accountName, String password) {
        if (accountBeans.size() > 0) {
            boolean needAdd=true;
            for (CTPAccountBean bean : accountBeans) {
                if(bean.getAccountName().equals(accountName)){
                    needAdd=false;
                }
            }
            if(needAdd){
                CTPAccountBean ctpAccountBean = new CTPAccountBean();
                ctpAccountBean.setChannelInfo(channel);
                ctpAccountBean.setAccountName(accountName);
                ctpAccountBean.setPassword(password);
                DaoManager.getInstance().saveCTPAccount(ctpAccountBean);
                accountBeans.add(ctpAccountBean);
                EventBus.getDefault().post(new CTPAccountChangedEvent(true));
            }
        } else {
            CTPAccountBean ctpAccountBean = new CTPAccountBean();
            ctpAccountBean.setChannelInfo(channel);
            ctpAccountBean.setAccountName(accountName);
            ctpAccountBean.setPassword(password);
            DaoManager.getInstance().saveCTPAccount(ctpAccountBean);
            accountBeans.add(ctpAccountBean);
            EventBus.getDefault().post(new CTPAccountChangedEvent(true));
        }
    }

    public List<CTPAccountBean> getCTPAccountList() {
        // The store is read when the cache is empty; if the store holds no accounts either, it is
        // read again on every call. The live cached list is returned.
        if (accountBeans.size() == 0) {
            accountBeans.addAll(DaoManager.getInstance().getCTPAccountList());
        }
        return accountBeans;
    }

    public LoginField getLoginField() {
        return loginField;
    }

    public void setLoginField(LoginField loginField) {
        this.loginField = loginField;
    }

    private LoginField loginField;

    /**
     * Removes every cached entry whose name matches, then deletes from the store and posts
     * CTPAccountChangedEvent(false), whether or not a cached entry was found.
     */
    public void deleteCTPAccount(CTPAccountBean ctpAccountBean) {
        if(accountBeans.size()>0){
            // iterator.remove is used so that entries can be dropped while looping without a
            // ConcurrentModificationException.
            Iterator<CTPAccountBean> iterator=accountBeans.iterator();
            while (iterator.hasNext()){
                if(iterator.next().getAccountName().equals(ctpAccountBean.getAccountName())){
                    iterator.remove();
                }
            }
        }
        DaoManager.getInstance().deleteCTPAccount(ctpAccountBean);
        EventBus.getDefault().post(new CTPAccountChangedEvent(false));
    }
}
