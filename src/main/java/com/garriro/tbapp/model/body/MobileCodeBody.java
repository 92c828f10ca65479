package com.garriro.tbapp.model.body;

/**
 * JSON body of /api/auth/verification/mobile: the phone the SMS code goes to.
 */
public class MobileCodeBody {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
