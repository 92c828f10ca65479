/*
 * Provides a numeric keypad dialog for entering a futures order size in one of five units (lots,
 * margin, risk, market value or leverage) and keeps all five displays consistent. The host passes
 * contract, tick, account and position data through setters. Each key press in onClick edits the
 * text of the active unit; setOtherViewData then turns that text into a lot count and recomputes
 * the other four displays from it, and the listener receives the unit, the lots and the raw text.
 * Every volume/amount conversion pair is built on the same per-lot product of contract unit, big
 * point value and last price, scaled by margin rate and available funds where needed. Setters that
 * touch views check binding first, so they can be called before the view exists or after it is
 * destroyed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.databinding.FragmentDialogCtpOrderNumBinding;
import com.garriro.tbapp.model.FutureBenchMarkManager;
import com.garriro.tbapp.model.bean.FutureBenchMarkBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;

import java.math.BigDecimal;

/**
 * Unit codes stored in mCurrentVumType are 1 lots, 2 margin, 3 risk, 4 market value and 5
 * leverage; every switch in this class depends on that mapping.
 */
public class CTPOrderNumDialogFragment extends DialogFragment implements View.OnClickListener {
    private FragmentDialogCtpOrderNumBinding binding;

    /**
     * 当前点击的数量类型
     */
    private int mCurrentVumType;

    /**
     * Holds text, not a number. Outside lots mode it may end in "." while being typed. It is read
     * with Integer.parseInt in lots mode and with Float.parseFloat in the other units.
     */
    private String vumString;//当前类型下输入的值

    /**
     * Lot count derived from the current input; it is what the listener receives and what the
     * derived displays are computed from.
     */
    private int orderVum;
    private Window window;
    private TickBean mCurrentTickBean;
    private FutureMemberBean mFutureMemberBean;
    private TradingAccountField mCapitalBean;
    private FutureBenchMarkBean markBean;
    private INumManagerListener numListener;
    /**
     * Read only in onStart, so setOffset must be called before the dialog starts to affect its
     * position.
     */
    private int offsetY;
    /**
     * While true, the next digit replaces the whole value instead of being appended, so a newly
     * shown dialog or newly selected unit starts a fresh entry.
     */
    private boolean isFirstClick;
    private PositionField mPositionBean;

    /**
     * The arguments Bundle stays empty; all data reaches the dialog through the setters below.
     */
    public static CTPOrderNumDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPOrderNumDialogFragment fragment = new CTPOrderNumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onClick calls this listener without a null check, so it must be set before any key is
     * pressed.
     */
    public void setNumManagerListener(INumManagerListener listener) {
        numListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before inflation so the keypad fills the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCtpOrderNumBinding.inflate(inflater);

        // Defaults to one lot only when no entry exists yet. If vumString was set earlier, for
        // example by setOrderVum or a previous showing, that value and its unit are kept.
        if (TextUtils.isEmpty(vumString)) {
            vumString = "1";
            orderVum = 1;
            mCurrentVumType = 1;
        }

        markBean = FutureBenchMarkManager.getInstance().getBenchBean();
        // Every new view starts in replace mode, so the first digit overwrites the shown value.
        isFirstClick = true;
        // These refreshes run here because the earlier setter calls returned without drawing while
        // binding was still null.
        updateCloseView();
        changeTypeView();
        updateOpenCloseView();
        // A long press on delete only resets the fields to zero; the displays and the listener are
        // updated by onClick. Returning false leaves the event unconsumed.
        binding.rlDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //数量归0
                vumString = "0";
                orderVum = 0;
                return false;
            }
        });
        initClick();
        return binding.getRoot();
    }

    private void initClick() {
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
        binding.llMargin.setOnClickListener(this);
        binding.llRisk.setOnClickListener(this);
        binding.llMarketValue.setOnClickListener(this);
        binding.llLever.setOnClickListener(this);
        binding.tvLongHint.setOnClickListener(this);
        binding.tvShortHint.setOnClickListener(this);
        binding.tvCloseLong.setOnClickListener(this);
        binding.tvCloseShort.setOnClickListener(this);
    }

    /**
     * Recomputes the input text of the active unit from a lot count, rounded half-up: one decimal
     * for margin and market value, four for risk and leverage. Example: in margin mode with a
     * per-lot margin of 3500, orderVum 2 gives "7000.0". No view is redrawn here.
     */
    public void setOrderVum(int orderVum) {
        this.orderVum = orderVum;
        switch (mCurrentVumType) {
            case 2: {
                vumString = new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            case 3: {
                vumString = new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            case 4: {
                vumString = new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            case 5: {
                vumString = new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            }
            // Any other unit code is treated as lots, and the unit is reset to 1.
            default: {
                mCurrentVumType = 1;
                vumString = "" + orderVum;
                break;
            }
        }
    }
    /**
     * Vertical offset in pixels; onStart adds 60 to it.
     */
    public void setOffset(int y) {
        offsetY = y;
    }


    /**
     * Marks only the active unit's tab as selected and never clears the others; it suits the first
     * draw, while later switches go through changeViewState.
     */
    private void changeTypeView() {
        switch (mCurrentVumType) {
            case 1: {
                binding.llLots.setSelected(true);
                break;
            }
            case 2: {
                binding.llMargin.setSelected(true);
                break;
            }
            case 3: {
                binding.llRisk.setSelected(true);
                break;
            }
            case 4: {
                binding.llMarketValue.setSelected(true);
                break;
            }
            case 5: {
                binding.llLever.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // No dim, a transparent background and a full-width window pinned at TOP, so the host
        // screen stays visible around the keypad.
        window = getDialog().getWindow();
        window.setDimAmount(0.f);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // LayoutParams.y is in pixels measured from the top, since gravity is TOP.
        params.y = offsetY + 60;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host that the keypad is visible; onDismiss sends the matching false.
        if (numListener != null) {
            numListener.isShow(true);
        }

    }

    /**
     * Stored without redrawing; risk and leverage need it, and the next setOtherViewData call
     * picks it up.
     */
    public void setCapitalBean(TradingAccountField capitalBean) {
        this.mCapitalBean = capitalBean;
    }

    /**
     * Resets the lot count to 1 but not vumString. In lots mode the next setOtherViewData parses
     * vumString again and overwrites this value.
     */
    public void setFutureMemberBean(FutureMemberBean futureMemberBean) {
        this.mFutureMemberBean = futureMemberBean;
        orderVum = 1;
        updateCloseView();
    }

    /**
     * Every new tick recomputes all displays from the current input, because each conversion uses
     * the last price.
     */
    public void setCurrentTickBean(TickBean currentTickBean) {
        mCurrentTickBean = currentTickBean;
        updateVumView();
    }

    private float openLongPrice;

    public void setOpenLongPrice(float openLongPrice) {
        this.openLongPrice = openLongPrice;
    }

    private float openShortPrice;
    private int maxOpenLong;
    private int maxOpenShort;

    /**
     * Only stored; the values appear when setOpenShortPrice or onCreateView calls
     * updateOpenCloseView, so call this first.
     */
    public void setMaxOpen(int maxOpenLong, int maxOpenShort) {
        this.maxOpenLong = maxOpenLong;
        this.maxOpenShort = maxOpenShort;
    }

    /**
     * Storing the short price also redraws the max-open counts set by setMaxOpen.
     */
    public void setOpenShortPrice(float openShortPrice) {
        this.openShortPrice = openShortPrice;
        updateOpenCloseView();
    }


    /**
     * Closable quantities are redrawn immediately if the view exists.
     */
    public void setPositionBean(PositionField positionBean) {
        this.mPositionBean = positionBean;
        updateCloseView();
    }

    private void updateOpenCloseView() {
        // The view may not exist yet or may already be destroyed; in that case the values are
        // drawn in onCreateView.
        if (binding == null || binding.tvBuyMax == null) return;

        binding.tvBuyMax.setText(maxOpenLong + "");
        binding.tvSellMax.setText(maxOpenShort + "");
    }


    /**
     * Closable short equals shortPosition minus longFrozen, and closable long equals longPosition
     * minus shortFrozen, each clamped at 0. Example: longPosition 5 and shortFrozen 2 show "3"; a
     * null position shows 0 for both.
     */
    private void updateCloseView() {
        if (binding == null || binding.tvCloseLong == null) return;

        if (mPositionBean != null) {
            if (mPositionBean.getShortPosition() > mPositionBean.getLongFrozen()) {
                binding.tvCloseShort.setText(mPositionBean.getShortPosition() - mPositionBean.getLongFrozen() + "");
            } else binding.tvCloseShort.setText("0");
            if (mPositionBean.getLongPosition() > mPositionBean.getShortFrozen()) {
                binding.tvCloseLong.setText(mPositionBean.getLongPosition() - mPositionBean.getShortFrozen() + "");
            } else binding.tvCloseLong.setText("0");
        } else {
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
        }
    }


    /**
     * Public entry point for a redraw; it does nothing while binding is null.
     */
    public void updateVumView() {//更新其他view显示内容
        if (binding == null || binding.tvLots == null) return;
        setOtherViewData();
    }

    //根据保证金求手数；需要最新价
    private int getVolumeByMargin() {
        // Converts the typed margin into lots by dividing it by the per-lot margin (unit × big
        // point value × last × margin rate).
        int volume = 0;

        // Without contract data this returns 0. Every later path is clamped to at least 1.
        if (mFutureMemberBean == null) return volume;

        if (mCurrentTickBean != null) {
            if (!TextUtils.isEmpty(vumString) && !vumString.equals("-")) {
                // The input is rounded to a whole amount, and the quotient is truncated by the int
                // cast. Example: "10000" with a per-lot margin of 3500 gives 2.857, so 2 lots.
                // Empty input or "-" gives 1.
                volume = (int) (Math.round(Float.parseFloat(vumString))
                        / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate()));
            } else volume = 1;
        } else {
            Logger.e("保证金数据异常");
        }

        // Results below one lot, including input "0" and a missing tick, become 1.
        return volume >= 1 ? volume : 1;
    }

    //根据手数求保证金
    private float getMarginByVolume(int marginVolume) {
        float orderMargin = 0f;
        // Volumes below 1 are priced as one lot, so the margin display never shows 0 when data is
        // available.
        int finalMarginVolume = marginVolume < 1 ? 1 : marginVolume;

        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            // Per-lot margin times lots; if contract or tick data is missing it stays 0 and an
            // error is logged.
            orderMargin = (float) (
                    mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate() * finalMarginVolume);
        } else {
            Logger.e("保证金数据异常");
        }

        return orderMargin;
    }


    //根据风险度求手数；需要最新价、保证金、可用资金
    private int getVolumeByRisk() {
        // Risk is a percentage of available funds: per-lot margin × 100 / available, times the lot
        // count.
        int volumeRisk = 0;

        // Without account data the result is 0 lots, with no log.
        if (mCapitalBean == null) return 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null || mCapitalBean == null) {
            Logger.e("风险度数据异常");
        }

        if (mCurrentTickBean != null && mFutureMemberBean != null && mCapitalBean != null) {
            // Unlike the margin conversion, the quotient itself is rounded to the nearest lot.
            // Example: available 100000 and per-lot margin 3500 give 3.5% per lot; "10" gives
            // 2.857, so 3 lots. There is no minimum of 1.
            volumeRisk = (int) (Math.round(Float.parseFloat(vumString)
                    / ((mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * 100.0)
                    / (mCapitalBean.getAvailable()))));

        }
        return volumeRisk;
    }

    //根据手数求风险度
    private float getRiskByVolume(int riskVolume) {
        float orderRisk = 0f;
        // Volumes below 1 are treated as one lot.
        int finalRiskVolume = riskVolume < 1 ? 1 : riskVolume;

        // Returns 0 before dividing when account data is missing or available funds are 0.
        if (mCapitalBean == null || mCapitalBean.getAvailable() == 0) return 0;
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("风险度数据异常");
        }

        if (mFutureMemberBean != null && mCurrentTickBean != null) {
            // Example: 2 lots × 3500 × 100 / 100000 = 7.0, shown as "7.0000".
            if (mCapitalBean != null)
                orderRisk = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * finalRiskVolume * 100.0 / (mCapitalBean.getAvailable()));

        }

        return orderRisk;
    }


    //根据市值求手数；需要最新价
    private int getVolumeByMaintainAmount() {
        // Market value per lot is unit × big point value × last, with no margin rate.
        int volumeMarketValue = 0;

        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        }

        if (mCurrentTickBean != null && mFutureMemberBean != null) {
            try {
                // The quotient is rounded to the nearest lot. Example: unit 10, big point value 1,
                // last 3500 and input "80000" give 2.29, so 2. A parse failure is caught and
                // leaves 0.
                volumeMarketValue = (int) (Math.round(Float.parseFloat(vumString)
                        / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return volumeMarketValue;
    }


    //根据手数计算市值；需要最新价
    private float getMaintainAmountByVolume(int maintainAmountVolume) {
        // No minimum lot is applied here, so 0 lots gives 0.
        float orderMaintainAmount = 0f;
        if (mCurrentTickBean != null && mFutureMemberBean != null) {
            // Example: 2 lots × 10 × 1 × 3500 = 70000, shown as "70000.0".
            orderMaintainAmount = (float) (
                    mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mCurrentTickBean.getLast() * maintainAmountVolume);
        } else {
            Logger.e("市值数据异常");
        }

        return orderMaintainAmount;
    }


    //根据杠杆计算手数：需要最新价、可用资金；
    private int getVolumeByLever() {
        // Leverage is total market value divided by available funds, so lots = leverage ×
        // available / per-lot value.
        int volumeLever = 0;

        // Returns 0 without account data. Missing contract or tick data shows a toast rather than
        // a log entry.
        if (mCapitalBean == null) return 0;
        if (mCapitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null) {
            TBToast.show("杠杆数据异常");
        }

        if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            // The rounding is applied to leverage × available before dividing, and the int cast
            // then truncates. Example: "0.7" × 100000 = 70000, divided by 35000 per lot, gives 2.
            volumeLever = (int) (Math.round(Float.parseFloat(vumString) * (float) mCapitalBean.getAvailable())
                    / (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
        }

        return volumeLever;
    }

    //根据手数计算杠杆；需要最新价、可用资金；
    private float getLeverByVolume(int leverVolume) {
        float orderLever = 0f;
        // Zero available funds return 0 before the division.
        if (mCapitalBean == null || mCapitalBean.getAvailable() == 0) return 0;
        if (mCapitalBean != null && mFutureMemberBean != null && mCurrentTickBean != null) {
            // Example: 35000 × 2 lots / 100000 = 0.7, shown as "0.7000".
            orderLever = (float) (
                    mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mCurrentTickBean.getLast() * leverVolume * 1.0 / (float) mCapitalBean.getAvailable());

        } else {
            Logger.e("杠杆数据异常");
        }

        return orderLever;
    }


    /**
     * 处理键盘输入，换算出其他类型的显示值，并把手数回调给监听者
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zero_zero: {
                // tv_zero_zero appends a decimal point, and only outside lots mode and when no
                // point exists yet. Lots must remain an integer for Integer.parseInt.
                if (mCurrentVumType == 1 || vumString.contains(".")) return;

                isFirstClick = false;
                vumString = vumString + ".";
                break;
            }
            case R.id.tv_zero: {
                // A lone "0" ignores further zeros, so no leading zeros pile up.
                if (vumString.equals("0"))
                    return;
                if (isFirstClick) {
                    vumString = "0";
                    isFirstClick = false;
                } else
                    vumString = vumString + "0";
                break;
            }
            // Digit keys 1–9 all follow one rule: a lone "0" is replaced; in replace mode the
            // digit replaces the value and replace mode ends; otherwise the digit is appended.
            // Example: "12" then 3 gives "123".
            case R.id.tv_one: {
                if (vumString.equals("0")) {
                    vumString = "1";
                } else {
                    if (isFirstClick) {
                        vumString = "1";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "1";
                    }
                }
                break;
            }
            case R.id.tv_two: {
                if (vumString.equals("0")) {
                    vumString = "2";

                } else {
                    if (isFirstClick) {
                        vumString = "2";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "2";
                    }
                }
                break;
            }
            case R.id.tv_three: {
                if (vumString.equals("0")) {
                    vumString = "3";
                } else {
                    if (isFirstClick) {
                        vumString = "3";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "3";
                    }
                }
                break;
            }
            case R.id.tv_four: {
                if (vumString.equals("0")) {
                    vumString = "4";

                } else {
                    if (isFirstClick) {
                        vumString = "4";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "4";
                    }
                }

                break;
            }
            case R.id.tv_five: {

                if (vumString.equals("0")) {
                    vumString = "5";

                } else {
                    if (isFirstClick) {
                        vumString = "5";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "5";
                    }
                }
                break;
            }
            case R.id.tv_six: {

                if (vumString.equals("0")) {
                    vumString = "6";

                } else {
                    if (isFirstClick) {
                        vumString = "6";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "6";
                    }
                }
                break;
            }
            case R.id.tv_seven: {

                if (vumString.equals("0")) {
                    vumString = "7";

                } else {
                    if (isFirstClick) {
                        vumString = "7";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "7";
                    }
                }
                break;
            }
            case R.id.tv_eight: {
                if (vumString.equals("0")) {
                    vumString = "8";

                } else {
                    if (isFirstClick) {
                        vumString = "8";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "8";
                    }
                }

                break;
            }
            case R.id.tv_nine: {

                if (vumString.equals("0")) {
                    vumString = "9";

                } else {
                    if (isFirstClick) {
                        vumString = "9";
                        isFirstClick = false;
                    } else {
                        vumString = vumString + "9";
                    }
                }
                break;
            }

            // Removes the last character. Emptying the text yields "0" so the parse in
            // setOtherViewData never receives an empty string. Example: "7." becomes "7".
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

            //只有手数状态下才可加减
            case R.id.rl_keyboard_reduce: {
                // Steps down by one lot, never below 0. In other units the click returns at once,
                // which skips the refresh and callback below.
                isFirstClick = false;
                if (mCurrentVumType == 1) {
                    int lots = Integer.parseInt(vumString);
                    --lots;
                    if (lots > 0) {
                        vumString = String.valueOf(lots);
                    } else {
                        vumString = "0";
                    }


                } else {
                    return;
                }

                break;
            }


            // Steps up by one lot, only in lots mode; changeViewState disables this button in the
            // other units.
            case R.id.rl_keyboard_add: {
                isFirstClick = false;
                if (mCurrentVumType == 1) {
                    int lots = Integer.parseInt(vumString);
                    vumString = String.valueOf(++lots);
                } else {
                    return;
                }

                break;
            }

            // Closes the keypad, yet the refresh and listener call below still run for this click.
            case R.id.rl_keyboard_down: {
                dismiss();
                break;
            }
            // Switching units re-enters replace mode and loads the chosen unit's current display
            // text as the new input.
            case R.id.ll_lots: {
                isFirstClick = true;
                changeViewState(R.id.ll_lots);
                break;
            }
            case R.id.ll_margin: {
                isFirstClick = true;
                changeViewState(R.id.ll_margin);
                break;
            }
            case R.id.ll_risk: {
                isFirstClick = true;
                changeViewState(R.id.ll_risk);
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
            // Fills in the full closable short quantity, computed as in updateCloseView, and
            // switches to lots. Without position data nothing changes apart from the refresh
            // below.
            case R.id.tv_short_hint:
            case R.id.tv_close_short: {
                if (mPositionBean != null) {
                    isFirstClick = true;
                    if (mPositionBean.getShortPosition() > mPositionBean.getLongFrozen())
                        orderVum = mPositionBean.getShortPosition() - mPositionBean.getLongFrozen();
                    else {
                        orderVum = 0;
                    }
                    changeViewState(R.id.ll_lots);
                    // Must come after changeViewState, which loads vumString from the older lots
                    // display text.
                    vumString = orderVum + "";
                }
                break;
            }
            case R.id.tv_long_hint:
            case R.id.tv_close_long: {
                if (mPositionBean != null) {
                    isFirstClick = true;
                    if (mPositionBean.getLongPosition() > mPositionBean.getShortFrozen())
                        orderVum = mPositionBean.getLongPosition() - mPositionBean.getShortFrozen();
                    else {
                        orderVum = 0;
                    }
                    changeViewState(R.id.ll_lots);
                    vumString = orderVum + "";

                }
                break;
            }
            // Confirms by dismissing; the final lot count reaches the host through the callback
            // below.
            case R.id.tv_ok: {
                dismiss();
                break;
            }
        }

        // Every click that reaches here redraws all units from the new input and then reports
        // unit, lots and raw text. Early returns above skip both.
        setOtherViewData();
        numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
    }

    //根据当前类型的输入值换算其他显示值
    private void setOtherViewData() {
        // The active unit shows the raw input unchanged. Lots are derived from it first, and the
        // other three displays are derived from those lots, so every unit's display agrees with
        // one lot count.
        switch (mCurrentVumType) {
            case 1: {
                // Lots mode parses an integer, which is why the decimal key is blocked in that
                // mode.
                orderVum = Integer.parseInt(vumString);
                binding.tvLots.setText(vumString);
                // The float result is rounded half-up to one decimal for money values and four
                // decimals for ratios. Example: 7000.0 becomes "7000.0" and 7.0 becomes "7.0000".
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 2: {
                binding.tvMargin.setText(vumString);
                // Lots come from the typed margin, and they drive the remaining displays.
                orderVum = getVolumeByMargin();
                binding.tvLots.setText(orderVum + "");
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 3: {
                binding.tvRisk.setText(vumString);
                // The risk conversion may return 0 lots, and the derived displays then price a
                // single lot for margin and risk but 0 for market value and leverage.
                orderVum = getVolumeByRisk();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 4: {
                binding.tvMarketValue.setText(vumString);
                // Market value is converted to lots by rounding to the nearest lot.
                orderVum = getVolumeByMaintainAmount();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
            case 5: {
                binding.tvLever.setText(vumString);
                // Leverage needs available funds; without them this yields 0 lots.
                orderVum = getVolumeByLever();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            }
        }
    }

    /**
     * Moves the selection highlight to the chosen unit, enables the +/- keys only for lots, and
     * loads vumString from that unit's display, so the value stays the same when the unit changes.
     */
    private void changeViewState(int id) {

        switch (id) {
            case R.id.ll_lots: {
                // Selecting the active unit again keeps the current input as typed rather than
                // reloading it from the display.
                if (mCurrentVumType == 1) return;
                binding.llLots.setSelected(true);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(true);
                binding.rlKeyboardReduce.setEnabled(true);

                mCurrentVumType = 1;
                // The display text becomes the editable value, for example a lot count of "2".
                vumString = binding.tvLots.getText().toString();
                break;
            }
            case R.id.ll_margin: {
                if (mCurrentVumType == 2) return;
                binding.llMargin.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 2;
                vumString = binding.tvMargin.getText().toString();
                break;
            }
            case R.id.ll_risk: {
                if (mCurrentVumType == 3) return;
                binding.llRisk.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 3;
                vumString = binding.tvRisk.getText().toString();
                break;
            }
            case R.id.ll_market_value: {
                if (mCurrentVumType == 4) return;
                binding.llMarketValue.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 4;
                vumString = binding.tvMarketValue.getText().toString();
                break;
            }
            case R.id.ll_lever: {
                if (mCurrentVumType == 5) return;
                binding.llLever.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);

                mCurrentVumType = 5;
                vumString = binding.tvLever.getText().toString();
                break;
            }

        }

    }

    /**
     * Callback to the host that opened the keypad.
     */
    public interface INumManagerListener {
        /**
         * Receives the active unit code, the derived lot count and the raw input text after each
         * processed key press.
         */
        void clickedViewType(int type, int lots, String datas);

        /**
         * Called with true on resume and with false on dismiss.
         */
        void isShow(boolean isShow);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Mirrors onResume so the host can track whether the keypad is showing.
        if (numListener != null) {
            numListener.isShow(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. The null checks in the update methods depend on this so
        // that later setter calls do nothing.
        binding = null;
    }

}
