/*
 * Reports a login outcome as a boolean and a form type string. Despite the class name,
 * loginSuccess can be false, because the constructor stores whatever isSuccess value it is given.
 */
package com.garriro.tbapp.event;

public class TBQuantServiceLoginSuccessEvent {
    private boolean loginSuccess;
    private String formType;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public TBQuantServiceLoginSuccessEvent(boolean isSuccess, String formType){
        this.loginSuccess = isSuccess;
        this.formType = formType;
    }
}
