/*
 * Runs a quick-order panel for futures. The user picks a contract and an account, chooses how the
 * price is set (last, opposing, custom or resting quote, plus an optional step offset) and how the
 * quantity is given (lots, margin, risk percent, market value or leverage), then places an open or
 * close order through a confirmation dialog. Choosing a contract, from the search popup or from
 * the parent's hash code, sets mCurrentHashCode and starts a polling loop: the handler requests
 * the latest tick, the tick comes back on RxBus, and handlerTickResult redraws quotes and prices
 * and schedules the next request two seconds later. updatePrice turns the tick and offset into
 * price labels and derives the maximum openable lots. makeOrder reads prices back from those
 * labels, so they must hold numbers before an order can pass its positive-price check.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarginRateBean;
import com.garriro.tbapp.model.bean.NumOtherInfoBean;
import com.garriro.tbapp.model.bean.TbCloseRuleBean;
import com.garriro.tbapp.model.bean.TbOpenRuleBean;
import com.garriro.tbapp.model.bean.TbOrderBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.bean.TicksBean;
import com.garriro.tbapp.model.bean.TradeAffirmBean;
import com.garriro.tbapp.model.bean.VolumeBean;
import com.garriro.tbapp.model.body.TbQuantOrderBody;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.TbQuantTradeDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.EliminateEditText;
import com.garriro.tbapp.widget.ListPopupWindow;
import com.garriro.tbapp.widget.RadioAccountPopupWindow;
import com.garriro.tbapp.widget.TradeOtherInfoPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Implements the popup callback so that a contract picked from the search list arrives in
 * onPopupWindowItemClicked. Every getParentFragment() call in this class casts to
 * TradeConvenientFragment, so the fragment must be hosted by one.
 */
public class TbQuantMakeConvenientOrderChildFragment extends BaseContentFragment implements ListPopupWindow.Callback<FutureMemberBean> {

    /**
     * The limit-price and first-level quote labels are written only by handlerTickResult, from the
     * latest tick of the current contract.
     */
    @BindView(R.id.tv_down_limit_price)
    TextView tvDownLimitPrice;
    @BindView(R.id.tv_entrust_sell_price)
    TextView tvEntrustSellPrice;
    @BindView(R.id.tv_up_limit_price)
    TextView tvUpLimitPrice;
    @BindView(R.id.tv_entrust_buy_price)
    TextView tvEntrustBuyPrice;
    @BindView(R.id.cb_make_sure)
    CheckBox cbMakeSure;
    @BindView(R.id.cb_FAK)
    CheckBox cbFAK;
    @BindView(R.id.cb_FOK)
    CheckBox cbFOK;
    @BindView(R.id.cb_calculation_trade)
    CheckBox cbCalculationTrade;
    @BindView(R.id.cb_trading_assistant)
    CheckBox cbTradingAssistant;
    @BindView(R.id.img_account_filter)
    ImageView imgAccountFilter;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.ll_price_view)
    LinearLayout llPriceView;

    /**
     * Shows "可开 <=" plus the whole part of maxOpenLong, as computed at the end of updatePrice.
     */
    @BindView(R.id.tv_long_num)
    TextView tvLongNum;
    /**
     * Holds the open-long price as text. getOrderPrice parses this label back, so whatever
     * updatePrice writes here is the price that gets ordered.
     */
    @BindView(R.id.tv_long_price)
    TextView tvLongPrice;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.rl_long)
    RelativeLayout rlLong;
    @BindView(R.id.tv_short_num)
    TextView tvShortNum;
    @BindView(R.id.tv_short_price)
    TextView tvShortPrice;
    @BindView(R.id.tv_short)
    TextView tvShort;
    @BindView(R.id.rl_short)
    RelativeLayout rlShort;

    /**
     * Handles a pick from the search popup. It mirrors the accepted branch of refreshData, but it
     * also restarts polling at once, and it does not set changeLastPrice.
     */
    @Override
    public void onPopupWindowItemClicked(FutureMemberBean bean) {
        // Any name containing one of these three substrings is refused with a toast, and the
        // previous contract stays selected.
        if (bean.getName().contains("000") || bean.getName().contains("888") || bean.getName().contains("tb")) {
            TBToast.show("该合约不能进行交易");
            return;
        }

        mFutureMemberBean = bean;
        // The flag is raised before setText so that the text watcher dismisses the search popup
        // instead of searching again for the text it just received. afterTextChanged lowers the
        // flag once the change is done.
        textIsSet = true;
        // The display text is the description followed by the part of the name before its first
        // '.', in parentheses. For example, a name "abc.def" gives "desc(abc)".
        String s = bean.getNameDes() + "(" + bean.getName().substring(0, bean.getName().indexOf(".")) + ")";
        editSearchView.setText(s);
        mCurrentHashCode = String.valueOf(bean.getHashCode());
        ((TradeConvenientFragment) getParentFragment()).setHashCode(mCurrentHashCode, false);
        // Recomputes the button labels and the close button from the position that the parent
        // holds for the new contract.
        changTradeButtonView();
        // Removing before sending keeps a single pending UPDATE_TICK, so the new contract is
        // polled at once and no second loop starts.
        mHandler.removeMessages(UPDATE_TICK);
        mHandler.sendEmptyMessage(UPDATE_TICK);
    }

    /**
     * Contract search box. Its text changes drive textWatcher.
     */
    @BindView(R.id.edit_search_view)
    EliminateEditText editSearchView;
    /**
     * Number of price steps that updatePrice adds to or subtracts from the base price. It is used
     * only while cbOffset is checked.
     */
    @BindView(R.id.edit_offset)
    EditText editOffset;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_show_more)
    ImageView imgShowMore;
    /**
     * When checked, getOrderVolume and updateOrderInfo raise any computed volume of 1 or less to
     * exactly 1.
     */
    @BindView(R.id.cb_num)
    CheckBox cbNum;
    @BindView(R.id.cb_offset)
    CheckBox cbOffset;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    /**
     * Quantity input. It is read as lots, yuan of margin, risk percent, yuan of market value or a
     * leverage multiple, depending on numType.
     */
    @BindView(R.id.edit_volume_type)
    EditText editVolumeType;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;
    @BindView(R.id.ll_num)
    RelativeLayout llNum;
    @BindView(R.id.long_div)
    View longDiv;
    @BindView(R.id.short_div)
    View shortDiv;
    @BindView(R.id.close_div)
    View closeDiv;

    /**
     * llOffset is shown for every price type except CUSTOM_PRICE, and editPrice only for that
     * type. llCloseAll replaces rlClose when both sides of a position can be closed.
     */
    @BindView(R.id.ll_offset)
    LinearLayout llOffset;
    @BindView(R.id.ll_close_all)
    LinearLayout llCloseAll;
    @BindView(R.id.ll_up_limit)
    LinearLayout llUpLimit;
    @BindView(R.id.ll_down_limit)
    LinearLayout llDownLimit;
    /**
     * Dispatches clicks by view id. Ids without a case fall through to default and do nothing.
     */
    @OnClick({2131296644, 2131296748, 2131296822, 2131297361, 2131297366, 2131296781, 2131296798, 2131296975,
            2131297000, 2131296953, 2131296955, 2131296957, 2131296738, 2131296648, 2131296584})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_account_filter:
                // Lets the user pick one of the parent's futures accounts. The choice goes back to
                // the parent through setChildViewAccount rather than being stored here.
                RadioAccountPopupWindow radioWindow = new RadioAccountPopupWindow(_mActivity,
                        imgAccountFilter, new RadioAccountPopupWindow.IPopupWindowItemClickedListener() {
                    @Override
                    public void returnAccountList(TbQuantAccountBean accountBean) {
                        ((TradeConvenientFragment) getParentFragment()).setChildViewAccount(accountBean);
                    }
                });
                radioWindow.setAccountList(((TradeConvenientFragment) getParentFragment()).getFutureAccounts());
                radioWindow.showAsDropDown(false);
                break;
            case R.id.img_show_more:
                // The info popup needs both the contract and the capital. Without them it is
                // silently not shown.
                if (mFutureMemberBean == null || mCapitalBean == null) {
                    return;
                }

                // All five figures are derived from the same current volume. For example, 2 lots
                // at a per-lot value of 40000, with margin rate 0.1 and equity 100000, give margin
                // 8000, risk 8, market value 80000 and leverage 0.8.
                NumOtherInfoBean infoBean = new NumOtherInfoBean(getOrderVolume(),
                        getMarginByVolume(getOrderVolume()),
                        getRiskByVolume(getOrderVolume()),
                        getMaintainAmountByVolume(getOrderVolume()),
                        getLeverByVolume(getOrderVolume()), numType);
                TradeOtherInfoPopupWindow infoPopupWindow = new TradeOtherInfoPopupWindow(_mActivity, infoBean);
                infoPopupWindow.showAsDropDown(imgShowMore);
                break;
            case R.id.ll_num:
                // The chosen menu item switches the quantity mode through upDateNumView, which
                // also converts the current quantity into the new unit.
                PopupMenu popupMenu = new PopupMenu(_mActivity, llNum, Gravity.RIGHT);
                popupMenu.inflate(R.menu.menu_condition_order);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        upDateNumView(item.getItemId());
                        return true;
                    }
                });
                popupMenu.show();
                break;
            case R.id.ll_price:
                // The chosen menu item switches the price mode through upDatePriceView, which
                // persists it.
                PopupMenu popupMenuPrice = new PopupMenu(_mActivity, llPrice, Gravity.RIGHT);
                popupMenuPrice.inflate(R.menu.menu_order_price);
                popupMenuPrice.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        upDatePriceView(item.getItemId());
                        return true;
                    }
                });
                popupMenuPrice.show();
                break;
            case R.id.rl_long:

                if (mFutureMemberBean == null) {
                    TBToast.show("合约不能为空");
                    return;
                }
                // The int volume is compared with the float maximum: 12.37 allows 12 lots but
                // refuses 13. Until updatePrice has computed maxOpenLong it is 0, so every
                // positive volume is refused.
                if (getOrderVolume() > maxOpenLong) {
                    TBToast.show("下单失败：下单手数不能大于" + maxOpenLong);
                    return;
                }
                makeOrder(TRADE_TYPE_OPEN_LONG);
                break;
            case R.id.rl_short:
                if (mFutureMemberBean == null) {
                    TBToast.show("合约不能为空");
                    return;
                }
                if (getOrderVolume() > maxOpenShort) {
                    TBToast.show("下单失败：下单手数不能大于" + maxOpenShort);
                    return;
                }
                makeOrder(TRADE_TYPE_OPEN_SHORT);
                break;
            case R.id.rl_close_long:
                if (mFutureMemberBean == null) {
                    TBToast.show("合约不能为空");
                    return;
                }
                // With no matching position the available-quantity check is skipped and the order
                // goes on to makeOrder.
                if (positionBean != null && positionBean.getLongAvailableQuantity() < getOrderVolume()) {
                    TBToast.show("下单失败：可平手数不能大于" + positionBean.getLongAvailableQuantity());
                    return;
                }
                makeOrder(TRADE_TYPE_CLOSE_LONG);
                break;
            case R.id.rl_close:
                if (mFutureMemberBean == null) {
                    TBToast.show("合约不能为空");
                    return;
                }
                // The close side is chosen by the label that changTradeButtonView last set on
                // tvClose. "平仓" means no single side is available, "平多" closes long, and any other
                // label closes short.
                if (tvClose.getText().equals("平仓")) {
                    TBToast.show("无持仓可平");
                    return;
                }
                if (tvClose.getText().equals("平多")) {
                    if (positionBean != null && positionBean.getLongAvailableQuantity() < getOrderVolume()) {
                        TBToast.show("下单失败：可平手数不能大于" + positionBean.getLongAvailableQuantity());
                        return;
                    }
                    makeOrder(TRADE_TYPE_CLOSE_LONG);
                } else {
                    if (positionBean != null && positionBean.getShortAvailableQuantity() < getOrderVolume()) {
                        TBToast.show("下单失败：可平手数不能大于" + positionBean.getShortAvailableQuantity());
                        return;
                    }
                    makeOrder(TRADE_TYPE_CLOSE_SHORT);
                }
                break;
            case R.id.rl_close_short:
                if (mFutureMemberBean == null) {
                    TBToast.show("合约不能为空");
                    return;
                }
                if (positionBean != null && positionBean.getShortAvailableQuantity() < getOrderVolume()) {
                    TBToast.show("下单失败：可平手数不能大于" + positionBean.getShortAvailableQuantity());
                    return;
                }
                makeOrder(TRADE_TYPE_CLOSE_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * Single close button. Its label, colour and quantity text follow positionStatus.
     */
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_close_price)
    TextView tvClosePrice;
    @BindView(R.id.tv_close_num)
    TextView tvCloseNum;
    @BindView(R.id.tv_close_long)
    TextView tvCloseLong;
    @BindView(R.id.tv_close_long_price)
    TextView tvCloseLongPrice;
    @BindView(R.id.rl_close_long)
    RelativeLayout rlCloseLong;
    @BindView(R.id.tv_close_short)
    TextView tvCloseShort;
    @BindView(R.id.tv_close_short_price)
    TextView tvCloseShortPrice;
    @BindView(R.id.rl_close_short)
    RelativeLayout rlCloseShort;

    /**
     * Accepts either a menu item id or one of the stored price-type constants, so initView can
     * replay the saved choice. It sets the label, priceType and which input row is visible.
     */
    private void upDatePriceView(int itemId) {
        switch (itemId) {
            case R.id.last_price:
            case LAST_TRADE:
                tvPrice.setText(ResourceUtils.getString(R.string.last_price_title));
                priceType = LAST_TRADE;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.rival_price:
            case AGAINST_PRICE:
                tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
                priceType = AGAINST_PRICE;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.appoint_price:
            case CUSTOM_PRICE:
                tvPrice.setText(ResourceUtils.getString(R.string.appoint_price));
                priceType = CUSTOM_PRICE;
                llOffset.setVisibility(View.GONE);
                editPrice.setVisibility(View.VISIBLE);
                editPrice.setEnabled(true);

                // Custom price is prefilled with the first ask when a quote level exists, and with
                // "0" otherwise. updatePrice later replaces a "0" with the last price.
                if (mFutureMemberBean != null && mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
                    editPrice.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAsk()));

                } else {
                    editPrice.setText(String.valueOf(0));
                }
                break;
            case R.id.submit_price:
            case SUBMIT_PRICE:
                tvPrice.setText(ResourceUtils.getString(R.string.submit_price));
                priceType = SUBMIT_PRICE;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
        }
        // Runs even when itemId matches no case, in which case it stores the unchanged priceType.
        SharedPreferenceHelper.setOrderPriceType(priceType);
    }

    /**
     * Switches the quantity mode and rewrites the input in the new unit. Without capital data it
     * returns before changing anything, including the labels.
     */
    private void upDateNumView(int itemId) {
        if (mCapitalBean == null) {
            return;
        }
        switch (itemId) {
            case R.id.lever:
            case CONDITION_LEVER:
                tvNum.setText(ResourceUtils.getString(R.string.condition_lever));
                editVolumeType.setHint("0");
                if (mCapitalBean != null) {
                    // getOrderVolume still reads the old numType here, so the current quantity is
                    // converted rather than reset. For example, 2 lots at a per-lot value of 40000
                    // with equity 100000 become "0.8000" times leverage, rounded half-up to four
                    // places.
                    editVolumeType.setText(new BigDecimal(getLeverByVolume(getOrderVolume())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    editVolumeType.setText("");
                }
                tvVolumeType.setText("倍");
                numType = CONDITION_LEVER;
                break;
            case CONDITION_MARKET:
            case R.id.market_value:
                tvNum.setText(ResourceUtils.getString(R.string.condition_market_value));
                editVolumeType.setHint("0");
                if (mCapitalBean != null) {
                    // Market value for the current lots, shown as the raw float string.
                    editVolumeType.setText(String.valueOf(getMaintainAmountByVolume(getOrderVolume())));
                } else {
                    editVolumeType.setText("");
                }
                tvVolumeType.setText("元");
                numType = CONDITION_MARKET;
                break;
            case CONDITION_RISK:
            case R.id.risk:
                tvNum.setText(ResourceUtils.getString(R.string.condition_risk));
                editVolumeType.setHint("0");
                if (mCapitalBean != null) {
                    editVolumeType.setText(new BigDecimal(getRiskByVolume(getOrderVolume())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    editVolumeType.setText("");
                }

                tvVolumeType.setText("%");
                numType = CONDITION_RISK;
                break;
            case CONDITION_MARGIN:
            case R.id.cash_deposit:
                tvNum.setText(ResourceUtils.getString(R.string.condition_cash_deposit));
                editVolumeType.setHint("0");
                if (mCapitalBean != null) {
                    editVolumeType.setText(String.valueOf(getMarginByVolume(getOrderVolume())));
                } else {
                    editVolumeType.setText("");
                }
                tvVolumeType.setText("元");
                numType = CONDITION_MARGIN;
                break;
            case CONDITION_HANDS:
            case R.id.hands:
                tvNum.setText(ResourceUtils.getString(R.string.condition_hands));
                // Hands mode writes the lot count taken from the old mode, so switching into lots
                // shows the same position size.
                editVolumeType.setText(String.valueOf(getOrderVolume()));
                tvVolumeType.setText("手");
                numType = CONDITION_HANDS;
                break;
        }
        // Persisted so that initView restores the same mode next time.
        SharedPreferenceHelper.setOrderNumType(numType);

    }

    /**
     * Rebuilt by updateOrderInfo after every price update. It holds one entry keyed by the capital
     * account index, or nothing.
     */
    private List<VolumeBean> vums = new ArrayList<>();

    /**
     * Recomputes the per-account volume list. It is left empty when the tick, the input, the
     * contract or the capital is missing.
     */
    private void updateOrderInfo() {
        vums.clear();
        if (mCurrentTickBean == null || TextUtils.isEmpty(editVolumeType.getText().toString())) {
            return;
        }

        if (mFutureMemberBean == null || mCapitalBean == null) {
            return;
        }

        switch (numType) {
            case CONDITION_HANDS://按手数
                VolumeBean volumeBean = new VolumeBean((int) mCapitalBean.getIndex(), getOrderVolume());
                vums.add(volumeBean);
                break;
            case CONDITION_MARGIN://按保证金
                VolumeBean volumeBeanMargin = new VolumeBean((int) mCapitalBean.getIndex(), getOrderVolume());
                vums.add(volumeBeanMargin);
                break;
            case CONDITION_RISK://按风险度
                // Repeats the formula of getVolumeByRisk inline: the input percent divided by the
                // risk that one lot adds.
                int vol = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) /
                        ((mFutureMemberBean.getContractUnit() *
                                mFutureMemberBean.getBigPointValue() *
                                mFutureMemberBean.getMarginRate() *
                                mCurrentTickBean.getLast() * 100) /
                                mCapitalBean.getDynamicAmount()));
                int volume = vol;
                if (cbNum.isChecked() && volume <= 1) {
                    volume = 1;
                }
                vums.add(new VolumeBean((int) mCapitalBean.getIndex(), volume));
                break;
            case CONDITION_LEVER://按杠杆
                // Repeats the formula of getVolumeByLever inline: leverage times equity divided by
                // the value of one lot.
                int volLever = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) *
                        ((float) mCapitalBean.getDynamicAmount()) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                int volumeLever = volLever;
                if (cbNum.isChecked() && volLever <= 1) {
                    volumeLever = 1;
                }
                vums.add(new VolumeBean((int) mCapitalBean.getIndex(), volumeLever));
                break;
            case CONDITION_MARKET://按市值
                VolumeBean volumeBeanMarket = new VolumeBean((int) mCapitalBean.getIndex(), getOrderVolume());
                vums.add(volumeBeanMarket);
                break;
        }
    }

    /**
     * Converts the quantity input into lots according to numType. Each helper reads editVolumeType
     * in its own unit.
     */
    public int getOrderVolume() {
        int volume = 0;
        switch (numType) {
            case CONDITION_HANDS://按手数
                volume = getVolumeByHands();
                break;
            case CONDITION_MARGIN://按保证金
                volume = getVolumeByMargin();
                break;
            case CONDITION_RISK://按风险度
                volume = getVolumeByRisk();
                break;
            case CONDITION_LEVER://按杠杆
                volume = getVolumeByLever();
                break;
            case CONDITION_MARKET://按市值
                volume = getVolumeByMaintainAmount();
                break;

        }
        // The floor of 1 applies only while cbNum is checked. It also lifts 0 and negative results
        // to 1.
        return cbNum.isChecked() && volume <= 1 ? 1 : volume;
    }

    /**
     * Lots from a margin amount: the input divided by the margin of one lot (unit × big point
     * value × last × margin rate). For example, 10000 over 10 × 1 × 4000 × 0.1 = 2.5 gives
     * Math.round 3.
     */
    private int getVolumeByMargin() {

        // With no contract selected it returns 0. This is the only path of this method that can
        // yield less than 1.
        if (TextUtils.isEmpty(mCurrentHashCode)) {
            return 0;
        }

        int volumeMargin = 0;
        if (!TextUtils.isEmpty(editVolumeType.getText())) {
            if (mFutureMemberBean != null && mCurrentTickBean != null) {
                volumeMargin = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                                mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate()));
            } else {
                Logger.e("保证金数据异常");
            }
        } else {
            // An empty input shows a toast, and the method still returns 1 through the floor
            // below.
            TBToast.show("请输入固定保证金");
        }
        // Missing data or a rounded result of 0 both become 1.
        return volumeMargin >= 1 ? volumeMargin : 1;

    }

    /**
     * Margin for a number of lots, using the same per-lot margin as getVolumeByMargin. Volumes
     * below 1 are priced as 1 lot, and missing data gives 0.
     */
    private float getMarginByVolume(int volume) {
        float margin = 0;
        int mCurrentNum = volume >= 1 ? volume : 1;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            margin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                    mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate() * mCurrentNum);
        } else {
            Logger.e("保证金数据异常");
        }
        return margin;
    }

    /**
     * Lots from a risk percent. One lot adds unit × big point value × margin rate × last × 100 /
     * dynamic equity percent. For example, 10 × 1 × 0.1 × 4000 × 100 / 100000 = 4, so an input of
     * 10 gives 2.5, rounded to 3.
     */
    private int getVolumeByRisk() {
        int volume = 0;
        if (!TextUtils.isEmpty(editVolumeType.getText())) {
            if (mCurrentTickBean != null && mFutureMemberBean != null && mCapitalBean != null) {
                volume = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) /
                        ((mFutureMemberBean.getContractUnit() *
                                mFutureMemberBean.getBigPointValue() *
                                mFutureMemberBean.getMarginRate() *
                                mCurrentTickBean.getLast() * 100) /
                                mCapitalBean.getDynamicAmount()));
            } else {
                Logger.e("风险度数据异常");
            }
        } else {
            // An empty input shows a toast and returns 0. With cbNum checked, getOrderVolume turns
            // that into 1.
            TBToast.show("输入风险度");
        }
        return volume;
    }

    /**
     * Inverse of getVolumeByRisk: the percent of dynamic equity that the given lots tie up as
     * margin. Volumes below 1 count as 1.
     */
    private float getRiskByVolume(int volume) {
        float risk = 0;

        int mCurrentNum = volume >= 1 ? volume : 1;
        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            risk = (float) ((mFutureMemberBean.getContractUnit() *
                    mFutureMemberBean.getBigPointValue() *
                    mFutureMemberBean.getMarginRate() *
                    mCurrentTickBean.getLast() * mCurrentNum * 100) /
                    mCapitalBean.getDynamicAmount());
        } else {
            Logger.e("风险度数据异常");
        }
        return risk;
    }

    /**
     * Lots from a market value: the input divided by unit × big point value × last. For example,
     * 100000 / 40000 = 2.5 rounds to 3. A parse failure is caught, printed and gives 0.
     */
    private int getVolumeByMaintainAmount() {
        int vol = 0;
        if (!TextUtils.isEmpty(editVolumeType.getText())) {
            if (mCurrentTickBean != null && mFutureMemberBean != null) {
                try {
                    vol = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) /
                            (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.e("市值数据异常");
            }
        } else {
            TBToast.show("输入市值");
        }
        return vol;
    }

    /**
     * Market value of the given lots. Unlike the margin and risk helpers, it does not raise 0 lots
     * to 1.
     */
    private float getMaintainAmountByVolume(int volume) {
        float margin = 0;
        if (mCurrentTickBean != null && mFutureMemberBean != null) {
            margin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * volume);
        } else {
            Logger.e("市值数据异常");
        }

        return margin;
    }

    /**
     * Lots from a leverage multiple: leverage × dynamic equity divided by the value of one lot.
     * For example, 0.8 × 100000 / 40000 gives 2. With no contract selected it returns 0.
     */
    private int getVolumeByLever() {
        int vol = 0;

        if (TextUtils.isEmpty(mCurrentHashCode)) {
            return 0;
        }
        if (!TextUtils.isEmpty(editVolumeType.getText().toString())) {
            if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
                vol = (int) Math.round(Float.parseFloat(editVolumeType.getText().toString()) *
                        (float) mCapitalBean.getDynamicAmount() /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
            } else {
                TBToast.show("杠杆数据异常");
            }
        } else {
            TBToast.show("输入杠杆");
        }
        return vol;
    }

    /**
     * Leverage of the given lots: their value divided by dynamic equity. For example, 2 × 40000 /
     * 100000 = 0.8. Missing data gives 0.
     */
    private float getLeverByVolume(int volume) {
        float vol = 0;
        if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            vol = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() *
                    volume *
                    1.0f / ((float) mCapitalBean.getDynamicAmount()));
        } else {
            Logger.e("杠杆数据异常");
        }
        return vol;
    }

    /**
     * An empty input gives 0. Otherwise the text is parsed as a float and rounded, so "2.6"
     * becomes 3. Text that is not a number makes parseFloat throw, and this method does not catch
     * it.
     */
    private int getVolumeByHands() {
        if (TextUtils.isEmpty(editVolumeType.getText())) {
            return 0;
        } else {
            return Math.round(Float.parseFloat(editVolumeType.getText().toString()));
        }
    }

    /**
     * The only message this handler acts on. It triggers one tick request.
     */
    private static final int UPDATE_TICK = 0X01b6;

    /**
     * The polling loop runs through this handler. Each UPDATE_TICK asks for one tick, and
     * handlerTickResult schedules the next one when an answer for the current contract arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    // Hidden fragments do not request ticks, so polling stops until
                    // onSupportVisible calls refreshData.
                    if (isVisible) {
                        getLastTick();
                    }
                    break;
            }
        }
    };
    /**
     * Created in initView and released in onDestroyView.
     */
    private Subscription mTickResultSubscription;

    /**
     * Set by onSupportVisible and cleared by onSupportInvisible. It gates every tick request.
     */
    private boolean isVisible;

    /**
     * Marks a text change as programmatic, so the search watcher does not open the popup for it.
     */
    private boolean textIsSet;
    /**
     * Hash code of the selected contract, as a string. Tick results and positions are matched
     * against it, and an empty value stops requests and volume conversions.
     */
    private String mCurrentHashCode;
    /**
     * Latest tick for the current contract. Every price and volume calculation reads its last
     * price or its first bid/ask level.
     */
    private TickBean mCurrentTickBean;

    private TbQuantAccountBean mCurrentAccountBean;
    private MarginRateBean marginRateBean;
    private FutureMemberBean mFutureMemberBean;

    // price types
    private static final int AGAINST_PRICE = 0;
    private static final int LAST_TRADE = 1;
    private static final int CUSTOM_PRICE = 3;
    private static final int SUBMIT_PRICE = 6;

    // volume input modes
    private static final int CONDITION_HANDS = 1;
    private static final int CONDITION_MARGIN = 2;
    private static final int CONDITION_RISK = 3;
    private static final int CONDITION_MARKET = 4;
    private static final int CONDITION_LEVER = 5;

    /**
     * One of the price-type constants. It is restored from preferences and also sent as the rule
     * type of an order.
     */
    private int priceType;
    /**
     * One of the CONDITION_* values. It tells how editVolumeType is read; 0 from preferences is
     * replaced by CONDITION_HANDS.
     */
    private int numType;
    /**
     * 0 means no position, 1 only long available, 2 only short available, 3 both. It is set by
     * changTradeButtonView and read by updatePrice for the close-price label.
     */
    private int positionStatus;

    private static final int TRADE_TYPE_OPEN_LONG = 1;
    private static final int TRADE_TYPE_OPEN_SHORT = 2;
    private static final int TRADE_TYPE_CLOSE_LONG = 3;
    private static final int TRADE_TYPE_CLOSE_SHORT = 4;
    /**
     * Maximum openable lots as floats, recomputed on each price update. They stay 0 until capital,
     * margin rate and contract are all present.
     */
    private float maxOpenLong;
    private float maxOpenShort;
    /**
     * Position of the current account in the current contract, or null. The close-click checks
     * compare the order volume with its available quantities.
     */
    private TbQuantPositionBean positionBean;

    private TbAllCodeManager mAllCodeManager;

    /**
     * 获取实例
     *
     * @return TbQuantMakeConvenientOrderChildFragment
     */
    public static TbQuantMakeConvenientOrderChildFragment newInstance() {
        // The fragment takes no arguments; the empty Bundle only satisfies setArguments.
        Bundle args = new Bundle();
        TbQuantMakeConvenientOrderChildFragment fragment = new TbQuantMakeConvenientOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tb_quant_make_convenient_order_child, container, false);
        return view;
    }

    /**
     * Stores the trading account and shows its user code, or the default text for null. The view
     * checks let it run before the views are bound.
     */
    public void setAccountBean(TbQuantAccountBean bean) {
        mCurrentAccountBean = bean;
        if (mCurrentAccountBean != null) {
            if (tvAccountName != null) {
                tvAccountName.setText(mCurrentAccountBean.getUserCode());
            }
        } else {
            if (tvAccountName != null) {
                tvAccountName.setText(ResourceUtils.getString(R.string.default_text));
            }
        }

    }

    /**
     * Only the first entry of the rate list is used, in the maximum-lot calculation of
     * updatePrice.
     */
    public void setMarginRateBean(MarginRateBean rateBean) {
        marginRateBean = rateBean;
    }

    private TbQuantCapitalBean mCapitalBean;

    /**
     * Supplies the account index, the dynamic equity used by risk and leverage, and the available
     * funds used for the maximum lots.
     */
    public void setCapitalBean(TbQuantCapitalBean capitalBean) {
        mCapitalBean = capitalBean;
    }

    @Override
    protected void initView() {

        // Order matters here. The account and popup are set up first, then the saved price and
        // quantity modes are read and replayed through the update methods, and finally the tick
        // subscription starts.
        mAllCodeManager = TbAllCodeManager.getInstance();
        setAccountBean(((TradeConvenientFragment) getParentFragment()).getAccountBean());
        editSearchView.addTextChangedListener(textWatcher);

        // The popup starts empty. textWatcher fills it with search matches, and a pick calls back
        // into onPopupWindowItemClicked.
        mStatusPopupWindow = new ListPopupWindow<>(editSearchView,
                new ArrayList<>(), this);
        priceType = SharedPreferenceHelper.getOrderPriceType();
        numType = SharedPreferenceHelper.getOrderNumType();
        numType = numType == 0 ? CONDITION_HANDS : numType;

        upDatePriceView(priceType);
        // At this point the capital is usually not yet set, so upDateNumView may return early,
        // leaving only numType restored.
        upDateNumView(numType);


        /**
         * 实时报价通知
         */
        mTickResultSubscription = RxBus.getInstance().
                toObservable(TickResult.class)
                .subscribe(result -> {
                    // Every TickResult on the bus reaches handlerTickResult, which drops results
                    // for other contracts.
                    handlerTickResult(result);
                });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Becoming visible re-reads the parent's contract and sends one UPDATE_TICK, which
        // restarts the polling loop.
        refreshData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Dropping the pending request stops the loop. A tick already in flight can still
        // reschedule one, but that message does nothing while isVisible is false.
        mHandler.removeMessages(UPDATE_TICK);
    }

    /**
     * Lets the parent show or hide the account picker. The view check allows calls before binding.
     */
    public void showFilterImage(boolean show) {
        if (imgAccountFilter != null) {
            imgAccountFilter.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Syncs with the contract the parent holds, then refreshes the buttons and requests a tick.
     */
    public void refreshData() {
        String code = ((TradeConvenientFragment) getParentFragment()).getHashCode();
        // An empty code or "-1" means the parent has no contract, so nothing is refreshed.
        if (TextUtils.isEmpty(code) || code.equals("-1")) {
            return;
        }
        // mFutureMemberBean, the text and mCurrentHashCode change only when the name passes the
        // filter.

        FutureMemberBean bean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(code);
        if (bean != null && !bean.getName().contains("000") && !bean.getName().contains("888") && !bean.getName().contains("tb")) {
            mFutureMemberBean = bean;
            textIsSet = true;
            String name = bean.getNameDes() + "(" + bean.getName().substring(0, bean.getName().indexOf(".")) + ")";
            editSearchView.setText(name);
            mCurrentHashCode = String.valueOf(bean.getHashCode());
            // Makes the next CUSTOM_PRICE update overwrite the custom price with the new
            // contract's last price.
            changeLastPrice = true;
        }

        // Runs even when the parent's contract was rejected, so the buttons and the tick request
        // use the contract that was already selected.
        changTradeButtonView();
        mHandler.sendEmptyMessage(UPDATE_TICK);

    }

    /**
     * Sends a request for the current contract's tick with dispatcher message 6. The answer comes
     * back as a TickResult on RxBus, not as a return value.
     */
    public void getLastTick() {
        if (!TextUtils.isEmpty(mCurrentHashCode)) {
            Map<String, String> map = new HashMap<>();
            map.put("hashCode", mCurrentHashCode);
            map.put("category", "CategoryFutures");
            MsgDispatcher.dispatchMessage(6, map);
        }
    }


    private ListPopupWindow<FutureMemberBean> mStatusPopupWindow;
    /**
     * One-shot flag consumed by the CUSTOM_PRICE branch of updatePrice.
     */
    private boolean changeLastPrice;

    /**
     * 合约名自动匹配
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text or a programmatic change closes the popup. Any other typed text is
            // searched at once.
            if (TextUtils.isEmpty(s.toString()) || textIsSet) {
                mStatusPopupWindow.dismiss();
            } else {
                List<FutureMemberBean> matchList = getMatchContractBean(s.toString());
                if (matchList.size() > 0) {
                    mStatusPopupWindow.setData(matchList);
                    mStatusPopupWindow.showAsDropDown(false);
                } else {
                    mStatusPopupWindow.dismiss();
                    // A toast appears on every keystroke that finds no contract.
                    TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after onTextChanged for the same edit, so one setText under textIsSet
            // suppresses exactly one search.
            textIsSet = false;
        }
    };

    /**
     * Finds the position that matches both the current contract and the current account user code,
     * then relabels the open buttons and configures the close area.
     */
    private void changTradeButtonView() {

        List<TbQuantPositionBean> list = ((TradeConvenientFragment) getParentFragment()).getAccountPositionList();
        // Without an account it returns before positionBean is cleared, so the previous match and
        // labels stay in place.
        if (mCurrentAccountBean == null) {
            return;
        }

        positionBean = null;
        for (int i = 0; i < list.size(); i++) {
            // The position hash is turned into a string to compare with mCurrentHashCode. The
            // first match ends the loop.
            if (("" + list.get(i).getHashCode()).equals(mCurrentHashCode) &&
                    mCurrentAccountBean.getUserCode().equals(list.get(i).getUserCode())) {
                positionBean = list.get(i);
                break;
            }
        }
        if (positionBean != null) {


            // If a position exists but neither side has an available quantity, no branch runs and
            // positionStatus keeps its previous value.
            if (positionBean.getLongAvailableQuantity() > 0 && positionBean.getShortAvailableQuantity() > 0) {
                positionStatus = 3;
            } else if (positionBean.getLongAvailableQuantity() > 0) {
                positionStatus = 1;
            } else if (positionBean.getShortAvailableQuantity() > 0) {
                positionStatus = 2;
            }

        } else {
            positionStatus = 0;

        }

        switch (positionStatus) {
            // No position: plain open labels, and a single close button showing 0 available.
            case 0:
                tvLong.setText(ResourceUtils.getString(R.string.open_long));
                tvShort.setText(ResourceUtils.getString(R.string.open_short));

                tvClose.setText(ResourceUtils.getString(R.string.close_all));
                rlClose.setVisibility(View.VISIBLE);
                llCloseAll.setVisibility(View.GONE);
                rlClose.setBackground(ResourceUtils.getDrawable(R.drawable.shape_corner_close_null));
                tvCloseNum.setText("可平 0");

                break;
            case 1:
                tvLong.setText(ResourceUtils.getString(R.string.add_long));
                tvShort.setText(ResourceUtils.getString(R.string.open_short));

                tvClose.setText(ResourceUtils.getString(R.string.close_long));
                rlClose.setVisibility(View.VISIBLE);
                llCloseAll.setVisibility(View.GONE);
                rlClose.setBackground(ResourceUtils.getDrawable(R.drawable.shape_corner_close_long));
                tvCloseNum.setText("可平 " + positionBean.getLongAvailableQuantity());

                break;
            case 2:
                tvLong.setText(ResourceUtils.getString(R.string.open_long));
                tvShort.setText(ResourceUtils.getString(R.string.add_short));

                tvClose.setText(ResourceUtils.getString(R.string.close_short));
                rlClose.setVisibility(View.VISIBLE);
                llCloseAll.setVisibility(View.GONE);
                rlClose.setBackground(ResourceUtils.getDrawable(R.drawable.shape_corner_close_short));
                tvCloseNum.setText("可平 " + positionBean.getShortAvailableQuantity());

                break;
            case 3:
                // Both sides held: the open buttons read as adding to each side, and the single
                // close button is swapped for the close-all area with both available counts.
                tvLong.setText(ResourceUtils.getString(R.string.add_long));
                tvShort.setText(ResourceUtils.getString(R.string.add_short));

                tvClose.setText(ResourceUtils.getString(R.string.close_all));
                rlClose.setVisibility(View.GONE);
                llCloseAll.setVisibility(View.VISIBLE);
                rlClose.setBackground(ResourceUtils.getDrawable(R.drawable.shape_corner_close_null));

                tvCloseNum.setText("可平多/空 " + positionBean.getLongAvailableQuantity() + " / " + positionBean.getShortAvailableQuantity());

                break;
        }
    }


    /**
     * Accepts only results for the current contract and takes the first tick. It refreshes the
     * limit and quote labels, updates prices when a last price exists, and schedules the next
     * poll.
     */
    private void handlerTickResult(TickResult result) {
        if (TextUtils.isEmpty(mCurrentHashCode) || !mCurrentHashCode.equals(result.getHashCode())) {
            return;
        }
        if (result.getTicks() != null && result.getTicks().size() > 0 && result.getTicks().get(0) != null) {
            TicksBean bean = result.getTicks().get(0);
            // The tick is stored before its own hash is checked, so a mismatched tick replaces
            // mCurrentTickBean without any view update or reschedule.
            mCurrentTickBean = bean.getTick();
            if (mFutureMemberBean != null && mCurrentTickBean != null &&
                    String.valueOf(mCurrentTickBean.getHashCode()).equals(mCurrentHashCode)) {
                // Price labels use 4 decimals unless the contract's formatInt says otherwise.
                int format = 4;

                FutureMemberBean member = TbAllCodeManager.getInstance().getFutureMemberByHashCode(String.valueOf(mCurrentTickBean.getHashCode()));
                if (member != null) {
                    format = member.getFormatInt();
                }

                tvDownLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLowerLimit(), format));
                tvUpLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getUpperLimit(), format));
                if (mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {

                    tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), format)
                            + " / " + mCurrentTickBean.getBidAsks().get(0).getAskVol());
                    tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), format)
                            + " / " + mCurrentTickBean.getBidAsks().get(0).getBidVol());
                } else {
                    tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
                    tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
                }

                // A last price of 0 skips updatePrice, so the price labels and maximum lots keep
                // their previous values.
                if (mCurrentTickBean.getLast() != 0) {
                    updatePrice();
                }

                // Clearing everything before the delayed send leaves exactly one pending poll, two
                // seconds out.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(UPDATE_TICK, 2000);
            }
        } else {
            // A result without ticks stops polling entirely and tells the user that the contract
            // was not found.
            mHandler.removeCallbacksAndMessages(null);
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
        }
    }

    /**
     * 价格更新
     */
    private void updatePrice() {

        // Computes the long, short and close price labels for the current priceType from the tick,
        // shifted by the offset distance. It then derives the maximum lots and rebuilds the volume
        // list.
        FutureMemberBean futureMemberBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(mCurrentHashCode);
        float buyPrice;
        float sellPrice;
        int offset = 0;
        try {


            // A non-integer offset is caught and treated as 0 here, while getOffset in makeOrder
            // parses the same text without a catch.
            offset = Integer.parseInt(TextUtils.isEmpty(editOffset.getText().toString()) ? "0" : editOffset.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (futureMemberBean == null) {
            return;
        }
        float length = 0;
        // The offset is a count of steps that formatInt and minMove turn into a price distance.
        // Example: formatInt 4, offset 2, minMove 1 gives 0.0002. A formatInt outside 1–4, or an
        // unchecked cbOffset, leaves the distance at 0.
        if (cbOffset.isChecked()) {

            switch (futureMemberBean.getFormatInt()) {
                case 1:
                    length = offset * 0.1f * futureMemberBean.getMinMove();
                    break;
                case 2:
                    length = offset * 1f * futureMemberBean.getMinMove();
                    break;
                case 3:
                    length = offset * 0.001f * futureMemberBean.getMinMove();
                    break;
                case 4:
                    length = offset * 0.0001f * futureMemberBean.getMinMove();
                    break;
            }
        }

        // Longs and short-closes are shifted up by the distance, shorts and long-closes down. For
        // example, a last price of 4000 with a distance of 2 gives 4002 and 3998.
        switch (priceType) {
            case LAST_TRADE://最新价;
                buyPrice = (float) mCurrentTickBean.getLast();
                sellPrice = (float) mCurrentTickBean.getLast();

                tvLongPrice.setText(String.valueOf(buyPrice + length));
                tvShortPrice.setText(String.valueOf(sellPrice - length));

                tvCloseLongPrice.setText(String.valueOf(sellPrice - length));
                tvCloseShortPrice.setText(String.valueOf(buyPrice + length));

                // Status 3 has no case, so tvClosePrice keeps its old text. That button is hidden
                // in that state.
                switch (positionStatus) {
                    case 0:
                        tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
                        break;
                    case 1:
                        tvClosePrice.setText(String.valueOf(sellPrice - length));
                        break;
                    case 2:
                        tvClosePrice.setText(String.valueOf(buyPrice + length));
                        break;
                }
                break;
            case AGAINST_PRICE://对手价
                // For this type a buy uses the first ask and a sell the first bid. SUBMIT_PRICE
                // below does the reverse. Without a bid/ask level both types keep the previous
                // prices.
                if (mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().isEmpty()) {
                    break;
                }
                buyPrice = (float) mCurrentTickBean.getBidAsks().get(0).getAsk();
                sellPrice = (float) mCurrentTickBean.getBidAsks().get(0).getBid();
                try {


                    tvLongPrice.setText(String.valueOf(buyPrice + length));
                    tvShortPrice.setText(String.valueOf(sellPrice - length));

                    tvCloseLongPrice.setText(String.valueOf(sellPrice - length));
                    tvCloseShortPrice.setText(String.valueOf(buyPrice + length));

                    switch (positionStatus) {
                        case 0:
                            tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
                            break;
                        case 1:
                            tvClosePrice.setText(String.valueOf(sellPrice - length));
                            break;
                        case 2:
                            tvClosePrice.setText(String.valueOf(buyPrice + length));
                            break;
                    }
                } catch (Exception e) {
                    Logger.e(e.getLocalizedMessage());
                }

                break;
            // Custom price ignores the offset and copies editPrice into all four price labels.
            case CUSTOM_PRICE://指定价
                if (editPrice.getText() != null) {
                    // A "0" placeholder, or a contract just switched by refreshData, is replaced
                    // with the last price; the flag is then cleared.
                    if (editPrice.getText().toString().equals("0") || changeLastPrice) {
                        editPrice.setText("" + mCurrentTickBean.getLast());
                        changeLastPrice = false;
                    }

                    tvLongPrice.setText(editPrice.getText().toString());
                    tvShortPrice.setText(editPrice.getText().toString());

                    tvCloseLongPrice.setText(editPrice.getText().toString());
                    tvCloseShortPrice.setText(editPrice.getText().toString());

                    switch (positionStatus) {
                        case 0:
                            tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
                            break;
                        case 1:
                            tvClosePrice.setText(editPrice.getText().toString());
                            break;
                        case 2:
                            tvClosePrice.setText(editPrice.getText().toString());
                            break;
                    }

                } else {
                    tvLongPrice.setText(ResourceUtils.getString(R.string.default_text));
                    tvShortPrice.setText(ResourceUtils.getString(R.string.default_text));

                    tvCloseLongPrice.setText(ResourceUtils.getString(R.string.default_text));
                    tvCloseShortPrice.setText(ResourceUtils.getString(R.string.default_text));
                    tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
                }
                break;
            case SUBMIT_PRICE://挂单价
                if (mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().isEmpty()) {
                    break;
                }
                buyPrice = (float) mCurrentTickBean.getBidAsks().get(0).getBid();
                sellPrice = (float) mCurrentTickBean.getBidAsks().get(0).getAsk();
                try {
                    tvLongPrice.setText(String.valueOf(buyPrice + length));
                    tvShortPrice.setText(String.valueOf(sellPrice - length));

                    tvCloseLongPrice.setText(String.valueOf(sellPrice - length));
                    tvCloseShortPrice.setText(String.valueOf(buyPrice + length));

                    switch (positionStatus) {
                        case 0:
                            tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
                            break;
                        case 1:
                            tvClosePrice.setText(String.valueOf(sellPrice - length));
                            break;
                        case 2:
                            tvClosePrice.setText(String.valueOf(buyPrice + length));
                            break;
                    }
                } catch (Exception e) {
                    Logger.e(e.getLocalizedMessage());
                }
                break;
        }

        // Any failure here, such as a label holding the default text or an empty rate list, is
        // logged and leaves the previous maximums.
        try {

            if (mCapitalBean != null && marginRateBean != null && mFutureMemberBean != null) {
                float  price = Float.parseFloat(tvLongPrice.getText().toString());
                // Available funds divided by the margin of one lot with a 1.01 factor. For
                // example, 50000 / (0.1 × 4000 × 10 × 1 × 1.01) = 12.37, which is shown as 12.
                maxOpenLong = (float) (mCapitalBean.getAvailable() * 1.0 /
                        (marginRateBean.getRate().get(0).getMarginRate() * price *
                                mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()*1.01f));
                price = Float.parseFloat(tvShortPrice.getText().toString());
                maxOpenShort = (float) (mCapitalBean.getAvailable() * 1.0 /
                        (marginRateBean.getRate().get(0).getMarginRate() * price *
                                mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue()*1.01f));

                tvLongNum.setText("可开 <=" + (int) maxOpenLong);
                tvShortNum.setText("可开 <=" + (int) maxOpenShort);
            }
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }
        // Runs after every price update, so the volume list follows the latest tick and input.
        updateOrderInfo();
    }

    /**
     * description：根据合约名字匹配
     ***/

    private List<FutureMemberBean> getMatchContractBean(String searchName) {
        // Delegates to the shared code manager; the 1 is passed through unchanged.
        return mAllCodeManager.searchContractBean(searchName, 1);
    }

    /**
     * Validates the contract, account and price, builds an order body for one account, and shows a
     * confirmation dialog. Nothing is sent unless the user submits in the dialog.
     */
    private void makeOrder(final int tradeType) {
        if (mFutureMemberBean == null) {
            TBToast.showLong(ResourceUtils.getString(R.string.contract_is_null));
            return;
        }
        if (mCurrentAccountBean == null) {
            TBToast.showLong("下单失败：账户不能为空");
            return;
        }
        // getOrderPrice returns 0 for unparseable labels, so a missing quote is refused here.
        if (getOrderPrice(tradeType) <= 0) {
            TBToast.showLong("下单失败：价格为0");
            return;
        }
        TbQuantOrderBody body = new TbQuantOrderBody();
        TbOpenRuleBean openBean = new TbOpenRuleBean();
        // The open and close rules carry the same offset, price type and price, whatever the trade
        // direction.
        openBean.setOffset(getOffset());
        openBean.setRuleType(priceType);
        openBean.setValue(getOrderPrice(tradeType));

        TbCloseRuleBean closeBean = new TbCloseRuleBean();
        closeBean.setOffset(getOffset());
        closeBean.setRuleType(priceType);
        closeBean.setValue(getOrderPrice(tradeType));

        List<TbOrderBean> listOrder = new ArrayList<>();
        TbOrderBean bean = new TbOrderBean();
        // mCurrentAccountBean and the contract are both checked above.
        bean.setIndex(mCurrentAccountBean.getIndex());
        // mCurrentHashCode is the decimal string of the contract hash, so it parses back to the
        // same long.
        bean.setHashCode(Long.parseLong(mCurrentHashCode));
        bean.setSide(getSide(tradeType));
        bean.setCombOffset(getCombOffset(tradeType));
        bean.setPriceType(1);
        bean.setPrice(getOrderPrice(tradeType));
        bean.setOffset(0);
        bean.setVolume(getOrderVolume());
        // Insert time in whole seconds since the epoch, narrowed to int.
        bean.setInsertTime((int) (System.currentTimeMillis() / 1000L));
        bean.setSource("移动端_普通下单");
        listOrder.add(bean);

        body.setOpenRule(openBean);
        body.setCloseRule(closeBean);
        body.setOrderList(listOrder);


        TradeAffirmBean tvtaBean = new TradeAffirmBean();
        tvtaBean.setBuySell(getSide(tradeType));
        // Contract code is the part of the name after its first '.', while the display text uses
        // the part before it.
        tvtaBean.setContractCode(mFutureMemberBean.getName().substring(mFutureMemberBean.getName().indexOf(".") + 1));
        tvtaBean.setContractName(mFutureMemberBean.getNameDes());
        tvtaBean.setOpenClose(getCombOffset(tradeType));
        tvtaBean.setPrice(getOrderPrice(tradeType));
        tvtaBean.setSpeculate("-");
        tvtaBean.setTradeAccount(mCurrentAccountBean.getUserCode());
        tvtaBean.setPriceOffset(getOffset());
        tvtaBean.setTradeType(0);
        tvtaBean.setVolume("" + getOrderVolume());
        // The body is built before the dialog and captured by the listener, so later UI changes do
        // not alter what is submitted.
        final TbQuantTradeDialogFragment dialog = TbQuantTradeDialogFragment.newInstance(tvtaBean);
        dialog.setSubmitListener(new TbQuantTradeDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Sending goes through the shared quant manager singleton; the dialog closes right
                // after the call.
                TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(body);
                dialog.dismiss();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), TbQuantTradeDialogFragment.class.getSimpleName());

    }

    /**
     * Open-short and close-long map to side 2; open-long, close-short and any other value map to
     * 1.
     */
    private int getSide(int tradeType) {
        switch (tradeType) {
            case TRADE_TYPE_OPEN_SHORT:
            case TRADE_TYPE_CLOSE_LONG:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Both open types give 1; the close types and any unknown type give 4.
     */
    private int getCombOffset(int tradeType) {
        switch (tradeType) {
            case TRADE_TYPE_OPEN_SHORT:
            case TRADE_TYPE_OPEN_LONG:
                return 1;
            case TRADE_TYPE_CLOSE_SHORT:
            case TRADE_TYPE_CLOSE_LONG:
            default:
                return 4;
        }
    }

    /**
     * The offset in steps is sent only while cbOffset is checked. Empty text gives 0, and text
     * that is not an integer throws from parseInt.
     */
    private int getOffset() {
        return cbOffset.isChecked() ? (TextUtils.isEmpty(editOffset.getText()) ? 0 : Integer.parseInt(editOffset.getText().toString())) : 0;
    }

    /**
     * Reads back the price label that matches the trade type. Parse failures are logged and give
     * 0, as does an unknown type.
     */
    private float getOrderPrice(int tradeType) {
        try {
            switch (tradeType) {
                case TRADE_TYPE_OPEN_LONG:
                    return Float.parseFloat(tvLongPrice.getText().toString());
                case TRADE_TYPE_OPEN_SHORT:
                    return Float.parseFloat(tvShortPrice.getText().toString());
                case TRADE_TYPE_CLOSE_LONG:
                    return Float.parseFloat(tvCloseLongPrice.getText().toString());
                case TRADE_TYPE_CLOSE_SHORT:
                    return Float.parseFloat(tvCloseShortPrice.getText().toString());
            }
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search popup is dismissed and the tick subscription from initView is released when
        // the view goes.
        if (mStatusPopupWindow != null) {
            mStatusPopupWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
    }

}
