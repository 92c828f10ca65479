/*
 * Plain data holder for one broker record with seven fields, each with a getter and setter that
 * store and return values as given, with no checks. The snake_case field names appear as they are
 * in the accessors and in toString, so a rename has to touch all three places.
 */
package com.garriro.tbapp.model.bean;

public class BrokerBean {

    /**
     * The only numeric field, so an unset value reads as 0 rather than null, and 0 cannot be told
     * apart from unset.
     */
    private int broker_comdid;
    private String broker_name;
    private String broker_old_id;
    private String firmaccount;
    private String manage_type;
    private String margin_code;
    private String pinYin;

    /**
     * Prints every field, with strings in quotes; a null string prints as 'null', which looks the
     * same as the literal text null.
     */
    @Override
    public String toString() {
        return "BrokerBean{" +
                "broker_comdid=" + broker_comdid +
                ", broker_name='" + broker_name + '\'' +
                ", broker_old_id='" + broker_old_id + '\'' +
                ", firmaccount='" + firmaccount + '\'' +
                ", manage_type='" + manage_type + '\'' +
                ", margin_code='" + margin_code + '\'' +
                ", pinYin='" + pinYin + '\'' +
                '}';
    }

    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_old_id() {
        return broker_old_id;
    }

    public void setBroker_old_id(String broker_old_id) {
        this.broker_old_id = broker_old_id;
    }

    public String getFirmaccount() {
        return firmaccount;
    }

    public void setFirmaccount(String firmaccount) {
        this.firmaccount = firmaccount;
    }

    public String getManage_type() {
        return manage_type;
    }

    public void setManage_type(String manage_type) {
        this.manage_type = manage_type;
    }

    public String getMargin_code() {
        return margin_code;
    }

    public void setMargin_code(String margin_code) {
        this.margin_code = margin_code;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
