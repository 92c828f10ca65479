package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Reply of a/oauth/refresh_token: a new access token and the refresh token to use next time.
 */
public class RefreshTokenResult extends BaseResult<RefreshTokenResult.ResultBean> {

    public static class ResultBean {

        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
