/*
 * Holds the four strings of a deregistration request, biz_no, code, tel and user, all set once by
 * the constructor with no accessors.
 */
package com.garriro.tbapp.model.body;

public class DeregisterUserBody {

    private String biz_no;
    private String code;
    private String tel;
    private String user;

    public DeregisterUserBody(String biz_no, String code, String tel, String user) {
        this.biz_no = biz_no;
        this.code = code;
        this.tel = tel;
        this.user = user;
    }

    /**
     * Prints every field, tel and code included, each inside single quotes; a null field prints as
     * the text null.
     */
    @Override
    public String toString() {
        return "DeregisterUserBody{" +
                "biz_no='" + biz_no + '\'' +
                ", code='" + code + '\'' +
                ", tel='" + tel + '\'' +
                ", user='" + user + '\'' +
                '}';
    }
}
