/*
 * Declares Retrofit GET endpoints for trade monitoring: monitor info, the notice list, notice
 * state updates, the trade log and push id registration. Each one sends the caller's first
 * argument as the softid query parameter; MonitorRequestController passes the login phone stored
 * in SharedPreferenceHelper. Retrofit leaves out any query parameter whose value is null.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.GtIdResult;
import com.garriro.tbapp.network.response.StatusChangeResult;
import com.garriro.tbapp.network.response.TradeMonitorResult;
import com.garriro.tbapp.network.response.TradeNoticeResult;
import com.garriro.tbapp.network.response.TradeRecordResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TBMonitorService  {

    @GET("LHY/TB/GetMonitor.php")
    Call<TradeMonitorResult> getMonitorInfo(@Query("softid") String phoneNum);

    @GET("LHY/TB/GetNotice.php")
    Call<TradeNoticeResult> getMonitorNotice(@Query("softid") String phoneNum);

    @GET("LHY/TB/UpdateNoticeState.php")
    Call<StatusChangeResult> updateStatus(@Query(("softid")) String phoneNum,@Query("type")String type);

    @GET("LHY/TB/GetTradeLog.php")
    Call<TradeRecordResult> getMonitorRecord(@Query(("softid")) String phoneNum);

    /**
     * Sends pwd and gtid as query parameters next to softid; MonitorRequestController passes the
     * literal "notice" as pwd.
     */
    @GET("LHY/TB/UpdateGtId.php")
    Call<GtIdResult> updateGetuiId(@Query("softid")String phoneNum,@Query("pwd")String pwd,@Query("gtid")String getuiId);
}
