/*
 * Describes one trade fill: which account and contract it belongs to, direction, open/close type,
 * hedge flag, price, volume, exchange time and the identifiers that link it to its order. The
 * three label methods turn the numeric codes side, combOffset and hedge into display text, each
 * with its own fallback for unmatched codes. The bean crosses Android component boundaries as a
 * Parcelable, where writeToParcel and the Parcel constructor must use one shared field order,
 * ending with orderId and then codeName.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantDealBean implements Parcelable{
    private String userCode;	        //对应用户账户代码
    private int index; 			        //交易账户
    private String codeExch;		    //合约交易所代码
    /**
     * A contract hash stored as a long; it is a plain property and has nothing to do with
     * Object.hashCode(), which this class does not override.
     */
    private long hashCode;			        //合约哈希码
    private int side; 				        //交易方向 Buy	1     Sell	2
    private int combOffset;		            //开平类型 Open	1   	 Close	4	CloseToday    5	CloseYesterday  6
    private int hedge; 				    //投机套保标志 Speculation	1	Hedge	2
    private double price; 				//价格
    private int volume; 				//数量
    private long exchTimestamp; 		    //交易所时间戳
    private String fillId; 			    //成交Id
    private String localOrderId; 		    //本地报单编号
    private String source; 			    //源，这个字段表明这笔订单的来源
    /**
     * Exposed only through getMarketType and setMarketType, so the accessor names differ from the
     * field name.
     */
    private int accountType;
    private String codeName;             //合约中文名称
    private String orderId;       //原始委托的编号



    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /**
     * Returns the accountType field; there is no separate market-type field.
     */
    public int getMarketType() {
        return accountType;
    }

    public void setMarketType(int marketType) {
        this.accountType = marketType;
    }

    public TbQuantDealBean(){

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

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffset() {
        return combOffset;
    }

    public void setCombOffset(int combOffset) {
        this.combOffset = combOffset;
    }

    public int getHedge() {
        return hedge;
    }

    public void setHedge(int hedge) {
        this.hedge = hedge;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getExchTimestamp() {
        return exchTimestamp;
    }

    public void setExchTimestamp(long exchTimestamp) {
        this.exchTimestamp = exchTimestamp;
    }

    public String getFillId() {
        return fillId;
    }

    public void setFillId(String fillId) {
        this.fillId = fillId;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Maps combOffset codes 0 to 7 to Chinese open/close labels; any other code keeps the initial
     * "-". For example, 5 gives "平今仓" and 9 gives "-".
     */
    public String getComnoffsetString(){
        String combOffsetStr ="-";
        switch (combOffset){
            case 0:
                combOffsetStr ="未知";
                break;
            case 1:
                combOffsetStr ="开仓";
                break;
            case 2:
                combOffsetStr = "开仓自动";
                break;
            case 3:
                combOffsetStr = "自动平仓";
                break;
            case 4:
                combOffsetStr ="平仓";
                break;
            case 5:
                combOffsetStr ="平今仓";
                break;
            case 6:
                combOffsetStr ="平昨仓";
                break;
            case 7:
                combOffsetStr ="平仓自动";
                break;
            default:
                break;
        }
        return combOffsetStr;
    }

    /**
     * Maps side codes 0 to 8 to Chinese direction labels, covering both the futures-style buy/sell
     * codes 1 and 2 and the codes 3 to 8. An unmatched code returns an empty string, not the "-"
     * used by the open/close mapper; for example, 2 gives "卖" and 12 gives "".
     */
    public String getSideString(){
        String sideStr ="";
        switch (side){
            case 0:
                sideStr ="未知";
                break;
            case 1:
                sideStr ="买";
                break;
            case 2:
                sideStr ="卖";
                break;
            case 3:
                sideStr ="买入";
                break;
            case 4:
                sideStr ="卖出";
                break;
            case 5:
                sideStr = "买券还券";
                break;
            case 6:
                sideStr = "卖券还券";
                break;
            case 7:
                sideStr ="现金还款";
                break;
            case 8:
                sideStr ="现券还券";
                break;
            default:
                break;
        }
        return sideStr;
    }


    /**
     * Only 0 yields "未知"; 1 and every unmatched code such as 3 or -1 yield "投机". As a result,
     * unexpected hedge values display as speculation.
     */
    public String getHedgeStr(){
        switch (hedge){
            case 0:
                return "未知";
            case 1:
                return "投机";
            case 2:
                return "套保";
            default:
                return "投机";
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel layout follows this call order, not the field declaration order: accountType
     * comes after source, then orderId, then codeName. The Parcel constructor must read them in
     * exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffset);
        dest.writeInt(this.hedge);
        dest.writeDouble(this.price);
        dest.writeInt(this.volume);
        dest.writeLong(this.exchTimestamp);
        dest.writeString(this.fillId);
        dest.writeString(this.localOrderId);
        dest.writeString(this.source);
        dest.writeInt(this.accountType);
        dest.writeString(this.orderId);
        dest.writeString(this.codeName);

    }

    /**
     * Reads each value in the same order and with the same types as writeToParcel; swapping the
     * last two reads would put orderId into codeName and codeName into orderId.
     */
    protected TbQuantDealBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.side = in.readInt();
        this.combOffset = in.readInt();
        this.hedge = in.readInt();
        this.price = in.readDouble();
        this.volume = in.readInt();
        this.exchTimestamp = in.readLong();
        this.fillId = in.readString();
        this.localOrderId = in.readString();
        this.source = in.readString();
        this.accountType = in.readInt();
        this.orderId = in.readString();
        this.codeName = in.readString();

    }

    /**
     * Found by the platform through its name, so it must stay public, static and called CREATOR;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<TbQuantDealBean> CREATOR = new Parcelable.Creator<TbQuantDealBean>() {
        @Override
        public TbQuantDealBean createFromParcel(Parcel source) {
            return new TbQuantDealBean(source);
        }

        @Override
        public TbQuantDealBean[] newArray(int size) {
            return new TbQuantDealBean[size];
        }
    };
}
