package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Reply of /a/user/asset. The credit is kept as text: it is only shown.
 */
public class AssetInfoResult extends BaseResult<AssetInfoResult.ResultBean> {

    public static class ResultBean {

        private String credit;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }
    }
}
