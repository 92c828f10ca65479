/*
 * Turns market-data messages into asynchronous HTTP requests and passes the decoded protobuf
 * replies to model singletons or the RxBus. handleMessage picks one private fetch method for each
 * message code. Each fetch method reads its arguments by string key from the Map carried in
 * msg.obj and enqueues a Retrofit call. When the call returns, it parses the body as TgtTopics, or
 * as basic_records for ticks, copies each protobuf record into a bean and hands a result object to
 * its consumer. The controller holds no state between calls, so consumers match replies to
 * requests only by the code or hash code copied into each result.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;
import android.text.TextUtils;

import com.tradebalzer.tbapp.KLineProto;
import com.tradebalzer.tbapp.KLineProto.raw_list;
import com.tradebalzer.tbapp.ParseProto;
import com.tradebalzer.tbapp.ParseProto.PBDeal;
import com.tradebalzer.tbapp.ParseProto.PBKline;
import com.tradebalzer.tbapp.ParseProto.PBTimeSale;
import com.tradebalzer.tbapp.TopicProto;
import com.tradebalzer.tbapp.TopicProto.TgtTopic;
import com.tradebalzer.tbapp.TopicProto.TopicBody;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.BandsBuildingChartManager;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TickDecodedManager;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.TimeHistoryDataManage;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.bean.DealListsBean;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBMarketService;
import com.garriro.tbapp.network.response.KLineHistoryResult;
import com.garriro.tbapp.network.response.LastDealResult;
import com.garriro.tbapp.network.response.LastMinuteLineResult;
import com.garriro.tbapp.network.response.LastNCandleResult;
import com.garriro.tbapp.network.response.MineLineHistoryResult;
import com.garriro.tbapp.network.response.TickListResult;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.network.response.TotalPositionResult;
import com.garriro.tbapp.util.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dispatch target for market-data message codes. It has no fields, so concurrent fetches never
 * share data inside this class and may complete in any order.
 */
public class TBMarketRequestController extends AbstractController{

    /**
     * Asks the factory for the service on every request instead of caching it, so each call uses
     * whatever instance the factory returns at that moment.
     */
    private TBMarketService getMarketService() {
        return RetrofitServiceFactory.getTBMarketService();
    }

    /**
     * Every case casts msg.obj to Map<String, Object>, so a message of a listed code whose obj is
     * not a Map throws ClassCastException here. The method returns true for every message,
     * including codes not listed, so the caller treats all of them as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK:
                getPbKLineHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_TIME_SALE:
                getPbMineLineHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY:
                getPbMineLineDayHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_LAST_DEAL_LIST:
                getPbLastDealHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_LAST_TICK:
                getPbLastTick((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_GROUP_LAST_TICK:
                getPbGroupLastTick((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET:
                getPbKLineLastHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_GET_POSITION_TOTAL:
                getPositionTotalHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_K_LINE:
                getBuildingKLineHistory((Map<String, Object>) msg.obj);
                break;
            case MsgDef.MSG_PB_GET_HISTORY_LAST_TIME_SALE:
                getPbLastMineLineHistory((Map<String, Object>) msg.obj);
                break;
        }
        return true;
    }

    /**
     * Fetches a run of candles for one contract and delivers them to KLineManager, either as the
     * initial history or as an older page, depending on "keyBoolean". It needs the keys
     * authorization, type, code, count, beginTime, endTime, rollover and keyBoolean.
     */
    private void getPbKLineHistory(final Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getPbKLineHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"), (String) params.get("rollover"));
        // enqueue returns at once and the callback runs later, so this method ends before any data
        // arrives and the result reaches the consumer only through KLineManager.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The whole body stream is parsed as one TgtTopics message. A malformed
                        // stream raises an IOException, which the handler below catches, and then
                        // nothing is delivered for this request.
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // The result object is created before the topic count is checked. When the
                        // reply holds zero topics or several, an empty result with no code, count,
                        // type or list still reaches KLineManager below.
                        KLineHistoryResult historyResult = new KLineHistoryResult();
                        if (topics.size() == 1) {// 暂时只获取指定一个合约
                            TgtTopic topic = topics.get(0);
                            List<CandleBean> historyBeans = new ArrayList<>();
                            for(int i = 0; i < topic.getBodysCount(); i++){
                                TopicBody body = topic.getBodys(i);
                                // Each topic body is a separately serialized PBKline, so a bad
                                // record stops the loop, skips delivery and drops the candles
                                // already decoded.
                                PBKline pbKline = ParseProto.PBKline.parseFrom(body.getBody());
                                // Code and count are set inside the loop, so they are filled only
                                // when at least one body exists. With one topic and zero bodies,
                                // the result carries only the type and an empty list.
                                historyResult.setHashCode((String) params.get("code"));
                                historyResult.setNeedCount((Integer) params.get("count"));
                                CandleBean historyBean = new CandleBean();
                                // Integer division by 1,000,000 drops the remainder. For example,
                                // a pubTime of 1,700,000,000,123,456,789 becomes a candle time of
                                // 1,700,000,000,123.
                                historyBean.setKlineTime(body.getPubTime() / 1000000L);
                                // The protobuf prices are narrowed to float, which keeps about
                                // seven significant digits. For example, 3456.789012 is stored as
                                // roughly 3456.789.
                                historyBean.setClose((float) pbKline.getClose());
                                historyBean.setHigh((float) pbKline.getHigh());
                                historyBean.setLow((float) pbKline.getLow());
                                historyBean.setOpen((float) pbKline.getOpen());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                                historyBeans.add(historyBean);
                            }
                            historyResult.setkLineTypeString((String) params.get("type"));
                            historyResult.setKLines(historyBeans);
                        }
                        // The cast and unbox need "keyBoolean" to be present on this path. The
                        // null-body branch below uses Boolean.TRUE.equals instead, so there a
                        // missing key counts as false and goes to the initial-history slot.
                        if((Boolean) params.get("keyBoolean")) { //加载更多历史数据
                            KLineManager.getInstance().setMoreHistoryResult(historyResult);
                        } else { //加载初始历史数据
                            KLineManager.getInstance().setKLineHistoryResult(historyResult);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses. This branch fills the
                    // slot chosen by "keyBoolean", as above. It carries the
                    // requested code, count and type with an empty candle list.
                    KLineHistoryResult historyResult = new KLineHistoryResult();
                    historyResult.setNeedCount((Integer) params.get("count"));
                    historyResult.setHashCode((String) params.get("code"));
                    historyResult.setkLineTypeString((String) params.get("type"));
                    historyResult.setKLines(new ArrayList<CandleBean>());
                    if (Boolean.TRUE.equals(params.get("keyBoolean"))) {
                        KLineManager.getInstance().setMoreHistoryResult(historyResult);
                    } else {
                        KLineManager.getInstance().setKLineHistoryResult(historyResult);
                    }
                }
            }

            // A transport failure is only logged. Unlike the null-body branch, it gives
            // KLineManager no empty result for the requested code.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the latest single time-sale point through the same endpoint as the intraday history.
     * It delivers the point to TimeDataManage's beat slot rather than to its history list.
     */
    private void getPbLastMineLineHistory(final Map<String, Object> params){
        Call<ResponseBody> call = getMarketService().getPbMineLineHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    // The result is created outside the try block, but it is delivered only from
                    // inside the single-topic branch.
                    LastMinuteLineResult result = new LastMinuteLineResult();
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        if(topics.size() == 1){
                            TgtTopic topic = topics.get(0);
                            // The bean is created before the body count is checked. If the topic
                            // holds zero bodies or several, an empty KLineBean is still attached
                            // and delivered with the code.
                            KLineBean historyBean = new KLineBean();
                            if(topic.getBodysCount() == 1){
                                TopicBody body = topic.getBodys(0);
                                PBTimeSale pbKline = ParseProto.PBTimeSale.parseFrom(body.getBody());
                                // The same divided pubTime feeds both the numeric time and the
                                // string formatted by DateUtils, so the two always describe the
                                // same instant.
                                historyBean.setKlineTimeLong(body.getPubTime() / 1000000L);
                                historyBean.setKlineTime(DateUtils.doLong2String(body.getPubTime() / 1000000L,
                                        DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                historyBean.setPrice((float) pbKline.getLast());
                                historyBean.setAvgPrice((float) pbKline.getAvgPrive());
                                historyBean.setVol(pbKline.getVolume());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                            }
                            result.setKLine(historyBean);
                            result.setHashCode((String) params.get("code"));
                            // Delivered only when the reply holds exactly one topic. Any other
                            // topic count produces no call to TimeDataManage.
                            TimeDataManage.getInstance().setMineLineBeatResult(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    // A null body, which Retrofit gives for non-2xx replies, is only logged with
                    // its status code, and the beat slot is not updated.
                    Logger.i(">>>-==", "response>>" + response.code());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the intraday time-sale series for one contract and delivers it to TimeDataManage's
     * history slot. Besides the common request keys, it needs "isSeveralDays".
     */
    private void getPbMineLineHistory(final Map<String, Object> params){
        Call<ResponseBody> call = getMarketService().getPbMineLineHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        // The result and list are created before the topic check, so this method
                        // delivers a result for any topic count, with an empty list when there is
                        // not exactly one topic.
                        MineLineHistoryResult historyResult = new MineLineHistoryResult();
                        List<KLineBean> historyBeans = new ArrayList<>();
                        if(topics.size() == 1){
                            TgtTopic topic = topics.get(0);
                            for(int i = 0; i < topic.getBodysCount(); i++){
                                TopicBody body = topic.getBodys(i);
                                // Each body is a PBTimeSale. Its last price becomes the bean's
                                // price and its average price becomes the bean's average price,
                                // narrowed to float.
                                PBTimeSale pbKline = ParseProto.PBTimeSale.parseFrom(body.getBody());
                                KLineBean historyBean = new KLineBean();
                                historyBean.setKlineTimeLong(body.getPubTime() / 1000000L);
                                historyBean.setKlineTime(DateUtils.doLong2String(body.getPubTime() / 1000000L,
                                        DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                historyBean.setPrice((float) pbKline.getLast());
                                historyBean.setAvgPrice((float) pbKline.getAvgPrive());
                                historyBean.setVol(pbKline.getVolume());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                                historyBeans.add(historyBean);
                            }
                        }
                        historyResult.setKLines(historyBeans);
                        historyResult.setHashCode((String) params.get("code"));
                        // The flag is unboxed from the params map, so "isSeveralDays" must be
                        // present for the result to be delivered.
                        historyResult.setSeveralDays((Boolean) params.get("isSeveralDays"));
                        TimeDataManage.getInstance().setMineLineHistoryData(historyResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "当日分时历史响应异常》" + t.getLocalizedMessage());
                // Delivering null on failure tells TimeDataManage that the request ended without
                // data. Consumers of this slot therefore have to accept a null result.
                TimeDataManage.getInstance().setMineLineHistoryData(null);
            }
        });
    }

    /**
     * Decodes time-sale points the same way as getPbMineLineHistory, but from the per-day
     * endpoint, and delivers them to TimeHistoryDataManage. It reads no "isSeveralDays" key.
     */
    private void getPbMineLineDayHistory(final Map<String, Object> params){
        Call<ResponseBody> call = getMarketService().getPbMineLineDayHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        MineLineHistoryResult historyResult = new MineLineHistoryResult();
                        // Unlike the intraday method, delivery sits inside this check, so a reply
                        // with zero topics or several produces no call to TimeHistoryDataManage.
                        if(topics.size() == 1){
                            TgtTopic topic = topics.get(0);
                            List<KLineBean> historyBeans = new ArrayList<>();
                            for(int i = 0; i < topic.getBodysCount(); i++){
                                TopicBody body = topic.getBodys(i);
                                PBTimeSale pbKline = ParseProto.PBTimeSale.parseFrom(body.getBody());
                                KLineBean historyBean = new KLineBean();
                                historyBean.setKlineTimeLong(body.getPubTime() / 1000000L);
                                historyBean.setKlineTime(DateUtils.doLong2String(body.getPubTime() / 1000000L,
                                        DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue()));
                                historyBean.setPrice((float) pbKline.getLast());
                                historyBean.setAvgPrice((float) pbKline.getAvgPrive());
                                historyBean.setVol(pbKline.getVolume());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                                historyBeans.add(historyBean);
                            }
                            historyResult.setKLines(historyBeans);
                            historyResult.setHashCode((String) params.get("code"));
                            TimeHistoryDataManage.getInstance().setMineLineHistoryData(historyResult);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "某日分时历史响应异常》" + t.getLocalizedMessage());
                // As with the intraday history, a transport failure is signalled to
                // TimeHistoryDataManage as a null result.
                TimeHistoryDataManage.getInstance().setMineLineHistoryData(null);
            }
        });
    }

    /**
     * Fetches the recent trade list for one contract and posts it on the RxBus as a
     * LastDealResult. It needs "keyBoolean" in addition to the common request keys.
     */
    private void getPbLastDealHistory(final Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getPbLastDealHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        LastDealResult dealResult = new LastDealResult();
                        if (topics.size() == 1) {// 暂时只获取指定一个合约
                            TgtTopic topic = topics.get(0);
                            List<DealListsBean> dealLists = new ArrayList<>();
                            for(int i = 0; i < topic.getBodysCount(); i++){
                                TopicBody body = topic.getBodys(i);
                                DealListsBean historyBean = new DealListsBean();
                                // Unlike the candle and time-sale paths, the deal values are
                                // passed to the bean without a float cast.
                                PBDeal pbDeal = ParseProto.PBDeal.parseFrom(body.getBody());
                                historyBean.setExchangeTickTime(body.getPubTime() / 1000000L);
                                historyBean.setLast(pbDeal.getLast());
                                historyBean.setAvgPrice(pbDeal.getAvgPrive());
                                historyBean.setVolume(pbDeal.getVolume());
                                historyBean.setTotalVol(pbDeal.getTotalVol());
                                historyBean.setOpenInt(pbDeal.getOpenInt());
                                historyBean.setTurnOver(pbDeal.getTurnOver());
                                historyBean.setFutureType(pbDeal.getFutureType());
                                dealLists.add(historyBean);
                            }
                            dealResult.setDealLists(dealLists);
                            // The "keyBoolean" value is copied into the result's new flag, so
                            // subscribers can tell the two kinds of request apart.
                            dealResult.setNew((Boolean)params.get("keyBoolean"));
                            dealResult.setHashCode((String) params.get("code"));
                            // Posted only when the reply holds exactly one topic. With one topic
                            // and zero bodies, the posted list is empty.
                            RxBus.getInstance().post(dealResult);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "获取分笔成交数据异常》" + t.getLocalizedMessage());
                // On transport failure, subscribers still get a result carrying the code and an
                // empty list. The new flag is not set on this result.
                LastDealResult dealResult = new LastDealResult();
                dealResult.setHashCode((String) params.get("code"));
                dealResult.setDealLists(new ArrayList<DealListsBean>());
                RxBus.getInstance().post(dealResult);
            }
        });
    }

    /**
     * Uses the same K-line endpoint as getPbKLineHistory but keeps at most one candle. That candle
     * goes to KLineManager's heartbeat slot instead of the history slots.
     */
    private void getPbKLineLastHistory(final Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getPbKLineHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"), (String) params.get("rollover"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        LastNCandleResult result = new LastNCandleResult();
                        if(topics.size() == 1){
                            TgtTopic topic = topics.get(0);
                            // A candle is attached only when the topic holds exactly one body.
                            // Otherwise the result still carries the code and type but no candle.
                            if(topic.getBodysList().size() == 1){
                                TopicBody body = topic.getBodys(0);
                                PBKline pbKline = ParseProto.PBKline.parseFrom(body.getBody());
                                CandleBean historyBean = new CandleBean();
                                historyBean.setKlineTime(body.getPubTime() / 1000000L);
                                historyBean.setClose((float) pbKline.getClose());
                                historyBean.setHigh((float) pbKline.getHigh());
                                historyBean.setLow((float) pbKline.getLow());
                                historyBean.setOpen((float) pbKline.getOpen());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                                result.setKLine(historyBean);
                            }
                            result.setHashCode((String) params.get("code"));
                            result.setKType((String) params.get("type"));
                            // Delivered whenever the reply holds exactly one topic, whether or not
                            // a candle was attached.
                            KLineManager.getInstance().setHeartCandleResult(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the latest depth tick for one contract. The authorization comes from KLineManager,
     * not from params, and only the "hashCode" key is read, as a String.
     */
    private void getPbLastTick(Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getPbLastTick(KLineManager.getInstance().getAuthHead(),
                "Tick", (String) params.get("hashCode"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        // The tick reply is a basic_records message. Each row is a list of raw
                        // byte values, not a TgtTopics message.
                        List<raw_list> rows = KLineProto
                                .basic_records
                                .parseFrom(response.body().byteStream()).getRowsList();
                        TickResult tickResult = new TickResult();
                        if(rows.size() == 1){
                            raw_list rawList = rows.get(0);
                            // A row is decoded only when it has exactly three values: the hash
                            // code as UTF-8 decimal text, a TradingDay message and a PBDepthTick
                            // message.
                            if(rawList.getValuesCount() == 3){
                                // Long.parseLong throws NumberFormatException on text that is not
                                // a number. That exception is not an IOException, so the catch
                                // below does not handle it.
                                long hashCode = Long.parseLong(rawList.getValues(0).toStringUtf8());
                                // The parsed TradingDay is discarded. Its only effect is that a
                                // malformed second value throws and stops the tick from being
                                // built.
                                ParseProto.TradingDay.parseFrom(rawList.getValues(1));
                                ParseProto.PBDepthTick pbTick = ParseProto.PBDepthTick.parseFrom(rawList.getValues(2));
                                // One BidAsksBean is made for each depth level, in protobuf order.
                                // For example, a tick with five levels yields five beans, each
                                // holding that level's bid, bid volume, ask and ask volume.
                                int askSize = pbTick.getBidAsksList().size();
                                List<BidAsksBean> bidAsksBeans = new ArrayList<>();
                                for(int i = 0; i < askSize; i++){
                                    BidAsksBean asksBean = new BidAsksBean();
                                    asksBean.setAsk(pbTick.getBidAsksList().get(i).getAsk());
                                    asksBean.setAskVol(pbTick.getBidAsksList().get(i).getAskVol());
                                    asksBean.setBid(pbTick.getBidAsksList().get(i).getBid());
                                    asksBean.setBidVol(pbTick.getBidAsksList().get(i).getBidVol());
                                    bidAsksBeans.add(asksBean);
                                }
                                TickBean tickBean = new TickBean();
                                tickBean.setHashCode(hashCode);
                                tickBean.setBidAsks(bidAsksBeans);
                                // The bean's exchange tick time is taken from the tick's UTC
                                // trading-day field.
                                tickBean.setExchangeTickTime(pbTick.getUtcTradingDay());
                                tickBean.setOpen(pbTick.getOpen());
                                tickBean.setLast(pbTick.getLast());
                                tickBean.setHigh(pbTick.getHigh());
                                tickBean.setLow(pbTick.getLow());
                                tickBean.setVolume(pbTick.getVolume());
                                tickBean.setTotalVol(pbTick.getTotalVol());
                                tickBean.setOpenInt(pbTick.getOpenInt());
                                tickBean.setAvgPrice(pbTick.getAvgPrice());
                                tickBean.setTurnOver(pbTick.getTurnOver());
                                tickBean.setTotalTurnOver(pbTick.getTotalTurnOver());
                                tickBean.setInsideVol(pbTick.getInsideVol());
                                tickBean.setOutsideVol(pbTick.getOutsideVol());
                                tickBean.setTodayExitVol(pbTick.getTodayExitVol());
                                tickBean.setTodayEntryVol(pbTick.getTodayEntryVol());
                                tickBean.setTodayClose(pbTick.getTodayClose());
                                tickBean.setSettlePrice(pbTick.getSettlePrice());
                                tickBean.setTickChg(pbTick.getTickChg());
                                tickBean.setTimeOffset(pbTick.getTimeOffset());
                                tickBean.setStatus(pbTick.getStatus());
                                tickBean.setFlag(pbTick.getFlag());
                                tickBean.setPreSettlePrice(pbTick.getPreSettlePrice());
                                tickBean.setPreClosePrice(pbTick.getPreClosePrice());
                                tickBean.setPreOpenInt(pbTick.getPreOpenInt());
                                tickBean.setUpperLimit(pbTick.getUpperLimit());
                                tickBean.setLowerLimit(pbTick.getLowerLimit());
                                tickResult.setTickBean(tickBean);
                            }
                        }
                        // Posted even when the row count is not 1 or the value count is not 3. In
                        // that case the TickResult carries no TickBean, and subscribers must allow
                        // for that.
                        RxBus.getInstance().post(tickResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else if(response.code() == 555){
                    TickResult tickResult = new TickResult();
                    tickResult.setErrorMsg("验证失效，请重启应用或重新登录");
                    RxBus.getInstance().post(tickResult);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i(">>>--", "onResponse failure>" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches latest ticks for several contracts in one request and hands them, along with the
     * caller's contract list, to TickDecodedManager.
     */
    private void getPbGroupLastTick(Map<String, Object> params) {
        ArrayList<Long> codes = (ArrayList<Long>) params.get("hashCodes");
        // The contract list is not read here. It is only passed through to the result so that
        // consumers can pair it with the ticks.
        ArrayList<ContractBean> members = (ArrayList<ContractBean>)params.get("object_list");
        StringBuilder codesString = new StringBuilder();
        // Each code is followed by a comma, including the last one. For example, codes [101, 202]
        // are sent as "101,202,".
        for(int i = 0 ; i < codes.size(); i++){
            codesString.append(codes.get(i)+",");
        }
        Call<ResponseBody> call = getMarketService().getPbLastTick(KLineManager.getInstance().getAuthHead(),
                "Tick", codesString.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        List<raw_list> rows = KLineProto
                                .basic_records
                                .parseFrom(response.body().byteStream()).getRowsList();
                        List<TickBean> tickBeans = new ArrayList<>();
                        // Rows without exactly three values are skipped, so tickBeans can be
                        // shorter than the requested codes. Its order follows the reply rows, not
                        // the request list.
                        for(int i =0; i < rows.size(); i++) {
                            raw_list rawList = rows.get(i);
                            if(rawList.getValuesCount() == 3){
                                long hashCode = Long.parseLong(rows.get(i).getValues(0).toStringUtf8());
                                TickBean tickBean = new TickBean();
                                // Unlike the single-tick path, the TradingDay value is not parsed
                                // here, so a malformed second value does not stop the row from
                                // being decoded.
                                ParseProto.PBDepthTick pbTick = ParseProto.PBDepthTick.parseFrom(rows.get(i).getValues(2));
                                int askSize = pbTick.getBidAsksList().size();
                                List<BidAsksBean> bidAsksBeans = new ArrayList<>();
                                for(int j = 0; j < askSize; j++){
                                    BidAsksBean asksBean = new BidAsksBean();
                                    asksBean.setAsk(pbTick.getBidAsksList().get(j).getAsk());
                                    asksBean.setAskVol(pbTick.getBidAsksList().get(j).getAskVol());
                                    asksBean.setBid(pbTick.getBidAsksList().get(j).getBid());
                                    asksBean.setBidVol(pbTick.getBidAsksList().get(j).getBidVol());
                                    bidAsksBeans.add(asksBean);
                                }
                                tickBean.setHashCode(hashCode);
                                tickBean.setBidAsks(bidAsksBeans);
                                tickBean.setExchangeTickTime(pbTick.getUtcTradingDay());
                                tickBean.setOpen(pbTick.getOpen());
                                tickBean.setLast(pbTick.getLast());
                                tickBean.setHigh(pbTick.getHigh());
                                tickBean.setLow(pbTick.getLow());
                                tickBean.setVolume(pbTick.getVolume());
                                tickBean.setTotalVol(pbTick.getTotalVol());
                                tickBean.setOpenInt(pbTick.getOpenInt());
                                tickBean.setAvgPrice(pbTick.getAvgPrice());
                                tickBean.setTurnOver(pbTick.getTurnOver());
                                tickBean.setTotalTurnOver(pbTick.getTotalTurnOver());
                                tickBean.setInsideVol(pbTick.getInsideVol());
                                tickBean.setOutsideVol(pbTick.getOutsideVol());
                                tickBean.setTodayExitVol(pbTick.getTodayExitVol());
                                tickBean.setTodayEntryVol(pbTick.getTodayEntryVol());
                                tickBean.setTodayClose(pbTick.getTodayClose());
                                tickBean.setSettlePrice(pbTick.getSettlePrice());
                                tickBean.setTickChg(pbTick.getTickChg());
                                tickBean.setTimeOffset(pbTick.getTimeOffset());
                                tickBean.setStatus(pbTick.getStatus());
                                tickBean.setFlag(pbTick.getFlag());
                                tickBean.setPreSettlePrice(pbTick.getPreSettlePrice());
                                tickBean.setPreClosePrice(pbTick.getPreClosePrice());
                                tickBean.setPreOpenInt(pbTick.getPreOpenInt());
                                tickBean.setUpperLimit(pbTick.getUpperLimit());
                                tickBean.setLowerLimit(pbTick.getLowerLimit());
                                tickBeans.add(tickBean);
                            }
                        }
                        TickListResult result = new TickListResult();
                        // When a non-empty "page" value is present, the result gets the fixed text
                        // "page" as its marker. Consumers therefore learn only that the key was
                        // supplied, not its value.
                        if(!TextUtils.isEmpty((String)params.get("page"))) {
                            result.setPage("page");
                        }
                        if(members != null) {
                            result.setMemberBeans(members);
                        }
                        if(params.get("tickType") != null){
                            // The cast unboxes an Integer. Any other boxed type stored under
                            // "tickType" throws ClassCastException and stops delivery.
                            result.setTickType((int)params.get("tickType"));
                        }
                        result.setTickBeans(tickBeans);
                        // Delivered for any row count, including an empty tick list when no row
                        // has three values.
                        TickDecodedManager.getTickDecodedInstance().setPBTickList(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure is only logged, so TickDecodedManager gets no list for this
                // request.
                Logger.i(">>>--", "onResponse failure>");
            }
        });
    }

    /**
     * Reads the open interest of a single daily candle, using the fixed period "1D" rather than a
     * "type" key. It posts that value with the code as a TotalPositionResult.
     */
    private void getPositionTotalHistory(final Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getPositionTotalHistory((String) params.get("authorization"),
                "1D", (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.body() != null){
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        if(topics.size() == 1) {
                            TgtTopic topic = topics.get(0);
                            // Posted only when the reply holds exactly one topic with exactly one
                            // body. Any other shape produces no event.
                            if(topic.getBodysCount() == 1){
                                TopicBody body = topic.getBodys(0);
                                PBKline pbKline = ParseProto.PBKline.parseFrom(body.getBody());
                                TotalPositionResult positionResult = new TotalPositionResult();
                                positionResult.setOpenInt(pbKline.getOpenInt());
                                positionResult.setHashCode((String) params.get("code"));
                                RxBus.getInstance().post(positionResult);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches candles for BandsBuildingChartManager with the rollover argument fixed to "forward",
     * so no "rollover" key is read.
     */
    private void getBuildingKLineHistory(final Map<String, Object> params) {
        Call<ResponseBody> call = getMarketService().getBuildingKLineHistory((String) params.get("authorization"),
                (String) params.get("type"), (String) params.get("code"),(Integer) params.get("count"),
                (Long) params.get("beginTime"), (Long) params.get("endTime"), "forward");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        List<TgtTopic> topics = TopicProto.TgtTopics.parseFrom(response.body().byteStream()).getTopicsList();
                        KLineHistoryResult historyResult = new KLineHistoryResult();
                        List<CandleBean> historyBeans = new ArrayList<>();
                        if (topics.size() == 1) {// 暂时只获取指定一个合约
                            TgtTopic topic = topics.get(0);
                            for(int i = 0; i < topic.getBodysCount(); i++){
                                TopicBody body = topic.getBodys(i);
                                PBKline pbKline = ParseProto.PBKline.parseFrom(body.getBody());
                                // As in getPbKLineHistory, code and count are set only when at
                                // least one body is decoded.
                                historyResult.setHashCode((String) params.get("code"));
                                historyResult.setNeedCount((Integer) params.get("count"));
                                CandleBean historyBean = new CandleBean();
                                historyBean.setKlineTime(body.getPubTime() / 1000000L);
                                historyBean.setClose((float) pbKline.getClose());
                                historyBean.setHigh((float) pbKline.getHigh());
                                historyBean.setLow((float) pbKline.getLow());
                                historyBean.setOpen((float) pbKline.getOpen());
                                historyBean.setOpenint(pbKline.getOpenInt());
                                historyBean.setTurnOver((float) pbKline.getTurnOver());
                                historyBean.setVol(pbKline.getVolume());
                                historyBeans.add(historyBean);
                            }
                        }
                        // The type label is read from the "types" key, which is a separate entry
                        // from the "type" key sent with the request. Callers must supply both for
                        // the label to be set.
                        historyResult.setkLineTypeString((String) params.get("types"));
                        historyResult.setKLines(historyBeans);
                        // Delivered for any topic count. When there is not exactly one topic, the
                        // result holds an empty list and no code or count.
                        BandsBuildingChartManager.getInstance().setKLineHistoryResult(historyResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure is only logged, and BandsBuildingChartManager receives no
                // result.
                Logger.i("pb》", "KLine响应异常》" + t.getLocalizedMessage());
            }
        });
    }
}
