/*
 * Holds one row of position monitoring data for a contract under a user. It carries identifiers,
 * position differences, four match flags, net/long/short counts from several sources, two leverage
 * values, a sync rule and an account status. Every field goes through plain accessors with no
 * checks, and isMatchAll combines the four match flags. The bean crosses Android component
 * boundaries as a Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * therefore change together, and the selection flag is not part of the parcel.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorBean implements Parcelable {

    /**
     * Local UI state only: writeToParcel skips it, so a bean rebuilt from a parcel always starts
     * unselected (false).
     */
    private boolean isSelected; //选择状态
    private String userCode;    //用户名
    private int index;//合约序号
    private String codeExch;    //合约代码
    /**
     * A plain stored long with no link to Object.hashCode(); getHashCode does not override it, and
     * the class overrides neither equals nor hashCode, so two beans compare by identity.
     */
    private long hashCode;  //合约hash
    private String codeType;//合约类型
    private int theoryPosDif;//理论持仓差异
    private int longPosDif; //多仓持仓差异
    private int shortPosDif;//空仓持仓差异
    /**
     * The four isMatch flags default to false, so a freshly constructed bean reports isMatchAll()
     * as false until all four have been set to true.
     */
    private boolean isMatchTheory;  //持仓是否与理论符合
    private boolean isMatchLongShort;//多空持仓是否符合
    private boolean isMatchNetPos;  //净仓持仓是否符合
    private boolean isMatchPosDif;  //持仓差异是否符合
    private int systemNetPos;  //系统计算净仓
    private int systemLongPos; //系统计算多仓
    private int systemShortPos;//系统计算空仓
    private int strategyActiveNetPos;//策略使用净仓
    private int strategyActiveLongPos;//策略使用多仓
    private int strategyActiveShortPos;//策略使用空仓
    /**
     * The three strategyUnsend counts are parceled right after the three strategyActive counts and
     * read back in the same slot.
     */
    private int strategyUnsendNetPos;
    private int strategyUnsendLongPos;
    private int strategyUnsendShortPos;
    private int accountNetPos;//账户净仓
    private int accountLongPos;//账户多仓
    private int accountShortPos;//账户空仓
    private int manualNetPos;  //人为调整净仓
    private int manualLongPos; //人为调整多仓
    private int manualShortPos; //人为调整空仓
    private int algoLongPos; //用于算法交易的多仓
    private int algoShortPos;   //用于算法交易的空仓
    /**
     * Declared here but written and read last in the parcel, after accountStatus, with
     * accountNetLever before netLever.
     */
    private double netLever;    //品种总杠杆
    private double accountNetLever; //账户实际总杠杆
    /**
     * An int code paired with the free text in syncRuleDetail; nothing here checks that the two
     * agree.
     */
    private int syncRule;   //同步现象
    private String syncRuleDetail;  //同步现象描述
    private int accountStatus;  //账户状态

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getAccountNetLever() {
        return accountNetLever;
    }

    public void setAccountNetLever(double accountNetLever) {
        this.accountNetLever = accountNetLever;
    }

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public int getTheoryPosDif() {
        return theoryPosDif;
    }

    public void setTheoryPosDif(int theoryPosDif) {
        this.theoryPosDif = theoryPosDif;
    }

    public int getLongPosDif() {
        return longPosDif;
    }

    public void setLongPosDif(int longPosDif) {
        this.longPosDif = longPosDif;
    }

    public int getShortPosDif() {
        return shortPosDif;
    }

    public void setShortPosDif(int shortPosDif) {
        this.shortPosDif = shortPosDif;
    }

    /**
     * The accessor names keep the whole field name (isIsMatchTheory, setIsMatchTheory), unlike
     * isSelected/setSelected, so callers must use these exact spellings.
     */
    public boolean isIsMatchTheory() {
        return isMatchTheory;
    }

    public void setIsMatchTheory(boolean isMatchTheory) {
        this.isMatchTheory = isMatchTheory;
    }

    public boolean isIsMatchLongShort() {
        return isMatchLongShort;
    }

    public void setIsMatchLongShort(boolean isMatchLongShort) {
        this.isMatchLongShort = isMatchLongShort;
    }

    public boolean isIsMatchNetPos() {
        return isMatchNetPos;
    }

    public void setIsMatchNetPos(boolean isMatchNetPos) {
        this.isMatchNetPos = isMatchNetPos;
    }

    public boolean isIsMatchPosDif() {
        return isMatchPosDif;
    }

    public void setIsMatchPosDif(boolean isMatchPosDif) {
        this.isMatchPosDif = isMatchPosDif;
    }

    public int getSystemNetPos() {
        return systemNetPos;
    }

    public void setSystemNetPos(int systemNetPos) {
        this.systemNetPos = systemNetPos;
    }

    public int getSystemLongPos() {
        return systemLongPos;
    }

    public void setSystemLongPos(int systemLongPos) {
        this.systemLongPos = systemLongPos;
    }

    public int getSystemShortPos() {
        return systemShortPos;
    }

    public void setSystemShortPos(int systemShortPos) {
        this.systemShortPos = systemShortPos;
    }

    public int getStrategyActiveNetPos() {
        return strategyActiveNetPos;
    }

    public void setStrategyActiveNetPos(int strategyActiveNetPos) {
        this.strategyActiveNetPos = strategyActiveNetPos;
    }

    public int getStrategyActiveLongPos() {
        return strategyActiveLongPos;
    }

    public void setStrategyActiveLongPos(int strategyActiveLongPos) {
        this.strategyActiveLongPos = strategyActiveLongPos;
    }

    public int getStrategyActiveShortPos() {
        return strategyActiveShortPos;
    }

    public void setStrategyActiveShortPos(int strategyActiveShortPos) {
        this.strategyActiveShortPos = strategyActiveShortPos;
    }

    public int getStrategyUnsendNetPos() {
        return strategyUnsendNetPos;
    }

    public void setStrategyUnsendNetPos(int strategyUnsendNetPos) {
        this.strategyUnsendNetPos = strategyUnsendNetPos;
    }

    public int getStrategyUnsendLongPos() {
        return strategyUnsendLongPos;
    }

    public void setStrategyUnsendLongPos(int strategyUnsendLongPos) {
        this.strategyUnsendLongPos = strategyUnsendLongPos;
    }

    public int getStrategyUnsendShortPos() {
        return strategyUnsendShortPos;
    }

    public void setStrategyUnsendShortPos(int strategyUnsendShortPos) {
        this.strategyUnsendShortPos = strategyUnsendShortPos;
    }

    public int getAccountNetPos() {
        return accountNetPos;
    }

    public void setAccountNetPos(int accountNetPos) {
        this.accountNetPos = accountNetPos;
    }

    public int getAccountLongPos() {
        return accountLongPos;
    }

    public void setAccountLongPos(int accountLongPos) {
        this.accountLongPos = accountLongPos;
    }

    public int getAccountShortPos() {
        return accountShortPos;
    }

    public void setAccountShortPos(int accountShortPos) {
        this.accountShortPos = accountShortPos;
    }

    public int getManualNetPos() {
        return manualNetPos;
    }

    public void setManualNetPos(int manualNetPos) {
        this.manualNetPos = manualNetPos;
    }

    public int getManualLongPos() {
        return manualLongPos;
    }

    public void setManualLongPos(int manualLongPos) {
        this.manualLongPos = manualLongPos;
    }

    public int getManualShortPos() {
        return manualShortPos;
    }

    public void setManualShortPos(int manualShortPos) {
        this.manualShortPos = manualShortPos;
    }

    public int getAlgoLongPos() {
        return algoLongPos;
    }

    public void setAlgoLongPos(int algoLongPos) {
        this.algoLongPos = algoLongPos;
    }

    public int getAlgoShortPos() {
        return algoShortPos;
    }

    public void setAlgoShortPos(int algoShortPos) {
        this.algoShortPos = algoShortPos;
    }

    public int getSyncRule() {
        return syncRule;
    }

    public void setSyncRule(int syncRule) {
        this.syncRule = syncRule;
    }

    public String getSyncRuleDetail() {
        return syncRuleDetail;
    }

    public void setSyncRuleDetail(String syncRuleDetail) {
        this.syncRuleDetail = syncRuleDetail;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * True only when all four match flags are true; && stops at the first false one, checking
     * long/short, net, difference, then theory. Example: long/short true, net true, posDif false
     * gives false without reading isMatchTheory.
     */
    public boolean isMatchAll() {
        return isMatchLongShort && isMatchNetPos && isMatchPosDif && isMatchTheory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeString(this.codeType);
        dest.writeInt(this.theoryPosDif);
        dest.writeInt(this.longPosDif);
        dest.writeInt(this.shortPosDif);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor turns
        // it back with != 0.
        dest.writeByte(this.isMatchTheory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchLongShort ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchNetPos ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchPosDif ? (byte) 1 : (byte) 0);
        dest.writeInt(this.systemNetPos);
        dest.writeInt(this.systemLongPos);
        dest.writeInt(this.systemShortPos);
        dest.writeInt(this.strategyActiveNetPos);
        dest.writeInt(this.strategyActiveLongPos);
        dest.writeInt(this.strategyActiveShortPos);
        dest.writeInt(this.strategyUnsendNetPos);
        dest.writeInt(this.strategyUnsendLongPos);
        dest.writeInt(this.strategyUnsendShortPos);
        dest.writeInt(this.accountNetPos);
        dest.writeInt(this.accountLongPos);
        dest.writeInt(this.accountShortPos);
        dest.writeInt(this.manualNetPos);
        dest.writeInt(this.manualLongPos);
        dest.writeInt(this.manualShortPos);
        dest.writeInt(this.algoLongPos);
        dest.writeInt(this.algoShortPos);
        dest.writeInt(this.syncRule);
        dest.writeString(this.syncRuleDetail);
        dest.writeInt(this.accountStatus);
        // The doubles go last, accountNetLever then netLever. The constructor reads them last with
        // readDouble.
        dest.writeDouble(this.accountNetLever);
        dest.writeDouble(this.netLever);
    }

    public MonitorBean() {
    }

    /**
     * Reads values strictly in the writeToParcel order. Parcel reads are positional, so adding,
     * dropping or swapping a value on one side only makes every later field read from the wrong
     * position. For example, removing the readLong for hashCode would make codeType and everything
     * after it misread.
     */
    protected MonitorBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.codeType = in.readString();
        this.theoryPosDif = in.readInt();
        this.longPosDif = in.readInt();
        this.shortPosDif = in.readInt();
        // Any nonzero byte becomes true, which matches the 1 written for true.
        this.isMatchTheory = in.readByte() != 0;
        this.isMatchLongShort = in.readByte() != 0;
        this.isMatchNetPos = in.readByte() != 0;
        this.isMatchPosDif = in.readByte() != 0;
        this.systemNetPos = in.readInt();
        this.systemLongPos = in.readInt();
        this.systemShortPos = in.readInt();
        this.strategyActiveNetPos = in.readInt();
        this.strategyActiveLongPos = in.readInt();
        this.strategyActiveShortPos = in.readInt();
        this.strategyUnsendNetPos = in.readInt();
        this.strategyUnsendLongPos = in.readInt();
        this.strategyUnsendShortPos = in.readInt();
        this.accountNetPos = in.readInt();
        this.accountLongPos = in.readInt();
        this.accountShortPos = in.readInt();
        this.manualNetPos = in.readInt();
        this.manualLongPos = in.readInt();
        this.manualShortPos = in.readInt();
        this.algoLongPos = in.readInt();
        this.algoShortPos = in.readInt();
        this.syncRule = in.readInt();
        // syncRuleDetail is the last string in the stream; only ints and doubles follow it.
        this.syncRuleDetail = in.readString();
        this.accountStatus = in.readInt();
        this.accountNetLever = in.readDouble();
        this.netLever = in.readDouble();
    }

    /**
     * Android finds this field by its exact name, and it must be public and static to unparcel a
     * MonitorBean. createFromParcel passes the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<MonitorBean> CREATOR = new Parcelable.Creator<MonitorBean>() {
        @Override
        public MonitorBean createFromParcel(Parcel source) {
            return new MonitorBean(source);
        }

        @Override
        public MonitorBean[] newArray(int size) {
            return new MonitorBean[size];
        }
    };
}
