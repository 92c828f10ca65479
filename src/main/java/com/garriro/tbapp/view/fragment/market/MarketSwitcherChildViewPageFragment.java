/*
 * Shows one contract, identified by a hash-code string, as a six-page chart pager (a minute
 * timeline plus five K-line pages) beside a deals and bid/ask side panel and a handicap popup. The
 * current view type is read from shared preferences in onCreate. It picks the starting page and
 * the child that refreshViewData reloads, and onDestroyView writes it back together with the two
 * index settings. Tick results arrive over RxBus. Those whose hash code matches the current one
 * update the info view, the popup, the minute page and the side panel, and re-arm a 3-second poll
 * that asks for the latest tick while the fragment is visible. initView must run before
 * setHashCode or any page callback, because those dereference the child fragments it creates.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentSwitcherMarketLineViewPageBinding;
import com.garriro.tbapp.model.KLineViewTypeManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.bean.ViewTypeBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineViewTypePopupWindow;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;
import com.garriro.tbapp.widget.chart.HandicapPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MarketSwitcherChildViewPageFragment extends BaseContentFragment implements KLineInfoView.IViewClickedListener, ViewPager.OnPageChangeListener, MarketChildKLineFragment.IndexHost {
    private FragmentSwitcherMarketLineViewPageBinding binding;
    private MarketCodeBean codeBean;
    /**
     * Compared as text with each incoming tick's hash code and sent as the "hashCode" request
     * parameter. It is first set from the parent's code bean in initView and later replaced by
     * setHashCode.
     */
    private String mCurrentHashCode;

    private MarketChildMinuteTimeLineFragment minuteFragment;
    private MarketChildKLineFragment dayFragment;
    private MarketChildKLineFragment weekFragment;
    private MarketChildKLineFragment monthFragment;
    private MarketChildKLineFragment thirtyFragment;
    private MarketChildKLineFragment otherFragment;//更多
    private MarketDetailMixFragment marketDetailFragment;

    private HandicapPopupWindow popupWindow;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private Subscription mTickResultSubscription;
    /**
     * Flipped on each open/close click and passed to the detail fragment and, off the minute view,
     * to every K-line page.
     */
    private boolean isOpen;

    /**
     * 0 is the minute page, 1 to 4 are the day, week, month and 30-minute pages, and 5 to 10 all
     * map to the "更多" page.
     */
    private int mCurrentViewType;

    private KLineViewTypePopupWindow kLineTypeWindow;
    private List<ViewTypeBean> typeBeans;
    private int chartType;
    /**
     * Persisted under "KLineIndex", while chartType is persisted under "indexType".
     */
    private int kLineIndexType;
    private static final int GET_LAST_TICK = 1009;//获取最新的快照数据

    /**
     * Each GET_LAST_TICK message requests a snapshot only while the fragment is visible, so a
     * message that arrives while it is hidden does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_LAST_TICK:
                    if (isSupportVisible()) {
                        getLastTick();
                    }
                    break;
            }
        }
    };

    public static MarketSwitcherChildViewPageFragment newInstance() {

        Bundle args = new Bundle();

        MarketSwitcherChildViewPageFragment fragment = new MarketSwitcherChildViewPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentViewType = SharedPreferenceHelper.getInt("kLineView", 0);
        chartType = SharedPreferenceHelper.getInt("indexType", 1);
        kLineIndexType = SharedPreferenceHelper.getInt("KLineIndex", 1);
        // A stored type above 4 belongs to the "更多" page, so the manager's selected bean is set
        // now for page 5 to read later. For example, a stored 7 selects bean 7, and initViewPage
        // then opens page 5.
        if (mCurrentViewType > 4) {
            KLineViewTypeManager.getKLineViewTypeManagerInstance().setSelectedTypeBean(mCurrentViewType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSwitcherMarketLineViewPageBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Queues an immediate tick request, passes the code to the side panel and reloads whichever
     * chart the current view type selects.
     */
    public void setHashCode(String hashCode) {
        this.mCurrentHashCode = hashCode;
        mHandler.sendEmptyMessage(GET_LAST_TICK);
        if (marketDetailFragment != null) {
            marketDetailFragment.setHashCode(hashCode);
        }
        refreshViewData();
    }

    @Override
    protected void initView() {
        minuteFragment = MarketChildMinuteTimeLineFragment.newInstance();
        dayFragment = MarketChildKLineFragment.newInstance(1);
        weekFragment = MarketChildKLineFragment.newInstance(2);
        monthFragment = MarketChildKLineFragment.newInstance(3);
        thirtyFragment = MarketChildKLineFragment.newInstance(4);
        // The five K-line pages are created with types 1 to 5. refreshViewData later passes the
        // actual view type, which on the "更多" page can be anything from 5 to 10.
        otherFragment = MarketChildKLineFragment.newInstance(5);
        initViewPage();
        // The subscription is kept so onDestroyView can release it. handlerTickResult drops ticks
        // that belong to other contracts.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(this::handlerTickResult);
        // Requires the parent to be a MarketSwitcherFragment. Any other parent makes the cast
        // throw.
        codeBean = ((MarketSwitcherFragment) getParentFragment()).getCodeBean();
        mCurrentHashCode = codeBean.getHashCode();
        popupWindow = new HandicapPopupWindow(_mActivity, binding.KInfoView);
        binding.KInfoView.setViewClickedListener(this);
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getMoreViewTypes();
        initDealView();
        binding.imgOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        binding.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(">>>-==","imgSetting>>");
            }
        });
    }

    private void initViewPage() {

        // The title order must match the addFragment order below, because tab index, page index
        // and view type 0 to 4 line up one to one.
        String[] titles = new String[]{"分时", "日线", "周线", "月线", "30分", "更多"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(minuteFragment);
        mPageFragmentAdapter.addFragment(dayFragment);
        mPageFragmentAdapter.addFragment(weekFragment);
        mPageFragmentAdapter.addFragment(monthFragment);
        mPageFragmentAdapter.addFragment(thirtyFragment);
        mPageFragmentAdapter.addFragment(otherFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        binding.tabIndicator.setTabTexts(titles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        // Every click on tab 5 builds and shows a new type popup. Picking a type stores its index,
        // relabels tab 5 with its name and reloads the chart for that type. A click on any other
        // tab restores the "更多" label.
        binding.tabIndicator.setOnTabClickListener(position -> {
            if (position == 5) {
                kLineTypeWindow = new KLineViewTypePopupWindow(binding.tabIndicator, typeBeans, new KLineViewTypePopupWindow.onViewItemClick() {
                    @Override
                    public void onPopupWindowItemClicked(ViewTypeBean typeBean) {
                        mCurrentViewType = typeBean.getTypeIndex();
                        binding.tabIndicator.setup(5, typeBean.getTypeName(), true);
                        refreshViewData();
                    }

                    @Override
                    public void onBottomViewClicked() {

                    }
                });
                kLineTypeWindow.showAsDownRight();
            } else {
                binding.tabIndicator.setup(5, "更多", false);
            }
        });
        binding.tabIndicator.setup();
        // Restores the saved page. Types 5 to 10 all open page 5, and a value outside 0 to 10
        // leaves the pager on its default item.
        switch (mCurrentViewType){
            case 0:
                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1);
                break;
            case 2:
                binding.viewPager.setCurrentItem(2);
                break;
            case 3:
                binding.viewPager.setCurrentItem(3);
                break;
            case 4:
                binding.viewPager.setCurrentItem(4);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                binding.viewPager.setCurrentItem(5);
                break;
        }
    }

    /**
     * Routes the reload to the child that owns the current type. For example, type 7 calls
     * otherFragment.refreshKLineData(hash, 7). A type outside 0 to 10 reloads nothing.
     */
    private void refreshViewData() {
        switch (mCurrentViewType) {
            case 0:
                minuteFragment.refreshViewData(mCurrentHashCode);
                break;
            case 1:
                dayFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 2:
                weekFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 3:
                monthFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 4:
                thirtyFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                otherFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
        }
    }

    public void dismissPopupWindow() {
        if (kLineTypeWindow != null && kLineTypeWindow.isShowing()) {
            kLineTypeWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Applies the new index to the five K-line pages but not to the minute page, and keeps it as
     * chartType so it is saved on destroy.
     */
    public void changeIndex(int index) {
        dayFragment.changeSelectedIndex(index);
        weekFragment.changeSelectedIndex(index);
        monthFragment.changeSelectedIndex(index);
        thirtyFragment.changeSelectedIndex(index);
        otherFragment.changeSelectedIndex(index);
        this.chartType = index;
    }

    /**
     * Only type is stored. It is saved under "KLineIndex" when the view is destroyed.
     */
    public void changeKlineIndexType(int timeType, int type) {
        this.kLineIndexType = type;
    }

    private void initDealView() {
        // Creates the side panel with the current hash code, so it must run after initView has
        // read that code from the parent.
        marketDetailFragment = MarketDetailMixFragment.newInstance(mCurrentHashCode, false, false, 5);
        // No touch listener: the deals list does not scroll (it consumes its moves), so a swipe
        // that starts on it switches the contract like one anywhere else.
        loadRootFragment(R.id.fl_right_view, marketDetailFragment);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Coming back into view re-runs setHashCode, which restarts polling and reloads the chart
        // that onSupportInvisible left idle.
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            setHashCode(mCurrentHashCode);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears both queued GET_LAST_TICK messages and the delayed 3-second runnable, which stops
        // the poll until the fragment is visible again.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setTouchType(int touchType) {
        ((MarketSwitcherFragment) getParentFragment()).setTouchType(touchType);
    }

    /**
     * The last refreshViewData argument is true only on the minute view. The binding check covers
     * ticks that arrive after onDestroyView.
     */
    public void updateTopView(TickBean tickBean) {
        if (popupWindow != null) {
            popupWindow.setTickData(tickBean);
        }
        if (mCurrentViewType == 0) {
            if (binding != null) {
                binding.KInfoView.refreshViewData(mCurrentHashCode, tickBean, true);
            }
        } else {
            if (binding != null) {
                binding.KInfoView.refreshViewData(mCurrentHashCode, tickBean, false);
            }
        }
    }

    private void handlerTickResult(TickResult tickResult) {
        // The empty branch discards the tick. The match is textual: the tick's hash code is
        // concatenated onto "", so a current code "123" matches a tick whose hash code is 123.
        if (TextUtils.isEmpty(mCurrentHashCode) || tickResult.getTickBean() == null || !(mCurrentHashCode.equals("" + tickResult.getTickBean().getHashCode()))) {
        } else {
            TickBean tickBean = tickResult.getTickBean();
            updateTopView(tickBean);
            if (minuteFragment != null) {
                minuteFragment.setTickResult(tickResult);
            }
            // Dropping pending messages before posting leaves at most one poll queued. The loop
            // therefore runs request, matching tick, 3000 ms wait, next request.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(GET_LAST_TICK);
                }
            }, 3000);
            if (marketDetailFragment != null) {
                marketDetailFragment.setBidAsksData(tickBean.getBidAsks(), mCurrentHashCode);
            }
        }
    }

    private void getLastTick() {
        // Sends the current hash code as the only parameter through the message dispatcher.
        Map<String, String> tickParames = new HashMap<>();
        tickParames.put("hashCode", mCurrentHashCode);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, tickParames);
    }

    @Override
    public void viewClicked() {
        // Until initView has read the code bean, a click only shows a toast.
        if (codeBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.index_no_handicap_info));
            return;
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(false);
            }
        }
    }

    public void onViewClicked() {
        isOpen = !isOpen;
        binding.imgOpenClose.setSelected(isOpen);
        if (marketDetailFragment != null) {
            marketDetailFragment.setShowOrHide(isOpen);
        }
        // On the minute view the K-line pages are not told about the toggle.
        if (mCurrentViewType != 0) {
            dayFragment.showOrHide(isOpen);
            weekFragment.showOrHide(isOpen);
            monthFragment.showOrHide(isOpen);
            thirtyFragment.showOrHide(isOpen);
            otherFragment.showOrHide(isOpen);
        }
        // Visibility is flipped from the panel's own current state, not set from isOpen.
        binding.flRightView.setVisibility(binding.flRightView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Unsubscribing stops new ticks. The binding is then cleared, and tick handling already
        // checks for that.
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
        binding = null;
        // Writes back the three values read in onCreate, so the next instance opens on the same
        // page and indexes.
        SharedPreferenceHelper.putInt("KLineIndex", kLineIndexType);
        SharedPreferenceHelper.putInt("kLineView", mCurrentViewType);
        SharedPreferenceHelper.putInt("indexType", chartType);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every page writes its own view type; page 5 writes the selected type. The minute page also asks for a snapshot
     * at once instead of waiting for the next poll.
     */
    @Override
    public void onPageSelected(int position) {
        // Each case sets mCurrentViewType before refreshing, so a later setHashCode or tick
        // reloads the page that is now showing.
        Logger.i("KLineManager>>>==", "refreshKLine1_6>" + position);
        switch (position) {
            case 0:
                mCurrentViewType = 0;
                minuteFragment.refreshViewData(mCurrentHashCode);
                // Asks for a snapshot right away instead of waiting up to 3 seconds for the next
                // poll.
                getLastTick();
                break;
            case 1:
                mCurrentViewType = 1;
                dayFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 2:
                mCurrentViewType = 2;
                weekFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 3:
                mCurrentViewType = 3;
                monthFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 4:
                mCurrentViewType = 4;
                thirtyFragment.refreshKLineData(mCurrentHashCode, mCurrentViewType);
                break;
            case 5:
                // Page 5 takes its view type from the manager's selected bean and stores it in
                // mCurrentViewType.
                ViewTypeBean viewTypeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
                mCurrentViewType = viewTypeBean.getTypeIndex();
                otherFragment.refreshKLineData(mCurrentHashCode, viewTypeBean.getTypeIndex());
                break;
        }
        // The children were already refreshed above. This check only guards the tab-label update
        // once the view is gone.
        if (binding == null) {
            return;
        }
        if (position == 5) {
            // Re-reads the manager's selected bean so tab 5 shows the chosen type's name while
            // that page is open.
            ViewTypeBean typeBean = KLineViewTypeManager.getKLineViewTypeManagerInstance().getSelectedTypeBean();
            binding.tabIndicator.setup(5, typeBean.getTypeName(), true);
        } else {
            binding.tabIndicator.setup(5, "更多", false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the index set in onCreate or last passed to changeIndex.
     */
    public int getChartType() {
        return chartType;
    }

    /**
     * Returns the value set in onCreate or last passed to changeKlineIndexType.
     */
    public int getKLineIndexType() {
        return kLineIndexType;
    }
}
