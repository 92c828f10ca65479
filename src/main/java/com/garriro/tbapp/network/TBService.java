/*
 * Declares the Retrofit calls for login, tokens, social account binding, user data, deregistration
 * and upgrades. Request bodies arrive as ready-built RequestBody objects, so the caller builds the
 * JSON, and each response is decoded by the Retrofit instance's converter into its own result
 * class. Calls that need a signed-in user take the token as an authorization header argument; the
 * others carry no header from this interface.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.AssetInfoResult;
import com.garriro.tbapp.network.response.AuthorizationResult;
import com.garriro.tbapp.network.response.BindSocialInfoResult;
import com.garriro.tbapp.network.response.BrokerResult;
import com.garriro.tbapp.network.response.CachedUserResult;
import com.garriro.tbapp.network.response.ChangeBindPhoneResult;
import com.garriro.tbapp.network.response.ChannelResult;
import com.garriro.tbapp.network.response.DeregisterResult;
import com.garriro.tbapp.network.response.JwtTokenResult;
import com.garriro.tbapp.network.response.LoginResult;
import com.garriro.tbapp.network.response.LoginResult8;
import com.garriro.tbapp.network.response.LogoutResult;
import com.garriro.tbapp.network.response.MobileResult;
import com.garriro.tbapp.network.response.MobileVerificationResult;
import com.garriro.tbapp.network.response.RefreshTokenResult;
import com.garriro.tbapp.network.response.ResetPwdResult;
import com.garriro.tbapp.network.response.SocialBindResult;
import com.garriro.tbapp.network.response.SocialBindUserResult;
import com.garriro.tbapp.network.response.TradeChannelResult;
import com.garriro.tbapp.network.response.TradeStatusResult;
import com.garriro.tbapp.network.response.TraderResult;
import com.garriro.tbapp.network.response.UpgradeResult;
import com.garriro.tbapp.network.response.UploadMachineInfoResult;
import com.garriro.tbapp.network.response.UserCachedResult;
import com.garriro.tbapp.network.response.UserInfoResult;
import com.garriro.tbapp.network.response.WxAndPhoneLoginResult;
import com.garriro.tbapp.network.response.WxRegisterResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths without a leading slash, such as "a/oauth/login", are appended to the base address's path,
 * while those starting with a slash resolve from its host root; with a base address that has no
 * path, both forms reach the same URL.
 */
public interface TBService {

    /*登录注册相关*/
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("a/oauth/login/v2")
    Call<LoginResult> postLoginRequest(@Body RequestBody body);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("a/oauth/login")
    Call<LoginResult8> postLoginRequest8(@Body RequestBody body);

    /**
     * 获取行就信息
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("authentication")
    Call<TraderResult> postQueryTraders(@Body RequestBody body);

    /**
     * 获取交易通道信息
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("authentication")
    Call<TradeChannelResult> postQueryTraderChannels(@Body RequestBody body);

    /**
     * Retrofit passes the header argument through unchanged, so any scheme prefix the server
     * expects must already be part of the string the caller hands in.
     */
    @GET("a/privileges/soft")
    Call<AuthorizationResult> getUserAuthorizationInfo(@Header(RequestConstants.KEY_AUTHORIZATION) String header);

    //软件升级
    @POST("/api/upgrade/v2")
    Call<UpgradeResult> getUpgradeInfo(@Body RequestBody body);


    /**
     * 获取全部经纪商信息
     */
    @GET("a/broker/all")
    Call<BrokerResult> getBrokerAll(@Header(RequestConstants.KEY_AUTHORIZATION) String header);

    /**
     * 获取通道信息
     */
    @GET("a/channel")
    Call<ChannelResult> getChannelResult(@Header(RequestConstants.KEY_AUTHORIZATION) String header, @Query(RequestConstants.KEY_COMD_ID) String comdId, @Query(RequestConstants.KEY_TYPE) String type);

    /**
     * 获取用户信息
     */
    @GET("/api/user/info")
    Call<UserInfoResult> userInfo(@Header(RequestConstants.KEY_AUTHORIZATION) String header);


    /**
     * 获取主网jwt-token
     */
    @GET("a/oauth/jwttoken")
    Call<JwtTokenResult> getjwtToken(@Header(RequestConstants.KEY_AUTHORIZATION) String header, @Query(RequestConstants.KEY_TYPE) String type);

    /**
     * 刷新token
     */
    @POST("a/oauth/refresh_token")
    Call<RefreshTokenResult> postRefreshToken(@Body RequestBody body);


    //查询账号是否被绑定
    @GET("/a/social/bindsocial")
    Call<BindSocialInfoResult> checkBindInfo(@Header(RequestConstants.KEY_AUTHORIZATION) String header, @Query(RequestConstants.KEY_SOURCE) int source);

    //查询社交账号绑定接口,对要绑定的账号和密码进行校验
    @POST("/a/social/bind")
    Call<SocialBindResult> socialBind(@Body RequestBody requestBody);

    //更换绑定手机号
    @POST("/a/social/changemobile")
    Call<ChangeBindPhoneResult> changeMobile(@Body RequestBody requestBody);

    /**
     * cachedUserInfo uses this same path with POST and a body; the two differ only in HTTP method
     * and in how the arguments travel.
     */
    @GET("/api/social/op/cacheduser")
    Call<UserCachedResult> getUserWxBindInfo(@Query(RequestConstants.KEY_SOCIAL) String social, @Query(RequestConstants.KEY_SOURCE) int source);

    @POST("/api/user/mobile")
    Call<MobileResult> getUserMobileInfo(@Body RequestBody body);

    @POST("/api/auth/verification/mobile")
    Call<MobileVerificationResult> getMobileVerification(@Body RequestBody body);

    //微信验证码登录
    @POST("/a/oauth/login/v3")
    Call<WxAndPhoneLoginResult> wxOrPhoneLogin(@Body RequestBody body);

    /**
     * Unlike getUserWxBindInfo, which takes source as an int, this takes it as a String under the
     * same key, so the caller converts it; both end up as plain text in the query.
     */
    @GET("a/social/binduser")
    Call<SocialBindUserResult> getBindUser(@Query(RequestConstants.KEY_SOCIAL) String unionId, @Query(RequestConstants.KEY_SOURCE) String fromType);

    //微信注册
    @POST("/api/auth/user/register")
    Call<WxRegisterResult> wxRegister(@Body RequestBody body);


    /**
     * Uploads the user's CTP traders, with the authorization header; the TradeStatusResult is not
     * read.
     */
    @POST("/a/user/traders")
    Call<TradeStatusResult> uploadTradeStatus(@Header(RequestConstants.KEY_AUTHORIZATION) String authOriZation, @Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("/a/oauth/logout")
    Call<LogoutResult> doLogout(@Header(RequestConstants.KEY_AUTHORIZATION) String authOriZation);

    /*上传机器码*/
    @PUT("/a/machineid")
    Call<UploadMachineInfoResult> uploadMachineInfo(@Header(RequestConstants.KEY_AUTHORIZATION) String authOriZation, @Body RequestBody requestBody);

    /**
     * 注销
     */
    @POST("/api/auth/user/deregister")
    Call<DeregisterResult> userDeregister(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("/a/user/pwd/reset")
    Call<ResetPwdResult> userPswReset(@Body RequestBody body);

    /**
     * 获取资产管理信息
     */
    @GET("/a/user/asset")
    Call<AssetInfoResult> searchAsset(@Header(RequestConstants.KEY_AUTHORIZATION) String authOriZation);


    /**
     * 重置密码
     */
    @POST("/a/social/resetpwd")
    Call<ResetPwdResult> restPwd(@Body RequestBody body);

    /**
     * 缓存的用户信息
     */
    @POST("/api/social/op/cacheduser")
    Call<CachedUserResult> cachedUserInfo(@Body RequestBody body);
}
