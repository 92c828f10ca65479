/*
 * Carries one groupCode string set by the constructor. toString prints it in single quotes, e.g.
 * GroupMemberChanged{groupCode='A1'}, and a null code prints as groupCode='null'.
 */
package com.garriro.tbapp.event;

/**
 * 组数据源发生了变动,标记需要更新
 */

public class GroupMemberChanged {
    private String groupCode;

    @Override
    public String toString() {
        return "GroupMemberChanged{" +
                "groupCode='" + groupCode + '\'' +
                '}';
    }

    public GroupMemberChanged(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
