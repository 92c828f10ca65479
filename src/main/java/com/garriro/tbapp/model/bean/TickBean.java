/*
 * Holds one market quote tick: prices, volumes, open interest, depth levels and display state,
 * filled through setters or rebuilt from a Parcel. Besides the plain accessors, it derives values
 * when they are read: change and change ratio against the previous close or settlement, the
 * open-interest difference and its ratio, hold value, and short display strings for turnover.
 * getLast can fill the last price from the first depth level and keep it in the field, so getters
 * that go through getLast and those that read the field directly can differ until getLast has run.
 * writeToParcel and the Parcel constructor must stay in the same order, and clone copies field by
 * field.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TickBean implements Parcelable ,Cloneable{
    /**
     * A value of -1 makes every ratio getter below return 0 instead of dividing.
     */
    private long hashCode;                     /// Hash
    private int sequence;                       /// 序列号
    private long exchangeTickTime;             /// 交易所行情时间戳
    private double preSettlePrice;             /// 昨结算
    private double preClosePrice;              /// 昨收盘
    private double open;                       /// 开盘
    private double last;                       /// 最新价
    private double high;                       /// 最高
    private double low;                        /// 最低
    private long totalVol;                     /// 累计成交量
    private long preOpenInt;                   /// 昨持仓
    private long openInt;                      /// 持仓
    private double avgPrice;                   /////< 均价
    private long volume;                       /// 现量
    private double turnOver;                   /// 现额
    private double totalTurnOver;              /// 累积成交额
    private double todayClose;                 /// 今收盘
    private double settlePrice;                /// 结算价
    private double upperLimit;                 /// 涨停
    private double lowerLimit;                 /// 跌停
    private long insideVol;                    /// 内盘成交量
    private long outsideVol;                   /// 外盘成交量
    private long todayExitVol;                 /// 今平仓量
    private long todayEntryVol;                /// 今开仓量
    private double tickChg;                    /// 较上一笔变动
    private long tradeDay;                     /// 交易日
    private double tickAvgPrice;               /// 当笔均价
    /**
     * Depth levels. getLast reads the ask at index 0 as a fallback price. The list is parceled as
     * a typed list and is shared, not copied, by clone.
     */
    private List<BidAsksBean> bidAsks;         /// 档位
    private boolean isSelected;                /// 是否被选中
    private int timeOffset;                    /// 时间offset
    private int status;                        /// 期货Tick 状态
    private long flag;                         /// 期货Tick 标记

    private String plateName;                  /// 期货板块名称

    /**
     * 今日持仓差
     */
    private int holdDifference;

    private double percentHoldDifference;

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public long getExchangeTickTime() {
        return exchangeTickTime;
    }

    public void setExchangeTickTime(long exchangeTickTime) {
        this.exchangeTickTime = exchangeTickTime;
    }

    public double getPreSettlePrice() {
        return preSettlePrice;
    }

    public void setPreSettlePrice(double preSettlePrice) {
        this.preSettlePrice = preSettlePrice;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    /**
     * When the stored last price is exactly 0.0 and at least one depth level exists, it takes the
     * first level's ask and stores it in last, so later direct reads of the field see it too.
     * Example: with last 0.0 and bidAsks[0] ask 3521.0, it returns 3521.0 now and afterwards. A
     * null or empty list leaves 0.0.
     */
    public double getLast() {
        if (last == 0.00 && bidAsks != null && bidAsks.size() > 0) {
            last = bidAsks.get(0).getAsk();
        }
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(long totalVol) {
        this.totalVol = totalVol;
    }

    public long getPreOpenInt() {
        return preOpenInt;
    }

    public void setPreOpenInt(long preOpenInt) {
        this.preOpenInt = preOpenInt;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    /**
     * Computed from openInt minus preOpenInt rather than read from the holdDifference field. The
     * long difference is cast to int, which keeps only its low 32 bits. Example: openInt 12500 and
     * preOpenInt 12000 give 500.
     */
    public int getHoldDifference() {
        return (int)(openInt - preOpenInt);
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public double getTurnOver() {
        return totalTurnOver;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public double getTodayClose() {
        return todayClose;
    }

    public void setTodayClose(double todayClose) {
        this.todayClose = todayClose;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public long getInsideVol() {
        return insideVol;
    }

    public void setInsideVol(long insideVol) {
        this.insideVol = insideVol;
    }

    public long getOutsideVol() {
        return outsideVol;
    }

    public void setOutsideVol(long outsideVol) {
        this.outsideVol = outsideVol;
    }

    public long getTodayExitVol() {
        return todayExitVol;
    }

    public void setTodayExitVol(long todayExitVol) {
        this.todayExitVol = todayExitVol;
    }

    public long getTodayEntryVol() {
        return todayEntryVol;
    }

    public void setTodayEntryVol(long todayEntryVol) {
        this.todayEntryVol = todayEntryVol;
    }

    public double getTickChg() {
        return tickChg;
    }

    public void setTickChg(double tickChg) {
        this.tickChg = tickChg;
    }

    public long getTradeDay() {
        return tradeDay;
    }

    public void setTradeDay(long tradeDay) {
        this.tradeDay = tradeDay;
    }

    public double getTickAvgPrice() {
        return tickAvgPrice;
    }

    public void setTickAvgPrice(double tickAvgPrice) {
        this.tickAvgPrice = tickAvgPrice;
    }

    public List<BidAsksBean> getBidAsks() {
        return bidAsks;
    }

    public void setBidAsks(List<BidAsksBean> bidAsks) {
        this.bidAsks = bidAsks;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public double getTotalTurnOver() {
        return totalTurnOver;
    }

    public void setTotalTurnOver(double totalTurnOver) {
        this.totalTurnOver = totalTurnOver;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }


    /**
     * Change against the previous close, using the raw last field rather than getLast, so the
     * depth fallback only shows here if getLast has already run. Example: last 105.0 and
     * preClosePrice 100.0 give 5.0.
     */
    public double getUpDownC() {
        return last - preClosePrice;
    }

    /**
     * Returns a fraction, not a percentage: last 105.0 and preClosePrice 100.0 give 0.05. A zero
     * previous close, a zero last or a hashCode of -1 returns 0.0, which also avoids dividing by
     * zero.
     */
    public double getUpDownCPercent() {
        double percent = 0.00;
        if (preClosePrice != 0.00 && last != 0.00 && hashCode != -1)
            percent = (last - preClosePrice) / preClosePrice;
        return percent;
    }

    /**
     * Change against the previous settlement price, from the raw last field. Example: last 98.0
     * and preSettlePrice 100.0 give -2.0.
     */
    public double getUpDown() {
        return last - preSettlePrice;
    }

    /**
     * Same guards and fraction form as getUpDownCPercent, but measured against preSettlePrice.
     * Example: last 98.0 and preSettlePrice 100.0 give -0.02.
     */
    public double getUpDownSPercent() {
        double percent = 0.00;
        if (preSettlePrice != 0.00 && last != 0.00 && hashCode != -1)
            percent = (last - preSettlePrice) / preSettlePrice;
        return percent;
    }

    public String getTotalVolStr() {
        if (totalVol > 0) {
            if (totalVol > 1000000)
                return String.format("%1.2f万", totalVol * 1f / 1000000);
            else
                return String.valueOf(totalVol / 100);
        } else {
            // Zero and negative totals both display as "0".
            return "0";
        }
    }

    /**
     * Scales the turnover for display. Above 1e8 it divides by 1e8 and adds the 亿 suffix with two
     * decimals; above 1e4 it divides by 1e4 and adds 万; otherwise it prints the raw double.
     * Example: 256000000 gives "2.56亿", 35000 gives "3.50万" and 800 gives "800.0". String.format
     * uses the default locale, so the decimal separator follows it. Zero and negative values both
     * give "0".
     */
    public String getTotalTurnOverStr() {
        if (totalTurnOver > 0) {
            if (totalTurnOver > 100000000)
                return String.format("%1.2f亿", totalTurnOver / 100000000);
            else if (totalTurnOver > 10000)
                return String.format("%1.2f万", totalTurnOver / 10000);
            else
                return String.valueOf(totalTurnOver);
        } else {
            return "0";
        }

    }

    /**
     * Open interest times the last price, going through getLast so that the depth fallback
     * applies. Example: openInt 200 and last 3500.0 give 700000.0.
     */
    public double getHoldPrice() {
        return getOpenInt() * getLast() * 1d;
    }

    /**
     * Gives the same result as getUpDownSPercent, because the trailing multiplication by 1d does
     * not change the value.
     */
    public double getUpDownPercent() {
        double percent = 0.00;
        if (preSettlePrice != 0.00 && last != 0.00 && hashCode != -1)
            percent = (last - preSettlePrice) / preSettlePrice * 1d;
        return percent;
    }

    /**
     * Gives the same result as getUpDownCPercent: a fraction of the previous close, guarded the
     * same way.
     */
    public double getStockUpDownPercent() {
        double percent = 0.00;
        if (preClosePrice != 0.00 && last != 0.00 && hashCode != -1)
            percent = (last - preClosePrice) / preClosePrice * 1d;
        return percent;
    }

    /**
     * Ratio of the open-interest change to the previous open interest, computed in float and then
     * widened to double. A preOpenInt of 0 returns 0 to avoid dividing by zero. Example: openInt
     * 250 and preOpenInt 200 give 50 / 200 = 0.25.
     */
    public double getPercentHoldDifference() {
        return getPreOpenInt() == 0 ? 0 : (getOpenInt() - getPreOpenInt()) * 1f / getPreOpenInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 28 values, and the Parcel constructor must read the same types in the same order.
     * isSelected, timeOffset, status, flag and plateName are not written, so a bean rebuilt from a
     * Parcel has false, 0, 0, 0 and null for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hashCode);
        dest.writeInt(this.sequence);
        dest.writeLong(this.exchangeTickTime);
        dest.writeDouble(this.preSettlePrice);
        dest.writeDouble(this.preClosePrice);
        dest.writeDouble(this.open);
        dest.writeDouble(this.last);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeLong(this.totalVol);
        dest.writeLong(this.preOpenInt);
        dest.writeLong(this.openInt);
        dest.writeDouble(this.avgPrice);
        dest.writeLong(this.volume);
        dest.writeDouble(this.turnOver);
        dest.writeDouble(this.totalTurnOver);
        dest.writeDouble(this.todayClose);
        dest.writeDouble(this.settlePrice);
        dest.writeDouble(this.upperLimit);
        dest.writeDouble(this.lowerLimit);
        dest.writeLong(this.insideVol);
        dest.writeLong(this.outsideVol);
        dest.writeLong(this.todayExitVol);
        dest.writeLong(this.todayEntryVol);
        dest.writeDouble(this.tickChg);
        dest.writeLong(this.tradeDay);
        dest.writeDouble(this.tickAvgPrice);
        // Writes the list length and then each BidAsksBean in its own parcel form. A null list is
        // written so that createTypedArrayList reads it back as null.
        dest.writeTypedList(this.bidAsks);
    }

    /**
     * Sets only hashCode. Passing -1 makes the ratio getters return 0.
     */
    public TickBean(long hashCode) {
        this.hashCode = hashCode;
    }

    public TickBean() {
    }

    /**
     * Must mirror writeToParcel exactly. Fields that are not parceled keep their Java defaults
     * here.
     */
    public TickBean(Parcel in) {
        this.hashCode = in.readLong();
        this.sequence = in.readInt();
        this.exchangeTickTime = in.readLong();
        this.preSettlePrice = in.readDouble();
        this.preClosePrice = in.readDouble();
        this.open = in.readDouble();
        this.last = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.totalVol = in.readLong();
        this.preOpenInt = in.readLong();
        this.openInt = in.readLong();
        this.avgPrice = in.readDouble();
        this.volume = in.readLong();
        this.turnOver = in.readDouble();
        this.totalTurnOver = in.readDouble();
        this.todayClose = in.readDouble();
        this.settlePrice = in.readDouble();
        this.upperLimit = in.readDouble();
        this.lowerLimit = in.readDouble();
        this.insideVol = in.readLong();
        this.outsideVol = in.readLong();
        this.todayExitVol = in.readLong();
        this.todayEntryVol = in.readLong();
        this.tickChg = in.readDouble();
        this.tradeDay = in.readLong();
        this.tickAvgPrice = in.readDouble();
        // BidAsksBean.CREATOR rebuilds each depth level, and the list comes back as a new
        // ArrayList.
        this.bidAsks = in.createTypedArrayList(BidAsksBean.CREATOR);
    }

    /**
     * The platform uses this to unparcel ticks. newArray only allocates null slots.
     */
    public static final Creator<TickBean> CREATOR = new Creator<TickBean>() {
        @Override
        public TickBean createFromParcel(Parcel source) {
            return new TickBean(source);
        }

        @Override
        public TickBean[] newArray(int size) {
            return new TickBean[size];
        }
    };

    @Override
    public TickBean clone() throws CloneNotSupportedException {
        // Starts from the no-argument constructor and copies each remaining field through its
        // setter, so a field added later must also be added here to reach copies. The body itself
        // never throws CloneNotSupportedException.
        TickBean bean = new TickBean();
        // Copies the raw field without applying the depth fallback from getLast.
        bean.setLast(this.last);
        // The copy shares the same bidAsks list. holdDifference and percentHoldDifference are not
        // copied: their getters compute them from openInt and preOpenInt.
        bean.setHashCode(this.hashCode);
        bean.setSequence(this.sequence);
        bean.setExchangeTickTime(this.exchangeTickTime);
        bean.setPreSettlePrice(this.preSettlePrice);
        bean.setPreClosePrice(this.preClosePrice);
        bean.setOpen(this.open);
        bean.setHigh(this.high);
        bean.setLow(this.low);
        bean.setTotalVol(this.totalVol);
        bean.setPreOpenInt(this.preOpenInt);
        bean.setOpenInt(this.openInt);
        bean.setAvgPrice(this.avgPrice);
        bean.setVolume(this.volume);
        bean.setTurnOver(this.turnOver);
        bean.setTotalTurnOver(this.totalTurnOver);
        bean.setTodayClose(this.todayClose);
        bean.setSettlePrice(this.settlePrice);
        bean.setUpperLimit(this.upperLimit);
        bean.setLowerLimit(this.lowerLimit);
        bean.setInsideVol(this.insideVol);
        bean.setOutsideVol(this.outsideVol);
        bean.setTodayExitVol(this.todayExitVol);
        bean.setTodayEntryVol(this.todayEntryVol);
        bean.setTickChg(this.tickChg);
        bean.setTradeDay(this.tradeDay);
        bean.setTickAvgPrice(this.tickAvgPrice);
        bean.setBidAsks(this.bidAsks);
        bean.setSelected(this.isSelected);
        bean.setTimeOffset(this.timeOffset);
        bean.setStatus(this.status);
        bean.setFlag(this.flag);
        bean.setPlateName(this.plateName);
        return bean;
    }
}
