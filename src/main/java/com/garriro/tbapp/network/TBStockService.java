/*
 * Declares Retrofit GET endpoints for instrument reference data: the full code list, group and
 * stock member lists, dividend data and an index base list. Each endpoint except getAllCodeInfo
 * takes one query value.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.AllCodeInfoResult;
import com.garriro.tbapp.network.response.DividendResult;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.network.response.SecurityMemberResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TBStockService {

    @GET("api/info/class/v2")
    Call<AllCodeInfoResult> getAllCodeInfo();

    @GET("api/info/getGroupMemberList")
    Call<FutureGroupMemberResult> getGroupMemberList(@Query("code") String code);

    @GET("api/info/security/stock/getMemberList")
    Call<SecurityMemberResult> getStockMemberList(@Query("code") final String code);

    @GET("api/info/xdxr/single")
    Call<DividendResult> getDividendResult(@Query("code")String code);

    /**
     * This endpoint reuses FutureGroupMemberResult as its reply type, so its JSON must fit the
     * same shape as getGroupMemberList. It is keyed by category, not by code.
     */
    @GET("api/info/tbindex/codepropbase")
    Call<FutureGroupMemberResult> getIndexBase(@Query("category")String category);
}
