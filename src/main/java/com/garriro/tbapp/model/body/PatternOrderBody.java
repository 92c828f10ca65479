/*
 * Describes an order for a pattern: name and author, a volume, four on/off switches, term and
 * sampling numbers, signal start and open-count settings, a parameter list, and the account and
 * goods ids it applies to. It is a plain mutable bean with only the implicit no-argument
 * constructor, so every field starts at 0, false or null and is filled through setters before
 * CmdMakePatternOrder wraps it with a topic. Getters return the stored list references themselves,
 * so changes made through them alter this body.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.PatterParamsBean;

import java.util.List;

public class PatternOrderBody {

    private String Name;
    private String Author;
    /**
     * An int stored as given, with no range or sign check.
     */
    private int Volume;
    private boolean EnableTradeRule;
    private boolean IgnoreHistory;
    private boolean EnableTrade;
    private boolean EnableDataSource;
    /**
     * The only long among the scalar settings; TermNValue, SampleValue and the signal settings are
     * int.
     */
    private long BaseTerm;
    private int TermNValue;
    private int SampleValue;
    private int SignalBeginBar;
    /**
     * SignalOpenTimes and SignalOpenTimesIsMust are separate fields, and nothing here links them,
     * so setting one leaves the other unchanged.
     */
    private int SignalOpenTimes;
    private boolean SignalOpenTimesIsMust;
    /**
     * Elements are PatterParamsBean; the list stays null until setParamList runs.
     */
    private List<PatterParamsBean> ParamList;
    /**
     * Accounts and GoodsIDs hold boxed Long values, so unlike the primitive fields an element can
     * be null.
     */
    private List<Long> Accounts;
    private List<Long> GoodsIDs;

    /**
     * Lists every field in declaration order and quotes only Name and Author. Lists print through
     * their own toString, so an ArrayList of 1 and 2 in Accounts shows Accounts=[1, 2], and a null
     * string or list shows as null.
     */
    @Override
    public String toString() {
        return "PatternOrderBody{" +
                "Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Volume=" + Volume +
                ", EnableTradeRule=" + EnableTradeRule +
                ", IgnoreHistory=" + IgnoreHistory +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BaseTerm=" + BaseTerm +
                ", TermNValue=" + TermNValue +
                ", SampleValue=" + SampleValue +
                ", SignalBeginBar=" + SignalBeginBar +
                ", SignalOpenTimes=" + SignalOpenTimes +
                ", SignalOpenTimesIsMust=" + SignalOpenTimesIsMust +
                ", ParamList=" + ParamList +
                ", Accounts=" + Accounts +
                ", GoodsIDs=" + GoodsIDs +
                '}';
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int Volume) {
        this.Volume = Volume;
    }

    public boolean isEnableTradeRule() {
        return EnableTradeRule;
    }

    public void setEnableTradeRule(boolean EnableTradeRule) {
        this.EnableTradeRule = EnableTradeRule;
    }

    public boolean isIgnoreHistory() {
        return IgnoreHistory;
    }

    public void setIgnoreHistory(boolean IgnoreHistory) {
        this.IgnoreHistory = IgnoreHistory;
    }

    public boolean isEnableTrade() {
        return EnableTrade;
    }

    public void setEnableTrade(boolean EnableTrade) {
        this.EnableTrade = EnableTrade;
    }

    public boolean isEnableDataSource() {
        return EnableDataSource;
    }

    public void setEnableDataSource(boolean EnableDataSource) {
        this.EnableDataSource = EnableDataSource;
    }

    public long getBaseTerm() {
        return BaseTerm;
    }

    public void setBaseTerm(long BaseTerm) {
        this.BaseTerm = BaseTerm;
    }

    public int getTermNValue() {
        return TermNValue;
    }

    public void setTermNValue(int TermNValue) {
        this.TermNValue = TermNValue;
    }

    public int getSampleValue() {
        return SampleValue;
    }

    public void setSampleValue(int SampleValue) {
        this.SampleValue = SampleValue;
    }

    public int getSignalBeginBar() {
        return SignalBeginBar;
    }

    public void setSignalBeginBar(int SignalBeginBar) {
        this.SignalBeginBar = SignalBeginBar;
    }

    public int getSignalOpenTimes() {
        return SignalOpenTimes;
    }

    public void setSignalOpenTimes(int SignalOpenTimes) {
        this.SignalOpenTimes = SignalOpenTimes;
    }

    public boolean isSignalOpenTimesIsMust() {
        return SignalOpenTimesIsMust;
    }

    public void setSignalOpenTimesIsMust(boolean SignalOpenTimesIsMust) {
        this.SignalOpenTimesIsMust = SignalOpenTimesIsMust;
    }

    public List<PatterParamsBean> getParamList() {
        return ParamList;
    }

    /**
     * Stores the caller's list reference rather than a copy; the same holds for setAccounts and
     * setGoodsIDs.
     */
    public void setParamList(List<PatterParamsBean> ParamList) {
        this.ParamList = ParamList;
    }

    public List<Long> getAccounts() {
        return Accounts;
    }

    public void setAccounts(List<Long> Accounts) {
        this.Accounts = Accounts;
    }

    public List<Long> getGoodsIDs() {
        return GoodsIDs;
    }

    public void setGoodsIDs(List<Long> GoodsIDs) {
        this.GoodsIDs = GoodsIDs;
    }
}
