/*
 * Screens option strategies for one underlying contract. A click sends a request for the
 * underlying and its option contracts; the reply arrives on an RxBus subscription, which builds
 * one QOptionItem per contract in optionItemMap and requests the last tick for all of them. The
 * tick reply sets the underlying price, picks up to four strikes on each side of that price for
 * calls and for puts, and enumerates leg combinations. Each combination is repriced through
 * OptionAlgo at a forecast price and at an inverse price, and the one with the best profit-to-loss
 * ratio is kept. readOptionItems must run first, because tick batches are matched against the map
 * it clears and the contract reply refills.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.ActivityOptionFilterBinding;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.OptBaseBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.ReadOptionContractListResult;
import com.garriro.tbapp.util.OptionAlgo;
import com.garriro.tbapp.widget.OptionOfferView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Activity driven by two bus replies in sequence: the contract list fills optionItemMap, and then
 * each tick batch runs the whole filter over those items.
 */
public class OptionFilterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOptionFilterBinding binding;
    private Subscription mReadOptionContractList;
    private Subscription mTickSubscription;
    private OptionOfferView optionRadio1;
    private OptionOfferView optionRadio2;
    private OptionOfferView optionRadio3;
    private OptionOfferView optionRadio4;

    /**
     * Keyed by contract id, which is the same value that ticks report as their hash code, so
     * handlerTickResult can find each item from its tick.
     */
    private Map<Long, OptBaseBean.QOptionItem> optionItemMap = new HashMap<>();
    /**
     * Id of the underlying contract; the tick with this id sets the price instead of being treated
     * as an option.
     */
    private Long targetHashCode = 0L;
    /**
     * Reset to 0 at the start of every tick batch; zero means no usable price, and the filter then
     * stops.
     */
    private Double targetLastPrice = 0.0;
    /**
     * Set to 3 when the underlying is a future and to 1 otherwise, then passed to OptionsComplex
     * as its asset type.
     */
    private int targetAssertType = 1;   // 1, 3
    /**
     * Caps on how many strikes are kept below the underlying price and at or above it, for calls
     * and for puts separately.
     */
    private int ltOptCount = 4;     // < Price Option Count
    private int geqOptCount = 4;    // >= Price Option Count
    // the risk-free interest rate
    private int rate100 = 5;    // 5%
    /**
     * Shared by every tick batch; supplies the percent moves, nextDays and the fixed volatility
     * used in calcOptionItems.
     */
    private OptBaseBean.OptFilterParam optFilterParam = new OptBaseBean.OptFilterParam();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Subscriptions are kept in fields so onDestroy can release them; the contract reply comes
        // back here after readOptionItems dispatches its request.
        mReadOptionContractList = RxBus.getInstance().toObservable(ReadOptionContractListResult.class)
                .subscribe(result -> {
                    handlerReadOptionContractListResult(result);
                });
        // Every DecodedTickList on the bus reaches the handler, which ignores ticks whose hash
        // code is not in optionItemMap.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class)
                .subscribe(result -> {
                    handlerTickResult(result);
                });

        optionRadio1 = (OptionOfferView) findViewById(R.id.tv_optionRadio1);
        optionRadio2 = (OptionOfferView) findViewById(R.id.tv_optionRadio2);
        optionRadio3 = (OptionOfferView) findViewById(R.id.tv_optionRadio3);
        optionRadio4 = (OptionOfferView) findViewById(R.id.tv_optionRadio4);

        binding.tvOptionCategory.setOnClickListener(this);
        binding.tvOptionCategoryAct.setOnClickListener(this);
        binding.tvOptionCallDay1.setOnClickListener(this);
        binding.tvOptionCallDay5.setOnClickListener(this);
        binding.tvOptionCallDay30.setOnClickListener(this);
        binding.tvOptionCallDayCust.setOnClickListener(this);
        binding.tvOptionPutDay1.setOnClickListener(this);
        binding.tvOptionPutDay5.setOnClickListener(this);
        binding.tvOptionPutDay30.setOnClickListener(this);
        binding.tvOptionPutDayCust.setOnClickListener(this);
        binding.tvOptionHotAll.setOnClickListener(this);
        binding.tvOptionHotPart.setOnClickListener(this);
        binding.btnOptionFilter.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing both subscriptions stops the handlers from running against this activity after
        // it is destroyed.
        RxBus.getInstance().UnSubscribe(mReadOptionContractList);
        RxBus.getInstance().UnSubscribe(mTickSubscription);
    }

    @Override
    public void onClick(View v) {
        // Only the filter button does anything; the other views registered in onCreate fall
        // through to default.
        switch (v.getId()) {
            case R.id.btn_option_filter:
                readOptionItems("T1030050001");
                break;
            default:
                break;
        }
    }

    private void popupCategoryDlg() {

    }

    /**
     * Read Target Info and options (call/put) based on tgtCode
     */
    public void readOptionItems(String tgtCode) {
        // Clearing first keeps items from an earlier run out of this one, since tick matching
        // depends only on the map's keys.
        this.optionItemMap.clear();

        Map<String, Object> params = new HashMap<>();
        params.put("codes", tgtCode);
        // The reply comes back asynchronously as a ReadOptionContractListResult through the RxBus
        // subscription.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_OPTIONITEMS_BY_CATEGORY, params);
    }

    private void handlerReadOptionContractListResult(ReadOptionContractListResult res) {
        // A non-empty error message shows a toast and stops; the map stays empty, so later ticks
        // are all skipped.
        if (!res.getErrorMsg().isEmpty()) {
            TBToast.show("\u83b7\u53d6\u5927\u7c7b\u4e0b\u671f\u6743\u5217\u8868\u4fe1\u606f\u5931\u8d25");
            return;
        }
        ArrayList<Long> codes = new ArrayList<>();
        ArrayList<ContractBean> memberBeans = new ArrayList<>();

        ContractBean targetContract = res.getTarget();
        OptBaseBean.QOptionItem targetItem = new OptBaseBean.QOptionItem();
        targetItem.bigPointValue = targetContract.getBigPointValue();
        // codeId joins trade code and exchange name with a dot; members copy this value into their
        // targetCodeId.
        targetItem.codeId = targetContract.getTradeCode() + "." +targetContract.getExchangeName();
        targetItem.codeName = targetContract.getCodeName();
        targetItem.contractUnit = targetContract.getContractUnit();
        targetItem.decDigits = targetContract.getDecDigits();
        // Dividing by 1000 puts expiry in the same seconds unit as priceDate, which differentDays
        // subtracts from it.
        targetItem.expiredUtcTime = targetContract.getExpiredTime() / 1000;
        targetItem.opStyle = OptBaseBean.IOptionStyle.fromInt(targetContract.getOptionEuUs());
        targetItem.opType = OptBaseBean.IOptionType.fromInt(targetContract.getOptionType());
        targetItem.strikePrice = targetContract.getStrikePrice();
        // Price tick is the minimum move scaled, e.g. a move of 1 at scale 0.01 gives 0.01.
        targetItem.priceTick = targetContract.getMinMove() * targetContract.getPriceScale();
        targetItem.volume = 1;
        targetItem.priceType = OptBaseBean.TraderPriceType.TPT_LAST;
        targetItem.useAnalysis = true;
        targetItem.useSysBest = true;
        targetItem.targetCodeId = targetItem.codeId;

        // Stored so handlerTickResult can tell the underlying's tick apart from the option ticks.
        this.targetHashCode = targetContract.getId();
        this.targetAssertType = targetContract.isFuture() ? 3 : 1;

        // The underlying goes first in the id list, so one tick request covers it together with
        // every option.
        codes.add(targetContract.getId());
        memberBeans.add(targetContract);
        this.optionItemMap.put(targetContract.getId(), targetItem);

        // Each member is built with the same field mapping as the underlying; only targetCodeId
        // differs, pointing at the underlying.
        for (ContractBean memberContract : res.getMembers()) {
            OptBaseBean.QOptionItem memberItem = new OptBaseBean.QOptionItem();
            memberItem.bigPointValue = memberContract.getBigPointValue();
            memberItem.codeId = memberContract.getTradeCode() + "." + memberContract.getExchangeName();
            memberItem.codeName = memberContract.getCodeName();
            memberItem.contractUnit = memberContract.getContractUnit();
            memberItem.decDigits = memberContract.getDecDigits();
            memberItem.expiredUtcTime = memberContract.getExpiredTime() / 1000;
            memberItem.opStyle = OptBaseBean.IOptionStyle.fromInt(memberContract.getOptionEuUs());
            memberItem.opType = OptBaseBean.IOptionType.fromInt(memberContract.getOptionType());
            memberItem.strikePrice = memberContract.getStrikePrice();
            memberItem.priceTick = memberContract.getMinMove() * memberContract.getPriceScale();
            memberItem.volume = 1;
            memberItem.priceType = OptBaseBean.TraderPriceType.TPT_LAST;
            memberItem.useAnalysis = true;
            memberItem.useSysBest = true;
            memberItem.targetCodeId = targetItem.codeId;

            codes.add(memberContract.getId());
            memberBeans.add(memberContract);
            this.optionItemMap.put(memberContract.getId(), memberItem);
        }
        // A single group request asks for the last tick of every id collected above; the answer
        // arrives as a DecodedTickList.
        Map params = new HashMap();
        params.put("hashCodes", codes);
        params.put("tickType", 2);
        params.put("object_list", memberBeans);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
    }

    private void handlerTickResult(DecodedTickList result) {

        Logger.i(">>>-=", "\u83b7\u53d6\u5230\u6570\u636e");

        // Resetting the price means a batch without the underlying's tick ends at the zero check
        // below instead of reusing an old price.
        this.targetLastPrice = 0.0;
        List<OptBaseBean.QOptionItem> callOptionItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putOptionItems = new ArrayList<>();
        for (TickBean tickBean : result.getTicks()) {

            Long hashCode = tickBean.getHashCode();
            // Ticks for contracts this screen did not load are ignored.
            if (!this.optionItemMap.containsKey(hashCode)) {
                continue;
            }

            if (this.targetHashCode.equals(hashCode)) {
                this.targetLastPrice = tickBean.getLast();
                // When last is zero and bid/ask levels exist, the midpoint of the first level is
                // used, e.g. bid 9.8 and ask 10.2 give 10.0.
                if (OptionAlgo.NumberCompare.double_eq_zero(this.targetLastPrice) && !tickBean.getBidAsks().isEmpty()) {
                    BidAsksBean bidAsk = tickBean.getBidAsks().get(0);
                    this.targetLastPrice = (bidAsk.getAsk() + bidAsk.getBid()) / 2;
                }
                // Still zero means no usable price, so the whole batch is dropped.
                if (OptionAlgo.NumberCompare.double_eq_zero(this.targetLastPrice)) {

                    return;
                }
                // The underlying is not an option, so it never enters the call or put lists.
                continue;
            }
            OptBaseBean.QOptionItem optionItem = this.optionItemMap.get(hashCode);
            // These are the items held in optionItemMap, so their last price is updated in place
            // for each batch.
            optionItem.last = tickBean.getLast();
            optionItem.price = tickBean.getLast();
            // Items whose type is neither call nor put take no further part.
            if (optionItem.opType == OptBaseBean.IOptionType.OT_Call) {
                callOptionItems.add(optionItem);
            } else if (optionItem.opType == OptBaseBean.IOptionType.OT_Put) {
                putOptionItems.add(optionItem);
            }
        }

        // Covers a batch in which the underlying's tick never arrived.
        if (OptionAlgo.NumberCompare.double_eq_zero(this.targetLastPrice)) {
            return;
        }

        // Sort: strikePrice smallest -> largest
        Collections.sort(callOptionItems, new Comparator<OptBaseBean.QOptionItem>() {
            @Override
            public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                Double strikePrice1 = o1.strikePrice;
                Double strikePrice2 = o2.strikePrice;
                return strikePrice1.compareTo(strikePrice2);
            }
        });
        Collections.sort(putOptionItems, new Comparator<OptBaseBean.QOptionItem>() {
            @Override
            public int compare(OptBaseBean.QOptionItem o1, OptBaseBean.QOptionItem o2) {
                Double strikePrice1 = o1.strikePrice;
                Double strikePrice2 = o2.strikePrice;
                return strikePrice1.compareTo(strikePrice2);
            }
        });

        // Unprocessed Call Option Solutions
        List<OptBaseBean.QOptionItem> callLtFilterSrcItems = new ArrayList<>();   // Strike Price < Target Price
        List<OptBaseBean.QOptionItem> callGtFilterSrcItems = new ArrayList<>();   // Strike Price >= Target Price
        for (OptBaseBean.QOptionItem optionItem : callOptionItems) {
            // A strike exactly equal to the underlying price goes to the at-or-above list.
            if (optionItem.strikePrice < this.targetLastPrice) {
                callLtFilterSrcItems.add(optionItem);
            } else {
                callGtFilterSrcItems.add(optionItem);
            }
        }
        // Unprocessed Put Option Solutions
        List<OptBaseBean.QOptionItem> putLtFilterSrcItems = new ArrayList<>();   // Strike Price < Target Price
        List<OptBaseBean.QOptionItem> putGtFilterSrcItems = new ArrayList<>();   // Strike Price >= Target Price
        for (OptBaseBean.QOptionItem optionItem : putOptionItems) {
            if (optionItem.strikePrice < this.targetLastPrice) {
                putLtFilterSrcItems.add(optionItem);
            } else {
                putGtFilterSrcItems.add(optionItem);
            }
        }

        // Get Call Option Combination
        List<OptBaseBean.QOptionItem> callFilterSrcItems = new ArrayList<>();
        // Takes the last ltOptCount entries of the below-price list. With 6 entries, startIndex is
        // 2 and the loop runs over indexes 2 to 5 (bound min(6,4)+2=6). With 3 entries, startIndex
        // is 0 and it runs over 0 to 2.
        int startIndex = Math.max(callLtFilterSrcItems.size() - this.ltOptCount, 0);
        for (int index = startIndex; index < Math.min(callLtFilterSrcItems.size(), this.ltOptCount) + startIndex; index++) {
            callFilterSrcItems.add(callLtFilterSrcItems.get(index));
        }
        // Then up to geqOptCount of the lowest strikes at or above the price, so the combined list
        // stays in ascending strike order and holds at most 8 items.
        for (int index = 0; index < this.geqOptCount && index < callGtFilterSrcItems.size(); index++) {
            callFilterSrcItems.add(callGtFilterSrcItems.get(index));
        }

        // Get Put Option Combination
        List<OptBaseBean.QOptionItem> putFilterSrcItems = new ArrayList<>();
        // Same windowing for puts, with its own start index.
        int startIndex1 = Math.max(putLtFilterSrcItems.size() - this.ltOptCount, 0);
        for (int index = startIndex1; index < Math.min(putLtFilterSrcItems.size(), this.ltOptCount) + startIndex1; index++) {
            putFilterSrcItems.add(putLtFilterSrcItems.get(index));
        }
        for (int index = 0; index < this.geqOptCount && index < putGtFilterSrcItems.size(); index++) {
            putFilterSrcItems.add(putGtFilterSrcItems.get(index));
        }

        // Filter Options
        List<List<OptBaseBean.QOptionItem>> ordersGroup = generateFilterSolutionList(callFilterSrcItems, putFilterSrcItems);
        // The search for the best combination runs on every tick batch that reaches this point.
        filterOption(ordersGroup, this.optFilterParam);
    }

    /**
     * Option Combination
     * @return Option Combination List
     */
    private List<List<OptBaseBean.QOptionItem>> generateFilterSolutionList(List<OptBaseBean.QOptionItem> callOptionItems, List<OptBaseBean.QOptionItem> putOptionItems) {

        // Builds every candidate group. For c calls and p puts there are c + p groups that pair a
        // buy and a sell of one strike, c*p call-plus-put groups, and, when strikes are distinct,
        // c*(c-1) call spreads and p*(p-1) put spreads. For example, c=8 and p=8 give 192. The
        // same leg objects appear in many groups.
        List<List<OptBaseBean.QOptionItem>> ordItemsGroup = new ArrayList<>();

        // Call options: buy and sell order of each strike
        List<List<OptBaseBean.QOptionItem>> callOrdItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> callBuyOrdItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> callSellOrdItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem optionItem : callOptionItems) {
            List<OptBaseBean.QOptionItem> slnItem = new ArrayList<>();

            OptBaseBean.QOptionItem buyOrdItem = new OptBaseBean.QOptionItem(optionItem);
            buyOrdItem.side = OptBaseBean.Side.S_BUY;
            // The id is assigned only after the side has been set on this leg.
            buyOrdItem.id = buyOrdItem.defaultKey();
            slnItem.add(buyOrdItem);
            callBuyOrdItems.add(buyOrdItem);

            OptBaseBean.QOptionItem sellOrdItem = new OptBaseBean.QOptionItem(optionItem);
            sellOrdItem.side = OptBaseBean.Side.S_SELL;
            sellOrdItem.id = sellOrdItem.defaultKey();
            slnItem.add(sellOrdItem);
            callSellOrdItems.add(sellOrdItem);

            // The same list object is added to ordItemsGroup and kept for the call-plus-put
            // pairing, so both hold the same legs.
            callOrdItems.add(slnItem);
            ordItemsGroup.add(slnItem);
        }

        // Put options: buy and sell order of each strike
        List<List<OptBaseBean.QOptionItem>> putOrdItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putBuyOrdItems = new ArrayList<>();
        List<OptBaseBean.QOptionItem> putSellOrdItems = new ArrayList<>();
        for (OptBaseBean.QOptionItem optionItem : putOptionItems) {
            List<OptBaseBean.QOptionItem> slnItem = new ArrayList<>();

            OptBaseBean.QOptionItem buyOrdItem = new OptBaseBean.QOptionItem(optionItem);
            buyOrdItem.side = OptBaseBean.Side.S_BUY;
            buyOrdItem.id = buyOrdItem.defaultKey();
            slnItem.add(buyOrdItem);
            putBuyOrdItems.add(buyOrdItem);

            OptBaseBean.QOptionItem sellOrdItem = new OptBaseBean.QOptionItem(optionItem);
            sellOrdItem.side = OptBaseBean.Side.S_SELL;
            sellOrdItem.id = sellOrdItem.defaultKey();
            slnItem.add(sellOrdItem);
            putSellOrdItems.add(sellOrdItem);

            putOrdItems.add(slnItem);
            ordItemsGroup.add(slnItem);
        }

        // Call + Put combinations
        for (List<OptBaseBean.QOptionItem> callOrder : callOrdItems) {
            for (List<OptBaseBean.QOptionItem> putOrder : putOrdItems) {
                List<OptBaseBean.QOptionItem> slnItem = new ArrayList<>();
                slnItem.addAll(callOrder);
                slnItem.addAll(putOrder);

                ordItemsGroup.add(slnItem);
            }
        }

        // Call spread: buy + sell at different strikes
        for (OptBaseBean.QOptionItem buyOrder : callBuyOrdItems) {
            for (OptBaseBean.QOptionItem sellOrder : callSellOrdItems) {
                // Pairs whose strikes match within the zero tolerance are skipped, so every spread
                // has two different strikes.
                if (OptionAlgo.NumberCompare.double_eq_zero(buyOrder.strikePrice - sellOrder.strikePrice)) {
                    continue;
                }

                List<OptBaseBean.QOptionItem> slnItem = new ArrayList<>();
                slnItem.add(buyOrder);
                slnItem.add(sellOrder);

                ordItemsGroup.add(slnItem);
            }
        }

        // Put spread: buy + sell at different strikes
        for (OptBaseBean.QOptionItem buyOrder : putBuyOrdItems) {
            for (OptBaseBean.QOptionItem sellOrder : putSellOrdItems) {
                if (OptionAlgo.NumberCompare.double_eq_zero(buyOrder.strikePrice - sellOrder.strikePrice)) {
                    continue;
                }

                List<OptBaseBean.QOptionItem> slnItem = new ArrayList<>();
                slnItem.add(buyOrder);
                slnItem.add(sellOrder);

                ordItemsGroup.add(slnItem);
            }
        }

        return ordItemsGroup;
    }

    /**
     * Profit of one leg if the underlying ends at the given price. A call pays
     * max(price-strike,0), a put pays max(strike-price,0), and an unknown type is valued at the
     * price itself. The leg's last is subtracted, the result is scaled by
     * volume*contractUnit*bigPointValue, and it is negated unless the leg is a buy. For example, a
     * bought call with strike 100, last 3, price 110 and value 10 gives (10-3)*10=70; the sold leg
     * gives -70.
     */
    double calcProfit(OptBaseBean.QOptionItem optItem, double strikePrice) {
        double value = optItem.volume * optItem.contractUnit * optItem.bigPointValue;
        boolean isCall = optItem.opType == OptBaseBean.IOptionType.OT_Call;

        double theoryPrice;
        if (optItem.opType == OptBaseBean.IOptionType.OT_Unknown) {
            theoryPrice = strikePrice;
        } else {
            theoryPrice = Math.max((strikePrice - optItem.strikePrice) * (isCall ? 1 : -1), 0);
        }

        return (theoryPrice - optItem.last) * value * (optItem.side != OptBaseBean.Side.S_BUY ? -1 : 1);
    }

    /**
     * Adds up calcProfit over all legs, so a bought leg and a sold leg of the same strike cancel
     * to 0.
     */
    double calcSumProfit(List<OptBaseBean.QOptionItem> items, double strikePrice) {
        double profit = 0;
        for (OptBaseBean.QOptionItem ord : items) {
            profit += calcProfit(ord, strikePrice);
        }
        return profit;
    }

    /**
     * Two passes. The first reprices each group at the forecast price and keeps groups whose total
     * profit is positive. The second reprices those groups at the inverse price and keeps the one
     * whose profit divided by its inverse loss is highest. A zero loss gives an infinite ratio,
     * which beats any finite one.
     */
    private void filterOption(List<List<OptBaseBean.QOptionItem>> ordersGroup, OptBaseBean.OptFilterParam filterParam) {
        OptBaseBean.OptFilterResult result = new OptBaseBean.OptFilterResult();
        double maxRate = 0;

        List<Pair<List<OptBaseBean.QOptionItem>, Double>> profitItems = new ArrayList<>();

        // Get Profitable Options
        for (List<OptBaseBean.QOptionItem> orderItems : ordersGroup) {
            // Repricing replaces each leg's last with its model price. The premium calcProfit
            // subtracts is therefore the latest model price, and legs shared between groups carry
            // whichever group was repriced last.
            calcOptionItems(orderItems, filterParam, false);

            // Every leg gets the same targetPrice in calcOptionItems, so the first leg's value
            // stands for the group; an empty group uses 0.
            result.setExpectPrice(orderItems.isEmpty() ? 0 : orderItems.get(0).targetPrice);
            double profit = calcSumProfit(orderItems, result.getExpectPrice());

            if (profit > 0) {
                Pair<List<OptBaseBean.QOptionItem>, Double> pair = new Pair<List<OptBaseBean.QOptionItem>, Double>(orderItems, profit);
                profitItems.add(pair);
            }
        }

        // Pick the combination with the best profit/loss ratio on an inverse price move
        for (Pair<List<OptBaseBean.QOptionItem>, Double> orderItems : profitItems) {
            calcOptionItems(orderItems.first, filterParam, true);

            result.setInversePrice(orderItems.first.isEmpty() ? 0 : orderItems.first.get(0).targetPrice);
            double profit = calcSumProfit(orderItems.first, result.getInversePrice());
            // Groups that still profit on the inverse move have no loss to measure against, so
            // they cannot be chosen.
            if (profit > 0) {
                continue;
            }

            double rate = orderItems.second / Math.abs(profit);
            if (rate > maxRate) {
                maxRate = rate;

                result.setItems(orderItems.first);
                result.setProfit(orderItems.second);
                result.setLoss(profit);
            }
        }

        if (!result.getItems().isEmpty()) {
            // Days left are counted from the first leg's priceDate, which the inverse pass set, to
            // its expiry.
            result.setDaysLeft(differentDays(result.getItems().get(0).priceDate, result.getItems().get(0).expiredUtcTime));
        }
    }

    /**
     * Reprices every leg for one scenario. The forecast price is the underlying price times (1 +
     * percent), e.g. 100 with 0.05 gives 105. Greeks are computed at the current underlying price,
     * while targetPrice scales the amounts.
     */
    private void calcOptionItems(List<OptBaseBean.QOptionItem> optItems, OptBaseBean.OptFilterParam param, boolean isInverse) {
        if (optItems.isEmpty()) {
            return;
        }

        Double targetFurturePrice = this.targetLastPrice * ((isInverse ? param.inverseChangePercent() : param.changePercent()) + 1.0);
        for (OptBaseBean.QOptionItem ord : optItems) {
            // The 24L makes the product long, so a large nextDays cannot overflow int; 2 days adds
            // 172800 s to now.
            ord.priceDate = System.currentTimeMillis() / 1000 + param.nextDays * 24L * 3600;
            ord.targetPrice = targetFurturePrice;

            // A zero volatility parameter means implied volatility is derived from the leg's
            // current last price; otherwise the given value is used for every leg.
            if (OptionAlgo.NumberCompare.double_eq_zero(param.volatility)) {
                calcImpliedVolatility(this.targetLastPrice, ord);
            } else {
                ord.impliedVol = param.volatility;
            }
            calcOptItemIndex(this.targetLastPrice, this.targetAssertType, ord);
            // Overwriting last makes later implied-volatility and profit calculations use the
            // model price. If calcOptions fails, theoryPrice keeps whatever value the leg already
            // held.
            ord.last = ord.theoryPrice;
        }
    }

    /**
     * Calculate the Implied Volatility of Option
     */
    void calcImpliedVolatility(double assetPrice, OptBaseBean.QOptionItem optOrd) {
        // Days to expiry are counted from priceDate, so calcOptionItems must set priceDate before
        // this call.
        double daysLeft = differentDays(optOrd.priceDate, optOrd.expiredUtcTime);

        optOrd.impliedVol = OptionAlgo.ImpliedVolatility(
                daysLeft, optOrd.strikePrice, assetPrice, this.rate100,
                optOrd.last, optOrd.opType, optOrd.opStyle);
    }

    /**
     * Calculate the Theta/Gamma/Vega/Delta/Rho of Option
     */
    void calcOptItemIndex(double assetPrEx, int assertType, OptBaseBean.QOptionItem optOrd) {
        // Copies leg fields into the calculator input. Only on success does it write the greeks
        // and amounts back; otherwise the leg is left as it was.
        OptBaseBean.OptCalcInputInfo optInfo = new OptBaseBean.OptCalcInputInfo();
        optInfo.targetCodeId = optOrd.targetCodeId;
        optInfo.assertType = assertType;
        optInfo.opType = optOrd.opType;
        optInfo.opStyle = optOrd.opStyle;
        optInfo.expiredUtcTime = optOrd.expiredUtcTime;
        optInfo.priceDate = optOrd.priceDate;
        optInfo.strikePrice = optOrd.strikePrice;
        optInfo.last = optOrd.last;
        optInfo.volatility = optOrd.impliedVol;

        OptBaseBean.OptCalcResult optResult = new OptBaseBean.OptCalcResult();
        if (calcOptions(assetPrEx, optInfo, optResult)) {
            optOrd.impliedVol = optResult.impliedVol;
            optOrd.theta = optResult.theta;
            optOrd.vega = optResult.vega;
            optOrd.delta = optResult.delta;
            optOrd.gamma = optResult.gamma;
            optOrd.rho = optResult.rho;
            optOrd.theoryPrice = optResult.theoryPrice;
            double value = optOrd.volume * optOrd.contractUnit * optOrd.bigPointValue;
            // With value 10 and target price 105, a delta of 0.5 gives 525; the gamma amount below
            // uses 0.01 times the target price squared.
            optOrd.deltaAmount = optOrd.delta * value * optOrd.targetPrice;
            optOrd.gammaAmount = optOrd.gamma * value * 0.01 * optOrd.targetPrice * optOrd.targetPrice;
            optOrd.thetaAmount = optOrd.theta * value;
            optOrd.vegaAmount = optOrd.vega * value;
            optOrd.rhoAmount = optOrd.rho * value;
            optOrd.royalty = optResult.theoryPrice * value;
            // Uses last before calcOptionItems replaces it with the model price.
            optOrd.currentRoyalty = optOrd.last * value;
            // Ratio of model value to market value minus one, e.g. a model price of 3.3 against a
            // last of 3.0 gives 0.1. A zero last makes the division by zero give an infinite or
            // NaN result.
            optOrd.profitPct = (optOrd.royalty / optOrd.currentRoyalty - 1.0);
        }
    }

    /**
     * Returns false without touching optResult when the type is unknown or OptionsComplex does not
     * return 1; the caller then skips its update.
     */
    boolean calcOptions(double assetPrEx, OptBaseBean.OptCalcInputInfo optInfo, OptBaseBean.OptCalcResult optResult) {
        OptBaseBean.IOptionType putCall = optInfo.opType;

        if (putCall != OptBaseBean.IOptionType.OT_Unknown) {
            OptBaseBean.IOptionStyle optionStyle = optInfo.opStyle;
            int assertType = optInfo.assertType;
            double strikePr = optInfo.strikePrice;
            double daysLeft = differentDays(optInfo.priceDate, optInfo.expiredUtcTime);

            // Intrinsic Value
            optResult.intrinsicValue = OptionAlgo.Intrinsic(assetPrEx, putCall, strikePr);
            // Intrinsic Value (signed)
            optResult.intrinsicValueEx = (putCall == OptBaseBean.IOptionType.OT_Call) ?
                    ((assetPrEx - strikePr)) : ((strikePr - assetPrEx));

            // Time Value
            optResult.timeValue = optInfo.last  - optResult.intrinsicValue;

            // getImpliedVolatility
            if (OptionAlgo.NumberCompare.double_eq_zero(optInfo.volatility)) {
                optResult.impliedVol = OptionAlgo.ImpliedVolatility(
                        daysLeft, strikePr, assetPrEx, this.rate100,
                        optInfo.last, putCall, optionStyle);
            } else {
                optResult.impliedVol = optInfo.volatility;
            }

            OptionAlgo.OptComplexData cplxData = new OptionAlgo.OptComplexData();
            int ret = OptionAlgo.OptionsComplex(assertType,
                    daysLeft, strikePr, assetPrEx, this.rate100, 0, 0.0,
                    optResult.impliedVol, putCall, optionStyle,
                    cplxData);

            if (ret == 1) {
                optResult.theta = cplxData.getTheta();
                optResult.vega = cplxData.getVega();
                optResult.delta = cplxData.getDelta();
                optResult.gamma = cplxData.getGamma();
                // rho is stored multiplied by 100, and calcOptItemIndex scales this stored value.
                optResult.rho = cplxData.getRho() * 100;
                optResult.theoryPrice = cplxData.getOptPrice();

                return true;
            }
        }

        return false;
    }

    /**
     * Integer division truncates toward zero: 172800 s gives 2, 100000 s gives 1, and -100000 s
     * after expiry gives -1.
     */
    int differentDays(Long fromSec, Long toSec) {
        long days = (toSec - fromSec) / (1 * 24 * 3600);

        return (int) days;
    }
}
