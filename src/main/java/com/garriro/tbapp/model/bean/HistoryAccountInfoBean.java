package com.garriro.tbapp.model.bean;

/**
 * An account of the history record sources. The app reads none of its values: it receives the
 * object from the PC and sends it back unchanged in HistoryQueryBean.accounts. The fields follow
 * the account object of the history records (HistoryOrderBean.TradeAccountBean).
 */
public class HistoryAccountInfoBean {
    private HistoryOrderBean.TradeAccountBean.UserIdBean userId;
    private String tradeId;
    private int hashCode;
    private int marketType;

}
