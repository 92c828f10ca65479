/*
 * Drives a history screen that fetches account, order, trade and position records one trading day
 * at a time and shows them in three child pages picked by a radio group. Results arrive as RxBus
 * events, and each handler queues the next step on mHandler. A begin-account result yields
 * mCurrentId, which is polled every 2 s for the local account list. That list builds a default
 * query covering all accounts, whose begin reply yields mQueryId. mQueryId is then polled until
 * data arrives, and the first page of each record type is requested. The filter popup and the
 * previous/next-day arrows restart the same query-begin step with a changed HistoryQueryBean.
 */
package com.garriro.tbapp.view.fragment.tft;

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
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryAccountFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryDealFragment;
import com.garriro.tbapp.view.fragment.monitor.MonitorHistoryEntrustFragment;
import com.garriro.tbapp.widget.AccountRecordFilterPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * Hosts the three history child fragments and owns the request/poll state machine that feeds them;
 * the child fragments are reached through mFragments.
 */
public class TFTMonitorHistoryFragment extends BaseContentFragment{

    private FragmentMonitorHistoryBinding mBinding;
    /**
     * The argument bundle is empty, so every instance starts from the same state and takes its
     * accounts and day from later events.
     */
    public static TFTMonitorHistoryFragment newInstance() {
        Bundle args = new Bundle();
        TFTMonitorHistoryFragment fragment = new TFTMonitorHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These four subscriptions are created in initView and released together in onDestroyView; any
     * new event handler needs both steps or it outlives the view.
     */
    private Subscription accountInfoResultSubscription;
    private Subscription beginAccountResultSubscription;
    private Subscription beginAccountQueryResultSubscription;
    private Subscription accountInfoQueryResultSubscription;
    /**
     * -1 means no query has begun yet; getHistoryAccountQuery sends nothing while it holds, and
     * destroyQuery skips both -1 and 0.
     */
    private int mQueryId = -1;//历史查询页查询id

    /**
     * Indexes into mFragments; they must match the order passed to loadMultipleRootFragment.
     */
    private final static int HISTORY_ACCOUNT_INDEX = 0;
    private final static int HISTORY_ORDER_INDEX = 1;
    private final static int HISTORY_TRADE_INDEX = 2;
    private HistorySourceBean mHistorySourceBean;
    private HistoryQueryBean mQueryBean;
    /**
     * Index of the child fragment now shown; the radio listener hides mFragments at this index
     * before switching.
     */
    private int mCurrentSelectedIndex;
    /**
     * Id from the begin-account event, used to poll for the local account list.
     */
    private int mCurrentId;
    /**
     * Account label from the last search, handed to the account page along with its data.
     */
    private String mAccountDisplay;
    private SupportFragment[] mFragments = new SupportFragment[3];
    /**
     * Stays true only until the first query begin, so the automatic first search shows no progress
     * dialog but every later one does.
     */
    private boolean isFirstTime = true;
    /**
     * Counts failed or empty account-info polls; above 15 polling stops until the filter button
     * restarts it.
     */
    private int tryTimes; //查询次数
    private AccountRecordFilterPopupWindow popupWindow;
    /**
     * Millisecond value of the day being viewed; the arrows and the popup move it, while timeStr
     * keeps the initial trade day.
     */
    private long currentTimeLong;
    private String timeStr;
    /**
     * Set only together with mHistorySourceBean, so a true value means that bean is non-null.
     */
    private boolean historyAccountInfoLoadFinish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three clickable views all go through onViewClicked, which switches on the view id.
        mBinding = FragmentMonitorHistoryBinding.inflate(inflater,container,false);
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

    @Override
    protected void initView() {
        initFilterView();
        // A child fragment already present means the fragments were restored by the framework, so
        // they are looked up instead of created twice.
        SupportFragment firstFragment = findFragment(MonitorHistoryAccountFragment.class);

        mCurrentSelectedIndex = HISTORY_ACCOUNT_INDEX;
        if (firstFragment == null) {
            mFragments[HISTORY_ACCOUNT_INDEX] = MonitorHistoryAccountFragment.newInstance();
            mFragments[HISTORY_ORDER_INDEX] = MonitorHistoryEntrustFragment.newInstance();
            mFragments[HISTORY_TRADE_INDEX] = MonitorHistoryDealFragment.newInstance();

            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[HISTORY_ACCOUNT_INDEX],
                    mFragments[HISTORY_ORDER_INDEX],
                    mFragments[HISTORY_TRADE_INDEX]);
        } else {
            mFragments[HISTORY_ACCOUNT_INDEX] = findFragment(MonitorHistoryAccountFragment.class);
            mFragments[HISTORY_ORDER_INDEX] = findFragment(MonitorHistoryEntrustFragment.class);
            mFragments[HISTORY_TRADE_INDEX] = findFragment(MonitorHistoryDealFragment.class);
        }

        // Each case shows the chosen page and hides the current one; selecting the page already
        // shown does nothing.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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

        // Each event type maps to one handler; together they form the begin, poll and page chain
        // described above.
        beginAccountResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountResult.class).subscribe(this::handlerAccountResult);
        accountInfoResultSubscription = RxBus.getInstance().toObservable(HistoryAccountInfoResult.class).subscribe(this::handlerAccountInfoResult);
        beginAccountQueryResultSubscription = RxBus.getInstance().toObservable(HistoryBeginAccountQueryResult.class).subscribe(this::handlerAccountQueryResult);
        accountInfoQueryResultSubscription = RxBus.getInstance().toObservable(HistoryAccountQueryResult.class).subscribe(this::handlerAccountInfoQueryResult);
    }

    /**
     * Message codes for mHandler; each triggers one request, so handlers move to the next step by
     * sending a code, with a delay when polling.
     */
    private static final int GET_HISTORY_DATA_BEAT = 1;
    private static final int GET_HISTORY_QUERY_DATA_BEAT = 2;
    private static final int GET_TRADE_PAGE_DATA = 3;
    private static final int GET_ORDER_PAGE_DATA = 4;
    private static final int HISTORY_QUERY_BEGIN = 5;
    private static final int CLEAR_HISTORY_QUERY = 6;
    private static final int GET_POSITION_PAGE_DATA = 7;

    /**
     * Built with no Looper argument, so messages run on the looper of the thread that creates the
     * fragment; onDestroyView clears all queued messages.
     */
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
                case GET_TRADE_PAGE_DATA:
                    getTradePageData(1);
                    break;
                case GET_ORDER_PAGE_DATA:
                    getOrderPageData(1);
                    break;
                case GET_POSITION_PAGE_DATA:
                    getPositionPageData(1);
                    break;
                case HISTORY_QUERY_BEGIN:
                    getHistoryAccountDataBegin();
                    break;
                case CLEAR_HISTORY_QUERY:

                    break;
            }
        }
    };

    /**
     * Requests one page of order records for the current mQueryId; the message handler always asks
     * for page 1, while loadMoreEntrustOrderData passes later pages.
     */
    private void getOrderPageData(int pageNum) {
        HistoryQueryDealBean bean = new HistoryQueryDealBean();
        bean.setPageNumber(pageNum);
        bean.setId(mQueryId);
        // Page size is fixed at 20 for orders, trades and positions alike.
        bean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryOrderPage(bean);
    }

    private void getTradePageData(int pageNum) {
        HistoryQueryDealBean bean = new HistoryQueryDealBean();
        bean.setPageNumber(pageNum);
        bean.setId(mQueryId);
        bean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryTradePage(bean);

    }

    private void getPositionPageData(int pageNum) {
        HistoryQueryDealBean bean = new HistoryQueryDealBean();
        bean.setPageNumber(pageNum);
        bean.setId(mQueryId);
        bean.setCountPerpage(20);
        TBQuantMutualManager.getTBQuantInstance().getHistoryPositionPage(bean);
    }

    /**
     * Releases the previous query before starting the new one built from mQueryBean; the reply
     * arrives as HistoryBeginAccountQueryResult.
     */
    private void getHistoryAccountDataBegin() {
        destroyQuery();
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccountQueryBegin(mQueryBean);
        // The dialog is shown only after the first search and is dismissed when query data or an
        // error arrives.
        if (!isFirstTime) {
            ((TFTMonitorMainFragment)getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
        }
        isFirstTime = false;
    }

    /**
     * On success stores the new query id and starts polling it at once; on error dismisses the
     * dialog and shows the message.
     */
    private void handlerAccountQueryResult(HistoryBeginAccountQueryResult event) {
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            mQueryId = event.getId();
            mHandler.sendEmptyMessage(GET_HISTORY_QUERY_DATA_BEAT);
        } else {
            if (event.getErrorMsg().equals("")) {
                return;
            }
            ((TFTMonitorMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            TBToast.show(event.getErrorMsg());
        }
    }

    /**
     * Polls the local account list: empty data or an error schedules another try 2 s later. With
     * tryTimes starting at 0 that allows 16 retries (tryTimes 0 through 15) before the check at 16
     * stops them.
     */
    private void handlerAccountInfoResult(HistoryAccountInfoResult event) {
        Logger.i("MutualManager>>", "handler account info");
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            if (event.getSourceBean().getData() == null) {
                if (tryTimes > 15) {
                    return;
                }
                ++tryTimes;
                mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
            } else {
                // Storing the bean before setting the flag and calling firstLoadData keeps the
                // filter button from using a missing bean.
                mHistorySourceBean = event.getSourceBean();
                historyAccountInfoLoadFinish = true;
                firstLoadData();
                // Reset so a later reload gets the full retry budget again.
                tryTimes = 0;
            }
        } else {
            if (tryTimes > 15) {
                return;
            }
            ++tryTimes;
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        }
    }


    /**
     * Asks for the local account list of mCurrentId; the reply arrives as
     * HistoryAccountInfoResult.
     */
    private void getHistoryAccountInfo() {
        Logger.i("MutualManager>>", "account info>>");
        HistoryAccountBean bean = new HistoryAccountBean();
        bean.setId(mCurrentId);
        TBQuantMutualManager.getTBQuantInstance().getHistoryAccounts(bean);
    }

    /**
     * Polls the data of the running query; the reply arrives as HistoryAccountQueryResult.
     */
    private void getHistoryAccountQuery() {
        if (mQueryId != -1){
            HistoryAccountBean bean  =  new HistoryAccountBean();
            bean.setId(mQueryId);
            TBQuantMutualManager.getTBQuantInstance().getHistoryAccountsQuery(bean);
        }
    }

    /**
     * Starts account-info polling 2 s after a successful begin; a timeout error text is swapped
     * for the localized timeout string, others are shown as received.
     */
    private void handlerAccountResult(HistoryBeginAccountResult event) {
        Logger.i("MutualManager>>", "HistoryBeginAccountResult>>");
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            mCurrentId = event.getId();
            mHandler.sendEmptyMessageDelayed(GET_HISTORY_DATA_BEAT, 2000);
        } else {
            ((TFTMonitorMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            if (event.getErrorMsg().equals("recv response timeout")) {
                TBToast.show(ResourceUtils.getString(R.string.data_out_time));
            } else {
                TBToast.show(event.getErrorMsg());
            }

        }
    }

    /**
     * Polls every 2 s with no retry limit until data arrives, then fills the account page and
     * requests page 1 of trades, orders and positions.
     */
    private void handlerAccountInfoQueryResult(HistoryAccountQueryResult event) {
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            if (event.getBean().getData() == null) {
                mHandler.sendEmptyMessageDelayed(GET_HISTORY_QUERY_DATA_BEAT, 2000);
            } else {
                ((TFTMonitorMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
                ((MonitorHistoryAccountFragment) mFragments[HISTORY_ACCOUNT_INDEX]).setData(event.getBean(), mAccountDisplay);
                // These three requests use mQueryId, so they belong to the query whose data just
                // arrived.
                mHandler.sendEmptyMessage(GET_TRADE_PAGE_DATA);
                mHandler.sendEmptyMessage(GET_ORDER_PAGE_DATA);
                mHandler.sendEmptyMessage(GET_POSITION_PAGE_DATA);
            }
        } else {
            // An error ends the poll, as it ends the begin step.
            ((TFTMonitorMainFragment)getParentFragment()).dismissProgressDialogIfShowing();
            TBToast.show(event.getErrorMsg());
        }
    }

    /**
     * Creates the popup only once; timeStr and currentTimeLong both start at the current trade
     * day, parsed as yyyyMMdd.
     */
    private void initFilterView() {
        if (popupWindow == null) {
            timeStr = VipBrokerManager.getInstance().getCurrentTradDay();
            currentTimeLong = DateUtils.dateToLong(timeStr, "yyyyMMdd");
            popupWindow = new AccountRecordFilterPopupWindow(_mActivity, mBinding.llFilter, currentTimeLong, new AccountRecordFilterPopupWindow.IPopupWindowManagerListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void requestData(HistoryQueryBean bean, String dis, long timeLong) {
                    // The popup supplies the chosen day and query, which replace the current ones
                    // before a new search starts.
                    currentTimeLong = timeLong;
                    beginSearchHistory(bean, dis);
                }
            });
        }
    }

    /**
     * Builds the default query for the initial trade day over every local account, sorted by
     * display name. One account shows its own name and several show a count, e.g. three accounts
     * give "多账户查询(3)".
     */
    private void firstLoadData() {
        HistoryQueryBean bean = new HistoryQueryBean();
        bean.setBegin(timeStr);
        bean.setEnd(timeStr);
        bean.setCloseSettle(false);
        String disPlay = "";
        List<HistoryLocalsBean> mLocals = mHistorySourceBean.getData().getLocals();
        if (mLocals == null) {
            mLocals = new ArrayList<>();
        }
        // Sorting by display text makes the source mode come from the alphabetically first
        // account.
        Collections.sort(mLocals, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean o1, HistoryLocalsBean o2) {
                return o1.getDisplay().compareTo(o2.getDisplay());
            }
        });
        List<HistoryLocalsBean> selectedBeans = new ArrayList<>();
        for (HistoryLocalsBean localsBean : mLocals) {
            localsBean.setSelected(true);
            selectedBeans.add(localsBean);
        }
        // With no accounts a toast is shown, yet the search still begins with no accounts and an
        // empty label.
        if (selectedBeans.size() > 0) {
            bean.setSourceMode(selectedBeans.get(0).getSourceMode());
            List<HistoryAccountInfoBean> infoBeans = new ArrayList<>();
            for (HistoryLocalsBean infoBean : selectedBeans) {
                infoBeans.add(infoBean.getAccount());
            }
            bean.setAccounts(infoBeans);
            if (selectedBeans.size() == 1) {
                disPlay = selectedBeans.get(0).getDisplay();
            } else {
                disPlay = "多账户查询(" + selectedBeans.size() + ")";
            }
        } else {
            TBToast.show("本地记录无可用账户");
        }
        beginSearchHistory(bean, disPlay);
    }

    /**
     * Records an analytics event, updates the account and date labels, keeps the query and label
     * for later arrow clicks, and begins the query through the handler.
     */
    private void beginSearchHistory(HistoryQueryBean bean, String dis) {
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "QueryHistoryEvent");
        mBinding.tvAccount.setText(TBTextUtils.getTextWithDefault(dis));
        mBinding.tvTime.setText(DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd"));
        mQueryBean = bean;
        mAccountDisplay = dis;
        mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
    }

    /**
     * Dropping the binding, subscriptions and queued messages together stops late events and polls
     * from touching the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(accountInfoResultSubscription, beginAccountResultSubscription, beginAccountQueryResultSubscription, accountInfoQueryResultSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The filter needs a bound connection and loaded account info; the arrows step the day and
     * rerun the stored query.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    // Short-circuit evaluation reads mHistorySourceBean only after the load flag
                    // is set, so the bean is never null here.
                    if (!historyAccountInfoLoadFinish||mHistorySourceBean.getData() == null) {
                        TBToast.show("数据正在加载中，请稍后尝试");
                        // Polling that gave up after its retries is restarted from this click;
                        // while retries remain, only the toast is shown.
                        if (tryTimes > 15) {
                            tryTimes = 0;
                            mHandler.sendEmptyMessage(GET_HISTORY_DATA_BEAT);
                        }
                        return;
                    }
                    if (popupWindow != null) {
                        popupWindow.setAccountInfo(mHistorySourceBean);
                        popupWindow.showAsDropDown(true);
                    }
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            case R.id.img_next:
                Long nextTime = VipBrokerManager.getInstance().getNextTradeDay(currentTimeLong);
                // Allows a next day up to 24 hours past the current clock time (86,400,000 ms) and
                // refuses anything later.
                if (nextTime > System.currentTimeMillis() + 24 * 60 * 60 * 1000) {
                    TBToast.show("已无更多数据");
                    return;
                } else {
                    currentTimeLong = nextTime;
                }
                if (popupWindow != null) {
                    popupWindow.setTimeLong(currentTimeLong);
                }
                if (mQueryBean != null) {
                    String s = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
                    mBinding.tvTime.setText(s);
                    // The label uses yyyy-MM-dd while the query wants yyyyMMdd, so removing the
                    // dashes turns one into the other.
                    mQueryBean.setBegin(s.replaceAll("-", ""));
                    mQueryBean.setEnd(s.replaceAll("-", ""));
                    mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                } else {
                    TBToast.show("请选择账户后重试");
                }
                break;
            case R.id.img_last:
                // Unlike the next arrow, moving back has no lower bound here and does not check
                // the connection.
                currentTimeLong = VipBrokerManager.getInstance().getLastTradDay(currentTimeLong);
                if (popupWindow != null) {
                    popupWindow.setTimeLong(currentTimeLong);
                }
                if (mQueryBean != null) {
                    String s = DateUtils.doLong2String(currentTimeLong, "yyyy-MM-dd");
                    mBinding.tvTime.setText(s);
                    mQueryBean.setBegin(s.replaceAll("-", ""));
                    mQueryBean.setEnd(s.replaceAll("-", ""));
                    mHandler.sendEmptyMessage(HISTORY_QUERY_BEGIN);
                } else {
                    TBToast.show("请选择账户后重试");
                }
                break;
        }
    }

    /**
     * Tells the service to drop the query held in mQueryId; ids 0 and -1 are treated as no query.
     */
    private void destroyQuery() {
        if (mQueryId == 0 || mQueryId == -1) {
            return;
        }
        HistoryAccountBean bean = new HistoryAccountBean();
        bean.setId(mQueryId);
        TBQuantMutualManager.getTBQuantInstance().destroyQueryData(bean);
    }

    /**
     * Fetches a later page of orders for the current query; the trade and position variants below
     * do the same for their records.
     */
    public void loadMoreEntrustOrderData(int pageNum) {
        getOrderPageData(pageNum);
    }

    public void loadMoreDealOrderData(int pageNum) {
        getTradePageData(pageNum);
    }

    public void loadMorePositionData(int pageNum) {
        getPositionPageData(pageNum);
    }
}
