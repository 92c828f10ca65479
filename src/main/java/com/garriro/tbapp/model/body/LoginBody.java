/*
 * Holds a list of LoginAccountBean. The accessors are named getData and setData but read and write
 * the field accounts, so field and property names differ.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.LoginAccountBean;

import java.util.List;

public class LoginBody {
    private List<LoginAccountBean> accounts;

    public List<LoginAccountBean> getData() {
        return accounts;
    }

    public void setData(List<LoginAccountBean> Data) {
        this.accounts = Data;
    }
}
