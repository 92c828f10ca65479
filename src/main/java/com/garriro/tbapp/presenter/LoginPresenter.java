/*
 * Drives the login screen through a two-step exchange over the RxBus event bus. onLoginClicked
 * shows loading and asks LoginInfo to log in by phone. The LoginResult8 that comes back reaches
 * onLoginResult8, which saves the session and dispatches an authorization request. The
 * AuthorizationResult answer reaches authorizationInfoResult, which stores the authorization flag
 * and opens the main screen. Both subscriptions live from onCreate to onDestroy.
 */
package com.garriro.tbapp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BasePresenter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.contract.LoginContract;
import com.garriro.tbapp.model.LoginInfo;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AuthorizationResult;
import com.garriro.tbapp.network.response.LoginResult8;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.wechat.WXUserInfo;

import java.util.List;

import rx.Subscription;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {


    private Context mContext;
    private Subscription mLoginSubscription8;

    /**
     * Last value given to setPhoneNumber and saved as loginPhone after a successful login, so null
     * is saved if setPhoneNumber was never called.
     */
    private String mPhoneNumber;

    private Subscription mUserAuthorizationInfoSubscription;

    public LoginPresenter(Context context, LoginContract.View view) {
        super(context, view);
        mContext = context;
    }

    @Override
    public void onCreate() {
        mLoginSubscription8 = RxBus.getInstance().toObservable(LoginResult8.class).subscribe(result -> {
            onLoginResult8(result);
        });

        mUserAuthorizationInfoSubscription = RxBus.getInstance().toObservable(AuthorizationResult.class)
                .subscribe(result -> {
                            authorizationInfoResult(result);
                        }
                );

        mView.setVersion(String.format("v" + AppUtils.getVersionName(mContext)));
        // Prefills the phone field with the number saved by the last successful login; an empty or
        // absent value leaves the field untouched.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("loginPhone"))) {

            mView.setPhoneNum(SharedPreferenceHelper.getString("loginPhone"));
        }

    }

    /**
     * A non-null result counts as success: it toasts, closes this screen and looks for the
     * privilege with id 138, keeping the last match if several share it. That entry's isValid
     * becomes both the stored authorization flag and the flag passed to the main screen. With no
     * result or no such entry both are false, and with no result the login screen stays open.
     */
    private void authorizationInfoResult(AuthorizationResult result) {
        mView.hideLoading();
        AuthorizationResult.ResultBean.PrivilegesBean privilegesBean = null;
        if (result.getResult() != null) {
            TBToast.show(ResourceUtils.getString(R.string.login_success));
            mView.finishSelf();
            AuthorizationResult.ResultBean resultBean = result.getResult();
            List<AuthorizationResult.ResultBean.PrivilegesBean> list = resultBean.getPrivileges();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == 138) {
                    privilegesBean = list.get(i);
                }
            }
        }
        if (privilegesBean == null) {
            UINavigation.gotoMainActivity(mContext,false);
            SharedPreferenceHelper.putBoolean("authorization", false);
        } else {
            SharedPreferenceHelper.putBoolean("authorization", privilegesBean.isValid());
            UINavigation.gotoMainActivity(mContext, privilegesBean.isValid());
        }

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }


    /**
     * Skipping reuses the authorization flag stored by an earlier login, defaulting to false.
     */
    @Override
    public void onClickedSkip() {
        mView.finishSelf();
        boolean auth = SharedPreferenceHelper.getBoolean("authorization", false);

        UINavigation.gotoMainActivity(mContext, auth);
    }

    @Override
    public void onCLickedForgetPassword() {
        UINavigation.gotoRegister(mContext);
    }

    @Override
    public void onLoginClicked(String user, String psw, int source, String biz_no, String id, String IMEI, WXUserInfo userInfo) {
        mView.showLoading(ResourceUtils.getString(R.string.login_ing));
        LoginInfo.getInstance().loginByPhoneNumber(user, psw, source, biz_no, id, IMEI, userInfo);

    }

    @Override
    public void setPhoneNumber(String value) {
        this.mPhoneNumber = value;
        checkLoginReady();
    }

    @Override
    public void setPassword(String value) {
    }

    /**
     * An error wins: its message is toasted and nothing is stored. Otherwise user info, phone and
     * session are saved before the authorization request is dispatched with that session. A result
     * with neither part only hides loading.
     */
    @Override
    public void onLoginResult8(LoginResult8 result8) {
        mView.hideLoading();
        if (result8.getError() != null) {
            TBToast.show(result8.getError().getMessage());
        } else if (result8.getResult() != null) {
            LoginInfo.getInstance().saveUserInfo8(result8);
            SharedPreferenceHelper.putString("loginPhone", mPhoneNumber);
            SharedPreferenceHelper.putString("userSession", result8.getResult().getSession());

            MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_USER_AUTHORIZATION, result8.getResult().getSession());
        }
    }

    private void checkLoginReady() {
        mView.enableLogin(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops both bus subscriptions so results arriving after the screen is gone are not
        // handled here.
        RxBus.getInstance().UnSubscribe(mUserAuthorizationInfoSubscription,
                mLoginSubscription8);
    }
}
