package com.garriro.tbapp.model.bean;

import com.garriro.tbapp.network.response.CheckTokenResult;

import java.util.List;

/**
 * Reply of api/queryConnectedUser: the PCs connected for the user. fromType and
 * checkTokenResult are set locally from the request.
 */
public class TbConnectedUserBean {
    private String ErrorMsg;
    private List<ConnectInfosBean> ConnectInfos;
    private String fromType;
    private CheckTokenResult checkTokenResult;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<ConnectInfosBean> getConnectInfos() {
        return ConnectInfos;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public CheckTokenResult getCheckTokenResult() {
        return checkTokenResult;
    }

    public void setCheckTokenResult(CheckTokenResult checkTokenResult) {
        this.checkTokenResult = checkTokenResult;
    }
}
