/*
 * Holds a code name, a list of SearchBean members, an int type and an error message, each with
 * plain accessors. type defaults to 0 and the references default to null.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.SearchBean;

import java.util.List;

public class SearchMemberResult {
    private String codeName;
    private List<SearchBean> memberBeans;
    private int type;
    private String errMsg;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<SearchBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<SearchBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reports only codeName and memberBeans. type and errMsg are left out, so a logged value never
     * shows the error message.
     */
    @Override
    public String toString() {
        return "SearchMemberResult{" +
                "codeName='" + codeName + '\'' +
                ", memberBeans=" + memberBeans +
                '}';
    }
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
