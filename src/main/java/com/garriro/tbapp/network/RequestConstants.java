/*
 * Collects the server base addresses, endpoint paths and query, header and body key names that the
 * Retrofit service interfaces in this package share, so a path or key changed here changes for
 * every caller. Retrofit resolves a path starting with a slash from the host root of the base
 * address, but appends a path without one to the base address's own path. A base address ending in
 * a slash, like BASE_TB_QUANT_URL, therefore keeps relative paths such as "api/userinfo" under its
 * path.
 */
package com.garriro.tbapp.network;

public class RequestConstants {

    /***
     * 用户登录（normal login）
     */
    public final static String BASE_URL = "https://auth1.vendor.example:9099";

    /**
     * Same host as BASE_URL but another port; a Retrofit instance has one fixed base address, so
     * each port needs its own instance.
     */
    public final static String BASE_URL_8 = "https://auth1.vendor.example:8099";
    public final static String BASE_TB_QUANT_URL = "https://mobile.service.example:441/";
    /**
     * Holds the same address as BASE_PB_TICK_URL, so both currently reach one server; changing one
     * does not move the other.
     */
    public final static String BASE_PB_INFO_URL = "https://market-data.service.example";
    public final static String BASE_PB_TICK_URL = "https://market-data.service.example";
    public final static String KEY_USER_ACCOUNT = "account";
    public final static String KEY_USER_PASSWORD = "password";
    public static final String KEY_TBQUANT_REQUEST_TYPE = "tbType";
    public static final String KEY_TBQUANT_REQUEST_BODY = "tbBody";
    public static final String KEY_SOCIAL = "social";

    public final static String KEY_BIND_FROM_TYPE = "fromType";
    public final static String TRADER = "trader";
    /**
     * KEY_DIVIDENT_CODE, KEY_PB_CODE and KEY_FUTURE_GROUP_CODE all send the wire name "code", so
     * the server receives the same parameter whichever constant a caller picks.
     */
    public static final String KEY_DIVIDENT_CODE = "code";
    public static final String KEY_TIME_BEFORE = "before";
    /**
     * Same wire name as KEY_PB_COUNT; both produce a "count" query parameter.
     */
    public static final String KEY_COUNT = "count";
    public static final String KEY_ROLLOVER = "rollover";

    /***
     * 账号信息相关地址
     *
     */
    public final static String POST_USER_INFO = "api/userinfo";


    public static final String KEY_REQUEST_CATEGORY = "category";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_UNION_ID = "unionId";
    public static final String KEY_NICK_NAME = "nickName";
    public static final String KEY_FLAG = "flag";


    public static final String KEY_MAC = "mac";
    public static final String KEY_PC_ADDRESS = "pcAddress";
    public static final String KEY_PC_NAME = "pcName";
    /**
     * The wire name is capitalised, unlike KEY_TB_PRODUCT_ID ("product_id"); the two strings are
     * different parameter names and cannot stand in for each other.
     */
    public static final String KEY_PRODUCT_ID = "ProductId";
    public static final String KEY_USER = "user";
    public static final String KEY_BODY = "body";
    public static final String KEY_ACCESS_TOKEN = "AccessToken";
    public static final String CHECK_ACCESS_TOKEN = "api/checkAccessToken";
    public static final String KEY_TB_VERSION = "tbversion";

    public static final String KEY_HASH_CODE="hashCode";


    public static final String POST_BINDING_GE_TUI = "api/subscribeNotify";
    public static final String POST_UN_BINDING_GE_TUI = "api/unsubscribeNotify";
    public static final String TO_CONNECTED_CALL = "api/call";
    public static final String GET_CONNECTED_USER = "api/queryConnectedUser";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_AUTH_ID = "authid";
    public static final String KEY_TIME = "time";


    /**
     * Header name for the token-carrying calls in TBService; HTTP header names are
     * case-insensitive, so it is the standard Authorization header.
     */
    public static final String KEY_AUTHORIZATION = "authorization";
    public static final String KEY_BOOLEAN_TAG = "booleanTag";


    /**
     * Header name carrying the token on every TBMarketService call.
     */
    public static final String KEY_TB_AUTH = "tbauth";
    public static final String KEY_COMD_ID = "comdid";

    /**
     * The leading slash makes this resolve from the host root; TBInfoService reuses this one path
     * for several lookups that differ only in their type and tgt query values.
     */
    public final static String GET_TGT_DETAIL_SNAP = "/QryTgtDetailSnap";

    public static final String BROKER_ID = "broker_id";


    //获取交易信号
    public static final String GET_SYSTEM_TRADE_SIGNAL = "api/mobile/tradeSignal";


    public static final String KEY_TB_PRODUCT_ID = "product_id";

    public static final String KEY_TB_QUANT_ID = "tbQuantID";

    //获取最新交易日
    public final static String QRY_TRADING_DAY = "/QryTradingday";

    //获取全部板块
    public final static String QRY_INDUSTRY_TREE = "/QryIndustryTree";
    //获取合约详情
    public final static String GET_TGT_DETAIL_V2 = "/QryPageTgtDetailV2";
    //===================分析应用部分相关=======================
    /**
     * 直接查合约的结算持仓分析
     */
    public final static String QRY_ANALYSIS_BY_TGT = "/analysis/qrybytgt";

    /**
     * 某个公司member席位某个tgt的结算持仓分析
     */
    public final static String QRY_ANALYSIS_BY_MEMBER = "/analysis/qrybymember";

    /**
     * 公司或某公司member席位某tgt在指定时段的持仓情况
     */
    public final static String QRY_PERIOD_BY_TGTS = "/analysis/qryperiodbytgts";

    /**
     * 某个tgt指定时段的公司或者member持仓
     */
    public final static String QRY_PERIOD_BY_MEMBERS = "/analysis/qryperiodbymembers";

    /**
     * 结算后的净持仓比较分析，客户端可以查昨收或最近结算日的净持仓变化
     */
    public final static String GET_TGT_DIFF_V2 = "/analysis/qrybasicdiff";

    /**
     * QryLast查最新行情
     */
    public final static String GET_TICK_LAST = "/QryLast";

    /**
     * 根据大类等条件查代码表
     */
    public final static String KEY_BIG_CAT = "bigcat";
    public final static String KEY_COL = "col";
    public final static String KEY_PAGE = "page";
    /**
     * KEY_TYPE and KEY_PB_TYPE share the wire name "type".
     */
    public final static String KEY_TYPE = "type";
    public final static String KEY_IS_SEVERAL_DAYS = "isSeveralDays";
    public final static String KEY_VIEW_TYPE = "viewType";
    public final static String KEY_HASH_CODES = "hashCodes";

    /**
     * 获取k线数据
     */
    public final static String GET_CODE_TYPE = "/quote/qryhist";
    public final static String KEY_TICK_TYPE = "tickType";

    //==========================pb数据部分========================================
    public final static String KEY_PB_COUNT = "count";
    public final static String KEY_PB_TYPE = "type";
    /**
     * The plural keys types and codes carry several values in one parameter, as TBMarketService's
     * last-tick lookup does.
     */
    public final static String KEY_PB_TYPES = "types";
    public final static String KEY_PB_BEGIN_TIME = "beginTime";
    public final static String KEY_PB_END_TIME = "endTime";
    public final static String KEY_PB_CODE = "code";
    public final static String KEY_PB_CODES = "codes";
    public final static String KEY_PB_TGT = "tgt";

    public final static String KEY_FUTURE_GROUP_CODE = "code";

    /**
     * The query key is "sort"; qryAnalysisByTgt sends an int under it.
     */
    public final static String SORT_TYPE = "sort";


    //期权筛选
    public final static String GET_OPTIONFILTERLIST = "/options/filterlist";


    //搜索代码表
    public final static String QRY_SEARCH_CODE = "/SearchCode";

    public final static String QRY_ANALYSIS_POSTOPSNAP = "/analysis/postopsnap";


}
