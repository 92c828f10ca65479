/*
 * Hosts a seven-page bottom panel (account, positions, orders, trades, K-line, minute line and an
 * optional list) and keeps the CTP trading data behind it refreshed while the panel is visible.
 * initView creates the child pages, wires the pager and tabs, and subscribes to RxBus for order
 * returns, trade returns, CTP errors and ticks; these become toasts or are forwarded to the
 * minute-line page. Visibility drives mHandler: becoming visible queues a full refresh, which runs
 * four trader queries one second apart on a background thread. It then sets updateAllFinish and
 * starts a loop that re-queries only the selected page every three seconds. mCurrentHashCode, set
 * from the chosen contract, decides which ticks reach the minute line and is pushed up to the
 * parent TradeCTPMainFragment.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.sfit.ctp.thosttraderapi.CThostFtdcQryInvestorPositionDetailField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryInvestorPositionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryTradeField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.CTPErrorResult;
import com.garriro.tbapp.ctp.result.OrderRtnResult;
import com.garriro.tbapp.ctp.result.TradeRtnResult;
import com.garriro.tbapp.databinding.FragmentConvenientInfoNormalBinding;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.trade.MarketTradeKLineFragment;
import com.garriro.tbapp.view.fragment.trade.MarketTradeMinuteTimeLineFragment;
import com.garriro.tbapp.view.fragment.trade.TradeMarketOptionalFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import rx.Subscription;
import rx.functions.Action1;

public class CTPBottomInfoFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener {

    private FragmentConvenientInfoNormalBinding binding;

    /**
     * Index of the page in view. It starts from the "index" argument and is then updated by
     * onPageSelected; the polling loop reads it, and 0 to 3 map to the account, position, order
     * and trade queries.
     */
    private int selectedIndex;
    private CTPAccountInfoFragment accountFragment;
    private CTPPositionInfoFragment positionFragment;
    private CTPDelegateInfoFragment delegateFragment;
    private CTPDealInfoFragment dealFragment;
    private TradeMarketOptionalFragment optionalFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private CTPBrokerManager mBrokerManager;
    private TradingAccountField mAccountField;
    private MarketTradeKLineFragment kLineFragment;
    private MarketTradeMinuteTimeLineFragment minuteLineFragment;
    /**
     * True only when the fragment was created with index 4; it is exposed through
     * isOnlyShowCancel.
     */
    private boolean onlyShowCancel;
    /**
     * String form of the selected contract's id. While it is null or empty, no tick reaches the
     * minute-line page.
     */
    private String mCurrentHashCode;


    /**
     * Message codes for mHandler; they only need to differ from each other.
     */
    private static final int REFRESH_ALL_DATA = 1652;
    private static final int REFRESH_SELECTED_INDEX_DATA = 26500;
    /**
     * Set false and then true by updateAllData on a background thread, and read on the handler's
     * thread. It gates the polling loop and the immediate order query when page 2 is selected.
     */
    private boolean updateAllFinish;

    /**
     * Kept so onDestroyView can unsubscribe all four RxBus streams.
     */
    private Subscription mOrderRtnResultSubscription;
    private Subscription mTradeRtnResultSubscription;
    private Subscription mErrorMsgSubscription;
    private Subscription mTickResultSubscription;

    //是否可见
    private boolean isVisible;
    /**
     * The index picks the starting page, except that 4 opens the order page with onlyShowCancel
     * set (see initViewPage).
     */
    public static CTPBottomInfoFragment newInstance(int index) {
        Bundle args = new Bundle();
        CTPBottomInfoFragment fragment = new CTPBottomInfoFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is read without a null check, so the fragment must be built through
        // newInstance.
        selectedIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so this expects a non-null container.
        binding = FragmentConvenientInfoNormalBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Children are kept in fields so that setFutureMemberBean, onPageSelected and
        // setSupportVisible can call them directly.
        mBrokerManager = CTPBrokerManager.getInstance();
        accountFragment = CTPAccountInfoFragment.newInstance();
        positionFragment = CTPPositionInfoFragment.newInstance();
        delegateFragment = CTPDelegateInfoFragment.newInstance();
        dealFragment = CTPDealInfoFragment.newInstance();
        kLineFragment = MarketTradeKLineFragment.newInstance();
        minuteLineFragment = MarketTradeMinuteTimeLineFragment.newInstance();
        optionalFragment = TradeMarketOptionalFragment.newInstance();

        initViewPage();
        mOrderRtnResultSubscription = RxBus.getInstance().toObservable(OrderRtnResult.class).subscribe(new Action1<OrderRtnResult>() {
            @Override
            public void call(OrderRtnResult orderRtnResult) {
                handleOrderResult(orderRtnResult);
            }
        });
        mTradeRtnResultSubscription = RxBus.getInstance().toObservable(TradeRtnResult.class).subscribe(new Action1<TradeRtnResult>() {
            @Override
            public void call(TradeRtnResult tradeRtnResult) {
                handleTradeResult(tradeRtnResult);
            }
        });
        mErrorMsgSubscription = RxBus.getInstance().toObservable(CTPErrorResult.class).subscribe(new Action1<CTPErrorResult>() {
            @Override
            public void call(CTPErrorResult ctpErrorResult) {
                handleCTPErrorResult(ctpErrorResult);
            }
        });
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(tickResult -> handlerTickResult(tickResult));
    }

    /**
     * Toasts the instrument and status only when there is no error, an order field is present, and
     * the status message is not "未成交" (not yet traded).
     */
    private void handleOrderResult(OrderRtnResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getOrderField() != null) {
            if(!result.getOrderField().getStatusMsg().equals("未成交")) {
                TBToast.showLong(result.getOrderField().getInstrumentID() + result.getOrderField().getStatusMsg());
            }
        }
    }

    /**
     * Ticks are dropped while hidden. An error message is toasted whatever the contract. Otherwise
     * the tick is forwarded only if its hash code matches the current contract: with
     * mCurrentHashCode "123", a tick with hash code 123 gives "" + 123 = "123" and is passed on.
     */
    private void handlerTickResult(TickResult tickResult) {
        if (!isVisible) {
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());

        } else if(tickResult.getTickBean() == null){
            return;
        } else {
            if(!TextUtils.isEmpty(mCurrentHashCode) && mCurrentHashCode.equals(""+tickResult.getTickBean().getHashCode())) {
                if(tickResult.getTickBean() != null){
                    if(minuteLineFragment != null){
                        minuteLineFragment.setTickResult(tickResult);
                    }
                }
            }
        }
    }

    /**
     * On a successful trade return, a buy shows a long toast and any other direction a short one,
     * each with instrument, volume and price. The trade list is re-queried 500 ms later even when
     * the trade field is null.
     */
    private void handleTradeResult(TradeRtnResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if(result.getTradeFiled() != null) {
                // '0' 为买入方向
                if (result.getTradeFiled().getDirection() == CTPStaticMenu.THOST_FTDC_D_Buy) {
                    TBToast.showLong("买入已成交：" + result.getTradeFiled().getInstrumentID() + "，成交量：" + result.getTradeFiled().getVolume() + ",成交价：" + result.getTradeFiled().getPrice());
                } else {
                    TBToast.show("卖出已成交：" + result.getTradeFiled().getInstrumentID() + "，成交量：" + result.getTradeFiled().getVolume() + ",成交价：" + result.getTradeFiled().getPrice());
                }
            }
            ThreadManager.postDelayed(1, new Runnable() {
                @Override
                public void run() {
                    getDealInfo();
                }
            }, 500);
        }
    }

    /**
     * Tab titles must stay in the same order as the adapter's fragments, because page indexes 0 to
     * 6 are matched by position in onPageSelected and mHandler.
     */
    private void initViewPage() {
        String[] texts = {ResourceUtils.getString(R.string.trade_info_account), ResourceUtils.getString(R.string.convenient_position)
                , ResourceUtils.getString(R.string.convenient_delegate), ResourceUtils.getString(R.string.trade_deal)
                , ResourceUtils.getString(R.string.trade_info_K_line), ResourceUtils.getString(R.string.trade_info_minute_line),
                ResourceUtils.getString(R.string.trade_info_optional)};

        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);
        mPageFragmentAdapter.addFragment(minuteLineFragment);
        mPageFragmentAdapter.addFragment(optionalFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        // A limit of 7 covers every neighbour of any of the seven pages, so all of them stay
        // attached and the setters called on them keep working.
        binding.viewPager.setOffscreenPageLimit(7);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabIndicator.setTabTexts(texts);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
        // Index 4 does not open the K-line page here; it opens the order page (2) and turns on
        // onlyShowCancel.
        if (selectedIndex != 4) {
            onlyShowCancel = false;
            binding.viewPager.setCurrentItem(selectedIndex);
        } else {
            onlyShowCancel = true;
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setSupportVisible(true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setSupportVisible(false);
    }

    public void setSupportVisible(boolean isVisible) {
        this.isVisible = isVisible;
        // Becoming visible queues a full refresh. Becoming hidden drops a full refresh or poll that
        // is still queued, and the K-line is always told it is hidden.
        if (isVisible) {
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            // The K-line is only marked visible again when selectedIndex is 4.
            if(kLineFragment != null && selectedIndex == 4){
                kLineFragment.setVisibleStatus(true);
            }
        } else {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.removeMessages(REFRESH_SELECTED_INDEX_DATA);
            if(kLineFragment != null){
                kLineFragment.setVisibleStatus(false);
            }
        }
    }

    public String getCurrentHashCode() {
        return mCurrentHashCode;
    }

    /**
     * Stores the contract id as a string, for example id 42 becomes "42". It then asks the K-line
     * and minute-line pages to reload for it and tells the parent fragment.
     */
    public void setFutureMemberBean(ContractBean memberBean) {
        mCurrentHashCode = ""+memberBean.getId();
        if (kLineFragment != null) {
            Logger.i("KLineManager>>>==","get k Line 2_1");
            kLineFragment.refreshKLineData(mCurrentHashCode);
        }
        if (minuteLineFragment != null) {
            minuteLineFragment.refreshViewData(mCurrentHashCode);
        }
        setParentHashCode(memberBean.getId());
    }

    private void handleCTPErrorResult(CTPErrorResult result) {
        // Errors are toasted only when the message is non-empty and the code is not 90.
        if (!TextUtils.isEmpty(result.getErrorMsg()) && result.getErrorCode() != 90) {
            TBToast.show(result.getErrorMsg());

        }
    }

    /**
     * binding is cleared in onDestroyView, so this must only be called while the view exists.
     */
    public void showOrHideShadowView(boolean isShow) {
        binding.viewShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The parent must be a TradeCTPMainFragment, or the cast throws ClassCastException.
     */
    public void setParentHashCode(long hashCode) {
        ((TradeCTPMainFragment) getParentFragment()).setHashCode("" + hashCode, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Records the page for the polling loop. Page 2 gets an immediate order query once the full
     * refresh has finished. The K-line is visible only on page 4, page 6 loads the optional list,
     * and every page other than 4 and 6 marks the K-line hidden.
     */
    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        if (position == 2 && updateAllFinish) {
            ReqQryOrderInfo();
        }
        if(position == 4){
            if(kLineFragment != null) {
                kLineFragment.setVisibleStatus(true);
            }

        }else  if(position == 5){
            if(kLineFragment != null) {
                kLineFragment.setVisibleStatus(false);
            }

        }
        else if(position == 6){
            if(optionalFragment != null){
                optionalFragment.loadMemberData();
            }

        }
        else {
            kLineFragment.setVisibleStatus(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * messages are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_DATA:
                    // Visibility may have changed since the message was queued, so it is checked
                    // again before refreshing.
                    if(isVisible) {
                        updateAllData();
                    }
                    break;
                case REFRESH_SELECTED_INDEX_DATA:
                    // While the full refresh is still running, the loop retries every 2 s without
                    // querying. This check comes before the visibility check, so the retries
                    // continue until updateAllFinish turns true.
                    if (!updateAllFinish) {
                        mHandler.sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 2000);
                        return;
                    }
                    if(!isVisible){
                        return;
                    }
                    // Pages 4 to 6 have no query, but the loop still reschedules itself for them.
                    switch (selectedIndex) {
                        case 0:
                            getAccountInfo();
                            break;
                        case 1:
                            reqQryPosition();
                            break;
                        case 2:
                            ReqQryOrderInfo();
                            break;
                        case 3:
                            getDealInfo();
                            break;
                    }
                    // With page 1 selected, for example, reqQryPosition repeats every 3 s until a
                    // message finds the panel hidden or setSupportVisible removes the queued one.
                    sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 3000);
                    break;
            }
        }
    };

    /**
     * After a 1 s delay on ThreadManager, sends the account, position, trade and order queries
     * with 1 s sleeps between them. The orders go out about 4 s after the call, and polling starts
     * half a second later.
     */
    public void updateAllData() {
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                // Cleared first so that polling and the page-2 order query hold off until all four
                // queries have been sent.
                updateAllFinish = false;
                getAccountInfo();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                reqQryPosition();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                getDealInfo();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ReqQryOrderInfo();
                updateAllFinish = true;
                mHandler.sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 500);
            }
        }, 1000);

    }

    /**
     * Keeps the account field and forwards it to the parent, which must be a TradeCTPMainFragment.
     */
    public void setAccountField(TradingAccountField field) {
        mAccountField = field;
        ((TradeCTPMainFragment) getParentFragment()).setAccountField(mAccountField);
    }

    public boolean isOnlyShowCancel() {
        return onlyShowCancel;
    }

    /**
     * 查询资金账户
     */
    public void getAccountInfo() {
        // The currency is fixed to CNY, and the investor ID is filled from getAuthCode, as in the
        // other queries.
        CThostFtdcQryTradingAccountField accountField = new CThostFtdcQryTradingAccountField();
        accountField.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        accountField.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        accountField.setCurrencyID("CNY");
        // Each call only sends the request with a request id from the broker manager; no reply is
        // returned to this method.
        CTPAPI.traderApi.ReqQryTradingAccount(accountField, mBrokerManager.getRequestId());
    }

    /**
     * 持仓明细
     */
    public void reqQryPositionDetail() {
        // Builds the same broker and investor filter as reqQryPosition but asks for position
        // detail records.
        CThostFtdcQryInvestorPositionDetailField detailField = new CThostFtdcQryInvestorPositionDetailField();
        detailField.setBrokerID(mBrokerManager.getBrokerId());
        detailField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryInvestorPositionDetail(detailField, mBrokerManager.getRequestId());
    }

    /**
     * 持仓信息
     */
    public void reqQryPosition() {
        CThostFtdcQryInvestorPositionField detailField = new CThostFtdcQryInvestorPositionField();
        detailField.setBrokerID(mBrokerManager.getBrokerId());
        detailField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryInvestorPosition(detailField, mBrokerManager.getRequestId());
    }

    /**
     * 成交信息
     */
    public void getDealInfo() {
        CThostFtdcQryTradeField tradeField = new CThostFtdcQryTradeField();
        tradeField.setBrokerID(mBrokerManager.getBrokerId());
        tradeField.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryTrade(tradeField, mBrokerManager.getRequestId());
    }

    /**
     * 查询委托单
     */
    public void ReqQryOrderInfo() {
        CThostFtdcQryOrderField field = new CThostFtdcQryOrderField();
        field.setBrokerID(mBrokerManager.getBrokerId());
        field.setInvestorID(mBrokerManager.getAuthCode());
        CTPAPI.traderApi.ReqQryOrder(field, mBrokerManager.getRequestId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Drops queued refresh and poll messages so none of them runs after the view is gone, then
        // releases all four subscriptions.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mOrderRtnResultSubscription, mTradeRtnResultSubscription, mErrorMsgSubscription, mTickResultSubscription);
    }
}
