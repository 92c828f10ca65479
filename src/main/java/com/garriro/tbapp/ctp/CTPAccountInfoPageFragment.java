/*
 * Shows the summary page of the logged-in CTP trading account (balance, position profit and loss,
 * available funds, margin usage) and routes taps to the trading screens and account tools.
 * Requests go to CTPAPI.traderApi with a request id from CTPBrokerManager, and their answers come
 * back as typed results on RxBus, so each request method is paired with a handler subscribed in
 * initView. Opening the page starts a settlement chain: the confirm query, or a settlement-info
 * result, leads to doSettlementInfoConfirm, and a successful confirm schedules an account refresh.
 * While the page is visible, mHandler drives a poll: getAccountInfo asks for the account,
 * handlerAccountResult draws it and re-arms the next request, and onSupportInvisible clears the
 * queue to stop it.
 */
package com.garriro.tbapp.ctp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcQrySettlementInfoConfirmField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcSettlementInfoConfirmField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.ctp.activity.CTPAccountManagerActivity;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.activity.PasswordChangedActivity;
import com.garriro.tbapp.ctp.activity.SettlementSearchActivity;
import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.CTPFrontConnectResult;
import com.garriro.tbapp.ctp.result.SettlementConfirmResult;
import com.garriro.tbapp.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbapp.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbapp.ctp.result.TradingAccountFieldResult;
import com.garriro.tbapp.databinding.FragmentCtpAccountInfoPageBinding;
import com.garriro.tbapp.event.CTPLoginEvent;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.CTPAccountLoginDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * One onClick handles every clickable row registered in initView, dispatching on the view id.
 */
public class CTPAccountInfoPageFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentCtpAccountInfoPageBinding binding;

    private CTPBrokerManager mCtpBrokerManager;
    /**
     * Kept as fields only so onDestroyView can unsubscribe all five RxBus streams together.
     */
    private Subscription mSettlementInfoResultSubscription, mAccountSubscription;
    private Subscription mSettlementInfoConfirmSubscription, mSettlementConfirmResultSubscription;
    private Subscription mFrontConnectSubscription;
    private LoginField mLoginField;
    /**
     * Starts as the login trading day and is replaced by the previous calendar day when
     * getSettlementInfo runs.
     */
    private String settlementDay;
    /**
     * Latest successful account snapshot; it stays null until the first usable response, and
     * ACCOUNT_INFO_REFRESH keys off that null.
     */
    private TradingAccountField mAccountField;
    /**
     * Gates the polling message so a queued GET_ACCOUNT_INFO does nothing once the page is hidden.
     */
    private boolean isVisible;
    /**
     * Taken from the fragment arguments and forwarded unchanged to every TradeCTPMainFragment
     * opened from this page.
     */
    private String mHashCode;
    private static final int GET_ACCOUNT_INFO = 0x243;
    private static final int ACCOUNT_INFO_REFRESH = 0x244;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so these
     * messages run on that thread, where the binding views are touched.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_ACCOUNT_INFO:
                    // Polling request; it only fires while the page is visible.
                    if (isVisible) {
                        getAccountInfo();
                    }
                    break;
                case ACCOUNT_INFO_REFRESH:
                    // One-shot fallback that ignores visibility but only re-requests when no
                    // account data has arrived yet.
                    if (mAccountField == null) {
                        Logger.i(">>>-==", "account is null");
                        getAccountInfo();
                    }
                    break;
            }
        }
    };

    /**
     * A null or empty hashCode leaves the key out of the bundle, so onCreate then reads null into
     * mHashCode.
     */
    public static CTPAccountInfoPageFragment newInstance(String hashCode) {
        Bundle args = new Bundle();
        CTPAccountInfoPageFragment fragment = new CTPAccountInfoPageFragment();
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mHashCode = bundle.getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so this relies on the fragment being attached
        // with a non-null container.
        binding = FragmentCtpAccountInfoPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // mLoginField is dereferenced directly here, so a CTP login must already exist before this
        // page is built.
        mCtpBrokerManager = CTPBrokerManager.getInstance();
        mLoginField = mCtpBrokerManager.getLoginField();
        settlementDay = mLoginField.getTradingDay();
        // All subscriptions are registered before the confirm query below is sent, so its response
        // is not missed.
        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class)
                .subscribe(this::handlerSettlementInfo);
        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class)
                .subscribe(this::handlerAccountResult);
        mSettlementInfoConfirmSubscription = RxBus.getInstance().toObservable(SettlementInfoConfirmFieldResult.class)
                .subscribe(this::handlerSettlementInfoResult);
        mSettlementConfirmResultSubscription = RxBus.getInstance().toObservable(SettlementConfirmResult.class)
                .subscribe(this::handlerSettlementConfirmResult);
        mFrontConnectSubscription = RxBus.getInstance().toObservable(CTPFrontConnectResult.class)
                .subscribe(this::handlerFrontConnectResult);
        binding.tvCompany.setText(mCtpBrokerManager.getChannelName());//设置公司名称
        binding.tvAccount.setText("交易账号：" + mLoginField.getUserID());//设置账户
        binding.tvChangeAccount.setOnClickListener(this);
        binding.rlTradeOrder.setOnClickListener(this);//下单
        binding.rlTradeHangUp.setOnClickListener(this);//挂单
        binding.rlTradeEntrust.setOnClickListener(this);//委托
        binding.rlTradeDeal.setOnClickListener(this);//成交
        binding.rlFlash.setOnClickListener(this);//闪电出入金
        binding.rlPassword.setOnClickListener(this);//修改密码
        binding.rlSettlement.setOnClickListener(this);//结算
        binding.rlCondition.setOnClickListener(this);//条件单
        binding.btnBack.setOnClickListener(this);
        // Kicks off the settlement chain and the trader-status upload.
        getSettlementInfoConfirm();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        Logger.i(">>>-==", "onSupportVisible>>");
        // First poll after one second, then a check at two seconds that re-requests only if that
        // first poll produced nothing.
        mHandler.sendEmptyMessageDelayed(GET_ACCOUNT_INFO, 1000);
        mHandler.sendEmptyMessageDelayed(ACCOUNT_INFO_REFRESH, 2000);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Passing null removes every pending message, which breaks the poll loop and cancels any
        // queued refresh.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks for the settlement statement of the day before the login trading day.
     */
    public void getSettlementInfo() {
        if (mLoginField != null) {
            CThostFtdcQrySettlementInfoField infoField = new CThostFtdcQrySettlementInfoField();
            infoField.setBrokerID(mLoginField.getBrokerID());
            infoField.setInvestorID(mLoginField.getUserID());
            // the settlement to query is the one of the day before the trading day
            long previousDay = DateUtils.dateToLong(mLoginField.getTradingDay() + " 00:00:01", "yyyyMMdd HH:mm:ss") - 24 * 3600 * 1000;
            // The date is shifted on epoch milliseconds, so a trading day on the 11th of a month
            // gives the 10th, and the 1st of a month gives the last day of the previous month;
            // substring keeps only the yyyyMMdd part.
            settlementDay = DateUtils.doLong2String(previousDay, "yyyyMMdd HH:mm:ss").substring(0, 8);
            infoField.setTradingDay(settlementDay);
            CTPAPI.traderApi.ReqQrySettlementInfo(infoField, CTPBrokerManager.getInstance().getRequestId());
        }
    }

    /**
     * A successful settlement-info result goes straight to confirmation; an error result is
     * dropped without feedback.
     */
    private void handlerSettlementInfo(SettlementInfoFieldResult result) {
        if (result.getResultField().getErrorCode() == 0) {
            doSettlementInfoConfirm();
        }
    }

    private void getSettlementInfoConfirm() {
        if (mLoginField != null) {
            CThostFtdcQrySettlementInfoConfirmField infoField = new CThostFtdcQrySettlementInfoConfirmField();
            infoField.setBrokerID(mLoginField.getBrokerID());
            infoField.setInvestorID(mLoginField.getUserID());
            CTPAPI.traderApi.ReqQrySettlementInfoConfirm(infoField, CTPBrokerManager.getInstance().getRequestId());
            // The broker and trader pair is reported each time the confirm query is sent, that is,
            // once per initView.
            upLoadTradeInfo(mLoginField.getBrokerID(), mLoginField.getUserID());
        }
    }

    /**
     * Result of the confirm query: success moves on to confirming the statement, and an error is
     * shown to the user.
     */
    private void handlerSettlementInfoResult(SettlementInfoConfirmFieldResult result) {
        if (result.getResultField().getErrorCode() == 0) {
            doSettlementInfoConfirm();
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    /**
     * 投资者确认结算单
     */
    public void doSettlementInfoConfirm() {
        Logger.i(">>>-==", "结算信息确认请求");
        CThostFtdcSettlementInfoConfirmField infoField = new CThostFtdcSettlementInfoConfirmField();
        // Broker id and investor id come from CTPBrokerManager (the investor id from getAuthCode),
        // not from mLoginField.
        infoField.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        infoField.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        CTPAPI.traderApi.ReqSettlementInfoConfirm(infoField, CTPBrokerManager.getInstance().getRequestId());
    }

    private void handlerSettlementConfirmResult(SettlementConfirmResult result) {
        Logger.i(">>>-==", "结算单确认结果》》" + result.getResultField().getErrorCode());
        if (result.getResultField().getErrorCode() != 0) {
            TBToast.show(result.getResultField().getErrorMsg());
        } else {
            // After a successful confirm, the refresh at 1.5 seconds still requests the account
            // only if none has been loaded yet.
            mHandler.sendEmptyMessageDelayed(ACCOUNT_INFO_REFRESH, 1500);
        }
    }

    public void getAccountInfo() {
        Logger.i(">>>-==", "getAccountInfo");
        // Queries the trading account in CNY, with the same broker-manager identifiers used by the
        // settlement confirm.
        CThostFtdcQryTradingAccountField tradingAccount = new CThostFtdcQryTradingAccountField();
        tradingAccount.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        tradingAccount.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        tradingAccount.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryTradingAccount(tradingAccount, mCtpBrokerManager.getRequestId());
    }

    /**
     * Draws the account and continues the poll; a success with a null account field updates
     * nothing and schedules no further poll.
     */
    private void handlerAccountResult(TradingAccountFieldResult result) {
        if (result.getResultField().getErrorCode() == 0) {
            if (result.getAccountField() != null) {
                mAccountField = result.getAccountField();
                binding.tvAmount.setText(Utils.getDecimalValueString(mAccountField.getBalance(), 1));
                binding.tvProfitAndLoss.setText(Utils.getDecimalValueString(mAccountField.getPositionProfit(), 1));
                //持仓盈亏百分比
                double lossP = mAccountField.getBalance() == 0 ? 0 : (mAccountField.getPositionProfit() * 100) / mAccountField.getBalance();
                binding.tvProfitAndLossP.setText(Utils.getDecimalValueString(lossP, 2) + "%");
                // Positive profit is drawn red, zero in the main text color, and negative green,
                // on both the amount and the percent.
                if (mAccountField.getPositionProfit() > 0) {
                    binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    binding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (mAccountField.getPositionProfit() == 0) {
                    binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                    binding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                } else {
                    binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    binding.tvProfitAndLossP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                binding.tvFunds.setText(Utils.getDecimalValueString(mAccountField.getAvailable(), 1));
                //仓位使用比例
                double usageP = (mAccountField.getCurrMargin() + mAccountField.getAvailable()) == 0 ? 0
                        : (mAccountField.getCurrMargin() * 100) / (mAccountField.getCurrMargin() + mAccountField.getAvailable());
                binding.tvUsage.setText(Utils.getDecimalValueString(usageP, 2) + "%");
                // The next poll is scheduled only from a successful response, so the loop runs as
                // long as responses keep succeeding.
                mHandler.sendEmptyMessageDelayed(GET_ACCOUNT_INFO, 3000);
            }
        } else {
            // An error response stops the poll, because no next request is scheduled on this path.
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    /**
     * Sends the broker id and trader id through MsgDispatcher under MSG_DEF_TRADER_STATUS.
     */
    private void upLoadTradeInfo(String brokerId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("trader", userId);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_TRADER_STATUS, params);
    }

    private void handlerFrontConnectResult(CTPFrontConnectResult result) {
        // A failed connection shows the hint view; this handler never hides it again.
        if (!result.isConnectSuccess()) {
            binding.rlHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_trade_order:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeOrder");
                // The integer picks the trading screen: 1 order, 2 entrust, 3 deal, 4 hang-up.
                start(TradeCTPMainFragment.newInstance(1, mHashCode));
                break;
            case R.id.rl_trade_entrust:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeEntrust");
                start(TradeCTPMainFragment.newInstance(2, mHashCode));
                break;
            case R.id.rl_trade_deal:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CtpTradeDeal");
                start(TradeCTPMainFragment.newInstance(3, mHashCode));
                break;
            case R.id.rl_trade_hang_up:
                start(TradeCTPMainFragment.newInstance(4, mHashCode));
                break;
            case R.id.rl_flash://闪电出入金
                Intent intent = new Intent(_mActivity, CTPTransferActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_password://修改密码
                Intent intentChangePsw = new Intent(_mActivity, PasswordChangedActivity.class);
                startActivity(intentChangePsw);
                break;
            case R.id.rl_settlement://结算单查询
                Intent intentSettlement = new Intent(_mActivity, SettlementSearchActivity.class);
                startActivity(intentSettlement);
                break;
            case R.id.btn_back:
                pop();
                break;
            case R.id.tv_change_account:
                // The dialog does not log in by itself; its callbacks post a CTPLoginEvent on
                // EventBus or open the broker and account screens.
                CTPAccountLoginDialogFragment dialogFragment = CTPAccountLoginDialogFragment.newInstance(true);
                dialogFragment.setLoginCallBack(new CTPAccountLoginDialogFragment.LoginCallBack() {
                    @Override
                    public void login(ChannelBean channelBean, String account, String password) {
                        CTPLoginEvent loginEvent = new CTPLoginEvent();
                        loginEvent.setmChannelBean(channelBean);
                        loginEvent.setAccount(account);
                        loginEvent.setPassword(password);
                        EventBus.getDefault().post(loginEvent);
                    }

                    @Override
                    public void addAccount() {
                        // These callbacks cast the parent fragment to CTPMainFragment, so this
                        // page must be hosted inside one.
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPChannelEvent");
                        Intent intent = new Intent(_mActivity, BrokerListActivity.class);
                        intent.putExtra("INTENT_KEYflag", "accountSelected");
                        ((CTPMainFragment) getParentFragment()).startActivity(intent);
                    }

                    @Override
                    public void accountManager() {
                        Intent intentManager = new Intent(_mActivity, CTPAccountManagerActivity.class);
                        ((CTPMainFragment) getParentFragment()).startActivity(intentManager);
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), CTPAccountLoginDialogFragment.class.getSimpleName());
                // The current channel and user ID are handed to the dialog after show() has been
                // called.
                dialogFragment.setAccountChannel(mCtpBrokerManager.getChannelBean(), mLoginField.getUserID());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the RxBus subscriptions; pending handler messages are removed in
        // onSupportInvisible, not here.
        RxBus.getInstance().UnSubscribe(mSettlementInfoResultSubscription, mAccountSubscription,
                mSettlementInfoConfirmSubscription, mSettlementConfirmResultSubscription, mFrontConnectSubscription);
    }
}
