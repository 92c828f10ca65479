package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Reply of a/oauth/jwttoken: the token the quote history requests send as their auth header.
 */
public class JwtTokenResult extends BaseResult<JwtTokenResult.ResultBean> {

    public static class ResultBean {

        private String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }
}
