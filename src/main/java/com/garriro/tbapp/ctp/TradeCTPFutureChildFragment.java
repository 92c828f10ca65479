/*
 * Runs a futures order-entry screen. A contract is picked from the parent fragment or by search.
 * The screen then polls its quotes and queries instrument data for the price tick and margin
 * ratios. It derives buy, sell and order prices from a chosen price type plus a step offset, and
 * sends limit orders through the CTP trader API. Results arrive as RxBus events subscribed in
 * initView, each routed to one handler method. mTickHandler requests the next tick 1500 ms after
 * each matching one and asks for instrument data while it is missing. Shared fields such as
 * mFutureMemberBean, mTickBean, mInstrument, mPositionBean, mOrderVum and orderStatus link these
 * paths, so a contract and a first tick must exist before prices and volumes can be computed.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.sfit.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryInstrumentField;
import com.garriro.tbapp.Callback.SpecialListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.KeyboardUtil;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.field.InstrumentField;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.CombinePositionResult;
import com.garriro.tbapp.ctp.result.InstrumentFieldResult;
import com.garriro.tbapp.ctp.result.PositionOrderResult;
import com.garriro.tbapp.databinding.FragmentCtpTradeFutureChildBinding;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.network.response.SearchMemberResult;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.CTPInstrumentDialogFragment;
import com.garriro.tbapp.view.dialog.CTPOrderNumberDialogFragment;
import com.garriro.tbapp.view.dialog.MakeOrderNumberDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Acts as three listeners at once. It is the item callback of the search popup, the receiver of
 * custom-keyboard codes through specialCode, and the click listener for every button registered in
 * initView.
 */
public class TradeCTPFutureChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<SearchBean>, SpecialListener, View.OnClickListener {
    private static final String TAG = "ctpTrade>";
    /**
     * Message code handled by mTickHandler that starts an instrument query for the current
     * contract.
     */
    private static final int GET_MEMBER_INFO = 0x166;
    /**
     * Message code handled by mTickHandler that asks for the last tick of mHashCode. Each matching
     * tick re-posts it with a delay.
     */
    private static final int UPDATE_TICK = 0x1CA;
    private FragmentCtpTradeFutureChildBinding binding;
    /**
     * Instrument data (price tick, long and short margin ratios) for the current contract. It
     * comes from handlerInstrumentFiled or from the mRateMap cache. Null means the volume and
     * margin math falls back to defaults.
     */
    private InstrumentField mInstrument;
    private Subscription mTickResultSubscription;
    private Subscription mInstrumentFieldSubscription;
    private Subscription mPositionOrderSubscription;
    private Subscription mCombinePositionSubscription;
    private Subscription mSearchMemberSubscription;
    private Subscription mSearchContractInfoResult;
    private TickBean mTickBean;
    private boolean isShowMoreSetting;
    /**
     * Current contract id as a string, taken from the parent fragment or from a search result.
     * Ticks whose hash code differs from it are dropped. An empty value stops tick polling.
     */
    private String mHashCode;
    private ContractBean mFutureMemberBean;
    private ListPopupWindow<SearchBean> mMemberPopupWindow;
    private CTPBrokerManager mBrokerManager;

    /**
     * Price type code. 0 is the opposing price (对手价), 6 the resting-order price (挂单价), 1 the last
     * price (最新价), 2 the market choice that uses the limit-up and limit-down prices, and 3 a
     * specified price typed into tvPriceType. updatePriceView switches on it.
     */
    private int mPriceType;
    /**
     * Set just before the search box text is changed in code, so that searchWatch skips exactly
     * one search request.
     */
    private boolean textIsSet;
    /**
     * True when the quantity field was last edited by the user rather than by the number dialog.
     * It is passed to that dialog when the dialog opens.
     */
    private boolean editChanged;
    /**
     * Position side for the position-based quantity modes: 0 net position, 1 long, 2 short. It is
     * chosen in the number dialog.
     */
    private int mPNetType;
    private TBPlateGroupManager mMemberManager;
    /**
     * Order volume last computed by getVolume. The confirm dialogs display it and makeCTPOrder
     * sends it, so getVolume must run before either.
     */
    private int mOrderVum;
    private PositionField mPositionBean;
    /**
     * Cache of instrument data keyed by the contract's investor name. It lets refreshData skip a
     * new instrument query when the same contract returns.
     */
    private Map<String, InstrumentField> mRateMap;
    /**
     * Available long minus available short for the current contract, set by updateNetPosition. Its
     * sign picks the direction of close-all orders and the order-button price.
     */
    private int netPosition;
    /**
     * Which quantity layout is showing: 0 after the four-button setting is tapped, 1 after the
     * three-button setting. The risk and leverage volume methods branch on it.
     */
    private int currentOrderType;
    private TradingAccountField mAccountBean;
    /**
     * When true, refreshData returns at once, so a contract change in the parent fragment does not
     * replace the contract shown here.
     */
    private boolean isLock;
    private CTPOrderNumberDialogFragment numSettingDialogFragment;
    private CTPInstrumentDialogFragment instrumentDialogFragment;
    /**
     * Number of price steps added to buy prices and subtracted from sell prices in
     * updatePriceView. It may go negative. It is reset to 0 by the reset button, by unchecking
     * cbUsable and by the market price type.
     */
    private int mOffset;
    /**
     * Specified price used when mPriceType is 3. It is stepped by the keyboard keys or parsed from
     * the price field.
     */
    private float mPrice;
    /**
     * Largest lot count the available funds can open at the current order price, computed in
     * updatePriceView and shown by changeOpenCloseView.
     */
    private int maxOpenLong;
    /**
     * Latest combined position list. handlerPositionResult replaces it as a whole;
     * updateNetPosition, getVolume and the number dialog read it.
     */
    private List<PositionField> positionFields;
    /**
     * Quantity mode. 1 is lots, 2 margin in units of ten thousand, 3 risk percent, 4 market value,
     * 5 leverage, 7 percent of openable lots, 8, 9 and 10 add, reduce and reverse a position, and
     * 11 percent of available funds. getVolume switches on it.
     */
    private int mVumType;
    /**
     * When true, a computed volume of 0 is raised to 1, except in the position modes 8 to 10.
     */
    private boolean lowestOne;
    /**
     * Open or close state of the next order: 1 open, 3 auto, 4 close, 5 close today, 8 reverse.
     * getCombOffsetFlag turns it into the CTP offset flag, and makeCTPOrder splits closes on it.
     */
    private int orderStatus;
    /**
     * Tracks fragment visibility. Tick requests and tick handling stop while it is false.
     */
    private boolean isVisible;

    /**
     * Builds the fragment with an empty arguments bundle. All state is loaded later through
     * refreshData and the RxBus events.
     */
    public static TradeCTPFutureChildFragment newInstance() {
        Bundle args = new Bundle();
        TradeCTPFutureChildFragment fragment = new TradeCTPFutureChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroy clears it. The handlers use it to tell whether the
        // view still exists.
        binding = FragmentCtpTradeFutureChildBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    /**
     * Sets defaults before wiring listeners, because the listeners read these fields. It then
     * subscribes to every result event and ends with refreshData to load the parent's current
     * contract.
     */
    @Override
    protected void initView() {
        // Starts in lots mode with one lot, so a plain buy or sell sends one lot when no quantity
        // is typed.
        mOrderVum = 1;
        mVumType = 1;
        // Close-all stays disabled until updateNetPosition finds a position to close.
        binding.rbCloseAll.setEnabled(false);
        // The selected state of rlMakeOrder encodes direction: selected means buy, not selected
        // means sell. updateNetPosition and the rl_make_order branch rely on this.
        binding.rlMakeOrder.setSelected(true);
        mRateMap = new HashMap<>();
        mBrokerManager = CTPBrokerManager.getInstance();
        mMemberManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        mPriceType = 0;
        orderStatus = 1;
        positionFields = new ArrayList<>();
        // The confirm-before-order choice is stored under "OrderMakeSure" and defaults to true.
        // Every later toggle is written back immediately.
        binding.cbMakeSure.setChecked(SharedPreferenceHelper.getBoolean("OrderMakeSure", true));
        binding.cbMakeSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("OrderMakeSure", isChecked);
            }
        });
        // The popup is anchored under the search box and starts empty. handleSearchResult fills it
        // with matches.
        mMemberPopupWindow = new ListPopupWindow<SearchBean>(binding.editSearchView, new ArrayList<>(), TradeCTPFutureChildFragment.this);
        // Maps the four-button layout to orderStatus. Ids not listed leave the previous value in
        // place.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_open:
                        orderStatus = 1;
                        break;
                    case R.id.rb_close:
                        orderStatus = 4;
                        break;
                    case R.id.rb_close_today:
                        orderStatus = 5;
                        break;
                    case R.id.rb_auto:
                        orderStatus = 3;
                        break;
                    default:
                        break;
                }
            }
        });
        // Three-button layout. Both open buttons give status 1 because direction comes from
        // rlMakeOrder, which updateNetPosition sets right after. A cleared group, as after
        // check(-1) in the number dialog, falls to the default branch and gives status 8. Changes
        // are ignored while the group is hidden.
        binding.radioGroupThree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioGroupThree.getVisibility() != View.VISIBLE)
                    return;
                switch (checkedId) {
                    case R.id.rb_open_buy:
                        orderStatus = 1;
                        break;
                    case R.id.rb_open_sell:
                        orderStatus = 1;
                        break;
                    case R.id.rb_close_all:
                        orderStatus = 4;
                        break;
                    default:
                        orderStatus = 8;
                        break;
                }
                updateNetPosition();
            }
        });
        // Tells user edits from code edits. isSetEditText starts true and is set to true before
        // each setText by the number dialog. The change that follows therefore clears editChanged,
        // and the flag resets so the next keystroke counts as the user's.
        binding.etOrderNumThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSetEditText) {
                    editChanged = false;
                } else {
                    editChanged = true;
                }
                isSetEditText = false;
            }
        });
        // Each RxBus result type goes to its own handler. The subscriptions are kept so onDestroy
        // can release all six together.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(result -> handlerTickResult(result));
        mInstrumentFieldSubscription = RxBus.getInstance().toObservable(InstrumentFieldResult.class).subscribe(result -> handlerInstrumentFiled(result));
        mPositionOrderSubscription = RxBus.getInstance().toObservable(PositionOrderResult.class).subscribe(result -> handlerPositionOrderResult(result));
        mCombinePositionSubscription = RxBus.getInstance().toObservable(CombinePositionResult.class).subscribe(result -> handlerPositionResult(result));
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class).subscribe(result -> handleSearchResult(result));
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe(result -> handlerSearchContractResult(result));
        // Binds the in-app keyboard to the price field and turns off the system soft input. Key
        // presses come back through specialCode, since this fragment is passed as the listener.
        keyboardUtil = new KeyboardUtil(getActivity(), binding.tvPriceType, binding.kvKeyboard, binding.llKeyboardFather, 4, this);
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();
        // Returning true consumes the touch, so the price field cannot be used until a contract is
        // chosen and the search box is non-empty. Returning false lets normal focus and cursor
        // handling go on.
        binding.tvPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean != null && !TextUtils.isEmpty(binding.editSearchView.getText())){
                    if (!keyboardUtil.isShow()) {
                        keyboardUtil.showKeyboard();
                    }

                } else {
                    TBToast.show("请先输入要交易的合约");
                    return true;
                }
                return false;
            }
        });
        // When the price field becomes empty, mPriceType is restored from the hint text. Any hint
        // other than the three named ones, such as "市价", gives 2. Non-empty text leaves the type
        // unchanged.
        binding.tvPriceType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(binding.tvPriceType.getText())) {
                    String hint = binding.tvPriceType.getHint().toString();
                    if (hint.equals("对手价")) {
                        mPriceType = 0;
                    } else if (hint.equals("挂单价")) {
                        mPriceType = 6;
                    } else if (hint.equals("最新价")) {
                        mPriceType = 1;
                    } else {
                        mPriceType = 2;
                    }
                } else {
                    Logger.i(TAG, "text is not null");
                }
            }
        });
        // Checking enables the price and offset step buttons. Unchecking also resets mOffset to 0
        // and hides the offset badge, so later prices carry no offset.
        binding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvPriceAdd.setEnabled(true);
                    binding.tvPriceReduce.setEnabled(true);
                    binding.btnOffsetAdd.setEnabled(true);
                    binding.btnOffsetReduce.setEnabled(true);
                } else {
                    mOffset = 0;
                    binding.tvPriceReduce.setEnabled(false);
                    binding.tvPriceAdd.setEnabled(false);
                    binding.btnOffsetAdd.setEnabled(false);
                    binding.btnOffsetReduce.setEnabled(false);
                    binding.tvOffset.setVisibility(View.GONE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
            }
        });
        // Shows the broker auth code until setAccountField supplies a real account id.
        binding.tvAccountName.setText(mBrokerManager.getAuthCode());
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountDetail.setOnClickListener(this);
        binding.tvEntrustLastPrice.setOnClickListener(this);
        binding.tvEntrustBuyPrice.setOnClickListener(this);
        binding.tvEntrustSellPrice.setOnClickListener(this);
        binding.numType.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.btnOffsetReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.btnOffsetAdd.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.rlSell.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.imgLock.setOnClickListener(this);
        binding.imgFourSetting.setOnClickListener(this);
        binding.rlMakeOrder.setOnClickListener(this);
        binding.imgThreeSetting.setOnClickListener(this);
        binding.tvNumberType.setOnClickListener(this);
        binding.btnOffsetRest.setOnClickListener(this);
        refreshData();
    }

    /**
     * Starts tick polling at once on becoming visible. onSupportInvisible removes the pending
     * request, so only a visible fragment polls.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mTickHandler.sendEmptyMessage(UPDATE_TICK);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        mTickHandler.removeMessages(UPDATE_TICK);
    }

    /**
     * Loads the parent fragment's current contract unless the lock is on. It returns early for a
     * missing parent, an empty or "-1" id, an unknown contract, a destroyed view, a non-future
     * contract, or a trade code containing "000" or "tb". A cached instrument is reused; otherwise
     * one is queried. A tick request and a position refresh always follow.
     */
    public void refreshData() {
        if (isLock) {
            return;
        }
        if (getParentFragment() == null) {
            return;
        }
        mHashCode = ((TradeCTPMainFragment) getParentFragment()).getHashCode();
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        if (mHashCode.equals("-1")) {
            return;
        }
        mFutureMemberBean = mMemberManager.getContractById(Long.parseLong(mHashCode));
        if (mFutureMemberBean == null)
            return;
        if (binding == null)
            return;
        if (!mFutureMemberBean.isFuture()) {
            return;
        }
        if (mFutureMemberBean.getTradeCode().contains("000") || mFutureMemberBean.getTradeCode().contains("tb")) {
            return;
        }
        // Must come before setText so that searchWatch does not start a search for the code name
        // set here.
        textIsSet = true;
        binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        mHashCode = String.valueOf(mFutureMemberBean.getId());
        // A contract seen before reuses its cached instrument. Otherwise GET_MEMBER_INFO queries
        // the trader API, and handlerInstrumentFiled fills both mInstrument and the cache.
        if (mRateMap.containsKey(mFutureMemberBean.getInvestorName())) {
            mInstrument = mRateMap.get(mFutureMemberBean.getInvestorName());
        } else {
            mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
        }
        mTickHandler.sendEmptyMessage(UPDATE_TICK);
        updateNetPosition();
    }

    /**
     * Keeps the trading account that the volume and max-open math divide by. A null argument
     * clears the field but leaves the shown account name as it was.
     */
    public void setAccountField(TradingAccountField accountField) {
        mAccountBean = accountField;
        if (mAccountBean != null) {
            binding.tvAccountName.setText(mAccountBean.getAccountID());
        }
    }

    /**
     * Accepts only results of type 1. An empty error message means success. No matches shows a
     * toast; otherwise the matches fill the drop-down under the search box.
     */
    private void handleSearchResult(SearchMemberResult result) {
        Logger.i(">>>-==", "result ctp>>" + result.getCodeName());
        if (result.getType() != 1) {
            return;
        }
        if (TextUtils.isEmpty(result.getErrMsg())) {
            if (result.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
                return;
            }
            if (result.getMemberBeans().size() > 0) {
                mMemberPopupWindow.setData(result.getMemberBeans());
                mMemberPopupWindow.showAsDropDown(false);
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles only results whose code is "Trade", the value loadContractInfo sends. Contracts that
     * are not futures or cannot trade are refused with a toast. Otherwise the contract becomes
     * current and its id is pushed to the parent without a refresh flag. Instrument and tick
     * requests follow, with no mRateMap lookup.
     */
    private void handlerSearchContractResult(SearchContractInfoResult result) {
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                if (!result.getBean().isFuture() || !result.getBean().isCanTrade()) {
                    TBToast.show("该合约不能进行交易");
                    return;
                }
                mFutureMemberBean = result.getBean();
                // Set before setText so searchWatch skips the search for this name.
                textIsSet = true;
                binding.editSearchView.setText(TBTextUtils.getTextWithDefault(result.getBean().getCodeName()));
                mHashCode = String.valueOf(result.getBean().getId());
                //更新hashcode
                ((TradeCTPMainFragment) getParentFragment()).setHashCode(mHashCode, false);
                mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    /**
     * Handles one-tap position actions: 0 closes both sides, 1 closes long, 2 closes short, 3
     * closes each side's yesterday lots (close flag "1", as the manual order's 平昨 leg), 4
     * locks, 5 reverses. The usable volume on a side is its position minus the opposite side's
     * frozen count. For example, long 5 with shortFrozen 2 leaves 3 lots to sell-close.
     */
    private void handlerPositionOrderResult(PositionOrderResult result) {
        PositionField bean = result.getPositionField();
        switch (result.getOrderType()) {
            case 0:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseAll");

                // Both sides are checked on their own, so a hedged position sends a sell-close for
                // the long side and a buy-close for the short side. A side with no usable lots
                // sends nothing and shows no toast.
                if (bean.getLongPosition() - bean.getShortFrozen() > 0) {
                    makeCTPPositionOrder(false, bean.getLongPosition() - bean.getShortFrozen(), true);
                }
                if (bean.getShortPosition() - bean.getLongFrozen() > 0) {
                    makeCTPPositionOrder(true, bean.getShortPosition() - bean.getLongFrozen(), true);
                }
                break;
            case 1:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseLong");
                if (bean.getLongPosition() - bean.getShortFrozen() > 0) {
                    makeCTPPositionOrder(false, bean.getLongPosition() - bean.getShortFrozen(), true);
                } else {
                    TBToast.show("当前无可用持仓");
                }
                break;
            case 2:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPCloseShort");

                if (bean.getShortPosition() - bean.getLongFrozen() > 0) {
                    makeCTPPositionOrder(true, bean.getShortPosition() - bean.getLongFrozen(), true);
                } else {
                    TBToast.show("当前无可用持仓");
                }
                break;
            case 3:
                //平昨
                int longYPosition = bean.getLongYPosition() - bean.getShortFrozen();
                int shortYPosition = bean.getShortYPosition() - bean.getLongFrozen();
                if (longYPosition > 0) {
                    makeCTPPositionOrder(false, longYPosition, true);
                }
                if (shortYPosition > 0) {
                    makeCTPPositionOrder(true, shortYPosition, true);
                }
                if (longYPosition <= 0 && shortYPosition <= 0) {
                    TBToast.show("当前无可用持仓");
                }
                break;
            case 4:
                //锁仓
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderLock");
                // Opens the difference on the smaller side to balance the position. For example,
                // long 5 and short 2 sends a sell-open of 3, leaving 5 and 5.
                int longPosition = bean.getLongPosition() - bean.getShortFrozen();
                int shortPosition = bean.getShortPosition() - bean.getLongFrozen();
                if (longPosition > shortPosition) {
                    makeCTPPositionOrder(false, longPosition - shortPosition, false);
                } else if (longPosition < shortPosition) {
                    makeCTPPositionOrder(true, shortPosition - longPosition, false);
                } else {
                    TBToast.show("当前持仓已锁仓");
                }

                break;
            case 5:
                //反手
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPOrderContrary");

                // Equal usable counts, including both zero, return with a toast and send nothing.
                int longPNumber = bean.getLongPosition() - bean.getShortFrozen();
                int shortPNumber = bean.getShortPosition() - bean.getLongFrozen();
                if (longPNumber == shortPNumber) {
                    TBToast.show("当前已锁仓，无需反手");
                    return;
                }
                // Each side is reversed by closing its lots and then opening as many on the same
                // order side. For example, long 3 sends a sell-close of 3 and then a sell-open of
                // 3, ending short 3.
                if (longPNumber > 0) {
                    makeCTPPositionOrder(false, longPNumber, true);
                    makeCTPPositionOrder(false, longPNumber, false);
                }
                if (shortPNumber > 0) {
                    makeCTPPositionOrder(true, shortPNumber, true);
                    makeCTPPositionOrder(true, shortPNumber, false);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Ticks are dropped while hidden. An error message is shown and stops here. Without a
     * contract, all pending handler work is removed and a contract-not-found toast is shown. Ticks
     * for another contract return before the next request is scheduled.
     */
    private void handlerTickResult(TickResult result) {
        if (!isVisible)
            return;
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        if (TextUtils.isEmpty(mHashCode)) {
            mTickHandler.removeCallbacksAndMessages(null);
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
            return;
        }
        if (!mHashCode.equals(result.getTickBean().getHashCode() + "")) {
            return;
        }
        mTickBean = result.getTickBean();
        // Falls back to 4 decimal places when no contract is set.
        int decDigit = 4;
        if (mFutureMemberBean != null) {
            decDigit = mFutureMemberBean.getDecDigits();
        }
        // Red when the last price is above the previous close, green otherwise, including when
        // they are equal. The percent is the ratio times 100 with two decimals.
        if (mTickBean.getLast() > mTickBean.getPreClosePrice()) {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickBean.getStockUpDownPercent() * 100, 2) + "%");
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            binding.tvUpDownP.setText(Utils.getDecimalValueString(mTickBean.getStockUpDownPercent() * 100, 2) + "%");
            binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mTickBean.getLast(), decDigit));
        // Only the first bid and ask level is shown. A missing or empty book shows the default
        // text in all four fields.
        if (mTickBean.getBidAsks() != null && mTickBean.getBidAsks().size() > 0) {
            binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getAsk(), decDigit));
            binding.tvEntrustSellPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getAskVol()));
            binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mTickBean.getBidAsks().get(0).getBid(), decDigit));
            binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mTickBean.getBidAsks().get(0).getBidVol()));
        } else {
            binding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
            binding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
        }
        // A zero last price skips the price panel update, leaving the earlier order prices and
        // limits on screen.
        if (mTickBean.getLast() != 0) {
            updatePriceView();
        }
        // Removing first keeps at most one pending tick request, so ticks that arrive close
        // together do not pile up polling.
        mTickHandler.removeMessages(UPDATE_TICK);
        mTickHandler.sendEmptyMessageDelayed(UPDATE_TICK, 1500);
    }

    /**
     * Finds the current contract's position and derives netPosition. It then sets buy or sell on
     * rlMakeOrder from the quantity mode, the side chosen in mPNetType and the checked radio
     * button. Without a contract, netPosition is 0 and the button is left unchanged.
     */
    private void updateNetPosition() {
        if (mFutureMemberBean == null) {
            netPosition = 0;
            return;
        }
        // Cleared first so a contract with no matching entry, or no account, ends with a null
        // position and zero net.
        mPositionBean = null;
        if (mAccountBean != null) {
            if (positionFields.size() > 0) {
                for (PositionField positionBean : positionFields) {
                    // Matches on the part of the trade code before the first "." against the
                    // position's instrument id. For a trade code ABC.SHFE, only ABC is compared.
                    if (mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")).equals(positionBean.getInstrumentID())) {
                        mPositionBean = positionBean;
                        break;
                    }
                }
            }
        }
        if (mPositionBean != null) {
            // Available long minus available short. For example, long 5 with 1 frozen and short 2
            // with 0 frozen gives 4 - 2 = 2.
            netPosition = mPositionBean.getLongPosition() - mPositionBean.getLongFrozen() - (mPositionBean.getShortPosition() - mPositionBean.getShortFrozen());
        } else {
            netPosition = 0;
        }
        // Adding to the net side buys when net is long and sells otherwise, so a net of 0 adds on
        // the sell side. The long and short choices always buy and always sell.
        if (mVumType == 8) {           //加净多仓
            if (mPNetType == 0) {               //0 净多仓 1 多仓 2 空仓
                if (netPosition > 0) {
                    binding.rlMakeOrder.setSelected(true);           //买入
                } else {
                    binding.rlMakeOrder.setSelected(false);         //卖出
                }
            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(true);           //买入
            } else {
                binding.rlMakeOrder.setSelected(false);         //卖出
            }
        } else if (mVumType == 9 || mVumType == 10) {        //减净多仓 / 反手持仓
            if (mPNetType == 0) {               //0 净多仓 1 多仓 2 空仓
                if (netPosition > 0) {
                    //卖出
                    binding.rlMakeOrder.setSelected(false);
                } else {
                    //买入
                    binding.rlMakeOrder.setSelected(true);
                }
            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(false);  //卖出
            } else {
                binding.rlMakeOrder.setSelected(true);  //买入
            }
        } else {
            // Ordinary quantity modes follow the checked radio button. Close-all takes the side
            // opposite the net position: sell when net long, buy when net short.
            if (netPosition > 0) {
                binding.rbCloseAll.setEnabled(true);
                //净多仓，可开仓买入 / 卖出平仓
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);        //卖出平仓
                }
            } else if (netPosition < 0) {
                binding.rbCloseAll.setEnabled(true);
                //净空仓
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {   //卖出开仓
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);        //买入平仓
                }
            } else {
                //净持仓为0时按多头可用持仓判断是否可以平仓
                if ((mPositionBean != null) && ((mPositionBean.getLongPosition() - mPositionBean.getLongFrozen()) != 0)) {
                    binding.rbCloseAll.setEnabled(true);
                } else {
                    binding.rbCloseAll.setEnabled(false);
                }
                //净持仓为0 可开仓买入 / 卖出
                if (binding.rbOpenBuy.isChecked()) {
                    binding.rlMakeOrder.setSelected(true);
                }
                if (binding.rbOpenSell.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
                if (binding.rbCloseAll.isChecked()) {
                    binding.rlMakeOrder.setSelected(false);
                }
            }
        }
    }

    /**
     * A success code with data shows the info icon, caches the instrument under the contract's
     * investor name and refreshes the net position. A success code without data clears
     * mInstrument. An error hides the icon and shows the message.
     */
    private void handlerInstrumentFiled(InstrumentFieldResult result) {
        //该页面已Destory 退出操作
        if (binding.imgInfo == null)
            return;
        if (result.getResultField().getErrorCode() == 0) {
            if (result.getInstrumentField() != null) {
                binding.imgInfo.setVisibility(View.VISIBLE);
                mInstrument = result.getInstrumentField();
                mRateMap.put(mFutureMemberBean.getInvestorName(), mInstrument);
                updateNetPosition();
            } else {
                binding.imgInfo.setVisibility(View.GONE);
                mInstrument = null;
            }
        } else {
            binding.imgInfo.setVisibility(View.GONE);
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }


    /**
     * A null list is ignored and the earlier positions stay. Otherwise the list is replaced, and
     * mPositionBean is matched on the full InstrumentID.ExchangeID against the trade code, or set
     * to null when nothing matches.
     */
    private void handlerPositionResult(CombinePositionResult result) {
        if (result.getCombinePositionFields() != null) {
            positionFields.clear();
            positionFields.addAll(result.getCombinePositionFields());
            if (mFutureMemberBean != null) {
                boolean flag = false;
                for (PositionField positionField : positionFields) {
                    String tradeCode = positionField.getInstrumentID() + "." + positionField.getExchangeID();
                    if (tradeCode.equals(mFutureMemberBean.getTradeCode())) {
                        mPositionBean = positionField;
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    mPositionBean = null;
                }
            } else {
                mPositionBean = null;
            }
        }

    }


    /**
     * Handles codes from the in-app keyboard. 9004 to 9007 pick a price type and show its name as
     * the hint. 9008 and 9011 hide the keyboard. 9009 and 9010 step the specified price. Any other
     * code, such as a digit key, switches to a specified price with the offset turned off.
     */
    @Override
    public void specialCode(int code) {
        switch (code) {
            case 9004:
                // The hint is set before changePriceType clears the field, so the price-field
                // watcher reads the new hint and derives the same type.
                mPriceType = 0;
                binding.tvPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005:
                mPriceType = 6;
                binding.tvPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            case 9006:
                mPriceType = 1;
                binding.tvPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            case 9007:
                mPriceType = 2;
                binding.tvPriceType.setHint("市价");
                // Market price turns off the offset: cbUsable is unchecked and mOffset returns to
                // 0.
                changePriceType(false, true);
                break;
            case 9008:
            case 9011:
                binding.llKeyboardFather.setVisibility(View.GONE);
                // 隐藏光标
                binding.tvPriceType.setCursorVisible(false);
                break;
            case 9009:
                // The first press switches to a specified price seeded from the last trade; later
                // presses move the typed price by one PriceTick. Requires mFutureMemberBean; before
                // the first tick it does nothing.
                if (mPriceType != 3) {
                    if (mTickBean == null) return;
                    mPriceType = 3;
                    String retainPrice = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(retainPrice);
                    binding.tvPriceType.setSelection(retainPrice.length());
                    // 显示光标
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    if (mInstrument == null || TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        return;
                    }
                    double priceE = mInstrument.getPriceTick();
                    double priceTemp = Double.parseDouble(binding.tvPriceType.getText().toString());
                    mPrice = (float) (priceTemp + priceE);
                    String retainPrice = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(retainPrice);
                    binding.tvPriceType.setSelection(retainPrice.length());
                    keyboardUtil.setEditable(binding.tvPriceType);
                }
                break;
            case 9010:
                // Same as the step-up key but subtracts one PriceTick. For example, 3500 with a
                // tick of 1 becomes 3499, rounded half up to the contract's decimal places.
                if (mPriceType != 3) {
                    if (mTickBean == null) return;
                    mPriceType = 3;
                    String retainPrice = new BigDecimal(mTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(retainPrice);
                    binding.tvPriceType.setSelection(retainPrice.length());
                    // 显示光标
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    if (mInstrument == null || TextUtils.isEmpty(binding.tvPriceType.getText().toString())) {
                        return;
                    }
                    double priceE = mInstrument.getPriceTick();
                    double priceTemp = Double.parseDouble(binding.tvPriceType.getText().toString());
                    mPrice = (float) (priceTemp - priceE);
                    String retainPrice = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    binding.tvPriceType.setText(retainPrice);
                    binding.tvPriceType.setSelection(retainPrice.length());
                    keyboardUtil.setEditable(binding.tvPriceType);
                }
                break;
            default:
                // Disables the offset before the typed digit becomes a specified price, so an
                // offset chosen for a quoted price is not applied to a typed one.
                changePriceType(false, false);
                mPriceType = 3;
                // 显示光标
                binding.tvPriceType.setCursorVisible(true);
                break;
        }
    }

    /**
     * Asks for full contract info of the chosen match and closes the popup. The answer comes back
     * through handlerSearchContractResult.
     */
    @Override
    public void onPopupWindowItemClicked(SearchBean bean) {
        loadContractInfo(bean.getCode());
        mMemberPopupWindow.dismiss();
    }

    /**
     * An empty code sends nothing. The "codes" value "Trade" is what handlerSearchContractResult
     * checks before accepting the answer.
     */
    private void loadContractInfo(String code) {
        if (!TextUtils.isEmpty(code)) {
            List<String> memberCodes = new ArrayList<>();
            memberCodes.add(code);
            Map<String, Object> params = new HashMap<>();
            params.put("codes", "Trade");
            params.put("tgt", memberCodes);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    /**
     * With enableOffset, the offset controls are enabled but cbUsable is not checked. Without it,
     * the offset is reset and locked. With hintAdd, typed text is deleted so the hint shows and
     * the cursor is hidden.
     */
    private void changePriceType(boolean enableOffset, boolean hintAdd) {
        if (enableOffset) {
            binding.cbUsable.setEnabled(true);
            binding.tvPriceAdd.setEnabled(true);
            binding.tvPriceReduce.setEnabled(true);
            binding.btnOffsetReduce.setEnabled(true);
            binding.btnOffsetAdd.setEnabled(true);
        } else {
            binding.cbUsable.setChecked(false);
            binding.cbUsable.setEnabled(false);
            mOffset = 0;
            binding.tvPriceAdd.setEnabled(false);
            binding.tvPriceReduce.setEnabled(false);
            binding.btnOffsetReduce.setEnabled(false);
            binding.btnOffsetAdd.setEnabled(false);
        }
        if (hintAdd) {
            String text = binding.tvPriceType.getText().toString();
            if (text != null && text.length() > 0) {
                // Deleting the text fires the price-field watcher, which derives mPriceType from
                // the hint already set by specialCode.
                binding.tvPriceType.getText().delete(0, text.length());
                // 隐藏光标
                binding.tvPriceType.setCursorVisible(false);
            }
        }
    }

    /**
     * Sends nothing without a contract or while hidden. The tick answer is handled by
     * handlerTickResult, which schedules the next call.
     */
    public void getLastTick() {
        if (TextUtils.isEmpty(mHashCode) || !isVisible) {
            return;
        }
        Map params = new HashMap<>();
        params.put("hashCode", mHashCode);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);

    }

    /**
     * Fills the buy, sell and order-button prices for the current mPriceType, then the limit
     * prices, the price tick, the max open lots and the open/close view. It reads mTickBean and
     * returns only when there is no contract.
     */
    private void updatePriceView() {
        if (mFutureMemberBean == null) {
            return;
        }
        // Offset in price units. For example, offset 2 with price scale 1 and minimum move 1 adds
        // 2 to the buy price and takes 2 from the sell price.
        float priceAdd = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        double buyPrice, sellPrice;
        switch (mPriceType) {
            case 0:
                //对手价
                buyPrice = mTickBean.getBidAsks().get(0).getAsk();
                sellPrice = mTickBean.getBidAsks().get(0).getBid();
                binding.tvBuyInPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(sellPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                // The order-button price follows the checked open button. Otherwise it takes the
                // buy side when net short and the sell side when flat or long, matching
                // close-all's direction in updateNetPosition.
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (netPosition < 0) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 1:
                //最新价
                buyPrice = mTickBean.getLast();
                binding.tvBuyInPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (netPosition < 0) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 2:
                //涨停价 跌停价
                binding.tvBuyInPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked() || binding.rlMakeOrder.isSelected()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (netPosition < 0) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getUpperLimit() - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mTickBean.getLowerLimit() + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case 3:
                //指定价
                // The specified price follows the price field, whether typed, stepped or taken
                // from a tapped quote.
                if (!TextUtils.isEmpty(binding.tvPriceType.getText())) {
                    try {
                        mPrice = Float.parseFloat(binding.tvPriceType.getText().toString());
                    } catch (NumberFormatException e) {
                        // Not a number yet (a lone "."): the last price stays until it is.
                    }
                }
                binding.tvBuyInPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMakeOrderPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 6:
                //挂单价
                sellPrice = mTickBean.getBidAsks().get(0).getBid();
                buyPrice = mTickBean.getBidAsks().get(0).getAsk();
                // Resting-order prices sit on one's own side of the book: buy at the bid plus
                // offset, sell at the ask minus offset.
                binding.tvBuyInPrice.setText(new BigDecimal(sellPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (netPosition < 0) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellPrice + priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPrice - priceAdd).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }

                break;
            default:
                break;
        }
        //同时更新对应的涨停价 跌停价 最小变动值
        binding.tvUpLimit.setText(new BigDecimal(mTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvDownLimit.setText(new BigDecimal(mTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        if (mInstrument != null) {
            binding.tvMineChange.setText(new BigDecimal(mInstrument.getPriceTick()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            // Without instrument data, every tick posts another instrument query until
            // handlerInstrumentFiled stores one.
            mTickHandler.sendEmptyMessage(GET_MEMBER_INFO);
        }
        if (mAccountBean != null && mFutureMemberBean != null) {
            // The order-button price text set above is parsed for the max-open math. The
            // instrument's long margin ratio is used when known; otherwise the contract's margin
            // rate.
            float price = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
            if (mInstrument != null) {
                // Funds divided by price times margin ratio times contract unit times big point
                // value times the fixed factor. For example, 100000 / (4000 × 0.1 × 10 × 1 × 1.01)
                // ≈ 24.75, which truncates to 24.
                maxOpenLong = (int) (mAccountBean.getAvailable() * 1.0 / (price * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.0099999904632568));
            } else {
                maxOpenLong = (int) (mAccountBean.getAvailable() * 1.0 / (price * mFutureMemberBean.getMarginRate() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.0099999904632568));
            }
        }
        changeOpenCloseView();

    }

    /**
     * Queries the trader API with the part of the trade code before the first "." as both the
     * instrument id and the exchange instrument id. The answer arrives as an
     * InstrumentFieldResult.
     */
    private void getInstrumentInfo(String code) {
        CThostFtdcQryInstrumentField field = new CThostFtdcQryInstrumentField();
        field.setInstrumentID(code.substring(0, code.indexOf(".")));
        field.setExchangeInstID(code.substring(0, code.indexOf(".")));
        //发起查询合约请求
        CTPAPI.traderApi.ReqQryInstrument(field, mBrokerManager.getRequestId());
    }

    /**
     * Shows max open lots and closable lots as "long/short" available. The margin per lot is
     * contract unit × big point value × last price × long margin ratio. For example, 10 × 1 × 4000
     * × 0.1 = 4000. NaN or infinite results show "-".
     */
    private void changeOpenCloseView() {

        binding.tvOpenNum.setText("" + maxOpenLong);
        if (mPositionBean == null) {
            binding.tvCloseNum.setText("0");
        } else {
            binding.tvCloseNum.setText((mPositionBean.getLongPosition() - mPositionBean.getLongFrozen()) + "/" + (mPositionBean.getShortPosition() - mPositionBean.getShortFrozen()));
        }
        double tempMargin;
        if (mInstrument != null && mFutureMemberBean != null) {
            tempMargin = mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast() * mInstrument.getLongMarginRatio();
            if (Double.isInfinite(tempMargin)
                    || Double.isNaN(tempMargin)) {
                binding.tvMarginInfo.setText("-");
            } else {
                binding.tvMarginInfo.setText(new BigDecimal(tempMargin).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        } else {
            binding.tvMarginInfo.setText("-");
        }
    }

    //position order
    private void makeCTPPositionOrder(final boolean isBuy, final int vol, final boolean isClose) {
        // Builds and sends the order on background thread 1. Instrument and exchange come from the
        // trade code split at the first ".". The limit price is read from the buy or sell price
        // view at the moment the task runs.
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                CThostFtdcInputOrderField inputOrderField = new CThostFtdcInputOrderField();
                inputOrderField.setBrokerID(mBrokerManager.getBrokerId());
                inputOrderField.setInvestorID(mBrokerManager.getAuthCode());
                inputOrderField.setInstrumentID(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                inputOrderField.setUserID(mBrokerManager.getAuthCode());
                // 投机
                inputOrderField.setCombHedgeFlag(CTPStaticMenu.THOST_FTDC_HF_Speculation);
                inputOrderField.setExchangeID(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
                inputOrderField.setIsAutoSuspend(1);
                inputOrderField.setIsSwapOrder(0);
                // 限价单 '0'买 '1'卖 当日有效 任意数量 立即触发 非强平
                inputOrderField.setOrderPriceType(CTPStaticMenu.THOST_FTDC_OPT_LimitPrice);
                inputOrderField.setDirection(isBuy ? CTPStaticMenu.THOST_FTDC_D_Buy : CTPStaticMenu.THOST_FTDC_D_Sell);
                inputOrderField.setTimeCondition(CTPStaticMenu.THOST_FTDC_TC_GFD);
                inputOrderField.setVolumeCondition(CTPStaticMenu.THOST_FTDC_VC_AV);
                inputOrderField.setContingentCondition(CTPStaticMenu.THOST_FTDC_CC_Immediately);
                inputOrderField.setForceCloseReason(CTPStaticMenu.THOST_FTDC_FCC_NotForceClose);
                inputOrderField.setLimitPrice(Double.parseDouble((isBuy ? binding.tvBuyInPrice : binding.tvSellOutPrice).getText().toString()));
                inputOrderField.setStopPrice(0);
                // SHFE and INE closes are split in two. For example, a sell-close of 5 with 2
                // yesterday lots sends Close 2 and then CloseToday 3. A volume within the
                // yesterday lots goes to the single-order branch as a plain close.
                if (isClose && (mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("SHFE") || mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("INE"))) {
                    // 上期所/能源中心平仓需区分平今与平昨
                    if (isBuy) {
                        if (mPositionBean != null && vol > mPositionBean.getShortYPosition()) {
                            //平昨 (only when there are yesterday lots: a 0-lot leg is rejected)
                            if (mPositionBean.getShortYPosition() > 0) {
                                // The same field object serves both legs. Offset flag and volume
                                // are overwritten after the first insert, before the second.
                                inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_Close);
                                inputOrderField.setVolumeTotalOriginal(mPositionBean.getShortYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            }
                            //平今
                            inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_CloseToday);
                            inputOrderField.setVolumeTotalOriginal(vol - mPositionBean.getShortYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                        } else {
                            inputOrderField.setCombOffsetFlag(isClose ? CTPStaticMenu.THOST_FTDC_OF_Close : CTPStaticMenu.THOST_FTDC_OF_Open);
                            inputOrderField.setVolumeTotalOriginal(vol);
                            CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                        }
                    } else {
                        if (mPositionBean != null && vol > mPositionBean.getLongYPosition()) {
                            //平昨 (only when there are yesterday lots: a 0-lot leg is rejected)
                            if (mPositionBean.getLongYPosition() > 0) {
                                inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_Close);
                                inputOrderField.setVolumeTotalOriginal(mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            }
                            //平今
                            inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_CloseToday);
                            inputOrderField.setVolumeTotalOriginal(vol - mPositionBean.getLongYPosition());
                            CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                        } else {
                            inputOrderField.setCombOffsetFlag(isClose ? CTPStaticMenu.THOST_FTDC_OF_Close : CTPStaticMenu.THOST_FTDC_OF_Open);
                            inputOrderField.setVolumeTotalOriginal(vol);
                            CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                        }
                    }
                } else {
                    // Other exchanges, and all open orders, send one order with the requested
                    // volume.
                    inputOrderField.setCombOffsetFlag(isClose ? CTPStaticMenu.THOST_FTDC_OF_Close : CTPStaticMenu.THOST_FTDC_OF_Open);
                    inputOrderField.setVolumeTotalOriginal(vol);
                    CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                }
            }
        });
    }

    //make order
    private void makeCTPOrder(boolean direction) {
        // Sends the manual order on background thread 1 using mOrderVum, which getVolume must have
        // set. The direction flag picks both the CTP direction and which price view supplies the
        // limit price.
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                CThostFtdcInputOrderField inputOrderField = new CThostFtdcInputOrderField();
                inputOrderField.setBrokerID(mBrokerManager.getBrokerId());
                inputOrderField.setInvestorID(mBrokerManager.getAuthCode());
                inputOrderField.setInstrumentID(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                inputOrderField.setUserID(mBrokerManager.getAuthCode());
                inputOrderField.setCombHedgeFlag(CTPStaticMenu.THOST_FTDC_HF_Speculation);
                inputOrderField.setExchangeID(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1));
                inputOrderField.setIsAutoSuspend(1);
                inputOrderField.setIsSwapOrder(0);
                inputOrderField.setOrderPriceType(CTPStaticMenu.THOST_FTDC_OPT_LimitPrice);
                inputOrderField.setDirection(direction ? CTPStaticMenu.THOST_FTDC_D_Buy : CTPStaticMenu.THOST_FTDC_D_Sell);
                inputOrderField.setTimeCondition(CTPStaticMenu.THOST_FTDC_TC_GFD);
                inputOrderField.setVolumeCondition(CTPStaticMenu.THOST_FTDC_VC_AV);
                inputOrderField.setContingentCondition(CTPStaticMenu.THOST_FTDC_CC_Immediately);
                inputOrderField.setForceCloseReason(CTPStaticMenu.THOST_FTDC_FCC_NotForceClose);
                inputOrderField.setLimitPrice(Double.parseDouble((direction ? binding.tvBuyInPrice : binding.tvSellOutPrice).getText().toString()));
                inputOrderField.setStopPrice(0);
                if(mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("SHFE") || mFutureMemberBean.getTradeCode().substring(mFutureMemberBean.getTradeCode().indexOf(".") + 1).equals("INE")){
                    // Only status 4 (close) is split into yesterday and today legs at SHFE and
                    // INE. Status 5 goes through getCombOffsetFlag as CloseToday, and the other
                    // statuses as open.
                    if (orderStatus == 4) {
                        //平仓 需要单独判断平今还是平昨
                        if (direction) {
                            //买入 判断买平空
                            if (mPositionBean != null && mOrderVum > mPositionBean.getShortYPosition()) {
                                //平昨 (only when there are yesterday lots: a 0-lot leg is rejected)
                                if (mPositionBean.getShortYPosition() > 0) {
                                    inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_Close);
                                    inputOrderField.setVolumeTotalOriginal(mPositionBean.getShortYPosition());
                                    CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                                }
                                //平今
                                inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_CloseToday);
                                // Today lots are whatever the order exceeds the yesterday lots by.
                                // For example, 5 lots with 2 short yesterday lots sends Close 2
                                // and CloseToday 3.
                                inputOrderField.setVolumeTotalOriginal(mOrderVum - mPositionBean.getShortYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            } else {
                                inputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                                inputOrderField.setVolumeTotalOriginal(mOrderVum);
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            }
                        } else {
                            //卖出 判断卖平多
                            if (mPositionBean != null && mOrderVum > mPositionBean.getLongYPosition()) {
                                //平昨 (only when there are yesterday lots: a 0-lot leg is rejected)
                                if (mPositionBean.getLongYPosition() > 0) {
                                    inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_Close);
                                    inputOrderField.setVolumeTotalOriginal(mPositionBean.getLongYPosition());
                                    CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                                }
                                //平今
                                inputOrderField.setCombOffsetFlag(CTPStaticMenu.THOST_FTDC_OF_CloseToday);
                                inputOrderField.setVolumeTotalOriginal(mOrderVum - mPositionBean.getLongYPosition());
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            } else {
                                inputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                                inputOrderField.setVolumeTotalOriginal(mOrderVum);
                                CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                            }
                        }
                    } else {
                        inputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                        inputOrderField.setVolumeTotalOriginal(mOrderVum);
                        CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                    }
                }else{
                    inputOrderField.setCombOffsetFlag(getCombOffsetFlag());
                    inputOrderField.setVolumeTotalOriginal(mOrderVum);
                    CTPAPI.traderApi.ReqOrderInsert(inputOrderField, mBrokerManager.getRequestId());
                }
            }
        });
    }

    // "0" 开仓 "1" 平仓 "3" 平今
    private String getCombOffsetFlag() {
        // Status 1, 3, 8 and any other unlisted value map to open. Only 4 gives close and only 5
        // gives close today.
        switch (orderStatus) {
            case 1:
            default:
                return CTPStaticMenu.THOST_FTDC_OF_Open;
            case 3:
                return CTPStaticMenu.THOST_FTDC_OF_Open;
            case 4:
                return CTPStaticMenu.THOST_FTDC_OF_Close;
            case 5:
                return CTPStaticMenu.THOST_FTDC_OF_CloseToday;
        }
    }

    /**
     * Label for the confirm dialog. It maps each status exactly as getCombOffsetFlag does, so the
     * dialog text matches the flag that is sent.
     */
    private String getCombOffsetFlagStr() {
        switch (orderStatus) {
            case 1:
            default:
                return "开仓";
            case 3:
                return "开仓";
            case 4:
                return "平仓";
            case 5:
                return "平今仓";
        }
    }

    /**
     * Searches contract codes by keyword. The answer arrives as a SearchMemberResult, and
     * handleSearchResult keeps only type 1.
     */
    private void searchCodeFromServer(String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("codes", code);
        params.put("INTENT_KEYflag", 1);
        params.put("bigcat", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, params);

    }

    /**
     * Each user edit of the search box sends a keyword search with the trimmed text, and clearing
     * the box closes the drop-down. An edit made in code, flagged by textIsSet, is skipped once
     * and the flag is cleared.
     */
    TextWatcher searchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (textIsSet) {
                textIsSet = false;
                return;
            }
            if (!TextUtils.isEmpty(binding.editSearchView.getText())) {
                searchCodeFromServer(binding.editSearchView.getText().toString().trim());
            } else {
                //如果没有输入则收起下拉框
                mMemberPopupWindow.dismiss();
            }
            textIsSet = false;
        }
    };

    private KeyboardUtil keyboardUtil;
    /**
     * Starts true so the first change to the quantity field counts as set in code, leaving
     * editChanged false.
     */
    private boolean isSetEditText = true;
    /**
     * Computes, stores and returns mOrderVum from the quantity field under mVumType. Without
     * instrument data it returns 1 in every mode. It expects an account and a tick whenever an
     * instrument is known, since maxOpen divides by both.
     */
    private int getVolume(boolean isCloseOrder) {
        float tempVolume;
        if (mInstrument == null) {
            mOrderVum = 1;
            return 1;
        }
        int maxOpen = (int) (mAccountBean.getAvailable() * 1.0 / (mTickBean.getLast() * mInstrument.getLongMarginRatio() * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.0099999904632568));
        // An empty quantity gives 1 when the lowest-one option is on and 0 otherwise, with no mode
        // math.
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            mOrderVum = lowestOne ? 1 : 0;
            return mOrderVum;
        }
        switch (mVumType) {
            case 1:
                //手
                mOrderVum = (int) Float.parseFloat(binding.etOrderNumThree.getText().toString());
                break;
            case 2:
                //计算保证金
                mOrderVum = getVolumeByMargin();
                break;
            case 3:
                //计算风险度
                mOrderVum = getVolumeByRisk();
                break;
            case 4:
                //计算市值
                mOrderVum = getVolumeByMaintainAmount();
                break;
            case 5:
                //计算杠杆
                mOrderVum = getVolumeByLever();
                break;
            case 7:
                //可开仓
                mOrderVum = (int) (maxOpen * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
            case 8:
                //加净多仓
            case 9:
                //减净多仓
            case 10: {
                // 反手
                PositionField currentPosition = null;
                // Looks the position up again from positionFields using the same code-prefix match
                // as updateNetPosition. Without an account or a match, the volume is 0.
                if (mAccountBean != null && positionFields != null) {
                    for (PositionField positionBean : positionFields) {
                        if (mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")).equals(positionBean.getInstrumentID())) {
                            currentPosition = positionBean;
                            break;
                        }
                    }
                }
                if (currentPosition != null) {
                    if (mPNetType == 1) {           //多仓
                        if (currentPosition.getLongPosition() > 0) {
                            mOrderVum = (int) (currentPosition.getLongAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            mOrderVum = 0;
                        }
                    } else if (mPNetType == 2) {    //空仓
                        if (currentPosition.getShortAvailableQuantity() > 0) {
                            mOrderVum = (int) (currentPosition.getShortAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            mOrderVum = 0;
                        }
                    } else {
                        // The net is the gap between available long and available short. For
                        // example, 6 and 2 give 4, and 50% gives 2. A reverse (isCloseOrder) takes
                        // the whole net and ignores the percent.
                        int netVolume = Math.abs(currentPosition.getLongAvailableQuantity() - currentPosition.getShortAvailableQuantity());
                        if (isCloseOrder) {
                            mOrderVum = netVolume;  //净持仓 平仓直接忽略百分比
                        } else {
                            mOrderVum = (int) (netVolume * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);

                        }
                    }
                } else {
                    mOrderVum = 0;
                }
                break;
            }
            case 11:
                //可用资金
                tempVolume = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
                // Uses funds over notional per lot with no margin ratio. For example, 100000 / (10
                // × 4000 × 1) = 2.5, so 2 lots, and 50% of that gives 1.
                maxOpen = (int) (mAccountBean.getAvailable() * 1.0 / (mFutureMemberBean.getContractUnit() * tempVolume * mFutureMemberBean.getBigPointValue()));
                mOrderVum = (int) (maxOpen * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
            default:
                break;
        }
        Logger.i(TAG, "orderVum>" + mOrderVum);

        // 仓位类型不做最少一手的修正
        if (mVumType != 8 && mVumType != 9 && mVumType != 10) {
            if (lowestOne && mOrderVum == 0) {
                mOrderVum = 1;
            }
        }

        return mOrderVum;
    }

    /**
     * The input is in units of ten thousand, divided by margin per lot. For example, 1 gives 10000
     * / (10 × 1 × 4000 × 0.1) = 2.5, so 2. Any result below 1, including the no-tick case, becomes
     * 1. Only a missing contract returns 0.
     */
    private int getVolumeByMargin() {
        if (mFutureMemberBean == null) {
            return 0;
        }
        int orderVum;
        if (mTickBean == null) {
            orderVum = 0;
        } else if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            orderVum = 1;
        } else if (mInstrument == null) {
            orderVum = 1;
        } else {
            orderVum = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000 / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast() * mInstrument.getLongMarginRatio()));
        }
        return orderVum >= 1 ? orderVum : 1;
    }

    /**
     * The input is a percent of dynamic equity divided by the percent one lot's short margin
     * takes. For example, a margin of 4000 per lot on 100000 equity is 4%, so an input of 20 gives
     * 5 lots.
     */
    private int getVolumeByRisk() {
        if (mAccountBean == null) {
            return 0;
        }
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        if (currentOrderType == 0) {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                return 0;
            } else if (mInstrument != null) {
                return (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mInstrument.getShortMarginRatio() * mTickBean.getLast() * 100f / (float) mAccountBean.getDynamicAmount()));
            } else {
                return 0;
            }
        } else {
            String text = binding.etOrderNumThree.getText().toString();
            // The three-button layout also treats a lone "-" as empty, so parsing never sees it.
            if (TextUtils.isEmpty(text) || text.equals("-"))
                return 0;
            if (mInstrument != null) {
                return (int) (Float.parseFloat(text) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mInstrument.getShortMarginRatio() * mTickBean.getLast() * 100f / (float) mAccountBean.getDynamicAmount()));
            } else {
                return 0;
            }

        }

    }

    /**
     * The input is market value in units of ten thousand divided by notional per lot. For example,
     * 10 gives 100000 / (10 × 1 × 4000) = 2.5, so 2. An empty field or no instrument gives 1,
     * though the formula does not use the instrument.
     */
    private int getVolumeByMaintainAmount() {
        if (mTickBean == null || mFutureMemberBean == null) {
            return 0;
        }
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            return 1;
        } else if (mInstrument == null) {
            return 1;
        } else {
            return (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * 10000 / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
        }

    }

    /**
     * Leverage times dynamic equity divided by notional per lot. For example, 2 × 100000 / (10 × 1
     * × 4000) = 5 lots. Missing account, contract or tick shows a toast and gives 0.
     */
    private int getVolumeByLever() {
        if (mAccountBean == null || mFutureMemberBean == null || mTickBean == null) {
            TBToast.show("杠杆数据异常");
            return 0;
        }
        if (currentOrderType == 0) {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                return 0;
            } else {
                return (int) (float) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * (float) mAccountBean.getDynamicAmount() / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
            }
        } else {
            if (!TextUtils.isEmpty(binding.etOrderNumThree.getText()) && !binding.etOrderNumThree.getText().toString().equals("-")) {
                return (int) (float) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) * (float) mAccountBean.getDynamicAmount() / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mTickBean.getLast()));
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog instance is created once and reused. It is shown only when not already
            // added, and the instrument is passed after show.
            case R.id.img_info:
                if (mInstrument == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                if (instrumentDialogFragment == null) {
                    instrumentDialogFragment = CTPInstrumentDialogFragment.newInstance();
                }
                if (!instrumentDialogFragment.isAdded()) {
                    instrumentDialogFragment.show(_mActivity.getSupportFragmentManager(), MakeOrderNumberDialogFragment.class.getSimpleName());
                    instrumentDialogFragment.setInstrument(mInstrument);
                }
                break;
            case R.id.img_lock:
                // Toggles the lock that makes refreshData ignore parent contract changes, and
                // swaps the icon to match.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.selector_icon_lock : R.drawable.selector_icon_no_lock));
                break;
            case R.id.img_four_setting:
                // The four-button setting button switches the view to the three-button layout and
                // records type 0. The three-button setting button does the reverse with type 1.
                currentOrderType = 0;
                binding.llOrderFour.setVisibility(View.GONE);
                binding.llOrderThree.setVisibility(View.VISIBLE);
                binding.llNumThree.setVisibility(View.VISIBLE);
                break;
            case R.id.img_three_setting:
                currentOrderType = 1;
                binding.llOrderThree.setVisibility(View.GONE);
                binding.llOrderFour.setVisibility(View.VISIBLE);
                break;
            case R.id.img_account_detail:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Expanding the account details needs an account. Each tap flips the panel and its
                // icon together.
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountDetail.setImageDrawable(isShowMoreSetting ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting) : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_number_type:
                // Needs a chosen contract and a non-empty search box, since the dialog gets the
                // positions and the code prefix of the trade code.
                if (mFutureMemberBean == null) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                if (TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                hideSoftInput();
                if (numSettingDialogFragment == null) {
                    numSettingDialogFragment = CTPOrderNumberDialogFragment.newInstance();
                    numSettingDialogFragment.setCheckChangedListener(new CTPOrderNumberDialogFragment.IRadioCheckInterface() {
                        @Override
                        public void currentCheckedValue(int type, float orderCode, int pNetType, boolean isOne) {
                            // An orderCode of -1 means the dialog returned no value and the
                            // current setup stays.
                            if (orderCode == -1)
                                return;
                            mPNetType = pNetType;
                            lowestOne = isOne;
                            // Set before the setText calls below so the quantity watcher treats
                            // them as code edits.
                            isSetEditText = true;
                            switch (type) {
                                case 0:
                                    //手
                                    mVumType = 1;
                                    binding.tvNumberType.setText("数量");
                                    binding.numType.setText("手");
                                    binding.etOrderNumThree.setText("" + (int) orderCode);
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 1:
                                    //可开仓
                                    mVumType = 7;
                                    binding.tvNumberType.setText("可开");
                                    binding.numType.setText("%");
                                    // The dialog's fraction becomes a percent. For example, 0.5
                                    // fills the field with "50", which getVolume later divides by
                                    // 100.
                                    binding.etOrderNumThree.setText("" + (int) (100 * orderCode));
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 2:
                                    //加净多仓
                                    mVumType = 8;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText(("" + (int) (100 * orderCode)));
                                    // Clearing the group triggers its listener with no id when it
                                    // is visible, which sets status 8. The disabled radio buttons
                                    // leave direction to updateNetPosition for these modes.
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (pNetType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("加 净 仓");
                                    } else if (pNetType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("加 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("加 空 仓");
                                    }
                                    break;
                                case 3:
                                    //减净多仓
                                    mVumType = 9;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText(("" + (int) (100 * orderCode)));
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (pNetType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("减 净 仓");
                                    } else if (pNetType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("减 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("减 空 仓");
                                    }
                                    break;
                                case 4:
                                    //反手
                                    mVumType = 10;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText(("" + (int) (100 * orderCode)));
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (pNetType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("净 反 手");
                                    } else if (pNetType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("多 反 手");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("空 反 手");
                                    }
                                    break;
                                case 5:
                                    //可用资金
                                    mVumType = 11;
                                    binding.tvNumberType.setText("可用资金");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText(("" + (int) (100 * orderCode)));
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 6:
                                    //保证金
                                    mVumType = 2;
                                    binding.tvNumberType.setText("保证金");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    // Margin is shown in units of ten thousand without truncation.
                                    // For example, 20000 shows "2.0".
                                    binding.etOrderNumThree.setText("" + (orderCode / 10000));
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 7:
                                    //风险度
                                    mVumType = 3;
                                    binding.tvNumberType.setText("风险度");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText("" + (int) (orderCode * 100));
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 8:
                                    //市值
                                    mVumType = 4;
                                    binding.tvNumberType.setText("市值");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText("" + (int) (orderCode / 10000));
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 9:
                                    //杠杆
                                    mVumType = 5;
                                    binding.tvNumberType.setText("杠杆");
                                    binding.numType.setText("倍");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText("" + orderCode);
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                if (!numSettingDialogFragment.isAdded()) {
                    numSettingDialogFragment.show(_mActivity.getSupportFragmentManager(), MakeOrderNumberDialogFragment.class.getSimpleName());
                    // The positions, layout type and code prefix are passed after show so the
                    // dialog can offer values based on the current holding.
                    numSettingDialogFragment.setPositionList(positionFields, currentOrderType, mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
                    numSettingDialogFragment.setEditChanged(editChanged);
                }
                break;
            case R.id.btn_offset_rest:
                mOffset = 0;
                binding.tvKeyOffset.setText("" + mOffset);
                binding.tvOffset.setVisibility(View.GONE);
                break;
            case R.id.btn_offset_reduce:
            case R.id.tv_price_reduce:
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // The market type uses limit prices with no offset, so stepping is refused there.
                // The add branch below has no such check.
                if (mPriceType == 2) {
                    TBToast.show("市价不支持偏移");
                    return;
                }
                // The offset may cross zero. Zero hides the badge, a positive value shows a "+"
                // sign, and a negative one shows its minus sign.
                mOffset--;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
                // Checking cbUsable enables the step buttons through its listener, so the offset
                // stays active after a step.
                binding.cbUsable.setChecked(true);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PriceReduceEvent" );

                break;
            case R.id.tv_price_add:
            case R.id.btn_offset_add:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                mOffset++;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("" + mOffset);
                    binding.tvKeyOffset.setText("" + mOffset);
                }
                binding.cbUsable.setChecked(true);
                break;
            case R.id.tv_entrust_last_price:
                //最新价
                mPriceType = 3;
                if (mTickBean != null) {
                    binding.tvPriceType.setText("" + mTickBean.getLast());
                }
                break;
            case R.id.tv_entrust_buy_price:
                //买价
                mPriceType = 3;
                // Guards against an empty book before reading the first level.
                if (mTickBean != null && !mTickBean.getBidAsks().isEmpty()) {
                    binding.tvPriceType.setText("" + mTickBean.getBidAsks().get(0).getAsk());
                }
                break;
            case R.id.tv_entrust_sell_price:
                //卖价
                mPriceType = 3;
                if (mTickBean != null && !mTickBean.getBidAsks().isEmpty()) {
                    binding.tvPriceType.setText("" + mTickBean.getBidAsks().get(0).getBid());
                }
                break;
            case R.id.rl_buy:
                //买入
                if (mFutureMemberBean == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Computes mOrderVum before the dialog so its message shows the volume that submit
                // will send. Lots mode keeps the open or close state chosen by the radio buttons.
                getVolume(false);
                if (binding.cbMakeSure.isChecked()) {
                    final AlertMessageDialogFragment orderBuyDialog = new AlertMessageDialogFragment();
                    orderBuyDialog.setShowCancel(true);
                    orderBuyDialog.setTitle("下单确认");
                    String message = "合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf("."))
                            + "\n" + "买卖： 买入"
                            + "\n" + "开平： " + getCombOffsetFlagStr()
                            + "\n" + "数量： " + mOrderVum
                            + "\n" + "价格： " + binding.tvBuyInPrice.getText().toString();
                    orderBuyDialog.setContent(message);
                    orderBuyDialog.setSubmitText("买入下单");
                    orderBuyDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                    orderBuyDialog.setCancelText("取消");
                    orderBuyDialog.setCancelable(false);
                    orderBuyDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // makeCTPOrder reads mOrderVum and orderStatus when the background
                            // task runs, so they must not change between confirm and send.
                            makeCTPOrder(true);
                            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPBuyEvent" );
                            orderBuyDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            orderBuyDialog.dismiss();
                        }
                    });
                    orderBuyDialog.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
                } else {
                    //直接买入
                    makeCTPOrder(true);

                }
                break;
            case R.id.rl_sell:
                //卖出
                if (mFutureMemberBean == null) {
                    TBToast.show("请先选择合约");
                    return;
                }
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                getVolume(false);
                if (binding.cbMakeSure.isChecked()) {
                    AlertMessageDialogFragment orderSellDialog = new AlertMessageDialogFragment();
                    orderSellDialog.setShowCancel(true);
                    orderSellDialog.setTitle("下单确认");
                    String message = "合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf("."))
                            + "\n" + "买卖： 卖出"
                            + "\n" + "开平： " + getCombOffsetFlagStr()
                            + "\n" + "数量： " + mOrderVum
                            + "\n" + "价格： " + binding.tvSellOutPrice.getText().toString();
                    orderSellDialog.setContent(message);
                    orderSellDialog.setSubmitText("卖出下单");
                    orderSellDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_green));
                    orderSellDialog.setCancelText("取消");
                    orderSellDialog.setCancelable(false);
                    orderSellDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            makeCTPOrder(false);
                            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPSellEvent" );
                            orderSellDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            orderSellDialog.dismiss();
                        }
                    });
                    orderSellDialog.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
                } else {
                    //下单
                    makeCTPOrder(false);

                }
                break;
            case R.id.rl_make_order:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
                    return;
                }
                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    TBToast.show("请输入下单数量");
                    return;
                }
                // 数量类型为加仓
                if (mVumType == 8) {
                    orderStatus = 1;
                }
                // 仓类型为 减仓
                if (mVumType == 9) {
                    orderStatus = 4;
                }
                // 仓类型为 反手
                if (mVumType == 10) {
                    orderStatus = 8;
                }
                // 净仓为0 且反手类型
                if (mVumType == 10 && netPosition == 0 && mPNetType == 0) {
                    TBToast.show("净持仓为0，下单失败");
                    return;
                }
                // A reverse counts as a close order, so getVolume takes the whole net instead of a
                // percent.
                getVolume(orderStatus == 8);
                if (binding.cbMakeSure.isChecked()) {
                    AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
                    orderDialog.setShowCancel(true);
                    orderDialog.setTitle("下单确认");
                    String message = "合约： " + mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf("."))
                            + (binding.rlMakeOrder.isSelected() ? "\n买卖： 买入" : "\n买卖： 卖出")
                            + "\n开平： " + getCombOffsetFlagStr()
                            + "\n数量： " + mOrderVum
                            + "\n价格： " + (binding.rlMakeOrder.isSelected() ? binding.tvBuyInPrice : binding.tvSellOutPrice).getText().toString();
                    orderDialog.setContent(message);
                    orderDialog.setSubmitText(binding.rlMakeOrder.isSelected() ? "买入下单" : "卖出下单");
                    if (binding.rlMakeOrder.isSelected()) {
                        orderDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        orderDialog.setSubmitTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                    orderDialog.setCancelText("取消");
                    orderDialog.setCancelable(false);
                    orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // Direction is read from rlMakeOrder again at submit time, so a change
                            // while the dialog is open is what gets sent.
                            if (binding.rlMakeOrder.isSelected()) {
                                makeCTPOrder(true);
                            } else {
                                makeCTPOrder(false);
                            }
                            UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPBuyEvent" );

                            orderDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            orderDialog.dismiss();
                        }
                    });
                    orderDialog.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
                } else {
                    if (binding.rlMakeOrder.isSelected()) {
                        //买入
                        makeCTPOrder(true);

                    } else {
                        //卖出
                        makeCTPOrder(false);

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding is what handlerInstrumentFiled and refreshData test to see that the
        // view is gone.
        binding = null;
        if (mMemberPopupWindow != null) {
            mMemberPopupWindow.dismiss();
        }
        // All six subscriptions are created together in initView, so one non-null check covers
        // releasing them all.
        if (mCombinePositionSubscription != null) {
            RxBus.getInstance().UnSubscribe(mCombinePositionSubscription, mPositionOrderSubscription, mInstrumentFieldSubscription, mTickResultSubscription, mSearchContractInfoResult, mSearchMemberSubscription);
        }
    }

    /**
     * Runs on the looper of the thread that creates the fragment. It turns the two message codes
     * into an instrument query or a last-tick request, and the query needs a current contract.
     */
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_MEMBER_INFO:
                    if (mFutureMemberBean != null) {
                        getInstrumentInfo(mFutureMemberBean.getTradeCode());
                    }
                    break;
                case UPDATE_TICK:
                    getLastTick();
                    break;
            }
        }
    };

}
