/*
 * Shows one market contract full-screen in landscape, with a minute-line child fragment and a
 * K-line child fragment sharing one container. The contract list and the starting hash code come
 * from the arguments. The current hash code drives the title, both children and the tick popup.
 * The bottom arrows step mCurrentPosition through the list, and the tab view switches the chart
 * through mCurrentViewType. The info view's click toggles the handicap popup. Callers push live
 * ticks and candles through updateTopView, which drops data for any other contract.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.EventHashCodeChanged;
import com.garriro.tbapp.event.LandscapeToNormalEvent;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineTabView;
import com.garriro.tbapp.widget.chart.HandicapLandscapePopupWindow;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class LandscapeMarketLineFragment extends BaseContentFragment implements KLineTabView.ITableClickedListener, KLineInfoView.IViewClickedListener {

    @BindView(R.id.fm_market_content)
    FrameLayout fmMarketContent;
    @BindView(R.id.img_k_line_left)
    ImageView imgKLineLeft;
    @BindView(R.id.img_k_line_right)
    ImageView imgKLineRight;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tabView)
    KLineTabView tabView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_small_title)
    TextView tvSmallTitle;
    @BindView(R.id.K_info_view)
    KLineInfoView KInfoView;
    /**
     * Starts at 0, which matches no menu entry, so the first day count picked from the minute menu
     * always applies.
     */
    private int minuteLineDayType; //分时分式模式
    private boolean isMinute;
    private ArrayList<MarketCodeBean> marketCodeBeans; //当前主力合约数据列表

    private String mCurrentHashCode;
    /**
     * Stays 0 when the current hash code is not found in the list by initBottomView.
     */
    private int mCurrentPosition; // 从 marketCodeBeans 中获取数据position
    /**
     * Slot 0 holds the minute-line child and slot 1 the K-line child; the casts elsewhere depend
     * on this order.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private MarketCodeBean codeBean;
    private HandicapLandscapePopupWindow popupWindow;
    /**
     * Time of the last accepted click in onViewClicked; rejected clicks do not update it.
     */
    private long lastTime = 0;
    /**
     * 8 means the minute line is shown, 1 to 6 are K-line types passed to the K-line child, and 7
     * is never stored.
     */
    private int mCurrentViewType;
    private static final int MINUTE_LINE_INDEX = 0;
    private static final int K_LINE_INDEX = 1;
    /**
     * Read from the arguments and only exposed through isShowChangeView.
     */
    private boolean showChangeView;

    public static LandscapeMarketLineFragment newInstance(ArrayList<MarketCodeBean> hashCodeList, String currentCode
            , boolean isMinute, boolean showSwitchView) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", hashCodeList);
        args.putBoolean("INTENT_KEYflag", isMinute);
        args.putBoolean("keyBoolean", showSwitchView);
        // An empty code is left out of the bundle, so initView falls back to the first contract in
        // the list.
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
        // Both flags default to false when their keys are absent.
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
        isMinute = getArguments().getBoolean("INTENT_KEYflag", false);
        showChangeView = getArguments().getBoolean("keyBoolean", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landscape_market_line, container, false);
    }

    @Override
    protected void initView() {
        // An empty list stops set-up here, so no title, listeners, popup or child fragments are
        // created.
        if (marketCodeBeans != null && marketCodeBeans.size() == 0) {
            return;
        }

        if (!TextUtils.isEmpty(getArguments().getString("content"))) {
            mCurrentHashCode = getArguments().getString("content");
        } else {
            mCurrentHashCode = marketCodeBeans.get(0).getHashCode();
        }
        // Must run before initFragmentView and before initChildViewData, since it fills codeBean,
        // which supplies the exchange place to the K-line child.
        setTitleView();
        KInfoView.setViewClickedListener(this);
        // The popup is anchored to the info view and gets tick data in updateTopView.
        popupWindow = new HandicapLandscapePopupWindow(_mActivity, KInfoView);
        tabView.setMinuteMarkViewShow(true);
        tabView.setTableClickedListener(this);

        initFragmentView();
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the children and codeBean prepared in initView; each null check skips the refresh
        // when they are not there.
        initChildViewData();
        initBottomView();
    }

    private void initChildViewData() {
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            // Only the child that starts visible is refreshed here; the other one is refreshed
            // when showHideView switches to it.
            if (isMinute) {
                if (((LandscapeMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]) != null) {
                    ((LandscapeMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
                }
            } else {
                if (((MarketChildKLineFragment) mFragments[K_LINE_INDEX]) != null) {
                    ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode);
                    // The exchange place is the part of the code after its first dot, so "AB.CD"
                    // gives "CD"; with no dot, indexOf returns -1 and the whole code is passed.
                    if (codeBean != null) {
                        ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentExChangePlace(codeBean.getCode().substring(codeBean.getCode().indexOf(".") + 1));
                    }
                }
            }
        }
    }

    private void initFragmentView() {
        // After a restore the children already exist, so they are looked up rather than created
        // again, and mCurrentViewType follows the child that is currently shown.
        SupportFragment supportFragment = findFragment(LandscapeMinuteTimeLineFragment.class);
        // The minute-line child is used as the marker: if it is missing, both children are created
        // and the visible one follows isMinute.
        if (supportFragment == null) {
            mFragments[MINUTE_LINE_INDEX] = LandscapeMinuteTimeLineFragment.newInstance();
            mFragments[K_LINE_INDEX] = MarketChildKLineFragment.newInstance(true);
            if (isMinute) {
                loadMultipleRootFragment(R.id.fm_market_content, MINUTE_LINE_INDEX,
                        mFragments[MINUTE_LINE_INDEX],
                        mFragments[K_LINE_INDEX]);
                // 8 matches the minute-line tab; 1 is the K-line type that updateTopView feeds
                // with candle data.
                mCurrentViewType = 8;
            } else {
                loadMultipleRootFragment(R.id.fm_market_content, K_LINE_INDEX,
                        mFragments[MINUTE_LINE_INDEX],
                        mFragments[K_LINE_INDEX]);
                mCurrentViewType = 1;
            }
        } else {
            mFragments[MINUTE_LINE_INDEX] = findFragment(LandscapeMinuteTimeLineFragment.class);
            mFragments[K_LINE_INDEX] = findFragment(MarketChildKLineFragment.class);
            // Visibility of the restored minute-line child replaces the argument flag, so the
            // visible chart is kept.
            isMinute = !mFragments[MINUTE_LINE_INDEX].isHidden();
            mCurrentViewType = isMinute ? 8 : 1;
        }
        // Syncs the tab view with whichever child ended up visible.
        tabView.setMinuteLineView(isMinute);
    }

    /*如果只有一个主力合约，就隐藏底部两个按钮*/
    private void initBottomView() {
        // A null list also hides the arrows, and then mCurrentPosition is not searched.
        if (marketCodeBeans != null && marketCodeBeans.size() > 1) {
            llBottomView.setVisibility(View.VISIBLE);
        } else {
            llBottomView.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < marketCodeBeans.size(); i++) {
            // First match wins; with duplicate hash codes the position points at the earliest one.
            if (marketCodeBeans.get(i).getHashCode().equals(mCurrentHashCode)) {
                mCurrentPosition = i;
                break;
            }
        }

    }

    private void setTitleView() {
        if (TextUtils.isEmpty(mCurrentHashCode)) {
            return;
        }
        // Also updates codeBean, which refreshChildView and initChildViewData read for the
        // exchange place.
        codeBean = getMarketCode(mCurrentHashCode);
        if (codeBean != null) {
            tvTitle.setText(codeBean.getName());
            tvSmallTitle.setText(codeBean.getCode());
            // Other components are told of the contract change with the bean looked up again by
            // the same hash code.
            EventBus.getDefault().post(new EventHashCodeChanged(getMarketCode(mCurrentHashCode)));
        } else {
            Logger.i(">>>-=", "data_error 7");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.img_k_line_left, R.id.img_k_line_right, R.id.iv_left})
    public void onViewClicked(View view) {
        // Any click within 1000 ms of the last accepted one is rejected with a toast; e.g. taps at
        // 0, 600 and 1100 ms accept the first and third only.
        if ((System.currentTimeMillis() - lastTime) < 1000) {
            TBToast.show("操作过于频繁");
            return;
        } else {
            lastTime = System.currentTimeMillis();
        }
        switch (view.getId()) {
            case R.id.iv_left:
                _mActivity.finish();
                break;
            case R.id.img_k_line_left:
                // At either end of the list the position is unchanged and a toast says there is no
                // more.
                if (mCurrentPosition - 1 >= 0) {
                    mCurrentPosition--;
                    mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                    // refreshChildView runs before setTitleView, so it looks up codeBean for the
                    // new contract itself before the exchange place is read.
                    refreshChildView();
                    setTitleView();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                }
                break;
            case R.id.img_k_line_right:
                if (mCurrentPosition + 1 < marketCodeBeans.size()) {
                    mCurrentPosition++;
                    mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                    refreshChildView();
                    setTitleView();
                } else {
                    TBToast.show("已无更多...");
                }
                break;
            default:
                break;
        }
    }

    public void finishView() {
        // Hands the current contract back so the portrait view can show the same one.
        EventBus.getDefault().post(new LandscapeToNormalEvent(mCurrentHashCode));
    }

    public boolean isShowChangeView() {
        return showChangeView;
    }

    private void refreshChildView() {
        // Both children are refreshed, not just the visible one, so switching tabs later shows the
        // new contract without another load.
        codeBean = getMarketCode(mCurrentHashCode);
        ((LandscapeMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
        ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode);
        ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentExChangePlace(codeBean.getCode().substring(codeBean.getCode().indexOf(".") + 1));
    }

    @Override
    public void clickedSelectedType(int type) {
        // Clicking the tab that is already active does nothing, except for the minute line, where
        // it opens the day-count menu.
        if (type == mCurrentViewType) {
            //分时已显示时再次点击，弹出多日分时选择菜单
            if (type == 8) {
                PopupMenu popupMenu = new PopupMenu(_mActivity, tabView, Gravity.LEFT);
                popupMenu.inflate(R.menu.menu_k_line_more);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_minute_5:
                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "DayMinute5Event");
                                // Each menu entry only updates the tab text and shared minute type
                                // when the count actually changes; the 1-day entry sends no
                                // statistics event.
                                if (minuteLineDayType != 5) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_5));
                                    minuteLineDayType = 5;
                                    upDateMinuteLineData();
                                }
                                break;
                            case R.id.menu_minute_3:
                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "DayMinute3Event");
                                if (minuteLineDayType != 3) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_3));
                                    minuteLineDayType = 3;
                                    upDateMinuteLineData();
                                }
                                break;
                            case R.id.menu_minute_2:
                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "DayMinute2Event");
                                if (minuteLineDayType != 2) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_2));
                                    minuteLineDayType = 2;
                                    upDateMinuteLineData();
                                }
                                break;
                            case R.id.menu_minute_1:
                                if (minuteLineDayType != 1) {
                                    tabView.setMinuteDayText(ResourceUtils.getString(R.string.mine_day_1));
                                    minuteLineDayType = 1;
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
        // showHideView is called before mCurrentViewType is updated because it decides what to
        // switch by comparing the old type with the new one.
        switch (type) {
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
            case 5:
                showHideView(type);
                mCurrentViewType = 5;
                break;
            case 6:
                showHideView(type);
                mCurrentViewType = 6;
                break;
            case 7:
                // Type 7 only shows a toast and leaves mCurrentViewType and the visible child
                // unchanged.
                TBToast.show("横屏展示时不支持板块跳转");
                break;
            case 8:
                showHideView(type);
                mCurrentViewType = 8;
                break;
            default:
                break;
        }

    }

    private void upDateMinuteLineData() {
        // The day count goes to the shared TimeDataManage singleton rather than straight to the
        // minute-line child.
        TimeDataManage.getInstance().setMinuteLineType(minuteLineDayType);
    }

    public String getCurrentHashCode() {
        return mCurrentHashCode;
    }

    private void showHideView(int type) {
        // From the minute line (type 8, so the new type is a K-line type), the K-line child is
        // shown, given the new type and reloaded.
        if (mCurrentViewType == 8) {
            showHideFragment(mFragments[K_LINE_INDEX], mFragments[MINUTE_LINE_INDEX]);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentType(type);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode);
        } else if (type == 8) {
            // Going to the minute line hides the K-line child and reloads minute data for the
            // current contract.
            showHideFragment(mFragments[MINUTE_LINE_INDEX], mFragments[K_LINE_INDEX]);
            ((LandscapeMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
        } else {
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentType(type);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode);
        }
    }

    public void updateTopView(String hashCode, Object object) {
        // Data for any contract other than the current one is ignored, including when the hash
        // code is empty.
        if (!TextUtils.isEmpty(hashCode) && hashCode.equals(mCurrentHashCode)) {
            //刷新popWindow数据
            if (popupWindow != null && object instanceof TickBean) {
                // The popup takes every tick for the current contract, whatever chart type is
                // shown.
                popupWindow.setTickData((TickBean) object);
            }
            //类型1用candle刷新，其余用TICK刷新
            if (mCurrentViewType == 1) {
                if (object instanceof CandleBean) {
                    if (KInfoView != null) {
                        KInfoView.refreshViewData(hashCode, object);
                    }
                }
            } else {
                if (object instanceof TickBean) {
                    if (KInfoView != null) {
                        KInfoView.refreshViewData(hashCode, object);
                    }
                }
            }
        }
    }

    /**
     * Linear search returning the first bean with the same hash code, or null if the list is null
     * or has no match. The argument must be non-null because equals is called on it.
     */
    private MarketCodeBean getMarketCode(final String hashCode) {
        if (marketCodeBeans == null) {
            return null;
        }
        final int size = marketCodeBeans.size();
        for (int i = 0; i < size; i++) {
            if (hashCode.equals(marketCodeBeans.get(i).getHashCode())) {
                return marketCodeBeans.get(i);
            }
        }
        return null;
    }

    public ArrayList<MarketCodeBean> getMarketCodeBeans() {
        return marketCodeBeans;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is owned by this fragment and is dismissed with its view.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void viewClicked() {
        if (popupWindow != null) {
            // Each click on the info view toggles the popup.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // When a K-line type is shown, the hidden minute-line child is refreshed for the
                // current contract before the popup opens.
                if (mCurrentViewType != 8) {
                    ((LandscapeMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
                }
                popupWindow.showAsDropDown(false);
            }
        }
    }
}
