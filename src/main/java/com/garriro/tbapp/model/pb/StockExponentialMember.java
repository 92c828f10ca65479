package com.garriro.tbapp.model.pb;

import java.util.List;

/**
 * Pairs an index code name with the member codes listed under it.
 */
public class StockExponentialMember {

    private String codeName;
    private List<String> memberBeans;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<String> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<String> memberBeans) {
        this.memberBeans = memberBeans;
    }
}
