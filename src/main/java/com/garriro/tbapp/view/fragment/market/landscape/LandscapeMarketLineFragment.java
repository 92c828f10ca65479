/*
 * Shows a landscape market chart for one contract from a list, switching between a minute-line
 * child fragment and a K-line child fragment inside fm_market_content. The arguments from
 * newInstance set the contract list and the starting mode. initView then picks the current hash
 * code, fills the title, attaches or recovers the children, subscribes to TickResult on the RxBus
 * and sends the first last-tick request. Each tick for the current contract updates the header
 * info view, the popup and the minute child, then schedules the next request three seconds later
 * through mHandler. The arrow buttons step through the list, and tab clicks go through
 * clickedSelectedType into showHideView.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.event.EventHashCodeChanged;
import com.garriro.tbapp.event.LandscapeToNormalEvent;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketChildKLineFragment;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineTabView;
import com.garriro.tbapp.widget.chart.HandicapLandscapePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class LandscapeMarketLineFragment extends BaseContentFragment implements KLineTabView.ITableClickedListener, KLineInfoView.IViewClickedListener, MarketChildKLineFragment.IndexHost {
    /**
     * Index of the K-line child in mFragments.
     */
    private final static int K_LINE_INDEX = 1;
    /**
     * Index of the minute child in mFragments, and also the tab type that means the minute line.
     */
    private static final int MINUTE_LINE_INDEX = 0;
    /**
     * Message code that mHandler turns into a getLastTick request.
     */
    private static final int GET_LAST_TICK = 1009;
    KLineInfoView KInfoView;
    KLineTabView tabView;
    FrameLayout fmMarketContent;
    ImageView imgKLineLeft;
    ImageView imgKLineRight;
    LinearLayout llBottomView;
    TextView tvTitle;
    TextView tvSmallTitle;
    /**
     * Holds the minute-line child at slot 0 and the K-line child at slot 1. Both are filled by
     * initFragmentView, either newly created or found again after a restore, and later code casts
     * each slot to its concrete class.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private String mCurrentHashCode;
    private int mCurrentPosition;
    private boolean isMinute;
    private boolean showChangeView;
    private ArrayList<MarketCodeBean> marketCodeBeans;//合约列表
    /**
     * Starts at 0, so the first pick from the day menu always counts as a change; the menu then
     * sets it to 1, 2, 3 or 5.
     */
    private int minuteLineDayType;
    //行情数据订阅
    private Subscription mTickResultSubscription;
    //横屏顶部点击弹框
    private HandicapLandscapePopupWindow popupWindow;
    /**
     * 0 means the minute child is showing. Any other value is the K-line period type last passed
     * to refreshKLineData, and it decides whether a click on the same tab opens the day menu.
     */
    private int mCurrentViewType;
    /**
     * Time in milliseconds of the last accepted click, used by onViewClicked to drop clicks that
     * come less than one second apart.
     */
    private long lastTime = 0;
    /**
     * Contract bean for mCurrentHashCode, refreshed by setTitleView. It is null when the hash code
     * is not in the list.
     */
    private MarketCodeBean codeBean;
    /**
     * Runs the polling step on the main thread. The check on isSupportVisible means a queued
     * request is dropped while the fragment is not visible, and polling only starts again when
     * something sends GET_LAST_TICK.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case GET_LAST_TICK:
                    if (isSupportVisible()){
                        getLastTick();
                    }
                    break;
            }
        }
    };

    /**
     * Packs the contract list, the start mode and the switch-view flag into the arguments.
     * currentCode is stored only when it is non-empty; otherwise initView falls back to the first
     * contract in the list.
     */
    public static LandscapeMarketLineFragment newInstance(ArrayList<MarketCodeBean> hashCodeList, String currentCode, boolean isMinute, boolean showSwitchView) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", hashCodeList);
        args.putBoolean("INTENT_KEYflag",isMinute);
        args.putBoolean("keyBoolean",showSwitchView);
        if (!TextUtils.isEmpty(currentCode)) {
            args.putString("content", currentCode);
        }
        LandscapeMarketLineFragment fragment = new LandscapeMarketLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments once; the two booleans default to false when absent.
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
        isMinute = getArguments().getBoolean("INTENT_KEYflag",false);
        showChangeView = getArguments().getBoolean("keyBoolean",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landscape_market_line, container, false);
        KInfoView = (KLineInfoView) view.findViewById(R.id.K_info_view);
        tabView = (KLineTabView) view.findViewById(R.id.tabView);
        fmMarketContent = (FrameLayout) view.findViewById(R.id.fm_market_content);
        imgKLineLeft = (ImageView) view.findViewById(R.id.img_k_line_left);
        imgKLineRight = (ImageView) view.findViewById(R.id.img_k_line_right);
        llBottomView = (LinearLayout) view.findViewById(R.id.ll_bottom_view);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSmallTitle = (TextView) view.findViewById(R.id.tv_small_title);
        // One listener serves the back button and both arrows; onViewClicked tells them apart by
        // view id.
        View.OnClickListener clickListener = v -> onViewClicked(v);
        view.findViewById(R.id.iv_left).setOnClickListener(clickListener);
        view.findViewById(R.id.img_k_line_right).setOnClickListener(clickListener);
        view.findViewById(R.id.img_k_line_left).setOnClickListener(clickListener);
        return view;
    }

    @Override
    protected void initView() {

        // An empty list stops setup before any child, subscription or polling is created.
        if (marketCodeBeans != null && marketCodeBeans.size() == 0) {
            return;
        }
        if (!TextUtils.isEmpty(getArguments().getString("content"))) {
            mCurrentHashCode = getArguments().getString("content");
        } else {
            mCurrentHashCode = marketCodeBeans.get(0).getHashCode();
        }
        // The title is filled before the children load, so codeBean and the EventHashCodeChanged
        // post reflect the starting contract.
        setTitleView();
        KInfoView.setViewClickedListener(this);
        popupWindow = new HandicapLandscapePopupWindow(_mActivity,KInfoView);
        tabView.setMinuteMarkViewShow(true);
        tabView.setTableClickedListener(this);
        initFragmentView();
        // Every TickResult on the bus reaches handlerTickResult, which drops ticks for other
        // contracts. The subscription is released in onDestroyView.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(tickResult -> handlerTickResult(tickResult));
        // Sends the first last-tick request; later requests are chained from handlerTickResult.
        mHandler.sendEmptyMessage(GET_LAST_TICK);
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads chart data for the starting contract, then sets up the arrow bar, which needs
        // mCurrentHashCode to find the current position.
        initChildViewData();
        initBottomView();
    }

    /**
     * Refreshes only the child that matches the start mode. Nothing is loaded when
     * mCurrentHashCode is empty, and the minute child is skipped when its slot is null.
     */
    private void initChildViewData(){
        if (!TextUtils.isEmpty(mCurrentHashCode)){
            if (isMinute) {
                if (((LandscapeMinuteTimeLineFragment)mFragments[0])!=null) {
                    ((LandscapeMinuteTimeLineFragment)mFragments[0]).refreshViewData(mCurrentHashCode);
                }
            }else {
                MarketChildKLineFragment fragment = (MarketChildKLineFragment) mFragments[1];
                // Type 1 is the same K-line type the child was created with in initFragmentView.
                fragment.refreshKLineData(mCurrentHashCode, 1);
            }
        }
    }

    private void initFragmentView() {
        // Finding an existing minute child means the fragment manager kept the children, so they
        // are reused instead of loaded a second time.
        SupportFragment landscapeMinuteTimeLineFragment = findFragment(LandscapeMinuteTimeLineFragment.class);
        if (landscapeMinuteTimeLineFragment == null) {
            mFragments[0] = LandscapeMinuteTimeLineFragment.newInstance();
            mFragments[1] = MarketChildKLineFragment.newInstance(1);
            // Sets a flag in the K-line child's arguments under the key keyBoolean before the
            // child is attached.
            mFragments[1].getArguments().putBoolean("keyBoolean", true);
            if (isMinute) {
                // The second argument is the index of the child shown first; the other child is
                // attached hidden. For example, with isMinute false, index 1 shows the K-line
                // child.
                loadMultipleRootFragment(R.id.fm_market_content, 0, mFragments[0], mFragments[1]);
                mCurrentViewType = 0;
            }else {
                loadMultipleRootFragment(R.id.fm_market_content, 1, mFragments[0], mFragments[1]);
                mCurrentViewType = 1;
            }

        } else {
            // 已存在的子Fragment,取回引用
            mFragments[0] = findFragment(LandscapeMinuteTimeLineFragment.class);
            mFragments[1] = findFragment(MarketChildKLineFragment.class);
            // The view type and the tab follow the child that is shown.
            isMinute = !mFragments[0].isHidden();
            mCurrentViewType = isMinute ? 0 : 1;
        }
        // Keeps the tab view in line with whichever child is currently visible.
        tabView.setMinuteLineView(isMinute);
    }

    private void initBottomView(){
        // The arrow bar only shows when there is more than one contract. The loop sets
        // mCurrentPosition to the index of the current hash code. If the code is not found, the
        // position keeps its old value, which is 0 on first creation.
        if (marketCodeBeans != null && marketCodeBeans.size() > 1) {
            llBottomView.setVisibility(View.VISIBLE);
            for (int i = 0; i < marketCodeBeans.size(); i++) {
                if (marketCodeBeans.get(i).getHashCode().equals(mCurrentHashCode)) {
                    mCurrentPosition = i;
                    break;
                }
            }
        }else {
            llBottomView.setVisibility(View.GONE);
        }
    }

    private void setTitleView() {
        // With no current code there is nothing to look up, so the title stays as it was.
        if (TextUtils.isEmpty(mCurrentHashCode)){
            return;
        }
        codeBean=getMarketCode(mCurrentHashCode);
        if(codeBean!=null) {
            tvTitle.setText(codeBean.getName());//设置合约名称
            tvSmallTitle.setText(codeBean.getCode());//设置合约代码
            // Announces the contract change to EventBus subscribers; this only happens when the
            // code was found in the list.
            EventBus.getDefault().post(new EventHashCodeChanged(getMarketCode(mCurrentHashCode)));

        }else {
            Logger.i(">>>-=","data_error 17");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }


    public void onViewClicked(View view) {
        // Debounce: a click at 5000 ms followed by one at 5600 ms is rejected because 600 is less
        // than 1000. A rejected click does not move lastTime, so a further click at 6100 ms is
        // accepted.
        if (System.currentTimeMillis() - lastTime < 1000) {
            TBToast.show("操作过于频繁");
            return;
        }
        lastTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.iv_left:
                _mActivity.finish();
                break;
            case R.id.img_k_line_left:
                // Moves one contract back within the list bounds. The new code goes to the minute
                // child first, then to the title.
                if ((mCurrentPosition - 1) >= 0) {
                    mCurrentPosition -= 1;
                    mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                    refreshChildView();
                    setTitleView();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                }
                break;

            case R.id.img_k_line_right:
                // The bound check against size stops at the last contract. For example, with three
                // contracts and position 2, 3 < 3 is false, so a toast is shown instead.
                if ((mCurrentPosition + 1) < marketCodeBeans.size()) {
                    mCurrentPosition += 1;
                    mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                    refreshChildView();
                    setTitleView();
                } else {
                    TBToast.show("已无更多...");
                }
                break;
        }
    }

    /**
     * Posts the current hash code so the receiver of LandscapeToNormalEvent can open the normal
     * view on the same contract.
     */
    public void finishView(){
        EventBus.getDefault().post(new LandscapeToNormalEvent(mCurrentHashCode));
    }

    public boolean isShowChangeView() {
        return showChangeView;
    }

    private void refreshChildView() {
        ((LandscapeMinuteTimeLineFragment)mFragments[0]).refreshViewData(mCurrentHashCode);
    }

    @Override
    public void clickedSelectedType(int type) {
        // Clicking the tab that is already selected does not switch views. For the minute tab it
        // opens the day-count menu; for any other tab it does nothing.
        if (type == mCurrentViewType){//相同点击事件
            if (type == MINUTE_LINE_INDEX){
                PopupMenu popupMenu = new PopupMenu(_mActivity, tabView, Gravity.LEFT);
                popupMenu.inflate(R.menu.menu_k_line_more);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_minute_1:
                                // Each menu choice updates the tab text and the shared minute-line
                                // type only when the day count actually changes. Choices 2, 3 and
                                // 5 also send an analytics event.
                                if (minuteLineDayType != 1) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_1));
                                    minuteLineDayType = 1;
                                    upDateMinuteLineData();
                                }
                                break;
                            case R.id.menu_minute_2:
                                UmengStatisticsManager.getInstance()
                                        .sendEvent(_mActivity,"DayMinute2Event");
                                if (minuteLineDayType != 2) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_2));
                                    minuteLineDayType = 2;
                                    upDateMinuteLineData();
                                }
                                break;

                            case R.id.menu_minute_3:
                                UmengStatisticsManager.getInstance()
                                        .sendEvent(_mActivity,"DayMinute3Event");
                                if (minuteLineDayType != 3) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_3));
                                    minuteLineDayType = 3;
                                    upDateMinuteLineData();
                                }
                                break;

                            case R.id.menu_minute_5:
                                UmengStatisticsManager.getInstance()
                                        .sendEvent(_mActivity,"DayMinute5Event");
                                if (minuteLineDayType != 5) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_5));
                                    minuteLineDayType = 5;
                                    upDateMinuteLineData();
                                }
                                break;
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }

            return;
        }
        // Types 0 to 4 and 7 to 9 switch the view and are recorded as the current type. Any other
        // type falls through with no change.
        switch (type) {
            case MINUTE_LINE_INDEX:
                showHideView(type);
                mCurrentViewType = 0;
                break;

            case 1:
                showHideView(type);
                mCurrentViewType = 1;
                break;
            case 2:
                showHideView(type);
                mCurrentViewType = 2;
                break;
            case 3:
                showHideView(type);
                mCurrentViewType = 3;
                break;

            case 4:
                showHideView(type);
                mCurrentViewType = 4;
                break;

            case 7:
                showHideView(type);
                mCurrentViewType = 7;
                break;

            case 8:
                showHideView(type);
                mCurrentViewType = 8;
                break;
            case 9:
                showHideView(type);
                mCurrentViewType = 9;
                break;
        }
    }

    /**
     * Stores the chosen day count in the shared TimeDataManage instance.
     */
    private void upDateMinuteLineData() {
        TimeDataManage.getInstance().setMinuteLineType(minuteLineDayType);
    }

    public String getCurrentHashCode(){
        return mCurrentHashCode;
    }

    /**
     * Leaving the minute view shows the K-line child, hides the minute child and loads the new
     * period. Going back to the minute view reverses this and reloads the minute data. Moving
     * between two K-line periods keeps the K-line child and only reloads its data.
     */
    private void showHideView(int type) {
        if (mCurrentViewType == MINUTE_LINE_INDEX){
            showHideFragment(mFragments[K_LINE_INDEX],mFragments[MINUTE_LINE_INDEX]);
            ((MarketChildKLineFragment)mFragments[1]).refreshKLineData(mCurrentHashCode, type);
        }else {
            if (type == MINUTE_LINE_INDEX){
                showHideFragment(mFragments[MINUTE_LINE_INDEX],mFragments[K_LINE_INDEX]);
                ((LandscapeMinuteTimeLineFragment)mFragments[0]).refreshViewData(mCurrentHashCode);
            }else{
                ((MarketChildKLineFragment)mFragments[1]).refreshKLineData(mCurrentHashCode, type);
            }
        }
    }

    public void updateTopView(TickBean tickBean) {
        // The tick's hash code is turned into a string before comparing, so only ticks for the
        // current contract pass.
        if (TextUtils.isEmpty(mCurrentHashCode) || !mCurrentHashCode.equals(tickBean.getHashCode()+"")){
            return;
        }
        if (popupWindow != null) {
            popupWindow.setTickData(tickBean);
        }
        // The last argument is true only while the minute view is showing, so the info view knows
        // which chart mode it is describing.
        if (mCurrentViewType != MINUTE_LINE_INDEX){
            if (KInfoView != null) {
                KInfoView.refreshViewData(mCurrentHashCode, tickBean,false);
            }
        }else {
            if (KInfoView != null) {
                KInfoView.refreshViewData(mCurrentHashCode, tickBean,true);
            }
        }
    }

    private void getLastTick(){
        Logger.i(">>>--=","last_tick> 4");
        Map<String,String> params = new HashMap<>();
        // The request carries only the current hash code; the answer comes back on the RxBus as a
        // TickResult.
        params.put("hashCode",mCurrentHashCode);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
    }

    private void handlerTickResult(TickResult tickResult) {
        // Ticks with no bean, or for another contract, are ignored and do not reschedule polling.
        if (tickResult.getTickBean() == null || !mCurrentHashCode.equals(tickResult.getTickBean().getHashCode()+"")){
            return;
        }
        TickBean tick = tickResult.getTickBean();
        updateTopView(tick);
        if (mFragments[0] != null) {
            ((LandscapeMinuteTimeLineFragment) mFragments[0]).setTickResult(tickResult);
        }
        // Clearing all pending callbacks and messages first leaves at most one scheduled request,
        // so ticks arriving quickly do not stack up extra polls. Each accepted tick pushes the
        // next request out to three seconds later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(GET_LAST_TICK);
            }
        },3000);
    }

    /**
     * Linear search of the list by hash code. Returns null when the list is null or nothing
     * matches, and hashCode must not be null.
     */
    private MarketCodeBean getMarketCode(String hashCode) {
            if (marketCodeBeans == null) {
                return null;
            }
            int size = marketCodeBeans.size();
            for ( int i = 0; i < size; i++) {
                if (hashCode.equals(marketCodeBeans.get(i).getHashCode())) {
                    return marketCodeBeans.get(i);
                }
            }
            return null;
    }

    @Override
    public int getChartType() {
        // Both index settings come from shared preferences and default to 1 when nothing has been
        // saved.
        return SharedPreferenceHelper.getInt("indexType", 1);
    }

    @Override
    public int getKLineIndexType() {
        return SharedPreferenceHelper.getInt("KLineIndex", 1);
    }

    /**
     * Forwards the index choice straight to the K-line child.
     */
    @Override
    public void changeIndex(int index) {
        ((MarketChildKLineFragment) mFragments[1]).changeSelectedIndex(index);
    }

    @Override
    public void changeKlineIndexType(int timeType, int type) {
    }

    public ArrayList<MarketCodeBean> getMarketCodeBeans(){
        return this.marketCodeBeans;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Unsubscribing and clearing the handler stops both tick delivery and the three-second
        // polling chain once the view is gone.
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void viewClicked() {
        // Toggles the handicap popup. When the K-line view is showing, the minute child is
        // refreshed with the current code before the popup opens.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }else {

                if (mCurrentViewType != 0) {
                    ((LandscapeMinuteTimeLineFragment) mFragments[0]).refreshViewData(mCurrentHashCode);
                }
                popupWindow.showAsDropDown(false);

            }
        }
    }
}
