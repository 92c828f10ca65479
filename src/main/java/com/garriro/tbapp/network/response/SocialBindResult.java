package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BindErrorBean;

/**
 * Reply of /a/social/bind. Only the error is read; it holds its own error so a transport failure
 * can be posted as one.
 */
public class SocialBindResult {

    private BindErrorBean error;

    public BindErrorBean getError() {
        return error;
    }

    public void setError(BindErrorBean error) {
        this.error = error;
    }
}
