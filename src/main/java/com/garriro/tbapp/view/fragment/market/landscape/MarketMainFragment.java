/*
 * Runs the landscape market screen: a title bar whose title opens a drop-down of first-level
 * categories, and a content area holding one TBMarketGroupFragment that is told which category to
 * show. The chosen category is kept in mCurrentLevel, and the selected flags on firstLevelBeans
 * are updated so that the chosen entry is marked and the others cleared. Results arrive on two
 * buses: RxBus streams subscribed in onCreateView and EventBus events registered in onViewCreated,
 * and both are released in onDestroyView. Sync and pattern actions reach TBQuantMutualManager only
 * when its binding check passes; otherwise a ToBindingPcEvent is posted or a toast is shown.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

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
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class MarketMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message code sent by both DAO event handlers, so that reloading and the success toast run
     * inside handleMessage.
     */
    private final static int CODE_UPDATE = 1234;

    TextView tvCheckableTitle;

    RelativeLayout rlLeft;
    ImageView imageRight;
    RelativeLayout rlTitleBarRight;
    ImageView imgRed;
    ImageView imgRefresh;
    RelativeLayout rlLeftSecond;
    private boolean isVisible;
    /**
     * Created once in initView and then reused; every category change reaches the content area
     * through setFirstLevelBean on this instance, always behind a null check.
     */
    private TBMarketGroupFragment tbMarketGroupFragment;
    private Subscription mNotifySubscription;
    /**
     * Category currently shown. It stays null until initView finds more than one category or an
     * event or selection sets it, and while it is null the popup callback ignores taps.
     */
    private FirstLevelBean mCurrentLevel;
    /**
     * Holds the list returned by TbBaseCodeManager in initView; the popup is handed this same
     * list, so selection flags set here are what the popup shows.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    private PatternSelectorDialogFragment patternDialogFragment;
    private ListPopupWindow<FirstLevelBean> statusPopupWindow;
    /**
     * Contract members passed to setPatterRunMembers; one list object is reused, cleared and
     * refilled on each call.
     */
    private ArrayList<FutureMemberBean> selectedMembers;
    private Subscription mPatternResultSubscription;
    private Subscription mTBCustomQuoteSubscription;


    public static MarketMainFragment newInstance() {

        Bundle args = new Bundle();
        MarketMainFragment fragment = new MarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Besides this method, initTitleView and setBindPCSuccess change the visibility of the
        // refresh icon and the second left area.
        View view = inflater.inflate(R.layout.fragment_main_market, container, false);
        tvCheckableTitle = view.findViewById(R.id.tv_trade_title);
        rlLeft = view.findViewById(R.id.rl_left);
        imageRight = view.findViewById(R.id.img_right);
        imgRed = view.findViewById(R.id.img_red);
        rlTitleBarRight = view.findViewById(R.id.rl_title_bar_right);
        imgRefresh = view.findViewById(R.id.img_refresh);
        rlLeftSecond = view.findViewById(R.id.rl_left_second);
        rlLeftSecond.setVisibility(View.VISIBLE);
        imgRefresh.setVisibility(View.VISIBLE);
        // The notice and custom-quote streams are subscribed only when the right title area
        // exists. A notice marks the red-dot image selected, and a quote result goes to
        // handleTBCustomQuoteResult.
        if (rlTitleBarRight != null) {
            mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                    .subscribe(result -> {
                        imgRed.setSelected(true);
                    });
            mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class)
                    .subscribe(result -> {
                        handleTBCustomQuoteResult(result);
                    });
        }
        // The pattern stream is subscribed whatever the title bar contains.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(patternResult -> {
            handlePatternListResult(patternResult);
        });

        tvCheckableTitle.setOnClickListener(this);
        rlLeft.setOnClickListener(this);
        imageRight.setOnClickListener(this);
        rlTitleBarRight.setOnClickListener(this);
        imgRefresh.setOnClickListener(this);
        rlLeftSecond.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initTitleView() {
        // Default title state before any binding: refresh and the second left area are hidden, and
        // the red-dot image shows the bind-PC icon.
        tvCheckableTitle.setText(ResourceUtils.getString(R.string.market));
        rlLeftSecond.setVisibility(View.INVISIBLE);
        imgRefresh.setVisibility(View.INVISIBLE);
        imgRefresh.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sync));
        imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
    }

    /*
        设置绑定列表后的显示
     */
    public void setBindPCSuccess(boolean success) {
        // One flag drives both the views and the icon. For example, false hides refresh and the
        // pattern area and restores the bind-PC icon, while true shows both and switches to the
        // notice icon.
        imgRefresh.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        rlLeftSecond.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        if (success) {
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
        selectedMembers = new ArrayList<>();
        firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
        // The title and current level are set only when there are at least two categories; with
        // exactly one, mCurrentLevel stays null and drop-down taps are ignored.
        if (firstLevelBeans.size() > 1) {
            tvCheckableTitle.setText(firstLevelBeans.get(0).getName());
            mCurrentLevel = firstLevelBeans.get(0);
        }
        // Reusing the existing instance keeps one content fragment loaded into fm_content.
        if (tbMarketGroupFragment == null) {
            tbMarketGroupFragment = TBMarketGroupFragment.newInstance();
        }
        loadRootFragment(R.id.fm_content, tbMarketGroupFragment);
    }

    public FirstLevelBean getCurrentLevel() {
        return mCurrentLevel;
    }

    public void updateFirstLevelBean(FirstLevelBean firstLevelBean) {
        //重新设置当前选择
        this.mCurrentLevel = firstLevelBean;
        // Entries are matched by name here, whereas plateEventChanged and the popup callback match
        // by code; this method does not notify tbMarketGroupFragment.
        tvCheckableTitle.setText(firstLevelBean.getName());
        for (FirstLevelBean levelBean : firstLevelBeans) {
            if (levelBean.getName().equals(firstLevelBean.getName())) {
                levelBean.setSelected(true);
            } else {
                levelBean.setSelected(false);
            }
        }
    }

    private void handlePatternListResult(PatternResult result) {
    }

    @Subscribe
    public void AllCodeHandleFinishSubscribe(AllCodeHandleFinishEvent allCodeHandleFinishEvent) {
        // An empty error message means the codes are ready: the first category becomes current,
        // only it is flagged, and the content switches to it. Otherwise the error is shown as a
        // toast.
        if (TextUtils.isEmpty(allCodeHandleFinishEvent.getErrorMsg())) {
            if (firstLevelBeans.size() > 0) {
                tvCheckableTitle.setText(firstLevelBeans.get(0).getName());
                mCurrentLevel = firstLevelBeans.get(0);
                for (int i = 0; i < firstLevelBeans.size(); i++) {
                    if (i == 0) {
                        firstLevelBeans.get(i).setSelected(true);
                    } else {
                        firstLevelBeans.get(i).setSelected(false);
                    }
                }
                if (tbMarketGroupFragment != null) {
                    // Only the category is passed; both other arguments are null.
                    tbMarketGroupFragment.setFirstLevelBean(firstLevelBeans.get(0), null, null);
                }
            }
        } else {
            TBToast.show(allCodeHandleFinishEvent.getErrorMsg());
        }
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent marketEvent) {
        if (marketEvent.getCodeBean() != null) {
            ArrayList<MarketCodeBean> codeBeans = new ArrayList<>();
            codeBeans.add(marketEvent.getCodeBean());
            // The single code bean is wrapped in a one-item list, and a market type of 1 becomes
            // the boolean flag.
            start(MarketSwitcherFragment.newInstance(codeBeans, marketEvent.getCodeBean().getHashCode(), marketEvent.getMarketType() == 1, ""));
        }
    }

    private void handleTBCustomQuoteResult(TBCustomQuoteResult result) {
        // Closes the dialog opened by syncOptionalData on success and on error alike.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            reLoadOptionalData();
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /*
    自定义列表改变通知
    * */
    private void reLoadOptionalData() {
        // The current category's name is compared with a fixed literal, so for any other category
        // both custom-quote results and DAO events leave the content unchanged.
        if (mCurrentLevel != null && mCurrentLevel.getName().equals("\u81ea\u5b9a\u4e49")) {
            if (tbMarketGroupFragment != null) {
                tbMarketGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
            }
        }
    }

    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent daoChangedEvent) {
        // EventBus delivers on the posting thread by default, so the work is handed to the
        // handler's thread instead of touching views here.
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent daoGroupNameSortChangedEvent) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    public void plateEventChanged(FirstLevelBean firstLevelBean) {
        // mCurrentLevel takes the argument even when no code matches; the title changes only on a
        // match, and the content fragment is not told.
        mCurrentLevel = firstLevelBean;
        for (int j = 0; j < firstLevelBeans.size(); j++) {
            if (firstLevelBean.getCode().equals(firstLevelBeans.get(j).getCode())) {
                firstLevelBeans.get(j).setSelected(true);
                tvCheckableTitle.setText(firstLevelBeans.get(j).getName());
            } else {
                firstLevelBeans.get(j).setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_refresh:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SyncCustomerEvent");
                // Turns the icon half a turn around its centre over 1000 ms, whether or not the
                // sync goes ahead.
                RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                imgRefresh.startAnimation(animation);
                // When bound, sync starts at once; otherwise a binding request tagged "sync" is
                // posted for whoever handles it.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    syncOptionalData();
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("sync"));
                }
                break;
            case R.id.img_right:
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.rl_left_second:
                // The same binding gate as refresh, with the tag "patterTrade".
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    getPatterInfo();
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("patterTrade"));
                }
                break;
            case R.id.rl_title_bar_right:
                // Clears the unread mark before opening the notice list.
                imgRed.setSelected(false);
                start(NoticeMessageFragment.createFragmentInstance());
                break;
            case R.id.tv_trade_title:
                // A new popup is built on every tap and replaces the stored reference, so
                // onDestroyView can dismiss only the latest one.
                statusPopupWindow = new ListPopupWindow<>(tvCheckableTitle, firstLevelBeans, new ListPopupWindow.Callback<FirstLevelBean>() {
                    @Override
                    public void onPopupWindowItemClicked(FirstLevelBean firstLevelBean) {
                        // Tapping the category already shown, for example code A while A is
                        // current, returns at once without reloading.
                        if (mCurrentLevel == null || firstLevelBean.getCode().equals(mCurrentLevel.getCode())) {
                            return;
                        }
                        // Marks the tapped code, clears every other entry, and forwards the new
                        // category to the content fragment.
                        for (int i = 0; i < firstLevelBeans.size(); i++) {
                            if (firstLevelBeans.get(i).getCode().equals(firstLevelBean.getCode())) {
                                firstLevelBeans.get(i).setSelected(true);
                                mCurrentLevel = firstLevelBeans.get(i);
                                tvCheckableTitle.setText(mCurrentLevel.getName());
                                if (tbMarketGroupFragment != null) {
                                    tbMarketGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
                                }
                            } else {
                                firstLevelBeans.get(i).setSelected(false);
                            }
                        }
                    }
                });
                statusPopupWindow.setData(firstLevelBeans);
                statusPopupWindow.showAsDropDown(false);
                break;
        }
    }

    private void getPatterInfo() {
        // The binding is checked again because setPatterRunMembers calls this without the check
        // onClick makes.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    /*
    智能跟单选择的合约
    * */
    public void setPatterRunMembers(List<FutureMemberBean> list) {
        // Passing a null list fails at addAll, since Collection.addAll rejects null.
        if (selectedMembers == null) {
            selectedMembers = new ArrayList<>();
        } else {
            selectedMembers.clear();
        }
        selectedMembers.addAll(list);
        getPatterInfo();
    }


    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_UPDATE:
                    reLoadOptionalData();
                    // The toast appears on every DAO update, even when reLoadOptionalData changes
                    // nothing.
                    TBToast.show(ResourceUtils.getString(R.string.handle_success));
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so that the drop-down does not stay attached to a destroyed title view.
        if (statusPopupWindow != null) {
            statusPopupWindow.dismiss();
        }
        if (mNotifySubscription != null) {
            // All three RxBus subscriptions are released in one call, gated on the notice
            // subscription having been made.
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mTBCustomQuoteSubscription, mPatternResultSubscription);
        }
        EventBus.getDefault().unregister(this);
    }

    public void syncOptionalData() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            // The progress dialog opened here is closed when the custom-quote result reaches
            // handleTBCustomQuoteResult.
            showProgressDialog(ResourceUtils.getString(R.string.sync_ing));
            TBQuantMutualManager.getTBQuantInstance().getCustomQuoteList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }
}
