/*
 * Models a reply holding either a result or an error. The result is a ResultBean with a business
 * number, an expiry value and a mobile number; the error is a BindErrorBean. Both start null, and
 * nothing here enforces that only one of them is set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BindErrorBean;

public class MobileVerificationResult {

    private ResultBean result;
    private BindErrorBean error;

    public BindErrorBean getError() {
        return error;
    }

    public void setError(BindErrorBean error) {
        this.error = error;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created without an outer MobileVerificationResult.
     */
    public static class ResultBean {

        private String biz_no;
        /**
         * An int whose unit is not defined here. It is stored as given and defaults to 0.
         */
        private int expire_in;
        private String mobile;

        /**
         * Prints all three fields, including the mobile number as stored.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "biz_no='" + biz_no + '\'' +
                    ", expire_in=" + expire_in +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }

        /**
         * The accessor names keep the underscores of the fields, so getBiz_no maps to biz_no.
         */
        public String getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(String biz_no) {
            this.biz_no = biz_no;
        }

        public int getExpire_in() {
            return expire_in;
        }

        public void setExpire_in(int expire_in) {
            this.expire_in = expire_in;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

}
