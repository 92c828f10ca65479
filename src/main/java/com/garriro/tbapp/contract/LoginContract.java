/*
 * Pairs the login presenter and view. The presenter receives clicks, typed credentials, a login
 * type with token, open ID, encrypted data and WeChat user info, and LoginResult8 replies. The
 * view lets it toggle the login button and show version and phone.
 */
package com.garriro.tbapp.contract;

import com.garriro.tbapp.network.response.LoginResult8;
import com.garriro.tbapp.wechat.WXUserInfo;

public interface LoginContract {

  interface Presenter extends IBasePresenter {

    void onLoginClicked(String phoneNumber, String password, int loginType, String accessToken,
                        String openId, String encryptedData, WXUserInfo wxUserInfo);

    void onClickedSkip();

    void setPhoneNumber(String phoneNumber);

    void setPassword(String password);

    void onLoginResult8(LoginResult8 response);

    void onCLickedForgetPassword();
  }

  interface View extends IBaseView {

    void enableLogin(boolean isEnable);

    void setVersion(String version);

    void setPhoneNum(String phoneNum);
  }
}
