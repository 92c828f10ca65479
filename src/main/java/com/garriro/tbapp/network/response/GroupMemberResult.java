/*
 * Pairs a group code with the list of ContractCodeBean members in that group. Nothing is
 * validated, so either value may be null, and the list is returned by reference, not copied.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.ContractCodeBean;

import java.util.List;

public class GroupMemberResult {
    private String groupCode;
    private List<ContractCodeBean> groupMembers;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<ContractCodeBean> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<ContractCodeBean> groupMembers) {
        this.groupMembers = groupMembers;
    }
}
