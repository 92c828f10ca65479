/*
 * Turns request messages into asynchronous Retrofit calls for market quote data, and routes each
 * parsed reply to the part of the app that reads it. handleMessage picks a fetch method by the
 * message id and passes msg.obj along as that method's parameter map. Each method builds a call on
 * the service from RetrofitServiceFactory and enqueues it. In the callback it writes request
 * fields such as hashCode back onto the reply. Replies go either onto the RxBus event stream or
 * into singleton managers such as TimeDataManage, KLineManager and TickDecodedManager. The class
 * keeps no fields, so requests may be sent in any order and their replies may arrive in any order.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;
import android.text.TextUtils;

import com.garriro.tbapp.common.AutoAddContractHelper;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.OptionalContractHelper;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.OptionTickDecodedManager;
import com.garriro.tbapp.model.StockTickDecodedManager;
import com.garriro.tbapp.model.TickDecodedManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.TimeHistoryDataManage;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.model.bean.KLinesBean;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.FiveTickResult;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBTradeService;
import com.garriro.tbapp.network.response.DecodedLastTickResult;
import com.garriro.tbapp.network.response.DecodedNCandleResult;
import com.garriro.tbapp.network.response.DecodedNKLineResult;
import com.garriro.tbapp.network.response.KLineHistoryResult;
import com.garriro.tbapp.network.response.LastDealResult;
import com.garriro.tbapp.network.response.LastMinuteLineResult;
import com.garriro.tbapp.network.response.MineLineHistoryResult;
import com.garriro.tbapp.network.response.TickListResult;
import com.garriro.tbapp.network.response.TickResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TradeRequestController extends AbstractController {

    /**
     * The service is looked up from the factory on every request rather than held in a field, so
     * this controller never keeps its own instance.
     */
    private TBTradeService getTBTradeService() {
        return RetrofitServiceFactory.getTBTradeService();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Dispatches each request id to its handler
        switch (msg.what) {
            case 6:
                getLastTick((Map<String, String>) msg.obj);
                break;
            case 26:
                getLastTickByString((Map<String, Object>) msg.obj);
                break;
            case 8:
                getDecodedLastNKLine((Map<String, String>) msg.obj);
                break;
            case 30:
                getDecodedKLinesByExchangeTickTime((Map<String, String>) msg.obj);
                break;
            case 9:
                getDecodedLastNCandle((Map<String, String>) msg.obj);
                break;
            case 31:
                getDecodedKlineHistory((Map<String, Object>) msg.obj);
                break;
            case 33:
                getDecodedMineLineHistory((Map<String, Object>) msg.obj);
                break;
            case 35:
                getHistoryDecodedMineLine((Map<String, Object>) msg.obj);
                break;
            case 1281:
                getDecodeIndexTick((Map<String, Object>) msg.obj);
                break;
            case 27:
                getOptionalContractLastTick((Map<String, Object>) msg.obj);
                break;
            case 29:
                getAutoAddContractLastTick((Map<String, Object>) msg.obj);
                break;
            case 514:
                getStockLastTick((Map<String, Object>) msg.obj);
                break;
            case 518:
                getOptionLastTick((Map<String, Object>) msg.obj);
                break;
            case 160:
                getFiveLastTick((Map<String, String>) msg.obj);
                break;
            case 776:
                getStockIndexLastTick((Map<String, Object>) msg.obj);
                break;
            case 34:
                getLastDealList((Map<String, String>) msg.obj);
                break;
            // Unknown ids land here and are dropped without a log.
            default:
                break;
        }


        // True is returned for every id, matched or not, so an unmatched message is still reported
        // as handled.
        return true;
    }


    /**
     * 获取最新的Tick数据
     *
     * @param params hashCode category
     */
    private void getLastTick(final Map<String, String> params) {
        // Only hashCode and category go into the request; booleanTag and isSeveralDays are read
        // later, inside the callback.
        Call<TickResult> call = getTBTradeService().getLastTick(params.get("hashCode"), params.get("category"), "fast");
        call.enqueue(new Callback<TickResult>() {
            @Override
            public void onResponse(Call<TickResult> call, Response<TickResult> response) {
                // A reply without a body, as Retrofit gives for a non-2xx status, is dropped, so
                // subscribers get no event for that request.
                if (response.body() != null) {
                    // The request's hashCode is written onto the reply so that a posted TickResult
                    // carries the contract it was asked for.
                    response.body().setHashCode(params.get("hashCode"));
                    // The flag is only touched when the key holds a non-empty value: "true" sets
                    // updateAll true, any other text such as "false" or "yes" sets it false, and a
                    // missing or empty value leaves it as it was deserialized.
                    if (!TextUtils.isEmpty(params.get("booleanTag"))){
                        if (params.get("booleanTag").equals("true")){
                            response.body().setUpdateAll(true);
                        }else {
                            response.body().setUpdateAll(false);
                        }
                    }
                    // Same rule as booleanTag: "true" gives true, other non-empty text gives
                    // false, and a missing value leaves the field alone.
                    if (!TextUtils.isEmpty(params.get("isSeveralDays"))){
                        if (params.get("isSeveralDays").equals("true")){
                            response.body().setSeveralDays(true);
                        }else {
                            response.body().setSeveralDays(false);
                        }
                    }

                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<TickResult> call, Throwable t) {
                // Failure is only logged, and nothing is posted.
                Logger.e(">>>", "获取Tick数据失败：" + t.getLocalizedMessage());

            }
        });

    }


    /**
     * 获取解析后KLine数据
     *
     * @param params hashCode count klineType category
     */
    private void getDecodedLastNKLine(final Map<String, String> params) {
        // The map must carry hashCode, count, klineType and category; all are passed through as
        // strings.
        Call<DecodedNKLineResult> call = getTBTradeService().getDecodedNKLine(params.get("hashCode"), params.get("count"), params.get("klineType"),
                params.get("category"), "fast");
        call.enqueue(new Callback<DecodedNKLineResult>() {
            @Override
            public void onResponse(Call<DecodedNKLineResult> call, Response<DecodedNKLineResult> response) {
                if (response != null && response.body() != null) {
                    DecodedNKLineResult klineResult = response.body();
                    klineResult.setHashCode(params.get("hashCode"));
                    // The beat setter takes one bar; the newest comes first here, as
                    // TimeDataManage reverses history lists to put the earliest first.
                    if (!klineResult.getKLines().isEmpty()) {
                        // Only the first bar of the reply is forwarded, and an empty list sends
                        // nothing to TimeDataManage.
                        LastMinuteLineResult lineResult = new LastMinuteLineResult();
                        lineResult.setHashCode(klineResult.getHashCode());
                        lineResult.setKlineType(klineResult.getKlineType());
                        // Each list item is a KLinesBean wrapper; getKline unwraps the KLineBean
                        // that the beat result expects.
                        lineResult.setKLine(klineResult.getKLines().get(0).getKline());
                        TimeDataManage.getInstance().setMineLineBeatResult(lineResult);
                    }
                }
            }

            // Failure is ignored entirely: no log and no update.
            @Override
            public void onFailure(Call<DecodedNKLineResult> call, Throwable t) {
            }
        });

    }


    /**
     * 根据时间范围获取解析后的KLineITEM数据
     *
     * @param params hashCode 品种ID；maxCount 查询的数量；klineType K线周期字符串；
     *               beginExchangeTickTime,endExchangeTickTime 查询时间
     */
    private void getDecodedKLinesByExchangeTickTime(final Map<String, String> params) {
        // This request reads maxCount rather than count, and the begin and end exchange tick times
        // bound the range.
        Call<DecodedNKLineResult> call = getTBTradeService().getDecodedKLineByTime(params.get("hashCode"),
                params.get("maxCount"), params.get("klineType"), params.get("beginExchangeTickTime"),
                params.get("endExchangeTickTime"), params.get("category"), "fast");
        call.enqueue(new Callback<DecodedNKLineResult>() {
            @Override
            public void onResponse(Call<DecodedNKLineResult> call, Response<DecodedNKLineResult> response) {
                if (response != null && response.body() != null) {
                    DecodedNKLineResult klineResult = response.body();
                    klineResult.setHashCode(params.get("hashCode"));
                    // The lastDate entry must be present, since equals is called on it. The flag
                    // is true only when the value is the literal "lastDate"; for example
                    // "lastDate" gives true and "x" gives false.
                    klineResult.setLastDate(params.get("lastDate").equals("lastDate"));
                    // Unlike getDecodedLastNKLine, this goes to the history setter rather than
                    // the beat setter.
                    MineLineHistoryResult lineResult = new MineLineHistoryResult();
                    lineResult.setHashCode(klineResult.getHashCode());
                    lineResult.setKlineType(klineResult.getKlineType());
                    // Every wrapper is unwrapped in reply order. Only hashCode, klineType and
                    // these bars are carried into the history result, and an empty reply still
                    // arrives as an empty list.
                    List<KLineBean> kLines = new ArrayList<>();
                    for (KLinesBean bean : klineResult.getKLines()) {
                        kLines.add(bean.getKline());
                    }
                    lineResult.setKLines(kLines);
                    TimeDataManage.getInstance().setMineLineHistoryData(lineResult);
                }
            }

            @Override
            public void onFailure(Call<DecodedNKLineResult> call, Throwable t) {
                // Failure is only logged; TimeDataManage is not told.
                Logger.e(">>>==", "根据时间范围获取分时数据失败" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 获取解析后柱状图数据
     */
    private void getDecodedLastNCandle(final Map<String, String> params) {
        Call<DecodedNCandleResult> call = getTBTradeService().getDecodedNCandle(params.get("hashCode"),
                params.get("count"), params.get("klineType"),
                params.get("category"), "fast");
        call.enqueue(new Callback<DecodedNCandleResult>() {
            @Override
            public void onResponse(Call<DecodedNCandleResult> call, Response<DecodedNCandleResult> response) {
                // Both branches stamp the same hashCode, count and klineType and differ only in
                // which KLineManager setter receives the result.
                if (response != null && response.body() != null) {
                    DecodedNCandleResult nCandleResult = response.body();
                    // count chooses the target: "1" goes to setHeartCandleResult, and any other
                    // number, such as "60", goes to setCandleResult. count must parse as an int,
                    // or parseInt throws inside the callback.
                    if (Integer.parseInt(params.get("count")) == 1) {
                        nCandleResult.setHashCode(params.get("hashCode"));
                        nCandleResult.setNeedCount(Integer.parseInt(params.get("count")));
                        nCandleResult.setkType(params.get("klineType"));
                        KLineManager.getInstance().setHeartCandleResult(nCandleResult);
                    } else {
                        nCandleResult.setHashCode(params.get("hashCode"));
                        nCandleResult.setNeedCount(Integer.parseInt(params.get("count")));
                        nCandleResult.setkType(params.get("klineType"));
                        KLineManager.getInstance().setCandleResult(nCandleResult);
                    }
                }
            }

            @Override
            public void onFailure(Call<DecodedNCandleResult> call, Throwable t) {
                // Failure is only logged, and KLineManager receives nothing.
                Logger.e(">>>", "获取解析后的柱状图失败》" + t.getLocalizedMessage());
            }
        });

    }



    /**
     * 获取日K线 历史数据
     */
    private void getDecodedKlineHistory(final Map<String, Object> params) {
        // The request body is built by the sender and passed as body. hashCode and maxCount in the
        // map only label the reply.
        Call<KLineHistoryResult> call = getTBTradeService().kLineHistoryRequest((RequestBody) params.get("body"), "fast");
        call.enqueue(new Callback<KLineHistoryResult>() {
            @Override
            public void onResponse(Call<KLineHistoryResult> call, Response<KLineHistoryResult> response) {
                if (response.body() != null) {
                    // Assumes getKLines is non-null whenever the body is.
                    Logger.i(">>>==","获取K线历史数据》"+response.body().getKLines().size());
                    // maxCount must be stored as an Integer and hashCode as a String, matching
                    // these casts.
                    response.body().setNeedCount((Integer) params.get("maxCount"));
                    response.body().setHashCode((String) params.get("hashCode"));
                    KLineManager.getInstance().setKLineHistoryResult(response.body());
                } else  {
                    // With no body, an empty placeholder is stored instead, so KLineManager still
                    // receives a result for this hashCode and maxCount.
                    KLineHistoryResult klineHistoryResult = new KLineHistoryResult();
                    klineHistoryResult.setNeedCount((Integer) params.get("maxCount"));
                    klineHistoryResult.setHashCode((String) params.get("hashCode"));
                    // The placeholder is labelled DAY_1 whatever period the body asked for.
                    klineHistoryResult.setkLineTypeString(KLineManager.PBKLineTimeStyle.DAY_1.getValue());//默认都是日k线
                    klineHistoryResult.setKLines(new ArrayList<>());
                    KLineManager.getInstance().setKLineHistoryResult(klineHistoryResult);
                }

            }

            @Override
            public void onFailure(Call<KLineHistoryResult> call, Throwable t) {
                Logger.e(">>>==", "获取日K线历史数据失败" + t.getLocalizedMessage());
                // The placeholder is built the same way as in the no-body case, but it goes to
                // setKLineResultFailure instead of setKLineHistoryResult.
                KLineHistoryResult klineHistoryResult = new KLineHistoryResult();
                klineHistoryResult.setNeedCount((Integer) params.get("maxCount"));
                klineHistoryResult.setHashCode((String) params.get("hashCode"));
                klineHistoryResult.setkLineTypeString(KLineManager.PBKLineTimeStyle.DAY_1.getValue());//默认都是日k线
                klineHistoryResult.setKLines(new ArrayList<>());
                KLineManager.getInstance().setKLineResultFailure(klineHistoryResult);
            }
        });

    }


    /**
     * 获取分时图  历史数据
     */
    private void getDecodedMineLineHistory(final Map<String, Object> params) {
        // Uses the same service method as getHistoryDecodedMineLine, but it delivers to
        // TimeDataManage and copies two extra flags.
        Call<MineLineHistoryResult> call = getTBTradeService().mineLineHistoryRequest((RequestBody) params.get("body"), "fast");
        call.enqueue(new Callback<MineLineHistoryResult>() {
            @Override
            public void onResponse(Call<MineLineHistoryResult> call, Response<MineLineHistoryResult> response) {
                if (response.body() != null) {

                    response.body().setHashCode((String) params.get("hashCode"));
                    // isHistoryType and isSeveralDays must be Boolean values in the map to pass
                    // these casts.
                    response.body().setHistory((Boolean) params.get("isHistoryType"));
                    response.body().setSeveralDays((Boolean) params.get("isSeveralDays"));
                    TimeDataManage.getInstance().setMineLineHistoryData(
                            response.body()
                    );

                }
            }

            @Override
            public void onFailure(Call<MineLineHistoryResult> call, Throwable t) {
                // Failure leaves TimeDataManage without an update.
                Logger.e(">>>==", "获取分时图历史数据失败" + t.getLocalizedMessage());

            }
        });

    }

    /**
     * 获取分时图历史数据 （TimeHistoryDataManage）
     */
    private void getHistoryDecodedMineLine(final Map<String, Object> params) {
        Call<MineLineHistoryResult> call = getTBTradeService().mineLineHistoryRequest((RequestBody) params.get("body"), "fast");
        call.enqueue(new Callback<MineLineHistoryResult>() {
            @Override
            public void onResponse(Call<MineLineHistoryResult> call, Response<MineLineHistoryResult> response) {
                if (response.body() != null) {
                    // Only hashCode is written onto this reply; no history or several-days flags
                    // are set.
                    response.body().setHashCode((String) params.get("hashCode"));
                    TimeHistoryDataManage.getInstance().setMineLineHistoryData(
                            response.body()
                    );

                }
            }

            @Override
            public void onFailure(Call<MineLineHistoryResult> call, Throwable t) {
                Logger.e(">>>==", "获取分时图历史数据失败>" + t.getLocalizedMessage());
                // Failure is reported by passing null, so the setter must accept null. A missing
                // body in onResponse, by contrast, sends nothing.
                TimeHistoryDataManage.getInstance().setMineLineHistoryData(null);
            }
        });
    }

    /**
     * 获取指数行情数据
     */
    private void getDecodeIndexTick(final Map<String, Object> params) {
        // hashCode here is a list of Long ids, not one string. It is copied into an array of the
        // same size, so three ids become a Long[3], the form the service method takes.
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        // This call passes neither a category nor the "fast" argument used elsewhere.
        Call<DecodedLastTickResult> call = getTBTradeService().getAllTick(hashCodes);
        call.enqueue(new Callback<DecodedLastTickResult>() {
            @Override
            public void onResponse(Call<DecodedLastTickResult> call, Response<DecodedLastTickResult> response) {
                if (response != null && response.body() != null) {
                    // code from the map is stored as the reply's type before posting, which tags
                    // the reply with the caller's code.
                    response.body().setType((String) params.get("code"));
                    RxBus.getInstance().post(response.body());
                }

            }

            @Override
            public void onFailure(Call<DecodedLastTickResult> call, Throwable t) {
                // Failure is logged at info level only, and nothing is posted.
                Logger.i(">>>-=", "失败了》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the latest ticks for a list of ids and hands the list to TickDecodedManager, with an
     * optional page marker and member beans attached.
     */
    private void getLastTickByString(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        // Same list-to-array copy as in getDecodeIndexTick; an empty list yields an empty array.
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {
                TickListResult tickListResult = response.body();
                // A missing body stops here, so TickDecodedManager is not called.
                if (tickListResult == null) {
                    return;
                }
                if (!TextUtils.isEmpty((String) params.get("page"))) {
                    // When page is non-empty, the literal "page" is stored, not the map's value; a
                    // page of "3" still stores "page".
                    tickListResult.setPage("page");
                }
                // object_list, when present, is attached through a raw List cast, so its element
                // type is not checked here.
                if (params.get("object_list") != null) {
                    tickListResult.setMemberBeans((List) params.get("object_list"));
                }
                TickDecodedManager.getTickDecodedInstance().setPBTickList(tickListResult);
            }

            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {
                Logger.e(">>>", "获取行情列表失败。。" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * 获取自选合约最新的Tick数据
     */
    private void getOptionalContractLastTick(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {

                // The body is passed on as is, so OptionalContractHelper receives null when the
                // reply has none.
                OptionalContractHelper.getInstance().setTickList(response.body());

            }

            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {
                // Failure is only logged, and the helper gets no call.
                Logger.e(">>>", "获取自选行情列表失败。。" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取自动添加合约的最新Tick数据
     */
    private void getAutoAddContractLastTick(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {
                // As with the optional-contract fetch, a null body is passed straight to the
                // helper.
                AutoAddContractHelper.getInstance().setTickList(response.body());

            }

            // Failure is ignored: no log and no helper call.
            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {

            }
        });
    }

    /**
     * 获取股票自选最新tick数据
     */
    private void getStockLastTick(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {
                TickListResult tickListResult = response.body();
                // Unlike getLastTickByString, the page value from the map is copied as is. A null
                // body reaches no manager.
                if (tickListResult != null) {
                    if (!TextUtils.isEmpty((String) params.get("page"))) {
                        tickListResult.setPage((String) params.get("page"));
                    }
                    StockTickDecodedManager.getTickDecodedInstance().setTickList(tickListResult);
                }

            }

            // Failure is ignored.
            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {

            }
        });
    }

    /**
     * 获取指数行情
     */
    private void getStockIndexLastTick(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {
                TickListResult tickListResult = response.body();
                if (tickListResult != null) {
                    // Index ticks go to setIndexTickList, on the same manager that
                    // getStockLastTick fills through setTickList.
                    StockTickDecodedManager.getTickDecodedInstance().setIndexTickList(tickListResult);
                }

            }

            // Failure is ignored.
            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {

            }
        });
    }

    /**
     * 获取期权
     */
    private void getOptionLastTick(final Map<String, Object> params) {
        ArrayList<Long> mArrayLong = (ArrayList<Long>) params.get("hashCode");
        Long[] hashCodes = new Long[mArrayLong.size()];
        mArrayLong.toArray(hashCodes);
        Call<TickListResult> call = getTBTradeService().getLastTick(hashCodes, (String) params.get("category"), "fast");
        call.enqueue(new Callback<TickListResult>() {
            @Override
            public void onResponse(Call<TickListResult> call, Response<TickListResult> response) {
                TickListResult tickListResult = response.body();
                // page is set only when it is non-empty and the body exists.
                if (!TextUtils.isEmpty((String) params.get("page"))) {
                    if (tickListResult != null) {
                        tickListResult.setPage((String) params.get("page"));
                    }
                }
                // Called even when the body is null, so OptionTickDecodedManager may receive null.
                OptionTickDecodedManager.getTickDecodedInstance().setTickList(tickListResult);

            }

            // Failure is ignored.
            @Override
            public void onFailure(Call<TickListResult> call, Throwable t) {

            }
        });


    }


    /**
     * Fetches a FiveTickResult for one hashCode and posts it on RxBus, tagged with that hashCode.
     * A null body or a failure posts nothing.
     */
    private void getFiveLastTick(final Map<String, String> params) {
        Call<FiveTickResult> call = getTBTradeService().getFiveLastTick(params.get("hashCode"), params.get("category"), "fast");
        call.enqueue(new Callback<FiveTickResult>() {
            @Override
            public void onResponse(Call<FiveTickResult> call, Response<FiveTickResult> response) {
                if (response.body() != null) {
                    response.body().setHashCode(params.get("hashCode"));
                    RxBus.getInstance().post(response.body());

                }
            }

            @Override
            public void onFailure(Call<FiveTickResult> call, Throwable t) {
                Logger.e(">>>", "获取Tick数据失败：" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * params is not declared final, but it is effectively final, which lets the anonymous callback
     * read it.
     */
    private void getLastDealList(Map<String, String> params) {
        // hashCode and count are passed through as strings.
        Call<LastDealResult> call = getTBTradeService().lastDealList(params.get("hashCode"), params.get("count"), "fast");
        call.enqueue(new Callback<LastDealResult>() {
            @Override
            public void onResponse(Call<LastDealResult> call, Response<LastDealResult> response) {
                if (response != null && response.body() != null) {
                    LastDealResult result = response.body();
                    result.setHashCode(params.get("hashCode"));
                    RxBus.getInstance().post(result);
                } else {
                    // With no body, an empty deal list is posted for the same hashCode, so
                    // subscribers still get an event for this request.
                    LastDealResult result = new LastDealResult();
                    result.setHashCode(params.get("hashCode"));
                    result.setDealLists(new ArrayList<>());
                    RxBus.getInstance().post(result);
                }
            }

            // Failure is ignored and nothing is posted, unlike the no-body case.
            @Override
            public void onFailure(Call<LastDealResult> call, Throwable t) {

            }
        });
    }
}
