/*
 * Holds a list of TradeBody entries, each a mutable pair of broker_id and trader strings; the list
 * is null until setTraders runs.
 */
package com.garriro.tbapp.model.body;

import java.util.List;

public class UploadTradesBody {

    private List<TradeBody> traders;

    public List<TradeBody> getTraders() {
        return traders;
    }

    public void setTraders(List<TradeBody> traders) {
        this.traders = traders;
    }

    /**
     * Static, so entries can be built without an outer UploadTradesBody; final, so it cannot be
     * subclassed.
     */
    public final static class TradeBody{

        private String broker_id;
        private String trader;

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getTrader() {
            return trader;
        }

        public void setTrader(String trader) {
            this.trader = trader;
        }

    }

}
