/*
 * Holds a type string and a list of nested TicksBean entries. Each entry pairs an IndexTickBean
 * with decodedDatetime and tradingDay strings. Every field is null until its setter is called.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.IndexTickBean;

import java.util.List;

public class DecodedLastTickResult {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    private List<TicksBean> ticks;

    public List<TicksBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TicksBean> ticks) {
        this.ticks = ticks;
    }

    /**
     * This nested TicksBean is not com.garriro.tbapp.model.bean.TicksBean, which
     * FiveTickResult uses, so imports must name the right one.
     */
    public static class TicksBean {

        /**
         * Date and trading day are kept as plain strings; nothing here parses or checks them.
         */
        private String decodedDatetime;
        private String tradingDay;
        private IndexTickBean tick;

        public String getDecodedDatetime() {
            return decodedDatetime;
        }

        public void setDecodedDatetime(String decodedDatetime) {
            this.decodedDatetime = decodedDatetime;
        }

        public String getTradingDay() {
            return tradingDay;
        }

        public void setTradingDay(String tradingDay) {
            this.tradingDay = tradingDay;
        }

        public IndexTickBean getTick() {
            return tick;
        }

        public void setTick(IndexTickBean tick) {
            this.tick = tick;
        }
    }
}
