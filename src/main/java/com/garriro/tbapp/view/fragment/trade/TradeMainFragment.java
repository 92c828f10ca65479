/*
 * Runs the trading screen: a toolbar of tabs and buttons over a content area holding a CTP child
 * fragment and a normal futures child fragment, switched with showHideFragment while
 * mCurrentShowPosition records which one is visible. Contract codes come in through
 * EventHashCodeChanged or direct setTradeCode calls. Each code is resolved through
 * TBPlateGroupManager, or by a snapshot request whose SearchContractInfoResult comes back on
 * RxBus, and the resulting contract id is stored and pushed into the children. RxBus also delivers
 * account lists and push notices, and the notices trigger delayed, throttled data refreshes
 * through TBQuantMutualManager. The EventBus registration made in onCreateView and the RxBus
 * subscriptions made in initView are both released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.PopupMenu;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.CTPMainFragment;
import com.garriro.tbapp.databinding.FragmentTradeMainBinding;
import com.garriro.tbapp.event.CTPNewHashCodeEvent;
import com.garriro.tbapp.event.CTPPageInfoCreateEvent;
import com.garriro.tbapp.event.EventHashCodeChanged;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Description : 交易主页面
 */
public class TradeMainFragment extends BaseFragment {

    /**
     * Set in onCreateView; every toolbar change goes through it, so the methods that touch the
     * toolbar need the view to exist.
     */
    private FragmentTradeMainBinding mBinding;
    /**
     * Created in initView and refilled in place by accountListResult; getAccountBeans hands out
     * this same list object.
     */
    private List<TbQuantAccountBean> accountBeans;
    /**
     * Holds the contract id as a string; getHashCode falls back to it when the matching futures or
     * stock code is empty.
     */
    private String mHashCode;      //当前期望交易的合约
    private String mFutureHashCode; //当前交易期货的合约
    private String mStockHashCode;  //当前交易股票的合约
    /**
     * Set only by CTPPageInfoCreateEvent; it picks the left toolbar icon and decides whether a
     * left click is passed to the CTP child's fragmentBack.
     */
    private boolean isInfoPage;     //是否是CTP的个人基本信息页面
    /**
     * Time in milliseconds of the last order and fill refresh scheduled for a type 16 notice; used
     * for a 5000 ms throttle.
     */
    private long lastUpdateTime = 0;
    /**
     * Same throttle as lastUpdateTime, but for the full-value refresh scheduled by type 6 notices.
     */
    private long lastUpdateAllTime=0;
    /**
     * Returned by the RxBus subscriptions in initView and passed to UnSubscribe in onDestroyView.
     */
    private Subscription mAccountListSubscription;
    private Subscription mNotifySubscription;
    private Subscription mSearchContractInfoResult;

    /**
     * Slots in mFragments and values of mCurrentShowPosition; the CTP and futures order matches
     * the argument order given to loadMultipleRootFragment.
     */
    private final static int TRADE_CTP_INDEX = 0;
    private final static int TRADER_FUTURE_INDEX = 1;
    private final static int TRADER_STOCK_INDEX = 2;
	
    /**
     * Only the CTP and futures slots are filled in initView; code that reads the stock slot checks
     * it for null first.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];//保存子fragment
    /**
     * Both the hide target and the duplicate-click guard in tradeFuture and tradeCtp;
     * initTitleView starts it at the futures index.
     */
    private int mCurrentShowPosition;//当前显示的fragment位置

    public TradeMainFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    public static TradeMainFragment newInstance() {
        Bundle args = new Bundle();
        TradeMainFragment fragment = new TradeMainFragment();
		fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each of the seven toolbar views sends its click to onViewClicked, which chooses the
        // action by view id.
        mBinding = FragmentTradeMainBinding.inflate(inflater, container, false);
        mBinding.toolbar.tvCtpFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.tvTradeFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.tvTradeStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.rlBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.rlMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // Registered with the view and unregistered in onDestroyView, so @Subscribe handlers run
        // only while mBinding holds a live view.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        // Starts with the futures tab selected, and keeps the message and settings buttons hidden
        // until setBindPCSuccess shows them.
        mBinding.toolbar.tvTradeFuture.setSelected(true);
        mBinding.toolbar.tvTradeStock.setSelected(false);
        mBinding.toolbar.rlMsg.setVisibility(View.INVISIBLE);
        mBinding.toolbar.rlMore.setVisibility(View.INVISIBLE);
        mBinding.toolbar.rlBind.setVisibility(View.VISIBLE);
        mBinding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        // Agrees with the show index 1 passed to loadMultipleRootFragment, which is the futures
        // fragment; the first tab switch hides this slot.
        mCurrentShowPosition=TRADER_FUTURE_INDEX;
    }

    /**
     * Shows the message and settings buttons and swaps the bind icon for a refresh icon only when
     * bound. Clicks on those views still check isBindSuccess themselves.
     */
    public void setBindPCSuccess(boolean isSuccess) {
        mBinding.toolbar.rlMsg.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        mBinding.toolbar.rlMore.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        if (isSuccess) {  //处理已绑定状态
            mBinding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.optional_icon_refresh));
        } else {
            mBinding.toolbar.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    @Override
    protected void initView() {
        accountBeans = new ArrayList<>();
        // A missing futures fragment means a first creation, so both children are built; otherwise
        // the restored instances are looked up again.
        if (findFragment(TradeFutureNormalFragment.class) == null) {
            mFragments[TRADER_FUTURE_INDEX] = TradeFutureNormalFragment.newInstance();
            mFragments[TRADE_CTP_INDEX] = CTPMainFragment.newInstance();
            // Show index 1 selects the second fragment passed, the futures one, while the CTP one
            // is added hidden.
            loadMultipleRootFragment(R.id.fl_trade_content, 1,
                    mFragments[TRADE_CTP_INDEX],
                    mFragments[TRADER_FUTURE_INDEX]);
        } else {
            // 这里库已经做了Fragment的重建恢复,所以不需要担心Fragment的重叠问题
            mFragments[TRADER_FUTURE_INDEX] = findFragment(TradeFutureNormalFragment.class);
            mFragments[TRADE_CTP_INDEX] = findFragment(CTPMainFragment.class);
        }
        // Each subscription sends one RxBus result type to its handler in this class; all three
        // are kept so onDestroyView can release them.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(handlerResult -> {
                    accountListResult(handlerResult);
                });
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                .subscribe(result -> handlerNoticeEvent(result));
        mSearchContractInfoResult=RxBus.getInstance().toObservable(SearchContractInfoResult.class)
                .subscribe(result->handlerSearchContractResult(result));
    }

    //响应记录的合约hashCode
    @Subscribe
    public void hashCodeChangedEvent(EventHashCodeChanged event) {
        // Events with an empty hash code are ignored. The event's code becomes mHashCode only
        // until setTradeCode resolves the contract and replaces it with the contract id.
        if (!TextUtils.isEmpty(event.getCodeBean().getHashCode())) {
            mHashCode = event.getCodeBean().getHashCode();
            setTradeCode(event.getCodeBean().getCode());
        }
    }

    /**
     * Type 0 means futures and any other value means stock. For example, with mFutureHashCode
     * empty and mHashCode "123", getHashCode(0) returns "123".
     */
    public String getHashCode(int type) {        //0 -->当前交易的期货合约  1-->当前交易的股票合约
        if (type == 0) {
            if (!TextUtils.isEmpty(mFutureHashCode)) {
                return mFutureHashCode;
            }
        } else {
            if (!TextUtils.isEmpty(mStockHashCode)) {
                return mStockHashCode;
            }
        }
        return mHashCode;
    }

    /**
     * 根据合约代码显示交易页面
     *
     * @param tradeCode 合约代码
     */
    public void setTradeCode(String tradeCode) {
        // The contract is first looked up locally; only a miss falls through to the remote request
        // at the end.
        ContractBean memberBean = TBPlateGroupManager.getInstance().getContractByCode(tradeCode);
        if (memberBean != null) {
            if (!TextUtils.isEmpty(memberBean.getTemplateCode())) {
                // A template code with a semicolon sends only the part after the first semicolon
                // to a remote lookup. For example, "A;B" requests "B", and this call returns
                // without changing any hash code.
                if (memberBean.getTemplateCode().contains(";")){
                    requestContractInfo(memberBean.getTemplateCode().substring(memberBean.getTemplateCode().indexOf(";")+1));
                    return;
                }
            }
            // The contract id, as text, becomes the current hash code for both branches.
            mHashCode = memberBean.getId() + "";
            // For a future, both children get the new code and a CTPNewHashCodeEvent is posted.
            // The view switches to the futures tab unless the CTP tab is showing, so a user on the
            // CTP tab stays there.
            if (memberBean.isFuture()) {
                mFutureHashCode = mHashCode;
                ((TradeFutureNormalFragment)mFragments[TRADER_FUTURE_INDEX]).setHashCode(mFutureHashCode,true);
                ((CTPMainFragment)mFragments[TRADE_CTP_INDEX]).setHashCode(mFutureHashCode,true);
                CTPNewHashCodeEvent event = new CTPNewHashCodeEvent();
                event.setHashCode(mFutureHashCode);
                EventBus.getDefault().post(event);
                if (mCurrentShowPosition!=TRADE_CTP_INDEX) {
                    tradeFuture();
                }
            } else {
                // A non-future contract is recorded as the stock code; tradeStock leaves the
                // visible tab unchanged.
                tradeStock();
                mStockHashCode = mHashCode;
            }
        } else {
            // An unknown code is resolved remotely, and the answer arrives later in
            // handlerSearchContractResult.
            requestContractInfo(tradeCode);
        }
    }
    /**
     * Handles only results whose code is "Trade", the same value requestContractInfo puts under
     * "codes". It then repeats setTradeCode's steps on the returned bean.
     */
    private void handlerSearchContractResult(SearchContractInfoResult result) {
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                ContractBean memberBean =result.getBean();
                if (!TextUtils.isEmpty(memberBean.getTemplateCode())) {
                    if (memberBean.getTemplateCode().contains(";")){
                        // The substring is requested again, so its result comes back through this
                        // same handler.
                        requestContractInfo(memberBean.getTemplateCode().substring(memberBean.getTemplateCode().indexOf(";")+1));
                        return;
                    }
                }
                mHashCode = memberBean.getId() + "";
                if (memberBean.isFuture()) {
                    mFutureHashCode = mHashCode;
                    ((TradeFutureNormalFragment)mFragments[TRADER_FUTURE_INDEX]).setHashCode(mFutureHashCode,true);
                    ((CTPMainFragment)mFragments[TRADE_CTP_INDEX]).setHashCode(mFutureHashCode,true);
                    CTPNewHashCodeEvent event = new CTPNewHashCodeEvent();
                    event.setHashCode(mFutureHashCode);
                    EventBus.getDefault().post(event);
                    if (mCurrentShowPosition!=TRADE_CTP_INDEX) {
                        tradeFuture();
                    }
                } else {
                    tradeStock();
                    mStockHashCode = mHashCode;
                    // 股票页面未加载时不做处理
                    if (mFragments[TRADER_STOCK_INDEX] != null) {
                        ((TradeStockNormalFragment)mFragments[TRADER_STOCK_INDEX]).setHashCode(mStockHashCode,true);
                    }
                }
        }else{
                // Reached when a "Trade" result carries no bean.
                TBToast.show("获取合约信息失败");
            }
        }
    }

    private void requestContractInfo(String code) {
        // An empty code sends nothing, so no result comes back for it.
        if (!TextUtils.isEmpty(code)) {
            List<String> memberCodes = new ArrayList<>();
            memberCodes.add(code);
            Map<String, Object> params = new HashMap<>();
            // This "Trade" value is what handlerSearchContractResult compares against the result
            // code.
            params.put("codes", "Trade");
            params.put("tgt", memberCodes);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    //处理账户列表
    private void accountListResult(TbQuantAccountResult result) {
        // The list is cleared first, so an error result leaves it empty, and the futures child is
        // then given null instead of a list.
        accountBeans.clear();
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            accountBeans.addAll(result.getAccountList());
            ((TradeFutureNormalFragment)mFragments[TRADER_FUTURE_INDEX]).setAccountList(accountBeans);
        } else {
            ((TradeFutureNormalFragment)mFragments[TRADER_FUTURE_INDEX]).setAccountList(null);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ctp_future: //CTP
                // The CTP child may be showing its info page, so the left icon follows isInfoPage
                // rather than always showing the user icon.
                if (isInfoPage) {
                    mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_back);
                } else {
                    mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_user);
                }
                tradeCtp();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TradeCTPEvent");
                break;
            case R.id.tv_trade_future: //期货
               // Leaving the CTP tab always sets the left icon back to the user icon, whatever
               // isInfoPage holds.
               tradeFuture();
                mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_user);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TradeFutureEvent");
                break;
            case R.id.tv_trade_stock: //股票
               tradeStock();
                mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_user);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "TradeStockEvent");
                break;
            case R.id.rl_bind: //绑定 或则 刷新数据
                // When bound, the bind icon turns 180 degrees about its centre for 1500 ms while
                // all values are refreshed; when not bound, a ToBindingPcEvent tagged "refresh" is
                // posted.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1500);
                    mBinding.toolbar.imgBind.startAnimation(animation);
                    TBQuantMutualManager.getTBQuantInstance().upDataAllValue();
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AccountRefreshEvent");
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("refresh"));
                }
                break;
            case R.id.rl_left: //个人
                // The left button means back only while the CTP tab is visible on its info page;
                // otherwise it opens the side drawer, which needs the host activity to be
                // MainActivity.
                if (mCurrentShowPosition == TRADE_CTP_INDEX && isInfoPage) {  //判断点击的是否是CTP的个人基本信息，如果是则事件交给子页面处理
                    ((CTPMainFragment)mFragments[mCurrentShowPosition]).fragmentBack();
                } else {
                    ((MainActivity)_mActivity).openLeft();
                }
                break;
            case R.id.rlMsg:
                start(NoticeMessageFragment.createFragmentInstance());
                break;
            case R.id.rlMore: //设置
                // When bound, shows the trade_setting popup, where only start_workplace has an
                // action and every item click returns true. When not bound, posts a
                // ToBindingPcEvent tagged "imgRight".
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    PopupMenu popup = new PopupMenu(_mActivity, mBinding.toolbar.rlMore, Gravity.RIGHT);
                    popup.inflate(R.menu.trade_setting);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.start_workplace: //弹出工作台
                                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "WorkspaceManagerEvent");
                                    start(WorkspaceFragment.newInstance(-1));
                                    break;
                            }
                            return true;
                        }
                    });
                    popup.show();
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("imgRight"));
                }
                break;
        }
    }

    //处理CTP登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CTPLoginSuccessEventSubscribe(CTPPageInfoCreateEvent event) {
        // Runs on the main thread because it changes a toolbar view; the stored flag is read later
        // by clicks on the CTP tab and on the left button.
        if (event.isShowPage()) {
            isInfoPage = true;
            mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_back);
        } else {
            isInfoPage = false;
            mBinding.toolbar.imgLeft.setImageResource(R.drawable.icon_user);
        }
    }

    private void tradeStock() {
    }

    private void tradeFuture() {
        // Clicking the tab already shown does nothing, which also avoids showing and hiding the
        // same fragment.
        if (mCurrentShowPosition == TRADER_FUTURE_INDEX) {
            return;
        }
        mBinding.toolbar.tvCtpFuture.setSelected(false);
        mBinding.toolbar.tvTradeFuture.setSelected(true);
        mBinding.toolbar.tvTradeStock.setSelected(false);
        // The old position is the hide target here, so mCurrentShowPosition must be updated only
        // afterwards.
        showHideFragment(mFragments[TRADER_FUTURE_INDEX], mFragments[mCurrentShowPosition]);
        mCurrentShowPosition = TRADER_FUTURE_INDEX;
    }
	
     private void tradeCtp() {
        // Same guard and ordering as tradeFuture: hide the fragment at the old position first,
        // then record the new one.
        if (mCurrentShowPosition == TRADE_CTP_INDEX) {
            return;
        }
        mBinding.toolbar.tvCtpFuture.setSelected(true);
        mBinding.toolbar.tvTradeFuture.setSelected(false);
        mBinding.toolbar.tvTradeStock.setSelected(false);
        showHideFragment(mFragments[TRADE_CTP_INDEX], mFragments[mCurrentShowPosition]);
        mCurrentShowPosition = TRADE_CTP_INDEX;
    }


    //处理接收到的信息通知
    public void handlerNoticeEvent(GeTuiNoticeResult result) {
        // Ignores results that carry an error message or no data, and reads only the first message
        // in the list.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getData() != null && result.getData().size() > 0) {
                TbQuantMsgBean tbQuantMsgBean = result.getData().get(0);
                switch (tbQuantMsgBean.getMessageType()) {
                    case 16: //主动触发成交/撤单
                        // For example, a notice at 0 ms schedules a refresh for 5000 ms, a notice
                        // at 3000 ms is dropped since 3000 is not over 5000, and a notice at 6000
                        // ms schedules another. The pending refresh still runs after the dropped
                        // notice.
                        long time = System.currentTimeMillis();
                        if (time - lastUpdateTime > 5000) {
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TBQuantMutualManager.getTBQuantInstance().getOrderList();
                                    TBQuantMutualManager.getTBQuantInstance().getFillList();
                                }
                            }, 5000);
                            lastUpdateTime = time;
                        }
                        break;
                    case 12: //主动触发监控委托
                        // Monitor orders are refreshed at once, with no throttle.
                        TBQuantMutualManager.getTBQuantInstance().getMonitorList();
                        break;
                    case 8:
                        // Any progress dialog is closed first. Message data containing "不存在" opens
                        // the failure dialog; any other data refreshes orders and fills after 3000
                        // ms.
                        dismissProgressDialogIfShowing();
                        if (tbQuantMsgBean.getMessageData().contains("不存在")) {
                            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
                            alertDialog.setShowCancel(true);
                            alertDialog.setTitle("一键登录失败");
                            alertDialog.setContent("移动一键登录交易账户时，不存在未登录且保存了密码的交易账户");
                            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                            alertDialog.setShowCancel(false);
                            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                                @Override
                                public void submit() {

                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            // Made non-cancelable and shown on the child fragment manager, with
                            // the dialog's simple class name as its tag.
                            alertDialog.setCancelable(false);
                            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
                        } else {
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TBQuantMutualManager.getTBQuantInstance().getOrderList();
                                    TBQuantMutualManager.getTBQuantInstance().getFillList();
                                }
                            }, 3000);
                        }
                        break;
                    case 6: //账户资金
                        // Uses its own timestamp, so a funds notice is not held back by a recent
                        // order or fill refresh; the example given for type 16 applies here too.
                        long Time = System.currentTimeMillis();
                        if (Time - lastUpdateAllTime > 5000) {
                            ThreadPoolManager.postToUIDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TBQuantMutualManager.getTBQuantInstance().upDataAllValue();
                                }
                            }, 5000);
                            lastUpdateAllTime = Time;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns the live list, which later account results clear and refill.
     */
    public List<TbQuantAccountBean> getAccountBeans() {
        return this.accountBeans;
    }

    @Override
	public void onDestroyView() {
		// Unregistering and releasing the subscriptions here stops events and results from
		// reaching a binding whose view is gone.
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		RxBus.getInstance().UnSubscribe(mAccountListSubscription,mNotifySubscription,mSearchContractInfoResult);
	}
    
}
