/*
 * Adds a CTP trading account in two network steps. A broker channel arrives either as the fragment
 * argument or as a ChannelBeanEvent on EventBus, and the user types account and password. The
 * login button sends an authentication request through CTPAPI.traderApi; a successful
 * AuthenticateResult on RxBus then triggers the user login request. A successful LoginFieldResult
 * persists the channel and account, hands them to the shared CTPBrokerManager, posts
 * CTPLoginSuccessEvent and leaves the screen. A delayed task posts a synthetic authentication
 * failure when no success has come in, so the progress dialog is closed either way.
 */
package com.garriro.tbapp.ctp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.sfit.ctp.thosttraderapi.CThostFtdcReqAuthenticateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqUserLoginField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.result.AuthenticateResult;
import com.garriro.tbapp.ctp.result.LoginFieldResult;
import com.garriro.tbapp.databinding.FragmentAddNewCtpAccountBinding;
import com.garriro.tbapp.event.CTPLoginSuccessEvent;
import com.garriro.tbapp.event.ChannelBeanEvent;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 *添加新账户
 */

public class AddNewCtpAccountFragment extends BaseBackFragment implements View.OnClickListener {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentAddNewCtpAccountBinding binding;
    /**
     * Selected broker channel, read from argument key "object" or replaced by a ChannelBeanEvent;
     * its auth code supplies both the app ID and the auth code of the authentication request.
     */
    private ChannelBean mChannelBean;
    private Subscription mAuthenticateResultSubscription;
    private Subscription mFieldResultSubscription;
    /**
     * Shared singleton fetched in initView; it reports the connection state, hands out request IDs
     * and receives the logged-in account.
     */
    private CTPBrokerManager mBrokerManager;
    /**
     * Cleared when an authentication request is sent and set by handlerAuthenticateResult; the
     * 5-second timeout reads it to decide whether to post a failure.
     */
    private boolean isAuthenticateSuccess;
    private LoginField mLoginField;

    /**
     * The channel travels under key "object", which onCreate reads back; a null bean is allowed,
     * and the login button then asks the user to pick a company.
     */
    public static AddNewCtpAccountFragment newInstance(ChannelBean bean) {
        Bundle args = new Bundle();
        AddNewCtpAccountFragment fragment = new AddNewCtpAccountFragment();
        args.putParcelable("object", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannelBean = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so channelBeanEventSubscribe only
        // runs while the view, and binding, exist.
        EventBus.getDefault().register(this);
        binding = FragmentAddNewCtpAccountBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("添加账户");
        hideSearchView();
        hideNoticeView();
        mBrokerManager = CTPBrokerManager.getInstance();
        if (null != mChannelBean) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
        }
        // Both handlers use binding, so these subscriptions are created with the view and released
        // in onDestroyView.
        mAuthenticateResultSubscription = RxBus.getInstance().toObservable(AuthenticateResult.class).subscribe(
                authenticateResult -> handlerAuthenticateResult(authenticateResult));
        mFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class).subscribe(
                result -> handlerLoginFieldResult(result));
        binding.llBroker.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_broker:
                // Opens the broker picker with flag "addNew"; this fragment picks up channel
                // choices through channelBeanEventSubscribe.
                Intent intent = new Intent(_mActivity, BrokerListActivity.class);
                intent.putExtra("INTENT_KEYflag", "addNew");
                _mActivity.startActivity(intent);
                break;
            case R.id.btn_login:
                // Checks run in the order account, password, channel, so only the first missing
                // item is reported.
                if (TextUtils.isEmpty(binding.editAccount.getText())) {
                    TBToast.show("请输入资金账户");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPassword.getText())) {
                    TBToast.show("请输入交易密码");
                    return;
                }
                if (null == mChannelBean) {
                    TBToast.show("请选择期货公司");
                    return;
                }
                // Hides the soft keyboard from whichever view holds focus before the progress
                // dialog appears.
                if (_mActivity.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPLoginEvent");
                // Authentication starts only when the shared manager reports a connected trader
                // API; otherwise the user gets a connection-timeout toast and nothing is sent.
                if (mBrokerManager.isConnectedSuccess()) {
                    if (null == mChannelBean || TextUtils.isEmpty(mChannelBean.getAuth_code())) {
                        TBToast.show("交易通道异常，请重新选择");
                        return;
                    }
                    // Cleared before each request so a success from an earlier attempt cannot
                    // suppress this attempt's timeout.
                    isAuthenticateSuccess = false;
                    // The channel's auth code holds two values split at its first colon:
                    // "app1:key9" yields app ID "app1" and auth code "key9".
                    authenticate(mChannelBean.getBroker_id(), binding.editAccount.getText().toString(), mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")), mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1), mBrokerManager.getRequestId());
                    showProgressDialog(ResourceUtils.getString(R.string.login_ing));
                    // After 5000 ms, if no successful result has arrived, a failure with code -1
                    // is posted on RxBus; handlerAuthenticateResult treats it like a server reply,
                    // closing the dialog and showing its message.
                    ThreadManager.postDelayed(2, new Runnable() {
                        @Override
                        public void run() {
                            if (!isAuthenticateSuccess) {
                                AuthenticateResult authenticateResult = new AuthenticateResult();
                                ResultField resultField = new ResultField();
                                resultField.setErrorMsg("认证失败，服务器已断开链接");
                                resultField.setErrorCode(-1);
                                authenticateResult.setResultField(resultField);
                                RxBus.getInstance().post(authenticateResult);
                            }
                        }
                    }, 5000);
                } else {
                    TBToast.show("CTP初始化失败：服务器链接超时");
                }
                break;
            default:
                break;
        }
    }

    //需要调用的认证接口
    public void authenticate(String brokerId, String uerID, String appId, String authCode, int requestId) {
        // Only sends the request and returns nothing; the outcome reaches this fragment as
        // AuthenticateResult posts on RxBus.
        CThostFtdcReqAuthenticateField authenticateField = new CThostFtdcReqAuthenticateField();
        authenticateField.setBrokerID(brokerId);
        authenticateField.setUserID(uerID);
        authenticateField.setAuthCode(authCode);
        authenticateField.setAppID(appId);
        CTPAPI.traderApi.ReqAuthenticate(authenticateField, requestId);
    }

    private void handlerAuthenticateResult(AuthenticateResult result) {
        // Success needs both error code 0 and a non-null authenticate field; anything else,
        // including the timeout's synthetic result, closes the dialog and shows the error message.
        if (result.getResultField().getErrorCode() == 0 && result.getAuthenticateField() != null) {
            isAuthenticateSuccess = true;
            dismissProgressDialogIfShowing();
            //认证的时候赋值
            mBrokerManager.setAuthCode(binding.editAccount.getText().toString());
            mBrokerManager.setPassword(binding.editPassword.getText().toString());
            // Login reuses the values still in the form and takes another request ID from the
            // manager; its reply is handled by handlerLoginFieldResult.
            login(mChannelBean.getBroker_id(), binding.editAccount.getText().toString(), binding.editPassword.getText().toString(), mBrokerManager.getRequestId());
        } else {
            isAuthenticateSuccess = false;
            dismissProgressDialogIfShowing();
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    public void login(String brokerId, String name, String password, int requestId) {
        // The product info is the fixed tag "android"; unlike authentication, the login call also
        // receives the activity.
        CThostFtdcReqUserLoginField loginFld = new CThostFtdcReqUserLoginField();
        loginFld.setBrokerID(brokerId);
        loginFld.setUserID(name);
        loginFld.setPassword(password);
        loginFld.setUserProductInfo("android");
        CTPAPI.traderApi.ReqUserLogin(_mActivity, loginFld, requestId);
    }

    private void handlerLoginFieldResult(LoginFieldResult result) {
        // A result without a result field is ignored; error code 0 means success, and any other
        // code shows the server's message.
        if (result.getResultField() != null) {
            if (result.getResultField().getErrorCode() == 0) {
                TBToast.show(ResourceUtils.getString(R.string.login_success));
                mLoginField = result.getLoginField();
                // Persisting and leaving the screen happen only with a known channel; without one
                // the success toast is the only effect.
                if (null != mChannelBean) {
                    //保存当前的经纪人信息到本地
                    SharedPreferenceHelper.setCTPChannelInfo(JsonUtil.object2JsonString(mChannelBean));
                    //把当前选中账户存到本地
                    SharedPreferenceHelper.setCTPAccountInfo(mLoginField.getUserID());
                    //根据当前频道ID和账户名称保存账户信息
                    CTPBrokerManager.getInstance().saveCTPAccount(JsonUtil.object2JsonString(mChannelBean), mLoginField.getUserID(), binding.editPassword.getText().toString());
                    // Channel and login field are handed to the shared manager before
                    // CTPLoginSuccessEvent is posted, so they are already set when that event goes
                    // out.
                    CTPBrokerManager.getInstance().setChannelBean(mChannelBean);
                    mBrokerManager.setLoginField(mLoginField);
                    EventBus.getDefault().post(new CTPLoginSuccessEvent(true));
                    //返回上一级
                    _mActivity.onBackPressed();
                }
            } else {
                TBToast.show(result.getResultField().getErrorMsg());
            }
        }
    }

    /**
     * Runs on the main thread because it writes to the view; an event with a null bean leaves the
     * current choice in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelBeanEventSubscribe(ChannelBeanEvent event) {
        if (null != event.getBean()) {
            mChannelBean = event.getBean();
            if (null != mChannelBean) {
                binding.tvBrokerName.setText(mChannelBean.getChannel_name());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Teardown mirrors setup: EventBus was registered in onCreateView and the RxBus
        // subscriptions were made in initView.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mAuthenticateResultSubscription, mFieldResultSubscription);
    }

}
