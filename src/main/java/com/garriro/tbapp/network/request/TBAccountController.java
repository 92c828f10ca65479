/*
 * Turns account messages into asynchronous JSON POSTs and reports the replies on RxBus.
 * handleMessage picks an endpoint from msg.what, sends msg.obj's string form as the raw body, and
 * then returns whatever AbstractController's handler returns. Every reply is a
 * VerificationCodeResult, so each handler stamps a request type from 1 to 5 before posting. This
 * lets subscribers tell a code request, code check, password reset, password check and
 * registration apart. A null body or a network failure posts nothing.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBAccountService;
import com.garriro.tbapp.network.response.VerificationCodeResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TBAccountController extends AbstractController {

    /**
     * Gets the service from RetrofitServiceFactory on every request instead of keeping it in a
     * field.
     */
    private TBAccountService getTBAccountService() {
        return RetrofitServiceFactory.getTBAccountService();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The codes map to handler and request type as follows: 1025 to getVerificationCode (1),
        // 1026 to verificationCodeCheck (2), 1027 to resetPassword (3), 1028 to checkPassword (4)
        // and 1029 to registerAccount (5). For these five codes msg.obj must be non-null, because
        // toString is called on it. Any other code skips the switch.
        switch (msg.what) {
            //获取验证码
            case 1025:
                getVerificationCode(msg.obj.toString());
                break;
            //设置密码
            case 1027:
               resetPassword(msg.obj.toString());
                break;
            //访问验证码
            case 1026:
                verificationCodeCheck(msg.obj.toString());
                break;
            case 1028:
                checkPassword(msg.obj.toString());
                break;
            case 1029:
                registerAccount(msg.obj.toString());
                break;
        }

        // Runs for every message, whether handled or not, so the parent's return value alone
        // decides whether the message counts as consumed.
        return super.handleMessage(msg);
    }

    private void getVerificationCode(String json){
        // The string is sent as given and is not parsed or checked here. Since the media type has
        // no charset, OkHttp encodes the string as UTF-8 and adds charset=utf-8 to the content
        // type.
        MediaType FORM_CONTENT_TYPE = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(FORM_CONTENT_TYPE, json);
        Call<VerificationCodeResult> call = getTBAccountService().getVerificationCode(requestBody);
        call.enqueue(new Callback<VerificationCodeResult>() {
            @Override
            public void onResponse(Call<VerificationCodeResult> call, Response<VerificationCodeResult> response) {
                // Retrofit's body() returns the same parsed object each time it is called, so the
                // type set on one call is still there when the next call posts it.
                if (response.body() != null) {
                    // Type 1 marks a code request. Subscribers switch on this number, so the five
                    // values must stay distinct and match what they expect.
                    response.body().setRequestType(1);
                    RxBus.getInstance().post(response.body());
                }
            }

            // A failure here is only logged, not posted.
            @Override
            public void onFailure(Call<VerificationCodeResult> call, Throwable t) {
                Logger.i(">>>-=","响应结果Fail》"+t.getLocalizedMessage());
            }
        });
    }

    private void verificationCodeCheck(String json){
        MediaType FORM_CONTENT_TYPE = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(FORM_CONTENT_TYPE, json);
        Call<VerificationCodeResult> call = getTBAccountService().verificationCodeCheck(requestBody);
        call.enqueue(new Callback<VerificationCodeResult>() {
            @Override
            public void onResponse(Call<VerificationCodeResult> call, Response<VerificationCodeResult> response) {
                if (response.body() != null) {
                    // Type 2 marks a code check reply; a non-2xx reply has a null body and posts
                    // nothing.
                    response.body().setRequestType(2);
                    RxBus.getInstance().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerificationCodeResult> call, Throwable t) {
                Logger.i(">>>-=","响应结果Fail》"+t.getLocalizedMessage());
            }
        });
    }

    private void resetPassword(String json){
        MediaType FORM_CONTENT_TYPE = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(FORM_CONTENT_TYPE, json);
        Call<VerificationCodeResult> call = getTBAccountService().resetPassword(requestBody);
        call.enqueue(new Callback<VerificationCodeResult>() {
            @Override
            public void onResponse(Call<VerificationCodeResult> call, Response<VerificationCodeResult> response) {
                if (response.body() != null) {
                    // Type 3 marks a password reset reply; with no body, nothing is posted.
                    response.body().setRequestType(3);
                    RxBus.getInstance().post(response.body());
                }

            }

            @Override
            public void onFailure(Call<VerificationCodeResult> call, Throwable t) {
                Logger.i(">>>-=","响应结果Fail》"+t.getLocalizedMessage());
            }
        });
    }

    private void checkPassword(String json){
        MediaType FORM_CONTENT_TYPE = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(FORM_CONTENT_TYPE, json);
        Call<VerificationCodeResult> call = getTBAccountService().checkPassword(requestBody);
        call.enqueue(new Callback<VerificationCodeResult>() {
            @Override
            public void onResponse(Call<VerificationCodeResult> call, Response<VerificationCodeResult> response) {
                if (response.body() != null) {
                    // Type 4 marks a password check reply, posted on the same bus as the other
                    // four types.
                    response.body().setRequestType(4);
                    RxBus.getInstance().post(response.body());
                }

            }

            @Override
            public void onFailure(Call<VerificationCodeResult> call, Throwable t) {
                Logger.i(">>>-=","响应结果Fail》"+t.getLocalizedMessage());
            }
        });
    }

    private void registerAccount(String json){
        MediaType FORM_CONTENT_TYPE = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(FORM_CONTENT_TYPE, json);
        Call<VerificationCodeResult> call = getTBAccountService().registerAccount(requestBody);
        call.enqueue(new Callback<VerificationCodeResult>() {
            @Override
            public void onResponse(Call<VerificationCodeResult> call, Response<VerificationCodeResult> response) {
                if (response.body() != null) {
                    // Type 5 marks a registration reply.
                    response.body().setRequestType(5);
                    RxBus.getInstance().post(response.body());
                }

            }

            @Override
            public void onFailure(Call<VerificationCodeResult> call, Throwable t) {
                // No RxBus event is posted for a failed registration; only this log line records
                // it.
                Logger.i(">>>-=","响应结果Fail》"+t.getLocalizedMessage());
            }
        });
    }
}
