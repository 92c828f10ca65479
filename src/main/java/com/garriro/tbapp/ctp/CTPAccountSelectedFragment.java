/*
 * Lists the saved CTP trading accounts and logs one in through a two-step handshake. Choosing a
 * channel, by tapping a row or from a CTPLoginEvent, records it, points CTPBrokerManager at its
 * first server and starts a thread that initialises the trader API there. doLogin then sends an
 * authenticate request; the RxBus AuthenticateResult handler sends the login request; the
 * LoginFieldResult handler saves the login data in CTPBrokerManager and replaces this page with
 * the account info page. A delayed check posts a failed AuthenticateResult when no successful
 * authentication has come back, so the user always gets a result.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sfit.ctp.thosttraderapi.CThostFtdcReqAuthenticateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqUserLoginField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CTPAccountSelectedAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.ctp.activity.CTPAccountManagerActivity;
import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.result.AuthenticateResult;
import com.garriro.tbapp.ctp.result.LoginFieldResult;
import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.databinding.FragmentCtpAccountSelectedBinding;
import com.garriro.tbapp.event.CTPAccountChangedEvent;
import com.garriro.tbapp.event.CTPLoginEvent;
import com.garriro.tbapp.event.CTPLoginSuccessEvent;
import com.garriro.tbapp.event.ChannelBeanEvent;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.CTPAccountLoginDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.trade.TradeMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 账户选择
 */
public class CTPAccountSelectedFragment extends BaseContentFragment implements View.OnClickListener{
    private static final String TAG = "ctp>";

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code is only valid between those
     * two calls.
     */
    private FragmentCtpAccountSelectedBinding binding;
    private CTPAccountSelectedAdapter mAccountAdapter;
    private List<CTPAccountBean> mAccounts;
    private CTPBrokerManager mBrokerManager;
    /**
     * Kept so that choosing a new channel can interrupt the previous initialising thread before
     * starting another.
     */
    private TraderApiThread apiThread;
    /**
     * Both subscriptions are made in initView and released together in onDestroyView.
     */
    private Subscription mAuthenticateResultSubscription;
    private Subscription mFieldResultSubscription;

    //当前登录的账户
    private String mCurrentAccount,mCurrentPassword,mCurrentHashCode;
    /**
     * mChannelBean is the channel used to authenticate and log in; mChannelInfo is whatever
     * channelBeanEventSubscribe last received. Both selection paths pass the same bean there, so
     * the two normally match.
     */
    private ChannelBean mChannelBean,mChannelInfo;
    /**
     * Reset by each doLogin and set only by a successful AuthenticateResult; the delayed check in
     * doLogin reads it to decide whether to post a failure.
     */
    private boolean isAuthenticateSuccess;
    /**
     * Login data from the last successful LoginFieldResult, also handed to CTPBrokerManager.
     */
    private LoginField mLoginField;

    public static CTPAccountSelectedFragment newInstance() {
        Bundle args = new Bundle();
        CTPAccountSelectedFragment fragment = new CTPAccountSelectedFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCtpAccountSelectedBinding.inflate(inflater,container,false);
        // Registration happens here and is undone in onDestroyView, so EventBus only delivers
        // while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    public void doBack(){
        // Pops only when the back stack holds at least three entries; with fewer it does nothing.
        if (getFragmentManager().getBackStackEntryCount() >= 3){
            pop();
        }
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        mAccounts = new ArrayList<>();
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts, new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean channelInfo,int position) {
                // The account name comes from the list row, not from the dialog, and is what
                // authenticate and login send as the user ID.
                mCurrentAccount = mAccounts.get(position).getAccountName();
                mChannelBean = channelInfo;
                ChannelBeanEvent mChannelBeanEvent = new ChannelBeanEvent();
                //本界面获取账户选中信息
                mChannelBeanEvent.setBean(mChannelBean);
                // Marking the event as coming from this page stops channelBeanEventSubscribe from
                // also opening the add-account screen.
                mChannelBeanEvent.setSelectedPage(true);

                // Called directly rather than posted, so the broker id, trade front and API thread
                // are set before the dialog appears.
                channelBeanEventSubscribe(mChannelBeanEvent);

                CTPAccountLoginDialogFragment dialogFragment = CTPAccountLoginDialogFragment.newInstance(false);
                dialogFragment.setLoginCallBack(new CTPAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean mChannelBean, String account, String password) {
                        // Only the password is taken from the dialog; the channel and account stay
                        // the ones chosen in the list.
                        mCurrentPassword = password;
                        doLogin();
                    }

                    @Override
                    public void accountManager() {

                    }

                    @Override
                    public void addAccount() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(),
                        CTPAccountLoginDialogFragment.class.getSimpleName());
                dialogFragment.setAccountChannel(channelInfo,mAccounts.get(position).getAccountName());
            }

            @Override
            public void onDelete(CTPAccountBean channelInfo, int position) {

            }
        },false);
        binding.rvAccount.setAdapter(mAccountAdapter);
        updateView();
        binding.rlAddAccount.setOnClickListener(this);
        binding.rlAccountManager.setOnClickListener(this);
        binding.includeEmpty.btnMore.setOnClickListener(this);
        // Results come back as RxBus posts, including the failure doLogin posts itself, and reach
        // the handlers below.
        mAuthenticateResultSubscription = RxBus.getInstance().toObservable(AuthenticateResult.class)
                .subscribe(result -> handlerAuthenticateResult(result));
        mFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class)
                .subscribe(result -> handlerLoginFieldResult(result));
    }

    /**
     * 密码登录
     */
    private void doLogin() {
        if (_mActivity.getCurrentFocus() != null)
            ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

        // The analytics event is sent before the checks, so an attempt is counted even when it
        // stops at a guard.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPLoginEvent");

        // Without a connected front no request is sent and no timeout check is scheduled.
        if (!mBrokerManager.isConnectedSuccess()) {
            TBToast.show("CTP初始化失败：服务器链接超时");
            return;
        }
        if (mChannelBean == null || TextUtils.isEmpty(mChannelBean.getAuth_code())) {
            TBToast.show("交易通道异常，请重新选择");
            return;
        }
        isAuthenticateSuccess = false;
        // The auth code is split at its first colon into app id and auth code, e.g. "A:B:C" gives
        // app id "A" and auth code "B:C".
        authenticate(mChannelBean.getBroker_id(),
                mCurrentAccount,
                mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")),
                mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1),
                mBrokerManager.getRequestId());

        //处理登录时由于其他问题造成的认证没有返回的情况
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                // If a successful result arrived first this does nothing; otherwise the failure
                // goes through handlerAuthenticateResult, which shows its message as a toast.
                if (!isAuthenticateSuccess) {
                    AuthenticateResult authenticateResult = new AuthenticateResult();
                    ResultField resultField = new ResultField();
                    resultField.setErrorCode(-1);
                    resultField.setErrorMsg("认证失败，服务器已断开链接");
                    authenticateResult.setResultField(resultField);
                    RxBus.getInstance().post(authenticateResult);
                }
            }
        }, 5000);
    }

    private void updateView() {
        mAccounts.clear();
        // The adapter is handed the list now held in mAccounts, so later position lookups in the
        // click listener read the same list the rows show.
        mAccounts = mBrokerManager.getCTPAccountList();
        mAccountAdapter.setAccountList(mAccounts);
        // An empty list shows the empty view with a button that also opens the broker list (see
        // onClick).
        if (mAccounts.size() > 0) {
            binding.includeEmpty.llEmptyView.setVisibility(View.GONE);
        } else {
            binding.includeEmpty.llEmptyView.setVisibility(View.VISIBLE);
            binding.includeEmpty.tvEmpty.setText("您尚未添加账户，快去添加吧");
            binding.includeEmpty.btnMore.setVisibility(View.VISIBLE);
            binding.includeEmpty.btnMore.setText("添加账户");
        }
    }
    public void setHashCode(String hashCode) {
        // Passed on to CTPAccountInfoPageFragment when a login succeeds.
        mCurrentHashCode = hashCode;
    }
    /**
     * 根据已经配置好的QE信息，请求认证
     */
    public void authenticate(String brokerId, String uerID, String appId,
                             String authCode, int requestId) {
        Logger.i(TAG, "请求认证");
        CThostFtdcReqAuthenticateField mCThostFtdcReqAuthenticateField = new CThostFtdcReqAuthenticateField();

        mCThostFtdcReqAuthenticateField.setBrokerID(brokerId);
        mCThostFtdcReqAuthenticateField.setUserID(uerID);
        mCThostFtdcReqAuthenticateField.setAuthCode(authCode);
        mCThostFtdcReqAuthenticateField.setAppID(appId);

        // Sends through the static traderApi that the background thread sets up; the reply comes
        // back as an AuthenticateResult.
        CTPAPI.traderApi.ReqAuthenticate(mCThostFtdcReqAuthenticateField, requestId);
    }

    private void handlerAuthenticateResult(AuthenticateResult result) {
        // With no channel chosen, results are dropped, including the timed-out failure.
        if (mChannelBean == null) return;
        // Success needs both error code 0 and a returned field; anything else counts as a failure
        // and shows the error message.
        if (result.getResultField().getErrorCode() == 0
                && result.getAuthenticateField() != null) {
            isAuthenticateSuccess = true;
            // The current account and password go to CTPBrokerManager before the login request is
            // sent, each request taking a fresh id from the manager.
            mBrokerManager.setAuthCode(mCurrentAccount);
            mBrokerManager.setPassword(mCurrentPassword);
            login(mChannelBean.getBroker_id(), mCurrentAccount, mCurrentPassword, mBrokerManager.getRequestId());
        } else {
            isAuthenticateSuccess = false;
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }
    /**
     * 向CTP服务器请求登录
     */
    public void login(String brokerId, String name, String password, int requestId) {
        CThostFtdcReqUserLoginField loginFld = new CThostFtdcReqUserLoginField();

        loginFld.setBrokerID(brokerId);
        loginFld.setUserID(name);
        loginFld.setPassword(password);
        // The product info is always the fixed string "android".
        loginFld.setUserProductInfo("android");

        CTPAPI.traderApi.ReqUserLogin(_mActivity, loginFld, requestId);

    }
    /**
     * 处理登录返回结果
     */
    private void handlerLoginFieldResult(LoginFieldResult loginResult) {
        // The reply to ReqUserLogin comes back as a LoginFieldResult; a non-zero code only shows
        // its message.
        if (loginResult.getResultField().getErrorCode() == 0) {
            if (null != loginResult.getResultField()) {
                TBToast.show(ResourceUtils.getString(R.string.login_success));
                mLoginField = loginResult.getLoginField();
                if (mChannelBean != null) {
                    // Stores mChannelInfo, the channel last passed through
                    // channelBeanEventSubscribe, as the active channel.
                    CTPBrokerManager.getInstance().setChannelBean(mChannelInfo);
                    mBrokerManager.setLoginField(mLoginField);//登录成功了就保存登录后的信息，方便后面使用
                    // replaces the overview of the account switched from, if one is open
                    startWithPopTo(CTPAccountInfoPageFragment.newInstance(mCurrentHashCode), CTPAccountSelectedFragment.class, false);
                }

            }
        } else {
            TBToast.show(loginResult.getResultField().getErrorMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CTPLoginSuccessEventSubscribe(CTPLoginSuccessEvent loginSuccessEvent){
        // Same navigation as a successful login, run on the main thread.
        startWithPopTo(CTPAccountInfoPageFragment.newInstance(mCurrentHashCode), CTPAccountSelectedFragment.class, false);
    }

    /**
     * CTP配置改变，当前界面更改显示
     */
    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent event) {
        // Additions too: an account added from here is saved while this list stays underneath
        // the account page, and going back must show it.
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelBeanEventSubscribe(ChannelBeanEvent mChannelBeanEvent) {
        // A null bean is ignored, leaving the current channel and thread unchanged.
        if (mChannelBeanEvent.getBean() != null) {
            mChannelInfo = mChannelBeanEvent.getBean();
            // The broker id is stored even when the server list turns out empty.
            mBrokerManager.setBrokerId(mChannelInfo.getBroker_id());
            if (mChannelInfo.getServers() != null
                    && mChannelInfo.getServers().size() > 0) {
                // Only the first server's address is used, both as the trade front and for the API
                // thread.
                mBrokerManager.setTradeFront(mChannelInfo.getServers().get(0).getAddress());
                if (apiThread != null && apiThread.isAlive()) {
                    apiThread.interrupt();
                }
                apiThread = new TraderApiThread(_mActivity, mChannelInfo.getServers().get(0).getAddress());
                apiThread.start();//启动线程，初始化TraderApi

                // Events from other screens open the add-account page through the grandparent,
                // which must be a TradeMainFragment under a CTPMainFragment parent or the casts
                // fail.
                if (!mChannelBeanEvent.isSelectedPage()){
                    ((TradeMainFragment) ((CTPMainFragment)getParentFragment()).getParentFragment()).start(AddNewCtpAccountFragment.newInstance(mChannelInfo));
                }
                Logger.i(TAG, "开启了线程");
            } else {
                TBToast.show("交易通道信息异常");
            }
        }
    }
    @Subscribe
    public void loginEventSubscribe(CTPLoginEvent loginEvent){


        // Takes the full login data from the event and runs the same path as a tapped account,
        // without the dialog.
        mCurrentPassword = loginEvent.getPassword();
        mChannelBean = loginEvent.getChannelBean();

        ChannelBeanEvent mChannelBeanEvent = new ChannelBeanEvent();
        mChannelBeanEvent.setFlag("");
        mChannelBeanEvent.setSelectedPage(true);
        mChannelBeanEvent.setBean(mChannelBean);

        channelBeanEventSubscribe(mChannelBeanEvent);

        // mChannelInfo was just set from the same bean by the call above.
        CTPBrokerManager.getInstance().setChannelBean(mChannelInfo);

        mCurrentAccount = loginEvent.getAccount();

        // doLogin runs after a delay rather than at once, after the API thread for the new channel
        // has been started.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                doLogin();
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_add_account:
            // The add-account row and the empty-view button lead to the same broker list screen.
            case R.id.btn_more:
                //添加账户
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
                //跳转到BrokerListActivity
                Intent intent = new Intent(_mActivity, BrokerListActivity.class);
                // The extra tells BrokerListActivity that it was opened from this page.
                intent.putExtra("INTENT_KEYflag", "accountSelected");
                ((CTPMainFragment)this.getParentFragment()).startActivity(intent);
                break;
            case R.id.rl_account_manager:
                //账户管理
                Intent intentperson = new Intent(_mActivity, CTPAccountManagerActivity.class);
                //用父window进行跳转
                ((CTPMainFragment)this.getParentFragment()).startActivity(intentperson);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Releases the RxBus subscriptions and EventBus registration so results and events stop
        // reaching this instance.
        RxBus.getInstance().UnSubscribe(mAuthenticateResultSubscription,mFieldResultSubscription);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so the thread keeps only the context and address and no reference to the fragment.
     */
    static class TraderApiThread extends Thread {

        private Context context;
        private String frontIp;

        public TraderApiThread (Context context, String frontIp) {
            this.context = context;
            this.frontIp = frontIp;
        }

        @Override
        public void run() {
            // The blocking API set-up runs on this background thread, not the main thread.
            CTPAPI ctpAPI = new CTPAPI(context);

            ctpAPI.initTradeApi(frontIp);
        }

    }
}
