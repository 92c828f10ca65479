/*
 * Mutable holder used for either a broker row, keyed by id and name, or a contract row, keyed by
 * code and codeName; the unused pair stays at its default (0 or null) unless set.
 */
package com.garriro.tbapp.model.bean;

/**
 * Profit and loss of a broker (id, name) or of a contract (code, codeName).
 */
public class ProfitLossBean {
    private int id;
    private String name;
    private String code;
    private String codeName;
    private double profitLoss;
    private double historyProfitLoss;
    /**
     * Stored, not derived: nothing here adds profitLoss and historyProfitLoss, so values of 120.0
     * and -20.0 only give a total of 100.0 if the caller writes 100.0 here too.
     */
    private double totalProfitLoss;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public double getHistoryProfitLoss() {
        return historyProfitLoss;
    }

    public void setHistoryProfitLoss(double historyProfitLoss) {
        this.historyProfitLoss = historyProfitLoss;
    }

    public double getTotalProfitLoss() {
        return totalProfitLoss;
    }

    public void setTotalProfitLoss(double totalProfitLoss) {
        this.totalProfitLoss = totalProfitLoss;
    }
}
