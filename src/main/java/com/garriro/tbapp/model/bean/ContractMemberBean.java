/*
 * Holds one private name field with no accessors or constructor.
 */
package com.garriro.tbapp.model.bean;

public class ContractMemberBean {
    private String name;
}
