package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BindErrorBean;

import java.util.List;

/**
 * Reply of /a/social/bindsocial: the social accounts bound to the user. Like
 * MobileVerificationResult it holds its own error, so a transport failure can be posted as one.
 */
public class BindSocialInfoResult {

    private BindErrorBean error;
    private ResultBean result;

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

    public static class ResultBean {

        private List<BindsBean> binds;

        public List<BindsBean> getBinds() {
            return binds;
        }

        public void setBinds(List<BindsBean> binds) {
            this.binds = binds;
        }

        public static class BindsBean {

            /**
             * The WeChat unionid of the bound account.
             */
            private String social;

            public String getSocial() {
                return social;
            }

            public void setSocial(String social) {
                this.social = social;
            }
        }
    }
}
