/*
 * Keys that ControllerFactory switches on and that ControllerRegister files message-id lists
 * under, and each value must stay distinct.
 */
package com.garriro.tbapp.msgctrl;

public class ControllerId {

    public static final int NORMAL_REQUEST_CONTROLLER = 0x00000001;

    public static final int TB_QUANT_MUTUAL_CONTROLLER = 0x00000904;

    public static final int TB_INFO_CONTROLLER = 0x00000905;

    public static final int TB_MARKET_CONTROLLER = 0x00000906;

}
