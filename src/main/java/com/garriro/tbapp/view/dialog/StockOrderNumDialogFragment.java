/*
 * Shows a keypad dialog for entering the size of a stock order in one of four modes: a lot count,
 * a market value, a leverage ratio, or a fraction of the maximum chosen from a radio group. The
 * text being typed is kept in vumString, and the order size, counted in blocks of 100 units, is
 * kept in orderVum. After each change, setOtherViewData turns the active mode's input into
 * orderVum, fills the other two displays from it, and the listener receives the mode, the size and
 * the raw text. Capital, contract, tick and position data must be supplied through the setters
 * before the dialog is shown, because the buy and sell maximums are worked out only when the view
 * is created.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentDialogStockOrderNumBinding;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;

import java.math.BigDecimal;

/**
 * The callers of the class set its state through setters and read the result through
 * INumManagerListener, so one instance can be shown, dismissed and shown again with its fields
 * intact.
 */
public class StockOrderNumDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentDialogStockOrderNumBinding binding;
    /**
     * onClick and the radio callback call this listener without a null check, so it must be set
     * before the user can touch the dialog.
     */
    private INumManagerListener numListener;
    private TbQuantCapitalBean mCapitalBean;
    private ContractBean mFutureMemberBean;
    private TickBean mCurrentTickBean;
    private TbQuantPositionBean mPositionBean;
    private boolean isSell;
    private Window window;
    /**
     * maxOpen and maxClose are counted in blocks of 100, and the labels show them with "00"
     * appended.
     */
    private int maxOpen;
    private int maxClose;
    private int offsetY;
    /**
     * Holds the divisor chosen from the radio group: 1 for all, otherwise 2 to 5. It only matters
     * while mCurrentVumType is 6.
     */
    private int mSpecifyNumType;
    /**
     * Input mode: 1 means vumString is a lot count, 4 a market value, 5 a leverage ratio, and 6 a
     * size taken from the radio group.
     */
    private int mCurrentVumType;
    /**
     * When true, the next digit replaces vumString instead of being appended, so the first key
     * press overwrites the value already shown.
     */
    private boolean isFirstClick;
    private String vumString;
    /**
     * Order size in blocks of 100 units. The converters below multiply it by 100 before pricing
     * it.
     */
    private int orderVum;

    public StockOrderNumDialogFragment() {

    }


    /**
     * The arguments bundle is left empty. All state comes in through the setters.
     */
    public static StockOrderNumDialogFragment newInstance() {
        Bundle args = new Bundle();
        StockOrderNumDialogFragment fragment = new StockOrderNumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setNumManagerListener(INumManagerListener numListener) {
        this.numListener = numListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is created, which is
        // why it sits at the top of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogStockOrderNumBinding.inflate(inflater);
        // On the first show the size defaults to one lot. A value left from an earlier show, or
        // set through setOrderVum, is kept.
        if (TextUtils.isEmpty(vumString)) {
            vumString = "1";
            orderVum = 1;
            mCurrentVumType = 1;
        }

        isFirstClick = true;
        changeTypeView();
        // This is the only place where maxOpen and maxClose are computed, so later calls to
        // setCurrentTickBean do not refresh them.
        updateOpenCloseView();
        initRadioGroupView();
        initClickView();

        // Returning false leaves the long press unconsumed, so the normal click on rl_delete still
        // runs when the finger lifts. That click trims "0" to empty, resets it to "0", recomputes
        // the views and notifies the listener.
        binding.rlDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                vumString = "0";
                orderVum = 0;
                return false;
            }
        });

        return binding.getRoot();
    }

    private void initClickView() {
        binding.tvOne.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvZeroZero.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.rlDelete.setOnClickListener(this);
        binding.rlKeyboardDown.setOnClickListener(this);
        binding.rlKeyboardAdd.setOnClickListener(this);
        binding.rlKeyboardReduce.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.llLots.setOnClickListener(this);
        binding.llMarketValue.setOnClickListener(this);
        binding.llLever.setOnClickListener(this);
    }


    /**
     * Picking a fraction sets orderVum to the maximum divided by the divisor with integer
     * division. For example, a maxOpen of 7 with rb_3 gives 7 / 3 = 2, shown as 200. A sell order
     * uses maxClose instead.
     */
    private void initRadioGroupView() {
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_all: {
                        mSpecifyNumType = 1;
                        if (isSell) {
                            orderVum = maxClose;
                        } else {
                            orderVum = maxOpen;
                        }
                        break;
                    }
                    case R.id.rb_2: {
                        mSpecifyNumType = 2;
                        if (isSell) {
                            orderVum = maxClose / 2;
                        } else {
                            orderVum = maxOpen / 2;
                        }
                        break;
                    }
                    case R.id.rb_3: {
                        mSpecifyNumType = 3;
                        if (isSell) {
                            orderVum = maxClose / 3;
                        } else {
                            orderVum = maxOpen / 3;
                        }
                        break;
                    }
                    case R.id.rb_4: {
                        mSpecifyNumType = 4;
                        if (isSell) {
                            orderVum = maxClose / 4;
                        } else {
                            orderVum = maxOpen / 4;
                        }
                        break;
                    }
                    case R.id.rb_5: {
                        mSpecifyNumType = 5;
                        if (isSell) {
                            orderVum = maxClose / 5;
                        } else {
                            orderVum = maxOpen / 5;
                        }
                        break;
                    }
                }
                // clearCheck, which many paths call, fires this callback with -1. The guard keeps
                // a cleared group from forcing mode 6 or notifying the listener.
                if (checkId != -1) {
                    vumString = orderVum + "";
                    mCurrentVumType = 6;
                    setOtherViewData();
                    numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
                }
            }
        });


    }


    /**
     * Sets the size from outside and rewrites vumString in the format of the current mode. Mode 4
     * gives the market value rounded to one decimal, and mode 5 gives the leverage rounded to
     * four. An unknown mode, such as 0 before the first show, falls back to lots. No view is
     * updated here.
     */
    public void setOrderVum(int orderVum) {
        this.orderVum = orderVum;
        switch (mCurrentVumType) {
            case 1: {
                vumString = orderVum + "";
                break;
            }
            case 4: {
                vumString = new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            case 5: {
                vumString = new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            case 6:
                vumString = orderVum + "";
                break;
            default:
                mCurrentVumType = 1;
                vumString = orderVum + "";
                break;
        }
    }

    /**
     * Highlights the selector for the mode restored on creation. For mode 6 it only sets the
     * selected state of the remembered radio button, without checking it. An mSpecifyNumType
     * outside 1 to 5 highlights no button.
     */
    private void changeTypeView() {
        switch (mCurrentVumType) {
            case 1: {
                binding.llLots.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            }
            case 4: {
                binding.llMarketValue.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            }
            case 5: {
                binding.llLever.setSelected(true);
                binding.rgNum.clearCheck();
                break;
            }
            case 6: {
                switch (mSpecifyNumType) {
                    case 1:
                        binding.rbAll.setSelected(true);
                        break;
                    case 2:
                        binding.rb2.setSelected(true);
                        break;
                    case 3:
                        binding.rb3.setSelected(true);
                        break;
                    case 4:
                        binding.rb4.setSelected(true);
                        break;
                    case 5:
                        binding.rb5.setSelected(true);
                        break;
                }
                binding.llLots.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                break;
            }
        }
    }

    public boolean isSell() {
        return isSell;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    /**
     * The dialog is placed this many pixels plus 60 below the top of the screen in onStart.
     */
    public void setOffset(int y) {
        this.offsetY = y;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is set up here rather than in onCreateView: no dimming, a
        // transparent background, anchored to the top at the stored offset, and as wide as the
        // screen.
        window = getDialog().getWindow();

        window.setDimAmount(0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.y = offsetY+60;//为dialog的y轴设置偏移量
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (numListener != null) {
            numListener.isShow(true);
        }
    }

    public void setCapitalBean(TbQuantCapitalBean bean) {
        mCapitalBean = bean;
    }

    /**
     * A new contract resets orderVum to one block, but vumString is left as it was.
     */
    public void setFutureMemberBean(ContractBean memberBean) {
        this.mFutureMemberBean = memberBean;
        orderVum = 1;
    }

    /**
     * Pushing a new tick reprices the derived displays. Before the view exists, updateVumView
     * returns without doing anything.
     */
    public void setCurrentTickBean(TickBean tickBean) {
        this.mCurrentTickBean = tickBean;
        updateVumView();
    }

    public void setPositionBean(TbQuantPositionBean positionBean) {
        this.mPositionBean = positionBean;
    }

    /**
     * If any input is missing, both maximum labels keep their layout text. maxOpen is the
     * available capital divided by the cost of one block at the last price, truncated. For
     * example, 50,000 / (12.5 × 100) = 40, shown as 4000.
     */
    private void updateOpenCloseView() {
        if (mCapitalBean == null || mFutureMemberBean == null || binding.tvBuyMax == null
                || mCurrentTickBean == null) {
            return;
        }
        maxOpen = (int) (mCapitalBean.getAvailable() / (mCurrentTickBean.getLast() * 100.0));
        binding.tvBuyMax.setText(maxOpen + "00");
        if (mPositionBean != null) {
            // Long holdings are rounded down to whole blocks. For example, 350 available gives 3,
            // shown as 300.
            maxClose = mPositionBean.getLongAvailableQuantity() / 100;
            binding.tvSellMax.setText(maxClose + "00");
        } else {
            // With no position the label reads 0, but maxClose keeps whatever value it had before,
            // which starts at 0.
            binding.tvSellMax.setText("0");
        }
    }

    public void updateVumView() {
        if (binding == null) {
            return;
        }
        setOtherViewData();
    }

    /**
     * Reads vumString as a market value and divides it by contract unit × point value × last price
     * to get a number of units. It rounds, then divides by 100 with truncation. For example,
     * "2500" with unit 1, point value 1 and a price of 12.5 gives 200 units, which is 2 blocks.
     * Text that does not parse, or missing data, gives 0.
     */
    private int getVolumeByMaintainAmount() {
        int volumeMargin = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        } else {
            try {
                volumeMargin = (int) (Math.round(Float.parseFloat(vumString) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return volumeMargin / 100;
    }

    /**
     * The inverse of the method above: the notional value of a volume given in single units.
     * Callers pass orderVum × 100, and missing contract or tick data gives 0.
     */
    private float getMaintainAmountByVolume(int volume) {
        float volumeMargin = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        } else {
            volumeMargin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * volume);
        }
        return volumeMargin;
    }

    /**
     * Reads vumString as a leverage ratio. The ratio times the dynamic capital, rounded, is
     * divided by the cost of one block and truncated. For example, 0.5 × 100,000 = 50,000, and
     * 50,000 / (12.5 × 100) = 40 blocks. Missing capital returns 0 without a message, while a
     * missing contract or tick shows a toast.
     */
    private int getVolumeByLever() {
        int cost = 0;
        if (mCapitalBean == null) {
            return cost;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            TBToast.show("数据异常");
        } else {
            float lever = Float.parseFloat(vumString);
            cost = (int) (Math.round(lever * (float) mCapitalBean.getDynamicAmount()) / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * 100.0));
        }
        return cost;
    }

    /**
     * Leverage is the notional value of the volume divided by the dynamic capital. For example,
     * 4000 units at 12.5 is 50,000, and 50,000 / 100,000 gives 0.5. Missing data returns 0.
     */
    private float getLeverByVolume(int volume) {
        float lever = 0;
        if (mCapitalBean == null) {
            return lever;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("数据异常");
        } else {
            lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * volume * 1.0 / (float) mCapitalBean.getDynamicAmount());
        }
        return lever;
    }

    /**
     * A digit key replaces vumString when it reads "0" or isFirstClick is set, and otherwise
     * appends to it. So with "12" showing after an earlier edit, pressing 3 gives "123".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one: {
                if (vumString.equals("0")) {
                    vumString = "1";
                } else if (isFirstClick) {
                    vumString = "1";
                    isFirstClick = false;
                } else {
                    vumString += "1";
                }
                break;
            }
            case R.id.tv_two: {
                if (vumString.equals("0")) {
                    vumString = "2";
                } else if (isFirstClick) {
                    vumString = "2";
                    isFirstClick = false;
                } else {
                    vumString += "2";
                }
                break;
            }
            case R.id.tv_three: {
                if (vumString.equals("0")) {
                    vumString = "3";
                } else if (isFirstClick) {
                    vumString = "3";
                    isFirstClick = false;
                } else {
                    vumString += "3";
                }
                break;
            }
            case R.id.tv_four: {
                if (vumString.equals("0")) {
                    vumString = "4";
                } else if (isFirstClick) {
                    vumString = "4";
                    isFirstClick = false;
                } else {
                    vumString += "4";
                }
                break;
            }
            case R.id.tv_five: {
                if (vumString.equals("0")) {
                    vumString = "5";
                } else if (isFirstClick) {
                    vumString = "5";
                    isFirstClick = false;
                } else {
                    vumString += "5";
                }
                break;
            }
            case R.id.tv_six: {
                if (vumString.equals("0")) {
                    vumString = "6";
                } else if (isFirstClick) {
                    vumString = "6";
                    isFirstClick = false;
                } else {
                    vumString += "6";
                }
                break;
            }
            case R.id.tv_seven: {
                if (vumString.equals("0")) {
                    vumString = "7";
                } else if (isFirstClick) {
                    vumString = "7";
                    isFirstClick = false;
                } else {
                    vumString += "7";
                }
                break;
            }
            case R.id.tv_eight: {
                if (vumString.equals("0")) {
                    vumString = "8";
                } else if (isFirstClick) {
                    vumString = "8";
                    isFirstClick = false;
                } else {
                    vumString += "8";
                }
                break;
            }
            case R.id.tv_nine: {
                if (vumString.equals("0")) {
                    vumString = "9";
                } else if (isFirstClick) {
                    vumString = "9";
                    isFirstClick = false;
                } else {
                    vumString += "9";
                }
                break;
            }
            // Pressing zero on a lone "0" returns at once, so neither the views nor the listener
            // are updated.
            case R.id.tv_zero: {
                if (vumString.equals("0")) {
                    return;
                } else if (isFirstClick) {
                    vumString = "0";
                    isFirstClick = false;
                } else {
                    vumString += "0";
                }
                break;
            }
            // Removes the last character. Emptying the text falls back to "0", so the parsers
            // below never see an empty string from this key.
            case R.id.rl_delete: {
                isFirstClick = false;
                if (vumString.length() > 0) {
                    vumString = vumString.substring(0, vumString.length() - 1);
                }
                if (TextUtils.isEmpty(vumString)) {
                    vumString = "0";
                }
                break;
            }
            case R.id.rl_keyboard_down: {
                dismiss();
                break;
            }
            // Stepping only works on a lot count. A radio-derived size is first turned into lots
            // mode, while in market value and leverage modes the key returns without any update.
            case R.id.rl_keyboard_add: {
                isFirstClick = false;
                if (mCurrentVumType == 6) {
                    mCurrentVumType = 1;
                    binding.llLots.setSelected(true);
                }
                if (mCurrentVumType != 1) {
                    return;
                }
                int vum = Integer.parseInt(vumString);
                vum++;
                vumString = String.valueOf(vum);
                break;
            }
            case R.id.rl_keyboard_reduce: {
                isFirstClick = false;
                if (mCurrentVumType == 6) {
                    mCurrentVumType = 1;
                    binding.llLots.setSelected(true);
                }
                if (mCurrentVumType != 1) {
                    return;
                }
                int vum = Integer.parseInt(vumString);
                vum--;
                // Decrementing stops at zero. For example, "1" becomes "0" and "0" stays "0".
                if (vum > 0) {
                    vumString = String.valueOf(vum);
                } else {
                    vumString = "0";
                }
                break;
            }
            // This key appends a decimal point, and only in market value or leverage mode, once
            // per value. Lot counts stay whole numbers so Integer.parseInt can read them.
            case R.id.tv_zero_zero: {
                if (mCurrentVumType == 1 || mCurrentVumType == 6 || vumString.contains(".")) {
                    return;
                }
                isFirstClick = false;
                vumString += ".";
                break;
            }
            case R.id.tv_ok:
                dismiss();
                break;
            // Switching mode sets isFirstClick, so the first digit typed afterwards replaces the
            // value copied from the newly chosen display.
            case R.id.ll_lots: {
                isFirstClick = true;
                changeViewState(R.id.ll_lots);
                break;
            }
            case R.id.ll_market_value: {
                isFirstClick = true;
                changeViewState(R.id.ll_market_value);
                break;
            }
            case R.id.ll_lever: {
                isFirstClick = true;
                changeViewState(R.id.ll_lever);
                break;
            }
        }
        // Any key press on a radio-derived size turns it back into an editable lot count, so the
        // edit just made is read as lots.
        if (mCurrentVumType == 6) {
            mCurrentVumType = 1;
            binding.llLots.setSelected(true);
        }
        setOtherViewData();
        // The listener is notified after every handled key, including the keys that dismiss the
        // dialog. Only the early returns above skip this.
        numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
    }

    /**
     * Recomputes orderVum from the active mode's input and refills the other displays from it,
     * always through orderVum × 100 units.
     */
    private void setOtherViewData() {
        switch (mCurrentVumType) {
            case 1: {
                Logger.i(">>>-=", "orderVum>" + orderVum);
                try {
                    // If the lot text does not parse, for example when it overflows int, the text
                    // is put back to the last good orderVum.
                    orderVum = Integer.parseInt(vumString);
                } catch (NumberFormatException e) {
                    vumString = String.valueOf(orderVum);
                }
                binding.tvLots.setText(vumString + "00");
                binding.rgNum.clearCheck();
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 4: {
                // The typed text is shown exactly as entered, while lots and leverage are derived
                // from the truncated block count. So a value that covers less than one block shows
                // as 0 lots.
                binding.tvMarketValue.setText(vumString);
                orderVum = getVolumeByMaintainAmount();
                binding.tvLots.setText(orderVum + "00");
                binding.rgNum.clearCheck();
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 5: {
                binding.tvLever.setText(vumString);
                orderVum = getVolumeByLever();
                binding.tvLots.setText(orderVum + "00");
                binding.rgNum.clearCheck();
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }

            // In this mode orderVum was already set by the radio callback, so only the displays
            // are redrawn and the mode highlights are cleared.
            case 6: {
                binding.llLots.setSelected(false);
                binding.llLever.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.tvLots.setText(vumString + "00");
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum * 100)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum * 100)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
        }
    }


    /**
     * Tapping the mode that is already active does nothing. Otherwise the new mode's value
     * becomes the editable string, and the radio group is cleared.
     */
    private void changeViewState(int resId) {
        switch (resId) {
            case R.id.ll_lots: {
                if (mCurrentVumType == 1) {
                    return;
                } else {
                    binding.llLots.setSelected(true);
                    binding.llMarketValue.setSelected(false);
                    binding.llLever.setSelected(false);
                    mCurrentVumType = 1;
                    // Lots mode resumes from the block count, not from the lot label, which
                    // carries the appended "00".
                    vumString = String.valueOf(orderVum);
                }
                break;
            }
            case R.id.ll_market_value: {
                if (mCurrentVumType == 4) {
                    return;
                } else {
                    binding.llMarketValue.setSelected(true);
                    binding.llLots.setSelected(false);
                    binding.llLever.setSelected(false);
                    mCurrentVumType = 4;
                    // Market value and leverage resume from the text currently shown, for example
                    // "2500.0", so the two modes stay consistent with each other.
                    vumString = binding.tvMarketValue.getText().toString();
                }
                break;
            }
            case R.id.ll_lever: {
                if (mCurrentVumType == 5) {
                    return;
                } else {
                    binding.llLever.setSelected(true);
                    binding.llLots.setSelected(false);
                    binding.llMarketValue.setSelected(false);

                    mCurrentVumType = 5;
                    vumString = binding.tvLever.getText().toString();
                }
                break;
            }
        }
        // Clearing the radio group fires its callback with -1, which the callback ignores.
        binding.rgNum.clearCheck();

    }

    /**
     * Tells the listener the keypad has closed, matching the isShow(true) sent in onResume.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (numListener != null) {
            numListener.isShow(false);
        }
    }

    /**
     * Dropping the binding here is why updateVumView checks it for null before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * clickedViewType receives the mode code, the size in blocks of 100, and the raw text being
     * edited.
     */
    public interface INumManagerListener {
        void isShow(boolean isShow);

        void clickedViewType(int viewType, int number, String vumString);
    }
}
