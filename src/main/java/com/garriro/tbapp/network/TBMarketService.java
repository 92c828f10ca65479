/*
 * Declares the Retrofit GET calls for price history and latest ticks: each method sends the
 * caller's token in the tbauth header and its other arguments as query parameters, and returns an
 * unparsed ResponseBody that the caller decodes. Six of the seven methods go to the same history
 * path, so what comes back, for example daily bars or intraday lines, is chosen by the type, tgt,
 * count and time-window values rather than by the endpoint. Only getPbLastTick uses the separate
 * latest-tick path.
 */
package com.garriro.tbapp.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * getBuildingKLineHistory and getPbKLineHistory are the only methods adding the rollover key and
 * have identical signatures; getPbLastDealHistory, getPbMineLineDayHistory, getPbMineLineHistory
 * and getPositionTotalHistory share another, so calls with equal arguments build the same URL.
 * getPbLastTick uses the plural types and codes keys, so several instruments can be named in one
 * request. Retrofit drops a header or query parameter whose value is null instead of sending it
 * empty.
 */
public interface TBMarketService {

    /*获取建仓最新交易信号*/
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getBuildingKLineHistory(@Header(RequestConstants.KEY_TB_AUTH) String token, @Query(RequestConstants.KEY_PB_TYPE) String type, @Query(RequestConstants.KEY_PB_TGT) String tgt, @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer, @Query(RequestConstants.KEY_PB_END_TIME) long endTimer, @Query(RequestConstants.KEY_ROLLOVER) String rollover);


    /** 获取pb最后成交的一条数（类型__代码） */
    @GET(RequestConstants.GET_TICK_LAST)
    Call<ResponseBody> getPbLastTick(@Header(RequestConstants.KEY_TB_AUTH) String token, @Query(RequestConstants.KEY_PB_TYPES) String type, @Query(RequestConstants.KEY_PB_CODES) String codesId);

    /** 获取pb tick历史数据(类型__代码（multi）) */
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getPbLastDealHistory(@Header(RequestConstants.KEY_TB_AUTH) String authorAndroidization, @Query(RequestConstants.KEY_PB_TYPE) String type,
                                            @Query(RequestConstants.KEY_PB_TGT) String codesId, @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer, @Query(RequestConstants.KEY_PB_END_TIME) long endTimer);

    /**
     * 全部成交历史数据
     */
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getPbMineLineDayHistory(@Header(RequestConstants.KEY_TB_AUTH) String token, @Query(RequestConstants.KEY_PB_TYPE) String type,
                                               @Query(RequestConstants.KEY_PB_TGT) String tgt,
                                               @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer,
                                               @Query(RequestConstants.KEY_PB_END_TIME) long endTimer);

    /**
     * 获取分时历史数据
     */
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getPbMineLineHistory(@Header(RequestConstants.KEY_TB_AUTH) String token, @Query(RequestConstants.KEY_PB_TYPE) String type,
                                            @Query(RequestConstants.KEY_PB_TGT) String tgt,
                                            @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer,
                                            @Query(RequestConstants.KEY_PB_END_TIME) long endTimer);


    /**
     * 获取日K历史数据
     */
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getPbKLineHistory(@Header(RequestConstants.KEY_TB_AUTH) String token, @Query(RequestConstants.KEY_PB_TYPE) String type,
                                         @Query(RequestConstants.KEY_PB_TGT) String tgt, @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer,
                                         @Query(RequestConstants.KEY_PB_END_TIME) long endTimer, @Query(RequestConstants.KEY_ROLLOVER) String rollover);


    /**
     * 获取持仓指数
     */
    @GET(RequestConstants.GET_CODE_TYPE)
    Call<ResponseBody> getPositionTotalHistory(@Header(RequestConstants.KEY_TB_AUTH) String authorAndroidization, @Query(RequestConstants.KEY_PB_TYPE) String type,
                                               @Query(RequestConstants.KEY_PB_TGT) String codesId,
                                               @Query(RequestConstants.KEY_PB_COUNT) int count, @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTimer, @Query(RequestConstants.KEY_PB_END_TIME) long endTimer);


}
