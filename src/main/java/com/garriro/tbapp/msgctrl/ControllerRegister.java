/*
 * Builds the routing table MsgDispatcher uses, registering for each controller id the array of
 * message ids that controller should receive. initialize must run before any dispatch, because
 * until then the table is empty and every dispatched message reaches no controller. Registration
 * only stores arrays, and controllers are constructed later, on the first matching dispatch
 * through ControllerFactory.
 */
package com.garriro.tbapp.msgctrl;

public class ControllerRegister {

    /**
     * The order of these calls does not change routing, because the table is keyed by controller
     * id and dispatch visits controllers in ascending id order. Calling initialize again replaces
     * each array with an equal one.
     */
    public static void initialize(){
        initRequestController();
        initTBQuantMutualController();
        initPbMarketController();
        initPbInfoController();
    }

    private static void initRequestController(){
        // An id listed in more than one of these arrays is sent to every matching controller, and
        // an id listed in none is dropped, so a new MsgDef constant needs an entry in one of these
        // lists to be handled.
        int[] commonMessageIds = new int[]{
                MsgDef.MSG_DEF_LOGIN_8, MsgDef.MSG_DEF_QUERY_TRADERS,
                MsgDef.MSG_DEF_QUERY_TRADE_CHANNELS, MsgDef.MSG_GE_TUI_MESSAGE,
                MsgDef.MSG_GET_USER_AUTHORIZATION, MsgDef.MSG_GET_BROKER_ALL,
                MsgDef.MSG_GET_BROKER_CHANNEL_INFO, MsgDef.MSG_REFRESH_TOKEN,
                MsgDef.MSG_DEF_GET_BIND_USER, MsgDef.MSG_DEF_GET_USER_MOBILE,
                MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION, MsgDef.MSF_DEF_SOCIAL_BIND,
                MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN, MsgDef.MSG_DEF_WX_REGISTER,
                MsgDef.MSG_DEF_LOGOUT, MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL,
                MsgDef.MSG_DEF_USER_ASSET, MsgDef.MSG_DEF_USER_INFO,
                MsgDef.MSG_DEF_RESET_PSW, MsgDef.MSG_DEF_BIND_USER_PHONE,
                MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE, MsgDef.MSG_DEF_RESET_PSW_BY_PHONE,
                MsgDef.MSG_DEF_UPDATE_USER_WX_INFO, MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO,
                MsgDef.MSG_DEF_GET_UPGRADE_INFO, MsgDef.MSG_DEF_DEREGISTER,
                MsgDef.MSG_DEF_TRADER_STATUS, MsgDef.MSG_DEF_UPLOAD_MACHINE_ID,
                MsgDef.MSG_OAUTH_JWT_TOKEN
        };
        initController(ControllerId.NORMAL_REQUEST_CONTROLLER,commonMessageIds);
    }

    private static void initTBQuantMutualController() {
        int[] messageIds = new int[]{MsgDef.MSG_DEF_GET_CONNECTED_USER,MsgDef.MSG_DEF_GET_TBQUANT_CALL,
                MsgDef.MSG_DEF_BIND_GE_TUI,MsgDef.MSG_USER_VERIFICATION,
                MsgDef.MSG_DEF_UN_BIND_GE_TUI,MsgDef.MSG_DEF_SYSTEM_NOTICE,MsgDef.MSG_DEF_GET_USER_INFO};
        initController(ControllerId.TB_QUANT_MUTUAL_CONTROLLER,messageIds);
    }

    private static void initPbMarketController() {
        // These lists set the routing, not id ranges: MSG_GET_POSITION_TOTAL and
        // MSG_PB_GET_HISTORY_K_LINE sit among the 0x4xx ids that mostly go to the info controller,
        // yet they go to the market controller.
        int[] messageIds = new int[]{MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK,
                MsgDef.MSG_PB_GET_HISTORY_TIME_SALE,MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY,
                MsgDef.MSG_PB_GET_LAST_DEAL_LIST,MsgDef.MSG_PB_GET_LAST_TICK,MsgDef.MSG_PB_GET_GROUP_LAST_TICK,
                MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET,MsgDef.MSG_PB_GET_HISTORY_LAST_TIME_SALE,
                MsgDef.MSG_GET_POSITION_TOTAL,MsgDef.MSG_PB_GET_HISTORY_K_LINE};
        initController(ControllerId.TB_MARKET_CONTROLLER,messageIds);
    }

    private static void initPbInfoController() {
        int[] messageIds = new int[]{MsgDef.MSG_PB_GET_CODE_PROP_SNAP,MsgDef.MSG_PB_GET_CODE_PROP_SNAP_TRADE,
                MsgDef.MSG_PB_GET_INDUSTRY_NODE,MsgDef.MSG_PB_GET_INDUSTRY_TREE,MsgDef.MSG_PB_SEARCH_CODE,
                MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP,MsgDef.MSG_PB_GET_CONTRACT_PLATE,
                MsgDef.MSG_PB_GET_PLATE_MEMBER,MsgDef.MSG_QRY_ANALYSIS_BY_TGT,
                MsgDef.MSG_QRY_ANALYSIS_BY_TGTS,MsgDef.MSG_QRY_ANALYSIS_BY_MEMBER,
                MsgDef.MSG_QRY_ANALYSIS_BY_MEMBERS,MsgDef.MSG_QRY_BROKER_INFO,
                MsgDef.MSG_PB_GET_INDUSTRY_MEMBER_NODE,MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER,
                MsgDef.MSG_GET_DEAL_VOLUME, MsgDef.MSG_GET_POSITION_RATIO,
                MsgDef.MSG_GET_CONTRACT_POSITION, MsgDef.MSG_GET_PERIOD_BY_TGTS,
                MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY, MsgDef.MSG_GET_PROFIT_AND_LOSS_BY_COMPANY,
                MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, MsgDef.MSG_GET_COMPARE_BY_CONTRACT,
                MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY, MsgDef.MSG_GET_EXCHANGE_BY_TYPE, MsgDef.MSG_GET_CONTRACT_BY_TYPE,
                MsgDef.MSG_ANALYSIS_POST_TOP_SNAP,MsgDef.MSG_GET_TRADING_DAY,MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY};

        initController(ControllerId.TB_INFO_CONTROLLER,messageIds);
    }

    private static void initController(int controllerId, int[] messageIds) {
        // Replaces any earlier array for the same controllerId rather than merging, so all of one
        // controller's ids must be passed in a single call.
        MsgDispatcher.register(controllerId, messageIds);
    }
}
