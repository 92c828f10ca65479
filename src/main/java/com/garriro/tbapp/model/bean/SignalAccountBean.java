/*
 * Holds one account's figures for a signal view: profit and loss totals, exposure ratios, long and
 * short market values and volumes, daily figures and deviation values, plus a selection flag for
 * the UI. getNetRatioStr and getTotalRatioStr turn the two ratios into text with exactly three
 * decimals, and getShowDiffRadio never returns null. clone builds a separate object that holds the
 * same values, so a caller can change the copy's numbers or selection flag without touching the
 * original.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SignalAccountBean implements Cloneable {

    /**
     * Key and Desc carry no logic here; their getters return whatever was set, including null.
     */
    private String Key;
    private String Desc;
    private double ShowWinLose;  //累计盈亏
    private double ShowDynamicAmount;  //动态权益
    private double NetRatio;    //净敞口率
    private double TotalRatio;  //总敞口率
    private double ShowMarketValueLong;    //持仓市值（多）
    private double ShowMarketValueShort;    //持仓市值（空）
    private int SysVolumeLong;  //策略净数量（多）
    private int SysVolumeShort; //策略净数量（空）
    private double DayActProfit;    //当日浮动盈亏
    private double DayProfit;   //当日盈亏
    private double DayActOpenAmount;    //当日开仓市值
    private String ShowDiffRadio;   //偏离率
    private double ShowDiffSlide;   //偏离滑点
    private double PositionProfit;  //持仓盈亏（不额外计算）
    private double TotalProfit;  //总盈利（浮动盈亏+持仓盈亏，盈利最大回撤，盈利最大比例都由此参数得到）

    /**
     * The parameter order is positional and matches the call in clone. Many neighbouring
     * parameters are doubles, so swapping two of them still compiles but puts values in the wrong
     * fields.
     */
    public SignalAccountBean(String key, String desc, double showWinLose, double showDynamicAmount, double netRatio, double totalRatio, double showMarketValueLong, double showMarketValueShort, int sysVolumeLong, int sysVolumeShort, double dayActProfit, double dayProfit, double dayActOpenAmount, String showDiffRadio, double showDiffSlide, double positionProfit, double totalProfit, boolean isSelected) {
        Key = key;
        Desc = desc;
        ShowWinLose = showWinLose;
        ShowDynamicAmount = showDynamicAmount;
        NetRatio = netRatio;
        TotalRatio = totalRatio;
        ShowMarketValueLong = showMarketValueLong;
        ShowMarketValueShort = showMarketValueShort;
        SysVolumeLong = sysVolumeLong;
        SysVolumeShort = sysVolumeShort;
        DayActProfit = dayActProfit;
        DayProfit = dayProfit;
        DayActOpenAmount = dayActOpenAmount;
        ShowDiffRadio = showDiffRadio;
        ShowDiffSlide = showDiffSlide;
        PositionProfit = positionProfit;
        TotalProfit = totalProfit;
        // The selection flag is set here as well, which is how clone carries it over to the copy.
        this.isSelected = isSelected;
    }

    /**
     * Declared after the constructor but still an ordinary instance field; it is false by default
     * with the no-argument constructor.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Every number stays 0, every String null and isSelected false until the setters run.
     */
    public SignalAccountBean() {
    }

    /**
     * 获取
     *
     * @return Key
     */

    public String getKey() {
        return Key;
    }

    /**
     * 设置
     *
     * @param Key
     */

    public void setKey(String Key) {
        this.Key = Key;
    }

    /**
     * 获取
     *
     * @return Desc
     */

    public String getDesc() {
        return Desc;
    }

    /**
     * 设置
     *
     * @param Desc
     */

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    /**
     * 获取
     *
     * @return ShowWinLose
     */

    public double getShowWinLose() {
        return ShowWinLose;
    }

    /**
     * 设置
     *
     * @param ShowWinLose
     */

    public void setShowWinLose(double ShowWinLose) {
        this.ShowWinLose = ShowWinLose;
    }

    /**
     * 获取
     *
     * @return ShowDynamicAmount
     */

    public double getShowDynamicAmount() {
        return ShowDynamicAmount;
    }

    /**
     * 设置
     *
     * @param ShowDynamicAmount
     */

    public void setShowDynamicAmount(double ShowDynamicAmount) {
        this.ShowDynamicAmount = ShowDynamicAmount;
    }

    /**
     * 获取
     *
     * @return NetRatio
     */

    public double getNetRatio() {
        return NetRatio;
    }

    public String getNetRatioStr() {
        String strNet = "";
        try {
            // new BigDecimal(double) takes the exact binary value of the double, so rounding works
            // on that exact value and not on the shortest decimal that prints for it.
            BigDecimal bigDecimal = new BigDecimal(NetRatio);
            // 精确到第3位，四舍五入
            strNet = bigDecimal.setScale(3, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {

        }
        // Example: a NetRatio of 1.23456 gives "1.235" and 0.5 gives "0.500". For NaN or an
        // infinite value the BigDecimal constructor throws NumberFormatException, which is caught,
        // so the method returns "".
        return strNet;
    }

    /**
     * 设置
     *
     * @param NetRatio
     */

    public void setNetRatio(double NetRatio) {
        this.NetRatio = NetRatio;
    }

    /**
     * 获取
     *
     * @return TotalRatio
     */

    public double getTotalRatio() {
        return TotalRatio;
    }

    public String getTotalRatioStr() {
        String strNet = "";
        try {
            // The same conversion as getNetRatioStr, applied to TotalRatio; for example, 0.9996
            // rounds up to "1.000".
            BigDecimal bigDecimal = new BigDecimal(TotalRatio);
            // 精确到第3位，四舍五入
            strNet = bigDecimal.setScale(3, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {

        }
        // Returns "" instead of null when the value cannot be converted, so callers can show the
        // result directly.
        return strNet;
    }

    /**
     * 设置
     *
     * @param TotalRatio
     */

    public void setTotalRatio(double TotalRatio) {
        this.TotalRatio = TotalRatio;
    }

    /**
     * 获取
     *
     * @return ShowMarketValueLong
     */

    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    public void setShowMarketValueLong(double showMarketValueLong) {
        ShowMarketValueLong = showMarketValueLong;
    }



    /**
     * 获取
     *
     * @return SysVolumeLong
     */

    public int getSysVolumeLong() {
        return SysVolumeLong;
    }

    public void setShowMarketValueShort(double showMarketValueShort) {
        ShowMarketValueShort = showMarketValueShort;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    /**
     * 设置
     *
     * @param SysVolumeLong
     */

    public void setSysVolumeLong(int SysVolumeLong) {
        this.SysVolumeLong = SysVolumeLong;
    }

    /**
     * 获取
     *
     * @return SysVolumeShort
     */

    public int getSysVolumeShort() {
        return SysVolumeShort;
    }

    /**
     * 设置
     *
     * @param SysVolumeShort
     */

    public void setSysVolumeShort(int SysVolumeShort) {
        this.SysVolumeShort = SysVolumeShort;
    }

    /**
     * 获取
     *
     * @return DayActProfit
     */

    public double getDayActProfit() {
        return DayActProfit;
    }

    /**
     * 设置
     *
     * @param DayActProfit
     */

    public void setDayActProfit(double DayActProfit) {
        this.DayActProfit = DayActProfit;
    }

    /**
     * 获取
     *
     * @return DayProfit
     */

    public double getDayProfit() {
        return DayProfit;
    }

    /**
     * 设置
     *
     * @param DayProfit
     */

    public void setDayProfit(double DayProfit) {
        this.DayProfit = DayProfit;
    }

    /**
     * 获取
     *
     * @return DayActOpenAmount
     */

    public double getDayActOpenAmount() {
        return DayActOpenAmount;
    }

    /**
     * 设置
     *
     * @param DayActOpenAmount
     */

    public void setDayActOpenAmount(double DayActOpenAmount) {
        this.DayActOpenAmount = DayActOpenAmount;
    }

    /**
     * 获取
     *
     * @return ShowDiffRadio
     */

    public String getShowDiffRadio() {
        // TextUtils.isEmpty is true for both null and "", so this getter always returns a non-null
        // String, even when the field was never set.
        if (TextUtils.isEmpty(ShowDiffRadio)) {
            return "";
        }
        return ShowDiffRadio;
    }

    /**
     * 设置
     *
     * @param ShowDiffRadio
     */

    public void setShowDiffRadio(String ShowDiffRadio) {
        this.ShowDiffRadio = ShowDiffRadio;
    }

    /**
     * 获取
     *
     * @return ShowDiffSlide
     */

    public double getShowDiffSlide() {
        return ShowDiffSlide;
    }

    /**
     * 设置
     *
     * @param ShowDiffSlide
     */

    public void setShowDiffSlide(double ShowDiffSlide) {
        this.ShowDiffSlide = ShowDiffSlide;
    }

    /**
     * 获取
     *
     * @return PositionProfit
     */

    public double getPositionProfit() {
        return PositionProfit;
    }

    /**
     * 设置
     *
     * @param PositionProfit
     */

    public void setPositionProfit(double PositionProfit) {
        this.PositionProfit = PositionProfit;
    }

    /**
     * 获取
     *
     * @return TotalProfit
     */

    public double getTotalProfit() {
        return TotalProfit;
    }

    /**
     * 设置
     *
     * @param TotalProfit
     */

    public void setTotalProfit(double TotalProfit) {
        this.TotalProfit = TotalProfit;
    }

    @Override
    public SignalAccountBean clone() throws CloneNotSupportedException {
        // Builds the copy by calling the full constructor instead of Object.clone, passing every
        // field including isSelected. The Key, Desc and ShowDiffRadio Strings are shared, but
        // Strings are immutable, so sharing them does not tie the two objects together.
        return new SignalAccountBean(Key, Desc, ShowWinLose, ShowDynamicAmount, NetRatio, TotalRatio, ShowMarketValueLong, ShowMarketValueShort,
                SysVolumeLong, SysVolumeShort, DayActProfit, DayProfit, DayActOpenAmount, ShowDiffRadio, ShowDiffSlide, PositionProfit, TotalProfit, isSelected);
    }


}
