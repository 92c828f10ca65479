/*
 * Models one historical order record: order and trade identifiers, instrument, account, volumes,
 * prices, times and several int codes, with nested static beans for the instrument id and the
 * trading account. Accessors only store and return fields; nothing validates input or keeps
 * related fields, such as code and codeID.getCode(), in step. Five helper methods turn status,
 * psType, direct, orderPriceType and aimType into Chinese labels each time they are called,
 * reading the current field value. They handle codes outside their lists differently, so callers
 * must not assume one common fallback.
 */
package com.garriro.tbapp.model.bean;

public class HistoryOrderBean {
    /**
     * A long, unlike the int codes; nothing here assigns it, so it stays 0 until setIndex is
     * called.
     */
    private long index;
    /**
     * Instrument identity as a nested bean, held apart from the plain code string; either may be
     * null, and nothing copies one into the other.
     */
    private CodeIDBean codeID;
    /**
     * The accessors isIsTag and setIsTag make getter-based tools see a property named isTag,
     * matching the field name.
     */
    private boolean isTag;
    private String code;
    private double surplusVolume;
    private int orderVolume;
    private int psType;
    private String clientOrderFlag;
    /**
     * Set independently of tradeAccount.getTradeId(), so the two can disagree.
     */
    private String tradeId;
    private double fillAmount;
    /**
     * Dates and times are kept as raw strings with no parsing or format check, so sorting or
     * comparing them depends on the producer's format.
     */
    private String finishTime;
    /**
     * Capitalised field name: a tool that maps fields by name sees CodeSymbolName, while the
     * getter and setter expose codeSymbolName; the setter needs no this because its parameter
     * differs in case.
     */
    private String CodeSymbolName;
    private String insertTime;
    private int orderPriceType;
    private String orderSource;
    private int aimType;
    private String orderNo;
    private String instructionTypeDesc;
    private String localOrderNo;
    /**
     * Nested account bean that may be null, in which case a chained call such as
     * getTradeAccount().getUserId() throws NullPointerException.
     */
    private TradeAccountBean tradeAccount;
    private double fillPrice;
    /**
     * Typed Object, as is tradeUser, so callers must cast it or call toString; getStatusString
     * derives its label from status, not from this field.
     */
    private Object statusText;
    private int direct;
    private int status;
    private Object tradeUser;
    private int filledVolume;
    private double price;
    private String failReason;
    private String tradeDate;
    private String gridColumn22;

    public String getCodeSymbolName() {
        return CodeSymbolName;
    }

    public void setCodeSymbolName(String codeSymbolName) {
        CodeSymbolName = codeSymbolName;
    }

    public TradeAccountBean getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(TradeAccountBean tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getLocalOrderNo() {
        return localOrderNo;
    }

    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    public String getClientOrderFlag() {
        return clientOrderFlag;
    }

    public void setClientOrderFlag(String clientOrderFlag) {
        this.clientOrderFlag = clientOrderFlag;
    }

    public int getOrderPriceType() {
        return orderPriceType;
    }

    public void setOrderPriceType(int orderPriceType) {
        this.orderPriceType = orderPriceType;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public CodeIDBean getCodeID() {
        return codeID;
    }

    public void setCodeID(CodeIDBean codeID) {
        this.codeID = codeID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getPsType() {
        return psType;
    }

    public void setPsType(int psType) {
        this.psType = psType;
    }

    public int getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(int orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public int getFilledVolume() {
        return filledVolume;
    }

    public void setFilledVolume(int filledVolume) {
        this.filledVolume = filledVolume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFillPrice() {
        return fillPrice;
    }

    public void setFillPrice(double fillPrice) {
        this.fillPrice = fillPrice;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getStatusText() {
        return statusText;
    }

    public void setStatusText(Object statusText) {
        this.statusText = statusText;
    }

    public int getAimType() {
        return aimType;
    }

    public void setAimType(int aimType) {
        this.aimType = aimType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getInstructionTypeDesc() {
        return instructionTypeDesc;
    }

    public void setInstructionTypeDesc(String instructionTypeDesc) {
        this.instructionTypeDesc = instructionTypeDesc;
    }

    public Object getTradeUser() {
        return tradeUser;
    }

    public void setTradeUser(Object tradeUser) {
        this.tradeUser = tradeUser;
    }

    public double getSurplusVolume() {
        return surplusVolume;
    }

    public void setSurplusVolume(double surplusVolume) {
        this.surplusVolume = surplusVolume;
    }

    public boolean isIsTag() {
        return isTag;
    }

    public void setIsTag(boolean isTag) {
        this.isTag = isTag;
    }

    public String getGridColumn22() {
        return gridColumn22;
    }

    public void setGridColumn22(String gridColumn22) {
        this.gridColumn22 = gridColumn22;
    }

    /**
     * Maps status 0 through 7 to a fixed label, e.g. 2 gives 全部成交 (fully filled) and 5 gives 已撤单
     * (cancelled); any other value, such as -1 or 8, leaves the initial "-" in place.
     */
    public String getStatusString() {

        String strBS = "-";
        switch (status) {
            case 0:
                strBS = "未知";
                break;
            case 1:
                strBS = "已报";
                break;
            case 2:
                strBS = "全部成交";
                break;
            case 3:
                strBS = "部分成交";
                break;
            case 4:
                strBS = "部分部撤";
                break;
            case 5:
                strBS = "已撤单";
                break;
            case 6:
                strBS = "发送中";
                break;
            case 7:
                strBS = "已废除";
                break;
        }
        return strBS;
    }

    //开仓标志
    public String getComnoffsetString() {
        // psType 0 through 5 each get a label, e.g. 0 gives 开仓 (open) and 1 gives 平仓 (close); any
        // other value, such as 6 or -1, returns the initial 未知 (unknown), since no case assigns
        // that label explicitly.
        String strComnoffset = "未知";
        switch (psType) {
            case 0:
                strComnoffset = "开仓";
                break;
            case 1:
                strComnoffset = "平仓";
                break;
            case 2:
                strComnoffset = "平今仓";
                break;
            case 3:
                strComnoffset = "平昨仓";
                break;
            case 4:
                strComnoffset = "自动开平";
                break;
            case 5:
                strComnoffset = "开仓自动";
                break;
        }
        return strComnoffset;
    }


    /**
     * direct 0 through 8 map to labels, with 1 and 2 giving 买 (buy) and 卖 (sell); an unlisted
     * value such as 9 returns an empty string, unlike the "-" and 未知 fallbacks of the other
     * helpers, so a blank result means an unmapped code.
     */
    public String getSideString() {
        String strSide = "";
        switch (direct) {
            case 0:
                strSide = "未知";
                break;
            case 1:
                strSide = "买";
                break;
            case 2:
                strSide = "卖";
                break;
            case 3:
                strSide = "融资买入";
                break;
            case 4:
                strSide = "融资卖出";
                break;
            case 5:
                strSide = "买券还券";
                break;
            case 6:
                strSide = "卖券还券";
                break;
            case 7:
                strSide = "现金还款";
                break;
            case 8:
                strSide = "现券还券";
                break;
        }
        return strSide;
    }

    /**
     * Only 0, 1 and 2 are distinguished; every other value, e.g. 3 or -1, returns 限价 (limit), the
     * same label as 1, so the result cannot tell an unmapped code from a limit order.
     */
    public String getPriceTypeStr() {
        String strSide;
        switch (orderPriceType) {
            case 0:
                strSide = "未知";
                return strSide;

            case 1:
                strSide = "限价";
                return strSide;
            case 2:
                strSide = "市价";
                return strSide;
            default:
                return "限价";

        }
    }

    /**
     * Same shape as getPriceTypeStr: 0 gives 未知, 1 gives 投机 (speculation), 2 gives 套保 (hedge), and
     * any other value returns 投机, just like 1.
     */
    public String getHedgeStr() {
        String strSide;
        switch (aimType) {
            case 0:
                strSide = "未知";
                return strSide;
            case 1:
                strSide = "投机";
                return strSide;
            case 2:
                strSide = "套保";
                return strSide;
            default:
                return "投机";
        }
    }

    /**
     * Instrument identifier nested in the order; the long id, the code string and the int exch and
     * category are stored as given.
     */
    public static class CodeIDBean {
        private long id;
        private String code;
        private int exch;
        private int category;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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
    }

    /**
     * Account reference nested in the order, holding a user id bean, a trade id, a market type and
     * a stored hash code value.
     */
    public static class TradeAccountBean {
        private UserIdBean userId;
        private String tradeId;
        private int marketType;
        /**
         * A plain stored int: getHashCode returns whatever was set and is unrelated to
         * Object.hashCode(), which neither this class nor UserIdBean overrides, so equality and
         * hashing stay identity-based.
         */
        private int hashCode;

        public UserIdBean getUserId() {
            return userId;
        }

        public void setUserId(UserIdBean userId) {
            this.userId = userId;
        }

        public String getTradeId() {
            return tradeId;
        }

        /**
         * The parameter is spelled tradeID but is stored into tradeId, so the property name seen
         * by getter and setter tools stays tradeId.
         */
        public void setTradeId(String tradeID) {
            this.tradeId = tradeID;
        }

        public int getHashCode() {
            return hashCode;
        }

        public void setHashCode(int hashCode) {
            this.hashCode = hashCode;
        }

        public int getMarketType() {
            return marketType;
        }

        public void setMarketType(int marketType) {
            this.marketType = marketType;
        }


        /**
         * User id holder with its own stored hash code field; as in the enclosing class,
         * getHashCode only returns the value that was set.
         */
        public static class UserIdBean {
            private String id;
            private int hashCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getHashCode() {
                return hashCode;
            }

            public void setHashCode(int hashCode) {
                this.hashCode = hashCode;
            }

        }
    }
}
