/*
 * The cached profile sits in data, which stays null when the reply carries none. Check getData()
 * before reading the social value, the nickname or the avatar address.
 */
package com.garriro.tbapp.network.response;

/**
 * Reply of GET /api/social/op/cacheduser: the WeChat profile cached for the account.
 */
public class UserCachedResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder. Each of its three String fields is null until the JSON supplies it.
     */
    public static class DataBean {

        private String social;
        private String nickname;
        /**
         * headimgurl is the avatar image address as the server sends it.
         */
        private String headimgurl;

        public String getSocial() {
            return social;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
