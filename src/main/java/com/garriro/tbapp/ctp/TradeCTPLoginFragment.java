/*
 * Runs the CTP trading login screen. It restores the last channel and account from preferences,
 * starts a background thread that initialises the trader API against the channel's first server,
 * and on the login button sends an authentication request. API replies come back as RxBus events
 * subscribed in initView. A successful authentication sends the login request; a successful login
 * saves the account, opens the trading main fragment and starts a settlement chain (confirm query,
 * then info query stepping back a day at a time, then confirm), which shares mLoginField,
 * confirmDate and lastTime. After the front connection drops and reconnects, the flag fields
 * re-authenticate without showing the login result again.
 */
package com.garriro.tbapp.ctp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sfit.ctp.thosttraderapi.CThostFtdcQrySettlementInfoConfirmField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqAuthenticateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqUserLoginField;
import com.sfit.ctp.thosttraderapi.CThostFtdcSettlementInfoConfirmField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.result.AuthenticateResult;
import com.garriro.tbapp.ctp.result.CTPFrontConnectResult;
import com.garriro.tbapp.ctp.result.CTPInitResult;
import com.garriro.tbapp.ctp.result.LoginFieldResult;
import com.garriro.tbapp.ctp.result.LogoutResult;
import com.garriro.tbapp.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbapp.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.trade.TradeMainFragment;
import com.garriro.tbapp.widget.CTPSelectorPopupWindow;
import com.garriro.tbapp.widget.EliminateEditText;

import java.util.List;

import rx.Subscription;

public class TradeCTPLoginFragment extends BaseContentFragment implements CTPSelectorPopupWindow.ItemClickedListenerCallback {

    /**
     * Arguments are an empty Bundle; all state is read later from preferences and
     * CTPBrokerManager.
     */
    public static TradeCTPLoginFragment newInstance() {
        Bundle args = new Bundle();
        TradeCTPLoginFragment fragment = new TradeCTPLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.edit_account)
    EliminateEditText editAccount;
    @BindView(R.id.rl_account_more)
    RelativeLayout rlAccountMore;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.edit_password)
    EliminateEditText editPassword;
    @BindView(R.id.ll_broker)
    LinearLayout llBroker;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Assigned in initLoginView on first visibility, so handlers that use it assume the fragment
     * has been shown once.
     */
    private CTPBrokerManager mBrokerManager;
    private CTPSelectorPopupWindow mPopupWindow;

    //交易通道信息
    private ChannelBean mChannelInfo;

    /**
     * Set only by a successful, non-repeat login reply; the settlement handlers read its trading
     * day, broker and user IDs.
     */
    private LoginField mLoginField;

    /**
     * True after a logout reply with code 0, which stops handlerFrontConnectResult from
     * re-authenticating on reconnect; a new login clears it.
     */
    private boolean isLogoutSuccess;
    /**
     * Set when the front reports a lost connection, so the next successful connection is treated
     * as a reconnect.
     */
    private boolean isTryAgain;
    /**
     * Marks a re-authentication started by a reconnect, so the login reply that follows only
     * clears this flag instead of toasting and opening the main screen again.
     */
    private boolean isLoginAgain;
    /**
     * Guards initLoginView so the saved state is loaded only on the first onSupportVisible.
     */
    private boolean isInit;
    /**
     * Read by the 8-second timeout after pressing login; if no successful authentication reply has
     * set it by then, a failure result is posted.
     */
    private boolean isAuthenticateSuccess;
    /**
     * Each subscription is kept so onDestroyView can release it; otherwise RxBus events would keep
     * reaching a dead view.
     */
    private Subscription mInitResultSubscription;
    private Subscription mSettlementInfoConfirmSubscription;
    private Subscription mSettlementInfoResultSubscription;
    private Subscription mAuthenticateResultSubscription;
    private Subscription mFieldResultSubscription;
    private Subscription mLogoutSubscription;
    private Subscription mFrontConnectSubscription;

    /**
     * The thread that builds the API; a new channel interrupts the previous one before starting a
     * new one.
     */
    private TraderApiThread apiThread;
    //多账户列表
    private List<CTPAccountBean> mAccounts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade_ctp, container, false);
    }

    @Override
    protected void initView() {
        // Each API reply type is routed to its own handler; the bus, not return values, links the
        // request methods to their results.
        mFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class).subscribe(loginFieldResult -> {
            handlerLoginFieldResult(loginFieldResult);
        });
        mInitResultSubscription = RxBus.getInstance().toObservable(CTPInitResult.class).subscribe(ctpInitResult -> {
            handlerInitResult(ctpInitResult);
        });
        mSettlementInfoConfirmSubscription = RxBus.getInstance().toObservable(SettlementInfoConfirmFieldResult.class).subscribe(confirmFieldResult -> {
            handlerInfoResult(confirmFieldResult);
        });
        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class).subscribe(settlementInfoFieldResult -> {
            handlerSettlementInfo(settlementInfoFieldResult);
        });
        mAuthenticateResultSubscription = RxBus.getInstance().toObservable(AuthenticateResult.class).subscribe(authenticateResult ->
            handlerAuthenticateResult(authenticateResult)
        );
        mLogoutSubscription = RxBus.getInstance().toObservable(LogoutResult.class).subscribe(logoutResult -> {
            handlerLogoutResult(logoutResult);
        });
        mFrontConnectSubscription = RxBus.getInstance().toObservable(CTPFrontConnectResult.class).subscribe(frontConnectResult ->
            handlerFrontConnectResult(frontConnectResult)
        );
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // onSupportVisible can fire repeatedly, but the views are filled from saved state only
        // once, so user edits are not overwritten.
        if (!isInit) {
            isInit = true;
            initLoginView();
        }
    }

    private void initLoginView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        mAccounts = mBrokerManager.getCTPAccountList();
        // The saved channel JSON is parsed and applied through setChannelInfo, which also starts
        // the API thread for its first server.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getCTPChannelInfo())) {
            mChannelInfo = JsonUtil.json2Object(SharedPreferenceHelper.getCTPChannelInfo(), ChannelBean.class);
            if (mChannelInfo != null) {
                setChannelInfo(mChannelInfo);
            }
        }
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getCTPAccountInfo())) {
            editAccount.setText(SharedPreferenceHelper.getCTPAccountInfo());
        }
        // The account picker arrow appears only with two or more saved accounts; with one or none
        // there is nothing to choose.
        if (mAccounts != null && mAccounts.size() > 1) {
            rlAccountMore.setVisibility(View.VISIBLE);
        } else {
            rlAccountMore.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches settlement info when the query succeeds but either no confirmation exists or it was
     * made for a date other than the current trading day.
     */
    private void handlerInfoResult(SettlementInfoConfirmFieldResult result) {
        if (result.getCode() == 0) {
            if (result.getConfirmField() == null || !mLoginField.getTradingDay().equals(result.getConfirmField().getConfirmDate())) {
                getSettlementInfo();
            }
        }
    }

    /**
     * The investor ID is the value stored by setAuthCode, which handlerAuthenticateResult sets to
     * the entered account.
     */
    private void qrySettlementInfoConfirm() {
        CThostFtdcQrySettlementInfoConfirmField confirmField = new CThostFtdcQrySettlementInfoConfirmField();
        confirmField.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        confirmField.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        CTPAPI.traderApi.ReqQrySettlementInfoConfirm(confirmField, CTPBrokerManager.getInstance().getRequestId());
    }

    /**
     * Queries settlement info for confirmDate, which starts as the trading day and is moved back
     * by handlerSettlementInfo when a day has none; does nothing before a login has set
     * mLoginField.
     */
    public void getSettlementInfo() {
        if (mLoginField != null) {
            CThostFtdcQrySettlementInfoField infoField = new CThostFtdcQrySettlementInfoField();
            infoField.setBrokerID(mLoginField.getBrokerID());
            infoField.setInvestorID(mLoginField.getUserID());
            infoField.setTradingDay(confirmDate);
            Logger.i(">>>-=", "当前结算日>" + confirmDate);
            CTPAPI.traderApi.ReqQrySettlementInfo(infoField, CTPBrokerManager.getInstance().getRequestId());
        }
    }

    /**
     * Sends the confirmation that ends the settlement chain, using the same broker and investor
     * IDs as the confirm query.
     */
    public void doSettlementInfoConfirm() {
        CThostFtdcSettlementInfoConfirmField infoField = new CThostFtdcSettlementInfoConfirmField();
        infoField.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        infoField.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        CTPAPI.traderApi.ReqSettlementInfoConfirm(infoField, CTPBrokerManager.getInstance().getRequestId());
    }
    /**
     * The progress dialog is closed first so both the success and failure paths leave the screen
     * usable.
     */
    private void handlerAuthenticateResult(AuthenticateResult result) {
        ((TradeMainFragment) ((CTPMainFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
        Logger.i(">>>-=", "result>" + result.toString());
        // Success needs code 0 and also an error message containing a fixed word, so code 0 with
        // an empty or different message counts as failure.
        if (result.getCode() == 0 && !TextUtils.isEmpty(result.getErrorMsg()) && result.getErrorMsg().contains("正确")) {
            isAuthenticateSuccess = true;
            // Stores the credentials in the broker manager before logging in; later settlement
            // requests read the account back from there.
            mBrokerManager.setAuthCode(editAccount.getText().toString());
            mBrokerManager.setPassword(editPassword.getText().toString());
            login(mChannelInfo.getBroker_id(), editAccount.getText().toString(), editPassword.getText().toString(), mBrokerManager.getRequestId());
        } else {
            isAuthenticateSuccess = false;
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Every login reply closes the progress dialog first, including replies caused by a silent
     * reconnect.
     */
    private void handlerLoginFieldResult(LoginFieldResult result) {
        ((TradeMainFragment) ((CTPMainFragment) getParentFragment()).getParentFragment()).dismissProgressDialogIfShowing();
        // A reconnect login only clears the flag; the screen is already past login, so no toast or
        // navigation happens.
        if (isLoginAgain) {
            isLoginAgain = false;
        } else {
            if (result.getLoginField() != null) {
                TBToast.show(ResourceUtils.getString(R.string.login_success));
                mLoginField = result.getLoginField();
                // The settlement date search starts from the trading day, with the day counter
                // reset for this session.
                confirmDate = mLoginField.getTradingDay();
                lastTime = 0;
                isLogoutSuccess = false;
                if (mChannelInfo != null) {
                    SharedPreferenceHelper.setCTPChannelInfo(JsonUtil.object2JsonString(mChannelInfo));
                    SharedPreferenceHelper.setCTPAccountInfo(mLoginField.getUserID());
                    // Saves channel, account and password so the account shows up in the
                    // saved-account picker next time.
                    CTPBrokerManager.getInstance().saveCTPAccount(JsonUtil.object2JsonString(mChannelInfo), mLoginField.getUserID(), editPassword.getText().toString());
                }
                // The main fragment is opened before the settlement query; the query's replies are
                // handled here only while this fragment's subscriptions are active.
                start(TradeCTPMainFragment.newInstance(1, null));
                qrySettlementInfoConfirm();
            } else {
                TBToast.show(result.getErrorMsg());
            }
        }
    }
    /**
     * Counts empty settlement replies for this login; handlerSettlementInfo uses it as the number
     * of days to step back.
     */
    private int lastTime;
    /**
     * An empty reply steps confirmDate back one more day from the trading day and queries again;
     * after the tenth empty reply it confirms without info. For example, after three empty replies
     * lastTime is 3, so 3 × 86,400,000 ms is subtracted and the date three days before the trading
     * day is queried.
     */
    private void handlerSettlementInfo(SettlementInfoFieldResult result) {
        if (result.getInfoField() != null) {
            doSettlementInfoConfirm();
        } else {
            lastTime++;
            if (lastTime > 9) {
                doSettlementInfoConfirm();
            } else {
                // Adding a time just after midnight gives a full timestamp that dateToLong can
                // parse with the matching pattern.
                String dateTime = mLoginField.getTradingDay() + " 00:00:01";
                long timeLong = DateUtils.dateToLong(dateTime, "yyyyMMdd HH:mm:ss");
                // The trailing L makes the product long, so many days of milliseconds cannot
                // overflow int arithmetic.
                long lastLong = timeLong - lastTime * 24 * 60 * 60 * 1000L;
                String dateString = DateUtils.doLong2String(lastLong, "yyyyMMdd HH:mm:ss");
                // The first eight characters of the formatted string are the yyyyMMdd date part
                // that the query expects.
                String date = dateString.substring(0, 8);
                confirmDate = date;
                getSettlementInfo();
            }
        }
    }

    /**
     * Code -99 with retry set means the session should be restored; reapplying the saved channel
     * restarts the API thread, and clearing isLogoutSuccess lets a reconnect authenticate again.
     */
    private void handlerLogoutResult(LogoutResult result) {
        if (result.getCode() == 0) {
            isLogoutSuccess = true;
        } else if (result.isRetry() && result.getCode() == -99) {
            isLogoutSuccess = false;
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getCTPChannelInfo())) {
                mChannelInfo = JsonUtil.json2Object(SharedPreferenceHelper.getCTPChannelInfo(), ChannelBean.class);
                if (mChannelInfo != null) {
                    setChannelInfo(mChannelInfo);
                }
            }
        }
    }

    /**
     * Only a drop followed by a successful reconnect triggers re-authentication, and only when a
     * channel with an auth code is loaded and the user has not logged out.
     */
    private void handlerFrontConnectResult(CTPFrontConnectResult result) {
        Logger.i(">>>-=", "ctp 链接状态>" + result.isConnectSuccess());
        if (!result.isConnectSuccess()) {
            isTryAgain = true;
        }
        if (mChannelInfo != null && !TextUtils.isEmpty(mChannelInfo.getAuth_code()) && result.isConnectSuccess() && isTryAgain && !isLogoutSuccess) {
            isTryAgain = false;
            isLoginAgain = true;
            // The auth code is split at its first colon: text before it becomes the app ID and
            // text after it the auth code, so "abc:xyz" gives "abc" and "xyz".
            authenticate(mChannelInfo.getBroker_id(), editAccount.getText().toString(), mChannelInfo.getAuth_code().substring(0, mChannelInfo.getAuth_code().indexOf(":"))
                    , mChannelInfo.getAuth_code().substring(mChannelInfo.getAuth_code().indexOf(":") + 1),
                    mBrokerManager.getRequestId());
        }
    }

    /**
     * The error is shown only when the broker manager reports no connection after initialisation.
     */
    private void handlerInitResult(CTPInitResult result) {
        Logger.i(">>>-=", "init>" + result.toString() + "<>" + mBrokerManager.isConnectedSuccess());
        if (!mBrokerManager.isConnectedSuccess()) {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Switching to a channel with a different name clears the entered account and password, since
     * they belong to the old broker.
     */
    public void setChannelInfo(ChannelBean info) {
        if (mChannelInfo != null && !mChannelInfo.getChannel_name().equals(info.getChannel_name())) {
            editAccount.setText("");
            editPassword.setText("");
        }
        this.mChannelInfo = info;
        tvBrokerName.setText(TBTextUtils.getTextWithDefault(info.getChannel_name()));
        mBrokerManager.setBrokerId(info.getBroker_id());
        Logger.i(">>>-=", "info>" + info.toString());
        // Only the first server address is used, both as the trade front and as the API thread's
        // target.
        if (info.getServers() != null && info.getServers().size() > 0) {
            mBrokerManager.setTradeFront(info.getServers().get(0).getAddress());
            // interrupt only signals the old thread; run holds no interrupt check in its own code.
            if (apiThread != null && apiThread.isAlive()) {
                apiThread.interrupt();
            }
            apiThread = new TraderApiThread(_mActivity, info.getServers().get(0).getAddress());
            apiThread.start();
            Logger.i(">>>-=", "开启了线程");
        } else {
            Logger.i(">>>-=", "没有开启了线程");
            TBToast.show("交易通道信息异常");
        }
    }

    /**
     * Picking a different saved account fills its name, clears the password and loads that
     * account's channel; picking the account already entered does nothing.
     */
    @Override
    public void onItemClicked(CTPAccountBean info) {
        if (TextUtils.isEmpty(editAccount.getText()) || !editAccount.getText().toString().equals(info.getAccountName())) {
            editAccount.setText(info.getAccountName());
            editPassword.setText("");
            mChannelInfo = JsonUtil.json2Object(info.getChannelInfo(), ChannelBean.class);
            if (mChannelInfo != null) {
                setChannelInfo(mChannelInfo);
            }
        }
    }

    /**
     * After deletion the popup list is refreshed; with no accounts left it closes, and with one
     * left the picker arrow is hidden.
     */
    @Override
    public void onItemDelete(CTPAccountBean info) {
        mBrokerManager.deleteCTPAccount(info);
        if (mPopupWindow != null) {
            mPopupWindow.setData(mBrokerManager.getCTPAccountList());
            if (mBrokerManager.getCTPAccountList().size() == 0) {
                mPopupWindow.dismiss();
            } else if (mBrokerManager.getCTPAccountList().size() == 1) {
                rlAccountMore.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.rl_account_more, R.id.ll_broker, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account_more:
                // With fewer than two accounts there is nothing to pick. The first click only
                // constructs the popup; later clicks toggle it between dismissed and shown.
                if (mAccounts.size() < 2) {
                    return;
                }
                if (mPopupWindow == null) {
                    mPopupWindow = new CTPSelectorPopupWindow(editAccount, mAccounts, this);
                } else if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.showAsDropDown(editAccount, false);
                }
                break;
            case R.id.ll_broker:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
                ((TradeMainFragment) ((CTPMainFragment) getParentFragment()).getParentFragment()).startForResult(BrokerListFragment.newInstance(), 111);
                break;
            case R.id.btn_login:
                // Account, password and channel are checked in this order, and each failure shows
                // its own message.
                if (TextUtils.isEmpty(editAccount.getText())) {
                    TBToast.show("请输入资金账户");
                    return;
                }
                if (TextUtils.isEmpty(editPassword.getText())) {
                    TBToast.show("请输入交易密码");
                    return;
                }
                if (mChannelInfo == null) {
                    TBToast.show("请选择期货公司");
                    return;
                }
                // getCurrentFocus can be null when no view has focus, so the keyboard is hidden
                // only when one does.
                if (_mActivity.getCurrentFocus() != null) {
                    ((InputMethodManager)_mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.
                                    HIDE_NOT_ALWAYS);
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPLoginEvent");
                    // Authentication is sent only once the API reports a connected front;
                    // otherwise a connection timeout is shown without sending anything.
                    if (mBrokerManager.isConnectedSuccess()) {
                        if (mChannelInfo == null || TextUtils.isEmpty(mChannelInfo.getAuth_code())) {
                            TBToast.show("交易通道异常，请重新选择");
                            return;
                        }
                        // Cleared before sending so the delayed check below cannot see a success
                        // left from an earlier attempt.
                        isAuthenticateSuccess = false;
                        authenticate(mChannelInfo.getBroker_id(), editAccount.getText().toString(), mChannelInfo.getAuth_code().substring(0, mChannelInfo.getAuth_code().indexOf(":"))
                                , mChannelInfo.getAuth_code().substring(mChannelInfo.getAuth_code().indexOf(":") + 1),
                                mBrokerManager.getRequestId());
                        ((TradeMainFragment) ((CTPMainFragment) getParentFragment()).getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.login_ing));
                        // 8 秒内未认证成功则按认证失败处理
                        ThreadManager.postDelayed(2, new Runnable() {
                            @Override
                            public void run() {
                                // The fake failure result goes through the normal authenticate
                                // handler, which dismisses the dialog and shows the message.
                                if (!isAuthenticateSuccess) {
                                    AuthenticateResult authenticateResult = new AuthenticateResult();
                                    authenticateResult.setCode(-1);
                                    authenticateResult.setErrorMsg("认证失败，服务器已断开链接");
                                    RxBus.getInstance().post(authenticateResult);
                                }
                            }
                        }, 8000);
                    } else {
                        TBToast.show("服务器链接超时");
                    }
        }
    }

    /**
     * Builds a CTPAPI for one front address off the main thread, since initTradeApi is given its
     * own thread.
     */
    class TraderApiThread extends Thread {
        private Context context;
        private String frontIp;
        public TraderApiThread(Context context, String frontIp) {
            super();
            this.context = context;
            this.frontIp = frontIp;
        }

        public void run() {
            CTPAPI traderApi = new CTPAPI(context);
            traderApi.initTradeApi(frontIp);
        }
    }

    /**
     * All seven subscriptions made in initView are released together.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mFieldResultSubscription, mInitResultSubscription,
                mSettlementInfoConfirmSubscription, mSettlementInfoResultSubscription, mAuthenticateResultSubscription,
                mLogoutSubscription, mFrontConnectSubscription);
    }

    /**
     * 登录
     */
    public void login(String brokerId, String uerID, String pWord, int nRequestID) {
        // Builds the login request with a fixed product info value and sends it; the reply arrives
        // as a LoginFieldResult.
        CThostFtdcReqUserLoginField loginFld = new CThostFtdcReqUserLoginField();
        loginFld.setBrokerID(brokerId);
        loginFld.setUserID(uerID);
        loginFld.setPassword(pWord);
        loginFld.setUserProductInfo("android");
        CTPAPI.traderApi.ReqUserLogin(_mActivity, loginFld, nRequestID);
    }

    /**
     * Sends the authentication request; the reply arrives as an AuthenticateResult and, on
     * success, leads to login.
     */
    public void authenticate(String brokerId, String uerID, String appId, String authCode, int nRequestID) {
        CThostFtdcReqAuthenticateField authenticateField = new CThostFtdcReqAuthenticateField();
        authenticateField.setBrokerID(brokerId);
        authenticateField.setUserID(uerID);
        authenticateField.setAuthCode(authCode);
        authenticateField.setAppID(appId);
        CTPAPI.traderApi.ReqAuthenticate(authenticateField, nRequestID);
    }

    /**
     * The trading day whose settlement info is queried next; set at login and moved back one day
     * per empty reply.
     */
    private String confirmDate;
}
