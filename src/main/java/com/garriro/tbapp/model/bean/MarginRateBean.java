/*
 * Holds an index and a list of per-contract margin entries. RateBean keys each entry by a numeric
 * hash code and keeps long, short and general margin ratios as floats.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Margin rates of the contracts of one PC account (topic marginrate.list).
 */
public class MarginRateBean {
    private long index;
    private List<RateBean> rate;

    public long getIndex() {
        return index;
    }

    public List<RateBean> getRate() {
        return rate;
    }

    /**
     * Margin ratios of one contract.
     */
    public static class RateBean {
        /**
         * A long field unrelated to Object.hashCode, which this class does not override.
         */
        private long hashCode;
        private float longMarginRatio;
        private float shortMarginRatio;
        private float marginRate;

        public long getHashCode() {
            return hashCode;
        }

        public float getLongMarginRatio() {
            return longMarginRatio;
        }

        public float getShortMarginRatio() {
            return shortMarginRatio;
        }

        public float getMarginRate() {
            return marginRate;
        }
    }
}
