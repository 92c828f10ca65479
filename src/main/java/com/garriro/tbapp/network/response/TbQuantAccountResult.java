/*
 * Carries a list of TbQuantAccountBean entries with an error message and a topic, all public
 * fields. It has both a full constructor and a no-arg one, and two differently named setters write
 * the same list field.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantAccountBean;

import java.util.List;

public class TbQuantAccountResult {
    public List<TbQuantAccountBean> accountList;
    public String ErrorMsg;
    public String Topic;

    public List<TbQuantAccountBean> getAccountList() {
        return accountList;
    }

    /**
     * Writes accountList, exactly as setAccountList does, so either call has the same effect.
     */
    public void setDealList(List<TbQuantAccountBean> dealList) {
        this.accountList = dealList;
    }


    public TbQuantAccountResult(String errorMsg, String topic, List<TbQuantAccountBean> dealList) {
        this.accountList = dealList;
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
    }

    /**
     * Leaves all three fields null, for code that fills them afterwards through setters or the
     * public fields.
     */
    public TbQuantAccountResult() {
    }
}
