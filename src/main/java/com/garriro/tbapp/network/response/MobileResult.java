/*
 * The bound phone number arrives inside BaseResult's payload as ResultBean. The toString methods
 * print that payload.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Reply of /api/user/mobile: the phone number bound to the checked account, if any.
 */
public class MobileResult extends BaseResult<MobileResult.ResultBean> {

    public static class ResultBean {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "mobile='" + mobile + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // String concatenation calls ResultBean.toString, so the number appears nested inside. A
        // null payload prints as "null".
        return "MobileResult{" +
                "result=" + getResult() +
                '}';
    }
}
