/*
 * Shows the K-line screen for one contract from a list passed in the arguments and lets the user
 * step through that list with long vertical drags. initView takes the current hash code from the
 * "content" argument or from the first list entry. It sets the title through setTitleView, finds
 * the entry's index with initRightAndLeftView, and loads a child pager fragment that gets the hash
 * code through refreshChildView or the REFRESH_DATA handler message. Touches arrive from the host
 * activity in onTouchEvent, where a qualifying drag moves mCurrentPosition, re-titles and animates
 * the view switcher. Pattern-list and token-check results come over RxBus and landscape-return
 * events over EventBus, and both registrations are released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.base.BaseBackKLineFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentSwitcherMarketBinding;
import com.garriro.tbapp.event.EventHashCodeChanged;
import com.garriro.tbapp.event.LandscapeToNormalEvent;
import com.garriro.tbapp.event.ShowKLineEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.view.activity.KLineLandscapeActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class MarketSwitcherFragment extends BaseBackKLineFragment implements BaseActivity.ActivityTouchListener {
    /**
     * Message code the handler uses to push mCurrentHashCode into the child pager after a swipe
     * has switched contracts.
     */
    public static final int REFRESH_DATA = 998;
    /**
     * Contract found by numeric hash code in TBPlateGroupManager; it is handed to the
     * add-to-optional dialog and to pattern trading.
     */
    private ContractBean currentCodeBean;
    /**
     * List entry whose hash code equals mCurrentHashCode; it supplies the title name and
     * small-title code and is returned by getCodeBean.
     */
    private MarketCodeBean codeBean;
    private PatternSelectorDialogFragment patternDialogFragment;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Touch position recorded on ACTION_DOWN; ACTION_MOVE measures the drag distance from these
     * values.
     */
    private float mInitialDownYValue = 0;
    private float mInitialDownXValue = 0;
    private MarketSwitcherChildViewPageFragment viewPageFragment;
    private FragmentSwitcherMarketBinding binding;
    private ArrayList<MarketCodeBean> marketCodeBeans;
    private String mCurrentHashCode;
    /**
     * Allows at most one list switch per gesture: it is cleared after a qualifying move or when
     * several pointers are down, and set again on ACTION_UP.
     */
    private boolean canUpdate = true;
    private Subscription mPatternResultSubscription;
    private Subscription mCheckAccessSubscription;
    /**
     * Follows onSupportVisible/onSupportInvisible; while false, touches are ignored and a pattern
     * result does not open the dialog.
     */
    private boolean isVisible;
    /**
     * Index of mCurrentHashCode in marketCodeBeans; initRightAndLeftView only changes it when the
     * list has more than one entry and a match is found.
     */
    private int mCurrentPosition;
    /**
     * Set through setTouchType; while true, move events never switch contracts.
     */
    private boolean isRvDown;
    private boolean isFromOptional;//true是从自选进来的
    /**
     * Handler bound to the creating thread's looper, so REFRESH_DATA is handled in a later message
     * rather than inside the touch callback that sent it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DATA:
                    viewPageFragment.setHashCode(mCurrentHashCode);
                    break;
            }
        }
    };

    /**
     * Empty or null hashCode and groupName are not stored, so an empty hash code makes initView
     * fall back to the first list entry.
     */
    public static MarketSwitcherFragment newInstance(ArrayList<MarketCodeBean> codeBeans, String hashCode, boolean isOptional, String groupName) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", codeBeans);
        args.putBoolean("INTENT_KEYflag", isOptional);
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("content", hashCode);
        }
        if (!TextUtils.isEmpty(groupName)) {
            args.putString("index", groupName);
        }
        MarketSwitcherFragment fragment = new MarketSwitcherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no "content" argument is present the list must hold at least one entry, because
        // initView then reads index 0.
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
        isFromOptional = getArguments().getBoolean("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwitcherMarketBinding.inflate(LayoutInflater.from(inflater.getContext()), container, false);
        // Paired with unregister in onDestroyView; LandscapeToNormalEventSubscribe only receives
        // events while registered. The touch-listener registration that follows is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "KLineDayEvent");
        ((BaseActivity) _mActivity).registerActivityTouchListener(this);
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        this.isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.isVisible = false;
    }

    @Override
    protected void initView() {
        // A non-empty "content" argument wins; otherwise the hash code of the first list entry is
        // used.
        if (!TextUtils.isEmpty(getArguments().getString("content"))) {
            mCurrentHashCode = getArguments().getString("content");
        } else {
            mCurrentHashCode = marketCodeBeans.get(0).getHashCode();
        }
        // Besides the title, this fills codeBean and currentCodeBean, which the add and pattern
        // actions later read.
        setTitleView(false);

        // The run icon is shown when bound; the bind button is hidden only when bound and
        // isBindPcIsTFT is true, and it keeps its layout visibility otherwise.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            binding.toolbar.imgBind.setImageResource(R.drawable.icon_patter_run);
            if (TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
                binding.toolbar.rlBind.setVisibility(View.GONE);
            } else {
                binding.toolbar.rlBind.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }

        initRightAndLeftView();
        // The child pager shows the chart and is later told about contract changes through
        // setHashCode.
        viewPageFragment = MarketSwitcherChildViewPageFragment.newInstance();
        loadRootFragment(R.id.fm_market_content1, viewPageFragment);

        binding.imgSwitchLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every toolbar action first dismisses the pager's popup window so it does not
                // stay over the next screen.
                viewPageFragment.dismissPopupWindow();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "HorizontalScreenEvent");
                // Opens landscape mode with the whole list and the current hash code; the contract
                // it ends on comes back as a LandscapeToNormalEvent.
                KLineLandscapeActivity.startKLineLandscapeActivity(_mActivity, marketCodeBeans, mCurrentHashCode, true, false);
            }
        });
        binding.toolbar.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPageFragment.dismissPopupWindow();
                start(OptionalSearchFragment.newInstance(null));
            }
        });
        // INVISIBLE keeps the add button's space in the toolbar layout while hiding it for screens
        // opened from the optional list.
        if (isFromOptional) {
            binding.toolbar.rlAdd.setVisibility(View.INVISIBLE);
        } else {
            binding.toolbar.rlAdd.setVisibility(View.VISIBLE);
        }
        binding.toolbar.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPageFragment.dismissPopupWindow();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AddCustomerEvent");
                List<ContractBean> list = new ArrayList<>();
                // When the contract lookup failed, currentCodeBean is null and the dialog receives
                // an empty list.
                if (currentCodeBean != null) {
                    list.add(currentCodeBean);
                }
                dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
                dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(List<ContractBean> list) {
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void newAddGroup(List<ContractBean> selectedList) {
                        // Creating a new group opens the group dialog with the contracts already
                        // selected in the add dialog.
                        AddOptionalGroupDialogFragment addOptionalGroupDialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, selectedList);
                        addOptionalGroupDialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                        addOptionalGroupDialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                            @Override
                            public void submit(String code, String name, boolean isPattern) {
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
        binding.toolbar.rlBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPageFragment.dismissPopupWindow();
                // When bound, this requests the pattern list, and handlePatternListResult reacts
                // to PatternResult items on RxBus; when not bound, a toast asks the user to
                // connect and ToBindingPcEvent is posted.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    TBQuantMutualManager.getTBQuantInstance().getPatternList();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                    EventBus.getDefault().post(new ToBindingPcEvent("KLine>pattern"));
                }
            }
        });
        // The pattern and token-check subscriptions are released in onDestroyView.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(result -> handlePatternListResult(result));
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(result -> handleCheckResult(result));
    }

    /**
     * Only an error message equal to "ok" shows the run icon, and any other text shows the bind
     * icon; getErrorMsg must not return null here.
     */
    private void handleCheckResult(CheckTokenResult result) {
        if (result.getErrorMsg().equals("ok")) {
            binding.toolbar.imgBind.setImageResource(R.drawable.icon_patter_run);
        } else {
            binding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    /**
     * Type 0 sets isRvDown, which stops move events from switching contracts; any other value
     * allows switching again.
     */
    public void setTouchType(int type) {
        isRvDown = type == 0;
    }

    /**
     * 定位当前品种在列表中的位置
     */
    private void initRightAndLeftView() {
        // Linear search for mCurrentHashCode; with a single entry the loop is skipped, and with no
        // match mCurrentPosition keeps its previous value.
        if (marketCodeBeans == null) {
            return;
        }
        if (marketCodeBeans.size() > 1) {
            for (int i = 0; i < marketCodeBeans.size(); i++) {
                if (marketCodeBeans.get(i).getHashCode().equals(mCurrentHashCode)) {
                    mCurrentPosition = i;
                    break;
                }
            }
        }
    }

    private void setTitleView(boolean isUp) {
        // isUp is passed on to setTitle and setSmallTitle; a drag up to the next entry passes
        // true, while every other caller passes false.
        if (TextUtils.isEmpty(mCurrentHashCode)) {
            return;
        }
        codeBean = getMarketCode(mCurrentHashCode);
        // The hash code is parsed as a long contract id, so a non-numeric value throws
        // NumberFormatException.
        currentCodeBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode));
        // If either lookup fails or the name is empty, an error toast appears and back is pressed
        // after 1500 ms; no title is set and no event is posted.
        if (codeBean == null || currentCodeBean == null || TextUtils.isEmpty(codeBean.getName())) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            ThreadPoolManager.postToUIDelayed(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            }, 1500);

            return;
        }
        String showName = codeBean.getName();
        setTitle(showName, isUp);
        setSmallTitle(codeBean.getCode(), isUp);
        // Other components learn about the new contract only after both lookups have succeeded.
        EventBus.getDefault().post(new EventHashCodeChanged(getMarketCode(mCurrentHashCode)));
    }

    private void handlePatternListResult(PatternResult patternResult) {
        // The dialog and its selection listener are built on the first result and reused for every
        // later one.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment.IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean bean) {
                    ArrayList<ContractBean> memberBeans = new ArrayList<>();
                    // The chosen pattern is started with a one-element list holding the current
                    // contract.
                    memberBeans.add(currentCodeBean);
                    start(PatternTradeFragment.newInstance(memberBeans, bean));
                }
            });
        }
        // An empty error message means success: the dialog gets the list and is shown only when
        // this fragment is visible and the dialog is not already added. Any other message is shown
        // as a toast.
        if (TextUtils.isEmpty(patternResult.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(patternResult);
            if (isVisible && !patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(), PatternSelectorDialogFragment.class.getSimpleName());
            }
        } else {
            TBToast.show(patternResult.getErrorMsg());
        }
    }

    /**
     * 根据hashCode获取品种code
     */
    private MarketCodeBean getMarketCode(String hashCode) {
        // Returns the first entry whose hash code equals the argument, or null when the list is
        // null or nothing matches; the argument must not be null.
        if (marketCodeBeans == null) {
            return null;
        }
        for (int i = 0, size = marketCodeBeans.size(); i < size; i++) {
            if (hashCode.equals(marketCodeBeans.get(i).getHashCode())) {
                return marketCodeBeans.get(i);
            }
        }
        return null;
    }

    @Subscribe
    public void LandscapeToNormalEventSubscribe(LandscapeToNormalEvent event) {
        // Takes the contract the landscape screen ended on, then re-titles, finds its index again
        // and refreshes the pager directly, with no switcher animation.
        mCurrentHashCode = event.getHashCode();
        setTitleView(false);
        initRightAndLeftView();
        refreshChildView();
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    /**
     * Always returns true. Example: down at y=100 and a move to y=400 with an x change of 50 gives
     * dy=300, which is larger than |dx| and 250. The drag is downward, so the previous entry loads
     * if mCurrentPosition > 0.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-pointer events are processed; any multi-touch event blocks switching.
        if (event.getPointerCount() == 1) {
            if (isVisible) {
                float childMoveX;
                float childMoveY;
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        mInitialDownYValue = event.getY();
                        mInitialDownXValue = event.getX();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (!isRvDown) {
                            childMoveY = event.getY() - mInitialDownYValue;
                            childMoveX = event.getX() - mInitialDownXValue;
                            // The drag must be mostly vertical and longer than 250 pixels before
                            // it counts.
                            if (Math.abs(childMoveY) > Math.abs(childMoveX) && Math.abs(childMoveY) > 250) {
                                // 检测纵向触摸事件
                                if (childMoveY > 0) {
                                    // 处理向下滑动事件，切换到上一个
                                    if (canUpdate) {
                                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LastEvent");
                                        // At index 0 there is no previous entry, so only the "no
                                        // more" toast is shown.
                                        if (mCurrentPosition - 1 >= 0) {
                                            mCurrentPosition--;
                                            mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                            setTitleView(false);
                                            loadPrevious();
                                        } else {
                                            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                                        }
                                    }
                                } else {
                                    // 处理向上滑动事件，切换到下一个
                                    if (canUpdate) {
                                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "NextEvent");
                                        // At the last index there is no next entry, so only the
                                        // "no more" toast is shown.
                                        if ((mCurrentPosition + 1) < marketCodeBeans.size()) {
                                            mCurrentPosition++;
                                            mCurrentHashCode = marketCodeBeans.get(mCurrentPosition).getHashCode();
                                            setTitleView(true);
                                            loadNext();
                                        } else {
                                            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
                                        }
                                    }
                                }
                                // Cleared even when the end of the list was reached, so later
                                // moves in the same gesture repeat neither the switch nor the
                                // toast and statistics event.
                                canUpdate = false;
                            }
                        }
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        canUpdate = true;
                        break;
                    }
                }
            }
        } else {
            // After a multi-pointer event, switching stays blocked until a single-pointer
            // ACTION_UP sets canUpdate again.
            canUpdate = false;
        }
        return true;
    }

    private void refreshChildView() {
        viewPageFragment.setHashCode(mCurrentHashCode);
    }

    /**
     * Slides the view switcher upward to its next child, then queues REFRESH_DATA so the pager
     * loads the new hash code.
     */
    private void loadNext() {
        Animation animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
        Animation animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        binding.viewSwitch.setInAnimation(animIn);
        binding.viewSwitch.setOutAnimation(animOut);
        binding.viewSwitch.showNext();
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * Mirror of loadNext with the downward animations and showPrevious.
     */
    private void loadPrevious() {
        Animation animIn = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
        Animation animOut = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        binding.viewSwitch.setInAnimation(animIn);
        binding.viewSwitch.setOutAnimation(animOut);
        binding.viewSwitch.showPrevious();
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Releases both RxBus subscriptions and the EventBus registration, and posts
        // ShowKLineEvent(false) on the way out.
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

    /**
     * Removes this fragment from the activity's touch listeners that onCreateView added.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) _mActivity).unRegisterActivityTouchListener(this);
        if (mCheckAccessSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCheckAccessSubscription);
        }
    }
}
