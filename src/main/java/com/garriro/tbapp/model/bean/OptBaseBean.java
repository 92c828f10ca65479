/*
 * Groups the option-trading data types used for pricing and screening: enums for option type,
 * exercise style, order side, filter direction and reference quote, a quote-offer record, a
 * per-contract item QOptionItem, input and output records for one option calculation, and filter
 * parameters plus a filter result holding a list of QOptionItem. The three fromInt helpers map an
 * int to an enum constant by declaration order, so that ordering is part of any integer encoding.
 * Nested classes mostly expose public fields directly, and none of them validates values.
 */
package com.garriro.tbapp.model.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OptBaseBean {
    /**
     * Option right; constants are declared in the order that fromInt indexes, so inserting or
     * reordering a constant changes what every stored integer decodes to.
     */
    public enum IOptionType {
        OT_Unknown,	// 无
        OT_Call,	// 看涨
        OT_Put,		// 看跌
        ;

        /**
         * Lazily filled copy of values(), kept so that repeated fromInt calls reuse one array
         * instead of cloning the constants each time.
         */
        private static IOptionType[] cacheValues = null;

        /**
         * Returns the constant whose ordinal is i, for example 1 gives OT_Call and 2 gives OT_Put;
         * any i below 0 or above 2 throws ArrayIndexOutOfBoundsException.
         */
        public static IOptionType fromInt(int i) {
            if (cacheValues == null) {
                cacheValues = IOptionType.values();
            }
            return cacheValues[i];
        }
    }

    public enum IOptionStyle {
        OS_Unknown,		// 无
        OS_European,	// 欧式
        OS_American,	// 美式
        ;

        private static IOptionStyle[] cacheValues = null;

        /**
         * Ordinal lookup: 0 gives OS_Unknown, 1 OS_European, 2 OS_American; any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static IOptionStyle fromInt(int i) {
            if (cacheValues == null) {
                cacheValues = IOptionStyle.values();
            }
            return cacheValues[i];
        }
    }

    // 最新期权推荐合约
    public static class OptOfferBean {
        // 基础
        public String codeId;
        public String codeName;
        public double lastPrice;
        public double percentage;
        /**
         * Kept as a raw int beside tradeTypeDesc, just as optionCapital sits beside
         * optionCapitalDesc; nothing here ties a code to its text, so the caller must set both.
         */
        public int tradeType;
        public String tradeTypeDesc;

        // 资金
        public int optionCapital;
        public String optionCapitalDesc;

        /**
         * These accessors read and write the same public fields, so direct field access and
         * getter/setter access are interchangeable.
         */
        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public void setTradeTypeDesc(String tradeTypeDesc) {
            this.tradeTypeDesc = tradeTypeDesc;
        }

        public int getOptionCapital() {
            return optionCapital;
        }

        public void setOptionCapital(int optionCapital) {
            this.optionCapital = optionCapital;
        }

        public String getOptionCapitalDesc() {
            return optionCapitalDesc;
        }

        public void setOptionCapitalDesc(String optionCapitalDesc) {
            this.optionCapitalDesc = optionCapitalDesc;
        }
    }

    // 买卖方向
    public static enum Side {
        /**
         * S_UNKNOWN is the default side of a new QOptionItem and is part of the key built by
         * defaultKey and matched by equalsKey.
         */
        S_UNKNOWN,
        S_BUY,              // 买（限购期权, 开仓）
        S_SELL,             // 卖（限沽期权, 备兑）
        S_MarginBuying,     // 担保品买入
        S_ShortSelling,     // 担保品卖出
        S_SecurityReimbursement,// 买券还券
        S_SellingReimbursement, // 卖券还款
        S_ReturnFund,       // 直接还款
        S_ReturnSec,        // 直接还券
        S_ScripIssue,       // 红股
        _RationShare,       // 配股
    }

    /**
     * Per-contract record for one option leg: quote, Greeks, per-leg Greek amounts, contract
     * terms, pricing fields and order settings. An item is identified by the pair codeId and side,
     * not by id.
     */
    public static class QOptionItem
    {
        public String   id;
        public String   codeId;         // 期权合约
        public String   codeName;        // 合约名称
        public Side     side = Side.S_UNKNOWN;             // 买卖方向
        public int      volume = 0;                        // 合约张数
        public double   last = 0.0;                         // 合约最新价
        public double   impliedVol = 0.0;                   // 隐含波动率
        public double   delta = 0.0;                        // 合约 delta
        public double   gamma = 0.0;                        // 合约 gamma
        public double   rho = 0.0;                          // 合约 rho
        public double   theta = 0.0;                        // 合约 theta
        public double   vega = 0.0;                         // 合约 vega
        public double   deltaAmount = 0.0;                  // 合约 Delta
        public double   gammaAmount = 0.0;                  // 合约 Gamma
        public double   rhoAmount = 0.0;                    // 合约 Rho
        public double   thetaAmount = 0.0;                  // 合约 Theta
        public double   vegaAmount = 0.0;                   // 合约 Vega
        public double   estimateMargin = 0.0;               // 保证金
        public double   profit = 0.0;                       // 盈亏

        public IOptionType  opType = IOptionType.OT_Unknown;// 期权类型
        public IOptionStyle opStyle = IOptionStyle.OS_Unknown; // 期权行权方式

        public int      contractUnit = 0;                   // 合体乘数，合约单位
        public double   bigPointValue = 0.0;                // 合约乘数
        public int      decDigits = 0;                      // 精度
        public double   priceTick = 0.0;                    // 最小变动单位
        public double   strikePrice = 0.0;               // 行权价格
        public long     expiredUtcTime = 0L;                 // 到期日
        public long     priceDate = 0L;                      // 现价日期
        public String   targetCodeId;                        // 标的合约代码
        public double   targetPrice = 0.0;                   // 标的物现价
        public double   theoryPrice = 0.0;                   // 理论价格
        public double   royalty = 0.0;                       // 权利金
        public double   currentRoyalty = 0.0;                // 当前权利金
        public double   profitPct = 0.0;                     // 盈亏比例
        // 报单
        public boolean  useAnalysis = false;
        public boolean  useCovered = false;
        public boolean  useSysBest = false;
        /**
         * Quote used as the reference when pricing the order, defaulting to TPT_LAST; priceOffset
         * is kept separately as an int.
         */
        public TraderPriceType priceType = TraderPriceType.TPT_LAST;                  // 对标盘口
        public int      priceOffset = 0;                     // 偏移滑点
        public double   price = 0.0;                         // 报价
        // 对手盘信息
        public double   competitorPrice = 0.0;                       // 对手报价
        public int      competitorVol = 0;                   // 对手盘量

        /**
         * Leaves every field at its declared default: null strings, Side.S_UNKNOWN, unknown type
         * and style, zeros and TPT_LAST.
         */
        public QOptionItem() {
        }

        /**
         * Field-by-field copy of every field of src; all are primitives, enums or Strings, so the
         * new item shares no mutable state with src. A null src throws NullPointerException. A
         * field added to QOptionItem must also be added here, or copies will silently keep its
         * default.
         */
        public QOptionItem(QOptionItem src) {
            this.id = src.id;
            this.codeId = src.codeId;
            this.codeName = src.codeName;
            this.side = src.side;
            this.volume = src.volume;
            this.last = src.last;
            this.impliedVol = src.impliedVol;
            this.delta = src.delta;
            this.gamma = src.gamma;
            this.rho = src.rho;
            this.theta = src.theta;
            this.vega = src.vega;
            this.deltaAmount = src.deltaAmount;
            this.gammaAmount = src.gammaAmount;
            this.rhoAmount = src.rhoAmount;
            this.thetaAmount = src.thetaAmount;
            this.vegaAmount = src.vegaAmount;
            this.estimateMargin = src.estimateMargin;
            this.profit = src.profit;
            this.opType = src.opType;
            this.opStyle = src.opStyle;
            this.contractUnit = src.contractUnit;
            this.bigPointValue = src.bigPointValue;
            this.decDigits = src.decDigits;
            this.priceTick = src.priceTick;
            this.strikePrice = src.strikePrice;
            this.expiredUtcTime = src.expiredUtcTime;
            this.priceDate = src.priceDate;
            this.targetCodeId = src.targetCodeId;
            this.targetPrice = src.targetPrice;
            this.theoryPrice = src.theoryPrice;
            this.royalty = src.royalty;
            this.currentRoyalty = src.currentRoyalty;
            this.profitPct = src.profitPct;
            this.useAnalysis = src.useAnalysis;
            this.useCovered = src.useCovered;
            this.useSysBest = src.useSysBest;
            this.priceType = src.priceType;
            this.priceOffset = src.priceOffset;
            this.price = src.price;
            this.competitorPrice = src.competitorPrice;
            this.competitorVol = src.competitorVol;
        }

        /**
         * Builds a text key from codeId and the side's constant name, for example codeId 10001234
         * with S_BUY gives 10001234.S_BUY; a null codeId yields null.S_BUY rather than failing.
         */
        public String defaultKey() {
            return String.format("%s.%s", codeId, side);
        }

        /**
         * Matches the same pair that defaultKey encodes; Objects.equals treats two null codeIds as
         * equal, and side is compared by identity, which holds for enum constants. Passing null
         * throws NullPointerException.
         */
        public boolean equalsKey(QOptionItem src) {
            return Objects.equals(this.codeId, src.codeId) && this.side == src.side;
        }
    }

    // 计算所需最小资料录入
    public static class OptCalcInputInfo
    {
        public int         assertType = 1;
        public IOptionType opType = IOptionType.OT_Unknown;                           // 期权类型
        public IOptionStyle opStyle = IOptionStyle.OS_Unknown;                        // 期权行权方式
        /**
         * Boxed Long, unlike the long fields of QOptionItem, so it can be set to null; unboxing a
         * null here throws NullPointerException.
         */
        public Long expiredUtcTime = 0L; // UTC格式时间
        public Long priceDate = 0L; // 标的现价日期，UTC格式时间
        public String targetCodeId;                 // 期权标的代码
        public double        strikePrice = 0.0d;       // 行权价格
        public double        last = 0.0d;              // 权利金
        public double        volatility = 0.0d;        // 隐含波动率
    }

    // 计算结果
    public static class OptCalcResult
    {
        /**
         * All outputs start at 0.0, so a result that was never filled in reads as zero rather than
         * as missing.
         */
        public double        impliedVol = 0.0d;          // 波动率
        public double        intrinsicValue = 0.0d;		// 内含价值
        public double        intrinsicValueEx = 0.0d;    // 外在价值
        public double        timeValue = 0.0d;           // 时间价值
        public double        theoryPrice = 0.0d;         // 理论价值
        public double        delta = 0.0d;               // Delta
        public double        gamma = 0.0d;               // Gamma
        public double        rho = 0.0d;                 // Rho
        public double        theta = 0.0d;               // Theta
        public double        vega = 0.0d;                // Vega
    };

    /**
     * Filter direction, decoded by ordinal through fromInt: 0 gives OFM_CALL and 1 gives OFM_PUT;
     * any other value throws ArrayIndexOutOfBoundsException.
     */
    public enum OptFilterType {
        OFM_CALL,
        OFM_PUT,
        ;

        private static OptFilterType[] cacheValues = null;

        public static OptFilterType fromInt(int i) {
            if (cacheValues == null) {
                cacheValues = OptFilterType.values();
            }
            return cacheValues[i];
        }
    }

    // 筛选参数
    public static class OptFilterParam
    {
        /**
         * Defaults to OFM_CALL; the direction decides the sign returned by changePercent and
         * inverseChangePercent.
         */
        public OptFilterType    type = OptFilterType.OFM_CALL;
        public double           volatility = 0.0d;
        public int              nextDays = 0;           // 到期日
        public double           maxChgPct = 0.0d;     // 最大涨幅
        public double           invMaxChgPct = 0.0d;  // 最大跌幅

        /**
         * Signed by direction: OFM_CALL returns maxChgPct as stored and OFM_PUT negates it, so
         * maxChgPct 5.0 gives 5.0 for a call filter and -5.0 for a put filter.
         */
        public double changePercent() {
            return type == OptFilterType.OFM_CALL ? maxChgPct : -maxChgPct;
        }

        /**
         * Same sign rule applied to invMaxChgPct: 3.0 gives 3.0 for OFM_CALL and -3.0 for OFM_PUT.
         */
        public double inverseChangePercent() {
            return type == OptFilterType.OFM_CALL ? invMaxChgPct : -invMaxChgPct;
        }
    }

    /**
     * Reference quote for pricing an order; unlike the other enums here it has no fromInt helper.
     */
    public enum TraderPriceType {
        // 指定价格
        TPT_APPOINT,
        // 买卖报价
        TPT_BID_ASK,
        // 下单方向
        TPT_ORDER,
        // 最新价
        TPT_LAST,
        // 涨停价
        TPT_UPPER,
        // 跌停价
        TPT_LOWER,
        // 中间价
        TPT_CENTER,
    };

    // 运算结果
    public static class OptFilterResult {
        private OptBaseBean.OptFilterParam param = new OptBaseBean.OptFilterParam();
        private int daysLeft = 0;
        private double expectPrice = 0.0d;      // < 预估价格
        private double inversePrice = 0.0d;     // < 违约价格
        private double profit = 0.0d;           // < 最大盈利
        private double loss = 0.0d;             // < 最大亏损
        /**
         * Starts empty; getItems returns this live list, so callers adding to it change this
         * result directly.
         */
        private List<QOptionItem> items = new ArrayList<>();

        public OptFilterParam getParam() {
            return param;
        }

        public void setParam(OptFilterParam param) {
            this.param = param;
        }

        public int getDaysLeft() {
            return daysLeft;
        }

        public void setDaysLeft(int daysLeft) {
            this.daysLeft = daysLeft;
        }

        public double getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(double expectPrice) {
            this.expectPrice = expectPrice;
        }

        public double getInversePrice() {
            return inversePrice;
        }

        public void setInversePrice(double inversePrice) {
            this.inversePrice = inversePrice;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getLoss() {
            return loss;
        }

        public void setLoss(double loss) {
            this.loss = loss;
        }

        public List<QOptionItem> getItems() {
            return items;
        }

        /**
         * Replaces the list reference without copying; after setting null, clear and isNull throw
         * NullPointerException.
         */
        public void setItems(List<QOptionItem> items) {
            this.items = items;
        }

        /**
         * Empties the item list in place, leaving param, daysLeft, prices, profit and loss
         * unchanged.
         */
        public void clear() {
            this.items.clear();
        }

        /**
         * True when the item list is empty, whatever the other fields hold; a result with prices
         * set but no items still counts as null here.
         */
        public boolean isNull() {
            return items.isEmpty();
        }
    }
}
