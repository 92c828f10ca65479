/*
 * Shows the chart screen for one contract chosen from a list of market codes, hosting a minute
 * time-line child and a K-line child in one container and switching between them from tab clicks.
 * The shown contract is held in mCurrentHashCode and mCurrentPosition; vertical swipes reported by
 * the activity, and returns from the landscape screen, change it and then re-run setTitleView
 * followed by refreshChildView. setTitleView resolves the list entry and the member bean, updates
 * the title, posts the changed code and either requests dividend data or stores an empty result.
 * Pattern-list and token-check results arrive through RxBus subscriptions opened in initView and
 * closed in onDestroyView. initView calls setTitleView before initFragmentView because the
 * children are only created once codeBean has been found.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.EventHashCodeChanged;
import com.garriro.tbapp.event.LandscapeToNormalEvent;
import com.garriro.tbapp.event.LandscapeToPlateEvent;
import com.garriro.tbapp.event.ShowKLineEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.DividendResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineTabView;
import com.garriro.tbapp.widget.chart.HandicapPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class MarketLineFragment extends BaseBackFragment implements KLineTabView.ITableClickedListener,
        KLineInfoView.IViewClickedListener, BaseActivity.ActivityTouchListener {

    /**
     * Slots in mFragments, also passed to loadMultipleRootFragment to say which child starts
     * visible.
     */
    private static final int MINUTE_LINE_INDEX = 0;
    private static final int K_LINE_INDEX = 1;

    @BindView(R.id.fm_market_content)
    FrameLayout fmMarketContent;
    @BindView(R.id.K_info_view)
    KLineInfoView KInfoView;
    @BindView(R.id.tabView)
    KLineTabView tabView;
    @BindView(R.id.img_red)
    ImageView imgRed;
    Unbinder unbinder;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Holds both children; the slots stay null when initFragmentView runs with no resolved
     * codeBean.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    /**
     * Contracts a swipe steps through, read from the "object_list" argument in onCreate.
     */
    private ArrayList<MarketCodeBean> marketCodeBeans;
    /**
     * Entry of marketCodeBeans for the current hash code; set by setTitleView and null when no
     * entry matches.
     */
    private MarketCodeBean codeBean;
    /**
     * Member bean for the current hash code from the all-code manager; the add button and pattern
     * selection read it at click time.
     */
    private FutureMemberBean currentCodeBean;
    private boolean isMinute;
    private String mCurrentHashCode;
    private AddOptionalDialogFragment dialogFragment;
    private HandicapPopupWindow popupWindow;
    /**
     * Index of the current contract in marketCodeBeans; only initRightAndLeftView and the swipe
     * steps change it, so it stays 0 for lists of one entry.
     */
    private int mCurrentPosition;
    /**
     * Chart type on screen: 1 to 6 go to the K-line child and 8 is the minute view; 7 is never
     * stored because it leaves this screen.
     */
    private int mCurrentViewType;
    /**
     * Touch position at ACTION_DOWN, the origin for measuring a swipe.
     */
    private float mInitialDownYValue = 0;
    private float mInitialDownXValue = 0;
    /**
     * Allows one contract step per gesture; cleared after a step or when more than one pointer is
     * down, set again on ACTION_UP.
     */
    private boolean canUpdate = true;
    private PatternSelectorDialogFragment patternDialogFragment;
    private Subscription mPatternResultSubscription;
    private Subscription mCheckAccessSubscription;

    /**
     * Also gates swipe handling in onTouchEvent and showing the pattern dialog.
     */
    private boolean isVisible;//用于弹出交易模版

    public MarketLineFragment() {
        // Required empty public constructor
    }

    /**
     * The hash code and group name are stored only when non-empty, so an empty hash code makes
     * initView fall back to the first list entry.
     */
    public static MarketLineFragment newInstance(ArrayList<MarketCodeBean> codeBeanList, String hashCode, boolean
            isMinute, String groupName) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", codeBeanList);
        args.putBoolean("INTENT_KEYflag", isMinute);
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("content", hashCode);
        }
        if (!TextUtils.isEmpty(groupName)) {
            args.putString("index", groupName);
        }
        MarketLineFragment fragment = new MarketLineFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
        isMinute = getArguments().getBoolean("INTENT_KEYflag", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_line, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister at the end of onDestroyView.
        EventBus.getDefault().register(this);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "KLineDayEvent");
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        // Paired with the false event posted in onDestroyView, so listeners know when the chart is
        // open.
        EventBus.getDefault().post(new ShowKLineEvent(true));
        return view;
    }

    @Override
    protected void toSearchView() {
        start(OptionalSearchFragment.newInstance(null));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    @Override
    protected void toNoticeView() {
        // When bound, asks for the pattern list; handlePatternListResult shows the selector when a
        // PatternResult arrives through RxBus. Otherwise it toasts and posts a binding request
        // tagged with this origin.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
            //去绑定tbquant
            EventBus.getDefault().post(new ToBindingPcEvent("KLine>pattern"));
        }
    }

    @Override
    protected void initView() {
        // Without a passed hash code the first entry is used, so the list must then be non-null
        // and non-empty.
        if (!TextUtils.isEmpty(getArguments().getString("content"))) {
            mCurrentHashCode = getArguments().getString("content");
        } else {
            mCurrentHashCode = marketCodeBeans.get(0).getHashCode();
        }
        // Must run before initFragmentView, which only builds the children when codeBean has been
        // resolved here.
        setTitleView();
        // Icon shows the bind state now; handleCheckResult updates it when a token check result
        // arrives.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            imgRed.setImageResource(R.drawable.icon_patter_run);
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
        // Tourist mode keeps the icon's space but hides it.
        if(SharedPreferenceHelper.isTouristMode()) {
            imgRed.setVisibility(View.INVISIBLE);
        } else {
            imgRed.setVisibility(View.VISIBLE);
        }
        // Add button opens the add-to-optional dialog with the current contract; choosing a new
        // group opens the group dialog with the same list, and the submit and cancel callbacks do
        // nothing.
        setRightSecondVisible(true, ResourceUtils.getDrawable(R.drawable.icon_add), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AddCustomerEvent");
                List<ContractBean> list = new ArrayList<>();
                // With no member bean the dialog receives an empty list.
                if (currentCodeBean != null) {
                    list.add(TBPlateGroupManager.getInstance().getContractById(currentCodeBean.getHashCode()));
                }
                dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
                dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(List<ContractBean> codeBeanList) {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void newAddGroup(List<ContractBean> codeBeanList) {
                        AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment
                                .newListInstance(null, codeBeanList);
                        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class
                                .getSimpleName());
                        dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment
                                .IDialogDismissListener() {
                            @Override
                            public void submit(String groupName, String aliasName, boolean isNewMove) {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
            }
        });
        // Finds the index of the current hash code so swipes start from the right entry.
        initRightAndLeftView();

        tabView.setTableClickedListener(this);
        initFragmentView();

        KInfoView.setViewClickedListener(this);
        // Popup is anchored to the info view; viewClicked toggles it and updateTopView feeds it
        // ticks.
        popupWindow = new HandicapPopupWindow(_mActivity, KInfoView);

        // Both subscriptions are kept so onDestroyView can unsubscribe them.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(patternResult ->
                handlePatternListResult(patternResult));

        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class)
                .subscribe(result -> handleCheckResult(result));

        // Pushes the current hash code into children that exist; -1 is passed as the K-line type.
        initChildViewData();
    }

    private void handleCheckResult(CheckTokenResult result) {
        // An error message of "ok" counts as success and switches to the run icon, any other value
        // to the bind icon.
        if(result.getErrorMsg().equals("ok")){
            imgRed.setImageResource(R.drawable.icon_patter_run);
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    /**
     * Children are null-checked because initFragmentView skips creating them when codeBean was not
     * found.
     */
    private void initChildViewData() {
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            if (mFragments[0] != null){
                ((MarketChildMinuteTimeLineFragment) mFragments[0]).refreshViewData(mCurrentHashCode);
            }
            if (mFragments[1] != null){
                ((MarketChildKLineFragment) mFragments[1]).refreshKLineData(mCurrentHashCode, -1);
            }
        }
    }

    /**
     * 底部滑动框初始化
     */
    private void initFragmentView() {
        // Finding a K-line child means the children already exist in the fragment manager, so they
        // are reused, not created again.
        SupportFragment topFragment = findFragment(MarketChildKLineFragment.class);
        if (topFragment == null) {
            if (codeBean != null) {
                mFragments[MINUTE_LINE_INDEX] = MarketChildMinuteTimeLineFragment.newInstance();
                mFragments[K_LINE_INDEX] = MarketChildKLineFragment.newInstance(1);
                // isMinute chooses the initial child and matching type, 8 for minute or 1 for
                // K-line.
                if (isMinute) {
                    loadMultipleRootFragment(R.id.fm_market_content, MINUTE_LINE_INDEX, mFragments[0], mFragments[1]);
                    mCurrentViewType = 8;
                } else {
                    loadMultipleRootFragment(R.id.fm_market_content, K_LINE_INDEX, mFragments[0], mFragments[1]);
                    mCurrentViewType = 1;
                }
            }
        } else {
            mFragments[MINUTE_LINE_INDEX] = findFragment(MarketChildMinuteTimeLineFragment.class);
            mFragments[K_LINE_INDEX] = findFragment(MarketChildKLineFragment.class);
            // A hidden minute child means the K-line view is showing, so the type becomes 1;
            // otherwise it is 8.
            mCurrentViewType = mFragments[MINUTE_LINE_INDEX].isHidden() ? 1 : 8;
        }
        tabView.setMinuteLineView(isMinute);
    }

    private void initRightAndLeftView() {
        // With no list or one entry there is nothing to step to, so the position is left as it is.
        if (marketCodeBeans == null || marketCodeBeans.size() <= 1) {
            return;
        }
        for (int i = 0; i < marketCodeBeans.size(); i++) {
            // First matching entry wins; with no match the position keeps its earlier value.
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
        // Both lookups must succeed; codeBean comes from the passed list, the member from the
        // all-code manager.
        codeBean = getMarketCode(mCurrentHashCode);
        currentCodeBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mCurrentHashCode);

        // On missing data it toasts, logs, and presses back after 1500 ms, returning before the
        // title is touched.
        if (codeBean == null || currentCodeBean == null || TextUtils.isEmpty(codeBean.getName())) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            Logger.i(">>>-=","data_error 10");
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            }, 1500L);
            return;
        }

        String name;
        // Name is cut before 购 with 期权 appended, so "50ETF购3月2500" becomes "50ETF期权"; otherwise it
        // is cut after the first 权, and other names are kept whole.
        if (codeBean.getName().contains("购")) {
            name = codeBean.getName().substring(0, codeBean.getName().indexOf("购")) + "期权";
        } else if (codeBean.getName().contains("权")) {
            name = codeBean.getName().substring(0, codeBean.getName().indexOf("权") + 1);
        } else {
            name = codeBean.getName();
        }
        setTitle(name);
        setSmallTitle(codeBean.getCode());
        // Listeners receive the list entry for the new hash code each time the title is set.
        EventBus.getDefault().post(new EventHashCodeChanged(getMarketCode(mCurrentHashCode)));

        //非期货合约请求除权信息
        if (!TbAllCodeManager.isFutureCode(currentCodeBean)) {
            Map<String, String> params = new HashMap<>();
            params.put("hashCode", "" + currentCodeBean.getHashCode());
            params.put("code", currentCodeBean.getName());
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEG_GET_DIVIDEND_INFO, params);
        } else {
            DividendResult dividendResult = new DividendResult();
            //没有除权信息
            KLineManager.getInstance().setDividendResult(dividendResult);
        }

    }

    private void handlePatternListResult(PatternResult result) {
        // Dialog is built once and reused; its listener reads currentCodeBean at selection time,
        // so the trade screen gets whatever contract is showing then.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment
                    .IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean bean) {
                    ArrayList<ContractBean> memberBeans = new ArrayList<>();
                    memberBeans.add(TBPlateGroupManager.getInstance().getContractById(currentCodeBean.getHashCode()));
                    start(PatternTradeFragment.newInstance(memberBeans, bean));
                }
            });
        }
        // An empty error message means success: the list is loaded into the dialog, shown only
        // while this fragment is visible and the dialog is not already added. Otherwise the
        // message is toasted.
        if(TextUtils.isEmpty(result.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(result);
            if (isVisible && !patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(), PatternSelectorDialogFragment.class.getSimpleName());
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }

    }

    /**
     * Casts and calls both children directly, so it requires that initFragmentView created them.
     */
    private void refreshChildView() {
        ((MarketChildMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);

        ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode, -1);
    }

    @Override
    public void clickedSelectedType(int type) {
        // Clicking the type already shown does nothing, which also keeps showHideView from being
        // called with type 8 while 8 is shown.
        if(type == mCurrentViewType) {
            return;
        }
        // Every case but 7 calls showHideView before storing the type, so showHideView compares
        // against the previous type.
        switch (type) {
            case 1:
                // K线日
                showHideView(type);
                mCurrentViewType = type;
                break;
            case 2:
                showHideView(type);
                mCurrentViewType = type;
                break;
            case 3:
                showHideView(type);
                mCurrentViewType = type;
                break;
            case 4:
                showHideView(type);
                mCurrentViewType = type;
                break;
            case 5:
                showHideView(type);
                mCurrentViewType = type;
                break;
            case 6:
                showHideView(type);
                mCurrentViewType = type;
                break;
            // Type 7 opens the plate screen for the current contract and leaves this fragment;
            // mCurrentViewType is unchanged and nothing happens if the member is not found.
            case 7:
                // 盘口
                FutureMemberBean memberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode
                        (mCurrentHashCode);
                if (memberBean != null) {
                    EventBus.getDefault().post(new ToPlateEvent(memberBean));
                    _mActivity.onBackPressed();
                }
                break;
            case 8:
                // 分时
                showHideView(type);
                mCurrentViewType = type;
                break;
        }
    }

    /**
     * 显示隐藏view
     */
    private void showHideView(int type) {
        // Three transitions: leaving minute shows the K-line child and loads the new type; going
        // to 8 shows the minute child and refreshes it; a change between K-line types only reloads
        // that child. Example: from 8 to 3 takes the first branch, from 3 to 5 the last.
        if(mCurrentViewType == 8) {
            showHideFragment(mFragments[K_LINE_INDEX], mFragments[MINUTE_LINE_INDEX]);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentType(type);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode, type);
        } else if(type == 8) {
            showHideFragment(mFragments[MINUTE_LINE_INDEX], mFragments[K_LINE_INDEX]);
            ((MarketChildMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
        } else {
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).setCurrentType(type);
            ((MarketChildKLineFragment) mFragments[K_LINE_INDEX]).refreshKLineData(mCurrentHashCode, type);
        }
    }

    /**
     * Only data for the current code is used. The popup takes every tick. The info view takes
     * ticks for every type but 1 (it has no candle form); a candle while type 1 is shown only
     * hides the progress bar. Either update hides the progress bar that a swipe shows.
     */
    public void updateTopView(String hashCode, Object object) {
        if (!TextUtils.isEmpty(hashCode) && hashCode.equals(mCurrentHashCode)) {
            if (popupWindow != null && object instanceof TickBean) {
                popupWindow.setTickData((TickBean) object);
            }
            if (mCurrentViewType == 1) {
                if (object instanceof CandleBean) {
                    if (KInfoView != null) {
                        hideProgressBar();
                    }
                }
            } else {
                if (object instanceof TickBean) {
                    if (KInfoView != null) {
                        // Last argument tells the info view whether the minute chart is the one on
                        // screen.
                        KInfoView.refreshViewData(hashCode, (TickBean) object, mCurrentViewType == 8);
                        hideProgressBar();
                    }
                }
            }
        }
    }

    /**
     * Linear scan returning the first match, or null when there is no list or no match; hashCode
     * must not be null.
     */
    private MarketCodeBean getMarketCode(String hashCode) {
        if (marketCodeBeans == null) {
            return null;
        }
        int size = marketCodeBeans.size();
        for (int i = 0; i < size; i++) {
            if (hashCode.equals(marketCodeBeans.get(i).getHashCode())) {
                return marketCodeBeans.get(i);
            }
        }
        return null;
    }

    @Subscribe
    public void LandscapeToNormalEventSubscribe(LandscapeToNormalEvent event) {
        // Landscape screen returns the hash code it ended on, so position, title and both children
        // are brought in line with it.
        mCurrentHashCode = event.getHashCode();
        initRightAndLeftView();
        setTitleView();
        refreshChildView();
    }

    @Subscribe
    public void LandscapeToPlateEventSubscribe(LandscapeToPlateEvent event) {

    }

    public ArrayList<MarketCodeBean> getMarketCodeBeans() {
        return marketCodeBeans;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateView and initView set up: views, popup, both RxBus subscriptions,
        // the open-chart event and the EventBus registration.
        unbinder.unbind();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (mPatternResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
        }
        if (mCheckAccessSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCheckAccessSubscription);
            mCheckAccessSubscription = null;
        }
        EventBus.getDefault().post(new ShowKLineEvent(false));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void viewClicked() {
        // Clicking the info view toggles the popup; when the minute chart is not showing, its
        // child is refreshed for the current code before the popup opens.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                if (mCurrentViewType != 8)
                    ((MarketChildMinuteTimeLineFragment) mFragments[MINUTE_LINE_INDEX]).refreshViewData(mCurrentHashCode);
                popupWindow.showAsDropDown(false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-pointer touches are handled; a multi-touch gesture clears canUpdate so no
        // step happens until the fingers lift.
        if (event.getPointerCount() == 1) {
            if (isVisible) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mInitialDownYValue = event.getY();
                        mInitialDownXValue = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentMoveY = event.getY();
                        float currentMoveX = event.getX();
                        float yDiff = currentMoveY - mInitialDownYValue;
                        float xDiff = currentMoveX - mInitialDownXValue;
                        // A swipe must be mostly vertical and cover over 250 pixels. Example: down
                        // at (100, 100), move to (150, 400): yDiff 300 exceeds 250 and xDiff 50,
                        // and being positive it steps back one entry.
                        if (Math.abs(yDiff) > Math.abs(xDiff) && Math.abs(yDiff) > 250) {
                            if (yDiff > 0) {//上一个
                                if (canUpdate) {
                                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LastEvent");
                                    // At the first entry a "no more" toast is shown; at the last
                                    // entry a forward swipe does nothing.
                                    if (mCurrentPosition - 1 >= 0) {
                                        mCurrentPosition--;
                                        mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                        setTitleView();
                                        refreshChildView();
                                        // Progress bar stays up until updateTopView receives data
                                        // for the new code.
                                        showProgressBar();
                                    } else {
                                        TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                                    }
                                }
                                // Cleared even when no step was taken, so the rest of this
                                // gesture's moves cannot trigger another step.
                                canUpdate = false;
                            } else {//下一个
                                if (canUpdate) {
                                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "NextEvent");
                                    if (mCurrentPosition + 1 < marketCodeBeans.size()) {
                                        mCurrentPosition++;
                                        mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                        setTitleView();
                                        refreshChildView();
                                        showProgressBar();
                                    }
                                }
                                canUpdate = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        canUpdate = true;
                        break;
                }
            }
        } else {
            canUpdate = false;
        }
        // Returns true in every case, handled or not.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        // Unsubscribes the token-check subscription here too if onDestroyView has not cleared it.
        if (mCheckAccessSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCheckAccessSubscription);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HorizontalScreenEvent");
        // Opens the landscape chart with the same list and contract; the final flag is true only
        // while the minute chart is showing.
        KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, mCurrentHashCode, true,
                mCurrentViewType == 8 ? true : false);
    }
}
