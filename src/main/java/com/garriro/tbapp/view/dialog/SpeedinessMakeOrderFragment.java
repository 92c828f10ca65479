/*
 * A bottom sheet for quick orders on a single position's contract. setPositionBean must be called
 * before the dialog resumes. onResume fills the fields from the position, subscribes to tick and
 * capital results on RxBus, and requests the latest tick. Each nonzero tick refreshes the quote
 * views and schedules another request two seconds later through mTickHandler, so the quotes keep
 * polling while the dialog is visible. The volume and lever inputs feed each other, and the *IsSet
 * flags stop the echo. The four trade buttons build an order and a confirmation summary, and the
 * order is sent only when the confirmation dialog calls submit.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TbCloseRuleBean;
import com.garriro.tbapp.model.bean.TbOpenRuleBean;
import com.garriro.tbapp.model.bean.TbOrderBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.bean.TradeAffirmBean;
import com.garriro.tbapp.model.body.TbQuantOrderBody;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SpeedinessMakeOrderFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Message code that mTickHandler turns into another getLastTick request.
     */
    private static final int UPDATE_TICK = 458;
    /**
     * Most recent tick whose hash code matches this position. It stays null until the first one
     * arrives, and while it is null no price or volume/lever conversion can be made.
     */
    private TickBean mCurrentTickBean;

    TextView tvCode;
    TextView tvName;
    TextView tvUpDown;
    TextView tvEntrustSellPrice;
    TextView tvUpLimitPrice;
    TextView tvEntrustBuyPrice;
    TextView tvDownLimitPrice;
    TextView tvPrice;
    LinearLayout llPrice;
    EditText editPrice;
    EditText editOffset;
    LinearLayout llOffset;
    LinearLayout llPriceView;
    TextView tvLongPosition;
    TextView tvLongLever;
    TextView tvShortPosition;
    TextView tvShortLever;
    EditText editLongVolume;
    EditText editLongLever;
    EditText editShortVolume;
    EditText editShortLever;
    TextView tvVolumeType;
    RelativeLayout rlOpenBuy;
    RelativeLayout rlOpenSell;
    RelativeLayout rlCloseBuy;
    RelativeLayout rlCloseSell;
    TextView tvBuy;
    TextView tvSell;
    LinearLayout llOrderNormalType;
    private Window window;
    TextView tvAccountName;

    /**
     * The position being traded. Its index picks the capital account, and its available quantities
     * limit the close buttons.
     */
    private TbQuantPositionBean positionBean;
    /**
     * Capital entry whose index matches the position. It supplies the dynamic amount used in the
     * lever/volume conversion.
     */
    private TbQuantCapitalBean mCapitalBean;
    /**
     * The position's hash code as a string. It is compared with incoming tick hash codes and
     * parsed back to a long for the order.
     */
    private String mCurrentHashCode;

    /**
     * Trade directions used by getSide and getCombOffset. Open long and close short are buys. Open
     * short and close long are sells.
     */
    private static final int TRADE_TYPE_OPEN_LONG = 0;
    private static final int TRADE_TYPE_OPEN_SHORE = 1;
    private static final int TRADE_TYPE_CLOSE_LONG = 2;
    private static final int TRADE_TYPE_CLOSE_SHORT = 3;

    /**
     * The selected quote rule (0, 1, 3 or 6). It decides how getOrderPrice picks a price and is
     * sent as the rule type of the open and close rules.
     */
    private int priceType;

    /**
     * Contract looked up from the position's hash code. It is null if the lookup fails, and
     * makeOrder then refuses to trade.
     */
    private ContractBean mFutureMemberBean;

    //隐藏和显示
    private boolean isVisible;

    TextView tvCancel;
    TextView tvLongClose;
    TextView tvShortClose;

    /**
     * Both subscriptions are replaced together in onResume and released together on dismissal.
     */
    private Subscription mTickResultSubscription;
    private Subscription mCapitalListSubscription;

    /**
     * Notified from onDismiss once the dialog has gone.
     */
    private SpeedinessCallBack callBack;

    /**
     * Each flag is raised just before code writes a field's text itself. The field's watcher then
     * skips the reverse recalculation and clears the flag, so the lever and volume fields don't
     * keep rewriting each other.
     */
    private boolean longVolIsSet;
    private boolean longLeverIsSet;
    private boolean shortVolIsSet;
    private boolean shortLeverIsSet;

    /**
     * Nothing is stored in the arguments, so the position must be supplied through setPositionBean
     * on each instance.
     */
    public static SpeedinessMakeOrderFragment newInstance() {
        Bundle args = new Bundle();
        SpeedinessMakeOrderFragment fragment = new SpeedinessMakeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSpeedinessCallBack(SpeedinessCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Call this before the dialog resumes. A null bean here throws, and without the call onResume
     * leaves the fields empty.
     */
    public void setPositionBean(TbQuantPositionBean positionBean) {
        this.positionBean = positionBean;
        mCurrentHashCode = String.valueOf(positionBean.getHashCode());
        // The contract is found by parsing the hash string back to a long.
        mFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be removed before the content view is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_speediness_make_order, container, false);

        tvCode = view.findViewById(R.id.tv_code);
        tvName = view.findViewById(R.id.tv_name);
        tvUpDown = view.findViewById(R.id.tv_up_down);
        tvEntrustSellPrice = view.findViewById(R.id.tv_entrust_sell_price);
        tvUpLimitPrice = view.findViewById(R.id.tv_up_limit_price);
        tvEntrustBuyPrice = view.findViewById(R.id.tv_entrust_buy_price);
        tvDownLimitPrice = view.findViewById(R.id.tv_down_limit_price);
        tvPrice = view.findViewById(R.id.tv_price);
        llPrice = view.findViewById(R.id.ll_price);
        editPrice = view.findViewById(R.id.edit_price);
        editOffset = view.findViewById(R.id.edit_offset);
        llOffset = view.findViewById(R.id.ll_offset);
        llPriceView = view.findViewById(R.id.ll_price_view);
        tvLongPosition = view.findViewById(R.id.tv_long_position);
        tvLongLever = view.findViewById(R.id.tv_long_lever);
        tvShortPosition = view.findViewById(R.id.tv_short_position);
        tvShortLever = view.findViewById(R.id.tv_short_lever);
        editLongVolume = view.findViewById(R.id.edit_long_volume);
        editLongLever = view.findViewById(R.id.edit_long_lever);
        editShortVolume = view.findViewById(R.id.edit_short_volume);
        editShortLever = view.findViewById(R.id.edit_short_lever);
        tvVolumeType = view.findViewById(R.id.tv_volume_type);
        tvBuy = view.findViewById(R.id.tv_buy);
        rlCloseBuy = view.findViewById(R.id.rl_close_buy);
        tvSell = view.findViewById(R.id.tv_sell);
        rlCloseSell = view.findViewById(R.id.rl_close_sell);
        llOrderNormalType = view.findViewById(R.id.ll_order_normal_type);
        tvAccountName = view.findViewById(R.id.tv_account_name);
        rlOpenBuy = view.findViewById(R.id.rl_open_buy);
        rlOpenSell = view.findViewById(R.id.rl_open_sell);
        tvLongClose = view.findViewById(R.id.tv_long_close);
        tvShortClose = view.findViewById(R.id.tv_short_close);
        tvCancel = view.findViewById(R.id.tv_cancel);
        //对手价
        priceType = 0;


        // The price type starts as the rival price, matching priceType 0 in getOrderPrice.
        rlOpenBuy.setOnClickListener(this);
        rlOpenSell.setOnClickListener(this);
        rlCloseSell.setOnClickListener(this);
        rlCloseBuy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llPriceView.setOnClickListener(this);

        // All four trade buttons start disabled and are enabled only by the volume watchers once a
        // positive volume is present.
        rlCloseBuy.setEnabled(false);
        rlCloseSell.setEnabled(false);
        rlOpenSell.setEnabled(false);
        rlOpenBuy.setEnabled(false);
        //监听手数变化
        editLongVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The open button needs a volume above zero. The close button also needs the
                // volume not to exceed the long available quantity. For example, with 3 available,
                // a volume of 5 enables open but disables close.
                if (TextUtils.isEmpty(editLongVolume.getText().toString())) {
                    rlOpenBuy.setEnabled(false);
                    rlCloseBuy.setEnabled(false);
                } else {
                    String vol = editLongVolume.getText().toString();
                    int volInt = Integer.parseInt(vol);
                    if (volInt <= 0) {
                        rlOpenBuy.setEnabled(false);
                        rlCloseBuy.setEnabled(false);
                    } else {
                        rlOpenBuy.setEnabled(true);
                        if (volInt > 0 && volInt <= positionBean.getLongAvailableQuantity()) {
                            rlCloseBuy.setEnabled(true);
                        } else {
                            rlCloseBuy.setEnabled(false);

                        }
                    }
                }
                // Typed input recalculates the lever. If the text came from setVolumeByLever or
                // onResume, the flag is set and the recalculation is skipped.
                if (!longVolIsSet) {
                    setLeverByVolume(true);
                }
                // The flag is cleared every time, so only the one programmatic write right after
                // it was raised is skipped.
                longVolIsSet = false;
            }
        });

        //监听杠杆变化
        editLongLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed lever input recalculates the volume. setVolumeByLever then raises
                // longVolIsSet, so the volume watcher won't turn it back into a lever.
                if (!longLeverIsSet) {
                    setVolumeByLever(true);
                }
                longLeverIsSet = false;
            }
        });


        editShortVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same enabling rule as the long side, but it is limited by the short available
                // quantity and drives the open-sell and close-sell buttons.
                if (TextUtils.isEmpty(editShortVolume.getText().toString())) {
                    rlOpenSell.setEnabled(false);
                    rlCloseSell.setEnabled(false);
                } else {
                    String vol = editShortVolume.getText().toString();
                    int volInt = Integer.parseInt(vol);
                    if (volInt <= 0) {
                        rlOpenSell.setEnabled(false);
                        rlCloseSell.setEnabled(false);
                    } else {
                        rlOpenSell.setEnabled(true);
                        if (volInt > 0 && volInt <= positionBean.getShortAvailableQuantity()) {
                            rlCloseSell.setEnabled(true);
                        } else {
                            rlCloseSell.setEnabled(false);
                        }
                    }
                }

                // This runs unless the text was written by setVolumeByLever or onResume.
                if (!shortVolIsSet) {
                    setLeverByVolume(false);
                }
                shortVolIsSet = false;
            }
        });

        //监听杠杆变化
        editShortLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recalculates the short volume unless setLeverByVolume or onResume wrote this
                // lever text.
                if (!shortLeverIsSet) {
                    setVolumeByLever(false);
                }
                shortLeverIsSet = false;
            }
        });
        return view;
    }

    /**
     * Anchors the dialog to the bottom of the screen at full display width, with a transparent
     * background and the bottom popup animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the null check so that getLastTick may poll as soon as a position is present.
        isVisible = true;
        // Without a position (for example, on a recreated fragment) the fields stay empty and no
        // subscriptions or tick requests are made.
        if (positionBean == null) {
            return;
        }
        //赋初始值
        longVolIsSet = true;
        // All four flags are raised before the setText calls below. Otherwise each write would
        // trigger a conversion while capital and tick data are still missing, and that conversion
        // would overwrite the field with 0.
        longLeverIsSet = true;
        shortVolIsSet = true;
        shortLeverIsSet = true;

        //赋初始值
        tvCode.setText(positionBean.getCodeExch());
        tvName.setText(positionBean.getCodeName());
        tvAccountName.setText(positionBean.getUserCode());
        tvLongPosition.setText(String.valueOf(positionBean.getLongPosition()));
        tvLongLever.setText(Utils.getLeverDecimalValueString(positionBean.getLongLever()));
        tvShortPosition.setText(String.valueOf(positionBean.getShortPosition()));
        tvShortLever.setText(Utils.getLeverDecimalValueString(positionBean.getShortLever()));
        tvLongClose.setText(String.valueOf(positionBean.getLongAvailableQuantity()));
        tvShortClose.setText(String.valueOf(positionBean.getShortAvailableQuantity()));
        // Both volume inputs are prefilled with the full available quantity. Their watchers then
        // enable the matching open and close buttons.
        editLongVolume.setText(String.valueOf(positionBean.getLongAvailableQuantity()));
        editLongLever.setText(Utils.getLeverDecimalValueString(positionBean.getLongLever()));
        editShortVolume.setText(String.valueOf(positionBean.getShortAvailableQuantity()));
        editShortLever.setText(Utils.getLeverDecimalValueString(positionBean.getShortLever()));

        // These subscriptions are created on each resume, replacing any earlier ones, and released
        // together in dismiss.
        if (mTickResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTickResultSubscription, mCapitalListSubscription);
        }
        // Results from the bus are handed to the handlers, which filter them by hash code or
        // account index.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult -> {
            handlerTickResult(tickResult);
        });
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(capitalListResult -> {
            handlerCapitalListResult(capitalListResult);
        });
        // The first tick request starts the polling cycle that handlerTickResult continues.
        getLastTick();
    }

    /**
     * Dispatches a last-tick request for this position's hash code, but only while the dialog is
     * visible. This way a pending delayed message does nothing after dismissal.
     */
    public void getLastTick() {
        if (positionBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(String.valueOf(positionBean.getHashCode())) && isVisible) {
            //订阅行情
            Map<String, String> params = new HashMap<>();
            params.put("hashCode", String.valueOf(positionBean.getHashCode()));
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the price-type menu anchored to the price label. Choosing an item goes through
            // upDatePriceView.
            case R.id.ll_price_view:
                //更新下单方式
                PopupMenu popupMenuPrice = new PopupMenu(getActivity(), llPrice, Gravity.RIGHT);
                popupMenuPrice.inflate(R.menu.menu_order_price);
                popupMenuPrice.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        upDatePriceView(menuItem.getItemId());
                        return true;
                    }
                });
                popupMenuPrice.show();
                break;
            // Each trade button passes its direction to makeOrder. The buttons respond only when
            // the volume watchers have enabled them.
            case R.id.rl_open_buy:
                makeOrder(TRADE_TYPE_OPEN_LONG);
                break;
            case R.id.rl_open_sell:
                makeOrder(TRADE_TYPE_OPEN_SHORE);
                break;
            case R.id.rl_close_sell:
                makeOrder(TRADE_TYPE_CLOSE_SHORT);
                break;
            case R.id.rl_close_buy:
                makeOrder(TRADE_TYPE_CLOSE_LONG);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * An error result shows a toast and stops polling for that cycle, because nothing reschedules
     * the next request.
     */
    private void handlerTickResult(TickResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
            return;
        }

        //判断合约是否存在
        if (TextUtils.isEmpty(mCurrentHashCode)) {
            // Pending poll messages are cleared, so no further requests are made for a missing
            // contract.
            mTickHandler.removeCallbacksAndMessages(null);
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_no_find));
            return;
        }

        TickBean tickBean = result.getTickBean();
        // Ticks for other contracts are ignored.
        if (!mCurrentHashCode.equals(tickBean.getHashCode() + "")) {
            return;
        }
        mCurrentTickBean = tickBean;
        // Four decimal places are used when the contract can't be found.
        int decimalDigits = 4;
        ContractBean memberBean = TBPlateGroupManager.getInstance().getContractById(mCurrentTickBean.getHashCode());
        if (memberBean != null) {
            decimalDigits = memberBean.getDecDigits();
        }

        tvUpLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getUpperLimit(), decimalDigits));
        tvDownLimitPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getLowerLimit(), decimalDigits));
        // Only the first bid/ask level is shown, as price and volume. Without any levels the
        // default text is shown.
        if (mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
            tvEntrustSellPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getAsk(), decimalDigits) + "   /   " + String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAskVol()));
            tvEntrustBuyPrice.setText(Utils.getDecimalValueString(mCurrentTickBean.getBidAsks().get(0).getBid(), decimalDigits) + "   /   " + String.valueOf(mCurrentTickBean.getBidAsks().get(0).getBidVol()));
        } else {
            tvEntrustSellPrice.setText(ResourceUtils.getString(R.string.default_text));
            tvEntrustBuyPrice.setText(ResourceUtils.getString(R.string.default_text));
        }

        // When the last price is 0 the change shows "0" and no next poll is scheduled, so polling
        // stops until the next resume.
        if (mCurrentTickBean.getLast() == 0) {
            tvUpDown.setText("0");
        } else {
            // Fractional change against the previous close. For example, a last price of 5100
            // against a previous close of 5000 gives 0.02.
            double upDownPercent = (mCurrentTickBean.getLast() - mCurrentTickBean.getPreClosePrice()) * 1.0 / mCurrentTickBean.getPreClosePrice();
            String info = Utils.getPercentValueString(upDownPercent);
            tvUpDown.setText(info);
            // A last price equal to the previous close counts as up and is coloured red.
            if (mCurrentTickBean.getLast() >= mCurrentTickBean.getPreClosePrice()) {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Any earlier pending poll is dropped, so at most one delayed request is queued. After
            // 2 seconds it posts UPDATE_TICK.
            mTickHandler.removeCallbacksAndMessages(null);
            mTickHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTickHandler.sendEmptyMessage(UPDATE_TICK);
                }
            }, 2 * 1000L);
        }
    }

    /**
     * Results carrying an error message are ignored, and mCapitalBean keeps its previous value.
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // If several entries share the position's index, the last one wins. A new capital bean
            // does not recalculate the current fields.
            for (int i = 0; i < result.getData().size(); i++) {
                //匹配资金参数id
                if (result.getData().get(i).getIndex() == positionBean.getIndex()) {
                    mCapitalBean = result.getData().get(i);
                }
            }

        }

    }

    //根据杠杆改变手数
    private void setVolumeByLever(boolean isLong) {
        // The volume stays 0 when the lever is empty, when capital, contract or tick data is
        // missing, or when parsing fails. That 0 is still written to the field.
        int volume = 0;
        EditText leverEdit = isLong ? editLongLever : editShortLever;
        if (!TextUtils.isEmpty(leverEdit.getText().toString()) && mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            try {
                if (isLong) {
                    // volume = lever × dynamic amount / (contract unit × big point value × last
                    // price), rounded. For example, lever 0.5, amount 100000, unit 10, point value
                    // 1 and last price 5000 give 0.5×100000/50000 = 1.
                    volume = (int) Math.round(Float.parseFloat(editLongLever.getText().toString()) * (float) mCapitalBean.getDynamicAmount() / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                } else {
                    volume = (int) Math.round(Float.parseFloat(editShortLever.getText().toString()) * (float) mCapitalBean.getDynamicAmount() / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The flag is raised before setText so the volume watcher only updates the button states
        // and doesn't recalculate the lever.
        if (isLong) {
            longVolIsSet = true;
            editLongVolume.setText(String.valueOf(volume));
        } else {
            shortVolIsSet = true;
            editShortVolume.setText(String.valueOf(volume));
        }
    }

    /**
     * Inverse of setVolumeByLever. The lever is 0 when capital, tick or contract data is missing,
     * or when the volume field is empty.
     */
    private void setLeverByVolume(boolean isLong) {
        double lever = 0;
        if (mCapitalBean != null && mCurrentTickBean != null && mFutureMemberBean != null) {
            if (isLong) {
                if (!TextUtils.isEmpty(editLongVolume.getText())) {
                    // lever = volume × contract unit × big point value × last price / dynamic
                    // amount. For example, 1 × 10 × 1 × 5000 / 100000 gives 0.5, written as
                    // "0.5000".
                    lever = Integer.parseInt(editLongVolume.getText().toString()) * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() / mCapitalBean.getDynamicAmount();
                }
            } else {
                if (!TextUtils.isEmpty(editShortVolume.getText())) {
                    lever = Integer.parseInt(editShortVolume.getText().toString()) * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() / mCapitalBean.getDynamicAmount();
                }
            }
        }
        // The flag stops the lever watcher from turning this value back into a volume.
        if (isLong) {
            longLeverIsSet = true;
            // The value is rounded half-up to four decimal places and printed without exponent
            // notation.
            editLongLever.setText(new BigDecimal(lever).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            shortLeverIsSet = true;
            editShortLever.setText(new BigDecimal(lever).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    /**
     * Each case accepts either the menu item id or the matching priceType number. The rival, last
     * and queue prices show the offset row, while the appointed price shows an editable price
     * instead.
     */
    private void upDatePriceView(int itemId) {
        switch (itemId) {
            case R.id.rival_price:
            case 0:
                //对手价
                tvPrice.setText(ResourceUtils.getString(R.string.rival_price));
                priceType = 0;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.last_price:
            case 1:
                //最新价
                tvPrice.setText(ResourceUtils.getString(R.string.last_price_title));
                priceType = 1;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.submit_price:
            case 6:
                //排队价
                tvPrice.setText(ResourceUtils.getString(R.string.submit_price));
                priceType = 6;
                llOffset.setVisibility(View.VISIBLE);
                editPrice.setVisibility(View.GONE);
                break;
            case R.id.appoint_price:
            case 3:
                //指定价
                tvPrice.setText(ResourceUtils.getString(R.string.appoint_price));
                priceType = 3;
                llOffset.setVisibility(View.GONE);
                editPrice.setVisibility(View.VISIBLE);
                editPrice.setEnabled(true);
                // The appointed price is prefilled with the best ask for both directions. It is
                // "0" when there is no tick or depth.
                if (mCurrentTickBean != null && mCurrentTickBean.getBidAsks() != null && mCurrentTickBean.getBidAsks().size() > 0) {
                    editPrice.setText(String.valueOf(mCurrentTickBean.getBidAsks().get(0).getAsk()));
                } else {
                    editPrice.setText(String.valueOf(0));
                }
                break;
        }
        //保存选择的报价方式
        SharedPreferenceHelper.setOrderPriceType(priceType);
    }

    //下单
    private void makeOrder(int type) {
        // Without a contract, no price, trade code or name can be derived.
        if (mFutureMemberBean == null) {
            TBToast.showLong(ResourceUtils.getString(R.string.contract_is_null));
            return;
        }
        // This rejects a missing tick or depth, an empty or unparsable appointed price (such as
        // "."), and any offset large enough to push the price to 0 or below.
        if (getOrderPrice(type) <= 0) {
            TBToast.showLong("下单失败：价格为0");
            return;
        }

        // The open and close rules carry the same offset, rule type and computed price. Only
        // orderList, which holds a single order, depends on the direction.
        TbQuantOrderBody orderBody = new TbQuantOrderBody();

        TbOpenRuleBean openRuleBean = new TbOpenRuleBean();
        openRuleBean.setOffset(getOffset());
        openRuleBean.setRuleType(priceType);
        openRuleBean.setValue(getOrderPrice(type).floatValue());

        TbCloseRuleBean closeRuleBean = new TbCloseRuleBean();
        closeRuleBean.setOffset(getOffset());
        closeRuleBean.setRuleType(priceType);
        closeRuleBean.setValue(getOrderPrice(type).floatValue());

        List<TbOrderBean> orderList = new ArrayList<>();

        TbOrderBean tbOrderBean = new TbOrderBean();
        tbOrderBean.setIndex(positionBean.getIndex());
        tbOrderBean.setHashCode(Long.parseLong(mCurrentHashCode));
        tbOrderBean.setSide(getSide(type));
        tbOrderBean.setCombOffset(getCombOffset(type));
        // The order's own price type is always 1. The selected quote rule travels in the open and
        // close rules.
        tbOrderBean.setPriceType(1);
        // getOrderPrice is evaluated again here from the current tick.
        tbOrderBean.setPrice(getOrderPrice(type));
        tbOrderBean.setOffset(getOffset());
        tbOrderBean.setVolume(getVolumeByType(type));
        // Insert time in whole epoch seconds.
        tbOrderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
        tbOrderBean.setSource("移动端_快速下单");

        orderList.add(tbOrderBean);


        orderBody.setCloseRule(closeRuleBean);
        orderBody.setOpenRule(openRuleBean);
        orderBody.setOrderList(orderList);

        TradeAffirmBean affirmBean = new TradeAffirmBean();

        affirmBean.setBuySell(getSide(type));
        // The contract code is the trade code up to its first ".". For example, "ABC.EX" becomes
        // "ABC".
        affirmBean.setContractCode(mFutureMemberBean.getTradeCode().substring(0, mFutureMemberBean.getTradeCode().indexOf(".")));
        affirmBean.setContractName(mFutureMemberBean.getCodeName());
        affirmBean.setOpenClose(getCombOffset(type));
        affirmBean.setPrice(getOrderPrice(type));
        affirmBean.setSpeculate("-");
        affirmBean.setTradeAccount(positionBean.getUserCode());
        affirmBean.setPriceOffset(getOffset());
        affirmBean.setTradeType(3);
        affirmBean.setVolume(getVolumeByType(type) + "");
        // A zero volume is rejected only after both beans are built, so nothing is shown or sent
        // for it.
        if (getVolumeByType(type) == 0) {
            TBToast.show(ResourceUtils.getString(R.string.trade_order_limit));
            return;
        }
        TbQuantTradeDialogFragment fragment = TbQuantTradeDialogFragment.newInstance(affirmBean);
        // The order is sent only when the user confirms. This dialog then closes as well.
        fragment.setSubmitListener(new TbQuantTradeDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                TBQuantMutualManager.getTBQuantInstance().makeTbQuantOrder(orderBody);
                SpeedinessMakeOrderFragment.this.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), TbQuantTradeDialogFragment.class.getSimpleName());
    }

    //获取偏移
    private int getOffset() {
        // Returns 0 for an empty or unparsable offset, and always for the appointed price, which
        // ignores offsets. Negative values are passed through.
        int offset = 0;
        try {
            if (TextUtils.isEmpty(editOffset.getText())) {
                return offset;
            }
            //指定价不使用偏移
            if (priceType == 3) {
                offset = 0;
            } else {
                offset = Integer.parseInt(editOffset.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offset;
    }

    //获取手数
    private int getVolumeByType(int type) {
        // Long directions read the long volume field. Both short directions read the short field.
        // An empty field counts as 0.
        if (type == TRADE_TYPE_OPEN_LONG || type == TRADE_TYPE_CLOSE_LONG) {
            if (TextUtils.isEmpty(editLongVolume.getText())) {
                return 0;
            } else {
                return Integer.parseInt(editLongVolume.getText().toString());
            }
        } else {
            if (TextUtils.isEmpty(editShortVolume.getText())) {
                return 0;
            } else {
                return Integer.parseInt(editShortVolume.getText().toString());
            }
        }
    }


    //获取买卖类型  买 1， 卖 2
    private int getSide(int type) {
        if (type == TRADE_TYPE_OPEN_LONG || type == TRADE_TYPE_CLOSE_SHORT) {
            return 1;
        }
        return 2;
    }

    //开平    开仓 2 ； 平仓 7
    private int getCombOffset(int type) {
        // Only the two open directions map to 2. Both close directions map to 7.
        if (type == TRADE_TYPE_OPEN_LONG || type == TRADE_TYPE_OPEN_SHORE) {
            return 2;
        }
        return 7;
    }


    /**
     * Computes the price that makeOrder sends. It returns 0 when there is no tick, contract or
     * depth level, or when the appointed price is empty or unparsable.
     */
    private Float getOrderPrice(int type) {
        float price = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null || mCurrentTickBean.getBidAsks() == null || mCurrentTickBean.getBidAsks().size() == 0) {
            return price;
        }
        int offset = getOffset();
        float offsetPrice = 0;

        // The offset is counted in minimum moves scaled by the contract's decimal digits. For
        // example, with 1 decimal digit, an offset of 2 and a min move of 2 give 2×0.1×2 = 0.4.
        // Two digits, zero digits and any other count use the default factor of 1, so the same
        // input there gives 4.
        switch (mFutureMemberBean.getDecDigits()) {
            case 1:
                offsetPrice = offset * 0.1f * mFutureMemberBean.getMinMove();
                break;
            case 3:
                offsetPrice = offset * 0.001f * mFutureMemberBean.getMinMove();
                break;
            case 4:
                offsetPrice = offset * 0.0001f * mFutureMemberBean.getMinMove();
                break;
            default:
                offsetPrice = offset * 1.0f * mFutureMemberBean.getMinMove();
                break;
        }

        // Only the first depth level is used.
        BidAsksBean bidBean = mCurrentTickBean.getBidAsks().get(0);

        // priceType: 0 对手价, 3 指定价, 6 排队价, 其他 最新价
        switch (type) {
            // Buys add the offset. Rival uses the ask, queue uses the bid, and any other type uses
            // the last price.
            case TRADE_TYPE_OPEN_LONG:
            case TRADE_TYPE_CLOSE_SHORT:
                if (priceType == 0) {
                    price = (float) (bidBean.getAsk() + offsetPrice);
                } else if (priceType == 3) {
                    if (TextUtils.isEmpty(editPrice.getText())) {
                        price = 0f;
                    } else {
                        try {
                            price = Float.parseFloat(editPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            price = 0f;
                        }
                    }
                } else if (priceType == 6) {
                    price = (float) (bidBean.getBid() + offsetPrice);
                } else {
                    price = (float) (mCurrentTickBean.getLast() + offsetPrice);
                }
                break;
            // Sells subtract the offset. Rival uses the bid, queue uses the ask, and any other
            // type uses the last price. A large offset can push the price to 0 or below.
            case TRADE_TYPE_OPEN_SHORE:
            case TRADE_TYPE_CLOSE_LONG:
                if (priceType == 0) {
                    price = (float) (bidBean.getBid() - offsetPrice);
                } else if (priceType == 3) {
                    if (TextUtils.isEmpty(editPrice.getText())) {
                        price = 0f;
                    } else {
                        try {
                            price = Float.parseFloat(editPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            price = 0f;
                        }
                    }
                } else if (priceType == 6) {
                    price = (float) (bidBean.getAsk() - offsetPrice);
                } else {
                    price = (float) (mCurrentTickBean.getLast() - offsetPrice);
                }
                break;
        }
        return price;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // isVisible is cleared so that a poll message already in flight does not send another
        // request.
        isVisible = false;
        if (mTickResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTickResultSubscription, mCapitalListSubscription);
        }
        mTickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. It only reacts to
     * UPDATE_TICK.
     */
    private Handler mTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TICK:
                    getLastTick();
                    break;
            }
        }
    };

    /**
     * This also runs when the dialog closes without dismiss() being called, such as by the back
     * key or an outside touch. It repeats the cleanup so that polling and the subscriptions stop
     * on every exit.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isVisible = false;
        if (mTickResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTickResultSubscription, mCapitalListSubscription);
        }
        mTickHandler.removeCallbacksAndMessages(null);
        // setSpeedinessCallBack has to be called before the dialog is dismissed.
        callBack.isVisible();
    }

    /**
     * Lets the host know the dialog has been dismissed.
     */
    public interface SpeedinessCallBack {
        public void isVisible();
    }
}
