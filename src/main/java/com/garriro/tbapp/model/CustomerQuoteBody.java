/*
 * Two-level grouping of quote members: a top-level group name holding second-level groups, each
 * with its own name and list of MemberBean entries. Lists are stored as given and stay null until
 * set.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.model.bean.MemberBean;

import java.util.List;

public class CustomerQuoteBody {

    private String GroupName;
    private List<GroupMemberBean> groupMember;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public List<GroupMemberBean> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<GroupMemberBean> groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class GroupMemberBean {

        private String secondGroupName;
        private List<MemberBean> member;

        public String getSecondGroupName() {
            return secondGroupName;
        }

        public void setSecondGroupName(String secondGroupName) {
            this.secondGroupName = secondGroupName;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

    }

}
