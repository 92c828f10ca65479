/*
 * Drives a futures order-entry screen. A contract comes either from the parent fragment's hash
 * code or from a search popup. While the screen is visible, the last tick is polled through
 * mTickHandler. Each matching tick refreshes the quote panel, the derived buy and sell prices and
 * the openable and closable quantities. Accounts, capital and positions arrive through the public
 * setters, and margin rates, multipliers, benchmarks, search and contract results arrive as RxBus
 * events subscribed in initView. Orders are built per selected account from the shared sizing
 * state (mVumType, mPriceType, mOffset, orderStatus) and sent through TBQuantMutualManager.
 */
package com.garriro.tbapp.view.fragment.trade;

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

import com.garriro.tbapp.Callback.SpecialListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.common.KeyboardUtil;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTradeFutureNormalChildNewBinding;
import com.garriro.tbapp.event.LoginAccountEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.AccountMultipleBean;
import com.garriro.tbapp.model.FutureBenchMarkManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FutureBenchMarkBean;
import com.garriro.tbapp.model.bean.FutureBenchMarkData;
import com.garriro.tbapp.model.bean.FutureMultiData;
import com.garriro.tbapp.model.bean.MarginRateBean;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.bean.TbOrderBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.bean.TradeAffirmBean;
import com.garriro.tbapp.model.body.TbQuantOrderBody;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureBenchMarkResult;
import com.garriro.tbapp.network.response.FutureMultiResult;
import com.garriro.tbapp.network.response.MarginRateResult;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.network.response.SearchMemberResult;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.MakeOrderNumberDialogFragment;
import com.garriro.tbapp.view.dialog.MultipleSettingDialogFragment;
import com.garriro.tbapp.view.dialog.TradeFutureDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.CheckAccountPopupWindow;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Description:期货普通交易
 */
public class TradeFutureNormalChildFragment extends BaseContentFragment
        implements ListPopupWindow.Callback<SearchBean>, SpecialListener, View.OnClickListener {

    /**
     * Message codes for mTickHandler. After each tick for the current contract, handlerTickResult
     * re-posts UPDATE_TICK with a 1500 ms delay, which keeps polling going.
     */
    private static final int UPDATE_TICK = 458;
    private static final int UPDATE_MARGIN_RATE = 423;

    /**
     * Layout selector. 0 is the three-button layout with one order button and a direction radio
     * group; 1 is the four-button layout with separate buy and sell buttons. The two settings
     * icons in onClick switch between them.
     */
    private int currentOrderType;
    private TBPlateGroupManager mAllCodeManager;
    /**
     * Id of the current contract, kept as a string. handlerTickResult compares it with tick hash
     * codes, and makeOrder parses it back to a long. It is null until a contract is chosen.
     */
    private String mCurrentHashCode;

    /**
     * Set only by setSupportVisible. It gates both handler messages and incoming ticks, so a
     * hidden screen stops polling.
     */
    private boolean isVisible;
    /**
     * Toggled by the lock icon. While it is true, refreshData ignores the parent's contract, and
     * setSupportVisible only restarts tick polling for the locked contract.
     */
    private boolean isLock;
    private ContractBean mFutureMemberBean;
    /**
     * Offset counted in price steps. updatePrice turns it into money as mOffset * priceScale *
     * minMove. It is reset to 0 whenever the offset checkbox is unchecked or the price type
     * disallows offsets.
     */
    private int mOffset; //偏移
    /**
     * Besides the keypad callbacks in specialCode, the price field's watcher reassigns this from
     * the hint when the field is emptied.
     */
    private int mPriceType; // 价格类型 0 - board  1 - last  2 - market 3-limit 6-SlipPrice
    /**
     * True while code is writing the order-quantity field. The field's watcher then records
     * editChanged as false, and the next user edit sets it true. The value is handed to the
     * quantity dialog.
     */
    private boolean isSetEditText = true;
    private MultipleSettingDialogFragment dialogFragment;

    /**
     * Base quantity, set to 1 in initView. The four-button layout's risk and leverage sizing use
     * it in place of the text field, and makeFutureOrder refuses to confirm an order when it is 0.
     */
    private int mOrderVum; // 基础下单量
    /**
     * The quantity dialog also sets 8 (add to position), 9 (reduce position), 10 (reverse) and 11
     * (percentage of available funds). Modes 8–10 size from positions, and in the three-button
     * layout they pick the order side.
     */
    private int mVumType; // 1:固定下单量 2:保证金 3：风险度 4：市值 5：杠杆  7:下单比例

    /**
     * Capital of the selected accounts only, in mAccountList's sorted order. setCapitalListResult
     * rebuilds it.
     */
    private List<TbQuantCapitalBean> mCapitalList;

    /**
     * Copied from the dialog's positionType. It only matters when mVumType is 8, 9 or 10.
     */
    private int mPNetType;  //0-净持仓， 1多仓， 2空仓

    /**
     * Latest tick for mCurrentHashCode. All price and sizing formulas read last, limits and
     * level-one bid and ask from it.
     */
    private TickBean mCurrentTickBean;
    /**
     * Per-account multipliers. setMultipleValue rebuilds the list, MultipleSettingDialogFragment
     * edits it, and makeFutureOrder copies it back onto the accounts, matching on index, when the
     * multiple checkbox is checked.
     */
    private List<AccountMultipleBean> mMultipleList;
    /**
     * Replaced as a whole by each error-free MarginRateResult. getMarginRateBean looks entries up
     * by capital index.
     */
    private List<MarginRateBean> mMarginRateData;

    /**
     * Last benchmark result received. When it is enabled, risk and leverage sizing use each
     * capital's scaled benchmark interest in place of its dynamic amount.
     */
    private FutureBenchMarkBean markBean;

    /**
     * Custom price. updatePrice seeds it from the last price when changePrice is set. It is
     * re-read from the price field in custom mode and stepped by minMove from the keypad.
     */
    private double mPrice;
    /**
     * Together with the subscriptions on the next declaration line, these are released in
     * onDestroyView.
     */
    private Subscription mTickResultSubscription, mFutureMultiSubscription, mFutureMarkInterestSubscription;
    private List<TbQuantAccountBean> mAccountList;
    private List<TbQuantPositionBean> mPositionResult;
    private TbQuantAccountBean mAccountBean;
    private ListPopupWindow<SearchBean> mStatusPopupWindow;
    private Subscription mSearchMemberSubscription, mSearchContractInfoResult, mMarginRateSubscription;
    /**
     * Open/close code sent as combOffset. The radio comments give 1 open, 3 auto, 4 close, 5 close
     * today and 7 auto close. Code 8 makes the submit path send a close order (4) followed by an
     * open order (1).
     */
    private int orderStatus;
    private MakeOrderNumberDialogFragment numSettingDialogFragment;
    /**
     * Whether the user typed into the quantity field since code last set it. It is passed to the
     * quantity dialog when that dialog opens.
     */
    private boolean editChanged;

    private FragmentTradeFutureNormalChildNewBinding binding;

    private boolean isShowMoreSetting;

    /**
     * From the quantity dialog. When true, sizing paths that would yield fewer than 1 lot return 1
     * instead.
     */
    private boolean lowestOne;
    private KeyboardUtil keyboardUtil;
    /**
     * One-shot flag set when the contract changes. The next updatePrice reloads mPrice from the
     * last price and then clears it.
     */
    private boolean changePrice;
    /**
     * Both cases re-check isVisible at delivery, so a message queued before the screen was hidden
     * sends no request.
     */
    private Handler mTickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_MARGIN_RATE:
                    if (isVisible) {
                        TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
                    }
                    break;
                case UPDATE_TICK:
                    if (isVisible) {
                        getLastTick();
                    }
                    break;
            }
        }
    };
    /**
     * Created on first use and reused afterwards. Its callback writes mAccountBean and the account
     * label.
     */
    private CheckAccountPopupWindow popupAccountWindow;
    /**
     * Long available minus short available for mAccountBean on the current contract. In the
     * three-button layout it decides the side of the close-all option, and it decides which price
     * tvMakeOrderPrice shows when neither open radio is checked.
     */
    private int netPosition;

    /**
     * Arguments stay empty. The contract is read later from the parent fragment instead.
     */
    public static TradeFutureNormalChildFragment newInstance() {
        Bundle args = new Bundle();
        TradeFutureNormalChildFragment fragment = new TradeFutureNormalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so this needs a non-null container.
        binding = FragmentTradeFutureNormalChildNewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        // Close-all stays disabled until updateNetPosition finds a position. A selected order
        // button means buy in onClick, so the screen starts on the buy side.
        binding.rbCloseAll.setEnabled(false);
        binding.rlMakeOrder.setSelected(true);
        mMultipleList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mCapitalList = new ArrayList<>();
        mMarginRateData = new ArrayList<>();
        // Default sizing is a fixed quantity of 1 lot.
        mOrderVum = 1;
        mVumType = 1;
        mAllCodeManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        // The custom price keypad is hidden when the search field takes focus, so that field uses
        // the system keyboard.
        binding.editSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llSearch.setSelected(true);
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                } else {
                    binding.llSearch.setSelected(false);
                }
            }
        });
        binding.cbMultiple.setOnCheckedChangeListener(cbMultipleListener);

        // The starting price type is the counterparty price (0), and the starting order status is
        // open (1).
        mPriceType = 0;
        orderStatus = 1; //默认开仓

        // The four-button group only acts while it is visible. Each choice sets orderStatus and
        // the two quantity captions, then changeOpenCloseView recomputes the numbers under the new
        // status.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioGroup.getVisibility() == View.VISIBLE) {
                    switch (checkedId) {
                        case R.id.rb_open: //开仓
                            orderStatus = 1;
                            binding.tvOpen.setText("可买开");
                            binding.tvClose.setText("可卖开");
                            break;
                        case R.id.rb_close_today: // 平今
                            orderStatus = 5;
                            binding.tvOpen.setText("可买平今");
                            binding.tvClose.setText("可卖平今");
                            break;
                        case R.id.rb_auto: // 自动
                            orderStatus = 3;
                            binding.tvOpen.setText("可开");
                            binding.tvClose.setText("可平");
                            break;
                        case R.id.rb_close: //平仓
                            orderStatus = 4;
                            binding.tvOpen.setText("可买平");
                            binding.tvClose.setText("可卖平");
                            break;
                    }
                    changeOpenCloseView();
                }
            }
        });

        // Buy-open and sell-open both use orderStatus 1, and the side comes from the order
        // button's selection set in updateNetPosition. The default branch catches check(-1), which
        // the quantity dialog's modes 2–4 call to clear the group, so clearing it switches to net
        // mode (8).
        binding.radioGroupThree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioGroupThree.getVisibility() == View.VISIBLE) {
                    switch (checkedId) {
                        case R.id.rb_open_buy: //买开
                            orderStatus = 1;
                            binding.tvOpen.setText("可买开");
                            binding.tvClose.setText("可平仓");
                            break;
                        case R.id.rb_open_sell: //卖开
                            orderStatus = 1;
                            binding.tvOpen.setText("可卖开");
                            binding.tvClose.setText("可平仓");
                            break;
                        case R.id.rb_close_all: //自动平仓
                            orderStatus = 7;
                            binding.tvOpen.setText("可平多");
                            binding.tvClose.setText("可平空");
                            break;
                        default:
                            orderStatus = 8; // 净仓模式
                            break;
                    }
                    updateNetPosition();
                }
            }
        });
        // Only afterTextChanged does work. It tells code-driven writes, flagged by isSetEditText,
        // apart from user typing.
        binding.etOrderNumThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // isSetEditText is cleared after one change, so only the first change after a code
                // write counts as not user-edited.
                if (isSetEditText) {
                    editChanged = false;
                } else {
                    editChanged = true;
                }
                isSetEditText = false;
            }
        });
        // Like the search field, the quantity field uses the system keyboard, so the price keypad
        // is closed when it gains focus.
        binding.etOrderNumThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etOrderNumThree.setSelected(true);
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }

                } else {
                    binding.etOrderNumThree.setSelected(false);
                }
            }
        });

        // Anchored under the search field and initially empty. Item taps call back
        // onPopupWindowItemClicked through this.
        mStatusPopupWindow = new ListPopupWindow<>(binding.editSearchView, new ArrayList<>(), this);

        // Each handler filters its own events by visibility, error text, result type or contract.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe((tickResult) -> {
            handlerTickResult(tickResult);
        });
        mFutureMultiSubscription = RxBus.getInstance().toObservable(FutureMultiResult.class).subscribe((futureMultiResult) -> {
            handlerFutureMultiResult(futureMultiResult);
        });

        //期货替代率Rx订阅
        mFutureMarkInterestSubscription = RxBus.getInstance().toObservable(FutureBenchMarkResult.class).subscribe((futureBenchMarkResult) -> {
            handlerFutureBenchMart(futureBenchMarkResult);
        });

        // The confirmation switch is persisted under "OrderMakeSure" and defaults to on.
        // makeFutureOrder shows TradeFutureDialogFragment only when it is checked.
        binding.cbMakeSure.setChecked(SharedPreferenceHelper.getBoolean("OrderMakeSure", true));
        binding.cbMakeSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("OrderMakeSure", isChecked);
            }
        });
        // FAK and FOK exclude each other. makeOrder maps FAK to instruction type 1 and FOK to 3.
        binding.cbFAK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbFOK.setChecked(false);
                }
            }
        });
        binding.cbFOK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbFAK.setChecked(false);
                }
            }
        });

        // Rate requests come from setAccountList and from UPDATE_MARGIN_RATE messages, and the
        // answers land here.
        mMarginRateSubscription = RxBus.getInstance().toObservable(MarginRateResult.class).subscribe((marginRateResult) -> {
            handlerMarginRateResult(marginRateResult);
        });


        // Binds the custom keypad to the price field. Its special keys come back through
        // specialCode because this fragment is passed as the SpecialListener.
        // forbidSoftInputMethod keeps the system keyboard off this field.
        keyboardUtil = new KeyboardUtil(getActivity(), binding.tvPriceType,
                binding.kvKeyboard, binding.llKeyboardFather, 4, this);
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();
        // Without a contract the touch is consumed, so the field never gets focus. Otherwise the
        // keypad is shown, and returning false lets normal focus and cursor handling go ahead.
        binding.tvPriceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");

                    return true;
                }
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }
                hideSoftInput();
                return false;
            }
        });
        // When the field is emptied, the hint decides the price type: 对手价 gives 0, 挂单价 gives 6,
        // 最新价 gives 1, and any other hint (such as 市价) gives 2. Clearing a typed price therefore
        // falls back to the hinted type.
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
                    String text = binding.tvPriceType.getHint().toString();
                    if (text.equals("对手价")) {
                        mPriceType = 0;
                    } else if (text.equals("挂单价")) {
                        mPriceType = 6;
                    } else if (text.equals("最新价")) {
                        mPriceType = 1;
                    } else {
                        mPriceType = 2;
                    }
                }
            }
        });

        binding.tvPriceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.i(">>>-==", "hasFocus");
                    binding.llPrice.setSelected(true);
                } else {
                    Logger.i(">>>-==", "noHasFocus");
                    binding.llPrice.setSelected(false);
                }
            }
        });

        // Unchecking zeroes the offset and hides its badge. Checking only re-enables the step
        // buttons and keeps any existing mOffset.
        binding.cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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

        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class).subscribe((searchMemberResult) -> {
            handleSearchResult(searchMemberResult);
        });

        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class).subscribe((searchContractInfoResult) -> {
            handlerSearchContractResult(searchContractInfoResult);
        });

        // Runs last, once every view listener above is attached.
        initClick();
    }

    /**
     * All these views route to onClick, which dispatches on the view id.
     */
    private void initClick() {
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountSetting.setOnClickListener(this);
        binding.tvEntrustLastPrice.setOnClickListener(this);
        binding.tvEntrustBuyPrice.setOnClickListener(this);
        binding.tvEntrustSellPrice.setOnClickListener(this);
        binding.numType.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.rlSell.setOnClickListener(this);
        binding.tvPriceType.setOnClickListener(this);
        binding.imgLock.setOnClickListener(this);
        binding.imgFourSetting.setOnClickListener(this);
        binding.rlMakeOrder.setOnClickListener(this);
        binding.imgThreeSetting.setOnClickListener(this);
        binding.tvNumberType.setOnClickListener(this);
        binding.btnOffsetAdd.setOnClickListener(this);
        binding.btnOffsetReduce.setOnClickListener(this);
        binding.btnOffsetRest.setOnClickListener(this);
    }

    /**
     * An error result leaves the previous rates in place. An error-free one replaces them all.
     */
    private void handlerMarginRateResult(MarginRateResult marginRateResult) {
        if (TextUtils.isEmpty(marginRateResult.getErrorMsg())) {
            mMarginRateData.clear();
            mMarginRateData.addAll(marginRateResult.getData());
        }
    }

    /**
     * 替代率 RX订阅
     *
     * @param futureBenchMarkResult 替代率结果
     */
    private void handlerFutureBenchMart(FutureBenchMarkResult futureBenchMarkResult) {
        if (TextUtils.isEmpty(futureBenchMarkResult.getErrorMsg())) {
            if (mCapitalList != null && mCapitalList.size() > 0) {
                markBean = futureBenchMarkResult.getMarkBean();
                List<FutureBenchMarkData> datas = markBean.getDatas();
                if (datas == null || datas.size() == 0) {
                    return;
                }
                for (TbQuantCapitalBean capitalBean : mCapitalList) {
                    for (FutureBenchMarkData data : datas) {
                        if (capitalBean.getUserCode().equals(data.getTradeId())) {
                            // The value is scaled before the cast, so the fraction is kept:
                            // 12.7 is stored as 127000. Risk and
                            // lever sizing read this scaled value.
                            capitalBean.setBenchmarkInterest((long) (data.getBenchmarkInterest() * 10000L));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the owner on visibility changes. Becoming visible while unlocked reloads the
     * parent's contract and requests positions. Becoming hidden removes only pending tick polls,
     * because margin-rate messages already re-check isVisible.
     */
    public void setSupportVisible(boolean supportVisible) {
        isVisible = supportVisible;
        if (isVisible) {
            if (!isLock) {
                refreshData();
                TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
            } else {
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            }
        } else {
            mTickHandler.removeMessages(UPDATE_TICK);
        }
    }

    /**
     * Does nothing before the view exists. A null list means no binding, so the label reads "绑定PC"
     * in red. An empty list shows the login prompt in red.
     */
    public void setAccountList(List<TbQuantAccountBean> accountBeanList) {
        if (binding == null) return;
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        if (accountBeanList != null) {
            mAccountList.addAll(accountBeanList);
            // String.compareTo orders codes character by character, so "A10" sorts before "A9".
            // The default account picked below depends on this order.
            Collections.sort(mAccountList, new Comparator<TbQuantAccountBean>() {
                @Override
                public int compare(TbQuantAccountBean o1, TbQuantAccountBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            if (mAccountList.size() == 0) {
                binding.tvAccountName.setText(ResourceUtils.getString(R.string.tb_login_all));
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                binding.imgAccountMark.setVisibility(View.GONE);
            } else {
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.trade_normal_text));
                // A reload keeps the accounts chosen in the account popup; the label's text and the
                // default account follow them, its colour is trade_normal_text whatever the popup set.
                List<TbQuantAccountBean> selected = new ArrayList<>();
                for (TbQuantAccountBean accountBean : mAccountList) {
                    if (accountBean.isSelected()) selected.add(accountBean);
                }
                if (mAccountList.size() == 1) {
                    binding.tvAccountName.setText(mAccountList.get(0).getUserCode());
                    binding.imgAccountMark.setVisibility(View.GONE);
                } else {
                    binding.tvAccountName.setText(selected.size() == 0 ? "请先选取账户" : selected.size() == 1 ? selected.get(0).getUserCode()
                            : ResourceUtils.getString(R.string.account_list_is_many) + "(" + selected.size() + ")");
                    binding.imgAccountMark.setVisibility(View.VISIBLE);
                }
                // After sorting, the selected account with the lowest userCode becomes the default
                // (with none selected, the lowest of all).
                mAccountBean = selected.isEmpty() ? mAccountList.get(0) : selected.get(0);
                // The answers arrive as FutureMultiResult and FutureBenchMarkResult and are
                // handled by handlerFutureMultiResult and handlerFutureBenchMart.
                TBQuantMutualManager.getTBQuantInstance().getAccTradeMultiFuture();
                TBQuantMutualManager.getTBQuantInstance().getBenchMarkFuture();
            }
            // Requested for any non-null list. mCurrentHashCode may still be null if no contract
            // has been chosen.
            TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
        } else {
            binding.tvAccountName.setText("绑定PC");
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
    }


    /**
     * Raised while a server result checks the multiple checkbox, so cbMultipleListener does not
     * open the settings dialog for a change the user did not make.
     */
    private boolean isPcMultiSetting;

    /**
     * Only future results count. The flag is raised before setChecked because the checkbox
     * listener runs synchronously inside that call. It is cleared before the multipliers are
     * applied and cleared again when no bean came back.
     */
    private void handlerFutureMultiResult(FutureMultiResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (!result.isFuture()) {
                return;
            }
            isPcMultiSetting = true;
            if (result.getMultiBean() != null) {
                binding.cbMultiple.setChecked(result.getMultiBean().isEnabled());
                isPcMultiSetting = false;
                List<FutureMultiData> futureMultiDataList = result.getMultiBean().getDatas();
                setMultipleValue(futureMultiDataList);
            }
            isPcMultiSetting = false;
        }
    }

    /**
     * Each account takes the multiplier of the first entry whose trade id matches its user code.
     * Accounts with no match keep whatever multiplier they had. A null list gives every entry 1.0.
     * An open settings dialog receives the rebuilt list.
     */
    private void setMultipleValue(List<FutureMultiData> futureMultiDataList) {
        mMultipleList.clear();
        if (futureMultiDataList != null) {
            for (TbQuantAccountBean accountBean : mAccountList) {
                for (FutureMultiData data : futureMultiDataList) {
                    if (accountBean.getUserCode().equals(data.getAcc().getTradeId())) {
                        accountBean.setMultiple(data.getMulti());
                        break;
                    }
                }
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(),
                        accountBean.getMultiple(), accountBean.getIndex() + ""));
            }
        } else {
            for (TbQuantAccountBean accountBean : mAccountList) {
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(),
                        1.0f, accountBean.getIndex() + ""));
            }
        }
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.setAccountMultipleList(mMultipleList);
        }
    }

    /**
     * Keeps only capital whose user code matches a selected account, so account selection must be
     * applied before capital arrives. capitalBeanResult is iterated directly and must not be null.
     */
    public void setCapitalListResult(List<TbQuantCapitalBean> capitalBeanResult) {
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
        if (mAccountList != null) {
            if (mAccountList.size() > 0) {
                for (int i = 0; i < mAccountList.size(); i++) {
                    TbQuantAccountBean accountBean = mAccountList.get(i);
                    for (int j = 0; j < capitalBeanResult.size(); j++) {
                        TbQuantCapitalBean capitalBean = capitalBeanResult.get(j);
                        if (accountBean.getUserCode().equals(capitalBean.getUserCode()) && accountBean.isSelected()) {
                            mCapitalList.add(capitalBean);
                        }
                    }
                }
                // Runs only when accounts exist, so an empty account list leaves the funds label
                // as it was.
                updateAccountInfo();
            }
        }

        // Reapplies the benchmark interest from the bean held by FutureBenchMarkManager, with the
        // same ×10000 scaling as handlerFutureBenchMart. The capital objects just stored carry
        // that value for risk and leverage sizing.
        FutureBenchMarkBean bean = FutureBenchMarkManager.getInstance().getBenchBean();
        if (mCapitalList.size() > 0) {
            if (bean == null) return;
            List<FutureBenchMarkData> datas = bean.getDatas();
            if (datas == null) {
                return;
            }
            for (TbQuantCapitalBean capitalBean : mCapitalList) {
                for (FutureBenchMarkData data : datas) {
                    if (capitalBean.getUserCode().equals(data.getTradeId())) {
                        capitalBean.setBenchmarkInterest((long) (data.getBenchmarkInterest() * 10000L));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Fills the funds area from the selection count. With none selected it shows "账户" and the
     * default text. With one it shows "资金" and that account's available funds to one decimal. With
     * several it shows the first selected account's user code.
     */
    private void updateAccountInfo() {
        int selectedAccountSize = 0;
        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).isSelected()) {
                selectedAccountSize++;
            }
        }
        if (selectedAccountSize == 0) {
            binding.tvAmount.setText("账户");
            binding.tvAmountInfo.setText(ResourceUtils.getString(R.string.default_text));
        } else if (selectedAccountSize == 1) {
            binding.tvAmount.setText("资金");
            TbQuantCapitalBean capitalBean = null;
            for (int i = 0; i < mAccountList.size(); i++) {
                if (mAccountList.get(i).isSelected()) {
                    for (int j = 0; j < mCapitalList.size(); j++) {
                        if (mAccountList.get(i).getUserCode().equals(mCapitalList.get(j).getUserCode())) {
                            capitalBean = mCapitalList.get(j);
                            break;
                        }
                    }
                    break;
                }
            }
            if (capitalBean != null) {
                binding.tvAmountInfo.setText(Utils.getDecimalValueString2(capitalBean.getAvailable(), 1));
            } else {
                binding.tvAmountInfo.setText(ResourceUtils.getString(R.string.default_text));
            }
        } else {
            int index = -1;
            for (int i = 0; i < mAccountList.size(); i++) {
                if (mAccountList.get(i).isSelected()) {
                    index = i;
                    break;
                }
            }
            binding.tvAmount.setText("账户");
            binding.tvAmountInfo.setText(mAccountList.get(index).getUserCode());
        }
    }


    /**
     * The list passed in must be non-null. It replaces the cached positions, which are then
     * forwarded to the quantity dialog.
     */
    public void setPositionListResult(List<TbQuantPositionBean> positionBeanResult) {
        if (mPositionResult == null) {
            mPositionResult = new ArrayList<>();
        } else {
            mPositionResult.clear();
        }
        mPositionResult.addAll(positionBeanResult);
        initPositionData();
    }

    /**
     * Forwards positions only once a contract is known and the quantity dialog has been created.
     * Otherwise the dialog gets them when it opens.
     */
    private void initPositionData() {
        if (null == mFutureMemberBean) {
            return;
        }
        if (numSettingDialogFragment != null) {
            numSettingDialogFragment.setPositionList(mPositionResult, currentOrderType, mCurrentHashCode);
        }
    }

    /**
     * 更新净仓状态
     */
    private void updateNetPosition() {
        if (null == mFutureMemberBean) {
            netPosition = 0;
            return;
        }
        TbQuantPositionBean positionBean = null;
        if (mAccountBean != null && mPositionResult != null) {
            for (TbQuantPositionBean bean : mPositionResult) {
                if (mFutureMemberBean.getId() == bean.getHashCode() && bean.getUserCode().equals(mAccountBean.getUserCode())) {
                    positionBean = bean;
                    break;
                }
            }
        }
        if (positionBean != null) {
            netPosition = positionBean.getLongAvailableQuantity() - positionBean.getShortAvailableQuantity();
        } else {
            netPosition = 0;
        }

        //设置按钮显示
        if (mVumType == 8) {
            if (mPNetType == 0) {
                if (netPosition > 0) {
                    binding.rlMakeOrder.setSelected(true);
                } else {
                    binding.rlMakeOrder.setSelected(false);
                }
            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(true);
            } else {
                binding.rlMakeOrder.setSelected(false);
            }
            return;
        }
        // Reduce and reverse modes invert the add rules. In net mode a net of 3 sells and a net of
        // -3 buys; long mode sells and short mode buys.
        if (mVumType == 9 || mVumType == 10) {
            if (mPNetType == 0) {
                if (netPosition > 0) {
                    binding.rlMakeOrder.setSelected(false);
                } else {
                    binding.rlMakeOrder.setSelected(true);
                }
            } else if (mPNetType == 1) {
                binding.rlMakeOrder.setSelected(false);
            } else {
                binding.rlMakeOrder.setSelected(true);
            }
            return;
        }

        // Close-all sells a net long and buys a net short. It stays enabled for any non-zero net.
        if (netPosition > 0) {
            binding.rbCloseAll.setEnabled(true);
            if (binding.rbOpenBuy.isChecked()) {
                binding.rlMakeOrder.setSelected(true);
            }
            if (binding.rbOpenSell.isChecked()) {
                binding.rlMakeOrder.setSelected(false);
            }
            if (binding.rbCloseAll.isChecked()) {
                binding.rlMakeOrder.setSelected(false);  //卖单
            }
        } else if (netPosition < 0) {
            binding.rbCloseAll.setEnabled(true);
            if (binding.rbOpenBuy.isChecked()) {
                binding.rlMakeOrder.setSelected(true);
            }
            if (binding.rbOpenSell.isChecked()) {
                binding.rlMakeOrder.setSelected(false);
            }
            if (binding.rbCloseAll.isChecked()) {
                binding.rlMakeOrder.setSelected(true);  //买单
            }
        } else {
            // With a zero net, close-all is enabled only when some longs exist, which means long
            // and short are equal and non-zero.
            if (positionBean == null || positionBean.getLongAvailableQuantity() == 0) {
                binding.rbCloseAll.setEnabled(false);
            } else {
                binding.rbCloseAll.setEnabled(true);
            }
            if (binding.rbOpenBuy.isChecked()) {
                binding.rlMakeOrder.setSelected(true);
            }
            if (binding.rbOpenSell.isChecked()) {
                binding.rlMakeOrder.setSelected(false);
            }
            if (binding.rbCloseAll.isChecked()) {
                binding.rlMakeOrder.setSelected(false);  //卖单
            }
        }
    }

    /**
     * Skipped while locked or when there is no parent. The parent must be a
     * TradeFutureNormalFragment, and "-1" or empty means no contract. A non-future contract stays
     * assigned but nothing else changes.
     */
    public void refreshData() {
        if (isLock || getParentFragment() == null) {
            return;
        }
        String id = ((TradeFutureNormalFragment) getParentFragment()).getHashCode();
        if (!TextUtils.isEmpty(id) && !id.equals("-1")) {
            mFutureMemberBean = mAllCodeManager.getContractById(Long.parseLong(id));
            if (!mFutureMemberBean.isFuture()) {
                return;
            }
            if (mFutureMemberBean.isCanTrade()) {
                // Makes searchWatch skip the setText below, so showing the name does not start a
                // search.
                textIsSet = true;
                // For option names only the part after the first "权" is shown. For example "期权ABC"
                // displays "ABC".
                if (mFutureMemberBean.getCodeName().contains("期权")) {
                    String codeName = mFutureMemberBean.getCodeName();
                    binding.editSearchView.setText(codeName.substring(codeName.indexOf("权") + 1, codeName.length()));
                } else {
                    binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
                }
                mCurrentHashCode = String.valueOf(mFutureMemberBean.getId());

                // Removing before sending keeps a single polling chain per contract.
                mTickHandler.removeMessages(UPDATE_TICK);
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
                // Makes the next updatePrice reseed the custom price from the new contract's last
                // price.
                changePrice = true;
                initPositionData();
                updateNetPosition();
                mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
            }
        }
    }

    /**
     * Ignores ticks while hidden and ticks for other contracts, and shows a toast for an error.
     * Polling is re-scheduled only after a matching tick, so an error or a foreign tick does not
     * queue another request.
     */
    private void handlerTickResult(TickResult tickResult) {
        if (!isVisible) {
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
        } else {
            if (tickResult.getTickBean() == null) {
                Logger.i(">>>-==", "tikeBean is null");
                return;
            }
            if (TextUtils.isEmpty(mCurrentHashCode)) {
                return;
            }
            if (!mCurrentHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
                return;
            }

            if (tickResult.getTickBean() != null) {
                TickBean ticksBean = tickResult.getTickBean();
                mCurrentTickBean = ticksBean;
                if (mFutureMemberBean == null || ticksBean == null || !String.valueOf(ticksBean.getHashCode()).equals(mCurrentHashCode)) {
                    return;
                }
                // Because the bean is non-null at this point, the contract's decimal digits always
                // replace this default of 4.
                int decimal = 4;
                if (mFutureMemberBean != null) {
                    decimal = mFutureMemberBean.getDecDigits();
                }
                // Red when the last price is above the previous close; equal or lower is green.
                // The percent is multiplied by 100 and shown with 2 decimals.
                if (mCurrentTickBean.getLast() > mCurrentTickBean.getPreClosePrice()) {
                    binding.tvUpDownP.setText(Utils.getDecimalValueString(mCurrentTickBean.getStockUpDownPercent() * 100.0, 2) + "%");
                    binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    binding.tvUpDownP.setText(Utils.getDecimalValueString(mCurrentTickBean.getStockUpDownPercent() * 100.0, 2) + "%");
                    binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

                binding.tvEntrustLastPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLast(), decimal));
                if (mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
                    // With no ask at level one, the sell slot shows the day high. With no bid, the
                    // buy slot shows the day low, the same fallbacks updatePrice uses for the
                    // counterparty price.
                    if (mCurrentTickBean.getBidAsks().get(0).getAsk() == 0) {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getHigh(), decimal));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), decimal));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    } else if (mCurrentTickBean.getBidAsks().get(0).getBid() == 0) {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), decimal));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLow(), decimal));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    } else {
                        binding.tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), decimal));
                        binding.tvEntrustSellPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
                        binding.tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), decimal));
                        binding.tvEntrustBuyPriceVolume.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
                    }
                } else {
                    binding.tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustSellPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
                    binding.tvEntrustBuyPriceVolume.setText(ResourceUtils.getString(R.string.default_text));
                }

                // A zero last price is treated as no trade yet, and the derived prices are left
                // unchanged.
                if (mCurrentTickBean.getLast() != 0) {
                    updatePrice();
                }
                // Replaces any pending poll before scheduling the next one, so at most one request
                // is queued.
                mTickHandler.removeMessages(UPDATE_TICK);
                mTickHandler.sendEmptyMessageDelayed(UPDATE_TICK, 1500);
            }
        }
    }

    /**
     * 更新买入卖出价格
     */
    private void updatePrice() {
        if (mFutureMemberBean == null || mCurrentTickBean == null || mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().isEmpty()) {
            return;
        }

        // Runs once per contract change. In custom mode the field is also overwritten with the
        // last price.
        if (changePrice) {
            mPrice = mCurrentTickBean.getLast();
            if (mPriceType == 3) {
                binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            changePrice = false;
        }
        // In custom mode the typed text is re-read on every tick and rounded half-up to the
        // contract's decimal digits.
        if (mPriceType == 3 && !TextUtils.isEmpty(binding.tvPriceType.getText())) {
            float price = Float.parseFloat(binding.tvPriceType.getText().toString());
            mPrice = new BigDecimal(price).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).floatValue();
        }
        // For example mOffset 2, priceScale 1 and minMove 0.2 give 0.4. Buy prices move up by this
        // amount and sell prices move down, except in market mode, where the direction is
        // reversed.
        float offsetPrice = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());

        double buyInPrice = 0, sellOutPrice = 0;

        double buyPriceRival, buyPriceLast;
        switch (mPriceType) {
            // Example at 1 decimal: ask 3500, bid 3499 and offset 0.4 give buy 3500.4 and sell
            // 3498.6. An empty side falls back to the day high or low.
            case 0: // 对手价
                buyPriceRival = mCurrentTickBean.getBidAsks().get(0).getAsk();
                if (mCurrentTickBean.getBidAsks().get(0).getAsk() == 0) {
                    buyPriceRival = mCurrentTickBean.getHigh();
                }
                sellOutPrice = mCurrentTickBean.getBidAsks().get(0).getBid();
                if (mCurrentTickBean.getBidAsks().get(0).getBid() == 0) {
                    sellOutPrice = mCurrentTickBean.getLow();
                }
                binding.tvBuyInPrice.setText(new BigDecimal(buyPriceRival + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(sellOutPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceRival + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceRival + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            // The pending price is the reverse of the counterparty price: buy starts from the bid
            // plus the offset, and sell from the ask minus the offset. There is no high or low
            // fallback here.
            case 6: // 挂单价
                sellOutPrice = mCurrentTickBean.getBidAsks().get(0).getBid();
                buyInPrice = mCurrentTickBean.getBidAsks().get(0).getAsk();
                binding.tvBuyInPrice.setText(new BigDecimal(sellOutPrice + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(buyInPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutPrice + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyInPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(sellOutPrice + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyInPrice - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 1: // 最新价
                buyPriceLast = mCurrentTickBean.getLast();
                binding.tvBuyInPrice.setText(new BigDecimal(buyPriceLast + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(buyPriceLast - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceLast + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceLast - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceLast + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(buyPriceLast - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            // Market mode quotes the limit prices, buying at the upper limit and selling at the
            // lower limit, with the offset pulling each toward the market.
            case 2: // 市价
                binding.tvBuyInPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                if (binding.rbOpenBuy.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else if (binding.rbOpenSell.isChecked()) {
                    binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    if (netPosition < 0) {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvMakeOrderPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            // A custom price ignores the offset and is shown identically in all three fields.
            case 3: // 自定义
                binding.tvBuyInPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvSellOutPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMakeOrderPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
        }


        binding.tvMineChange.setText(mFutureMemberBean.getMinMove() + "");

        binding.tvUpLimit.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.tvDownLimit.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());

        // Funds and openable quantities depend on the prices just written, so they are refreshed
        // last.
        updateAccountInfo();
        changeOpenCloseView();
    }

    /**
     * 获取最大开多数量(前端计算)
     *
     * @param mCapitalBean 资金bean
     */
    private int getMaxOpenLong(TbQuantCapitalBean mCapitalBean) {
        int volume = 0;
        if (mCapitalBean == null || mFutureMemberBean == null) return volume;
        float price = Float.parseFloat(binding.tvBuyInPrice.getText().toString());
        MarginRateBean marginRateBean = getMarginRateBean(mCapitalBean.getIndex());
        if (mCapitalBean.getAvailable() <= 0) {
            return volume;
        }
        if (marginRateBean == null || marginRateBean.getRate() == null || marginRateBean.getRate().isEmpty()) {
            return volume;
        }
        if (marginRateBean != null && marginRateBean.getRate() != null) {
            volume = (int) (mCapitalBean.getAvailable() * 1.0 /
                    (marginRateBean.getRate().get(0).getLongMarginRatio() * price *
                            mFutureMemberBean.getContractUnit() *
                            mFutureMemberBean.getBigPointValue() * 1.01f));
        }
        return volume;
    }

    /**
     * 获取最大开空数量（前端计算）
     *
     * @param mCapitalBean 资金bean
     */
    private int getMaxOpenShort(TbQuantCapitalBean mCapitalBean) {
        int volume = 0;
        float price = Float.parseFloat(binding.tvSellOutPrice.getText().toString());
        MarginRateBean marginRateBean = getMarginRateBean(mCapitalBean.getIndex());
        if (mCapitalBean.getAvailable() <= 0 || binding.tvSellOutPrice.getText().equals("0")) {
            return volume;
        }
        if (marginRateBean != null && marginRateBean.getRate() != null && marginRateBean.getRate().size() > 0) {
            volume = (int) (mCapitalBean.getAvailable() * 1.0 /
                    (marginRateBean.getRate().get(0).getShortMarginRatio() * price *
                            mFutureMemberBean.getContractUnit() *
                            mFutureMemberBean.getBigPointValue() * 1.01f));
        }
        return volume;
    }

    /**
     * 根据资金index获取保证金信息
     *
     * @param capitalIndex 资金index
     */
    private MarginRateBean getMarginRateBean(long capitalIndex) {
        MarginRateBean marginRateBean = null;
        for (int i = 0; i < mMarginRateData.size(); i++) {
            if (mMarginRateData.get(i).getIndex() == capitalIndex) {
                marginRateBean = mMarginRateData.get(i);
                break;
            }
        }
        return marginRateBean;
    }

    /**
     * Uses the first selected account in sorted order and its capital and position on this
     * contract. It writes the two quantity captions according to orderStatus; other statuses, such
     * as 8, leave them unchanged.
     */
    private void changeOpenCloseView() {
        if (mFutureMemberBean == null) {
            return;
        }
        TbQuantCapitalBean mCapitalBean = null;
        int selectedIndex = -1;

        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }

        if (selectedIndex != -1) {
            for (int i = 0; i < mCapitalList.size(); i++) {
                if (mAccountList.get(selectedIndex).getUserCode().equals(mCapitalList.get(i).getUserCode())) {
                    mCapitalBean = mCapitalList.get(i);
                    break;
                }
            }
        }

        //可买开数量
        int priceVolLong = 0;
        int priceVolShort = 0;
        if (mCapitalBean != null) {
            priceVolLong = getMaxOpenLong(mCapitalBean);
            priceVolShort = getMaxOpenShort(mCapitalBean);
        }

        TbQuantPositionBean mPositionBean = null;
        if (mCapitalBean != null && mPositionResult != null) {
            for (TbQuantPositionBean bean : mPositionResult) {
                if (mFutureMemberBean.getId() == bean.getHashCode() && bean.getUserCode().equals(mCapitalBean.getUserCode())) {
                    mPositionBean = bean;
                    break;
                }
            }
        }

        switch (orderStatus) {
            // In the three-button layout the open figure follows the checked direction, and the
            // close figure shows "long/short" available. The four-button layout shows the long and
            // short maxima.
            case 1: //开仓
                if (currentOrderType == 0) {
                    if (binding.rbOpenBuy.isChecked()) {
                        binding.tvOpenNum.setText(priceVolLong + "");
                    }

                    if (binding.rbOpenSell.isChecked()) {
                        binding.tvOpenNum.setText(priceVolShort + "");
                    }

                    if (mPositionBean != null) {
                        binding.tvCloseNum.setText(mPositionBean.getLongAvailableQuantity() + "/" + mPositionBean.getShortAvailableQuantity());
                    } else {
                        binding.tvCloseNum.setText("0");
                    }
                } else {
                    binding.tvOpenNum.setText(priceVolLong + "");
                    binding.tvCloseNum.setText(priceVolShort + "");
                }
                break;
            // Close-today figures subtract yesterday's close volume from each side.
            // Buy-close-today closes shorts, so the short side fills the first caption.
            case 5:
                if (mPositionBean == null || (mPositionBean.getLongAvailableQuantity() == 0 && mPositionBean.getShortAvailableQuantity() == 0)) {
                    binding.tvOpenNum.setText("0");
                    binding.tvCloseNum.setText("0");
                } else {
                    binding.tvOpenNum.setText(mPositionBean.getShortAvailableQuantity() - mPositionBean.getShortCloseYesterdayVolume() + "");
                    binding.tvCloseNum.setText(mPositionBean.getLongAvailableQuantity() - mPositionBean.getLongCloseYesterdayVolume() + "");
                }
                break;
            case 3:
                binding.tvOpenNum.setText(priceVolLong + "");
                if (mPositionBean != null) {
                    binding.tvCloseNum.setText(mPositionBean.getLongAvailableQuantity() + "/" + mPositionBean.getShortAvailableQuantity());
                } else {
                    binding.tvCloseNum.setText("0/0");
                }
                break;
            // In the four-button layout buy-close closes shorts, so the short quantity goes under
            // the first caption. The three-button layout lists long first.
            case 4: // 平仓
                if (currentOrderType == 0) {
                    if (mPositionBean != null) {
                        binding.tvOpenNum.setText(mPositionBean.getLongAvailableQuantity() + "");
                        binding.tvCloseNum.setText(mPositionBean.getShortAvailableQuantity() + "");
                    } else {
                        binding.tvOpenNum.setText("0");
                        binding.tvCloseNum.setText("0");
                    }
                } else {
                    if (mPositionBean != null) {
                        binding.tvOpenNum.setText(mPositionBean.getShortAvailableQuantity() + "");
                        binding.tvCloseNum.setText(mPositionBean.getLongAvailableQuantity() + "");
                    } else {
                        binding.tvOpenNum.setText("0");
                        binding.tvCloseNum.setText("0");
                    }
                }
                break;
            case 7: //自动
                if (mPositionBean != null) {
                    binding.tvOpenNum.setText(mPositionBean.getLongAvailableQuantity() + "");
                    binding.tvCloseNum.setText(mPositionBean.getShortAvailableQuantity() + "");
                } else {
                    binding.tvOpenNum.setText("0");
                    binding.tvCloseNum.setText("0");
                }
                break;
        }
    }

    /**
     * Unchecking does nothing. A user check opens the settings dialog, while a check made by
     * handlerFutureMultiResult is suppressed.
     */
    CompoundButton.OnCheckedChangeListener cbMultipleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (!isPcMultiSetting) {
                    showMultipleSettingView();
                }
            }
        }
    };

    /**
     * Only offered with two or more accounts. A second tap dismisses an open popup.
     */
    private void showMultiplePopupWindow() {
        if (mAccountList.size() < 2) {
            return;
        }

        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AccountFilterEvent");
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
            return;
        }

        if (popupAccountWindow == null) {
            popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount,
                    new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
                        @Override
                        public void returnAccountList(List<TbQuantAccountBean> accountBeanResult) {
                            List<TbQuantAccountBean> isCheckedBeanList = new ArrayList<>();
                            int size = 0;
                            for (TbQuantAccountBean accountBean : accountBeanResult) {
                                if (accountBean.isSelected()) {
                                    isCheckedBeanList.add(accountBean);
                                    size++;
                                }
                            }
                            switch (size) {
                                case 0:
                                    binding.tvAccountName.setText("请先选取账户");
                                    binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                                    break;

                                case 1:
                                    for (TbQuantAccountBean accountBean : accountBeanResult) {
                                        if (accountBean.isSelected()) {
                                            mAccountBean = accountBean;
                                            break;
                                        }
                                    }
                                    binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(mAccountBean.getUserCode()));
                                    binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                                    break;

                                default:
                                    for (TbQuantAccountBean accountBean : accountBeanResult) {
                                        if (accountBean.isSelected()) {
                                            mAccountBean = accountBean;
                                            break;
                                        }
                                    }
                                    binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                                    binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + size + ")");
                                    break;
                            }
                            if (isCheckedBeanList.size() > 0) {
                                mAccountBean = isCheckedBeanList.get(0);
                            }
                            ((TradeFutureNormalFragment) getParentFragment()).selectedAccountChanged(accountBeanResult);
                        }
                    }, false);
        }
        // The account list is handed over after the popup is shown. The second argument is null.
        popupAccountWindow.showAsDown(0, 0);
        popupAccountWindow.setAccountList(mAccountList, null);
    }

    /**
     * Buttons that place orders or change prices first require a chosen account or a contract, and
     * fail with a toast otherwise.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_make_order: // 下单
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    TBToast.show("请输入下单数量");
                    return;
                }
                // Modes 8–10 clear the direction radios, so the open/close code is set here: 1 for
                // add, 4 for reduce and 8 for reverse. Reversing a zero net in net mode is
                // refused.
                if (mVumType == 8) {
                    orderStatus = 1;
                }
                if (mVumType == 9) {
                    orderStatus = 4;
                }
                if (mVumType == 10) {
                    orderStatus = 8;
                    if (netPosition == 0 && mPNetType == 0) {
                        TBToast.show("净持仓为0，下单失败");
                        return;
                    }
                }
                // A selected order button means buy (1); otherwise sell (2). updateNetPosition
                // keeps that selection current.
                if (binding.rlMakeOrder.isSelected()) {
                    makeFutureOrder(1);
                } else {
                    makeFutureOrder(2);
                }
                break;
            case R.id.rl_buy: // 买入
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                makeFutureOrder(1);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OrderBuyEvent");
                break;
            case R.id.rl_sell: // 卖出
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                makeFutureOrder(2);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OrderSellEvent");
                break;
            case R.id.img_lock: //锁合约
                // Locking freezes the contract, because refreshData then returns early.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.selector_icon_lock : R.drawable.selector_icon_no_lock));
                break;
            case R.id.btn_offset_add: //加偏移价
            case R.id.tv_price_add:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");

                    return;
                }
                // The badge shows "+2" for 2 and "-1" for -1, and is hidden at 0. Checking
                // cbUsable keeps the step buttons enabled.
                mOffset++;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText(mOffset + "");
                    binding.tvKeyOffset.setText(mOffset + "");
                }

                binding.cbUsable.setChecked(true);
                break;
            case R.id.btn_offset_reduce: //减偏移价
            case R.id.tv_price_reduce:
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // A market price has no offset, so stepping down is refused in market mode.
                if (mPriceType == 2) {
                    TBToast.show("市价不支持偏移");
                    return;
                }
                mOffset--;
                if (mOffset == 0) {
                    binding.tvOffset.setVisibility(View.GONE);
                } else if (mOffset > 0) {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText("+" + mOffset);
                    binding.tvKeyOffset.setText("+" + mOffset);
                } else {
                    binding.tvOffset.setVisibility(View.VISIBLE);
                    binding.tvOffset.setText(mOffset + "");
                    binding.tvKeyOffset.setText(mOffset + "");
                }

                binding.cbUsable.setChecked(true);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "PriceReduceEvent");
                break;
            case R.id.btn_offset_rest: //重置偏移价
                // The badge is hidden rather than rewritten, so its text keeps the old value until
                // the next step.
                mOffset = 0;
                binding.tvKeyOffset.setText(mOffset + "");
                binding.tvOffset.setVisibility(View.GONE);
                break;
            case R.id.tv_entrust_last_price: //点击最新价
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Switches to a custom price taken from the raw last price. updatePrice rounds it
                // when it re-reads the field.
                mPriceType = 3;
                if (mCurrentTickBean != null)
                    binding.tvPriceType.setText(mCurrentTickBean.getLast() + "");
                break;
            case R.id.img_three_setting: //切换至四单布局
                // Switching layouts resets orderStatus to open explicitly rather than relying on
                // the radio listener.
                currentOrderType = 1;
                binding.rbOpen.setChecked(true);
                orderStatus = 1;
                binding.llOrderThree.setVisibility(View.GONE);
                binding.llOrderFore.setVisibility(View.VISIBLE);
                break;
            case R.id.img_four_setting: //四单布局切换至三单
                currentOrderType = 0;
                binding.rbOpenBuy.setChecked(true);
                orderStatus = 1;
                binding.llOrderFore.setVisibility(View.GONE);
                binding.llOrderThree.setVisibility(View.VISIBLE);
                binding.llNumThree.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_number_type: //下单数量类型
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");

                    return;
                }
                hideSoftInput();
                // The dialog is created once. Its callback records lowestOne even when it reports
                // value -1, which changes nothing else.
                if (numSettingDialogFragment == null) {
                    numSettingDialogFragment = MakeOrderNumberDialogFragment.newInstance();
                    numSettingDialogFragment.setCheckChangedListener(new MakeOrderNumberDialogFragment.IRadioCheckInterface() {
                        @Override
                        public void currentCheckedValue(int orderType, float value, int positionType, boolean lowestOne) {
                            TradeFutureNormalChildFragment.this.lowestOne = lowestOne;
                            if (value == -1) {
                                return;
                            }

                            mPNetType = positionType;
                            // Flags the following setText as code-driven for the quantity field's
                            // watcher.
                            isSetEditText = true;
                            switch (orderType) {
                                case 0:
                                    mVumType = 1;
                                    binding.tvNumberType.setText("数量");
                                    binding.numType.setText("手");
                                    binding.etOrderNumThree.setText((int) value + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);

                                    break;
                                case 1:
                                    mVumType = 7;
                                    binding.tvNumberType.setText("可开");
                                    binding.numType.setText("%");
                                    // Percent modes show the dialog's fraction times 100. For
                                    // example 0.5 is shown as "50", and getVolume later divides by
                                    // 100 again.
                                    binding.etOrderNumThree.setText((int) (value * 100) + "");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);

                                    break;
                                case 2:
                                    mVumType = 8;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (100 * value) + "");
                                    // Clearing the direction group sends the radio listener into
                                    // its default branch, which sets orderStatus to 8. The
                                    // direction radios are then disabled.
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);

                                    if (positionType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("加 净 仓");
                                    } else if (positionType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("加 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("加 空 仓");
                                    }
                                    break;
                                case 3:
                                    mVumType = 9;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (100 * value) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (positionType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("减 净 仓");
                                    } else if (positionType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("减 多 仓");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("减 空 仓");
                                    }
                                    break;
                                case 4:
                                    mVumType = 10;
                                    binding.numType.setText("%");
                                    binding.etOrderNumThree.setText((int) (100 * value) + "");
                                    binding.radioGroupThree.check(-1);
                                    binding.rbOpenBuy.setEnabled(false);
                                    binding.rbOpenSell.setEnabled(false);
                                    binding.rbCloseAll.setEnabled(false);
                                    if (positionType == 0) {
                                        binding.tvNumberType.setText("净仓");
                                        binding.tvOrderDirection.setText("净 反 手");
                                    } else if (positionType == 1) {
                                        binding.tvNumberType.setText("多仓");
                                        binding.tvOrderDirection.setText("多 反 手");
                                    } else {
                                        binding.tvNumberType.setText("空仓");
                                        binding.tvOrderDirection.setText("空 反 手");
                                    }
                                    break;
                                case 5:
                                    mVumType = 11;
                                    binding.tvNumberType.setText("可用资金");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (value * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 6:
                                    mVumType = 2;
                                    binding.tvNumberType.setText("保证金");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    // Margin is entered in units of 10,000 ("万"). For example
                                    // 50000 is shown as "5.0" and multiplied back by 10000 in
                                    // getVolumeByMargin.
                                    binding.etOrderNumThree.setText(value / 10000 + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 7:
                                    mVumType = 3;
                                    binding.tvNumberType.setText("风险度");
                                    binding.numType.setText("%");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (value * 100) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 8:
                                    mVumType = 4;
                                    binding.tvNumberType.setText("市值");
                                    binding.numType.setText("万");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText((int) (value / 10000) + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                                case 9:
                                    mVumType = 5;
                                    binding.tvNumberType.setText("杠杆");
                                    binding.numType.setText("倍");
                                    binding.tvOrderDirection.setText("下 单");
                                    binding.etOrderNumThree.setText(value + "");
                                    binding.rbOpenBuy.setEnabled(true);
                                    binding.rbOpenSell.setEnabled(true);
                                    binding.rbCloseAll.setEnabled(true);
                                    break;
                            }
                        }
                    });
                }
                // Shown only when not already attached. Positions and the edit flag are passed
                // after show.
                if (!numSettingDialogFragment.isAdded()) {
                    numSettingDialogFragment.show(_mActivity.getSupportFragmentManager(), MakeOrderNumberDialogFragment.class.getSimpleName());
                    numSettingDialogFragment.setPositionList(mPositionResult, currentOrderType, mCurrentHashCode);
                    numSettingDialogFragment.setEditChanged(editChanged);
                }
                break;
            case R.id.tv_price_type: //价格输入框
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");

                    return;
                }

                break;
            case R.id.tv_entrust_buy_price: //点击ask价格
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                mPriceType = 3;
                // Sets a custom price equal to the level-one ask.
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && !mCurrentTickBean.getBidAsks().isEmpty())
                    binding.tvPriceType.setText(mCurrentTickBean.getBidAsks().get(0).getAsk() + "");
                break;
            case R.id.tv_entrust_sell_price: // 点击bid价格
                mPriceType = 3;
                // Sets a custom price equal to the level-one bid.
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && !mCurrentTickBean.getBidAsks().isEmpty())
                    binding.tvPriceType.setText(mCurrentTickBean.getBidAsks().get(0).getBid() + "");
                break;
            case R.id.ll_account:
                // An unbound session posts ToBindingPcEvent. A bound session with no accounts
                // posts LoginAccountEvent; otherwise the account popup opens.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {  //绑定成功才能获取数据
                    if (mAccountList.size() == 0) {
                        EventBus.getDefault().post(new LoginAccountEvent(true));
                    } else {
                        showMultiplePopupWindow();
                    }
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("account"));
                }
                break;
            case R.id.img_account_setting: //更多设置
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Toggles the extra settings panel and its icon.
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountSetting.setImageDrawable(isShowMoreSetting ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting) : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * flag 1 buys and 2 sells. It validates, builds the per-account summary, checks a custom price
     * against the limit prices, then either confirms through a dialog or submits directly.
     */
    private void makeFutureOrder(int flag) { //1 - buy 2 - sell
        if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
            TBToast.show("请先输入要交易的合约");
            return;
        }
        if (mAccountList == null || mAccountList.size() == 0) {
            TBToast.show("请先登录交易账户");
            return;
        }

        // With multiples on, each account's multiplier is copied from the entry with the same
        // index string. With them off, every multiplier is reset to 1.0 so makeOrder sends plain
        // volumes.
        if (binding.cbMultiple.isChecked()) {
            for (int i = 0; i < mMultipleList.size(); i++) {
                for (int z = 0; z < mAccountList.size(); z++) {
                    if (mMultipleList.get(i).getIndex().equals(mAccountList.get(z).getIndex() + "")) {
                        mAccountList.get(z).setMultiple(mMultipleList.get(i).getMultiple());
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < mAccountList.size(); i++) {
                mAccountList.get(i).setMultiple(1.0f);
            }
        }
        StringBuilder accountBuilder = new StringBuilder();
        StringBuilder numBuilder = new StringBuilder();
        boolean canOrder = false;
        // Only selected accounts with a positive volume are listed. For example volumes 3 and 2
        // with multipliers 1.5 and 1.0 produce "3*1.5,2*1.0,", and the trailing comma is removed
        // later.
        if (binding.cbMultiple.isChecked()) {
            for (TbQuantAccountBean accountBean : mAccountList) {
                if (accountBean.isSelected() && getVolume(accountBean.getUserCode(), false) > 0) {
                    accountBuilder.append(accountBean.getUserCode() + ",");
                    numBuilder.append((getVolume(accountBean.getUserCode(), false) + "*") + accountBean.getMultiple() + ",");
                    canOrder = true;
                }
            }
        } else {
            for (TbQuantAccountBean accountBean : mAccountList) {
                if (accountBean.isSelected() && getVolume(accountBean.getUserCode(), false) > 0) {
                    accountBuilder.append(accountBean.getUserCode() + ",");
                    numBuilder.append(getVolume(accountBean.getUserCode(), false) + ",");
                    canOrder = true;
                }
            }
        }

        float price = 0;
        // The three-button layout sends the order-button price. The four-button layout sends the
        // buy or sell price for the given flag. "-" or empty leaves 0.
        if (currentOrderType == 0) {
            if (!TextUtils.isEmpty(binding.tvMakeOrderPrice.getText()) && !binding.tvMakeOrderPrice.getText().equals("-")) {
                price = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
            }
        } else {
            if (flag == 1) {
                if (!TextUtils.isEmpty(binding.tvBuyInPrice.getText()) && !binding.tvBuyInPrice.getText().equals("-")) {
                    price = Float.parseFloat(binding.tvBuyInPrice.getText().toString());
                }
            } else {
                if (!TextUtils.isEmpty(binding.tvSellOutPrice.getText()) && !binding.tvSellOutPrice.getText().equals("-")) {
                    price = Float.parseFloat(binding.tvSellOutPrice.getText().toString());
                }
            }
        }
        // Only a custom price is checked against the limit prices. The derived types come from
        // quotes or the limits themselves.
        if (mPriceType == 3 && mCurrentTickBean != null) {
            if (price > mCurrentTickBean.getUpperLimit()) {
                TBToast.show("下单失败：价格超出最高价");
                return;
            }
            if (price < mCurrentTickBean.getLowerLimit()) {
                TBToast.show("下单失败：价格超出最低价");
                return;
            }
        }

        if (!canOrder) {
            TBToast.show("下单失败：数量为0");
            return;
        }
        if (binding.cbMakeSure.isChecked()) {
            TradeAffirmBean bean = new TradeAffirmBean();
            bean.setBuySell(flag);
            bean.setContractCode(mFutureMemberBean.getTradeCode());
            bean.setContractName(mFutureMemberBean.getCodeName());
            bean.setOpenClose(orderStatus);
            bean.setPrice(price);
            bean.setPriceOffset(mOffset);
            bean.setPriceType(mPriceType);
            bean.setSpeculate("投机套保");
            bean.setTradeAccount(accountBuilder.substring(0, accountBuilder.length() - 1));
            bean.setTradeType(0);
            bean.setVolume(numBuilder.substring(0, numBuilder.length() - 1));
            bean.getPriceOffset();
            if (mOrderVum == 0) {
                TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
                return;
            }
            TradeFutureDialogFragment dialogFragment = TradeFutureDialogFragment.newInstance(bean);
            dialogFragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // Net reverse sends two orders on the same side: a close (4), then an open
                    // (1).
                    if (orderStatus != 8) {
                        makeOrder(flag, orderStatus);
                    } else {
                        makeOrder(flag == 2 ? 2 : 1, 4);
                        makeOrder(flag != 2 ? 1 : 2, 1);
                    }
                }
            });
            dialogFragment.show(getFragmentManager(), TradeFutureDialogFragment.class.getSimpleName());
        } else {
            if (orderStatus != 8) {
                makeOrder(flag, orderStatus);
            } else {
                makeOrder(flag == 2 ? 2 : 1, 4);
                makeOrder(flag != 2 ? 1 : 2, 1);
            }
        }
    }

    /**
     * Lots for one account under the current mVumType. It uses the last capital entry with this
     * user code. An empty field returns 1 or 0 from lowestOne alone, and a non-numeric field
     * throws when parsed.
     */
    private int getVolume(String userCode, boolean canClose) { //可下手数
        TbQuantCapitalBean capitalBean = null;
        for (int i = 0; i < mCapitalList.size(); i++) {
            if (mCapitalList.get(i).getUserCode().equals(userCode)) {
                capitalBean = mCapitalList.get(i);
            }
        }
        if (capitalBean == null) {
            return 0;
        }
        // Computed up front because percentage-of-openable mode (7) needs it. For example 28
        // openable at 50 gives 14.
        int priceVolLong = getMaxOpenLong(capitalBean);
        int finalVol = mOrderVum;
        if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
            if (lowestOne) {
                finalVol = 1;
            } else {
                finalVol = 0;
            }
            return finalVol;
        }

        switch (mVumType) {
            case 1: //固定下单量

                finalVol = (int) Float.parseFloat(binding.etOrderNumThree.getText().toString());
                break;
            case 2: //保证金
                finalVol = getVolumeByMargin(capitalBean.getIndex());
                break;
            case 3: // 风险度

                finalVol = getVolumeByRisk(capitalBean);
                break;
            case 4:
                finalVol = getVolumeByMaintainAmount(capitalBean.getIndex());
                break;
            case 5:
                finalVol = getVolumeByLever(capitalBean);
                break;
            case 7:
                finalVol = (int) (priceVolLong * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
            // Position modes take a percentage of long (1), short (2) or |long − short| (0).
            // Example: long 5, short 2, net mode at 50% gives 3 × 50 / 100 = 1.5, truncated to 1.
            // canClose returns the full net size for the closing leg of a reverse.
            case 8:
            case 9:
            case 10:
                TbQuantPositionBean positionBean = null;
                if (capitalBean != null && mPositionResult != null) {
                    for (TbQuantPositionBean bean : mPositionResult) {
                        if (mFutureMemberBean.getId() == bean.getHashCode() && bean.getUserCode().equals(capitalBean.getUserCode())) {
                            positionBean = bean;
                            break;
                        }
                    }
                }

                if (positionBean != null) {
                    if (mPNetType == 1) {
                        if (positionBean.getLongAvailableQuantity() > 0) {
                            finalVol = (int) (positionBean.getLongAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            finalVol = 0;
                        }
                    } else if (mPNetType == 2) {
                        if (positionBean.getShortAvailableQuantity() > 0) {
                            finalVol = (int) (positionBean.getShortAvailableQuantity() * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        } else {
                            finalVol = 0;
                        }
                    } else {
                        int positionVol = Math.abs(positionBean.getLongAvailableQuantity() - positionBean.getShortAvailableQuantity());
                        if (canClose) {
                            finalVol = positionVol;
                        } else {
                            finalVol = (int) (positionVol * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                        }
                    }
                } else {
                    finalVol = 0;
                }
                break;
            // Percentage of what available funds buy at full contract value. For example 100000 /
            // (10 × 3500 × 1) gives 2.857, truncated to 2 lots, then the percentage is applied.
            case 11:
                float price = Float.parseFloat(binding.tvMakeOrderPrice.getText().toString());
                float a = (float) (mFutureMemberBean.getContractUnit() * price * mFutureMemberBean.getBigPointValue());
                int vol = (int) (capitalBean.getAvailable() * 1.0 / a);
                finalVol = (int) (vol * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / 100);
                break;
        }
        // Modes that truncate to 0 are raised to 1 when lowestOne is set.
        if (lowestOne) {
            if (finalVol < 1) {
                finalVol = 1;
            }
        }
        return finalVol;
    }

    /**
     * 保证金下单量
     *
     * @param index 资金index
     */
    private int getVolumeByMargin(long index) {
        int finalVol = 0;
        if (mFutureMemberBean == null) {
            return finalVol;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            finalVol = 0;
        } else {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                finalVol = 1;
            } else {
                MarginRateBean marginRateBean = getMarginRateBean(index);
                if (marginRateBean == null || marginRateBean.getRate() == null || marginRateBean.getRate().isEmpty()) {
                    finalVol = 1;
                } else {
                    finalVol = (int) (10000 * Float.parseFloat(binding.etOrderNumThree.getText().toString()) / (mFutureMemberBean.getContractUnit()
                            * mFutureMemberBean.getBigPointValue()
                            * mCurrentTickBean.getLast()
                            * marginRateBean.getRate().get(0).getLongMarginRatio()));
                }
            }
        }

        if (finalVol < 1) {
            if (lowestOne) {
                finalVol = 1;
            }
        }
        return finalVol;
    }

    /**
     * 风险度下单量
     *
     * @param mCapitalBean 资金bean
     */
    private int getVolumeByRisk(TbQuantCapitalBean mCapitalBean) {
        if (mCapitalBean == null) {  //数据更新异常，不进行下单
            return 0;
        }
        int finalcVol = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null || mCapitalBean == null) {
            Logger.e("风险度数据异常");
            if (lowestOne) {
                finalcVol = 1;
            }
            return finalcVol;
        }
        if (currentOrderType == 0) {

            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {  //文字空的返回0
                return finalcVol;
            }
            MarginRateBean marginRateBean = getMarginRateBean(mCapitalBean.getIndex());
            if (marginRateBean != null && marginRateBean.getRate() != null && marginRateBean.getRate().size() > 0) {

                // With the benchmark enabled, n is the scaled benchmark interest, or the dynamic
                // amount when that is 0, and the long ratio applies. Otherwise the dynamic amount
                // and the short ratio apply.
                if (markBean != null && markBean.isEnabled()) {
                    long n;
                    if (mCapitalBean.getBenchmarkInterest() == 0) {
                        n = (long) mCapitalBean.getDynamicAmount();
                    } else {
                        n = mCapitalBean.getBenchmarkInterest();
                    }
                    finalcVol = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    marginRateBean.getRate().get(0).getLongMarginRatio() *
                                    mCurrentTickBean.getLast() * 100.0 / n));
                } else {
                    finalcVol = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    marginRateBean.getRate().get(0).getShortMarginRatio() *
                                    mCurrentTickBean.getLast() * 100.0 / (float) mCapitalBean.getDynamicAmount()));
                }

            }
        } else {

            MarginRateBean marginRateBean = getMarginRateBean(mCapitalBean.getIndex());
            if (marginRateBean != null
                    && marginRateBean.getRate() != null
                    && marginRateBean.getRate().size() > 0) {
                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    finalcVol = (int) (mOrderVum /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    marginRateBean.getRate().get(0).getLongMarginRatio() *
                                    mCurrentTickBean.getLast() * 100.0 / mCapitalBean.getBenchmarkInterest()));
                } else {
                    finalcVol = (int) (mOrderVum /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    marginRateBean.getRate().get(0).getShortMarginRatio() *
                                    mCurrentTickBean.getLast() * 100.0 / (float) mCapitalBean.getDynamicAmount()));
                }
            }
        }
        return finalcVol;
    }

    /**
     * 保证金市值下单量
     *
     * @param index 资金index
     */
    private int getVolumeByMaintainAmount(long index) {
        MarginRateBean marginRateBean = getMarginRateBean(index);
        int finalcVol = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        } else {
            if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                if (lowestOne) {
                    finalcVol = 1;
                }
            } else {
                if (marginRateBean == null) {
                    if (lowestOne) {
                        finalcVol = 1;
                    }
                } else {
                    finalcVol = (int) (10000 * Float.parseFloat(binding.etOrderNumThree.getText().toString()) /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    mCurrentTickBean.getLast()));
                }
            }
        }
        return finalcVol;
    }

    /**
     * 杠杆下单量
     *
     * @param mCapitalBean 资金bean
     */
    private int getVolumeByLever(TbQuantCapitalBean mCapitalBean) {
        int finalcVol = 0;
        if (mCapitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null) {
            TBToast.show("杠杆数据异常");
            if (lowestOne) {
                finalcVol = 1;
            }
        } else {
            if (currentOrderType == 0) {

                if (TextUtils.isEmpty(binding.etOrderNumThree.getText())) {
                    if (lowestOne) {
                        finalcVol = 1;
                    }
                    return finalcVol;
                }

                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    finalcVol = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) *
                            mCapitalBean.getBenchmarkInterest() /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    mCurrentTickBean.getLast()));
                } else {
                    finalcVol = (int) (Float.parseFloat(binding.etOrderNumThree.getText().toString()) *
                            (float) mCapitalBean.getDynamicAmount() /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    mCurrentTickBean.getLast()));
                }

            } else {
                if (markBean != null && markBean.isEnabled() && mCapitalBean.getBenchmarkInterest() != 0) {
                    finalcVol = (int) ((float) mOrderVum * mCapitalBean.getBenchmarkInterest() /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    mCurrentTickBean.getLast()));
                } else {
                    finalcVol = (int) ((float) mOrderVum * (float) mCapitalBean.getDynamicAmount() /
                            (mFutureMemberBean.getContractUnit() *
                                    mFutureMemberBean.getBigPointValue() *
                                    mCurrentTickBean.getLast()));
                }
            }
        }
        return finalcVol;
    }

    private void makeOrder(int buyF, int combineF) {

        if (mCurrentTickBean == null) {
            return;
        }
        // Starts from the last price and is replaced by the parsed buy or sell price. A parse
        // failure keeps the last price.
        double price = mCurrentTickBean.getLast();
        try {
            price = Float.parseFloat(buyF == 1 ? binding.tvBuyInPrice.getText().toString() :
                    binding.tvSellOutPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        TbQuantOrderBody mOrderBody = new TbQuantOrderBody();
        List<TbOrderBean> mOrderList = new ArrayList<>();

        // Each selected account becomes one TbOrderBean for the current contract. The single body
        // holds all of them.
        for (TbQuantAccountBean accountBean : mAccountList) {
            if (accountBean.isSelected()) {
                TbOrderBean orderBean = new TbOrderBean();
                orderBean.setIndex(accountBean.getIndex());
                orderBean.setHashCode(Long.parseLong(mCurrentHashCode));
                orderBean.setSide(buyF); //1买2卖
                orderBean.setCombOffset(combineF);
                // A market order goes out as price type 2 with price 0. Every other type is sent
                // as a limit (1) at the computed price.
                if (mPriceType == 2) {
                    orderBean.setPrice(0);
                    orderBean.setPriceType(2);
                } else {
                    orderBean.setPriceType(1);
                    orderBean.setPrice((float) price);
                }
                orderBean.setOffset(mOffset);

                // Accounts sized below 1 lot are skipped.
                if (getVolume(accountBean.getUserCode(), false) < 1) {
                    continue;
                }

                // The closing leg of a net reverse sends the full net size without the multiplier.
                if (combineF == 4 && orderStatus == 8) {
                    orderBean.setVolume(getVolume(accountBean.getUserCode(), true));
                } else {
                    if (accountBean.getMultiple() != 0) {
                        // Volume times multiplier, truncated, but at least 1. For example 3 × 0.5
                        // gives 1, and 1 × 0.3 rounds down to 0 and is raised to 1. A multiplier
                        // of 0 sends the plain volume.
                        int v = (int) (getVolume(accountBean.getUserCode(), false) * accountBean.getMultiple()) >= 1 ?
                                (int) (getVolume(accountBean.getUserCode(), false) * accountBean.getMultiple()) : 1;
                        orderBean.setVolume(v);
                    } else {
                        orderBean.setVolume(getVolume(accountBean.getUserCode(), false));
                    }
                }


                // Seconds since the epoch, cast to int.
                orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
                orderBean.setSource("移动端");

                int instructionType;
                // If both boxes were somehow checked, FAK would take precedence.
                if (binding.cbFAK.isChecked()) {
                    instructionType = 1;
                } else if (binding.cbFOK.isChecked()) {
                    instructionType = 3;
                } else {
                    instructionType = 0;
                }
                orderBean.setInstructionType(instructionType);
                int orderType;
                if (binding.cbTradingAssistant.isChecked()) {
                    orderType = 2;
                } else {
                    orderType = 0;
                }
                orderBean.setOrderType(orderType);
                mOrderList.add(orderBean);
            }
        }
        mOrderBody.setOrderList(mOrderList);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity,
                "MakeFutureOrderEvent");
        TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(mOrderBody);
    }

    /**
     * The dialog is created once from mMultipleList and refreshed with it on later opens. It is
     * not cancelable, and its listener only logs an event.
     */
    private void showMultipleSettingView() {
        if (mAccountList != null && mAccountList.size() > 0) {
            if (dialogFragment == null) {
                dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, true);
                dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {
                    @Override
                    public void getSettingList(List<AccountMultipleBean> mList) {
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MultipleSettingEvent");
                    }
                });
            } else {
                dialogFragment.setAccountMultipleList(mMultipleList);
            }
            dialogFragment.setCancelable(false);
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(_mActivity.getFragmentManager(), MultipleSettingDialogFragment.class.getSimpleName());
            }
        } else {
            TBToast.show("账户列表为空");
        }
    }

    /**
     * One code-driven change flagged by textIsSet is skipped. A user edit with text searches for
     * the trimmed input, and an empty field closes the suggestion popup.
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
                mStatusPopupWindow.dismiss();
            }
            textIsSet = false;
        }
    };

    /**
     * Set just before code writes a contract name, so searchWatch ignores that one change.
     */
    private boolean textIsSet;

    /**
     * Sends a search request. The answer arrives as SearchMemberResult, and handleSearchResult
     * only accepts results whose type is 2.
     */
    private void searchCodeFromServer(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", code);
        params.put("INTENT_KEYflag", 2);
        params.put("bigcat", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, params);

    }

    /**
     * Accepts only results tagged "Trade", the code loadContractInfo sends. A contract that is not
     * a future or cannot be traded is rejected, and the previous contract is kept.
     */
    private void handlerSearchContractResult(SearchContractInfoResult result) {
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                if (!result.getBean().isFuture() || !result.getBean().isCanTrade()) {
                    TBToast.show("该合约不能进行交易");
                    return;
                }
                mFutureMemberBean = result.getBean();
                Logger.i(">>>-==", "mFutureMember>>" + mFutureMemberBean.toString());
                if (mFutureMemberBean.getTradeCode().contains("777") || mFutureMemberBean.getTradeCode().contains("888")) {
                }
                // Seeds the custom price from the new contract, shows its name without searching,
                // reports the id to the parent, and starts margin-rate and tick requests.
                changePrice = true;
                initPositionData();
                textIsSet = true;
                binding.editSearchView.setText(TBTextUtils.getTextWithDefault(result.getBean().getCodeName()));
                mCurrentHashCode = String.valueOf(result.getBean().getId());
                ((TradeFutureNormalFragment) getParentFragment()).setHashCode(mCurrentHashCode, false);

                mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    /**
     * Only type-2 results are used. Matches fill and open the popup, no matches give a toast, and
     * an error message is shown as is.
     */
    private void handleSearchResult(SearchMemberResult searchMemberResult) {

        if (searchMemberResult.getType() != 2) {
            return;
        }
        if (TextUtils.isEmpty(searchMemberResult.getErrMsg())) {
            if (searchMemberResult.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
            } else {
                if (searchMemberResult.getMemberBeans().size() > 0) {
                    mStatusPopupWindow.setData(searchMemberResult.getMemberBeans());
                    mStatusPopupWindow.showAsDropDown(false);
                }
            }
        } else {
            TBToast.show(searchMemberResult.getErrMsg());
        }

    }

    /**
     * Requests the properties of one contract code. The reply comes back as
     * SearchContractInfoResult tagged "Trade".
     */
    private void loadContractInfo(String codes) {
        if (TextUtils.isEmpty(codes)) {
            return;
        }

        List<String> memberCodes = new ArrayList<>();
        memberCodes.add(codes);

        Map<String, Object> params = new HashMap<>();
        params.put("codes", "Trade");
        params.put("tgt", memberCodes);
        params.put("booleanTag", true);
        params.put("INTENT_KEYflag", 1);
        params.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
    }

    /**
     * Choosing a suggestion loads that contract, which then goes through
     * handlerSearchContractResult.
     */
    @Override
    public void onPopupWindowItemClicked(SearchBean searchBean) {
        loadContractInfo(searchBean.getCode());
    }


    /**
     * Requests the last tick when a contract is set. The answer comes back as TickResult to
     * handlerTickResult, which schedules the next poll.
     */
    public void getLastTick() {
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            Map params = new HashMap();
            params.put("hashCode", mCurrentHashCode);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
        }
    }

    /**
     * Closes both popups and releases all six RxBus subscriptions.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        }
        if (mStatusPopupWindow != null) {
            mStatusPopupWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mTickResultSubscription, mFutureMultiSubscription,
                mFutureMarkInterestSubscription, mMarginRateSubscription, mSearchMemberSubscription,
                mSearchContractInfoResult);
    }

    /**
     * Handles the custom keypad's special keys. For the three quote types the hint is set before
     * the field is cleared, so the price watcher reads the new hint and confirms the same type.
     */
    @Override
    public void specialCode(int code) {
        switch (code) {
            // Custom entry disables the offset but keeps any typed text.
            case -5: //自定义
                changePriceType(false, false);
                mPriceType = 3;
                binding.tvPriceType.setCursorVisible(true);
                break;
            case 9004: //对手价
                mPriceType = 0;
                binding.tvPriceType.setHint("对手价");
                changePriceType(true, true);
                break;
            case 9005: //挂单价
                mPriceType = 6;
                binding.tvPriceType.setHint("挂单价");
                changePriceType(true, true);
                break;
            case 9006: //最新价
                mPriceType = 1;
                binding.tvPriceType.setHint("最新价");
                changePriceType(true, true);
                break;
            // Market price disables and zeroes the offset and clears the field. The watcher then
            // maps the "市价" hint to type 2.
            case 9007: //市价
                mPriceType = 2;
                binding.tvPriceType.setHint("市价");
                changePriceType(false, true);
                break;
            case 9008: //关闭
            case 9011: //隐藏
                binding.llKeyboardFather.setVisibility(View.GONE);
                binding.tvPriceType.setCursorVisible(false);
                break;
            // The first press switches to custom, seeded with the rounded last price. Later
            // presses add one minMove. For example 3500.0 with minMove 0.2 at 1 decimal gives
            // 3500.2.
            case 9009: //加价格
                if (mPriceType != 3) {
                    if (mCurrentTickBean == null) return;
                    mPriceType = 3;
                    String tmp = new BigDecimal(mCurrentTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                            .toPlainString();
                    binding.tvPriceType.setText(tmp);
                    binding.tvPriceType.setSelection(tmp.length());
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    if (mFutureMemberBean == null || TextUtils.isEmpty(binding.tvPriceType.getText().toString()))
                        return;
                    double minMove = mFutureMemberBean.getMinMove();
                    double priceD = Double.parseDouble(binding.tvPriceType.getText().toString());
                    mPrice = (float) (priceD + minMove);
                    String tmp = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                            .toPlainString();
                    binding.tvPriceType.setText(tmp);
                    binding.tvPriceType.setSelection(tmp.length());
                    keyboardUtil.setEditable(binding.tvPriceType);
                }
                break;
            // Mirror of the raise key: it switches to custom first, then subtracts one minMove per
            // press.
            case 9010: //减价格
                if (mPriceType != 3) {
                    if (mCurrentTickBean == null) return;
                    mPriceType = 3;
                    String tmp = new BigDecimal(mCurrentTickBean.getLast()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                            .toPlainString();
                    binding.tvPriceType.setText(tmp);
                    binding.tvPriceType.setSelection(tmp.length());
                    binding.tvPriceType.setCursorVisible(true);
                    keyboardUtil.setEditable(binding.tvPriceType);
                } else {
                    if (mFutureMemberBean == null || TextUtils.isEmpty(binding.tvPriceType.getText().toString()))
                        return;
                    double minMove = mFutureMemberBean.getMinMove();
                    double priceD = Double.parseDouble(binding.tvPriceType.getText().toString());
                    mPrice = (float) (priceD - minMove);
                    String tmp = new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP)
                            .toPlainString();
                    binding.tvPriceType.setText(tmp);
                    binding.tvPriceType.setSelection(tmp.length());
                    keyboardUtil.setEditable(binding.tvPriceType);
                }
                break;
            // Keys without a special meaning, such as digits, switch the price to custom.
            default: //自定义
                mPriceType = 3;
                break;
        }
    }

    /**
     * 价格类型改变；clearPriceText 为 true 时清空价格输入框
     */
    private void changePriceType(boolean canChangeOffset, boolean clearPriceText) {
        if (canChangeOffset) {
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

        if (clearPriceText) {
            String t = binding.tvPriceType.getText().toString();
            if (t != null && t.length() > 0) {
                binding.tvPriceType.getText().delete(0, t.length());
                binding.tvPriceType.setCursorVisible(false);
            }
        }
    }
}
