/*
 * Holds CTP trader-API code tables as public static constants, one group per enumerated field:
 * order offset, hedge flag, action, force-close reason, order type, price type, product class,
 * direction, order status, contingent condition, time and volume conditions, submit status,
 * position fields, exchange and role codes. There are no methods or state, so callers read the
 * constants directly. Every value is a single character, but the offset and hedge groups are typed
 * String while most of the rest are char, so a comparison must use equals for the former and ==
 * for the latter. The same character means different things in different groups.
 */
package com.garriro.tbapp.ctp;

public class CTPStaticMenu {

    /**
     * Because offset flags are Strings, test an incoming flag with equals, or compare its first
     * character when the field it came from is a char; "0" is the only opening value, and "1" to
     * "6" are all kinds of closing.
     */
    public static final String THOST_FTDC_OF_Open = "0";//开仓
    public static final String THOST_FTDC_OF_Close = "1";//平仓
    public static final String THOST_FTDC_OF_ForceClose = "2";//强平
    public static final String THOST_FTDC_OF_CloseToday = "3";//平今
    public static final String THOST_FTDC_OF_CloseYesterday = "4";//平昨
    public static final String THOST_FTDC_OF_ForceOff = "5";//强减
    public static final String THOST_FTDC_OF_LocalForceClose = "6";//本地强平

    /**
     * Hedge flags are Strings as well; the values run "1", "2", "3", then "5", and this group has
     * no constant for "4".
     */
    public static final String THOST_FTDC_HF_Speculation = "1";//投机者
    public static final String THOST_FTDC_HF_Arbitrage = "2";//套利者
    public static final String THOST_FTDC_HF_Hedge = "3";//对冲者
    public static final String THOST_FTDC_HF_MarketMaker = "5";//做市商

    public static final String THOST_FTDC_HF_SpecHedge = "6";//特殊对冲，只用于资金查询
    public static final String THOST_FTDC_HF_HedgeSpec = "7";//对冲投机，只用于资金查询

    /**
     * Only two action flags are defined here, '0' and '3'; no constant covers '1' or '2'.
     */
    public static final char THOST_FTDC_AF_Delete = '0';//删除
    public static final char THOST_FTDC_AF_Modify = '3';//修改

    /**
     * Reasons run without gaps from '0', which marks an order that is not a force close, to '7'.
     */
    public static final char THOST_FTDC_FCC_NotForceClose = '0';//非强平
    public static final char THOST_FTDC_FCC_LackDeposit = '1';//资金不足
    public static final char THOST_FTDC_FCC_ClientOverPositionLimit = '2';//客户超仓
    public static final char THOST_FTDC_FCC_MemberOverPositionLimit = '3';//会员超仓
    public static final char THOST_FTDC_FCC_NotMultiple = '4';// 持仓非整数倍
    public static final char THOST_FTDC_FCC_Violation = '5';//违规
    public static final char THOST_FTDC_FCC_Other = '6';//其它
    public static final char THOST_FTDC_FCC_PersonDeliv = '7';//自然人临近交割

    public static final int THOST_FTDC_ORDT_Normal = '0';//正常
    public static final char THOST_FTDC_ORDT_DeriveFromQuote = '1';//报价衍生
    public static final char THOST_FTDC_ORDT_DeriveFromCombination = '2';//组合衍生
    public static final char THOST_FTDC_ORDT_Combination = '3';//组合报单
    public static final char THOST_FTDC_ORDT_ConditionalOrder = '4';//条件单
    public static final char THOST_FTDC_ORDT_Swap = '5';//互换单
    public static final char THOST_FTDC_ORDT_DeriveFromBlockTrade = '6';//大宗交易成交衍生
    public static final char THOST_FTDC_ORDT_DeriveFromEFPTrade = '7';//期转现成交衍生

    /**
     * Price types use the digits '1' to '9' and then go on with letters 'A' to 'G', so the field
     * cannot be read as a number. Each base price (last, ask one, bid one) is followed by three
     * tick variants: plus one, plus two and plus three ticks.
     */
    public static final char THOST_FTDC_OPT_AnyPrice = '1';//任意价
    public static final char THOST_FTDC_OPT_LimitPrice = '2';//限价
    public static final char THOST_FTDC_OPT_BestPrice = '3';//最优价
    public static final char THOST_FTDC_OPT_LastPrice = '4';//最新价
    public static final char THOST_FTDC_OPT_LastPricePlusOneTicks = '5';//最新价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_LastPricePlusTwoTicks = '6';//最新价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_LastPricePlusThreeTicks = '7';//最新价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_AskPrice1 = '8';//卖一价
    public static final char THOST_FTDC_OPT_AskPrice1PlusOneTicks = '9';//卖一价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_AskPrice1PlusTwoTicks = 'A';//卖一价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_AskPrice1PlusThreeTicks = 'B';//卖一价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_BidPrice1 = 'C';//买一价
    public static final char THOST_FTDC_OPT_BidPrice1PlusOneTicks = 'D';//买一价浮动上浮1个ticks
    public static final char THOST_FTDC_OPT_BidPrice1PlusTwoTicks = 'E';//买一价浮动上浮2个ticks
    public static final char THOST_FTDC_OPT_BidPrice1PlusThreeTicks = 'F';//买一价浮动上浮3个ticks
    public static final char THOST_FTDC_OPT_FiveLevelPrice = 'G';//五档价

    /**
     * Product classes are '1' to '7' plus the letter 'I', which falls outside the digit run.
     */
    public static final char THOST_FTDC_PC_Futures = '1';//期货
    public static final char THOST_FTDC_PC_Options = '2';//期权
    public static final char THOST_FTDC_PC_Combination = '3';//组合
    public static final char THOST_FTDC_PC_Spot = '4';//即期
    public static final char THOST_FTDC_PC_EFP = '5';//期转现
    public static final char THOST_FTDC_PC_SpotOption = '6';//现货期权
    public static final char THOST_FTDC_PC_TAS = '7';//TAS合约
    public static final char THOST_FTDC_PC_MI = 'I';//金属指数

    /**
     * Direction has just these two values; other groups reuse '0' and '1' with unrelated meanings.
     */
    public static final char THOST_FTDC_D_Buy = '0';//买
    public static final char THOST_FTDC_D_Sell = '1';//卖

    /**
     * Among '0' to '5', only '1' and '3' mean the order is still queued; '0', '2', '4' and '5'
     * mean it has left the queue. The lowercase 'a' to 'c' cover the unknown state and the
     * not-yet-touched and touched states.
     */
    public static final char THOST_FTDC_OST_AllTraded = '0';//全部成交
    public static final char THOST_FTDC_OST_PartTradedQueueing = '1';//部分成交还在队列中
    public static final char THOST_FTDC_OST_PartTradedNotQueueing = '2';//部分成交不在队列中
    public static final char THOST_FTDC_OST_NoTradeQueueing = '3';//未成交还在队列中
    public static final char THOST_FTDC_OST_NoTradeNotQueueing = '4';//未成交不在队列中
    public static final char THOST_FTDC_OST_Canceled = '5';//撤单
    public static final char THOST_FTDC_OST_Unknown = 'a';//未知
    public static final char THOST_FTDC_OST_NotTouched = 'b';//尚未触发
    public static final char THOST_FTDC_OST_Touched = 'c';//已触发

    /**
     * '1' to '4' are the plain conditions. From '5' on, each code compares one price (last, ask
     * one, bid one) with the stop price by >, >=, < or <=. That gives four codes per price,
     * running '5' to '9', 'A' to 'F', and then 'H'.
     */
    public static final char THOST_FTDC_CC_Immediately = '1';//立即
    public static final char THOST_FTDC_CC_Touch = '2';//止损
    public static final char THOST_FTDC_CC_TouchProfit = '3';//止赢
    public static final char THOST_FTDC_CC_ParkedOrder = '4';//预埋单
    public static final char THOST_FTDC_CC_LastPriceGreaterThanStopPrice = '5';//最新价大于条件价
    public static final char THOST_FTDC_CC_LastPriceGreaterEqualStopPrice = '6';//最新价大于等于条件价
    public static final char THOST_FTDC_CC_LastPriceLesserThanStopPrice = '7';//最新价小于条件价
    public static final char THOST_FTDC_CC_LastPriceLesserEqualStopPrice = '8';//最新价小于等于条件价
    public static final char THOST_FTDC_CC_AskPriceGreaterThanStopPrice = '9';// 卖一价大于条件价
    public static final char THOST_FTDC_CC_AskPriceGreaterEqualStopPrice = 'A';// 卖一价大于等于条件价
    public static final char THOST_FTDC_CC_AskPriceLesserThanStopPrice = 'B';// 卖一价小于条件价
    public static final char THOST_FTDC_CC_AskPriceLesserEqualStopPrice = 'C';// 卖一价小于等于条件价
    public static final char THOST_FTDC_CC_BidPriceGreaterThanStopPrice = 'D';//买一价大于条件价
    public static final char THOST_FTDC_CC_BidPriceGreaterEqualStopPrice = 'E';//买一价大于等于条件价
    public static final char THOST_FTDC_CC_BidPriceLesserThanStopPrice = 'F';//买一价小于条件价
    public static final char THOST_FTDC_CC_BidPriceLesserEqualStopPrice = 'H';//买一价小于等于条件价

    /**
     * An order takes one time condition from this group and one volume condition from the next;
     * for example, time '1' with volume '3' asks for the whole volume at once or a cancel.
     */
    public static final char THOST_FTDC_TC_IOC = '1';//立即完成，否则撤销
    public static final char THOST_FTDC_TC_GFS = '2';//本节有效
    public static final char THOST_FTDC_TC_GFD = '3'; // 当日有效
    public static final char THOST_FTDC_TC_GTD = '4';// 指定日期前有效
    public static final char THOST_FTDC_TC_GTC = '5';// 撤销前有效
    public static final char THOST_FTDC_TC_GFA = '6';// 集合竞价有效

    public static final char THOST_FTDC_VC_AV = '1';//任何数量
    public static final char THOST_FTDC_VC_MV = '2';//最小数量
    public static final char THOST_FTDC_VC_CV = '3';//全部数量

    /**
     * Statuses follow the insert, cancel, modify order twice: '0', '1', '2' are submitted, '3' is
     * accepted, and '4', '5', '6' are rejected in the same order.
     */
    public static final char THOST_FTDC_OSS_InsertSubmitted = '0';//已经提交
    public static final char THOST_FTDC_OSS_CancelSubmitted = '1';//撤单已经提交
    public static final char THOST_FTDC_OSS_ModifySubmitted = '2';//修改已经提交
    public static final char THOST_FTDC_OSS_Accepted = '3'; //已经接受
    public static final char THOST_FTDC_OSS_InsertRejected = '4';//报单已经被拒绝
    public static final char THOST_FTDC_OSS_CancelRejected = '5';//撤单已经被拒绝
    public static final char THOST_FTDC_OSS_ModifyRejected = '6'; //改单已经被拒绝

    // 持仓多空方向
    public static final char THOST_FTDC_PD_Net = '1'; //净
    /**
     * Here '1' is net and not long, so the long side starts at '2'.
     */
    public static final char THOST_FTDC_PD_Long = '2'; //多头
    public static final char THOST_FTDC_PD_Short = '3'; //空头

    // 持仓日期
    public static final char THOST_FTDC_PSD_Today = '1'; //今日持仓
    public static final char THOST_FTDC_PSD_History = '2'; //历史持仓

    // 持仓类型
    public final static char THOST_FTDC_PT_Net = '1'; //净
    public final static char THOST_FTDC_PT_Gross = '2'; //毛

    // 持仓日期类型
    public final static char THOST_FTDC_PDT_UseHistory = '1'; //使用历史持仓
    public final static char THOST_FTDC_PDT_NoUseHistory = '2'; //不使用历史持仓

    // 客户号类型
    public static final char THOST_FTDC_CIDT_Speculation = '1'; //投机
    public static final char THOST_FTDC_CIDT_Arbitrage = '2'; //套利
    public static final char THOST_FTDC_CIDT_Hedge = '3'; //套保
    public static final char THOST_FTDC_CIDT_MarketMaker = '5'; //做市商

    // 交易所代码
    public static final char THOST_FTDC_EIDT_SHFE = 'S';
    public static final char THOST_FTDC_EIDT_CZCE = 'Z';
    public static final char THOST_FTDC_EIDT_DCE = 'D';
    public static final char THOST_FTDC_EIDT_CFFEX = 'J';
    public static final char THOST_FTDC_EIDT_INE = 'N';

    // 交易角色
    public static final char THOST_FTDC_ER_Broker = '1';
    public static final char THOST_FTDC_ER_Host = '2';
    public static final char THOST_FTDC_ER_Maker = '3';

    // 报单操作状态
    public static final char THOST_FTDC_OAS_Submitted = 'a';
    public static final char THOST_FTDC_OAS_Accepted = 'b';
    public static final char THOST_FTDC_OAS_Rejected = 'c';

    // 交易编码类型
    public static final char THOST_FTDC_ECIDT_Hedge = '1';
    public static final char THOST_FTDC_ECIDT_Arbitrage = '2';
    public static final char THOST_FTDC_ECIDT_Speculation = '3';

    // 平仓方式
    public static final char THOST_FTDC_ICS_Close = '0'; // 平仓
    public static final char THOST_FTDC_ICS_CloseToday = '1'; // 平今

}
