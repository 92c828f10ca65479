/*
 * Drives a history screen for the bound trading service. It chains asynchronous requests through
 * the handler and RxBus results, then shows account, order and trade data in three child fragments
 * that a radio group switches between. A begin-account result gives an id, and the account info is
 * then fetched and retried every 2 seconds on failure. Its local accounts form a default query for
 * the latest trade day. Each query closes the previous server query, starts a new one and polls
 * every 2 seconds until data arrives; the account data then goes to the account child, and page 1
 * of trades, orders and positions is requested. The filter popup and the previous and next buttons
 * rebuild the query and run this chain again, and the children page further through the public
 * load-more methods.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMonitorHistoryBinding;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.HistoryAccountBean;
import com.garriro.tbapp.model.bean.HistoryAccountInfoBean;
import com.garriro.tbapp.model.bean.HistoryLocalsBean;
import com.garriro.tbapp.model.bean.HistoryQueryBean;
import com.garriro.tbapp.model.bean.HistoryQueryDealBean;
import com.garriro.tbapp.model.bean.HistorySourceBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.HistoryAccountInfoResult;
import com.garriro.tbapp.network.response.HistoryAccountQueryResult;
import com.garriro.tbapp.network.response.HistoryBeginAccountQueryResult;
import com.garriro.tbapp.network.response.HistoryBeginAccountResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.AccountRecordFilterPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * Progress dialogs are shown and dismissed through the parent fragment, which is cast to
 * MonitorMainFragment, so this fragment must be hosted by one.
 */
public class MonitorHistoryFragment extends BaseContentFragment {
    private FragmentMonitorHistoryBinding mBinding;
    /**
     * Message codes for mHandler. Each one triggers one request step, so a delayed message acts as
     * a poll or retry timer.
     */
    private static final int GET_HISTORY_DATA_BEAT = 1;
    private static final int GET_HISTORY_QUERY_DATA_BEAT = 2;
    private static final int GET_TRADE_PAGE_DATA = 3;
    private static final int GET_ORDER_PAGE_DATA = 4;
    private static final int HISTORY_QUERY_BEGIN = 5;
    private static final int CLEAR_HISTORY_QUERY = 6;
    private static final int GET_POSITION_PAGE_DATA = 7;
    /**
     * Holds the account, entrust and deal children at the positions given by the HISTORY_*_INDEX
     * constants.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    private AccountRecordFilterPopupWindow popupWindow;

    /**
     * Id taken from a begin-account result and sent with every account info request, including
     * retries.
     */
    private int mCurrentId;
    /**
     * Latest trade day in yyyyMMdd form, the same pattern that is parsed into currentTimeLong.
     * firstLoadData uses it for both ends of the default query.
     */
    private String timeStr;
    /**
     * Holds the selected day in milliseconds. The popup, the next button and the last button each
     * move it, and tvTime is formatted from it.
     */
    private long currentTimeLong;//当前时间日期
    /**
     * Counts failed account info loads. Both the retry handler and the filter tap check it against
     * 15.
     */
    private int tryTimes;
    /**
     * Becomes true only after a successful account info load, and gates the filter popup.
     */
    private boolean historyAccountInfoLoadFinish;
    /**
     * Stays null until the first search. The next and last buttons change its dates in place and
     * resend it.
     */
    private HistoryQueryBean mQueryBean;
    /**
     * Server id of the running query, or -1 before any begin-query result. Both 0 and -1 count as
     * no query when closing one.
     */
    private int mQueryId = -1;
    /**
     * Account info from the last successful load. The popup gets it as its account list.
     */
    private HistorySourceBean mHistorySourceBean;
    private Subscription beginAccountResultSubscription;
    private Subscription accountInfoResultSubscription;
    private Subscription beginAccountQueryResultSubscription;
    private Subscription accountInfoQueryResultSubscription;
    private int mCurrentSelectedIndex;//当前选中的Index
    private static final int HISTORY_ACCOUNT_INDEX = 0;
    private static final int HISTORY_ORDER_INDEX = 1;
    private static final int HISTORY_TRADE_INDEX = 2;
    /**
     * Display text from the last search, passed to the account child together with its data.
     */
    private String mAccountDisplay;
    /**
     * Lets the automatic first query run without a progress dialog; every later query shows one.
     */
    private boolean isFirstTime = true;

    /**
     * The arguments bundle is empty, so the instance starts with no parameters.
     */
    public static MonitorHistoryFragment newInstance() {
        Bundle args = new Bundle();
        MonitorHistoryFragment fragment = new MonitorHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMonitorHistoryBinding.inflate(inflater, container, false);
        // The filter area and both day buttons share onViewClicked, which branches on the view id.
        mBinding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.imgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return mBinding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // Runs before any result can arrive, so timeStr and currentTimeLong are set when
        // firstLoadData and the first search read them.
        initFilterView();
        // A found child means the fragments were restored with this one, so the existing children
        // are reused and not added a second time.
        SupportFragment accountFragment = findFragment(MonitorHistoryAccountFragment.class);
        mCurrentSelectedIndex = HISTORY_ACCOUNT_INDEX;
        if (accountFragment == null) {
            mFragments[HISTORY_ACCOUNT_INDEX] = MonitorHistoryAccountFragment.newInstance();
            mFragments[HISTORY_ORDER_INDEX] = MonitorHistoryEntrustFragment.newInstance();
            mFragments[HISTORY_TRADE_INDEX] = MonitorHistoryDealFragment.newInstance();
            // Adds all three children to the content container, shows the one at
            // mCurrentSelectedIndex (the account child) and hides the rest.
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[HISTORY_ACCOUNT_INDEX], mFragments[HISTORY_ORDER_INDEX], mFragments[HISTORY_TRADE_INDEX]);
        } else {
            mFragments[HISTORY_ACCOUNT_INDEX] = findFragment(MonitorHistoryAccountFragment.class);
            mFragments[HISTORY_ORDER_INDEX] = findFragment(MonitorHistoryEntrustFragment.class);
            mFragments[HISTORY_TRADE_INDEX] = findFragment(MonitorHistoryDealFragment.class);
        }
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // showHideFragment shows the first fragment and hides the second. The index check
                // avoids hiding the fragment that is about to be shown.
                switch (i) {
                    case R.id.rb_account:
                        if (mCurrentSelectedIndex != HISTORY_ACCOUNT_INDEX) {
                            showHideFragment(mFragments[HISTORY_ACCOUNT_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = HISTORY_ACCOUNT_INDEX;
                        }
                        break;
                    case R.id.rb_order:
                        if (mCurrentSelectedIndex != HISTORY_ORDER_INDEX) {
                            showHideFragment(mFragments[HISTORY_ORDER_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = HISTORY_ORDER_INDEX;
                        }
                        break;
                    case R.id.rb_deal:
                        if (mCurrentSelectedIndex != HISTORY_TRADE_INDEX) {
                            showHideFragment(mFragments[HISTORY_TRADE_INDEX], mFragments[mCurrentSelectedIndex]);
                            mCurrentSelectedIndex = HISTORY_TRADE_INDEX;
                        }
                        break;
                }
            }
        });
        // Each result type on the bus goes to its handler. Together they move the chain forward:
        // begin account, account info, begin query, query data.
        beginAccountResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountResult.class)
                .subscribe(result -> handlerAccountResult(result));
        accountInfoResultSubscription = RxBus.getInstance().toObservable(HistoryAccountInfoResult.class)
                .subscribe(result -> handlerAccountInfoResult(result));
        beginAccountQueryResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountQueryResult.class)
                .subscribe(result -> handlerAccountQueryResult(result));
        accountInfoQueryResultSubscription = RxBus.getInstance().toObservable(HistoryAccountQueryResult.class)
                .subscribe(result -> handlerAccountInfoQueryResult(result));
    }

    /**
     * Requests one page of 20 history orders for the current mQueryId, so any page belongs to the
     * latest query.
     */
    private void getOrderPageData(int pageNo) {
        HistoryQueryDealBean historyQueryDealBean = new HistoryQueryDealBean();
        historyQueryDealBean.setPageNumber(pageNo);
        historyQueryDealBean.setId(mQueryId);
        historyQueryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryOrderPage(historyQueryDealBean);
    }

    /**
     * Requests one page of 20 history trades for the current mQueryId.
     */
    private void getTradePageData(int pageNo) {
        HistoryQueryDealBean historyQueryDealBean = new HistoryQueryDealBean();
        historyQueryDealBean.setPageNumber(pageNo);
        historyQueryDealBean.setId(mQueryId);
        historyQueryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryTradePage(historyQueryDealBean);
    }

    /**
     * Requests one page of 20 history positions for the current mQueryId.
     */
    private void getPositionPageData(int pageNo) {
        HistoryQueryDealBean historyQueryDealBean = new HistoryQueryDealBean();
        historyQueryDealBean.setPageNumber(pageNo);
        historyQueryDealBean.setId(mQueryId);
        historyQueryDealBean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryPositionPage(historyQueryDealBean);
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_HISTORY_DATA_BEAT:
                    getHistoryAccountInfo();
                    break;
                case GET_HISTORY_QUERY_DATA_BEAT:
                    getHistoryAccountQuery();
                    break;
                case HISTORY_QUERY_BEGIN:
                    getHistoryAccountDataBegin();
                    break;
                case GET_TRADE_PAGE_DATA:
                    getTradePageData(1);
                    break;
                case GET_ORDER_PAGE_DATA:
                    getOrderPageData(1);
                    break;
                case GET_POSITION_PAGE_DATA:
                    getPositionPageData(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取查询数据
     */
    private void getHistoryAccountDataBegin() {
        // Closes the previous server query before a new one starts, so only one query id is live
        // at a time.
        destroyQuery();
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccountQueryBegin(mQueryBean);
        // The first query is started by firstLoadData right after loading; from the second query
        // on, a progress dialog covers the wait.
        if (!isFirstTime) {
            ((MonitorMainFragment) getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
        }
        isFirstTime = false;
    }

    /**
     * 获取查询的账户结果
     *
     * @param beginAccountQueryResult
     */
    private void handlerAccountQueryResult(HistoryBeginAccountQueryResult beginAccountQueryResult) {
        if (TextUtils.isEmpty(beginAccountQueryResult.getErrorMsg())) {
            // The id is stored before the poll is posted, because getHistoryAccountQuery does
            // nothing while it is still -1.
            mQueryId = beginAccountQueryResult.getId();
            mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
        } else {
            ((MonitorMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            TBToast.show(beginAccountQueryResult.getErrorMsg());
        }

    }

    /**
     * 获取历史账户结果
     *
     * @param accountInfoResult
     */
    private void handlerAccountInfoResult(HistoryAccountInfoResult accountInfoResult) {
        Logger.i("MutualManager>>", "handler account info");
        // A result with no error but null data counts as a failure and goes to the retry path.
        if (TextUtils.isEmpty(accountInfoResult.getErrorMsg()) && accountInfoResult.getSourceBean().getData() != null) {
            mHistorySourceBean = accountInfoResult.getSourceBean();
            historyAccountInfoLoadFinish = true;
            // firstLoadData starts the default query as soon as account info is present, with no
            // user action.
            firstLoadData();

            tryTimes = 0;
        } else {//失败时每2秒重试
            // The counter resets on success or on a filter tap after the retries, so one load gets
            // at most 16 retries. tryTimes runs 1 to 16 before the check stops it, which is about
            // 32 seconds at 2 seconds each.
            if (tryTimes > 15) return;
            tryTimes++;
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        }
    }

    /**
     * 开始查询历史账户
     */
    private void getHistoryAccountInfo() {
        Logger.i("MutualManager>>", "account info>>");
        HistoryAccountBean historyAccountBean = new HistoryAccountBean();
        // Uses the id from the last begin-account result.
        historyAccountBean.setId(mCurrentId);
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccounts(historyAccountBean);
    }

    /**
     * 开始或轮询查询数据
     */
    private void getHistoryAccountQuery() {
        // Does nothing until a begin-query result has set an id, so an early poll sends no
        // request.
        if (mQueryId == -1) return;
        HistoryAccountBean historyAccountBean = new HistoryAccountBean();
        historyAccountBean.setId(mQueryId);
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccountsQuery(historyAccountBean);
    }

    /**
     * 获取账户结果
     *
     * @param beginAccountResult
     */
    private void handlerAccountResult(HistoryBeginAccountResult beginAccountResult) {
        Logger.i("MutualManager>>", "HistoryBeginAccountResult>>");
        if (TextUtils.isEmpty(beginAccountResult.getErrorMsg())) {
            mCurrentId = beginAccountResult.getId();
            // The first account info request goes out 2 seconds after the id arrives, on the same
            // delay as the retries.
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        } else {
            ((MonitorMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            // A plain timeout message from the service is replaced by a localized string; any
            // other error is shown as it is.
            if (beginAccountResult.getErrorMsg().equals("recv response timeout")) {
                TBToast.show(ResourceUtils.getString(R.string.data_out_time));
            } else {
                TBToast.show(beginAccountResult.getErrorMsg());
            }
        }
    }

    /**
     * 获取查询后的数据
     *
     * @param accountQueryResult
     */
    private void handlerAccountInfoQueryResult(HistoryAccountQueryResult accountQueryResult) {//查询获取数据后，更新账户信息， 并从首页开始获取三页
        // Unlike the account info retry, this poll repeats every 2 seconds with no counter until
        // data is non-null. An error ends it, as it ends the begin step.
        if (TextUtils.isEmpty(accountQueryResult.getErrorMsg()) && accountQueryResult.getBean().getData() != null) {
            ((MonitorMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            ((MonitorHistoryAccountFragment) mFragments[HISTORY_ACCOUNT_INDEX]).setData(accountQueryResult.getBean(), mAccountDisplay);
            mHandler.sendEmptyMessage(GET_TRADE_PAGE_DATA);
            mHandler.sendEmptyMessage(GET_ORDER_PAGE_DATA);
            mHandler.sendEmptyMessage(GET_POSITION_PAGE_DATA);
        } else if (TextUtils.isEmpty(accountQueryResult.getErrorMsg())) {
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_QUERY_DATA_BEAT, 2000);
        } else {
            ((MonitorMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
            TBToast.show(accountQueryResult.getErrorMsg());
        }

    }

    private void initFilterView() {
        // The popup is built only once. Later calls keep the trade day and time that were read the
        // first time.
        if (popupWindow == null) {
            timeStr = VipBrokerManager.getInstance().getCurrentTradDay();//至今天为止的最新交易日
            currentTimeLong = DateUtils.dateToLong(timeStr, "yyyyMMdd");//时间戳
            popupWindow = new AccountRecordFilterPopupWindow(_mActivity, mBinding.llFilter, currentTimeLong, new AccountRecordFilterPopupWindow.IPopupWindowManagerListener() {
                @Override
                public void cancel() {

                }

                // The popup passes the chosen day, so currentTimeLong must be set before
                // beginSearchHistory formats tvTime from it.
                @Override
                public void requestData(HistoryQueryBean queryBean, String disPlay, long timeLong) {//查询
                    currentTimeLong = timeLong;
                    beginSearchHistory(queryBean, disPlay);
                }
            });
        }

    }

    /**
     * 首次载入数据，默认查当天的
     */
    private void firstLoadData() {
        // The default query covers one day, the latest trade day, with begin equal to end.
        HistoryQueryBean queryBean = new HistoryQueryBean();
        queryBean.setBegin(timeStr);
        queryBean.setEnd(timeStr);
        queryBean.setCloseSettle(false);
        String disPlay = "";//账户名 + 若多账户
        List<HistoryLocalsBean> mLocals = mHistorySourceBean.getData().getLocals();//本地记录
        // A missing list becomes an empty one, which sends the method down the no-accounts path.
        if (mLocals == null) mLocals = new ArrayList<>();
        // Sorts by display text. Because the list is the one held by mHistorySourceBean, the popup
        // later sees this order and the selected flags set below.
        Collections.sort(mLocals, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean o1, HistoryLocalsBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());

            }
        });
        List<HistoryLocalsBean> selectedBeans = new ArrayList<>();
        for (HistoryLocalsBean localsBean : mLocals) {//选中所有账号
            localsBean.setSelected(true);
            selectedBeans.add(localsBean);
        }
        if (selectedBeans.size() > 0) {
            // The whole query takes its source mode from the first account after sorting.
            queryBean.setSourceMode(selectedBeans.get(0).getSourceMode());
            List<HistoryAccountInfoBean> accounts = new ArrayList<>();
            for (HistoryLocalsBean localsBean : selectedBeans) {
                accounts.add(localsBean.getAccount());
            }
            queryBean.setAccounts(accounts);
            // With one account the display is that account's own text; with three it becomes
            // "多账户查询(3)".
            if (selectedBeans.size() == 1) {
                disPlay = selectedBeans.get(0).getDisplay();
            } else {
                disPlay = "多账户查询(" + selectedBeans.size() + ")";
            }
        } else {
            // The search still runs after this toast, with no accounts and an empty display.
            TBToast.show("本地记录无可用账户");
        }
        beginSearchHistory(queryBean, disPlay);

    }

    /**
     * 开始请求
     *
     * @param queryBean
     */
    private void beginSearchHistory(HistoryQueryBean queryBean, String disPlay) {
        // Each search sends an analytics event, whether it comes from the default load or from the
        // popup.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "QueryHistoryEvent");

        // An empty display is replaced by the helper's default text.
        mBinding.tvAccount.setText(TBTextUtils.getTextWithDefault(disPlay));
        mBinding.tvTime.setText(DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd"));
        mQueryBean = queryBean;
        mAccountDisplay = disPlay;
        // The query starts through the handler, so it runs after the current message and not
        // inside this call.
        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, and pending handler messages are removed with it.
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
        // Releases the four subscriptions from initView, so result events no longer reach this
        // instance.
        RxBus.getInstance().UnSubscribe(accountInfoResultSubscription,
                beginAccountResultSubscription,
                beginAccountQueryResultSubscription,
                accountInfoQueryResultSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // The filter is offered only while the service reports a successful bind;
                // otherwise a toast asks the user to connect.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {//登录tbQuant成功后，才能点击
                    // The popup needs the loaded account info. Until then this only shows a toast
                    // and, once the retries are used up, loads the account info again.
                    if (historyAccountInfoLoadFinish&&mHistorySourceBean.getData()!=null) {
                        if(popupWindow!=null){
                            popupWindow.setAccountInfo(mHistorySourceBean);
                            popupWindow.showAsDropDown(true);
                        }
                    } else {
                        TBToast.show("数据正在加载中，请稍后尝试");
                        if (tryTimes > 15) {
                            tryTimes = 0;
                            mHandler.sendEmptyMessage(GET_HISTORY_DATA_BEAT);
                        }
                    }
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            case R.id.img_next://超过明天时弹toast
                // Gets the trade day after the selected one. A day more than 86400000 ms (24
                // hours) past the current time counts as no more data.
                Long lastTradDay = VipBrokerManager.getInstance().getNextTradeDay(currentTimeLong);
                long dayMils = 86400000;
                if (lastTradDay > System.currentTimeMillis() + dayMils) {
                    TBToast.show("已无更多数据");
                } else {
                    // The selected day and the popup move forward even when no query exists yet to
                    // resend.
                    currentTimeLong = lastTradDay;
                    if (popupWindow != null)
                        popupWindow.setTimeLong(lastTradDay);
                    if (mQueryBean != null) {
                        String time = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
                        mBinding.tvTime.setText(time);
                        // Turns the yyyy-MM-dd display text back into the yyyyMMdd form used by
                        // timeStr, then reruns the query for that single day.
                        mQueryBean.setBegin(time.replaceAll("-", ""));
                        mQueryBean.setEnd(time.replaceAll("-", ""));
                        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                    } else {
                        TBToast.show("请选择账户后重试");
                    }
                }
                break;
            case R.id.img_last:
                // Moving back has no lower bound; it always takes the previous trade day.
                lastTradDay = VipBrokerManager.getInstance().getLastTradDay(currentTimeLong);
                currentTimeLong = lastTradDay;
                if (popupWindow != null)
                    popupWindow.setTimeLong(lastTradDay);
                if (mQueryBean != null) {
                    String time = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
                    mBinding.tvTime.setText(time);
                    mQueryBean.setBegin(time.replaceAll("-", ""));
                    mQueryBean.setEnd(time.replaceAll("-", ""));
                    mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                } else {
                    TBToast.show("请选择账户后重试");
                }
                break;
        }
    }

    private void destroyQuery() {
        // With no live query there is nothing to close, so no destroy request is sent.
        if (mQueryId == 0 || mQueryId == -1) return;
        HistoryAccountBean historyAccountBean = new HistoryAccountBean();
        historyAccountBean.setId(mQueryId);
        TBQuantMutualManager.getTBQuantInstance().destroyQueryData(historyAccountBean);//关闭上一次的查询
    }

    /**
     * Lets the entrust child load more orders. The page count stays 20 and the current query id is
     * used.
     */
    public void loadMoreEntrustOrderData(int pageNumber) {
        getOrderPageData(pageNumber);
    }

    /**
     * Lets the deal child load more trades for the current query.
     */
    public void loadMoreDealOrderData(int pageNumber) {
        getTradePageData(pageNumber);
    }

    /**
     * Loads a further page of positions for the current query.
     */
    public void loadMorePositionData(int pageNumber) {
        getPositionPageData(pageNumber);
    }
}
