/*
 * Holds one trading account's capital snapshot as plain fields with getters and setters, and
 * carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order; CREATOR calls
 * that constructor when the platform rebuilds an instance. clone builds an independent copy field
 * by field through the setters. isSelected is copied by clone and printed by toString but never
 * written to the parcel, so an unparceled copy always comes back with it false.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantCapitalBean implements Parcelable ,Cloneable{
    private String userCode;                 //用户代码
    private long index;                  //交易账户
    private double lastAmount;           //最新权益
    private double profitRatio;          //盈亏比例
    private double netLever;               //理论杠杆
    private double preCloseProfit;       //昨盈
    private double totalLever;            //总杠杆
    private double risk;                 //权益分配比例
    /**
     * Stored as float, unlike the surrounding double amounts, so only about seven significant
     * digits survive; the getter widens it to double and the setter accepts only float.
     */
    private float available;                 //可用资金
    private double todayFloatingProfit;   //今日浮盈
    private double amassFloatingProfit;   //累计浮盈
    private double closeProfit;           //平仓盈利
    private double maintainAmount;       //维持保证金
    private double dynamicAmount;       //动态权益
    private double preCloseBalance;       //昨收盘
    private double preBalance;
    private double withdrawQuota;       //可取资金
    private double currMargin;          //当前保证金总额
    private double frozenMargin;        //冻结保证金
    private double deposit;                //本期入金(出入金中计算)
    private double withdraw;               //本期出金(出入金中计算)
    private double commission;              //手续费
    private int longCloseYesterdayVolume;
    private int shortCloseYesterdayVolume;

    /**
     * Not part of the parcel layout, so it is lost (reset to false) when the bean crosses a
     * Parcel, but it is kept by clone.
     */
    private boolean isSelected;

    /**
     * A long, so any fractional rate cannot be held here; it is parceled and cloned but not
     * included in toString.
     */
    private long benchmarkInterest;  //策略基准利率
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public double getLastAmount() {
        return lastAmount;
    }

    public void setLastAmount(double lastAmount) {
        this.lastAmount = lastAmount;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getPreCloseProfit() {
        return preCloseProfit;
    }

    public void setPreCloseProfit(double preCloseProfit) {
        this.preCloseProfit = preCloseProfit;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getRisk() {
        return risk;
    }

    public void setRisk(double risk) {
        this.risk = risk;
    }

    /**
     * Widens the float field to double, which exposes float rounding: a stored 0.1f is returned as
     * 0.10000000149011612.
     */
    public double getAvailable() {
        return available;
    }

    public void setAvailable(float available) {
        this.available = available;
    }

    public double getTodayFloatingProfit() {
        return todayFloatingProfit;
    }

    public void setTodayFloatingProfit(double todayFloatingProfit) {
        this.todayFloatingProfit = todayFloatingProfit;
    }

    public double getAmassFloatingProfit() {
        return amassFloatingProfit;
    }

    public void setAmassFloatingProfit(double amassFloatingProfit) {
        this.amassFloatingProfit = amassFloatingProfit;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public double getMaintainAmount() {
        return maintainAmount;
    }

    public void setMaintainAmount(double maintainAmount) {
        this.maintainAmount = maintainAmount;
    }

    public double getDynamicAmount() {
        return dynamicAmount;
    }

    public void setDynamicAmount(double dynamicAmount) {
        this.dynamicAmount = dynamicAmount;
    }

    public double getPreCloseBalance() {
        return preCloseBalance;
    }

    public void setPreCloseBalance(double preCloseBalance) {
        this.preCloseBalance = preCloseBalance;
    }

    public double getWithdrawQuota() {
        return withdrawQuota;
    }

    public void setWithdrawQuota(double withdrawQuota) {
        this.withdrawQuota = withdrawQuota;
    }

    public double getCurrMargin() {
        return currMargin;
    }

    public void setCurrMargin(double currMargin) {
        this.currMargin = currMargin;
    }

    public double getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public int getLongCloseYesterdayVolume() {
        return longCloseYesterdayVolume;
    }

    public void setLongCloseYesterdayVolume(int longCloseYesterdayVolume) {
        this.longCloseYesterdayVolume = longCloseYesterdayVolume;
    }

    public int getShortCloseYesterdayVolume() {
        return shortCloseYesterdayVolume;
    }

    public void setShortCloseYesterdayVolume(int shortCloseYesterdayVolume) {
        this.shortCloseYesterdayVolume = shortCloseYesterdayVolume;
    }

    public long getBenchmarkInterest() {
        return benchmarkInterest;
    }

    public void setBenchmarkInterest(long benchmarkInterest) {
        this.benchmarkInterest = benchmarkInterest;
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: the Parcel constructor must read the same types in the
     * same sequence, or every later field is read from the wrong offset. Any new field must be
     * added at the same position in both methods. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeLong(this.index);
        dest.writeDouble(this.lastAmount);
        dest.writeDouble(this.profitRatio);
        dest.writeDouble(this.netLever);
        dest.writeDouble(this.preCloseProfit);
        dest.writeDouble(this.totalLever);
        dest.writeDouble(this.risk);
        // Written as a float to match the field type; the reader must use readFloat here, since
        // readDouble would consume the wrong number of bytes and shift every later field.
        dest.writeFloat(this.available);
        dest.writeDouble(this.todayFloatingProfit);
        dest.writeDouble(this.amassFloatingProfit);
        dest.writeDouble(this.closeProfit);
        dest.writeDouble(this.maintainAmount);
        dest.writeDouble(this.dynamicAmount);
        dest.writeDouble(this.preCloseBalance);
        dest.writeDouble(this.preBalance);
        dest.writeDouble(this.withdrawQuota);
        dest.writeDouble(this.currMargin);
        dest.writeDouble(this.frozenMargin);
        dest.writeDouble(this.deposit);
        dest.writeDouble(this.withdraw);
        dest.writeDouble(this.commission);
        dest.writeInt(this.longCloseYesterdayVolume);
        dest.writeInt(this.shortCloseYesterdayVolume);
        // Last value in the layout; the constructor's final read must be readLong to stay aligned.
        dest.writeLong(this.benchmarkInterest);
    }

    /**
     * No-argument constructor leaves every number at 0, userCode null and isSelected false; clone
     * starts from it.
     */
    public TbQuantCapitalBean() {
    }

    /**
     * Mirror of writeToParcel: one read per written value, same order and same types. Protected so
     * that normal construction goes through CREATOR or the public constructor.
     */
    protected TbQuantCapitalBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readLong();
        this.lastAmount = in.readDouble();
        this.profitRatio = in.readDouble();
        this.netLever = in.readDouble();
        this.preCloseProfit = in.readDouble();
        this.totalLever = in.readDouble();
        this.risk = in.readDouble();
        this.available = in.readFloat();
        this.todayFloatingProfit = in.readDouble();
        this.amassFloatingProfit = in.readDouble();
        this.closeProfit = in.readDouble();
        this.maintainAmount = in.readDouble();
        this.dynamicAmount = in.readDouble();
        this.preCloseBalance = in.readDouble();
        this.preBalance = in.readDouble();
        this.withdrawQuota = in.readDouble();
        this.currMargin = in.readDouble();
        this.frozenMargin = in.readDouble();
        this.deposit = in.readDouble();
        this.withdraw = in.readDouble();
        this.commission = in.readDouble();
        this.longCloseYesterdayVolume = in.readInt();
        this.shortCloseYesterdayVolume = in.readInt();
        this.benchmarkInterest = in.readLong();
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild parceled instances, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TbQuantCapitalBean> CREATOR = new Parcelable.Creator<TbQuantCapitalBean>() {
        @Override
        public TbQuantCapitalBean createFromParcel(Parcel source) {
            return new TbQuantCapitalBean(source);
        }

        @Override
        public TbQuantCapitalBean[] newArray(int size) {
            return new TbQuantCapitalBean[size];
        }
    };

    /**
     * Lists every field, including isSelected, except benchmarkInterest; numbers use Java's
     * default double and float formatting.
     */
    @Override
    public String toString() {
        return "TbQuantCapitalBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", lastAmount=" + lastAmount +
                ", profitRatio=" + profitRatio +
                ", netLever=" + netLever +
                ", preCloseProfit=" + preCloseProfit +
                ", totalLever=" + totalLever +
                ", risk=" + risk +
                ", available=" + available +
                ", todayFloatingProfit=" + todayFloatingProfit +
                ", amassFloatingProfit=" + amassFloatingProfit +
                ", closeProfit=" + closeProfit +
                ", maintainAmount=" + maintainAmount +
                ", dynamicAmount=" + dynamicAmount +
                ", preCloseBalance=" + preCloseBalance +
                ", preBalance=" + preBalance +
                ", withdrawQuota=" + withdrawQuota +
                ", currMargin=" + currMargin +
                ", frozenMargin=" + frozenMargin +
                ", deposit=" + deposit +
                ", withdraw=" + withdraw +
                ", commission=" + commission +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Always returns the fixed text "-", whatever the field values are.
     */
    public String getUsePercent(){
        return "-";
    }

    /**
     * Builds a new instance and copies each field through its setter instead of calling
     * super.clone, so the declared CloneNotSupportedException is never thrown from this body. All
     * fields are primitives or a String, which is immutable, so changing the copy never changes
     * the source.
     */
    @Override
    public TbQuantCapitalBean clone() throws CloneNotSupportedException {
        TbQuantCapitalBean bean = new TbQuantCapitalBean();
        bean.setIndex(index);
        bean.setAmassFloatingProfit(amassFloatingProfit);
        bean.setAvailable(available);
        bean.setCloseProfit(closeProfit);
        bean.setCommission(commission);
        bean.setCurrMargin(currMargin);
        bean.setDeposit(deposit);
        bean.setDynamicAmount(dynamicAmount);
        bean.setFrozenMargin(frozenMargin);
        bean.setLastAmount(lastAmount);
        bean.setLongCloseYesterdayVolume(longCloseYesterdayVolume);
        bean.setNetLever(netLever);
        bean.setMaintainAmount(maintainAmount);
        bean.setPreBalance(preBalance);
        bean.setPreCloseBalance(preCloseBalance);
        bean.setPreCloseProfit(preCloseProfit);
        bean.setProfitRatio(profitRatio);
        bean.setRisk(risk);
        // Copying isSelected here is the one place it survives duplication, since the parcel path
        // drops it.
        bean.setSelected(isSelected);
        bean.setShortCloseYesterdayVolume(shortCloseYesterdayVolume);
        bean.setTodayFloatingProfit(todayFloatingProfit);
        bean.setTotalLever(totalLever);
        bean.setUserCode(userCode);
        bean.setWithdraw(withdraw);
        bean.setWithdrawQuota(withdrawQuota);
        bean.setBenchmarkInterest(benchmarkInterest);
        return bean;
    }
}
