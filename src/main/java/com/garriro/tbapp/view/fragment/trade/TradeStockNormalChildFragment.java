/*
 * Drives a stock order ticket: the user picks a contract, the fragment polls its latest tick while
 * visible, shows the price and maximum volumes, and sends one order per selected account. The
 * contract comes from the parent fragment's hash code (refreshData) or from the search popup
 * (onPopupWindowItemClicked), and both set mCurrentHashCode and post UPDATE_TICK /
 * UPDATE_MARGIN_RATE to mTickHandler. Tick, margin-rate and multiple results arrive as RxBus
 * events subscribed in initView, and each tick reschedules the next poll 3 seconds later. The
 * parent pushes accounts, capital and positions through setAccountList, setCapitalListResult and
 * setPositionListResult, which keep mAccountBean, mCapitalBean and mPositionBean in step.
 * makeStockOrder validates the ticket, optionally confirms through a dialog, then makeOrder builds
 * the order body.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTradeStockNormalChildBinding;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.AccountMultipleBean;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FutureMultiData;
import com.garriro.tbapp.model.bean.MarginRateBean;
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
import com.garriro.tbapp.network.response.FutureMultiResult;
import com.garriro.tbapp.network.response.MarginRateResult;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.dialog.MultipleSettingDialogFragment;
import com.garriro.tbapp.view.dialog.OrderNumDialogFragment;
import com.garriro.tbapp.view.dialog.StockOrderNumDialogFragment;
import com.garriro.tbapp.view.dialog.TradeFutureDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.CheckAccountPopupWindow;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Acts as the callback for contract picks in the search popup and as the single click listener for
 * every button wired in initView.
 */
public class TradeStockNormalChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<ContractBean>, View.OnClickListener {

    /**
     * Message codes for mTickHandler; they only need to differ from each other.
     */
    private static final int UPDATE_MARGIN_RATE = 0x1a7;
    private static final int UPDATE_TICK = 0x1ca;
    /**
     * Inflated in onCreateView; initView and every UI update read views through it.
     */
    private FragmentTradeStockNormalChildBinding binding;
    private ListPopupWindow<ContractBean> mSearchPopupWindow;
    /**
     * Currently selected contract; a null value blocks price calculation, the quantity and price
     * panels, and ordering.
     */
    private ContractBean mFutureMemberBean;
    /**
     * Set only by setSupportVisible; both handler messages and getLastTick do nothing while this
     * is false, which is what pauses polling.
     */
    private boolean isVisible;
    /**
     * Toggled by the lock icon; while true, refreshData ignores the parent's contract so the
     * ticket keeps its own contract.
     */
    private boolean isLock;
    //当前持仓列表
    private List<TbQuantPositionBean> mPositionResult;
    //当前选择的账号
    private TbQuantAccountBean mAccountBean;
    //当前选择的资金
    private TbQuantCapitalBean mCapitalBean;
    //当前选择的持仓
    private TbQuantPositionBean mPositionBean;
    //交易账户列表
    private List<TbQuantAccountBean> mAccountList;
    //资金账户列表
    private List<TbQuantCapitalBean> mCapitalList = new ArrayList<>();
    private MultipleSettingDialogFragment dialogFragment;
    /**
     * Per-account multiples rebuilt by setMultipleValue, handed to the multiple dialog, and copied
     * back onto accounts in makeStockOrder when the multiple checkbox is checked.
     */
    private List<AccountMultipleBean> mMultipleList;
    private boolean isBuy;
    /**
     * Set just before a programmatic setText on the search box so the watcher skips the lookup;
     * afterTextChanged clears it again.
     */
    private boolean textIsSet;
    /**
     * Contract id as a string; used as the tick request parameter, to filter incoming ticks and
     * positions, and parsed with Long.parseLong for each order.
     */
    private String mCurrentHashCode;
    /**
     * When true, the next tick handled by initPriceView copies the last price into mPrice and then
     * clears the flag.
     */
    private boolean changePrice;
    /**
     * Manual price for price type 3, stepped by one minMove times priceScale per press of the
     * price buttons.
     */
    private double mPrice;
    private CheckAccountPopupWindow popupAccountWindow;
    //最新的tick对象
    private TickBean mCurrentTickBean;
    /**
     * Price mode read by initPriceView: 0 counterparty, 1 last, 2 limit, 3 manual, 6 same-side
     * quote; nothing in this class assigns it, so it stays at 0.
     */
    private int mPriceType;
    /**
     * Number of price steps added to (buy) or subtracted from (sell) the mode's base price in the
     * non-manual modes.
     */
    private int mOffset;
    /**
     * Order quantity in lots of 100 shares; the display appends "00", so 3 shows as "300".
     */
    private int mOrderVum;
    private MarginRateBean mMarginRateBean;
    /**
     * Maximum lots affordable at the displayed price, recomputed on every tick.
     */
    private int maxBuyVolume;
    /**
     * Long-side available quantity of the current position, shown as the sell limit.
     */
    private int maxSellVolume;
    private StockOrderNumDialogFragment mNumDialogFragment;
    /**
     * Created in initView and released together in onDestroyView.
     */
    private Subscription mTickResultSubscription;
    private Subscription mMarginRateSubscription;
    private Subscription mStockMultiSubscription;
    /**
     * True only while a server multiple result sets the checkbox, so cbMultipleListener does not
     * open the settings dialog for that change.
     */
    private boolean isPcMultiSetting;
    private boolean isShowMoreSetting;
    private TBPlateGroupManager mAllCodeManager;

    /**
     * Factory with an empty argument bundle; all state is filled in later through the public
     * setters.
     */
    public static TradeStockNormalChildFragment newInstance() {

        Bundle args = new Bundle();

        TradeStockNormalChildFragment fragment = new TradeStockNormalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the container's context and does not attach, as required when returning
        // the root from onCreateView.
        binding = FragmentTradeStockNormalChildBinding
                .inflate(LayoutInflater.from(container.getContext()), container, false);
        // A new view starts in buy mode.
        isBuy = true;
        return binding.getRoot();
    }

    /**
     * Called by the parent as the page is shown or hidden, and is the switch for tick polling.
     */
    public void setSupportVisible(boolean visible) {
        this.isVisible = visible;
        Logger.i(">>>--=","isVis>>"+visible);
        if (isVisible){
            // Unlocked: reload the contract from the parent and request fresh positions. Locked:
            // just resume ticking for the contract already on the ticket.
            if (!isLock) {
                refreshData();
                TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
            }else {
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
            }
        } else{
            // Removes both queued messages and the delayed runnable posted in handlerTickResult,
            // otherwise that runnable would keep the three-second poll alive.
            mTickHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void initView() {
        // Quantity starts at one lot (100 shares).
        mMultipleList = new ArrayList<>();
        mOrderVum = 1;
        mAllCodeManager = TBPlateGroupManager.getInstance();
        binding.editSearchView.addTextChangedListener(searchWatch);
        binding.cbMultiple.setOnCheckedChangeListener(cbMultipleListener);
        // Popup is anchored to the search box and starts with an empty list;
        // onPopupWindowItemClicked receives picks.
        mSearchPopupWindow = new ListPopupWindow<ContractBean>(binding.editSearchView, new ArrayList<>(), this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching side flips isBuy, tells the quantity dialog whether it is selling, and
                // sets rlBuy's selected state, which is true for sell.
                switch (checkedId) {
                    case R.id.rb_buy:
                        isBuy = true;
                        if (mNumDialogFragment != null) {
                            mNumDialogFragment.setSell(false);
                        }
                        binding.rlBuy.setSelected(false);
                        break;
                    case R.id.rb_sell:
                        isBuy = false;
                        if (mNumDialogFragment!=null)
                        mNumDialogFragment.setSell(true);
                        binding.rlBuy.setSelected(true);
                        break;
                }

            }
        });
        // The quantity dialog is created once and reused; its listener writes the chosen quantity
        // back into this fragment.
        mNumDialogFragment = StockOrderNumDialogFragment.newInstance();
        mNumDialogFragment.setNumManagerListener(new StockOrderNumDialogFragment.INumManagerListener() {
            @Override
            public void clickedViewType(int orderType, int orderVum, String vumString) {
                // Types 1 and 6 are share counts in lots, so the text gets "00" appended
                // (vumString "5" shows "500"); type 4 is a market value in yuan and type 5 a
                // leverage, both shown unchanged.
                switch (orderType) {
                    //股
                    case 1:
                    case 6:
                        binding.numType.setText("股");
                        binding.numTypeName.setText("股数");
                        binding.numTypeName.setVisibility(View.GONE);
                        binding.tvOrderNum.setText(vumString + "00");
                        break;
                    //元
                    case 4:
                        binding.numType.setText("元");
                        binding.numTypeName.setText("市值");
                        binding.numTypeName.setVisibility(View.VISIBLE);
                        binding.tvOrderNum.setText(vumString);
                        break;
                    //倍
                    case 5:
                        binding.numType.setText("倍");
                        binding.numTypeName.setText("杠杆");
                        binding.numTypeName.setVisibility(View.VISIBLE);
                        binding.tvOrderNum.setText(vumString);
                        break;
                }
                // Stored for every type; makeStockOrder and makeOrder use it as the lot count.
                mOrderVum = orderVum;
                // The +/- buttons step whole lots, so they are shown only for the share types.
                if (orderType == 1 || orderType == 6) {
                    binding.btnNumReduce.setVisibility(View.VISIBLE);
                    binding.btnNumAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNumReduce.setVisibility(View.GONE);
                    binding.btnNumAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void isShow(boolean show) {
                // llNum's selected state mirrors the dialog being shown, and the ll_num click
                // handler checks it to avoid reopening; the parent dims its content to match.
                binding.llNum.setSelected(show);
                ((TradeStockNormalFragment)getParentFragment()).showOrHideShadowView(show);
            }
        });
        mNumDialogFragment.setCancelable(false);
        // Each RxBus event type goes to its handler; the subscriptions live until onDestroyView.
        mTickResultSubscription =  RxBus.getInstance().toObservable(TickResult.class)
                        .subscribe(tickResult -> {
                            handlerTickResult(tickResult);
                        });
        mMarginRateSubscription =  RxBus.getInstance().toObservable(MarginRateResult.class)
                .subscribe(marginRateResult -> {
                    handleMarginRateResult(marginRateResult);
                });
        mStockMultiSubscription = RxBus.getInstance().toObservable(FutureMultiResult.class).subscribe(futureMultiResult -> {
            handlerFutureMultiResult(futureMultiResult);
        });
        // Every view registered here is dispatched by id in onClick.
        binding.imgLock.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.imgAccountSetting.setOnClickListener(this);
        binding.btnNumReduce.setOnClickListener(this);
        binding.btnNumAdd.setOnClickListener(this);
        binding.llNum.setOnClickListener(this);
        binding.tvPriceReduce.setOnClickListener(this);
        binding.tvPriceAdd.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.tvMaxBuy.setOnClickListener(this);
        binding.tvMaxSell.setOnClickListener(this);
    }

    /**
     * Pulls the contract the parent is showing into this ticket unless locked; an empty code or
     * "-1" means no contract.
     */
    public void refreshData(){
        if (isLock){
            return;
        }
        String code = ((TradeStockNormalFragment)getParentFragment()).getHashCode();
        if (!TextUtils.isEmpty(code)&&!code.equals("-1")){
            // Long.parseLong throws NumberFormatException if the parent's code is not numeric.
            mFutureMemberBean = mAllCodeManager.getContractById(Long.parseLong(code));
            // Future contracts and trade codes containing "tb" leave the search box, hash code and
            // polling as they were.
            if (mFutureMemberBean != null && mFutureMemberBean.isFuture()){

                return;
            }
            if (mFutureMemberBean!=null&&!mFutureMemberBean.getTradeCode().contains("tb")) {
                // Must be set before setText so the search watcher does not open the popup.
                textIsSet = true;
                binding.editSearchView.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
                mCurrentHashCode = String.valueOf(mFutureMemberBean.getId());
                // Starts the tick poll for the new contract; changePrice makes the first tick seed
                // mPrice, and the position and margin rate are refreshed for it.
                mTickHandler.sendEmptyMessage(UPDATE_TICK);
                changePrice = true;
                if (mNumDialogFragment!=null) {
                    mNumDialogFragment.setFutureMemberBean(mFutureMemberBean);
                }
                initPositionData();
                mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
            }
        }
    }

    /**
     * Receives the account list from the parent: null means not bound to PC, empty means no
     * accounts, one shows its user code, several show a count with a marker.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList) {
        //未初始化
        if (binding.tvAccountName == null) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = new ArrayList<>();
        } else {
            mAccountList.clear();
        }
        if (accountList != null) {
            mAccountList.addAll(accountList);
            if (mAccountList.size() == 0) {
                binding.tvAccountName.setText(R.string.account_list_is_empty);
                binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                binding.imgAccountMark.setVisibility(View.GONE);
            } else {
                if (mAccountList.size() == 1) {
                    binding.tvAccountName.setText(mAccountList.get(0).getUserCode());
                    binding.imgAccountMark.setVisibility(View.GONE);
                } else {
                    binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + mAccountList.size() + ")");
                    binding.imgAccountMark.setVisibility(View.VISIBLE);
                }
                // The first account becomes current; its capital entry is looked up by index.
                mAccountBean = mAccountList.get(0);
                if (mCapitalList != null) {
                    if (mCapitalList.size() > 0) {
                        // No break, so if several capital entries share the index the last one
                        // wins; with no match mCapitalBean keeps its previous value and is still
                        // passed to the dialog.
                        for (int i = 0; i < mCapitalList.size(); i++) {
                            if (mCapitalList.get(i).getIndex() == mAccountBean.getIndex()) {
                                mCapitalBean = mCapitalList.get(i);
                            }
                        }
                        mNumDialogFragment.setCapitalBean(mCapitalBean);
                    }
                }
                // Requests the trade multiples for the accounts.
                TBQuantMutualManager.getTBQuantInstance().getAccTradeMultiStock();
            }
        } else {
            binding.tvAccountName.setText("绑定PC");
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
    }


    /**
     * For each account, finds the multiple entry whose acc tradeId equals the account's user code,
     * stores it on the account, and records user code, multiple and index as a string. Example:
     * accounts A (index 0) and B (index 1) with data only for B = 2 give B multiple 2 while A
     * keeps whatever multiple it already had; with null data every entry gets 1.
     */
    private void setMultipleValue(List<FutureMultiData> multiples) {
        mMultipleList.clear();
        if (multiples != null) {
            for (TbQuantAccountBean accountBean : mAccountList) {
                for (FutureMultiData multiData : multiples) {
                    if (accountBean.getUserCode().equals(multiData.getAcc().getTradeId())) {
                        accountBean.setMultiple(multiData.getMulti());
                        break;
                    }

                }
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(), accountBean.getMultiple(), "" + accountBean.getIndex()));
            }
        } else {
            for (TbQuantAccountBean accountBean : mAccountList) {
                mMultipleList.add(new AccountMultipleBean(accountBean.getUserCode(), 1, "" + accountBean.getIndex()));
            }
        }
    }

    //资金账户的查询结果
    public void setCapitalListResult(List<TbQuantCapitalBean> capitalBeans) {
        if (mCapitalList == null) {
            mCapitalList = new ArrayList<>();
        } else {
            mCapitalList.clear();
        }
        mCapitalList.addAll(capitalBeans);
        if (mNumDialogFragment != null && mCapitalList.size() > 0 ) {
            if (mAccountBean != null) {
                for (int i = 0; i < mCapitalList.size(); i++) {
                    if (mCapitalList.get(i).getIndex() == mAccountBean.getIndex()) {
                        mCapitalBean = mCapitalList.get(i);
                    }
                }
            }
            if (mCapitalBean!=null)
                mNumDialogFragment.setCapitalBean(mCapitalBean);
        }
    }

    //持仓查询结果
    public void setPositionListResult(List<TbQuantPositionBean> result) {
        if (mPositionResult == null) {
            mPositionResult = new ArrayList<>();
        } else {
            mPositionResult.clear();
        }
        mPositionResult.addAll(result);
        initPositionData();
    }

    /**
     * A tick for a contract other than mCurrentHashCode cancels every pending poll and is dropped;
     * an error shows a toast and also ends the poll, since nothing reschedules it. A matching tick
     * refreshes the order book, price and volumes, then schedules the next request.
     */
    private void handlerTickResult(TickResult result) {

        // Compares as strings because mCurrentHashCode is held as text.
        if (result.getTickBean() != null && (TextUtils.isEmpty(mCurrentHashCode) || !mCurrentHashCode.equals(result.getTickBean().getHashCode() + ""))) {
            mTickHandler.removeCallbacksAndMessages(null);
            return;
        }
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }
        //最新的tick行情
        if (result.getTickBean() != null) {
            mCurrentTickBean = result.getTickBean();
            binding.tvTradeInfo.refreshViewData(result.getTickBean().getBidAsks());
            initPriceView();
            setBuyOrSellViewData();
            // Runs 3000 ms later; removeCallbacksAndMessages(null) cancels both this runnable and
            // the message it would send.
            mTickHandler.postDelayed(()-> mTickHandler.sendEmptyMessage(UPDATE_TICK),3*1000);
        }

    }

    //初始化价格
    private void initPriceView() {
        //合约不能为空 或 最新行情不能为空
        if (mFutureMemberBean == null || mCurrentTickBean == null || mCurrentTickBean.getBidAsks().isEmpty()) {
            return;
        }
        if (changePrice) {
            mPrice = mCurrentTickBean.getLast();
            if (mPriceType == 3) {
                binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            changePrice = false;
        }
        // Offset in price units: mOffset x priceScale x minMove. Example: offset 2, priceScale 1,
        // minMove 0.01 gives 0.02.
        float offsetPrice = (float) (mOffset * mFutureMemberBean.getPriceScale() * mFutureMemberBean.getMinMove());
        switch (mPriceType) {
            //对手
            case 0:
                double buyPriceRival = mCurrentTickBean.getBidAsks().get(0).getAsk();
                double sellPriceRival = mCurrentTickBean.getBidAsks().get(0).getBid();
                if (isBuy) {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getUpperLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(buyPriceRival + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    //判断 最新行情的价格是否等于跌停板价格
                     if (mCurrentTickBean.getLast() == mCurrentTickBean.getLowerLimit()) {
                         binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                     }else {
                         binding.tvPrice.setText(new BigDecimal(sellPriceRival - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                     }
                }
                break;
            //最新
            case 1:
                double buyPriceLast = mCurrentTickBean.getLast();
                if (isBuy) {
                    binding.tvPrice.setText(new BigDecimal(buyPriceLast + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    binding.tvPrice.setText(new BigDecimal(buyPriceLast - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            //涨跌停价
            case 2:
                if (isBuy) {
                    if (offsetPrice > 0) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    if (offsetPrice > 0) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit() + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
            case 3:
                binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            // Same as mode 0 except the same-side quote is used: bid for buy, ask for sell.
            case 6:
                double sellPriceSubmit = mCurrentTickBean.getBidAsks().get(0).getBid();
                double buyPriceSubmit = mCurrentTickBean.getBidAsks().get(0).getAsk();
                if (isBuy) {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getUpperLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getUpperLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    } else {
                        binding.tvPrice.setText(new BigDecimal(sellPriceSubmit + offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                } else {
                    if (mCurrentTickBean.getLast() == mCurrentTickBean.getLowerLimit()) {
                        binding.tvPrice.setText(new BigDecimal(mCurrentTickBean.getLowerLimit()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }else {
                        binding.tvPrice.setText(new BigDecimal(buyPriceSubmit - offsetPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
                break;
        }
        // Change versus the previous close, rounded half up to two places. Example: price 10.50,
        // preClose 10.00 gives 0.05, shown as "+5.00%". A zero preClose makes the value
        // non-finite, and new BigDecimal throws NumberFormatException for that.
        if (!TextUtils.isEmpty(binding.tvPrice.getText())) {
            float priceVul = Float.parseFloat(binding.tvPrice.getText().toString());
            double upDownP = (priceVul - mCurrentTickBean.getPreClosePrice()) / mCurrentTickBean.getPreClosePrice() * 1.0;
            if (upDownP > 0) {
                binding.tvUpDownP.setText("+" + new BigDecimal(upDownP * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            } else {
                binding.tvUpDownP.setText(new BigDecimal(upDownP * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            }
            if (mCapitalBean != null) {
                // Lots affordable at the shown price: available / (100 x price), truncated.
                // Example: 50,000 available at 10.00 gives 50 lots, displayed as "5000".
                maxBuyVolume = (int) (mCapitalBean.getAvailable() / (100 * priceVul));
                binding.tvMaxBuy.setText("" + maxBuyVolume*100);
            } else {
                maxBuyVolume = 0;
                binding.tvMaxBuy.setText("-");
            }

            if (mPositionBean != null ) {
                // Long-side available quantity of the matched position; with no position the limit
                // is 0.
                maxSellVolume = mPositionBean.getLongAvailableQuantity();
                binding.tvMaxSell.setText("" + maxSellVolume);
            } else {
                maxSellVolume = 0;
                binding.tvMaxSell.setText("0");
            }
        }
        //传参给点击弹窗
        if (mCurrentTickBean!=null){
            mNumDialogFragment.setCurrentTickBean(mCurrentTickBean);
        }

    }

    //设置买卖开关的 UI数据
    private void setBuyOrSellViewData() {
        if (mCapitalBean != null) {
            //买入数量 = 当前可用资金 / 最新价(合理的)
            maxBuyVolume = (int) (mCapitalBean.getAvailable() / mCurrentTickBean.getLast());
            maxSellVolume = getSellVol(mCapitalBean.getUserCode());
        }
    }

    /**
     * Scans the positions for this user code and contract and returns the first positive
     * long-available quantity; otherwise returns the last matching value, or 0 when nothing
     * matches.
     */
    private int getSellVol(String userCode) {
        int position = 0;
        if (mPositionResult != null) {
            for (int i = 0; i < mPositionResult.size(); i++){
                if (mPositionResult.get(i).getUserCode().equals(userCode) && String.valueOf(mPositionResult.get(i).getHashCode()).equals(mCurrentHashCode)){
                    position = mPositionResult.get(i).getLongAvailableQuantity();
                    if (position > 0){
                        return position;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; both messages act
     * only while the page is visible.
     */
    private final Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case UPDATE_TICK:
                    if (isVisible) {
                        getLastTick();
                    }
                    break;
                case UPDATE_MARGIN_RATE:
                    if (isVisible) {
                        // Requests margin rates for the current contract.
                        TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
                    }
                    break;
            }
        }
    };

    /**
     * Keeps the margin-rate entry whose index equals the current account's; errors, a null or
     * empty list, or no current account leave the previous value in place.
     */
    private void handleMarginRateResult(MarginRateResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        if (result.getData().size() <= 0) {
            return;
        }
        if (mAccountBean != null) {
            for (int i = 0; i < result.getData().size(); i++) {
                if (result.getData().get(i).getIndex() == mAccountBean.getIndex()) {
                    mMarginRateBean = result.getData().get(i);
                    break;
                }
            }

        } else {
            return;
        }
    }

    //倍数设置查询结果
    private void handlerFutureMultiResult(FutureMultiResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            return;
        }
        if (result.isFuture()) {
            return;
        }
        // setChecked fires cbMultipleListener synchronously, so the flag must be true during that
        // call to keep the settings dialog closed.
        isPcMultiSetting = true;
        if (result.getMultiBean() != null) {
            binding.cbMultiple.setChecked(result.getMultiBean().isEnabled());
            isPcMultiSetting = false;
            List<FutureMultiData> datas = result.getMultiBean().getDatas();
            setMultipleValue(datas);
        }
        isPcMultiSetting = false;
    }

    @Override
    public void onPopupWindowItemClicked(ContractBean bean) {
        if (bean.getTradeCode().contains("000")||bean.getTradeCode().contains("tb")) {
            TBToast.show("该合约不能进行交易");
            return;
        }
        mFutureMemberBean = bean;
        changePrice = true;
        if (mNumDialogFragment!=null){
            mNumDialogFragment.setFutureMemberBean(bean);
        }
        initPositionData();
        textIsSet = true;
        binding.editSearchView.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        mCurrentHashCode = String.valueOf(bean.getId());
        ((TradeStockNormalFragment)getParentFragment()).setHashCode(mCurrentHashCode,false);
        // Clears the old contract's pending poll first, then requests the margin rate and a tick
        // for the new one right away.
        mTickHandler.removeCallbacksAndMessages(null);
        mTickHandler.sendEmptyMessage(UPDATE_MARGIN_RATE);
        mTickHandler.sendEmptyMessage(UPDATE_TICK);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_lock:
                // The lock icon reflects the new state; refreshData and setSupportVisible read it.
                isLock = !isLock;
                binding.imgLock.setImageDrawable(ResourceUtils.getDrawable(isLock ? R.drawable.icon_lock : R.drawable.icon_no_lock));
                break;
            case R.id.ll_account:
                // An unbound session posts a ToBindingPcEvent; with no account a toast is shown;
                // otherwise the account picker opens, which needs at least two accounts.
                if (!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    EventBus.getDefault().post(new ToBindingPcEvent("account"));
                    return;
                } else {
                    if (mAccountBean == null) {
                        TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                        return;
                    } else {
                        showMultiplePopupWindow();
                    }
                }
                break;
            case R.id.img_account_setting:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                // Toggles the extra settings panel and its icon; refused while there is no
                // account.
                isShowMoreSetting = !isShowMoreSetting;
                binding.imgAccountSetting.setImageDrawable(isShowMoreSetting
                        ? ResourceUtils.getDrawable(R.drawable.icon_trade_setting)
                        : ResourceUtils.getDrawable(R.drawable.icon_trade_setting_normal));
                binding.llMoreSetting.setVisibility(isShowMoreSetting ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_num_add:
                // Steps one lot; the dialog is kept in sync so its own display agrees. Example: 3
                // becomes 4 and shows "400".
                mOrderVum++;
                binding.tvOrderNum.setText(mOrderVum + "00");
                if (mNumDialogFragment != null) {
                    mNumDialogFragment.setOrderVum(mOrderVum);
                }
                break;
            case R.id.btn_num_reduce:
                // Stops at 0 lots; a zero quantity is refused by the confirmation path in
                // makeStockOrder.
                if (mOrderVum > 0) {
                    mOrderVum--;
                    binding.tvOrderNum.setText(mOrderVum + "00");
                    if (mNumDialogFragment != null) {
                        mNumDialogFragment.setOrderVum(mOrderVum);
                    }
                } else {
                    return;
                }

                break;
            case R.id.tv_price_reduce:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // Manual mode moves mPrice itself by one tick; the other modes change mOffset,
                // shown with a sign (offset -1 shows "-1") and hidden at zero, and applied on the
                // next tick.
                if (mPriceType == 3) {
                    if (mFutureMemberBean != null) mPrice -= mFutureMemberBean.getMinMove() * mFutureMemberBean.getPriceScale();
                    binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mOffset--;
                    if (mOffset == 0) {
                        binding.tvOffset.setVisibility(View.GONE);
                    } else if (mOffset > 0) {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText("+" + mOffset);
                    } else {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText(mOffset + "");
                    }
                }

                break;
            case R.id.tv_price_add:
                if (mAccountBean == null) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
                    return;
                }
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                if (mPriceType == 3) {
                    if (mFutureMemberBean != null) mPrice += mFutureMemberBean.getMinMove() * mFutureMemberBean.getPriceScale();
                    binding.tvPriceType.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                    binding.tvPrice.setText(new BigDecimal(mPrice).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    mOffset++;
                    if (mOffset == 0) {
                        binding.tvOffset.setVisibility(View.GONE);
                    } else if (mOffset > 0) {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText("+" + mOffset);
                    } else {
                        binding.tvOffset.setVisibility(View.VISIBLE);
                        binding.tvOffset.setText(mOffset + "");
                    }
                }

                break;
            case R.id.rl_buy:
                // Submits the ticket through the validation and confirmation path.
                makeStockOrder();
                break;
            case R.id.ll_num:
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }
                // Opens the quantity dialog only when it is not already showing or added, and
                // passes the on-screen y position of the quantity text so the dialog can place
                // itself.
                if (!binding.llNum.isSelected()) {
                    if (!mNumDialogFragment.isAdded()) {
                        int[] pos = new int[2];
                        binding.tvOrderNum.getLocationInWindow(pos);
                        mNumDialogFragment.setOffset(pos[1]);
                        mNumDialogFragment.show(getChildFragmentManager(), OrderNumDialogFragment.class.getSimpleName());
                    }
                }

                break;
            case R.id.ll_price:
                // Only checks that a contract is chosen; nothing else happens for this view.
                if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
                    TBToast.show("请先输入要交易的合约");
                    return;
                }

                break;
        }
    }

    /**
     * 做股票交易
     */
    private void makeStockOrder() {

        if (mFutureMemberBean == null || TextUtils.isEmpty(binding.editSearchView.getText())) {
            TBToast.show("请先输入要交易的合约");
            return;
        }
        if (mAccountList == null || mAccountList.size() == 0) {
            TBToast.show("请先登录交易账户");
            return;
        }
        if (TextUtils.isEmpty(binding.tvPrice.getText()) || binding.tvPrice.getText().toString().equals("-")) {
            TBToast.show("下单失败：价格不合法");
            return;
        }
        if (binding.cbMultiple.isChecked()) {
            for (int i = 0; i < mMultipleList.size(); i++) {
                for (int j = 0; j < mAccountList.size(); j++) {
                    if (mMultipleList.get(i).getIndex().equals("" + mAccountList.get(j).getIndex())) {
                        mAccountList.get(j).setMultiple(mMultipleList.get(i).getMultiple());
                        break;
                    }
                }
            }

        } else {
            //单倍
            for (int i = 0; i < mAccountList.size(); i++) {
                mAccountList.get(i).setMultiple(1);
            }
        }
        // Builds comma-separated account and volume strings for the selected accounts. Example:
        // mOrderVum 3, selected A (multiple 2) and B (multiple 1) with the box checked gives
        // "A,B," and "300*2,300*1,"; the trailing comma is cut off below.
        StringBuilder accountName = new StringBuilder();
        StringBuilder numString = new StringBuilder();
        if (binding.cbMultiple.isChecked()) {
            for (TbQuantAccountBean accountBean : mAccountList) {
                if (accountBean.isSelected()) {
                    accountName.append(accountBean.getUserCode() + ",");
                    numString.append((mOrderVum * 100) + "*" + accountBean.getMultiple() + ",");
                }
            }
        } else {
            for (TbQuantAccountBean accountBean : mAccountList) {
                if (accountBean.isSelected()) {
                    accountName.append(accountBean.getUserCode() + ",");
                    numString.append((mOrderVum * 100) + ",");
                }
            }
        }
        // With confirmation on, a summary dialog submits through makeOrder; otherwise makeOrder
        // runs at once.
        if (binding.cbMakeSure.isChecked()) {
            if (accountName.length() == 0) {
                TBToast.show("请先选取账户");
                return;
            }
            TradeAffirmBean affirmBean = new TradeAffirmBean();
            // Buy maps to side 1 and open/close 1, sell to side 2 and open/close 4, the same codes
            // makeOrder sends.
            affirmBean.setBuySell(isBuy ? 1 : 2);
            affirmBean.setContractCode(mFutureMemberBean.getTradeCode());
            affirmBean.setContractName(mFutureMemberBean.getCodeName());
            affirmBean.setOpenClose(isBuy ? 1 : 4);
            affirmBean.setPrice(Float.parseFloat(binding.tvPrice.getText().toString()));
            affirmBean.setPriceOffset(mOffset);
            affirmBean.setPriceType(mPriceType);
            affirmBean.setSpeculate("-");
            affirmBean.setTradeAccount(accountName.substring(0, accountName.length() - 1));
            affirmBean.setTradeType(0);
            affirmBean.setVolume(numString.substring(0, numString.length() - 1));
            affirmBean.getPriceOffset();
            // A zero quantity is refused here, before the confirmation dialog is shown.
            if (mOrderVum == 0) {
                TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
                return;
            }
            TradeFutureDialogFragment dialogFragment = TradeFutureDialogFragment.newInstance(affirmBean);
            dialogFragment.setSubmitListener(new TradeFutureDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    makeOrder();
                }
            });
            dialogFragment.show(getFragmentManager(), TradeFutureDialogFragment.class.getSimpleName());
        } else {
            makeOrder();
        }
    }

    /**
     * The price defaults to the last tick and is replaced by the displayed price when that text
     * parses; a parse failure is logged and the last price is kept.
     */
    private void makeOrder() {
        double tradePrice = mCurrentTickBean.getLast();
        try {
            tradePrice = Float.parseFloat(binding.tvPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //做交易
        TbQuantOrderBody orderBody = new TbQuantOrderBody();
        List<TbOrderBean> orderList = new ArrayList<>();
        // One order per selected account; the price type sent is 1 whatever mPriceType is, with
        // the resolved price and mOffset attached.
        for (TbQuantAccountBean accountBean : mAccountList) {
            if (accountBean.isSelected()) {
                TbOrderBean tbOrderBean = new TbOrderBean();
                tbOrderBean.setIndex(accountBean.getIndex());
                tbOrderBean.setHashCode(Long.parseLong(mCurrentHashCode));
                tbOrderBean.setSide(isBuy ? 1 : 2);
                tbOrderBean.setCombOffset(isBuy ? 1 : 4);
                tbOrderBean.setPriceType(1);
                tbOrderBean.setPrice((float) tradePrice);
                tbOrderBean.setOffset(mOffset);
                // Volume is lots x multiple x 100, rounded, with a minimum of 1; a zero multiple
                // falls back to lots x 100. Example: 2 lots at multiple 2 gives 400.
                if (accountBean.getMultiple() != 0) {
                    int newVum = Math.round(mOrderVum * accountBean.getMultiple() * 100);
                    tbOrderBean.setVolume(newVum >= 1 ? newVum : 1);
                } else {
                    tbOrderBean.setVolume(mOrderVum * 100);
                }
                // Insert time is in whole seconds since the epoch.
                tbOrderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
                tbOrderBean.setSource("移动端");

                tbOrderBean.setInstructionType(0);
                // Checking the trading assistant box sets order type 2; otherwise it is 0.
                tbOrderBean.setOrderType(binding.cbTradingAssistant.isChecked() ? 2 : 0);
                orderList.add(tbOrderBean);
            }

        }
        orderBody.setOrderList(orderList);
        // Records the statistics event, then hands the body to the manager to send.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"MakeStockOrderEvent");
        TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(orderBody);
    }


    /**
     * Asks for the latest tick of the current contract through the message dispatcher; the reply
     * comes back as a TickResult handled in handlerTickResult.
     */
    public void getLastTick() {
        if (TextUtils.isEmpty(mCurrentHashCode) || !isVisible) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("hashCode", mCurrentHashCode);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
    }


    //初始化持仓信息
    private void initPositionData() {
        boolean isContain = false;
        if (mFutureMemberBean == null) {
            return;
        }
        if (mAccountBean != null && mPositionResult != null) {
            for (TbQuantPositionBean positionBean : mPositionResult) {
                if (mFutureMemberBean.getId() == positionBean.getHashCode()) {
                    if (positionBean.getUserCode().equals(mAccountBean.getUserCode())) {
                        isContain = true;
                        mPositionBean = positionBean;
                        break;
                    }
                }
            }
        }
        if (!isContain) {
            mPositionBean = null;
        }
        if (mNumDialogFragment != null) {
            mNumDialogFragment.setPositionBean(mPositionBean);
        }
    }

    /**
     * Opens the multiple settings only when the user checks the box; unchecking does nothing, and
     * server-driven checks are suppressed by isPcMultiSetting.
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
     * Needs at least one account. The dialog is created once with mMultipleList, and later calls
     * only refresh its list before it is shown again as non-cancelable.
     */
    private void showMultipleSettingView() {
        if (mAccountList == null || mAccountList.size() <= 0) {
            TBToast.show("账户列表为空");
            return;
        }
        if (dialogFragment == null) {
            dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, false);
            dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {
                @Override
                public void getSettingList(List<AccountMultipleBean> multipleBeans) {

                }
            });
        } else {
            dialogFragment.setAccountMultipleList(mMultipleList);
        }
        dialogFragment.setCancelable(false);
        dialogFragment.show(_mActivity.getFragmentManager(), MultipleSettingDialogFragment.class.getSimpleName());
    }

    //根据搜索内容获取匹配的合约，目前始终返回空列表
    private List<ContractBean> getMatchContractBean(String keyword) {
        List<ContractBean> result = new ArrayList<>();
        return result;
    }

    TextWatcher searchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text or a programmatic set closes the popup; other text runs a lookup, and an
            // empty result closes the popup and shows a not-found toast.
            if (TextUtils.isEmpty(s.toString()) || textIsSet) {

                mSearchPopupWindow.dismiss();
            } else {
                List<ContractBean> matchList = getMatchContractBean(s.toString());
                if (matchList.size() > 0) {
                    mSearchPopupWindow.setData(matchList);
                    mSearchPopupWindow.showAsDropDown(false);
                } else {
                    mSearchPopupWindow.dismiss();
                    TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after onTextChanged, so the flag covers exactly one programmatic change.
            textIsSet = false;
        }
    };

    /**
     * With two or more accounts, a tap toggles the account picker; the window is built once and
     * reused.
     */
    private void showMultiplePopupWindow() {
        if (mAccountList.size() < 2) {
            return;
        }
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
            return;
        }
        if (popupAccountWindow == null) {
            popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount, new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
                @Override
                public void returnAccountList(List<TbQuantAccountBean> accountBeans) {
                    // Counts the selected accounts: none shows a red prompt and clears the
                    // capital; one or more make the first selected account current, match its
                    // capital by index, and update the label.
                    int selectorSize = 0;
                    List<TbQuantAccountBean> selected = new ArrayList<>();
                    for (TbQuantAccountBean accountBean : accountBeans) {
                        if (accountBean.isSelected()) {
                            selected.add(accountBean);
                            selectorSize++;
                        }
                    }
                    switch (selectorSize) {
                        case 0:
                            binding.tvAccountName.setText("请先选取账户");
                            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
                            mCapitalBean = null;
                            break;
                        case 1:
                            for (TbQuantAccountBean accountBean : accountBeans) {
                                if (accountBean.isSelected()) {
                                    mAccountBean = accountBean;
                                    break;
                                }
                            }
                            for (TbQuantCapitalBean capitalBean : mCapitalList) {
                                if (capitalBean.getIndex() == mAccountBean.getIndex()) {
                                    mCapitalBean = capitalBean;
                                    break;
                                }
                            }
                            mNumDialogFragment.setCapitalBean(mCapitalBean);
                            binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(mAccountBean.getUserCode()));
                            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                            break;
                        default:
                            for (TbQuantAccountBean accountBean : accountBeans) {
                                if (accountBean.isSelected()) {
                                    mAccountBean = accountBean;
                                    break;
                                }
                            }
                            for (TbQuantCapitalBean capitalBean : mCapitalList) {
                                if (capitalBean.getIndex() == mAccountBean.getIndex()) {
                                    mCapitalBean = capitalBean;
                                    break;
                                }
                            }
                            mNumDialogFragment.setCapitalBean(mCapitalBean);
                            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                            binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_many) + "(" + selectorSize + ")");
                            break;
                    }
                    // Repeats the first-selected choice and tells the parent about the whole list,
                    // selected or not.
                    if (selected.size() > 0) {
                        mAccountBean = selected.get(0);
                    }
                    ((TradeStockNormalFragment)getParentFragment()).selectedAccountChanged(accountBeans);
                }
            }, false);
        }
        // Shown first, then filled with the current accounts.
        popupAccountWindow.showAsDown(0, 0);
        popupAccountWindow.setAccountList(mAccountList, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSearchPopupWindow != null) {
            mSearchPopupWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mTickResultSubscription,mMarginRateSubscription,mStockMultiSubscription);
    }
}
