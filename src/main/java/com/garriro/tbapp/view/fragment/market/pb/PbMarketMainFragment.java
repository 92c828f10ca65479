/*
 * Runs the market screen: a drawer holding the group menu, a header with search, bind and menu
 * buttons, a horizontal strip of third-level nodes, and a content area that swaps among child
 * fragments by node type. setCurrentSelectedBean derives a view type from the node's parent code,
 * refills the shared nodeBeans list and loads the matching child fragment. Taps on the strip or in
 * the group dialog go through levelItemSelected, which marks one node selected and reports it to
 * TBPlateGroupManager. Sync and pattern requests go out through TBQuantMutualManager and come back
 * as RxBus results, while EventBus events close the progress dialog, trigger a reload or change
 * the button layout.
 */
package com.garriro.tbapp.view.fragment.market.pb;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbThirdLevelAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentPbMarketMainBinding;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.event.GroupMemberChanged;
import com.garriro.tbapp.event.HandsViewChangeEvent;
import com.garriro.tbapp.event.OptionalSyncEvent;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.OptionalGroupBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.NodeBean;
import com.garriro.tbapp.model.pb.NodesBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.OptionalSyncDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.dialog.PbMarketGroupSelectedDialogFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.view.fragment.trade.PatternTradeFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PbMarketMainFragment extends SupportFragment {

    /**
     * Message code the handler reacts to; both DAO change events send it so the reload and the
     * success toast run through one path.
     */
    private static final int CODE_UPDATE = 1234;
    /**
     * Created once on first use and reused, so its message is fixed by whichever call to
     * showProgressDialog created it.
     */
    private ProgressDialog mProgressDialog;
    private Subscription mTBCustomQuoteSubscription;
    private AddOptionalDialogFragment addDialogFragment;
    private FragmentPbMarketMainBinding mBinding;
    private PatternSelectorDialogFragment patternDialogFragment;
    private Subscription mPatternResultSubscription;
    private NodesBean mSelectedNodesBean;
    private ContractBean mSelectedBean;

    /**
     * Starts at -1, which matches no type returned by getViewType, so the first
     * setCurrentSelectedBean call always loads a child fragment.
     */
    private  int mCurrentViewType = -1;
    /**
     * Button layout mode 0, 1 or 2, read from preferences in initView and replaced by
     * HandsViewChangeEvent; initSingleViewType and getViewType use it to choose between the two
     * left and the two right buttons.
     */
    private int mSingleViewType;

    /**
     * One list instance shared by levelAdapter and the group dialog; getViewType clears and
     * refills it rather than replacing it, so both keep seeing the current nodes.
     */
    private List<NodeBean> nodeBeans;
    private PbThirdLevelAdapter levelAdapter;
    private LinearLayoutManager mThirdLevelManager;
    private PbMarketGroupSelectedDialogFragment groupDialogFragment;

    private PbMarketGroupFragment marketGroupFragment;//左侧菜单

    private PbMarketChildFragment marketChildFragment;//首页全部
    private PbMarketChildFutureFragment futureFragment;
    private PbMarketChildOptionFragment optionFragment;
    private PbMarketChildStockFragment stockFragment;
    private PbMarketChildIndexFragment indexFragment;

    private boolean bindSuccess;//是否绑定PC

    private boolean isShowDraw;//左侧菜单是否打开

    /**
     * Tracks whether this fragment is on screen; handlePatternListResult shows the pattern dialog
     * only while it is true.
     */
    private boolean isVisible;

    /**
     * Vertical touch positions on the node strip for the current gesture; 0 means not yet
     * recorded, and both are reset on ACTION_UP.
     */
    private float touchEnd,touchStart;

    public static PbMarketMainFragment newInstance() {

        Bundle args = new Bundle();

        PbMarketMainFragment fragment = new PbMarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // EventBus registration here is paired with the unregister in onDestroyView, so each
        // created view registers once.
        mBinding = FragmentPbMarketMainBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        initView();
        return mBinding.getRoot();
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

    private void initView() {

        // Layout mode must be read before initSingleViewType, which switches on it; 0 is used when
        // nothing is stored.
        mSingleViewType = SharedPreferenceHelper.getInt(SharedPreferenceHelper.KEY_MARKET_VIEW_TYPE,0);
        initSingleViewType();

        mBinding.rlSearch.setOnClickListener(this::onViewClicked);
        mBinding.rlBind.setOnClickListener(this::onViewClicked);
        mBinding.btnLeft.setOnClickListener(this::onViewClicked);
        mBinding.btnLeft2.setOnClickListener(this::onViewClicked);
        mBinding.btnRight.setOnClickListener(this::onViewClicked);
        mBinding.btnRight2.setOnClickListener(this::onViewClicked);
        mBinding.rlLeft.setOnClickListener(this::onViewClicked);
        // Both RxBus subscriptions are kept in fields so onDestroyView can release them.
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class)
                .subscribe(this::handleTBCustomQuoteResult);
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class)
                .subscribe(this::handlePatternListResult);
        // Child fragments must exist before setCurrentSelectedBean below, since it passes them to
        // loadRootFragment.
        initChildFragment();

        // The list and adapter are built before the stored selection is applied, because
        // getViewType clears nodeBeans and hands it to levelAdapter.
        nodeBeans = new ArrayList<>();
        levelAdapter = new PbThirdLevelAdapter(nodeBeans,(bean, position) -> {
            levelItemSelected(bean);
        });
        mThirdLevelManager = new LinearLayoutManager(_mActivity);
        mThirdLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setLayoutManager(mThirdLevelManager);
        mBinding.rvPlateContent.setAdapter(levelAdapter);

        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawStateChange(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawStateChange(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Restores the group last selected in TBPlateGroupManager; with none stored, no content
        // fragment is loaded here.
        mSelectedNodesBean = TBPlateGroupManager.getInstance().getSelectedNodes();
        if(mSelectedNodesBean != null) {
            setCurrentSelectedBean(TBPlateGroupManager.getInstance().getSelectedNodes());
        }

        mBinding.rvPlateContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first MOVE event records the start; every later MOVE overwrites the
                        // end, so at ACTION_UP the pair spans the whole drag.
                        if (touchStart == 0) {
                            touchStart = event.getY();
                        } else {
                            touchEnd = event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 滑动过程暂不处理，在手指抬起的时候，根据起始坐标和结束坐标的差确定是否弹出菜单
                        if (touchStart - touchEnd == 0 || touchStart - touchEnd > 30) {
                            showThirdLevelDialog();
                        }
                        // Reset so the next gesture records a new start point and end point.
                        touchStart = 0;
                        touchEnd = 0;
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // as usual.
                return false;
            }
        });

    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public boolean isShowDraw() {
        return isShowDraw;
    }

    /**
     * Keeps the drawer's own show-left flag, isShowDraw and all five child fragments in step with
     * the drawer's real open state; called from the drawer listener on open and close.
     */
    private void drawStateChange(boolean isOpen) {

        if(isOpen) {
            mBinding.drawerLayout.setShowLeft(true);
            isShowDraw = true;
        } else {
            mBinding.drawerLayout.setShowLeft(false);
            isShowDraw = false;
        }

        if(marketChildFragment != null) {
            marketChildFragment.setShowDraw(isShowDraw);
        }

        if(futureFragment != null) {
            futureFragment.setShowDraw(isShowDraw);
        }

        if(stockFragment != null) {
            stockFragment.setShowDraw(isShowDraw);
        }

        if(optionFragment != null) {
            optionFragment.setShowDraw(isShowDraw);
        }

        if(indexFragment != null) {
            indexFragment.setShowDraw(isShowDraw);
        }

    }

    /**
     * Each child is created once per view; only the group menu is loaded now, and the content
     * fragment is loaded later by setCurrentSelectedBean.
     */
    private void initChildFragment(){

        marketChildFragment = PbMarketChildFragment.newInstance();
        futureFragment = PbMarketChildFutureFragment.newInstance();
        stockFragment = PbMarketChildStockFragment.newInstance();
        optionFragment = PbMarketChildOptionFragment.newInstance();
        indexFragment = PbMarketChildIndexFragment.newInstance();
        marketGroupFragment = PbMarketGroupFragment.newInstance();
        loadRootFragment(R.id.fmLeftContent,marketGroupFragment);

    }

    public NodesBean getSelectedNodesBean() {
        return mSelectedNodesBean;
    }

    /**
     * Mode 0 shows btnLeft and btnRight, mode 1 shows btnLeft and btnRight2, mode 2 shows btnLeft2
     * and btnRight; any other value leaves visibility unchanged. getViewType later hides both
     * right buttons when the strip has four nodes or fewer.
     */
    private void initSingleViewType(){

        switch (mSingleViewType) {
            case 0:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.GONE);
                mBinding.btnRight2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft2.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
                break;

        }

    }

    public void setBindPCSuccess(CheckTokenResult result) {
        // bindSuccess becomes true only when the error message is exactly "ok"; the icon is set
        // whatever the result.
        bindSuccess = result.getErrorMsg().equals("ok");
        mBinding.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sync));
    }

    /**
     * Reached through RxBus after syncOptionalData asks for the custom quote list; an empty error
     * message counts as success.
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult result) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            reLoadOptionalData();
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        // A null code bean is ignored; otherwise it is wrapped in a one-item list and its hash
        // code picks the starting entry in MarketSwitcherFragment.
        if (event.getCodeBean() != null) {
            ArrayList<MarketCodeBean> codeList = new ArrayList<>();
            codeList.add(event.getCodeBean());
            start(MarketSwitcherFragment.newInstance(codeList, (event.getCodeBean()).getHashCode(), false,""));
        }
    }

    /**
     * 设置当前加载的fragment类型
     */
    public void setCurrentSelectedBean(NodesBean nodesBean) {
        mSelectedNodesBean = nodesBean;
        // getViewType is called first for its side effects: it always refreshes the title, node
        // strip and button visibility, even when the content fragment stays the same.
        int viewType = getViewType(nodesBean);
        // With an unchanged type the child fragment stays loaded and only TBPlateGroupManager is
        // told the new node.
        if(viewType == mCurrentViewType) {
            TBPlateGroupManager.getInstance().setSelectedContentBean(nodesBean);
            return;
        }
        switch (viewType){
            case 1:
                // Types 1 and 2 both use futureFragment, so moving between them does not reload
                // it. mCurrentViewType keeps its old value in that case, so a following node of
                // either type is again treated as unchanged.
                if(mCurrentViewType == 2) {
                    TBPlateGroupManager.getInstance().setSelectedContentBean(nodesBean);
                    return;
                }
                mCurrentViewType = 1;
                loadRootFragment(R.id.fmContent,futureFragment);
                break;
            case 2:
                if(mCurrentViewType == 1) {
                    TBPlateGroupManager.getInstance().setSelectedContentBean(nodesBean);
                    return;
                }
                mCurrentViewType = 2;
                loadRootFragment(R.id.fmContent,futureFragment);
                break;
            case 3:
                mCurrentViewType = 3;
                loadRootFragment(R.id.fmContent,optionFragment);
                break;
            case 4:
                mCurrentViewType = 4;
                loadRootFragment(R.id.fmContent,stockFragment);
                break;
            case 5:
                mCurrentViewType = 5;
                loadRootFragment(R.id.fmContent,indexFragment);
                break;
            default:
                mCurrentViewType = 0;
                loadRootFragment(R.id.fmContent,marketChildFragment);
                break;
        }
    }

    /**
     * Maps the node's parent code to a type: M105 gives 1 (or 5 for code M102018), T102 gives 2,
     * T103 gives 3, M106 gives 4 (or 5 for code T101007), and an empty or other parent code gives
     * 0, which loads marketChildFragment. It also refills the strip, picks its selected item and
     * sets the header controls.
     */
    private int getViewType(NodesBean nodesBean) {
        int viewType = 0;
        nodeBeans.clear();
        setTypeText(nodesBean.getName());

        if(nodesBean.getNodes() == null) {
            nodeBeans.addAll(new ArrayList<>());
        } else {
            // Adds the same NodeBean objects held by nodesBean, so setSelected changes made here
            // or in levelItemSelected are also seen by getPlateGroupMember.
            nodeBeans.addAll(nodesBean.getNodes());
        }

        if(!TextUtils.isEmpty(nodesBean.getParentCode())) {
            switch (nodesBean.getParentCode()) {
                case "M105":
                    if (nodesBean.getCode().equals("M102018")) {
                        viewType = 5;
                    } else {
                        viewType = 1;
                    }
                    break;
                case "T102":
                    viewType = 2;
                    break;
                case "T103":
                    viewType = 3;
                    break;
                case "M106":
                    if(nodesBean.getCode().equals("T101007")) {
                        viewType = 5;
                    } else {
                        viewType = 4;
                    }
                    break;
                default:
                    break;
            }
        }
        // The bind control is visible only for nodes with no parent code or with parent T000.
        if(TextUtils.isEmpty(nodesBean.getParentCode()) || nodesBean.getParentCode().equals("T000")) {
            mBinding.rlBind.setVisibility(View.VISIBLE);
        } else{
            mBinding.rlBind.setVisibility(View.INVISIBLE);
        }
        int index = -1;
        int nodeBeanSize = nodeBeans.size();
        // Keeps the last selected index without breaking out, so if several nodes are marked the
        // strip scrolls to the last one.
        for (int i = 0; i < nodeBeanSize; i++) {
            if(nodeBeans.get(i).isSelected()) {
                index = i;
            }
        }
        if(index != -1) {
            mBinding.rvPlateContent.smoothScrollToPosition(index);
        } else if(nodeBeans.size() > 0) {
            nodeBeans.get(0).setSelected(true);
            mBinding.rvPlateContent.scrollToPosition(0);
        }
        levelAdapter.setListData(nodeBeans);
        // The right menu button appears only for more than four nodes; for example, six nodes in
        // mode 1 show btnRight2, while three nodes hide both right buttons whatever the mode.
        if(nodeBeanSize > 4) {
            switch (mSingleViewType) {
                case 0:
                case 2:
                    mBinding.btnRight.setVisibility(View.VISIBLE);
                    mBinding.btnRight2.setVisibility(View.GONE);
                    break;
                case 1:
                    mBinding.btnRight.setVisibility(View.GONE);
                    mBinding.btnRight2.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            mBinding.btnRight.setVisibility(View.GONE);
            mBinding.btnRight2.setVisibility(View.GONE);
        }

        return viewType;
    }

    /**
     * Opens the add-to-group dialog for a single contract; its new-group callback opens the group
     * creation dialog with the same contract list.
     */
    public void addContract(ContractBean bean) {
        List<ContractBean> list = new ArrayList<>();
        list.add(bean);
        addDialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
        addDialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                AddOptionalGroupDialogFragment dialogFragment =
                        AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(),
                        AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String oldName, String newName, boolean isDelete) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void cancel() {

            }
        });
        addDialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    public void speedTrade(ContractBean bean) {
        TBToast.show("待开发");
    }

    private void setAThird() {
        TBPlateGroupManager.getInstance().getContractPlate().subList(13, 144);
    }

    /**
     * No Looper is passed, so this Handler uses the Looper of the thread that builds the fragment;
     * the DAO event handlers only queue CODE_UPDATE to it.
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

    private void reLoadOptionalData() {

    }

    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onOptionalSyncEvent(OptionalSyncEvent event) {
        // A sync result ends the wait started by syncOptionalData, so the spinner is closed before
        // the choice dialog appears.
        dismissProgressDialogIfShowing();
        OptionalSyncDialogFragment syncDialogFragment =
                OptionalSyncDialogFragment.newListInstance(event.getServiceGroup(),
                        event.getLocalGroup());
        syncDialogFragment.setDialogDismissListener(new OptionalSyncDialogFragment.IDialogDismissListener() {
            @Override
            public void update(boolean isUpdate, List<OptionalGroupBean> serveGroup,
                               List<OptionalGroupBean> localGroup) {
                // The dialog reports whether to update along with both group lists, and
                // TBCustomDataManager carries out the merge.
                TBCustomDataManager.getInstance().syncOptionalData(isUpdate, serveGroup, localGroup);
            }
        });
        syncDialogFragment.show(_mActivity.getSupportFragmentManager(),
                OptionalSyncDialogFragment.class.getSimpleName());
    }

    /**
     * 处理plateFragment切换
     */
    private void levelItemSelected(NodeBean bean) {
        // Matching is by code, so every node with the same code as the tapped bean becomes
        // selected and all others are cleared.
        for (NodeBean node : nodeBeans) {
            if(node.getCode().equals(bean.getCode())) {
                node.setSelected(true);
            } else {
                node.setSelected(false);
            }
        }
        levelAdapter.notifyDataSetChanged();

        int index = -1;
        for (int i = 0; i < nodeBeans.size(); i++) {
            if(nodeBeans.get(i).isSelected()) {
                index = i;
            }
        }
        if(index != -1) {
            mBinding.rvPlateContent.smoothScrollToPosition(index);
        }
        // Tells TBPlateGroupManager the new node and updates the group menu so it shows the same
        // level.
        TBPlateGroupManager.getInstance().setCurrentSelectedBean(bean);
        marketGroupFragment.setSelectorLevelType(bean);
    }

    public void syncOptionalData() {
        // Without a bound PC only a toast is shown; with one, the spinner stays up until
        // handleTBCustomQuoteResult or onOptionalSyncEvent dismisses it.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            showProgressDialog(ResourceUtils.getString(R.string.sync_ing));
            TBQuantMutualManager.getTBQuantInstance().getCustomQuoteList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnLeft:
            case R.id.btnLeft2:
                // The drawer's show-left flag is set here as well as in the drawer listener, so it
                // is already true when the opening starts.
                mBinding.drawerLayout.openDrawer(mBinding.fmLeftContent);
                mBinding.drawerLayout.setShowLeft(true);
                break;
            case R.id.btnRight:
            case R.id.btnRight2:
                showThirdLevelDialog();
                break;
            case R.id.rl_bind:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SyncCustomerEvent");
                // Tourist mode gets a submit-only alert that opens a product page in WebActivity;
                // no sync is attempted.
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
                                    "http://www.vendor.example/product/info.html");
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(),
                            dialogFragment.getClass().getSimpleName());
                } else {
                    if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {

                        // Turns the bind icon half a turn around its centre over one second while
                        // the sync request goes out.
                        RotateAnimation animation = new RotateAnimation(0, 180,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(1000);
                        mBinding.imgBind.startAnimation(animation);
                        syncOptionalData();
                    } else {
                        // Without a binding, a ToBindingPcEvent tagged "sync" is posted for
                        // another part of the app to start binding.
                        EventBus.getDefault().post(new ToBindingPcEvent("sync"));
                    }
                }
                break;
            case R.id.rl_left:
                ((MainActivity)_mActivity).openLeft();
                break;
            case R.id.rl_search:
                start(OptionalSearchFragment.newInstance(null));
                break;
        }
    }

    /**
     * The dialog is built once and reused; the callback is set again on each call. The node list
     * is passed and the dialog shown only when it is not already added, so a second trigger while
     * it is open does nothing.
     */
    private void showThirdLevelDialog() {
        if(groupDialogFragment == null) {
            groupDialogFragment = PbMarketGroupSelectedDialogFragment.newInstance();
        }
        groupDialogFragment.setCallBack(bean -> {
            levelItemSelected(bean);
        });
        if(!groupDialogFragment.isAdded()) {
            groupDialogFragment.setWindowData(nodeBeans);
            groupDialogFragment.show(_mActivity.getSupportFragmentManager(), PbMarketGroupSelectedDialogFragment.class.getSimpleName());
        }

    }

    public void toCloseDraw() {
        mBinding.drawerLayout.closeDrawer(mBinding.fmLeftContent);
        mBinding.drawerLayout.setShowLeft(false);
    }

    /**
     * 显示同步、查询合约到本地等耗时操作
     */
    public void showProgressDialog(String message) {
        // A later call with a different message reuses the first dialog, and a call while it is
        // already showing returns early.
        if (mProgressDialog == null) {
            mProgressDialog = getSpinnerProgressDialog(_mActivity, message);
        }
        if (mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 如果提示中的loading框已经弹出，则将其关闭
     */
    public void dismissProgressDialogIfShowing() {
        // Dismisses whenever the dialog exists, whether or not it is showing, so callers need not
        // check first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void setTypeText(String name) {
        // An empty name leaves the previous header text in place.
        if(!TextUtils.isEmpty(name)) {
            mBinding.tvType.setText(name);
        }
    }

    public void getPatterInfo(ContractBean bean) {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            // The contract is kept so the pattern chosen later in handlePatternListResult can open
            // PatternTradeFragment for it; the list itself comes back through RxBus.
            mSelectedBean = bean;
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    /**
     * 获取当前分组品种
     */
    public void getPlateGroupMember() {
        if(mSelectedNodesBean != null) {
            TBPlateGroupManager.getInstance().setSelectedNodesBean(mSelectedNodesBean);
            // A group without children is queried by its own code; otherwise the first selected
            // child's code is used, and if no child is selected no request is made.
            if (mSelectedNodesBean.getNodes() == null || mSelectedNodesBean.getNodes().isEmpty()) {
                TBPlateGroupManager.getInstance().getGroupMember(mSelectedNodesBean,mSelectedNodesBean.getCode());
            } else {
                NodeBean nodeBean = null;
                for (int i = 0; i < mSelectedNodesBean.getNodes().size(); i++) {
                    if(mSelectedNodesBean.getNodes().get(i).isSelected()) {
                        nodeBean = mSelectedNodesBean.getNodes().get(i);
                        break;
                    }
                }
                if(nodeBean != null) {
                    TBPlateGroupManager.getInstance().getGroupMember(mSelectedNodesBean, nodeBean.getCode());
                }
            }
        }

    }

    private void handlePatternListResult(PatternResult result) {
        // The dialog and its listener are built on the first result only; later results reuse
        // them, and the listener reads mSelectedBean when a pattern is picked.
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(new PatternSelectorDialogFragment.IPatternSelectedListener() {
                @Override
                public void patternSelected(PatternBean bean) {
                    ArrayList<ContractBean> memberBeans = new ArrayList<>();
                    memberBeans.add(mSelectedBean);
                    start(PatternTradeFragment.newInstance(memberBeans, bean));
                }
            });
        }
        if (TextUtils.isEmpty(result.getErrorMsg())) {

            // The result is stored even when the fragment is hidden, but the dialog is shown only
            // while visible and not already added.
            patternDialogFragment.setPatternListResult(result);
            if (isVisible && !patternDialogFragment.isAdded()) {
                patternDialogFragment.show(_mActivity.getSupportFragmentManager(),
                        PatternSelectorDialogFragment.class.getSimpleName());
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context context, String msg) {
        // Spinner dialog whose whole message, from index 0 to its length, is drawn in one colour.
        ProgressDialog progressDialog = new ProgressDialog(context, 3);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        spannableString.setSpan(span, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged member) {
        dismissProgressDialogIfShowing();
    }

    @Subscribe
    public void HandsViewChangeEventSubscribe(HandsViewChangeEvent event) {
        // Applies the new layout mode at once; this handler does not write it back to preferences.
        mSingleViewType = event.getViewType();
        initSingleViewType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations from onCreateView and initView and closes any open spinner, so
        // no event or result reaches this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mTBCustomQuoteSubscription, mPatternResultSubscription);
        dismissProgressDialogIfShowing();
    }
}
