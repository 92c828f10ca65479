/*
 * Hosts the trading panel's seven tabs in a ViewPager and drives their data loading. A Handler
 * message acts as a polling timer: while the panel is visible and accounts exist, it asks
 * TBQuantMutualManager for the selected tab's data. Capital and position results, passed in by the
 * owner, schedule the next request three seconds later while their tab is selected. The owner also
 * sets the account list, the visibility and the current contract hash code. Ticks from RxBus reach
 * the minute-line tab only for that contract. Child tabs read the account list back through
 * getAccountList.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * desc: 交易中心，浮窗中的账户、仓位、委托、成交
 */
public class TradeBottomInfoFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener {
    /**
     * Only identifies the refresh message in mHandler; both queueing and removal use it.
     */
    private static final int REFRESH_ALL_DATA = 1652;

    ViewPagerTabIndicator tableIndicator;
    ViewPager viewPager;
    View viewShadow;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    private TradeBottomInfoAccountFragment accountFragment;
    private TradeBottomInfoPositionFragment positionFragment;
    private TradeBottomInfoDelegateFragment delegateFragment;
    private TradeBottomInfoDealFragment dealFragment;
    private MarketTradeKLineFragment kLineFragment;
    private MarketTradeMinuteTimeLineFragment minuteLineFragment;
    private TradeMarketOptionalFragment optionalFragment;

    /**
     * The contract whose charts are shown; ticks are compared with it as text.
     */
    private String mCurrentHashCode;

    /**
     * Index of the selected page; refreshViewData sends a request only for pages 0 to 3.
     */
    private int currentSelectedPosition;

    /**
     * Set only by setSupportVisible; it gates tick handling, timer refreshes and chart loading.
     */
    private boolean isVisible;

    private boolean isStock;

    /**
     * May become null through setAccountList, which is why readers go through getAccountList or
     * check for null.
     */
    private List<TbQuantAccountBean> accountList;

    /**
     * 最新行情Rxbus订阅
     */
    private Subscription mTickResultSubscription;

    public static TradeBottomInfoFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoFragment fragment = new TradeBottomInfoFragment();
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_convenient_info_normal, container, false);
        tableIndicator = (ViewPagerTabIndicator) view.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewShadow = view.findViewById(R.id.view_shadow);
        // Each new view starts on the first tab, matching the ViewPager's initial page.
        currentSelectedPosition = 0;

        return view;
    }

    @Override
    protected void initView() {

        // The positions, orders and fills tabs receive isStock; the others take no arguments.
        accountFragment = TradeBottomInfoAccountFragment.newInstance();
        positionFragment = TradeBottomInfoPositionFragment.newInstance(isStock);
        delegateFragment = TradeBottomInfoDelegateFragment.newInstance(isStock);
        dealFragment = TradeBottomInfoDealFragment.newInstance(isStock);
        kLineFragment = MarketTradeKLineFragment.newInstance();
        minuteLineFragment = MarketTradeMinuteTimeLineFragment.newInstance();
        optionalFragment = TradeMarketOptionalFragment.newInstance();

        accountList = new ArrayList<>();
        initViewPage();

        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(result -> handlerTickResult(result));
    }

    private void initViewPage() {
        String[] tabTexts = {
                ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.convenient_delegate),
                ResourceUtils.getString(R.string.trade_deal),
                ResourceUtils.getString(R.string.trade_info_K_line),
                ResourceUtils.getString(R.string.trade_info_minute_line),
                ResourceUtils.getString(R.string.trade_info_optional)
        };
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        // The add order must match tabTexts and the page numbers used in refreshViewData and
        // onPageSelected, where 6 is the optional tab.
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);
        mPageFragmentAdapter.addFragment(minuteLineFragment);
        mPageFragmentAdapter.addFragment(optionalFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        // A limit of 7 with seven pages keeps every page's fragment alive, so child subscriptions
        // keep receiving results off-screen.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(this);
        tableIndicator.setTabTexts(tabTexts);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(1);
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
    }

    /**
     * Becoming visible forces an immediate refresh and reloads the charts for the stored contract;
     * hiding removes any queued refresh, which ends the polling chain until the next trigger.
     */
    public void setSupportVisible(boolean isVisible) {
        this.isVisible = isVisible;
        if (this.isVisible) {
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);

            if (!TextUtils.isEmpty(mCurrentHashCode)) {
                setCurrentHashCode(mCurrentHashCode);
            }
        } else {
            mHandler.removeMessages(REFRESH_ALL_DATA);
        }
        if (kLineFragment != null) {
            kLineFragment.setVisibleStatus(this.isVisible);
        }
    }

    public List<TbQuantPositionBean> getAccountPositionList() {
        if (positionFragment != null) {
            return positionFragment.getPositionList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Checks run in order: visible, no error text, a tick present, then a matching contract; only
     * a tick that passes all of them reaches the minute line.
     */
    private void handlerTickResult(TickResult result) {
        // 当前UI不可见时不进行数据刷新
        if (!isVisible) {
            return;
        }

        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        if (result.getTickBean() == null) {
            return;
        }

        // The tick's hash code is turned into text with + "" before comparing, so mCurrentHashCode
        // must hold that same text form.
        if (TextUtils.isEmpty(mCurrentHashCode) ||
                !mCurrentHashCode.equals(result.getTickBean().getHashCode() + "")) {
            return;
        }

        if (result.getTickBean() != null) {
            if (minuteLineFragment != null) {
                minuteLineFragment.setTickResult(result);
            }
        }
    }

    /**
     * The code is always stored, but charts load only while visible; setSupportVisible(true)
     * replays the stored code.
     */
    public void setCurrentHashCode(String hashCode) {
        this.mCurrentHashCode = hashCode;
        if (kLineFragment != null && isVisible) {
            kLineFragment.refreshKLineData(hashCode);
        }
        if (minuteLineFragment != null && isVisible) {
            minuteLineFragment.refreshViewData(hashCode);
        }
    }

    public void showOrHideShadowView(boolean isShow) {
        viewShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Any parent that is not TradeFutureNormalFragment is cast to TradeStockNormalFragment, and
     * the grandparent must be TradeMainFragment.
     */
    public void setParentHashCode(String tradeCode) {
        if (getParentFragment() instanceof TradeFutureNormalFragment) {
            ((TradeMainFragment) ((TradeFutureNormalFragment) getParentFragment())
                    .getParentFragment()).setTradeCode(tradeCode);
        }
        else {
            ((TradeMainFragment) ((TradeStockNormalFragment) getParentFragment())
                    .getParentFragment()).setTradeCode(tradeCode);
        }
    }

    public List<TbQuantAccountBean> getAccountList() {
        // A null list yields a new empty list each call, so changes made to it are not kept.
        return accountList == null ? new ArrayList<>() : accountList;
    }

    /**
     * Without accounts no request is sent and nothing reschedules, so polling waits for
     * setAccountList, a page change or setSupportVisible(true). Position requests carry every
     * account's index, selected or not; pages 4 to 6 send nothing.
     */
    private void refreshViewData() {
        if (accountList == null || accountList.size() == 0) {
            return;
        }

        switch (currentSelectedPosition) {
            case 0:
                TBQuantMutualManager.getTBQuantInstance().getCapitalList(-1L);
                break;
            case 1:
                List<Long> listIndex = new ArrayList<>();
                for (TbQuantAccountBean accountBean:accountList) {
                    listIndex.add(accountBean.getIndex());
                }

                TBQuantMutualManager.getTBQuantInstance().getPositionList(listIndex);
                break;
            case 2:
                TBQuantMutualManager.getTBQuantInstance().getOrderList();
                break;
            case 3:
                TBQuantMutualManager.getTBQuantInstance().getFillList();
                break;
            default:
                break;
        }
    }

    /**
     * A null list clears the account, position, order and fill tabs. A non-null list makes the
     * order and fill tabs filter their last results again and triggers a refresh.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
        if (accountList == null) {
            if (accountFragment != null) {
                accountFragment.clearAllData();
            }
            if (positionFragment != null) {
                positionFragment.clearAllData();
            }
            if (delegateFragment != null) {
                delegateFragment.clearAllData();
            }
            if (delegateFragment != null) {
                dealFragment.clearAllData();
            }

        } else {
            // Orders and deals that came before this account list were filtered against the old
            // one (none at binding): they are filtered again.
            if (delegateFragment != null) {
                delegateFragment.accountListChanged();
            }
            if (dealFragment != null) {
                dealFragment.accountListChanged();
            }
            // Removing before sending leaves at most one refresh message queued.
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    /**
     * Keeps each capital entry whose index matches a selected account. Example: account 1
     * selected, account 2 not; entries for indexes 1, 2 and 3 leave only entry 1. The break stops
     * after the first selected match.
     */
    public void setCapitalListResult(List<TbQuantCapitalBean> result) {

        if (accountFragment != null && accountList != null && accountList.size() > 0) {
            List<TbQuantCapitalBean> futureResult = new ArrayList<>();
            TbQuantCapitalBean capitalBean = null;
            for (int j = 0; j < result.size(); j++) {
                capitalBean = result.get(j);
                for (int i = 0; i < accountList.size(); i++) {
                    if (capitalBean.getIndex() == accountList.get(i).getIndex()) {
                        if (accountList.get(i).isSelected()) {
                            futureResult.add(capitalBean);
                            break;
                        }
                    }
                }
            }
            accountFragment.setCapitalListResult(futureResult);
        }

        // Reschedules only while the account tab is selected, three seconds after the result; the
        // removal stops earlier messages from stacking.
        if (currentSelectedPosition == 0) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000);
        }
    }

    public void setPositionListResult(List<TbQuantPositionBean> result) {
        if (positionFragment != null) {
            positionFragment.setPositionListResult(result);
        }
        if (currentSelectedPosition == 1) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Switching pages refreshes at once; page 6 also loads its member data.
        this.currentSelectedPosition = position;
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        if (position == 6 && optionalFragment != null) {
            optionalFragment.loadMemberData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the tick subscription made in initView.
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
    }

    /**
     * 当做定时器刷新数据
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_DATA:
                    // A message that arrives while hidden is dropped without rescheduling, so
                    // polling restarts only through setSupportVisible(true), setAccountList or a
                    // page change.
                    if (isVisible) {
                        refreshViewData();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
