/*
 * Declares the Retrofit endpoints for the account flow: sending a verification code, checking it,
 * resetting a password, checking a password and registering. All five are POSTs that take a
 * RequestBody the caller has already built. Every reply is mapped to VerificationCodeResult, so
 * callers must tell the replies apart themselves; TBAccountController does this by stamping a
 * request type on each one. Every method sends the same fixed headers, which declare JSON content
 * and add three account header fields.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.network.response.VerificationCodeResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TBAccountService {

    /**
     * The headers are constant annotation values, so they cannot vary per request; changing one
     * means editing each of the five identical blocks.
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json",
            "USERNAME:YOUR_USERNAME",
            "PASSWORD:YOUR_PASSWORD",
            "AUTHKEY:YOUR_AUTH_KEY"
    })
    @POST("v1/appsendcode.php")
    Call<VerificationCodeResult> getVerificationCode(@Body RequestBody json);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json",
            "USERNAME:YOUR_USERNAME",
            "PASSWORD:YOUR_PASSWORD",
            "AUTHKEY:YOUR_AUTH_KEY"
    })
    @POST("v1/appgetcode.php")
    Call<VerificationCodeResult> verificationCodeCheck(@Body RequestBody json);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json",
            "USERNAME:YOUR_USERNAME",
            "PASSWORD:YOUR_PASSWORD",
            "AUTHKEY:YOUR_AUTH_KEY"

    })
    @POST("v1/appresetpwd.php")
    Call<VerificationCodeResult> resetPassword(@Body RequestBody json);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json",
            "USERNAME:YOUR_USERNAME",
            "PASSWORD:YOUR_PASSWORD",
            "AUTHKEY:YOUR_AUTH_KEY"

    })
    @POST("v1/appcheckpwd.php")
    Call<VerificationCodeResult> checkPassword(@Body RequestBody json);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json",
            "USERNAME:YOUR_USERNAME",
            "PASSWORD:YOUR_PASSWORD",
            "AUTHKEY:YOUR_AUTH_KEY"

    })
    @POST("v1/appregister.php")
    Call<VerificationCodeResult> registerAccount(@Body RequestBody json);
}
