/*
 * Holds one fill row from a history query. Three helpers turn its numeric codes into Chinese
 * display labels: getComnoffsetString for psType, getSideString for direct and getHedgeStr for
 * aimType.
 */
package com.garriro.tbapp.model.bean;

/**
 * One trade (fill) row of a history record query. direct, psType and aimType are the codes that
 * HistoryOrderBean also uses, with the same labels. tradeTime is "yyyy-MM-ddTHH:mm:ss".
 */
public class HistoryTradeBean {
    private String tradeId;
    private String code;
    private String CodeSymbolName;
    private int direct;
    private int psType;
    private int aimType;
    private double tradePrice;
    private int tradeVolume;
    private String tradeTime;
    private String tradeNo;
    private String orderSysID;
    private String orderSource;

    public String getTradeId() {
        return tradeId;
    }

    public String getCode() {
        return code;
    }

    public String getCodeSymbolName() {
        return CodeSymbolName;
    }

    public int getDirect() {
        return direct;
    }

    public int getPsType() {
        return psType;
    }

    public int getAimType() {
        return aimType;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public int getTradeVolume() {
        return tradeVolume;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderSysID() {
        return orderSysID;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getComnoffsetString() {
        // Starts as "未知" (unknown), so any psType outside 0 to 5 keeps that label. The cases are 0
        // open, 1 close, 2 close today, 3 close yesterday, 4 automatic open/close and 5 open
        // automatic.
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

    public String getSideString() {
        // Starts empty, so a direct value outside 0 to 8 yields an empty string rather than the
        // unknown label that 0 gives. The cases are 1 buy, 2 sell, 3 and 4 margin buy and sell,
        // and 5 to 8 kinds of securities or cash repayment.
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

    public String getHedgeStr() {
        // Only 0 and 2 have their own labels, unknown and hedge. Every other value, such as 1 or
        // 3, is shown as speculation.
        switch (aimType) {
            case 0:
                return "未知";
            case 2:
                return "套保";
            default:
                return "投机";
        }
    }
}
