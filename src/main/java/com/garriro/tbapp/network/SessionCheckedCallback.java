/*
 * Retrofit callback that hands a successful response body to postResult and sends every other
 * outcome to postError, which logs and shows a network-error toast unless a subclass overrides it.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SessionCheckedCallback<T extends BaseResult> implements Callback {

    @Override
    public void onResponse(Call call, Response response) {

        // Only status 200 with a body counts as success; a 201 lands in the else branch with no
        // error body, giving "response:code:201".
        if (NetworkConstants.RESPONSE_CODE == response.code() && response.body() != null) {
            T data = (T) response.body();
            postResult(data);
        } else {
            try {
                // If reading the error body throws, only the log line is written and postError is
                // never called.
                String responseError = response.errorBody() != null
                        ? response.errorBody().string() : "code:" + response.code();
                postError("response:" + responseError);
            } catch (Exception e) {
                Logger.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        postError("Failure>" + t.getMessage());
    }

    protected abstract void postResult(T t);

    protected void postError(String error){
        Logger.e("httpError>",error);
        TBToast.show(ResourceUtils.getString(R.string.net_work_is_error));
    }


}
