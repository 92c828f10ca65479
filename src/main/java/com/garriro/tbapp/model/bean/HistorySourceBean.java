/*
 * Wraps the reply data in DataBean, which splits the sources into four lists: locals, futures,
 * stocks and simulators. Only getters exist, and each returns its stored list itself, or null if
 * it was never set.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Reply of the history account list: the record sources grouped by kind.
 */
public class HistorySourceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HistoryLocalsBean> locals;
        private List<HistoryFuturesBean> futures;
        private List<HistoryStocksBean> stocks;
        private List<HistorySimulatorsBean> simulators;

        public List<HistoryLocalsBean> getLocals() {
            return locals;
        }

        public List<HistoryFuturesBean> getFutures() {
            return futures;
        }

        public List<HistoryStocksBean> getStocks() {
            return stocks;
        }

        public List<HistorySimulatorsBean> getSimulators() {
            return simulators;
        }
    }
}
