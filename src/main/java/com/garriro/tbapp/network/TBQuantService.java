/*
 * Retrofit interface whose methods each return an unexecuted Call, so callers choose execute or
 * enqueue. Paths and query keys come from RequestConstants. Since each posted body is a ready
 * okhttp3 RequestBody, the Gson converter only decodes replies.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.model.bean.TbCallResult;
import com.garriro.tbapp.model.bean.TbConnectedUserBean;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.ScanUserInfoResult;
import com.garriro.tbapp.network.response.SubscribeNotifyResult;
import com.garriro.tbapp.network.response.SystemStrategyResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The PC-link relay (base RequestConstants.BASE_TB_QUANT_URL, i.e. the server-host preference).
 * Bodies are JSON built by TBQuantMutualManager.
 */
public interface TBQuantService {

    /**
     * Both ids travel as URL query parameters on a GET.
     */
    @GET(RequestConstants.GET_CONNECTED_USER)
    Call<TbConnectedUserBean> getConnectedUser(@Query(RequestConstants.KEY_USER_ID) String userId,
                                               @Query(RequestConstants.KEY_AUTH_ID) String authId);

    @POST(RequestConstants.TO_CONNECTED_CALL)
    Call<TbCallResult> postCallRequest(@Body RequestBody body);

    /**
     * Binding and unbinding share the SubscribeNotifyResult reply type.
     */
    @POST(RequestConstants.POST_BINDING_GE_TUI)
    Call<SubscribeNotifyResult> bindGeTui(@Body RequestBody body);

    @POST(RequestConstants.POST_UN_BINDING_GE_TUI)
    Call<SubscribeNotifyResult> unBindGeTui(@Body RequestBody body);

    @POST(RequestConstants.CHECK_ACCESS_TOKEN)
    Call<CheckTokenResult> checkUser(@Body RequestBody body);

    /**
     * The only call here with no arguments; any user context it carries comes from the headers the
     * shared OkHttp client adds.
     */
    @GET(RequestConstants.GET_SYSTEM_TRADE_SIGNAL)
    Call<SystemStrategyResult> getSystemRadarNotice();

    @POST(RequestConstants.POST_USER_INFO)
    Call<ScanUserInfoResult> getUserInfo(@Body RequestBody body);
}
