/*
 * Holds one commodity's figures for a signal view: an identifier object, the code, name and
 * category, the contract price change, its Ratio, long and short market values and volumes, daily
 * profit figures, deviation values and a selection flag. getShowDiffRadio turns a missing string
 * into "". clone copies the values through the all-argument constructor, and callers edit the copy
 * through the same setters.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

public class SignalCommodityBean implements Cloneable {
    private CodeIDBean CodeID;
    private String Code;
    private String Name;
    private String Category;
    private double ChangePercent_C; //合约涨跌幅
    private double Ratio;   //品种占比
    private double ShowMarketValueLong;    //持仓市值(多)
    private double ShowMarketValueShort;    //持仓市值(空)
    private int SysVolumeLong;  //策略净数量(多)
    private int SysVolumeShort; //策略净数量(空)
    private double DayActProfit;    //当日浮动盈亏
    private double DayProfit;   //当日盈亏
    private double DayActOpenAmount;    //当日开仓市值
    private String ShowDiffRadio;   //偏离率
    private double ShowDiffSlide;   //偏离滑点
    private double PositionProfit;              //持仓盈亏（不额外计算）
    private double TotalProfit;                 //总盈利（浮动盈亏+持仓盈亏，盈利最大回撤，盈利最大比例都由此参数得到）

    /**
     * The parameter order must line up with the call in clone. Neighbouring double parameters
     * share a type, so a swap still compiles but stores values in the wrong fields.
     */
    public SignalCommodityBean(CodeIDBean codeID, String code, String name, String category, double changePercent_C, double ratio, double showMarketValueLong, double showMarketValueShort, int sysVolumeLong, int sysVolumeShort, double dayActProfit, double dayProfit, double dayActOpenAmount, String showDiffRadio, double showDiffSlide, double positionProfit, double totalProfit, SignalCommodityBean commodityBean, boolean isSelected) {
        CodeID = codeID;
        Code = code;
        Name = name;
        Category = category;
        ChangePercent_C = changePercent_C;
        Ratio = ratio;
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
        this.isSelected = isSelected;
    }

    /**
     * False by default with the no-argument constructor; changed by setSelected and passed into
     * copies by clone.
     */
    private boolean isSelected;     //是否为选中状态

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * All numbers start at 0 and all Strings and CodeID start as null, so getCodeID returns null
     * until setCodeID is called.
     */
    public SignalCommodityBean() {
    }

    /**
     * 获取
     *
     * @return CodeID
     */

    public CodeIDBean getCodeID() {
        return CodeID;
    }

    /**
     * 设置
     *
     * @param CodeID
     */

    public void setCodeID(CodeIDBean CodeID) {
        this.CodeID = CodeID;
    }

    /**
     * 获取
     *
     * @return Code
     */

    public String getCode() {
        return Code;
    }

    /**
     * 设置
     *
     * @param Code
     */

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * 获取
     *
     * @return Name
     */

    public String getName() {
        return Name;
    }

    /**
     * 设置
     *
     * @param Name
     */

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * 获取
     *
     * @return Category
     */

    public String getCategory() {
        // This Category is a String and is separate from the int category inside CodeIDBean; no
        // code here keeps the two in step.
        return Category;
    }

    /**
     * 设置
     *
     * @param Category
     */

    public void setCategory(String Category) {
        this.Category = Category;
    }

    /**
     * 获取
     *
     * @return ChangePercent_C
     */

    public double getChangePercent_C() {
        // Stored exactly as given; no scaling to or from a percentage happens here.
        return ChangePercent_C;
    }

    /**
     * 设置
     *
     * @param ChangePercent_C
     */

    public void setChangePercent_C(double ChangePercent_C) {
        this.ChangePercent_C = ChangePercent_C;
    }

    /**
     * 获取
     *
     * @return Ratio
     */

    public double getRatio() {
        return Ratio;
    }

    /**
     * 设置
     *
     * @param Ratio
     */

    public void setRatio(double Ratio) {
        this.Ratio = Ratio;
    }


    public void setShowMarketValueLong(double showMarketValueLong) {
        ShowMarketValueLong = showMarketValueLong;
    }

    /**
     * 获取
     *
     * @return ShowMarketValueLong
     */

    public double getShowMarketValueLong() {
        return ShowMarketValueLong;
    }

    /**
     * 设置
     *
     * @param showMarketValueShort
     */
    public void setShowMarketValueShort(double showMarketValueShort) {
        ShowMarketValueShort = showMarketValueShort;
    }

    public double getShowMarketValueShort() {
        return ShowMarketValueShort;
    }

    /**
     * 获取
     *
     * @return SysVolumeLong
     */

    public int getSysVolumeLong() {
        return SysVolumeLong;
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
        // Both null and "" come back as "", so display code never gets null from this getter.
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
    public SignalCommodityBean clone() throws CloneNotSupportedException {
        // Runs the full constructor instead of Object.clone. CodeID is passed as the same
        // reference, so the copy and the original share one CodeIDBean, and a change to its id,
        // code, exch or category shows up in both. Primitive fields and isSelected are copied by
        // value.
        return new SignalCommodityBean(CodeID, Code, Name, Category, ChangePercent_C, Ratio, ShowMarketValueLong, ShowMarketValueShort,
                SysVolumeLong, SysVolumeShort, DayActProfit, DayProfit, DayActOpenAmount, ShowDiffRadio, ShowDiffSlide, PositionProfit, TotalProfit, this, isSelected);
    }

    /**
     * Nested identifier holding a long id, a String code and two ints, exch and category; each
     * field has a plain getter and setter, and no checks are done.
     */
    public static class CodeIDBean {

        /**
         * A long, so id values beyond the int range are stored without overflow.
         */
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        private String code;

        private int exch;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getExch() {
            return exch;
        }

        public void setExch(int exch) {
            this.exch = exch;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        private int category;

    }
}
