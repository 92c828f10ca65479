/*
 * Mutable holder pairing a ranking type name with the list of broker ids in it.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Top brokers of one ranking type, as broker ids.
 */
public class TopBrokerBean {
    private String type;
    private List<Integer> members;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getMembers() {
        return members;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through getMembers.
     */
    public void setMembers(List<Integer> members) {
        this.members = members;
    }
}
