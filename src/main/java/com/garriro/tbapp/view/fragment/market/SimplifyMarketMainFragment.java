/*
 * Shows a horizontal strip of first-level market categories and hosts a
 * SimplifyMarketGroupFragment below it that displays whichever category is current. Category data
 * comes from TbBaseCodeManager; if it is not ready yet, the fragment shows a progress dialog,
 * starts getAllCode and finishes setup when AllCodeHandleFinishEvent arrives. It listens on RxBus
 * for notices, custom-quote sync results and pattern lists, and on EventBus for load completion
 * and optional-list changes; both are registered in onCreateView and released in onDestroyView.
 * mCurrentLevel is the selection shared by adapter clicks, plateEventChanged, updateFirstLevelBean
 * and the reload paths. For pattern trading, setPatterRunMembers stores members and requests
 * patterns, and the chosen pattern opens PatternTradeFragment.
 */
package com.garriro.tbapp.view.fragment.market;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SimplifyTypeAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.event.OptionalMergeEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.OptionalMergeDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 简化版行情console
 */
public class SimplifyMarketMainFragment extends SupportFragment {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rv_market_content)
    RecyclerView rvMarketContent;
    @BindView(R.id.img_red)
    ImageView imgRed;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fm_simplify_content)
    FrameLayout fmSimplifyContent;
    /**
     * Handle returned by ButterKnife.bind in onCreateView for the bound view fields above.
     */
    Unbinder unbinder;
    private SimplifyTypeAdapter mTypeAdapter;
    private List<FirstLevelBean> firstLevelBeans;
    /**
     * Category currently shown in the group fragment; null until the category list has loaded or
     * the user picks one.
     */
    private FirstLevelBean mCurrentLevel;
    /**
     * Message code that handler treats as a request to reload the optional data and confirm with a
     * toast.
     */
    private static final int CODE_UPDATE = 1234;
    private Subscription mNotifySubscription;
    private Subscription mNoticeMessageSubscription;
    private ProgressDialog mProgressDialog;
    private Subscription mTBCustomQuoteSubscription;
    private Subscription mPatternResultSubscription;
    private PatternSelectorDialogFragment patternDialogFragment;
    /**
     * Members waiting for a pattern choice; filled by setPatterRunMembers and cleared once a
     * pattern is picked.
     */
    private ArrayList<FutureMemberBean> selectedMembers;
    private SimplifyMarketGroupFragment simplifyGroupFragment;
    /**
     * Tracks onSupportVisible/onSupportInvisible so a pattern list arriving while hidden does not
     * pop up the selector.
     */
    private boolean isVisible;
    private LinearLayoutManager mLayoutManager;

    /**
     * Arguments bundle is empty; it only exists so setArguments has been called.
     */
    public static SimplifyMarketMainFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketMainFragment fragment = new SimplifyMarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built with no explicit Looper, so it runs on the looper of the thread that creates the
     * fragment; EventBus callbacks post here so the reload and toast run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_UPDATE) {
                reLoadOptionalData();
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplify_market_main, container, false);
        // Binding must happen before initView, which reads imgRed, rvMarketContent and the other
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        // A push notice lights the red-dot icon; a quant notify result turns it back off.
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(geTuiNoticeResult -> imgRed.setSelected(true));
        mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(tbQuantNotifyResult -> imgRed.setSelected(false));
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class).subscribe(tbCustomQuoteResult -> handleTBCustomQuoteResult(tbCustomQuoteResult));
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(patternResult -> handlePatternListResult(patternResult));
        // More than one category counts as loaded; a list with zero or one entry shows the
        // progress dialog, calls getAllCode and waits for AllCodeHandleFinishSubscribe to fill the
        // strip.
        firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
        if (firstLevelBeans.size() > 1) {
            Logger.i(">>>-=", "数据已加载完成");
            mCurrentLevel = firstLevelBeans.get(0);
            SharedPreferenceHelper.putBoolean("loadFinish", true);
        } else {
            Logger.i(">>>-=", "数据未价载完成");
            showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
            SharedPreferenceHelper.putBoolean("loadFinish", false);
            TbBaseCodeManager.getInstance().getAllCode();
        }
        // Reuses an existing group fragment instead of creating a second one, then mounts it in
        // the content frame.
        if (simplifyGroupFragment == null) {
            simplifyGroupFragment = SimplifyMarketGroupFragment.newInstance();
        }
        loadRootFragment(R.id.fm_simplify_content, simplifyGroupFragment);
        // The adapter starts with the list as it stands, possibly not yet loaded;
        // AllCodeHandleFinishSubscribe later hands it the full list.
        mTypeAdapter = new SimplifyTypeAdapter(firstLevelBeans, new SimplifyTypeAdapter.IItemClickListener() {
            @Override
            public void onItemClicked(FirstLevelBean bean) {
                // Clicking the category already shown does nothing. Otherwise the match is by
                // name, every other entry is deselected, the group fragment is switched through
                // doChangeType, and the adapter redraws.
                if(mCurrentLevel != null && mCurrentLevel.getName().equals(bean.getName())){
                    return;
                }
                for (FirstLevelBean levelBean : firstLevelBeans) {
                    if (levelBean.getName().equals(bean.getName())) {
                        levelBean.setSelected(true);
                        mCurrentLevel = levelBean;
                        SimplifyMarketMainFragment.this.doChangeType();
                    } else {
                        levelBean.setSelected(false);
                    }
                }
                mTypeAdapter.setData(firstLevelBeans);
            }
        });
        // Horizontal layout makes the category strip scroll sideways.
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMarketContent.setLayoutManager(mLayoutManager);
        rvMarketContent.setAdapter(mTypeAdapter);
    }

    /**
     * Hands mCurrentLevel to the group fragment with both extra arguments null; does nothing if
     * the group fragment has not been created.
     */
    public void doChangeType() {
        if (simplifyGroupFragment != null) {
            simplifyGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
        }
    }

    /**
     * When binding succeeds, shows refresh and notices; otherwise hides refresh and reuses imgRed
     * as a bind-PC icon. INVISIBLE keeps both views' space in the layout.
     */
    public void setBindPCSuccess(boolean isSuccess) {
        imgRefresh.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        imgRed.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        if (isSuccess) {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    public FirstLevelBean getCurrentLevel() {
        return mCurrentLevel;
    }

    /**
     * Selects the entry whose code equals the given bean's code and scrolls the strip to it; if no
     * code matches, index stays 0. Only the strip changes here; the group fragment is not told.
     */
    public void plateEventChanged(FirstLevelBean firstLevelBean) {
        mCurrentLevel = firstLevelBean;
        int index = 0;
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            if (mCurrentLevel.getCode().equals(firstLevelBeans.get(i).getCode())) {
                index = i;
                firstLevelBeans.get(i).setSelected(true);
            } else {
                firstLevelBeans.get(i).setSelected(false);
            }
        }
        rvMarketContent.scrollToPosition(index);
        mTypeAdapter.setData(firstLevelBeans);
    }

    /**
     * Matches by name and updates only the selected flags; it calls neither setData nor the group
     * fragment, so a redraw depends on the caller.
     */
    public void updateFirstLevelBean(FirstLevelBean firstLevelBean) {
        this.mCurrentLevel = firstLevelBean;
        for (FirstLevelBean bean : firstLevelBeans) {
            if (bean.getName().equals(firstLevelBean.getName())) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
    }

    @Subscribe
    public void AllCodeHandleFinishSubscribe(AllCodeHandleFinishEvent event) {
        Logger.i(">>>-=", "所有数据加载完成后");
        // The dialog is dismissed first, so it closes on both the success and the error path.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            // On success, reloads the list and selects the first entry. With three entries, entry
            // 0 becomes selected and entries 1 and 2 are cleared, and the group fragment is
            // switched to entry 0. An empty list leaves mCurrentLevel as it was.
            firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
            if (firstLevelBeans.size() > 0) {
                mCurrentLevel = firstLevelBeans.get(0);
                for (int i = 0; i < firstLevelBeans.size(); i++) {
                    if (i == 0) {
                        firstLevelBeans.get(i).setSelected(true);
                    } else {
                        firstLevelBeans.get(i).setSelected(false);
                    }
                }
            }
            mTypeAdapter.setData(firstLevelBeans);
            if (simplifyGroupFragment != null && firstLevelBeans.size() > 0) {
                simplifyGroupFragment.setFirstLevelBean(firstLevelBeans.get(0), null, null);
            }
        } else {
            TBToast.show(event.getErrorMsg());
        }
    }

    /**
     * Reply to the sync started by syncOptionalData; closes its progress dialog, then reloads or
     * shows the error text.
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult tbCustomQuoteResult) {
        Logger.i(">>>-=", "自选数据结果");
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(tbCustomQuoteResult.getErrorMsg())) {
            reLoadOptionalData();
        } else {
            TBToast.show(tbCustomQuoteResult.getErrorMsg());
        }
    }

    /**
     * Refreshes the manager's optional data, but redraws the group fragment only when the current
     * category's name is the custom group, since no other category's rows depend on it.
     */
    private void reLoadOptionalData() {
        TbBaseCodeManager.getInstance().reLoadOptionalData();
        //若当前选中的是自定义，则刷新当前Fragment
        if(mCurrentLevel != null && mCurrentLevel.getName().equals("自定义")){
            if (simplifyGroupFragment != null) {
                simplifyGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
            }
        }
    }

    /**
     * 自选变更监听
     */
    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent event) {
        // Posts to handler rather than reloading here, so the work runs on the handler's thread.
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * 自选顺序变更通知
     */
    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * 自选数据同步成功
     */
    @Subscribe
    public void onOptionalMergeEvent(OptionalMergeEvent event) {
        // Event index 0 means local and remote lists already match, so only a toast is shown. Any
        // other index opens a dialog whose merge, cover and update choices call the matching
        // TBCustomQuoteManager method; cancel does nothing.
        dismissProgressDialogIfShowing();
        if (event.getEventIndex() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.all_sync));
            return;
        }
        OptionalMergeDialogFragment dialogFragment = OptionalMergeDialogFragment.newListInstance(event.getEventIndex());
        dialogFragment.setDialogDismissListener(new OptionalMergeDialogFragment.IDialogDismissListener() {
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
        dialogFragment.show(_mActivity.getFragmentManager(), OptionalMergeDialogFragment.class.getSimpleName());
    }

    /**
     * Requires a bound session. The request's answer comes back as a TBCustomQuoteResult on RxBus,
     * and handleTBCustomQuoteResult closes the dialog shown here.
     */
    public void syncOptionalData() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            showProgressDialog(ResourceUtils.getString(R.string.sync_ing));
            TBQuantMutualManager.getTBQuantInstance().getCustomQuoteList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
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

    /**
     * Clicks are routed here by ButterKnife from the four bound views.
     */
    @OnClick({R.id.img_refresh, R.id.img_red, R.id.img_right, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_refresh:
                // In tourist mode only an info dialog with a single button is shown, and that
                // button opens a web page. Otherwise the icon turns 180 degrees about its centre
                // over one second and a sync starts, or, when not bound, a ToBindingPcEvent tagged
                // "sync" is posted.
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SyncCustomerEvent");
                if(SharedPreferenceHelper.isTouristMode()){
                    AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                    dialogFragment.setShowCancel(false);
                    dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                    dialogFragment.setContent(ResourceUtils.getString(R.string.alert_empty_content_tourist));
                    dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                    dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            WebActivity.startWebActivity(_mActivity,ResourceUtils.getString(R.string.company_name),"http://www.vendor.example/product/quant.html");
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(),dialogFragment.getClass().getSimpleName());
                }else{
                    RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1000);
                    imgRefresh.startAnimation(animation);
                    if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                        syncOptionalData();
                    } else {
                        EventBus.getDefault().post(new ToBindingPcEvent("sync"));
                    }
                }
                break;
            case R.id.img_red:
                // Clears the red dot before opening the notice list.
                imgRed.setSelected(false);
                start(NoticeMessageFragment.createFragmentInstance());
                break;
            case R.id.img_right:
                start(OptionalSearchFragment.newInstance(null));
                break;
            // Assumes the host activity is MainActivity; the cast throws otherwise.
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All four subscriptions are created together in initView, so checking the first one is
        // enough to know they exist.
        if (mNotifySubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mNoticeMessageSubscription, mTBCustomQuoteSubscription, mPatternResultSubscription);
        }
        EventBus.getDefault().unregister(this);
    }

    public void showProgressDialog(String content) {
        // Closes any dialog still showing so only one is on screen; a new dialog is built on every
        // call.
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, content);
        mProgressDialog.show();
    }

    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The selector and its listener are built once and reused. On a pick, each stored member is
     * cloned, and a member whose clone fails is left out. The copies are converted to ContractBean
     * and handed to PatternTradeFragment, and the stored list is cleared.
     */
    private void handlePatternListResult(PatternResult result) {
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment.IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean bean) {
                    ArrayList<FutureMemberBean> memberBeans = new ArrayList<>();
                    for (FutureMemberBean memberBean : selectedMembers) {
                        try {
                            memberBeans.add(memberBean.clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    start(PatternTradeFragment.newInstance(toContractBeans(memberBeans), bean));
                    selectedMembers.clear();
                }
            });
        }
        // The result is stored in the dialog even while hidden; the dialog is shown only if this
        // fragment is visible and the dialog is not already added.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(result);
            if (isVisible && !patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(), PatternSelectorDialogFragment.class.getSimpleName());
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Spinner-style dialog whose whole message is tinted with one fixed color; cancelable, so the
     * back key can close it.
     */
    private ProgressDialog getSpinnerProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spanMsg = new SpannableString(message);
        spanMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spanMsg);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * Copies the caller's list into a list this fragment owns and reuses, then requests the
     * pattern list; the reply reaches handlePatternListResult through RxBus.
     */
    public void setPatterRunMembers(List<FutureMemberBean> selectedMembers) {
        if (this.selectedMembers == null) {
            this.selectedMembers = new ArrayList<>();
        } else {
            this.selectedMembers.clear();
        }
        this.selectedMembers.addAll(selectedMembers);
        getPatterInfo();
    }

    /**
     * With no bound session, no request goes out and only a toast is shown.
     */
    private void getPatterInfo() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    /**
     * The shared dialogs, the quote diff and the trade page take ContractBean, while the
     * simplified market lists keep FutureMemberBean rows. Each row is mapped as
     * OptionalManagerEditFragment maps its members (hashCode to id, name to tradeCode, nameDes to
     * codeName), and keeps its tick.
     */
    static ArrayList<ContractBean> toContractBeans(List<FutureMemberBean> memberBeans) {
        ArrayList<ContractBean> contractBeans = new ArrayList<>();
        for (FutureMemberBean memberBean : memberBeans) {
            ContractBean contractBean = new ContractBean();
            contractBean.setId(memberBean.getHashCode());
            contractBean.setTradeCode(memberBean.getName());
            contractBean.setCodeName(memberBean.getNameDes());
            contractBean.setTick(memberBean.getTickBean());
            contractBeans.add(contractBean);
        }
        return contractBeans;
    }
}
