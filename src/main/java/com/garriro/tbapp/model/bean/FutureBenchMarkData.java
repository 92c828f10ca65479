/*
 * Links a trade account and trade id to a benchmark interest value. The account is a nested
 * TradeAccountBean, which in turn nests a UserIdBean, giving three levels of plain holders with no
 * behaviour beyond getters, setters and toString. tradeId appears both here and inside
 * TradeAccountBean; the two are stored separately and nothing keeps them equal.
 */
package com.garriro.tbapp.model.bean;

public class FutureBenchMarkData {

    private TradeAccountBean tradeAccount;
    private String tradeId;
    private double benchmarkInterest;

    @Override
    public String toString() {
        return "FutureBenchMarkData{" +
                "tradeAccount=" + tradeAccount +
                ", tradeId='" + tradeId + '\'' +
                ", benchmarkInterest=" + benchmarkInterest +
                '}';
    }

    public TradeAccountBean getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(TradeAccountBean tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public double getBenchmarkInterest() {
        return benchmarkInterest;
    }

    public void setBenchmarkInterest(double benchmarkInterest) {
        this.benchmarkInterest = benchmarkInterest;
    }

    public static class TradeAccountBean {

        private UserIdBean userId;
        private String tradeId;
        /**
         * An ordinary int field with its own getter and setter; it does not override
         * Object.hashCode, so it has no effect on how this object hashes or compares.
         */
        private int hashCode;
        private int marketType;

        @Override
        public String toString() {
            // Embeds the UserIdBean text, but UserIdBean does not override toString, so that part
            // prints Object's default class name and identity hash.
            return "TradeAccountBean{" +
                    "userId=" + userId +
                    ", tradeId='" + tradeId + '\'' +
                    ", hashCode=" + hashCode +
                    ", marketType=" + marketType +
                    '}';
        }

        public UserIdBean getUserId() {
            return userId;
        }

        public void setUserId(UserIdBean userId) {
            this.userId = userId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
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
         * Stores its own hashCode int without overriding Object.hashCode or equals, so two
         * instances with the same id and hashCode still hash and compare by identity.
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
