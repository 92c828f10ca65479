/*
 * The account name and phone number arrive inside BaseResult's payload as ResultBean. Either field
 * is null when the reply omits it.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Reply of /api/user/info: the account name and its bound phone number.
 */
public class UserInfoResult extends BaseResult<UserInfoResult.ResultBean> {

    public static class ResultBean {

        private String user;
        private String mobile;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
