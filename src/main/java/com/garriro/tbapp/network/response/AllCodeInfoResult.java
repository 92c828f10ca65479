package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CodeClassBean;

/**
 * Reply of api/info/class/v2: the code class tree. An empty ErrMsg means success.
 */
public class AllCodeInfoResult {

    private String ErrMsg;
    private CodeClassBean classBean;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public CodeClassBean getClassBean() {
        return classBean;
    }

    public void setClassBean(CodeClassBean classBean) {
        this.classBean = classBean;
    }
}
