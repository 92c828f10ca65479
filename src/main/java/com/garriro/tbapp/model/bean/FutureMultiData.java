/*
 * Pairs an account description with a float multiplier; AccBean nests a UserIdBean, giving a
 * three-level plain data tree with getters and setters and no logic. Fields start at Java defaults
 * (null, 0) until set, and toString prints the account through AccBean.toString.
 */
package com.garriro.tbapp.model.bean;

public class FutureMultiData {

    private AccBean acc;
    /**
     * Kept raw: a zero multiplier is returned as 0, unlike the zero-to-one fallbacks in
     * FutureMemberBean.
     */
    private float multi;

    @Override
    public String toString() {
        return "FutureMultiData{" +
                "acc=" + acc +
                ", multi=" + multi +
                '}';
    }

    public AccBean getAcc() {
        return acc;
    }

    public void setAcc(AccBean acc) {
        this.acc = acc;
    }

    public float getMulti() {
        return multi;
    }

    public void setMulti(float multi) {
        this.multi = multi;
    }

    /**
     * Account identity made of a user, a trade id, an int hash code and a market type number, all
     * stored exactly as given.
     */
    public static class AccBean {

        private UserIdBean userId;
        private String tradeId;
        private int hashCode;
        private int marketType;

        @Override
        public String toString() {
            return "AccBean{" +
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
         * Has no toString override, so AccBean.toString prints it in the default Object form of
         * class name and hash.
         */
        public static class UserIdBean {

            private int hashCode;
            private String id;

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
