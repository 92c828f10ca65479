/*
 * Holds one trader account of a broker; broker_id and trader are read-only, while name and
 * password can be changed through setters.
 */
package com.garriro.tbapp.model.bean;

/**
 * A trader account of a broker.
 */
public class TraderBean {
    /**
     * The getter keeps the field's snake_case name, getBroker_id.
     */
    private String broker_id;
    private String name;
    private String trader;
    private String password;

    public String getBroker_id() {
        return broker_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrader() {
        return trader;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
