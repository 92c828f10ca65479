/*
 * Declares Retrofit endpoints for market data: last ticks, K lines, history downloads and recent
 * deal lists. Most calls send the instrument as a hashCode query value and send category and
 * quotespeed as HTTP headers rather than as query parameters. Several methods share a path but
 * declare different reply types, so the same server JSON is parsed into different result classes
 * depending on which method is called. Retrofit leaves out any header or query argument that is
 * null.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.DecodedLastTickResult;
import com.garriro.tbapp.network.response.DecodedNCandleResult;
import com.garriro.tbapp.network.response.DecodedNKLineResult;
import com.garriro.tbapp.network.response.KLineHistoryResult;
import com.garriro.tbapp.network.response.LastDealResult;
import com.garriro.tbapp.network.response.MineLineHistoryResult;
import com.garriro.tbapp.network.response.TickListResult;
import com.garriro.tbapp.network.response.TickResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TBTradeService {

    /**
     * Retrofit expands the Long array into one repeated parameter, e.g. {1, 2} becomes
     * hashCodes=1&hashCodes=2. No category or quotespeed header is sent on this call.
     */
    @GET("api/TickDeepLevel/GetDecodedLastTick")
    Call<DecodedLastTickResult> getAllTick(@Query("hashCodes") Long[] hqcodes);

    /**
     * This overload targets the undecoded GetLastTick path with several codes. The String overload
     * below targets the decoded path instead.
     */
    @GET("api/TickDeepLevel/GetLastTick")
    Call<TickListResult> getLastTick(@Query("hashCodes") Long[] hqcodes,
                                     @Header("category") String header,
                                     @Header("quotespeed") String quotespeed);

    /**
     * Shares its path with getAllTick and getFiveLastTick but sends one hash code string and
     * parses the reply as TickResult.
     */
    @GET("api/TickDeepLevel/GetDecodedLastTick")
    Call<TickResult> getLastTick(@Query("hashCodes") String hashCode,
                                           @Header("category") String header,
                                           @Header("quotespeed") String quotespeed);


    //解码K线
    @GET("api/KLine/GetDecodedLastNKLines")
    Call<DecodedNKLineResult> getDecodedNKLine(@Query("hashCode") String hashCode, @Query("count") String count,
                                               @Query("klineType") String klineType,
                                               @Header("category") String header,
                                               @Header("quotespeed") String quotespeed);

    /**
     * 根据具体日期数据分页加载K线数据
     * @param hashCode  品种
     * @param maxCount  每页最大条数
     * @param klineType K线类型
     * @param beginExchangeTickTime 开始交易日期
     * @param endExchangeTickTime 结束交易日期
     */
    @GET("api/KLine/GetDecodedKLinesByExchangeTickTimeAndMaxCount")
    Call<DecodedNKLineResult> getDecodedKLineByTime(@Query("hashCode") String hashCode, @Query("maxCount") String maxCount,
                                                    @Query("klineType") String klineType,
                                                    @Query("beginExchangeTickTime") String beginExchangeTickTime,
                                                    @Query("endExchangeTickTime") String endExchangeTickTime,
                                                    @Header("category") String header,
                                                    @Header("quotespeed") String quotespeed);

    //解码N个K线
    @GET("api/KLine/GetDecodedLastNKLines")
    Call<DecodedNCandleResult> getDecodedNCandle(@Query("hashCode") String hashCode, @Query("count") String count,
                                                 @Query("klineType") String klineType,
                                                 @Header("category") String category,
                                                 @Header("quotespeed") String quotespeed);

    //历史K线
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/HistoryDownload/GetDecodedKLineHistory")
    Call<KLineHistoryResult> kLineHistoryRequest(@Body RequestBody body, @Header("quotespeed") String quotespeed);

    //历史K线
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/HistoryDownload/GetDecodedKLineHistory")
    Call<MineLineHistoryResult> mineLineHistoryRequest(@Body RequestBody body, @Header("quotespeed") String quotespeed);

    /**
     * Takes the count as a string and sends only the quotespeed header, with no category header.
     */
    @GET("api/DealList/GetDecodedLastNDealLists")
    Call<LastDealResult> lastDealList(@Query("hashCode") String hashCode, @Query("count") String count, @Header("quotespeed") String quotespeed);

    /**
     * Same decoded last-tick path as above, but the reply is parsed into FiveTickResult, so its
     * ticks list, hash code and flags come from matching JSON field names.
     */
    @GET("api/TickDeepLevel/GetDecodedLastTick")
    Call<FiveTickResult> getFiveLastTick(@Query("hashCodes") String hashCode, @Header("category") String header,
                                         @Header("quotespeed") String quotespeed);
}
