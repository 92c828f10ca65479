/*
 * Defines the integer message ids carried in Message.what, which MsgDispatcher matches against the
 * lists in ControllerRegister. The ids fall into hex ranges: a low range below 0x100, a 0x100
 * group, a 0x4xx market gateway group, and 0x2xx and 0x3xx groups. A constant only reaches a
 * controller when some ControllerRegister list contains it. Because matching uses ==, two
 * constants sharing a value would be routed identically.
 */
package com.garriro.tbapp.msgctrl;

public class MsgDef {
    /**
     * Zero is also the what of a freshly obtained Message, so a Message dispatched without setting
     * what is matched against this id.
     */
    public static final int MSG_DEF_AUTO_CHECK_UPGRADE = 0;
    public static final int MSG_DEF_QUERY_QUOTE_SERVERS = 0x00000002;
    public static final int MSG_DEF_QUERY_TRADERS = 0x00000003;
    public static final int MSG_DEF_QUERY_TRADE_CHANNELS = 0x00000004;
    public static final int MSG_DEF_LOGIN_8 = 0x00000005;
    public static final int MSG_GE_TUI_MESSAGE = 0x0000006C;
    public static final int MSG_GET_USER_AUTHORIZATION = 0x0000006D;
    /**
     * Declaration order carries no meaning and only values matter; for example, 0x71 here precedes
     * 0x6E and 0x70.
     */
    public static final int MSG_REFRESH_TOKEN = 0x00000071;
    public static final int MSG_GET_BROKER_ALL = 0x0000006E;
    public static final int MSG_GET_BROKER_CHANNEL_INFO = 0x00000070;

    /**
     * Every constant from here through MSG_OAUTH_JWT_TOKEN, in the 0xA1 to 0xC1 range, is listed
     * for NORMAL_REQUEST_CONTROLLER in ControllerRegister.
     */
    public static final int MSG_DEF_LOGOUT = 0x000000A7;
    public static final int MSG_DEF_USER_ASSET = 0x000000A9;

    public static final int MSG_DEF_GET_BIND_USER = 0x000000A1;
    public static final int MSG_DEF_GET_USER_MOBILE = 0x000000A2;
    public static final int MSG_DEF_GET_MOBILE_VERIFICATION = 0x000000A3;
    public static final int MSF_DEF_SOCIAL_BIND = 0x000000A4;

    public static final int MSG_DEF_WX_OR_PHONE_LOGIN = 0x000000A5;
    public static final int MSG_DEF_WX_REGISTER = 0x000000A6;
    public static final int MSG_DEF_USER_INFO = 0x000000B0;
    public static final int MSG_DEF_UPDATE_USER_WX_INFO = 0x000000B5;
    public static final int MSG_DEF_GET_USER_BIND_WX_INFO = 0x000000B6;
    public static final int MSG_DEF_GET_UPGRADE_INFO = 0x000000B7;
    public static final int MSG_DEF_DEREGISTER = 0x000000B8;
    public static final int MSG_DEF_TRADER_STATUS = 0x000000B9;
    public static final int MSG_DEF_BIND_USER_PHONE = 0x000000B2;
    public static final int MSG_DEF_CHANGE_BIND_USER_PHONE = 0x000000B3;
    public static final int MSG_DEF_RESET_PSW = 0x000000B1;
    public static final int MSG_DEF_RESET_PSW_BY_PHONE = 0x000000B4;
    public static final int MSG_DEF_SOCIAL_BIND_SOCIAL = 0x000000A8;
    public static final int MSG_DEF_UPLOAD_MACHINE_ID = 0x000000C0;
    public static final int MSG_OAUTH_JWT_TOKEN = 0x000000C1;

    //TB/量化
    public static final int MSG_DEF_GET_CONNECTED_USER = 0x00000100; // 获取已连接用户
    /**
     * Ids in this 0x100 group that ControllerRegister lists go to TB_QUANT_MUTUAL_CONTROLLER, and
     * the out-of-order 0x105 before 0x104 does not matter.
     */
    public static final int MSG_DEF_GET_TBQUANT_CALL = 0x00000101; // 获取量化

    public static final int MSG_DEF_GET_CONTRACT_INFO = 0x00000102; // 获取合约信息
    public static final int MSG_DEF_BIND_GE_TUI = 0x00000103; // 绑定个推
    public static final int MSG_DEF_UN_BIND_GE_TUI = 0x00000105; // 解绑个推
    public static final int MSG_USER_VERIFICATION = 0x00000104; // 验证码
    public static final int MSG_DEF_SYSTEM_NOTICE = 0x00000106; // 系统消息
    public static final int MSG_DEF_GET_USER_INFO = 0x00000107; // 获取用户信息


    /**
     * ***********************************************
     * 行情网关消息
     * ************************************************
     **/
    //历史数据
    public static final int MSG_PB_GET_HISTORY_MARKET_TICK = 0x00000401;//获取某一段时间的历史行情数据

    public static final int MSG_PB_GET_HISTORY_TIME_SALE = 0x00000402;//获取某一段时间的历史逐笔

    public static final int MSG_PB_GET_HISTORY_TIME_SALE_DAY = 0x00000403;//获取某个交易日历史逐笔

    public static final int MSG_PB_GET_LAST_DEAL_LIST = 0x00000404;//获取最新逐笔

    public static final int MSG_PB_GET_LAST_TICK = 0x00000405;//获取最新tick

    public static final int MSG_PB_GET_GROUP_LAST_TICK = 0x00000406;//获取组合最新tick

    /**
     * 0x408 is declared before 0x407, and together the ids 0x401 to 0x408 all route to
     * TB_MARKET_CONTROLLER.
     */
    public static final int MSG_PB_GET_HISTORY_LAST_TIME_SALE = 0x00000408;//获取最后一笔逐笔

    public static final int MSG_PB_GET_HISTORY_LAST_MARKET = 0x00000407;//最近N笔tick

    /*K线统计*/
    public static final int MSG_GET_POSITION_TOTAL = 0x00000429;

    /**
     * Like MSG_GET_POSITION_TOTAL above, this 0x4xx id goes to TB_MARKET_CONTROLLER while the
     * nearby snapshot and analysis ids go to TB_INFO_CONTROLLER.
     */
    public static final int MSG_PB_GET_HISTORY_K_LINE = 0x00000432;//获取历史K线

    /**
     * Three distinct snapshot ids, 0x409, 0x417 and 0x435, all route to TB_INFO_CONTROLLER, so
     * only msg.what tells which one a request used.
     */
    public static final int MSG_PB_GET_CODE_PROP_SNAP = 0x00000409;
    public static final int MSG_RADAR_PB_GET_CODE_PROP_SNAP = 0x00000417;
    public static final int MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP = 0x00000435; // 盈亏模块获取快照

    public static final int MSG_PB_GET_CODE_PROP_SNAP_TRADE = 0x00000410;
    public static final int MSG_PB_GET_STOCK_REINSTATEMENT = 0x00000411;
    public static final int MSG_PB_GET_RELATE_STOCK = 0x00000412;
    public static final int MSG_PB_GET_STOCK_MEMBER = 0x00000413;
    public static final int MSG_PB_GET_CONTRACT_PLATE = 0x00000418;
    public static final int MSG_PB_GET_INDUSTRY_NODE = 0x00000414;
    public static final int MSG_PB_GET_INDUSTRY_TREE = 0x00000415;
    public static final int MSG_PB_GET_PLATE_MEMBER = 0x00000419;
    public static final int MSG_PB_SEARCH_CODE = 0x00000416;


    /*获取全部与期货/期货组合成员信息*/
    public static final int MSG_GET_ALL_CODE_INFO = 0x00000303; // 获取市场所有代码信息
    public static final int MSG_GET_FUTURE_GROUP_MEMBER_BY_CODE = 0x00000301; //根据代码 获取期货组合成员代码列表

    /*分析模块*/
    public static final int MSG_QRY_ANALYSIS_BY_MEMBER = 0x00000421; // 按单个成员查询分析
    /**
     * The ids 0x420 to 0x423 are declared out of numeric order, and all four go to
     * TB_INFO_CONTROLLER.
     */
    public static final int MSG_QRY_ANALYSIS_BY_MEMBERS =  0x00000423; // 按多个成员查询分析
    public static final int MSG_QRY_ANALYSIS_BY_TGT = 0x00000420; // 按单个目标查询分析
    public static final int MSG_QRY_ANALYSIS_BY_TGTS = 0x00000422; // 按多个目标查询分析
    public static final int MSG_QRY_BROKER_INFO = 0x00000424;
    public static final int MSG_GET_COMPARE_BY_CONTRACT = 0x00000436; //根据合约代码获取同比数据
    public static final int MSG_GET_PERIOD_BY_TGTS = 0x00000431;
    public static final int MSG_ANALYSIS_POST_TOP_SNAP = 0x00000440;

    /**
     * Every constant from here through MSG_GET_OPTIONITEMS_BY_CATEGORY is listed for
     * TB_INFO_CONTROLLER in ControllerRegister.
     */
    public static final int MSG_GET_DEAL_VOLUME = 0x00000427;
    public static final int MSG_GET_POSITION_RATIO = 0x00000428;
    public static final int MSG_PB_GET_CODE_PROP_SNAP_MEMBER = 0x00000426; // 获取产品成员
    public static final int MSG_PB_GET_INDUSTRY_MEMBER_NODE = 0x00000425; // 获取行业列表等信息
    public static final int MSG_GET_CONTRACT_POSITION = 0x00000430; // 获取合约持仓量
    public static final int MSG_GET_PROFIT_AND_LOSS_BY_COMMODITY = 0x00000433; //根据商品代码获取盈亏
    public static final int MSG_GET_PROFIT_AND_LOSS_BY_COMPANY = 0x00000434; //根据公司代码获取盈亏
    public static final int MSG_GET_LONG_SHORT_BY_COMPANY = 0x00000437; //根据公司代码获取多空数据

    public static final int MSG_GET_EXCHANGE_BY_TYPE = 0x00000438; //根据类型获取交易所列表
    public static final int MSG_GET_CONTRACT_BY_TYPE = 0x00000439; //根据类型获取合约代码列表

    //交易日
    public static final int MSG_GET_TRADING_DAY = 0x00000441; //获取交易日
    public static final int MSG_GET_OPTIONITEMS_BY_CATEGORY = 0x00000442; //根据类型获取选项

    // 股票和指数
    public static final int MSG_GET_STOCK_MEMBER_LIST = 0x00000204;   // 股票和指数列表  516
    /**
     * The trailing numbers on these lines are the decimal forms of the hex values: 0x204 is 516,
     * 0x207 is 519 and 0x209 is 521.
     */
    public static final int MSG_DEF_GET_TB_INDEX_CODE_PROP_BASE = 0x00000207;   // 维护的指数列表  519
    public static final int MSG_DEG_GET_DIVIDEND_INFO = 0x00000209;   // 股票分红信息  521
}
