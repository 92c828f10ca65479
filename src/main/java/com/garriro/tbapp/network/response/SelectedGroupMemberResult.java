/*
 * Wraps a single PlateMember value in a private field with plain accessors; it is null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.PlateMember;

public class SelectedGroupMemberResult {
    private PlateMember members;

    public PlateMember getMembers() {
        return members;
    }

    public void setMembers(PlateMember members) {
        this.members = members;
    }
}
