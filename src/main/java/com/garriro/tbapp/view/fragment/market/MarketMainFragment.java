/*
 * Drives the market screen: a title bar whose title opens a popup of first-level market
 * categories, and a TBMarketGroupFragment in fm_content that is told which category to show.
 * mCurrentLevel and firstLevelBeans are kept in step by the popup, AllCodeHandleFinishEvent,
 * updateFirstLevelBean and plateEventChanged, each marking one bean selected. Two request/response
 * flows run through RxBus: the sync button asks for the custom quote list and handles
 * TBCustomQuoteResult, and the pattern button or setPatterRunMembers ask for the pattern list and
 * handle PatternResult with a selector dialog. Subscriptions from onCreateView and the EventBus
 * registration from onViewCreated are released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.event.OptionalMergeEvent;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.OptionalMergeDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 行情页面
 */
public class MarketMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Looked up by id in onCreateView; tvCheckableTitle is the title, which is also the trigger
     * for the category popup.
     */
    TextView tvCheckableTitle;
    RelativeLayout rlLeft;
    ImageView imageRight;
    ImageView imgRed;
    RelativeLayout rlTitleBarRight;
    ImageView imgRefresh;
    RelativeLayout rlLeftSecond;
    /**
     * Members chosen for a pattern run; filled by setPatterRunMembers and cleared once a pattern
     * is picked and the trade screen started.
     */
    private ArrayList<FutureMemberBean> selectedMembers;
    /**
     * Message code for the handler; both DAO change events send it to trigger a reload of optional
     * data plus a success toast.
     */
    private static final int CODE_UPDATE = 1234;
    /**
     * The category currently shown; null until firstLevelBeans has at least one entry.
     */
    private FirstLevelBean mCurrentLevel;
    private List<FirstLevelBean> firstLevelBeans;
    private TBMarketGroupFragment tbMarketGroupFragment;
    private Subscription mNotifySubscription;
    private Subscription mTBCustomQuoteSubscription;
    private Subscription mPatternResultSubscription;
    /**
     * Tracked through onSupportVisible/onSupportInvisible so a pattern result arriving while this
     * screen is hidden does not pop the dialog.
     */
    private boolean isVisible;

    /**
     * Created lazily on the first pattern result and reused, so the selection listener is attached
     * once.
     */
    private PatternSelectorDialogFragment patternDialogFragment;
    private ListPopupWindow<FirstLevelBean> statusPopupWindow;

    public static MarketMainFragment newInstance() {

        Bundle args = new Bundle();

        MarketMainFragment fragment = new MarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_market, container, false);
        tvCheckableTitle = (TextView) view.findViewById(R.id.tv_trade_title);
        rlLeft = (RelativeLayout) view.findViewById(R.id.rl_left);
        imageRight = (ImageView) view.findViewById(R.id.img_right);
        imgRed = (ImageView) view.findViewById(R.id.img_red);
        rlTitleBarRight = (RelativeLayout) view.findViewById(R.id.rl_title_bar_right);
        imgRefresh = (ImageView) view.findViewById(R.id.img_refresh);
        rlLeftSecond = (RelativeLayout) view.findViewById(R.id.rl_left_second);
        rlLeftSecond.setVisibility(View.VISIBLE);
        imgRefresh.setVisibility(View.VISIBLE);
        // The notice and custom-quote subscriptions are only made when the right title-bar area
        // exists; the pattern subscription below is made regardless.
        if (rlTitleBarRight != null) {
            // Any push notice marks the red indicator as selected; tapping rl_title_bar_right
            // clears it again.
            mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(getTuiNoticeResult -> {
                imgRed.setSelected(true);
            });
            mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class).subscribe(tbCustomQuoteResult -> handleTBCustomQuoteResult(tbCustomQuoteResult));
        }
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(patternResult -> handlePatternListResult(patternResult));

        tvCheckableTitle.setOnClickListener(this);
        rlLeft.setOnClickListener(this);
        imageRight.setOnClickListener(this);
        rlTitleBarRight.setOnClickListener(this);
        imgRefresh.setOnClickListener(this);
        rlLeftSecond.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods only run
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitleView() {
        tvCheckableTitle.setText(ResourceUtils.getString(R.string.market));
        // Hides the sync and pattern buttons that onCreateView made visible;
        // setBindPCSuccess(true) shows them again.
        rlLeftSecond.setVisibility(View.INVISIBLE);
        imgRefresh.setVisibility(View.INVISIBLE);
        imgRefresh.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sync));
        imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        // In tourist mode the bind/notice icon is hidden entirely.
        imgRed.setVisibility(SharedPreferenceHelper.isTouristMode() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Switches the title bar between bound and unbound states: when bound, the sync and pattern
     * buttons appear and imgRed becomes the notice icon; otherwise they hide and imgRed shows the
     * bind-PC icon.
     */
    public void setBindPCSuccess(boolean isShow) {
        imgRefresh.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        rlLeftSecond.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        if (isShow) {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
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
    protected void initView() {
        tvCheckableTitle.setVisibility(View.VISIBLE);
        firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
        selectedMembers = new ArrayList<>();
        // With categories already loaded, the first one becomes current; otherwise the full code
        // list is requested and the result arrives later as AllCodeHandleFinishEvent.
        if (firstLevelBeans.size() > 0) {
            tvCheckableTitle.setText(firstLevelBeans.get(0).getName());
            mCurrentLevel = firstLevelBeans.get(0);
            // Stores whether category data was ready when the view was built; false while
            // getAllCode is still pending.
            SharedPreferenceHelper.putBoolean("loadFinish", true);
        } else {
            SharedPreferenceHelper.putBoolean("loadFinish", false);
            TbBaseCodeManager.getInstance().getAllCode();
        }
        // The child fragment is created once and reused if initView runs again on the same
        // instance.
        if (tbMarketGroupFragment == null) {
            tbMarketGroupFragment = TBMarketGroupFragment.newInstance();
        }

        loadRootFragment(R.id.fm_content, tbMarketGroupFragment);

    }

    public FirstLevelBean getCurrentLevel() {
        return mCurrentLevel;
    }

    /**
     * Matches by name, unlike plateEventChanged, which matches by code; the child fragment is not
     * told about the change here.
     */
    public void updateFirstLevelBean(FirstLevelBean firstLevelBean) {
        mCurrentLevel = firstLevelBean;
        tvCheckableTitle.setText(firstLevelBean.getName());
        for (FirstLevelBean levelBean : firstLevelBeans) {
            if (levelBean.getName().equals(firstLevelBean.getName())) {
                levelBean.setSelected(true);
            } else {
                levelBean.setSelected(false);
            }
        }
    }

    private void handlePatternListResult(PatternResult patternResult) {
        // The listener set here reads selectedMembers at selection time, not at the time the
        // result arrived.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment.IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean selectedItem) {
                    // Each selected member is looked up as a ContractBean by its hash code and
                    // cloned; a member whose clone throws is logged and left out of the list.
                    ArrayList<ContractBean> memberBeanArrayList = new ArrayList<>();
                    for (FutureMemberBean memberBean : selectedMembers) {
                        try {
                            memberBeanArrayList.add(TBPlateGroupManager.getInstance().getContractById(memberBean.getHashCode()).clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    start(PatternTradeFragment.newInstance(memberBeanArrayList, selectedItem));
                    // Cleared after starting the trade screen so the next pattern run starts with
                    // no members.
                    selectedMembers.clear();
                }
            });
        }
        // An empty error message means success: the list is handed to the dialog, and only shown
        // if this screen is visible and the dialog is not already added.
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
     * Runs when the full code list finishes loading; on success the first category becomes current
     * and the only selected bean, and the child fragment is switched to it.
     */
    @Subscribe
    public void AllCodeHandleFinishSubscribe(AllCodeHandleFinishEvent event) {
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
            if (firstLevelBeans.size() > 0) {
                tvCheckableTitle.setText(firstLevelBeans.get(0).getName());
                mCurrentLevel = firstLevelBeans.get(0);
                // For three categories, indices 0, 1, 2 end up selected true, false, false.
                for (int i = 0; i < firstLevelBeans.size(); i++) {
                    if (i == 0) {
                        firstLevelBeans.get(i).setSelected(true);
                    } else {
                        firstLevelBeans.get(i).setSelected(false);
                    }
                }
            }
            // Guarded by isEmpty because an empty list would throw on get(0).
            if (tbMarketGroupFragment != null && !firstLevelBeans.isEmpty())
                tbMarketGroupFragment.setFirstLevelBean(firstLevelBeans.get(0), null, null);
        } else {
            TBToast.show(event.getErrorMsg());
        }
    }

    /**
     * Opens the line chart for a single code; market type 1 is passed as true to
     * MarketLineFragment.newInstance, any other type as false.
     */
    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent marketEvent) {
        if (marketEvent.getCodeBean() != null) {
            ArrayList<MarketCodeBean> list = new ArrayList<>();
            list.add(marketEvent.getCodeBean());
            start(MarketLineFragment.newInstance(list, marketEvent.getCodeBean().getHashCode(), marketEvent.getMarketType() == 1, ""));
        }
    }

    /**
     * Receives the reply to getCustomQuoteList; the progress dialog from syncOptionalData is
     * dismissed before success or failure is handled.
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult tbCustomQuoteResult) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(tbCustomQuoteResult.getErrorMsg())) {
            reLoadOptionalData();
        } else {
            TBToast.show(tbCustomQuoteResult.getErrorMsg());
        }
    }

    /**
     * DAO change events are turned into a message here so the reload and toast run on this
     * handler's thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_UPDATE:
                    reLoadOptionalData();
                    TBToast.show(ResourceUtils.getString(R.string.handle_success));
                    break;
            }
        }
    };

    /**
     * Optional data is always reloaded in the code manager, but the child fragment is only
     * refreshed when the current category's name is 自定义.
     */
    private void reLoadOptionalData() {
        TbBaseCodeManager.getInstance().reLoadOptionalData();
        if (mCurrentLevel != null && mCurrentLevel.getName().equals("自定义")) {
            if (tbMarketGroupFragment != null)
                tbMarketGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
        }
    }

    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * An event index of 0 only shows a toast; any other index opens the merge dialog with that
     * index.
     */
    @Subscribe
    public void onOptionalMergeEvent(OptionalMergeEvent event) {
        dismissProgressDialogIfShowing();
        if (event.getEventIndex() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.all_sync));
            return;
        }
        // Dialog choices map to TBCustomQuoteManager calls: merge merges server data, coverage
        // uploads local optional data to the PC, update downloads server data, and cancel does
        // nothing.
        OptionalMergeDialogFragment optionalMergeDialogFragment = OptionalMergeDialogFragment.newListInstance(event.getEventIndex());
        optionalMergeDialogFragment.setDialogDismissListener(new OptionalMergeDialogFragment.IDialogDismissListener() {
            @Override
            public void merge() {
                TBCustomQuoteManager.getInstance().mergeServiceData();
            }

            @Override
            public void coverage() {
                TBCustomQuoteManager.getInstance().upLoadOptionToPc();
            }

            @Override
            public void update() {
                TBCustomQuoteManager.getInstance().downLoadServiceData();
            }

            @Override
            public void cancel() {

            }
        });
        // Uses the activity's platform fragment manager, whereas the other dialogs here use the
        // support fragment manager.
        optionalMergeDialogFragment.show(_mActivity.getFragmentManager(), OptionalMergeDialogFragment.class.getSimpleName());
    }

    /**
     * Marks the category with the same code as selected and copies its name to the title; if no
     * code matches, mCurrentLevel still changes but every bean ends up unselected.
     */
    public void plateEventChanged(FirstLevelBean firstLevelBean) {
        mCurrentLevel = firstLevelBean;
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            if (firstLevelBean.getCode().equals(firstLevelBeans.get(i).getCode())) {
                firstLevelBeans.get(i).setSelected(true);
                tvCheckableTitle.setText(firstLevelBeans.get(i).getName());
            } else {
                firstLevelBeans.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right:
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.rl_title_bar_right:
                // Opening the notice list clears the red unread indicator.
                imgRed.setSelected(false);
                start(NoticeMessageFragment.createFragmentInstance());
                break;
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            case R.id.tv_trade_title:
                // A new popup is built on each tap; its callback ignores a tap on the current
                // category and otherwise selects the matching bean, updates the title and switches
                // the child fragment.
                statusPopupWindow = new ListPopupWindow<>(
                        tvCheckableTitle, firstLevelBeans, new ListPopupWindow.Callback<FirstLevelBean>() {
                    @Override
                    public void onPopupWindowItemClicked(FirstLevelBean firstLevelBean) {

                        // When mCurrentLevel is null no item tap has any effect.
                        if (mCurrentLevel != null && !firstLevelBean.getCode().equals(mCurrentLevel.getCode())) {
                            for (int i = 0; i < firstLevelBeans.size(); i++) {
                                if (firstLevelBeans.get(i).getCode().equals(firstLevelBean.getCode())) {
                                    firstLevelBeans.get(i).setSelected(true);
                                    mCurrentLevel = firstLevelBeans.get(i);
                                    tvCheckableTitle.setText(mCurrentLevel.getName());
                                    if (tbMarketGroupFragment != null)
                                        tbMarketGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
                                } else {
                                    firstLevelBeans.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                });
                statusPopupWindow.setData(firstLevelBeans);
                statusPopupWindow.showAsDropDown(false);
                break;
            case R.id.img_refresh:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SyncCustomerEvent");
                // In tourist mode sync is refused with an alert whose only button opens a web page
                // and dismisses the alert.
                if (SharedPreferenceHelper.isTouristMode()) {
                    AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                    dialogFragment.setShowCancel(false);
                    dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                    dialogFragment.setContent(ResourceUtils.getString(R.string.alert_empty_content_tourist));
                    dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                    dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            WebActivity.startWebActivity(_mActivity, ResourceUtils.getString(R.string.company_name),
                                    "http://www.vendor.example/product/quant.html");
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
                } else {
                    // Spins the sync icon half a turn, 0 to 180 degrees about its centre (pivot
                    // 0.5, 0.5 of its own size), over 1000 ms.
                    RotateAnimation rotateAnimation = new RotateAnimation(0f, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    imgRefresh.startAnimation(rotateAnimation);
                    // When not bound to the PC client, a ToBindingPcEvent tagged "sync" is posted
                    // instead of syncing.
                    if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                        syncOptionalData();
                    } else {
                        EventBus.getDefault().post(new ToBindingPcEvent("sync"));
                    }
                }

                break;
            // Same bound/unbound split as sync, with the event tagged "patterTrade".
            case R.id.rl_left_second: //智能交易板块
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    getPatterInfo();
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("patterTrade"));

                }
                break;
        }
    }

    /**
     * Requests the pattern list; the reply comes back through RxBus as PatternResult and is
     * handled by handlePatternListResult.
     */
    private void getPatterInfo() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        }else{
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    /**
     * Replaces any earlier selection with the given members before requesting the pattern list, so
     * the dialog's selection listener sees exactly this list.
     */
    public void setPatterRunMembers(List<FutureMemberBean> members) {
        if (selectedMembers == null) {
            selectedMembers = new ArrayList<>();
        } else {
            selectedMembers.clear();
        }
        selectedMembers.addAll(members);
        getPatterInfo();
    }

    /**
     * Dismisses the popup so it does not outlive the view it is anchored to.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (statusPopupWindow != null) {
            statusPopupWindow.dismiss();
        }
        if (mNotifySubscription != null) {
            // Only mNotifySubscription is checked, yet all three subscriptions are passed for
            // release.
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mTBCustomQuoteSubscription, mPatternResultSubscription);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a progress dialog that stays up until handleTBCustomQuoteResult or
     * onOptionalMergeEvent dismisses it.
     */
    public void syncOptionalData() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            showProgressDialog(ResourceUtils.getString(R.string.sync_ing));
            TBQuantMutualManager.getTBQuantInstance().getCustomQuoteList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }
}
