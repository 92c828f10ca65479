/*
 * Holds one tradable contract's definition plus its latest tick, carries it between Android
 * components as a Parcelable, and derives display values from raw codes. Fields are filled through
 * setters, or read back from a Parcel in exactly the order writeToParcel writes them. The Parcel
 * constructor and readFromParcel both repeat that order. getExchangeName, getCategoryModeType,
 * getTimeIntType, isFuture and isCanTrade recompute their answers on every call from exchange,
 * bigCategory, tradePeriod, expiredTime and templateCode, with nothing cached. clone builds a
 * fresh instance that carries only the identity, display and tick fields.
 */
package com.garriro.tbapp.model.pb;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garriro.tbapp.model.bean.TickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable, but clone below is written by hand and does not call super.clone.
 */
public class ContractBean implements Parcelable, Cloneable {
    //标志
    private long fieldFlags;
    //合约模板代码
    private String templateCode;
    //合约id
    private long id;
    //合约名称
    private String codeName;
    //拼音
    private String spell;
    //交易所代码
    private String tradeCode;
    //开始交易时间
    private long openTime;
    //最后交易时间
    private long expiredTime;
    //行权价格
    private double strikePrice;
    //合约类型(期权用)
    private int optionType;
    //合约品种代码
    private String categoryCode;
    //保证金率
    private double marginRate;
    //交易所
    private int exchange;
    //交易时间
    private List<TradeTimeBean> tradePeriod;
    //交易日
    private long tradingDayDiv;

    //价格位数
    private double priceScale;

    private int decDigits;
    //最小变动单位
    private int minMove;
    //合约乘数
    private double bigPointValue;
    //标准保证金
    private int contractUnit;
    //保证金模式
    private int marginMode;
    //交易方式
    private int tradeType;
    //欧美式期权
    private int optionEuUs;
    //基本份数
    private int baseShares;
    //单位
    private int unitType;
    //递增份数
    private int incrementalShares;
    //一手多少股
    private int handShares;
    //交易货币
    private int currencyID;
    //产品种类
    private int bigCategory;
    //时区
    private String timeZone;
    //基本除数
    private int baseDivisor;
    //当前合约对应的Tick对象
    private TickBean tick;
    //排序下标
    private int sortOrder;
    //是否选中？
    private boolean selected;
    //板块代码
    private String plateCode;
    //板块名称
    private String plateName;
    //时间
    private long timeString;
    //单据名称
    private String tacticDesc;
    private boolean canTrade;
    /**
     * Returns the stored code unchanged; unlike getPlateName, there is no placeholder for an empty
     * value.
     */
    public String getPlateCode() {
        return plateCode;
    }

    @Override
    public String toString() {
        // Lists the fields, including those writeToParcel skips; tradePeriod and tick print
        // through their own toString.
        return "ContractBean{" +
                "fieldFlags=" + fieldFlags +
                ", templateCode='" + templateCode + '\'' +
                ", id=" + id +
                ", codeName='" + codeName + '\'' +
                ", spell='" + spell + '\'' +
                ", tradeCode='" + tradeCode + '\'' +
                ", openTime=" + openTime +
                ", expiredTime=" + expiredTime +
                ", strikePrice=" + strikePrice +
                ", optionType=" + optionType +
                ", categoryCode='" + categoryCode + '\'' +
                ", marginRate=" + marginRate +
                ", exchange=" + exchange +
                ", tradePeriod=" + tradePeriod +
                ", tradingDayDiv=" + tradingDayDiv +
                ", priceScale=" + priceScale +
                ", decDigits=" + decDigits +
                ", minMove=" + minMove +
                ", bigPointValue=" + bigPointValue +
                ", contractUnit=" + contractUnit +
                ", marginMode=" + marginMode +
                ", tradeType=" + tradeType +
                ", optionEuUs=" + optionEuUs +
                ", baseShares=" + baseShares +
                ", unitType=" + unitType +
                ", incrementalShares=" + incrementalShares +
                ", handShares=" + handShares +
                ", currencyID=" + currencyID +
                ", bigCategory=" + bigCategory +
                ", timeZone='" + timeZone + '\'' +
                ", baseDivisor=" + baseDivisor +
                ", tick=" + tick +
                ", sortOrder=" + sortOrder +
                ", selected=" + selected +
                ", plateCode='" + plateCode + '\'' +
                ", plateName='" + plateName + '\'' +
                ", timeString=" + timeString +
                ", tacticDesc='" + tacticDesc + '\'' +
                '}';
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    /**
     * 板块.成分名称。
     */
    public String getPlateName() {
        // A null or empty name is shown as a dash placeholder.
        if (TextUtils.isEmpty(plateName)) {
            return "-";
        } else {
            // When several names are joined by semicolons, only the text before the first one is
            // returned, e.g. "A;B;C" gives "A".
            if (plateName.contains(";")) {
                return plateName.substring(0, plateName.indexOf(";"));
            } else {
                return plateName;
            }
        }
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    /**
     * 单据时间字段。
     */
    public long getTimeString() {
        return timeString;
    }

    public void setTimeString(long timeString) {
        this.timeString = timeString;
    }

    /**
     * 单据名称。
     */
    public String getTacticDesc() {
        return tacticDesc;
    }

    public void setTacticDesc(String tacticDesc) {
        this.tacticDesc = tacticDesc;
    }

    /**
     * 合约是否被选中。
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is copied by clone but is not written to a Parcel, so it resets to false after a
     * Parcel round trip.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the live tick reference; a clone shares this same object.
     */
    public TickBean getTick() {
        return tick;
    }

    public void setTick(TickBean tick) {
        this.tick = tick;
    }

    /**
     * 合约在排序中的序号。
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * sortOrder survives clone but not parcelling, where it comes back as 0.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getFieldFlags() {
        return fieldFlags;
    }

    public void setFieldFlags(long fieldFlags) {
        this.fieldFlags = fieldFlags;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public double getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(double marginRate) {
        this.marginRate = marginRate;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    /**
     * Returns the backing list itself, so a caller's changes to it also change what getTimeIntType
     * sees.
     */
    public List<TradeTimeBean> getTradePeriod() {
        return tradePeriod;
    }

    public void setTradePeriod(List<TradeTimeBean> tradePeriod) {
        this.tradePeriod = tradePeriod;
    }

    public long getTradingDayDiv() {
        return tradingDayDiv;
    }

    public void setTradingDayDiv(long tradingDayDiv) {
        this.tradingDayDiv = tradingDayDiv;
    }

    public double getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getDecDigits() {
        if (Double.isNaN(decDigits) || Double.isInfinite(decDigits)) {
            return 1;
        } else {
            return decDigits;
        }
    }

    public void setDecDigits(int decDigits) {
        this.decDigits = decDigits;
    }

    public int getMinMove() {
        return minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public double getBigPointValue() {
        return bigPointValue;
    }

    public void setBigPointValue(double bigPointValue) {
        this.bigPointValue = bigPointValue;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getMarginMode() {
        return marginMode;
    }

    public void setMarginMode(int marginMode) {
        this.marginMode = marginMode;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getOptionEuUs() {
        return optionEuUs;
    }

    public void setOptionEuUs(int optionEuUs) {
        this.optionEuUs = optionEuUs;
    }

    public int getBaseShares() {
        return baseShares;
    }

    public void setBaseShares(int baseShares) {
        this.baseShares = baseShares;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public int getIncrementalShares() {
        return incrementalShares;
    }

    public void setIncrementalShares(int incrementalShares) {
        this.incrementalShares = incrementalShares;
    }

    public int getHandShares() {
        return handShares;
    }

    public void setHandShares(int handShares) {
        this.handShares = handShares;
    }

    public int getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(int currencyID) {
        this.currencyID = currencyID;
    }

    public int getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(int bigCategory) {
        this.bigCategory = bigCategory;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getBaseDivisor() {
        return baseDivisor;
    }

    public void setBaseDivisor(int baseDivisor) {
        this.baseDivisor = baseDivisor;
    }

    /**
     * Starts from the decimal text of exchange, so any code with no case below comes back as its
     * number, e.g. 20 gives "20". Codes 0 to 8 and 35 to 39 are replaced by short exchange names.
     */
    public String getExchangeName() {
        String exchangeName = "" + exchange;
        switch (exchange) {
            case 0:
                exchangeName = "SHFE";
                break;
            case 1:
                exchangeName = "DCE";
                break;
            case 2:
                exchangeName = "CZCE";
                break;
            case 3:
                exchangeName = "CFFEX";
                break;
            case 4:
                exchangeName = "INE";
                break;
            case 5:
                exchangeName = "SSE";
                break;
            case 6:
                exchangeName = "SZSE";
                break;
            case 7:
                exchangeName = "BOCE";
                break;
            case 8:
                exchangeName = "SGE";
                break;
            case 35:
                exchangeName = "TBFT";
                break;
            case 36:
                exchangeName = "TBST";
                break;
            case 37:
                exchangeName = "OTCF";
                break;
            case 38:
                exchangeName = "BSE";
                break;
            case 39:
                exchangeName = "GFEX";
                break;
        }
        return exchangeName;
    }

    /**
     * 是否是期货。
     */
    public boolean isFuture() {
        // 5:SSE 6:SZSE 38:BSE
        return exchange != 5 &&
                exchange != 6 &&
                exchange != 38;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor and readFromParcel read the same
     * fields in the same order. Adding, removing or reordering a field must be done in all three
     * places, or every later value is read from the wrong position. sortOrder, selected,
     * plateCode, plateName, timeString, tacticDesc and canTrade are not written and come back at
     * their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.fieldFlags);
        dest.writeString(this.templateCode);
        dest.writeLong(this.id);
        dest.writeString(this.codeName);
        dest.writeString(this.spell);
        dest.writeString(this.tradeCode);
        dest.writeLong(this.openTime);
        dest.writeLong(this.expiredTime);
        dest.writeDouble(this.strikePrice);
        dest.writeInt(this.optionType);
        dest.writeString(this.categoryCode);
        dest.writeDouble(this.marginRate);
        dest.writeInt(this.exchange);
        // writeList stores each element together with its class, which is why both readers pass
        // TradeTimeBean's class loader.
        dest.writeList(this.tradePeriod);
        dest.writeLong(this.tradingDayDiv);
        dest.writeDouble(this.priceScale);
        dest.writeInt(this.decDigits);
        dest.writeInt(this.minMove);
        dest.writeDouble(this.bigPointValue);
        dest.writeInt(this.contractUnit);
        dest.writeInt(this.marginMode);
        dest.writeInt(this.tradeType);
        dest.writeInt(this.optionEuUs);
        dest.writeInt(this.baseShares);
        dest.writeInt(this.unitType);
        dest.writeInt(this.incrementalShares);
        dest.writeInt(this.handShares);
        dest.writeInt(this.currencyID);
        dest.writeInt(this.bigCategory);
        dest.writeString(this.timeZone);
        dest.writeInt(this.baseDivisor);
        // The tick may be null; writeParcelable records that, and readParcelable then returns
        // null.
        dest.writeParcelable(this.tick, flags);
    }

    /**
     * Overwrites this instance in place from a Parcel positioned at data produced by
     * writeToParcel, reading in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.fieldFlags = source.readLong();
        this.templateCode = source.readString();
        this.id = source.readLong();
        this.codeName = source.readString();
        this.spell = source.readString();
        this.tradeCode = source.readString();
        this.openTime = source.readLong();
        this.expiredTime = source.readLong();
        this.strikePrice = source.readDouble();
        this.optionType = source.readInt();
        this.categoryCode = source.readString();
        this.marginRate = source.readDouble();
        this.exchange = source.readInt();
        // A fresh list replaces the old one, because readList appends; reusing the existing list
        // would keep stale periods in front of the new ones.
        this.tradePeriod = new ArrayList<TradeTimeBean>();
        source.readList(this.tradePeriod, TradeTimeBean.class.getClassLoader());
        this.tradingDayDiv = source.readLong();
        this.priceScale = source.readDouble();
        this.decDigits = source.readInt();
        this.minMove = source.readInt();
        this.bigPointValue = source.readDouble();
        this.contractUnit = source.readInt();
        this.marginMode = source.readInt();
        this.tradeType = source.readInt();
        this.optionEuUs = source.readInt();
        this.baseShares = source.readInt();
        this.unitType = source.readInt();
        this.incrementalShares = source.readInt();
        this.handShares = source.readInt();
        this.currencyID = source.readInt();
        this.bigCategory = source.readInt();
        this.timeZone = source.readString();
        this.baseDivisor = source.readInt();
        this.tick = source.readParcelable(TickBean.class.getClassLoader());
    }

    /**
     * Builds a placeholder keyed only by id; every other field stays at its default, with
     * tradePeriod still null.
     */
    public ContractBean(long hasCode) {
        this.id = hasCode;
    }

    /**
     * Builds a placeholder keyed only by tradeCode, with all other fields at their defaults.
     */
    public ContractBean(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public ContractBean() {
    }

    /**
     * Called by CREATOR; it reads the fields in writeToParcel's order and always leaves
     * tradePeriod as a non-null list.
     */
    protected ContractBean(Parcel in) {
        this.fieldFlags = in.readLong();
        this.templateCode = in.readString();
        this.id = in.readLong();
        this.codeName = in.readString();
        this.spell = in.readString();
        this.tradeCode = in.readString();
        this.openTime = in.readLong();
        this.expiredTime = in.readLong();
        this.strikePrice = in.readDouble();
        this.optionType = in.readInt();
        this.categoryCode = in.readString();
        this.marginRate = in.readDouble();
        this.exchange = in.readInt();
        this.tradePeriod = new ArrayList<TradeTimeBean>();
        in.readList(this.tradePeriod, TradeTimeBean.class.getClassLoader());
        this.tradingDayDiv = in.readLong();
        this.priceScale = in.readDouble();
        this.decDigits = in.readInt();
        this.minMove = in.readInt();
        this.bigPointValue = in.readDouble();
        this.contractUnit = in.readInt();
        this.marginMode = in.readInt();
        this.tradeType = in.readInt();
        this.optionEuUs = in.readInt();
        this.baseShares = in.readInt();
        this.unitType = in.readInt();
        this.incrementalShares = in.readInt();
        this.handShares = in.readInt();
        this.currencyID = in.readInt();
        this.bigCategory = in.readInt();
        this.timeZone = in.readString();
        this.baseDivisor = in.readInt();
        this.tick = in.readParcelable(TickBean.class.getClassLoader());
    }

    /**
     * Classifies the trading session from the first period's start and end, compared as hhmm-style
     * integers. For example, a first period of 2100 to 100 gives 4, and a first start of 930 with
     * a second period ending at 1500 gives 0. An empty list gives 0, and so does any first start
     * time not matched below.
     */
    public int getTimeIntType() {
        if (tradePeriod.isEmpty()) {
            return 0;
        } else {
            int timeIntType = 0;//交易时间类型 0:白天 1 盘间 2 集合式 3  单夜盘 4  双夜盘 5 三夜盘
            // A 2100 start marks a night session; its end then selects 3 for 2300, 4 for 100, or 5
            // for any other end.
            if (tradePeriod.get(0).getStartT() == 2100) {
                if (tradePeriod.get(0).getEntT() == 2300) {
                    timeIntType = 3;
                } else if (tradePeriod.get(0).getEntT() == 100) {
                    timeIntType = 4;
                } else {
                    timeIntType = 5;
                }
            } else if (tradePeriod.get(0).getStartT() == 900) {
                // A 900 start gives 1 whatever the end times are.
                timeIntType = 1;
            } else if (tradePeriod.get(0).getStartT() == 930) {
                // With a 930 start, the second period's end separates 0 (ending at 1500) from 2
                // (any other end).
                if (tradePeriod.get(1).getEntT() == 1500) {
                    timeIntType = 0;
                } else {
                    timeIntType = 2;
                }
            }
            return timeIntType;
        }
    }

    /**
     * 从交易代码里截取交易代码拼音
     */
    public String getInvestorName() {
        // Returns the part of tradeCode before its first dot, e.g. "ab.X" gives "ab"; a null or
        // empty tradeCode gives an empty string.
        String name = "";
        if (TextUtils.isEmpty(tradeCode)) {
            name = "";
        } else {
            name = tradeCode.substring(0, tradeCode.indexOf("."));
        }
        return name;
    }

    public boolean isInlandFuture() {
        return bigCategory == 1;
    }

    public boolean isForeignFuture() {
        return bigCategory == 7;
    }

    /**
     * True for bigCategory 1 or 7; unlike isFuture, which tests the exchange code, this tests the
     * product category.
     */
    public boolean Future() {
        return isInlandFuture() || isForeignFuture();
    }

    /**
     * Maps bigCategory 0 to 8 to a category name; any other value falls back to "Futures", the
     * same name used for 1.
     */
    public String getCategoryModeType() {
        String value;
        switch (bigCategory) {
            case 0:
                value = "Stocks";
                break;
            case 1:
                value = "Futures";
                break;
            case 2:
                value = "Forexs";
                break;
            case 3:
                value = "Bonds";
                break;
            case 4:
                value = "Funds";
                break;
            case 5:
                value = "Options";
                break;
            case 6:
                value = "SpotTrans";
                break;
            case 7:
                value = "ForeignFutures";
                break;
            case 8:
                value = "ForeignStocks";
                break;
            default:
                value = "Futures";
                break;
        }
        return value;
    }



    /**
     * 未到期或有模板代码的合约可交易。
     */
    public boolean isCanTrade() {
        // Either condition is enough on its own: a contract whose expiredTime is at or above the
        // fixed cutoff still counts as tradable when templateCode is non-empty.
        if (expiredTime < 35627817600000L || !TextUtils.isEmpty(templateCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new bean field by field, so everything not set here is left at its default in the
     * copy, including tradePeriod, templateCode, exchange, bigCategory, expiredTime and the plate
     * fields. The tick reference is shared rather than copied, so changes made through one bean's
     * tick are seen by the other.
     */
    @Override
    public ContractBean clone() throws CloneNotSupportedException {
        ContractBean bean = new ContractBean();
        bean.setTick(this.tick);
        bean.setSelected(this.selected);
        bean.setId(this.id);
        bean.setCodeName(this.codeName);
        bean.setTradeCode(this.tradeCode);
        bean.setDecDigits(this.decDigits);
        bean.setBigPointValue(this.bigPointValue);
        bean.setSortOrder(this.sortOrder);
        return bean;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor;
     * newArray supplies typed arrays for parcelled arrays of beans.
     */
    public static final Parcelable.Creator<ContractBean> CREATOR = new Parcelable.Creator<ContractBean>() {
        @Override
        public ContractBean createFromParcel(Parcel source) {
            return new ContractBean(source);
        }

        @Override
        public ContractBean[] newArray(int size) {
            return new ContractBean[size];
        }
    };
}
