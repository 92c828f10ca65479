/*
 * Declares the Retrofit GET calls for the info and analysis server: each method turns its
 * arguments into query parameters on a path from RequestConstants and returns a Call that the
 * caller must enqueue or execute. All but industryTree return the raw ResponseBody, leaving JSON
 * parsing to the caller, while industryTree is decoded into IndustryTreeResult by the Retrofit
 * instance's converter. Several methods share one path and differ only in which query keys and
 * values they send.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.IndustryTreeResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every path here begins with a slash, so it resolves from the host root of the Retrofit
 * instance's base address. Long and int arguments are written in decimal into the query string,
 * and Retrofit omits a query parameter whose String argument is null. qryAnalysisByMember and
 * qryAnalysisByTgt both call the QRY_ANALYSIS_BY_TGT path; the latter adds sort, count and before,
 * so the former's request is the same query without those three keys.
 */
public interface TBInfoService {

    /**搜索代码**/
    @GET(RequestConstants.QRY_SEARCH_CODE)
    Call<ResponseBody> searchCode(@Query("prefix") String prefix, @Query(RequestConstants.KEY_BIG_CAT) int producttypename);

    /**请求最新交易日*/
    @GET(RequestConstants.QRY_TRADING_DAY)
    Call<ResponseBody> qryTradingDay(@Query("beginDate") String beginDate);

    /**请求板块tree*/
    @GET(RequestConstants.QRY_INDUSTRY_TREE)
    Call<IndustryTreeResult> industryTree(@Query(RequestConstants.KEY_TYPE) String type);

    /**请求板块成员**/
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> plateMemberNode(@Query(RequestConstants.KEY_TYPE) String tgtType, @Query(RequestConstants.KEY_PB_TGT) String powerTgt);


    /**请求工业指数**/
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> industryNode(@Query(RequestConstants.KEY_TYPE) String type, @Query(RequestConstants.KEY_PB_TGT) String tgt);


    /**请求期货公司成员**/
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> contractMemberNode(@Query(RequestConstants.KEY_TYPE) String contractMemberTgtType, @Query(RequestConstants.KEY_PB_TGT) String contractMember);


    /**请求期货公司成员排名**/
    @GET(RequestConstants.QRY_ANALYSIS_BY_TGT)
    Call<ResponseBody> qryAnalysisByMember(@Query(RequestConstants.KEY_PB_TGT) String member, @Query(RequestConstants.KEY_TIME) long time, @Query(RequestConstants.KEY_COL) String col);

    /**期货公司席位结算持仓分析**/
    @GET(RequestConstants.QRY_ANALYSIS_BY_MEMBER)
    Call<ResponseBody> qryAnalysisByCompanyMember(@Query(RequestConstants.KEY_TYPE) String type, @Query(RequestConstants.KEY_TIME) long time, @Query(RequestConstants.KEY_COL) String col);

    /**合约排名**/
    @GET(RequestConstants.QRY_ANALYSIS_BY_TGT)
    Call<ResponseBody> qryAnalysisByTgt(@Query(RequestConstants.KEY_PB_TGT) String tgt, @Query(RequestConstants.KEY_TIME) long time, @Query(RequestConstants.KEY_COL) String col,@Query(RequestConstants.SORT_TYPE) int sites,@Query(RequestConstants.KEY_COUNT) int count,@Query(RequestConstants.KEY_TIME_BEFORE) int before);

    /**
     * 股指期货 指数排名
     */
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> stockExponential(@Query(RequestConstants.KEY_TYPE) String type, @Query(RequestConstants.KEY_PB_TGT) String tgt, @Query(RequestConstants.KEY_TIME) long timer);

    /**
     *  指数详情
     */
    @GET(RequestConstants.GET_TGT_DETAIL_V2)
    Call<ResponseBody> stockExponentialDetail(@Query(RequestConstants.KEY_TYPE) String type, @Query(RequestConstants.KEY_PB_TGT) String tgt,@Query(RequestConstants.KEY_PB_END_TIME) long endTime,@Query("endm") long endm);

    /**
     * 比较分析 排名
     */
    @GET(RequestConstants.GET_TGT_DIFF_V2)
    Call<ResponseBody> qryPositionInfo(@Query(RequestConstants.KEY_TYPE) String type,@Query(RequestConstants.KEY_PB_TGT) String tgt,@Query(RequestConstants.KEY_TIME) long timer,@Query(RequestConstants.KEY_TIME_BEFORE) int before);

    /**
     * 股指期货期权（商品期权）排名
     */
    @GET(RequestConstants.GET_TGT_DETAIL_V2)
    Call<ResponseBody> getPlateDetailV2(@Query(RequestConstants.KEY_TYPE) String type,@Query(RequestConstants.KEY_PB_TGT) String tgt,@Query(RequestConstants.KEY_PB_END_TIME) long endTime,@Query("endm") long endm);

    /**
     * 合约详情-持仓分析
     */
    @GET(RequestConstants.GET_TGT_DETAIL_V2)
    Call<ResponseBody> getTGTDetailV2(@Query(RequestConstants.KEY_TYPE) String type,@Query(RequestConstants.KEY_PB_TGT) String tgt,@Query(RequestConstants.KEY_PB_BEGIN_TIME) long begin,@Query(RequestConstants.KEY_PB_END_TIME) long end,@Query("endm") long endm);

    /**
     * 合约详情-产品持仓信息
     */
    @GET(RequestConstants.GET_TGT_DETAIL_V2)
    Call<ResponseBody> qryContractPositionInfo(@Query(RequestConstants.KEY_TYPE) String type,@Query(RequestConstants.KEY_PB_TGT) String tgt,@Query(RequestConstants.KEY_PB_END_TIME) long end,@Query("endm") long endm);

    /*根据条件筛选代码表*/
    @GET(RequestConstants.GET_OPTIONFILTERLIST)
    Call<ResponseBody> qryOptionItems(@Query(RequestConstants.KEY_PB_TGT) String tgt);

    /**
     * 盘后快照分析
     */
    @GET(RequestConstants.QRY_ANALYSIS_POSTOPSNAP)
    Call<ResponseBody> qryAnalysisPostopsnap(@Query(RequestConstants.KEY_PB_TGT) String tgt);

    /**
     * Sends only the type key to the shared snapshot path, while plateMemberNode, industryNode and
     * contractMemberNode also send tgt. getTreatyInfo reaches the same path with tgt declared
     * first, and Retrofit writes query parameters into the URL in argument order.
     */
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> exchangeMemberNode(@Query(RequestConstants.KEY_TYPE) String tgtType);

    /**
     * Asks for a period between beginTime and endTime; qryPeriodByMembers below uses the plural
     * types key plus a flag and min and max bounds, all sent as plain integers. No range check
     * happens here, so any validation of the window or bounds lies with the caller or the server.
     */
    @GET(RequestConstants.QRY_PERIOD_BY_TGTS)
    Call<ResponseBody> qryPeriodByTgts(@Query(RequestConstants.KEY_TYPE) String type,
                                       @Query(RequestConstants.KEY_PB_TGT) String tgt,
                                       @Query(RequestConstants.KEY_COL) String col,
                                       @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTime,
                                       @Query(RequestConstants.KEY_PB_END_TIME) long endTime);


    /*期货公司持仓走势*/
    @GET(RequestConstants.QRY_PERIOD_BY_MEMBERS)
    Call<ResponseBody> qryPeriodByMembers(@Query(RequestConstants.KEY_PB_TYPES) String types,
                                          @Query(RequestConstants.KEY_PB_TGT) String tgt,
                                          @Query(RequestConstants.KEY_FLAG) int flag,
                                          @Query(RequestConstants.KEY_PB_BEGIN_TIME) long beginTime,
                                          @Query(RequestConstants.KEY_PB_END_TIME) long endTime,
                                          @Query("min") int min,
                                          @Query("max") int max);


    /**
     * 获取经纪商详情数据
     */
    @GET(RequestConstants.GET_TGT_DETAIL_V2)
    Call<ResponseBody> getBrokerInfo(@Query(RequestConstants.KEY_TYPE) String type,
                                     @Query(RequestConstants.KEY_PB_TGT) String tgt);


    /**
     * 获取条约详情数据
     */
    @GET(RequestConstants.GET_TGT_DETAIL_SNAP)
    Call<ResponseBody> getTreatyInfo(@Query(RequestConstants.KEY_PB_TGT) String tgt,
                                     @Query(RequestConstants.KEY_TYPE) String type);
}
