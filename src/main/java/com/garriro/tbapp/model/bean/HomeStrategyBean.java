/*
 * Carries one strategy's summary values as plain mutable fields with a getter and setter for each.
 * The fields mix types: rates and prices appear as int, double or String, so any code that
 * compares or formats them has to handle each type separately. Fields that are never set keep Java
 * defaults, which are null for the strings and zero for the numbers.
 */
package com.garriro.tbapp.model.bean;

public class HomeStrategyBean {

    private String ID;
    private String Name;
    private int Type;
    /**
     * SuccessfulRate is a whole number, so any fractional part is lost before it reaches this
     * field.
     */
    private int SuccessfulRate;
    /**
     * AnnualRateOfReturn is kept as text, unlike ProfitLossRate, so it has to be parsed before any
     * arithmetic.
     */
    private String AnnualRateOfReturn;
    private String TrendChart;
    private double ProfitLossRate;
    /**
     * BasicPrice is an int, so a fractional value cannot be stored here.
     */
    private int BasicPrice;
    /**
     * Retracement is a double and reads as 0.0 until it is set.
     */
    private double Retracement;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getSuccessfulRate() {
        return SuccessfulRate;
    }

    public void setSuccessfulRate(int SuccessfulRate) {
        this.SuccessfulRate = SuccessfulRate;
    }

    public String getAnnualRateOfReturn() {
        return AnnualRateOfReturn;
    }

    public void setAnnualRateOfReturn(String AnnualRateOfReturn) {
        this.AnnualRateOfReturn = AnnualRateOfReturn;
    }

    public String getTrendChart() {
        return TrendChart;
    }

    public void setTrendChart(String TrendChart) {
        this.TrendChart = TrendChart;
    }

    public double getProfitLossRate() {
        return ProfitLossRate;
    }

    public void setProfitLossRate(double ProfitLossRate) {
        this.ProfitLossRate = ProfitLossRate;
    }

    public int getBasicPrice() {
        return BasicPrice;
    }

    public void setBasicPrice(int BasicPrice) {
        this.BasicPrice = BasicPrice;
    }

    public double getRetracement() {
        return Retracement;
    }

    public void setRetracement(double Retracement) {
        this.Retracement = Retracement;
    }
}
