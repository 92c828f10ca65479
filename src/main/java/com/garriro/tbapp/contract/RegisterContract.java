/*
 * Declares the view and presenter roles for a screen that takes a phone number, verification code
 * and two passwords, where setRegister picks between registering and resetting a forgotten
 * password.
 */
package com.garriro.tbapp.contract;

public interface RegisterContract {
    interface View extends IBaseView {
        void enableSubmit(boolean submit);

        String getPhoneNum();

        void setPhoneNum(String phoneNum);

        /**
         * Takes the text for the countdown control, which setCountDownViewEnable can make
         * clickable or not and onCountDownViewClicked reacts to.
         */
        void setCountDownView(String value);

        void setCountDownViewEnable(boolean clickEnable);
    }

    interface Presenter extends IBasePresenter {
        void onCountDownViewClicked();

        void onSubmitClicked();

        void setNewPassword(String newPwd);

        void setPhoneNumber(String phoneNum);

        void setConfirmPassword(String confPwd);

        void setVerificationCode(String code);

        //true代表注册
        //false代表忘记密码
        void setRegister(boolean isRegister);
    }
}
