package com.garriro.tbapp.model.body;

/**
 * Holds a mobile number and an int product type as public fields, which can also be reached
 * through matching accessors.
 */
public class VerificationCodeBody {
    public String mobile;
    /**
     * product_type reads as 0 until it is assigned.
     */
    public int product_type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }
}
