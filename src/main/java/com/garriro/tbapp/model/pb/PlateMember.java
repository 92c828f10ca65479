/*
 * Pairs a codeName with a list of member strings; getters return the stored references unchanged,
 * and toString prints both.
 */
package com.garriro.tbapp.model.pb;

import java.util.List;

public class PlateMember {

    private String codeName;
    /**
     * Null until set; the list passed in is kept as the same object, so later edits by the caller
     * show through here.
     */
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

    @Override
    public String toString() {
        return "PlateMember{" +
                "codeName='" + codeName + '\'' +
                ", memberBeans=" + memberBeans +
                '}';
    }
}
