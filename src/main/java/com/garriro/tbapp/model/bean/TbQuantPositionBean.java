/*
 * Holds one position row for a traded contract: identifiers, leverage and market values, long and
 * short volumes and average prices, profit figures and ratios, margin data, and two in-memory view
 * flags. Values arrive only through setters or a Parcel, and nothing is computed from other fields
 * except the empty-position check and the category-to-number mapping. writeToParcel and the
 * protected Parcel constructor form one contract: they must write and read the same fields in the
 * same order with the same types. The selection and expand flags are never written, so a copy
 * rebuilt from a Parcel always starts with both false.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable and unvalidated: each setter stores its argument as given. Any consistency between
 * related fields, such as a total against its long and short parts, depends on whoever fills the
 * bean. The class does not override equals or hashCode, so two beans with equal fields are still
 * different keys in a HashMap or HashSet.
 */
public class TbQuantPositionBean implements Parcelable {
    private String userCode;
    private int index;
    private String codeExch;
    /**
     * This long is plain data with its own accessor pair. It is unrelated to Object.hashCode(),
     * which keeps its identity-based behaviour here.
     */
    private long hashCode;
    private double netLever;
    private double totalLever;
    private double longLever;
    private double shortLever;
    private double netMarketValue;
    private double totalMarketValue;
    private int totalPosition;
    private double todayPorfit;
    private double floatPorfit;
    private double avgPrice;
    private int longPosition;
    private int longAvailableQuantity;
    private int shortPosition;
    private int shortAvailableQuantity;
    private String aimType;
    private String codeType;
    private String codeName;
    private String code;
    private String exchangeName;
    private double todayProfitRatio;  // 当日盈亏比例
    private double todayProfitCateRatio; // 当前品种日盈亏占比
    private double todayProfitAccRatio;  //当前账户日盈亏占比
    private double amassProfitCateRatio;//当前品种累计盈亏占比
    private double amassProfitAccRatio; //当前账户累计盈亏占比
    private double historyCapitalFinalCost;// 继承仓总账面成本
    private double currentPrice; // 当前最新价
    private double preSettlementPrice; // 昨持仓结算价
    private double preClosePrice; // 昨收价
    private int currentVolume; // 继承仓总持仓量
    private int yesterdayVolume; // 昨仓

    private int longYesterdayVolume; //多头昨仓
    private int longCloseYesterdayVolume;//多头平昨仓
    private int shortCloseYesterdayVolume;//空头平昨仓
    private int shortYesterdayVolume; //空头昨仓

    private double margin;//保证金
    private double longAvgPrice;//多头均价
    private double longMarketValue;//多头市值(总)
    private double longFloatPorfit;//多头开仓浮盈
    private int longTodayVolume; // 多头今仓

    private double shortAvgPrice;//空头均价
    private double shortMarketValue;//空头市值(总)
    private double shortFloatPorfit;//空头开仓浮盈
    private int shortTodayVolume; // 空头今仓

    /**
     * Unlike the other rates this is a float, and the Parcel code uses writeFloat and readFloat
     * for it. Changing its type means changing both Parcel methods at once, or every field read
     * after it shifts.
     */
    private float marginRate; // 保证金率
    private int accountStatus; //账户当前状态
    /**
     * Exposed only through getMarketType and setMarketType; there is no getter or setter under its
     * own name.
     */
    private int accountType; //品种类型

    /**
     * Held only in memory: writeToParcel skips it and the Parcel constructor never sets it.
     */
    private boolean isSelected; // 是否选中

    @Override
    public String toString() {
        // Lists every field, including isSelected and isOpen, which the Parcel round trip drops.
        // Comparing a bean's toString before and after parceling therefore shows those two as the
        // only expected differences.
        return "TbQuantPositionBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", codeExch='" + codeExch + '\'' +
                ", hashCode=" + hashCode +
                ", netLever=" + netLever +
                ", totalLever=" + totalLever +
                ", longLever=" + longLever +
                ", shortLever=" + shortLever +
                ", netMarketValue=" + netMarketValue +
                ", totalMarketValue=" + totalMarketValue +
                ", totalPosition=" + totalPosition +
                ", todayPorfit=" + todayPorfit +
                ", floatPorfit=" + floatPorfit +
                ", avgPrice=" + avgPrice +
                ", longPosition=" + longPosition +
                ", longAvailableQuantity=" + longAvailableQuantity +
                ", shortPosition=" + shortPosition +
                ", shortAvailableQuantity=" + shortAvailableQuantity +
                ", aimType='" + aimType + '\'' +
                ", codeType='" + codeType + '\'' +
                ", codeName='" + codeName + '\'' +
                ", code='" + code + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", todayProfitRatio=" + todayProfitRatio +
                ", todayProfitCateRatio=" + todayProfitCateRatio +
                ", todayProfitAccRatio=" + todayProfitAccRatio +
                ", amassProfitCateRatio=" + amassProfitCateRatio +
                ", amassProfitAccRatio=" + amassProfitAccRatio +
                ", historyCapitalFinalCost=" + historyCapitalFinalCost +
                ", currentPrice=" + currentPrice +
                ", preSettlementPrice=" + preSettlementPrice +
                ", preClosePrice=" + preClosePrice +
                ", currentVolume=" + currentVolume +
                ", yesterdayVolume=" + yesterdayVolume +
                ", longYesterdayVolume=" + longYesterdayVolume +
                ", shortYesterdayVolume=" + shortYesterdayVolume +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", margin=" + margin +
                ", longAvgPrice=" + longAvgPrice +
                ", longMarketValue=" + longMarketValue +
                ", longFloatPorfit=" + longFloatPorfit +
                ", longTodayVolume=" + longTodayVolume +
                ", shortAvgPrice=" + shortAvgPrice +
                ", shortMarketValue=" + shortMarketValue +
                ", shortFloatPorfit=" + shortFloatPorfit +
                ", shortTodayVolume=" + shortTodayVolume +
                ", marginRate=" + marginRate +
                ", accountStatus=" + accountStatus +
                ", accountType=" + accountType +
                ", isSelected=" + isSelected +
                ", isOpen=" + isOpen +
                '}';
    }

    // 是否空仓 多头可用, 空头可用, 多头持仓量三项都为 0, 判定为空仓
    public boolean isNoPosition(){
        // Example: long available 0, short available 0 and long position 0 gives true. Short
        // available 2 with the rest 0 gives false. The result depends only on the three fields
        // named in the return.
        return longAvailableQuantity == 0 && shortAvailableQuantity == 0 && longPosition == 0;
    }

    /**
     * Read by callers that track which row is chosen; the value never leaves this instance.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setting it has no effect on any other field or on serialization.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads accountType under a different name, so getMarketType and setMarketType are the only
     * way to reach that field.
     */
    public int getMarketType() {
        return accountType;
    }

    /**
     * Writes straight into accountType, the field that writeToParcel sends as the last int.
     */
    public void setMarketType(int marketType) {
        this.accountType = marketType;
    }

    /**
     * Reads the field declared below these accessors. Because the Parcel constructor leaves it
     * unset, a bean rebuilt from a Parcel reports false here.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Declared after its accessors, which is legal in Java. Like isSelected, it is printed by
     * toString but never parceled.
     */
    private boolean isOpen; // 是否展开

    public float getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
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

    /**
     * Returns the stored long unchanged. It is not called by, and does not replace,
     * Object.hashCode().
     */
    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getLongLever() {
        return longLever;
    }

    public void setLongLever(double longLever) {
        this.longLever = longLever;
    }

    public double getShortLever() {
        return shortLever;
    }

    public void setShortLever(double shortLever) {
        this.shortLever = shortLever;
    }

    public double getNetMarketValue() {
        return netMarketValue;
    }

    public void setNetMarketValue(double netMarketValue) {
        this.netMarketValue = netMarketValue;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public int getTotalPosition() {
        return totalPosition;
    }

    public void setTotalPosition(int totalPosition) {
        this.totalPosition = totalPosition;
    }

    public double getTodayPorfit() {
        return todayPorfit;
    }

    public void setTodayPorfit(double todayPorfit) {
        this.todayPorfit = todayPorfit;
    }

    public double getFloatPorfit() {
        return floatPorfit;
    }

    public void setFloatPorfit(double floatPorfit) {
        this.floatPorfit = floatPorfit;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getLongPosition() {
        return longPosition;
    }

    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    public int getLongAvailableQuantity() {
        return longAvailableQuantity;
    }

    public void setLongAvailableQuantity(int longAvailableQuantity) {
        this.longAvailableQuantity = longAvailableQuantity;
    }

    public int getShortPosition() {
        return shortPosition;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    public int getShortAvailableQuantity() {
        return shortAvailableQuantity;
    }

    public void setShortAvailableQuantity(int shortAvailableQuantity) {
        this.shortAvailableQuantity = shortAvailableQuantity;
    }

    public String getAimType() {
        return aimType;
    }

    public void setAimType(String aimType) {
        this.aimType = aimType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    /**
     * Maps the category label in codeType to a fixed index by exact string match. For example,
     * "能源" returns 7 and "股指" returns 0. A null codeType throws NullPointerException, because a
     * Java switch on a String dereferences it. A bean from the no-arg constructor must therefore
     * get setCodeType before this is called.
     */
    public int getCodeTypeInt() {
        switch (codeType) {
            case "股指":
                return 0;
            case "国债":
                return 1;
            case "贵金属":
                return 2;
            case "有色金属":
                return 3;
            case "黑色金属":
                return 4;
            case "煤炭":
                return 5;
            case "轻工":
                return 6;
            case "能源":
                return 7;
            case "化工":
                return 8;
            case "谷物":
                return 9;
            case "油脂油料":
                return 10;
            case "软商品":
                return 11;
            case "农副":
                return 12;
        }
        // Reached for any non-null string that matches none of the thirteen labels, so every
        // unknown category shares index 13.
        return 13;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public double getTodayProfitRatio() {
        return todayProfitRatio;
    }

    public void setTodayProfitRatio(double todayProfitRatio) {
        this.todayProfitRatio = todayProfitRatio;
    }

    public double getTodayProfitCateRatio() {
        return todayProfitCateRatio;
    }

    public void setTodayProfitCateRatio(double todayProfitCateRatio) {
        this.todayProfitCateRatio = todayProfitCateRatio;
    }

    public double getTodayProfitAccRatio() {
        return todayProfitAccRatio;
    }

    public void setTodayProfitAccRatio(double todayProfitAccRatio) {
        this.todayProfitAccRatio = todayProfitAccRatio;
    }

    public double getAmassProfitCateRatio() {
        return amassProfitCateRatio;
    }

    public void setAmassProfitCateRatio(double amassProfitCateRatio) {
        this.amassProfitCateRatio = amassProfitCateRatio;
    }

    public double getAmassProfitAccRatio() {
        return amassProfitAccRatio;
    }

    public void setAmassProfitAccRatio(double amassProfitAccRatio) {
        this.amassProfitAccRatio = amassProfitAccRatio;
    }

    public double getHistoryCapitalFinalCost() {
        return historyCapitalFinalCost;
    }

    public void setHistoryCapitalFinalCost(double historyCapitalFinalCost) {
        this.historyCapitalFinalCost = historyCapitalFinalCost;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getPreSettlementPrice() {
        return preSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        this.preSettlementPrice = preSettlementPrice;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    public int getYesterdayVolume() {
        return yesterdayVolume;
    }

    public void setYesterdayVolume(int yesterdayVolume) {
        this.yesterdayVolume = yesterdayVolume;
    }

    public int getLongYesterdayVolume() {
        return longYesterdayVolume;
    }

    public void setLongYesterdayVolume(int longYesterdayVolume) {
        this.longYesterdayVolume = longYesterdayVolume;
    }

    public int getShortYesterdayVolume() {
        return shortYesterdayVolume;
    }

    public void setShortYesterdayVolume(int shortYesterdayVolume) {
        this.shortYesterdayVolume = shortYesterdayVolume;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getLongAvgPrice() {
        return longAvgPrice;
    }

    public void setLongAvgPrice(double longAvgPrice) {
        this.longAvgPrice = longAvgPrice;
    }

    public double getLongMarketValue() {
        return longMarketValue;
    }

    public void setLongMarketValue(double longMarketValue) {
        this.longMarketValue = longMarketValue;
    }

    public double getLongFloatPorfit() {
        return longFloatPorfit;
    }

    public void setLongFloatPorfit(double longFloatPorfit) {
        this.longFloatPorfit = longFloatPorfit;
    }

    public int getLongTodayVolume() {
        return longTodayVolume;
    }

    public void setLongTodayVolume(int longTodayVolume) {
        this.longTodayVolume = longTodayVolume;
    }

    public double getShortAvgPrice() {
        return shortAvgPrice;
    }

    public void setShortAvgPrice(double shortAvgPrice) {
        this.shortAvgPrice = shortAvgPrice;
    }

    public double getShortMarketValue() {
        return shortMarketValue;
    }

    public void setShortMarketValue(double shortMarketValue) {
        this.shortMarketValue = shortMarketValue;
    }

    public double getShortFloatPorfit() {
        return shortFloatPorfit;
    }

    public void setShortFloatPorfit(double shortFloatPorfit) {
        this.shortFloatPorfit = shortFloatPorfit;
    }

    public int getShortTodayVolume() {
        return shortTodayVolume;
    }

    public void setShortTodayVolume(int shortTodayVolume) {
        this.shortTodayVolume = shortTodayVolume;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Android requires this public static final field named CREATOR to rebuild the object from a
     * Parcel. Renaming it or making it non-static breaks unparceling at runtime.
     */
    public static final Parcelable.Creator<TbQuantPositionBean> CREATOR = new Parcelable.Creator<TbQuantPositionBean>() {
        @Override
        public TbQuantPositionBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new TbQuantPositionBean(source);
        }

        @Override
        public TbQuantPositionBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; Android fills it when it
            // unparcels arrays of this type.
            return new TbQuantPositionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects, since only
        // strings and primitives are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types of these writes are a contract with the Parcel constructor. Strings
        // use writeString, so a null field round-trips as null. Inserting a field here without the
        // matching read at the same position in the constructor misaligns every value after it.
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeDouble(this.netLever);
        dest.writeDouble(this.totalLever);
        dest.writeDouble(this.longLever);
        dest.writeDouble(this.shortLever);
        dest.writeDouble(this.netMarketValue);
        dest.writeDouble(this.totalMarketValue);
        dest.writeInt(this.totalPosition);
        dest.writeDouble(this.todayPorfit);
        dest.writeDouble(this.floatPorfit);
        dest.writeDouble(this.avgPrice);
        dest.writeInt(this.longPosition);
        dest.writeInt(this.longAvailableQuantity);
        dest.writeInt(this.shortPosition);
        dest.writeInt(this.shortAvailableQuantity);
        dest.writeString(this.aimType);
        dest.writeString(this.codeType);
        dest.writeString(this.codeName);
        dest.writeString(this.code);
        dest.writeString(this.exchangeName);
        dest.writeDouble(this.todayProfitRatio);
        dest.writeDouble(this.todayProfitCateRatio);
        dest.writeDouble(this.todayProfitAccRatio);
        dest.writeDouble(this.amassProfitCateRatio);
        dest.writeDouble(this.amassProfitAccRatio);
        dest.writeDouble(this.historyCapitalFinalCost);
        dest.writeDouble(this.currentPrice);
        dest.writeDouble(this.preSettlementPrice);
        dest.writeDouble(this.preClosePrice);
        dest.writeInt(this.currentVolume);
        dest.writeInt(this.yesterdayVolume);
        dest.writeInt(this.longYesterdayVolume);
        dest.writeInt(this.longCloseYesterdayVolume);
        dest.writeInt(this.shortCloseYesterdayVolume);
        dest.writeInt(this.shortYesterdayVolume);
        dest.writeDouble(this.margin);
        dest.writeDouble(this.longAvgPrice);
        dest.writeDouble(this.longMarketValue);
        dest.writeDouble(this.longFloatPorfit);
        dest.writeInt(this.longTodayVolume);
        dest.writeDouble(this.shortAvgPrice);
        dest.writeDouble(this.shortMarketValue);
        dest.writeDouble(this.shortFloatPorfit);
        dest.writeInt(this.shortTodayVolume);
        // Written as a float to match the field type; readFloat must sit at the same position in
        // the constructor.
        dest.writeFloat(this.marginRate);
        dest.writeInt(this.accountStatus);
        // This is the last field written; isSelected and isOpen are deliberately left out of the
        // stream.
        dest.writeInt(this.accountType);
    }

    /**
     * Leaves strings null, numbers zero and flags false. With all quantities at zero, isNoPosition
     * returns true until setters run.
     */
    public TbQuantPositionBean() {
    }

    protected TbQuantPositionBean(Parcel in) {
        // Reads mirror writeToParcel exactly: same field sequence and same read method per type
        // (readString, readInt, readLong, readDouble, readFloat).
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.netLever = in.readDouble();
        this.totalLever = in.readDouble();
        this.longLever = in.readDouble();
        this.shortLever = in.readDouble();
        this.netMarketValue = in.readDouble();
        this.totalMarketValue = in.readDouble();
        this.totalPosition = in.readInt();
        this.todayPorfit = in.readDouble();
        this.floatPorfit = in.readDouble();
        this.avgPrice = in.readDouble();
        this.longPosition = in.readInt();
        this.longAvailableQuantity = in.readInt();
        this.shortPosition = in.readInt();
        this.shortAvailableQuantity = in.readInt();
        this.aimType = in.readString();
        this.codeType = in.readString();
        this.codeName = in.readString();
        this.code = in.readString();
        this.exchangeName = in.readString();
        this.todayProfitRatio = in.readDouble();
        this.todayProfitCateRatio = in.readDouble();
        this.todayProfitAccRatio = in.readDouble();
        this.amassProfitCateRatio = in.readDouble();
        this.amassProfitAccRatio = in.readDouble();
        this.historyCapitalFinalCost = in.readDouble();
        this.currentPrice = in.readDouble();
        this.preSettlementPrice = in.readDouble();
        this.preClosePrice = in.readDouble();
        this.currentVolume = in.readInt();
        this.yesterdayVolume = in.readInt();
        this.longYesterdayVolume = in.readInt();
        this.longCloseYesterdayVolume = in.readInt();
        this.shortCloseYesterdayVolume = in.readInt();
        this.shortYesterdayVolume = in.readInt();
        this.margin = in.readDouble();
        this.longAvgPrice = in.readDouble();
        this.longMarketValue = in.readDouble();
        this.longFloatPorfit = in.readDouble();
        this.longTodayVolume = in.readInt();
        this.shortAvgPrice = in.readDouble();
        this.shortMarketValue = in.readDouble();
        this.shortFloatPorfit = in.readDouble();
        this.shortTodayVolume = in.readInt();
        // Paired with writeFloat above; reading it as a double would consume the wrong number of
        // bytes and corrupt the two ints after it.
        this.marginRate = in.readFloat();
        this.accountStatus = in.readInt();
        // The final read. The fields not read here, isSelected and isOpen, keep Java's default of
        // false.
        this.accountType = in.readInt();
    }

}
