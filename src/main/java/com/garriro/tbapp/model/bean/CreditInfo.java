/*
 * Carries a snapshot of margin-credit account figures as a plain data holder: an index value
 * paired with a list of nested CreditInfoBean records, each holding about thirty double amounts
 * for assets, debts, limits and collateral on the long and short sides. No method computes
 * anything, so every getter returns exactly what the matching setter last stored, and all totals
 * and ratios must arrive already derived. Fields can be filled and read in any order, and any
 * field never set keeps its Java default: 0 for numbers and null for the list.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class CreditInfo {

    /**
     * Copied in and out unchanged; it stays 0 until setIndex is called, and nothing here checks it
     * against the size of creditInfo.
     */
    private long index;
    /**
     * Null until setCreditInfo runs, so readers must null-check before iterating. The setter keeps
     * the caller's list reference itself, so later changes the caller makes to that list show
     * through getCreditInfo.
     */
    private List<CreditInfoBean> creditInfo;


    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    /**
     * Returns the stored reference, not a copy, so edits to the returned list change this object's
     * content.
     */
    public List<CreditInfoBean> getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(List<CreditInfoBean> creditInfo) {
        this.creditInfo = creditInfo;
    }

    /**
     * One record of account figures; as a static nested class it has no tie to an enclosing
     * CreditInfo instance and can be created and filled on its own.
     */
    public static class CreditInfoBean {

        /**
         * Every amount below is a double that its setter stores without checks, so negative, NaN
         * or infinite values are kept as given. An unset field reads as 0.0, which callers cannot
         * tell apart from a real zero.
         */
        private double totalAssets; //总资产
        private double netAssets; //净资产
        private double cashAssets; //现金资产
        private double freeBalance; //自由余额
        private double longMarginRate; //多头折扣率
        private double shortMarginRate; //空头折扣率
        /**
         * keepMarginRatio and marginRatio are two separate fields carrying the same inline note;
         * neither setter touches the other, so each must be filled and read on its own.
         */
        private double keepMarginRatio; //维持担保品比例
        private double marginAvl; //担保品可用
        private double marginRatio; //维持担保品比例
        private double longProfit; //多头盈亏
        private double shortProfit; //空头盈亏
        /**
         * Stored independently, not kept equal to longProfit plus shortProfit: setting longProfit
         * to 120.5 and shortProfit to -20.5 leaves totalProfit at its old value, 0.0 if never set,
         * rather than 100.0.
         */
        private double totalProfit; //总盈亏
        /**
         * Likewise not summed from longDebtBalance and shortDebtBalance, and tradeDebtBalance is
         * not derived from any debt plus debtInterest; each value comes only from its own setter.
         */
        private double totalDebtBalance; //总负债
        private double longDebtBalance; //多头负债
        private double shortDebtBalance; // 空头负债
        private double debtInterest; //当前应计利息
        private double tradeDebtBalance; //交易负债（含应计利息）
        /**
         * The three long-side limit values are not linked: a longLimit of 1000 with 300 in
         * longLimitUsed does not make longLimitAvl 700 unless it is set to 700.
         */
        private double longLimitAvl; //多头限额可用
        private double longLimitUsed; //多头限额占用
        private double longLimit; //多头额度
        private double longMarginMarket; //多头担保品市值
        private double longMarginProfit; //多头担保品收益
        private double longMarginUsed; //多头担保品占用
        /**
         * The short-side fields match the long-side ones field for field and, like them, are never
         * cross-checked or derived from each other.
         */
        private double shortLimitAvl; //空头限额可用
        private double shortLimitUsed; //空头限额占用
        private double shortLimit; //空头额度
        private double shortMarginMarket; //空头担保品市值
        private double shortMarginProfit; //空头担保品收益
        private double shortMarginUsed; //空头担保品占用

        public double getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(double totalAssets) {
            this.totalAssets = totalAssets;
        }

        public double getNetAssets() {
            return netAssets;
        }

        public void setNetAssets(double netAssets) {
            this.netAssets = netAssets;
        }

        public double getCashAssets() {
            return cashAssets;
        }

        public void setCashAssets(double cashAssets) {
            this.cashAssets = cashAssets;
        }

        public double getFreeBalance() {
            return freeBalance;
        }

        public void setFreeBalance(double freeBalance) {
            this.freeBalance = freeBalance;
        }

        public double getLongMarginRate() {
            return longMarginRate;
        }

        public void setLongMarginRate(double longMarginRate) {
            this.longMarginRate = longMarginRate;
        }

        public double getShortMarginRate() {
            return shortMarginRate;
        }

        public void setShortMarginRate(double shortMarginRate) {
            this.shortMarginRate = shortMarginRate;
        }

        public double getKeepMarginRatio() {
            return keepMarginRatio;
        }

        public void setKeepMarginRatio(double keepMarginRatio) {
            this.keepMarginRatio = keepMarginRatio;
        }

        public double getMarginAvl() {
            return marginAvl;
        }

        public void setMarginAvl(double marginAvl) {
            this.marginAvl = marginAvl;
        }

        public double getMarginRatio() {
            return marginRatio;
        }

        public void setMarginRatio(double marginRatio) {
            this.marginRatio = marginRatio;
        }

        public double getLongProfit() {
            return longProfit;
        }

        public void setLongProfit(double longProfit) {
            this.longProfit = longProfit;
        }

        public double getShortProfit() {
            return shortProfit;
        }

        public void setShortProfit(double shortProfit) {
            this.shortProfit = shortProfit;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public double getTotalDebtBalance() {
            return totalDebtBalance;
        }

        public void setTotalDebtBalance(double totalDebtBalance) {
            this.totalDebtBalance = totalDebtBalance;
        }

        public double getLongDebtBalance() {
            return longDebtBalance;
        }

        public void setLongDebtBalance(double longDebtBalance) {
            this.longDebtBalance = longDebtBalance;
        }

        public double getShortDebtBalance() {
            return shortDebtBalance;
        }

        public void setShortDebtBalance(double shortDebtBalance) {
            this.shortDebtBalance = shortDebtBalance;
        }

        public double getDebtInterest() {
            return debtInterest;
        }

        public void setDebtInterest(double debtInterest) {
            this.debtInterest = debtInterest;
        }

        public double getTradeDebtBalance() {
            return tradeDebtBalance;
        }

        public void setTradeDebtBalance(double tradeDebtBalance) {
            this.tradeDebtBalance = tradeDebtBalance;
        }

        public double getLongLimitAvl() {
            return longLimitAvl;
        }

        public void setLongLimitAvl(double longLimitAvl) {
            this.longLimitAvl = longLimitAvl;
        }

        public double getLongLimitUsed() {
            return longLimitUsed;
        }

        public void setLongLimitUsed(double longLimitUsed) {
            this.longLimitUsed = longLimitUsed;
        }

        public double getLongLimit() {
            return longLimit;
        }

        public void setLongLimit(double longLimit) {
            this.longLimit = longLimit;
        }

        public double getLongMarginMarket() {
            return longMarginMarket;
        }

        public void setLongMarginMarket(double longMarginMarket) {
            this.longMarginMarket = longMarginMarket;
        }

        public double getLongMarginProfit() {
            return longMarginProfit;
        }

        public void setLongMarginProfit(double longMarginProfit) {
            this.longMarginProfit = longMarginProfit;
        }

        public double getLongMarginUsed() {
            return longMarginUsed;
        }

        public void setLongMarginUsed(double longMarginUsed) {
            this.longMarginUsed = longMarginUsed;
        }

        public double getShortLimitAvl() {
            return shortLimitAvl;
        }

        public void setShortLimitAvl(double shortLimitAvl) {
            this.shortLimitAvl = shortLimitAvl;
        }

        public double getShortLimitUsed() {
            return shortLimitUsed;
        }

        public void setShortLimitUsed(double shortLimitUsed) {
            this.shortLimitUsed = shortLimitUsed;
        }

        public double getShortLimit() {
            return shortLimit;
        }

        public void setShortLimit(double shortLimit) {
            this.shortLimit = shortLimit;
        }

        public double getShortMarginMarket() {
            return shortMarginMarket;
        }

        public void setShortMarginMarket(double shortMarginMarket) {
            this.shortMarginMarket = shortMarginMarket;
        }

        public double getShortMarginProfit() {
            return shortMarginProfit;
        }

        public void setShortMarginProfit(double shortMarginProfit) {
            this.shortMarginProfit = shortMarginProfit;
        }

        public double getShortMarginUsed() {
            return shortMarginUsed;
        }

        public void setShortMarginUsed(double shortMarginUsed) {
            this.shortMarginUsed = shortMarginUsed;
        }
    }
}
