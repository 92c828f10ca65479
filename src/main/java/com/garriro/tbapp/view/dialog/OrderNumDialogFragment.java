/*
 * Numeric keypad dialog that takes an order size in one of five units (lots, margin, risk, market
 * value or leverage) and converts it to lots and back, using contract data, the latest tick price
 * and account capital. The host passes data in through the setters, and onCreateView sets up the
 * defaults, the benchmark checkbox, the closable and max-open counts and the key listeners. Each
 * key press edits the raw text in vumString, then setOtherViewData derives orderVum from it and
 * refills the other four fields. The listener then gets the unit type, lots and raw text.
 * vumString, orderVum, mCurrentVumType and isFirstClick are shared by all handlers, and the
 * listener must be set before the user taps a key.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentDialogOrderNumBinding;
import com.garriro.tbapp.model.FutureBenchMarkManager;
import com.garriro.tbapp.model.bean.FutureBenchMarkBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TickBean;

import java.math.BigDecimal;

/**
 * Registered as the click listener for every key, unit selector and close-quantity label, so all
 * keypad input goes through onClick.
 */
public class OrderNumDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; setters that touch views check it
     * first so they can run before the view exists.
     */
    private FragmentDialogOrderNumBinding binding;

    /**
     * Gets isShow on resume and dismiss, and clickedViewType after each handled click; onClick
     * calls it without a null check.
     */
    private INumManagerListener numListener;

    /**
     * Raw typed text in the unit chosen by mCurrentVumType; outside lot mode it may end with a
     * trailing "." after the decimal key.
     */
    private String vumString;
    /**
     * Order size in lots, derived from vumString by the conversion for the active unit.
     */
    private int orderVum;
    /**
     * Active input unit: 1 lots, 2 margin, 3 risk, 4 market value, 5 leverage, matching the
     * selector views in changeTypeView and changeViewState.
     */
    private int mCurrentVumType;
    /**
     * Read only in onStart, so setOffset must be called before the dialog starts to take effect.
     */
    private int offsetY;
    private Window window;
    private int maxOpenLong; //最大开多数量
    private int maxOpenShort; //最大开空数量

    //是否是第一次点击(点击数量对应的view后可继续累加)
    private boolean isFirstClick;
    /**
     * Supplies contract unit, big point value and margin rate, which every conversion multiplies
     * together.
     */
    private FutureMemberBean mFutureMemberBean;
    /**
     * Price used only for the max-long count; the max-short count uses openShortPrice.
     */
    private float openLongPrice;
    private float openShortPrice;
    /**
     * Supplies long and short available quantities for the close labels and the close shortcuts in
     * onClick.
     */
    private TbQuantPositionBean mPositionBean;
    /**
     * Its last price is the per-lot price in every margin, risk, market value and leverage
     * conversion.
     */
    private TickBean mCurrentTickBean;
    /**
     * Supplies available funds for max-open counts and dynamic amount or benchmark interest as the
     * base for risk and leverage.
     */
    private TbQuantCapitalBean mCapitalBean;
    /**
     * Shared bean from FutureBenchMarkManager; when enabled and the benchmark interest is
     * non-zero, risk and leverage divide by benchmark interest instead of dynamic amount.
     */
    private FutureBenchMarkBean markBean;

    /**
     * Nothing is put into the arguments; all data arrives through the setters after construction.
     */
    public static OrderNumDialogFragment newInstance() {
        Bundle args = new Bundle();

        OrderNumDialogFragment fragment = new OrderNumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setNumManagerListener(INumManagerListener listener) {
        numListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title removal is requested here, before the dialog gets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogOrderNumBinding.inflate(inflater);

        // Only an empty vumString falls back to one lot in lot mode; a value already set through
        // setOrderVum is kept.
        if (TextUtils.isEmpty(vumString)) {
            vumString = "1";
            orderVum = 1;
            mCurrentVumType = 1;
        }

        // The checkbox is hidden when there is no benchmark data, otherwise it mirrors the bean's
        // enabled flag.
        markBean = FutureBenchMarkManager.getInstance().getBenchBean();
        if (markBean == null || markBean.getDatas() == null || markBean.getDatas().size() <= 0) {
            binding.cbBenchMark.setVisibility(View.GONE);
        } else {
            binding.cbBenchMark.setChecked(markBean.isEnabled());
            binding.cbBenchMark.setVisibility(View.VISIBLE);
        }
        // Toggling writes straight to the shared bean; displayed values are not recomputed here,
        // only on the next key press or tick update.
        binding.cbBenchMark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                markBean.setEnabled(b);
            }
        });

        // A fresh dialog starts with isFirstClick set, so the first digit replaces the shown value
        // instead of appending to it.
        isFirstClick = true;
        // Fills close quantities, highlights the active unit, computes max-open counts, then wires
        // the keys; the value fields are filled only by a later tick update or key press.
        updateCloseView();
        changeTypeView();
        updateOpenCloseView();
        initClickView();
        // Returning false leaves the long press unconsumed, so the click handler still runs on
        // release; deleting from "0" yields "0" again, and that pass refreshes the fields and
        // notifies the listener.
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

    /**
     * Every key, unit selector and close label uses this fragment's onClick, which dispatches on
     * view id.
     */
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
        binding.llMargin.setOnClickListener(this);
        binding.llRisk.setOnClickListener(this);
        binding.llMarketValue.setOnClickListener(this);
        binding.llLever.setOnClickListener(this);

        // The hint and close-quantity labels are clickable so a tap can fill the volume with the
        // full closable quantity.
        binding.tvLongHint.setOnClickListener(this);
        binding.tvShortHint.setOnClickListener(this);
        binding.tvCloseLong.setOnClickListener(this);
        binding.tvCloseShort.setOnClickListener(this);
    }

    /**
     * 设置下单数量,并按当前输入类型换算显示值
     */
    public void setOrderVum(int num) {
        // Stores lots and rewrites vumString in the active unit without touching views; for
        // example, in margin mode a margin of 1234.56 becomes "1234.6".
        orderVum = num;
        switch (mCurrentVumType) {
            case 2:
                // Margin and market value are shown to one decimal and risk and leverage to four,
                // the same scales setOtherViewData uses, so the text matches the fields. new
                // BigDecimal(float) takes the float's exact binary value before rounding.
                vumString = new BigDecimal(getMarginByVolume(num)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 3:
                vumString = new BigDecimal(getRiskByVolume(num)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 4:
                vumString = new BigDecimal(getMaintainAmountByVolume(num)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            case 5:
                vumString = new BigDecimal(getLeverByVolume(num)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                break;
            default:
                // An unknown unit is reset to lots and the volume is shown as a plain integer.
                mCurrentVumType = 1;
                vumString = orderVum + "";
                break;
        }
    }

    /**
     * 设置弹窗 Offset Y
     */
    public void setOffset(int y) {
        offsetY = y;
    }

    /**
     * Only marks the active selector at creation time and leaves the others as they are; the
     * benchmark checkbox is enabled only for risk and leverage, the two conversions that read
     * benchmark interest.
     */
    private void changeTypeView() {
        switch (mCurrentVumType) {
            case 1:
                binding.llLots.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 2:
                binding.llMargin.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 3:
                binding.llRisk.setSelected(true);
                binding.cbBenchMark.setEnabled(true);
                break;
            case 4:
                binding.llMarketValue.setSelected(true);
                binding.cbBenchMark.setEnabled(false);
                break;
            case 5:
                binding.llLever.setSelected(true);
                binding.cbBenchMark.setEnabled(true);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Undimmed, transparent, top-anchored dialog spanning the full screen width; with offsetY
        // 300 the window sits at y 360.
        window = getDialog().getWindow();
        window.setDimAmount(0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP;
        wlp.y = offsetY + 60;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        wlp.width = displayMetrics.widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the isShow(false) call in onDismiss so the host can track visibility.
        if (numListener != null) {
            numListener.isShow(true);
        }
    }

    public void setCapitalBean(TbQuantCapitalBean capitalBean) {
        mCapitalBean = capitalBean;
    }

    public void setFutureMemberBean(FutureMemberBean bean) {
        // Resets orderVum to one lot and refreshes closable counts, but vumString is left
        // unchanged, so the next recompute derives orderVum from it again.
        mFutureMemberBean = bean;
        orderVum = 1;
        updateCloseView();
    }

    public void setCurrentTickBean(TickBean tickBean) {
        // A new tick changes the price used by every conversion, so all fields are recomputed;
        // before the view exists this only stores the tick.
        mCurrentTickBean = tickBean;
        updateVumView();
    }

    public void setOpenLongPrice(float price) {
        // Only stores the price; max-open counts are refreshed by setOpenShortPrice or
        // onCreateView, so setting long before short updates both counts.
        openLongPrice = price;
    }

    public void setOpenShortPrice(float price) {
        openShortPrice = price;
        updateOpenCloseView();
    }

    public void setPositionBean(TbQuantPositionBean bean) {
        mPositionBean = bean;
        updateCloseView();
    }

    /**
     * 按可用资金计算最大可开多/开空数量
     */
    private void updateOpenCloseView() {
        // Per-lot cost is price times margin rate times contract unit times big point value,
        // raised by 1%. Available funds are divided by it and truncated. Example: available
        // 100000, price 4000, rate 0.1, unit 10, point value 1 gives 4040 per lot and 24.75, shown
        // as 24.
        if (mCapitalBean != null && mFutureMemberBean != null && binding != null && binding.tvBuyMax != null) {
            maxOpenLong = (int) (mCapitalBean.getAvailable() * 1.0 / (openLongPrice * mFutureMemberBean.getMarginRate()
                    * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            maxOpenShort = (int) (mCapitalBean.getAvailable() * 1.0 / (openShortPrice * mFutureMemberBean.getMarginRate()
                    * mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * 1.01f));
            binding.tvBuyMax.setText(maxOpenLong + "");
            binding.tvSellMax.setText(maxOpenShort + "");
        }
    }

    /**
     * Shows long and short available quantities, or "0" for both when there is no position; it is
     * a no-op without a view.
     */
    private void updateCloseView() {
        if (binding == null || binding.tvCloseLong == null) {
            return;
        }
        if (mPositionBean != null) {
            binding.tvCloseLong.setText(mPositionBean.getLongAvailableQuantity() + "");
            binding.tvCloseShort.setText(mPositionBean.getShortAvailableQuantity() + "");
        } else {
            binding.tvCloseLong.setText("0");
            binding.tvCloseShort.setText("0");
        }
    }

    /**
     * Public recompute entry; without a view there are no fields to fill, so it returns.
     */
    public void updateVumView() {
        if (binding == null || binding.tvLots == null) {
            return;
        }
        setOtherViewData();
    }

    /**
     * Lots equal the margin text rounded to an integer, divided by per-lot margin (unit times
     * point value times last price times margin rate), then truncated. Example: "8000" with
     * per-lot margin 4000 gives 2. Results below 1 become 1; a missing contract or an empty or "-"
     * text gives 0.
     */
    private int getVolumeByMargin() {
        int volumeMargin = 0;
        if (mFutureMemberBean == null) {
            return volumeMargin;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("保证金数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                return volumeMargin;
            }
            // Float.parseFloat accepts a trailing dot, so text such as "8000." left by the decimal
            // key still parses.
            volumeMargin = (int) (Math.round(Float.parseFloat(vumString)) /
                    (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate()));
        }
        return volumeMargin >= 1 ? volumeMargin : 1;
    }

    /**
     * Margin is per-lot margin times volume; a volume under 1 is treated as 1, so zero lots still
     * shows one lot's margin. Missing tick or contract logs an error and returns 0.
     */
    private float getMarginByVolume(int vum) {
        float margin = 0;
        if (vum < 1) {
            vum = 1;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("保证金数据异常");
        } else {
            margin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                    mCurrentTickBean.getLast() * mFutureMemberBean.getMarginRate() * vum);
        }
        return margin;
    }

    /**
     * Risk is per-lot margin times 100 divided by the base (benchmark interest when enabled and
     * non-zero, else dynamic amount). Lots are the risk text divided by that and rounded. Example:
     * per-lot margin 4000, base 200000 gives 2 per lot, so "4" gives 2 lots. There is no floor, so
     * 0 is possible.
     */
    private int getVolumeByRisk() {
        int volumeMargin = 0;
        if (mCapitalBean == null) {
            return volumeMargin;
        }

        if (mCurrentTickBean == null || mFutureMemberBean == null || mCapitalBean == null) {
            Logger.e("风险度数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                return volumeMargin;
            }
            //设置不为0的值才生效
            if (markBean == null || !markBean.isEnabled() || mCapitalBean.getBenchmarkInterest() == 0) {
                volumeMargin = (int) Math.round(Float.parseFloat(vumString) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                                mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * 100.0 / mCapitalBean.getDynamicAmount()));
            } else {
                volumeMargin = (int) Math.round(Float.parseFloat(vumString) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                                mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * 100.0 / mCapitalBean.getBenchmarkInterest()));
            }
        }
        return volumeMargin;
    }

    /**
     * Inverse of the risk conversion with the same base selection; volume under 1 counts as 1, and
     * it returns 0 without capital data.
     */
    private float getRiskByVolume(int vum) {
        float risk = 0;
        if (mCapitalBean == null) {
            return risk;
        }
        if (vum < 1) {
            vum = 1;
        }
        if (mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("风险度数据异常");
        } else {
            if (mCapitalBean != null) {
                if (markBean == null || !markBean.isEnabled() || mCapitalBean.getBenchmarkInterest() == 0) {
                    risk = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * vum * 100.0 / mCapitalBean.getDynamicAmount());
                } else {
                    risk = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                            mFutureMemberBean.getMarginRate() * mCurrentTickBean.getLast() * vum * 100.0 / mCapitalBean.getBenchmarkInterest());
                }
            }
        }
        return risk;
    }

    /**
     * Lots are the market value text divided by per-lot notional (unit times point value times
     * last price), rounded. Example: 80000 over 40000 gives 2. Capital is not needed and there is
     * no floor.
     */
    private int getVolumeByMaintainAmount() {
        int volumeMargin = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                return volumeMargin;
            }
            volumeMargin = (int) Math.round(Float.parseFloat(vumString) / (mFutureMemberBean.getContractUnit() *
                    mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
        }
        return volumeMargin;
    }

    /**
     * Notional is unit times point value times last price times volume; volume is not clamped, so
     * zero lots gives 0.
     */
    private float getMaintainAmountByVolume(int vum) {
        float margin = 0;
        if (mCurrentTickBean == null || mFutureMemberBean == null) {
            Logger.e("市值数据异常");
        } else {
            margin = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                    mCurrentTickBean.getLast() * vum);
        }
        return margin;
    }

    /**
     * The leverage text is multiplied by the base (benchmark interest or dynamic amount) and
     * rounded, then divided by per-lot notional and truncated. Example: "0.4" with base 200000
     * gives 80000, over 40000 per lot, so 2. Missing contract or tick data shows a toast; missing
     * capital returns 0 silently.
     */
    private int getVolumeByLever() {
        int volumeMargin = 0;
        if (mCapitalBean == null) {
            return volumeMargin;
        }
        if (mCapitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null) {
            TBToast.show("杠杆数据异常");
        } else {
            if (TextUtils.isEmpty(vumString) || vumString.equals("-")) {
                return volumeMargin;
            }
            if (markBean == null || !markBean.isEnabled() || mCapitalBean.getBenchmarkInterest() == 0) {
                volumeMargin = (int) ((Math.round(Float.parseFloat(vumString) * (float) mCapitalBean.getDynamicAmount())) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
            } else {
                volumeMargin = (int) ((Math.round(Float.parseFloat(vumString) * mCapitalBean.getBenchmarkInterest())) /
                        (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() * mCurrentTickBean.getLast()));
            }
        }
        return volumeMargin;
    }

    /**
     * Leverage is notional times volume over the base chosen the same way as for risk; 2 lots at
     * 40000 each over 200000 gives 0.4.
     */
    private float getLeverByVolume(int vum) {
        float lever = 0;
        if (mCapitalBean == null) {
            return lever;
        }
        if (mCapitalBean == null || mFutureMemberBean == null || mCurrentTickBean == null) {
            Logger.e("杠杆数据异常");
        } else {
            if (markBean == null || !markBean.isEnabled() || mCapitalBean.getBenchmarkInterest() == 0) {
                lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                        mCurrentTickBean.getLast() * vum * 1.0 / (float) mCapitalBean.getDynamicAmount());
            } else {
                lever = (float) (mFutureMemberBean.getContractUnit() * mFutureMemberBean.getBigPointValue() *
                        mCurrentTickBean.getLast() * vum * 1.0 / (float) mCapitalBean.getBenchmarkInterest());
            }
        }
        return lever;
    }

    @Override
    public void onClick(View view) {
        // Digit keys share one rule: text "0" or a first press after a unit switch replaces the
        // text, anything else appends. Example: shown "5" with isFirstClick set, pressing 3 gives
        // "3", then 2 gives "32".
        switch (view.getId()) {
            case R.id.tv_one:
                if (vumString.equals("0")) {
                    vumString = "1";
                } else if (isFirstClick) {
                    vumString = "1";
                    isFirstClick = false;
                } else {
                    vumString += "1";
                }
                break;
            case R.id.tv_two:
                if (vumString.equals("0")) {
                    vumString = "2";
                } else if (isFirstClick) {
                    vumString = "2";
                    isFirstClick = false;
                } else {
                    vumString += "2";
                }
                break;
            case R.id.tv_three:
                if (vumString.equals("0")) {
                    vumString = "3";
                } else if (isFirstClick) {
                    vumString = "3";
                    isFirstClick = false;
                } else {
                    vumString += "3";
                }
                break;
            case R.id.tv_four:
                if (vumString.equals("0")) {
                    vumString = "4";
                } else if (isFirstClick) {
                    vumString = "4";
                    isFirstClick = false;
                } else {
                    vumString += "4";
                }
                break;
            case R.id.tv_five:
                if (vumString.equals("0")) {
                    vumString = "5";
                } else if (isFirstClick) {
                    vumString = "5";
                    isFirstClick = false;
                } else {
                    vumString += "5";
                }
                break;
            case R.id.tv_six:
                if (vumString.equals("0")) {
                    vumString = "6";
                } else if (isFirstClick) {
                    vumString = "6";
                    isFirstClick = false;
                } else {
                    vumString += "6";
                }
                break;
            case R.id.tv_seven:
                if (vumString.equals("0")) {
                    vumString = "7";
                } else if (isFirstClick) {
                    vumString = "7";
                    isFirstClick = false;
                } else {
                    vumString += "7";
                }
                break;
            case R.id.tv_eight:
                if (vumString.equals("0")) {
                    vumString = "8";
                } else if (isFirstClick) {
                    vumString = "8";
                    isFirstClick = false;
                } else {
                    vumString += "8";
                }
                break;
            case R.id.tv_nine:
                if (vumString.equals("0")) {
                    vumString = "9";
                } else if (isFirstClick) {
                    vumString = "9";
                    isFirstClick = false;
                } else {
                    vumString += "9";
                }
                break;
            //左右数字 "."和"0"
            case R.id.tv_zero:
                if (vumString.equals("0")) {
                    return;
                } else if (isFirstClick) {
                    vumString = "0";
                    isFirstClick = false;
                } else {
                    vumString += "0";
                }
                break;
            // Works as the decimal point only outside lot mode and only once per value; otherwise
            // it returns without recomputing or notifying.
            case R.id.tv_zero_zero:
                if (mCurrentVumType != 1 && !vumString.contains(".")) {
                    isFirstClick = false;
                    vumString += ".";
                } else {
                    return;
                }
                break;
            // Removes the last character and turns an empty result into "0", so "12." becomes "12"
            // and "7" becomes "0".
            case R.id.rl_delete:
                isFirstClick = false;
                if (vumString.length() > 0) {
                    vumString = vumString.substring(0, vumString.length() - 1);
                }
                if (TextUtils.isEmpty(vumString)) {
                    vumString = "0";
                }
                break;
            case R.id.rl_keyboard_down:
                dismiss();
                break;
            // Increment applies only in lot mode, where the text is an integer; in other modes it
            // returns early and skips the recompute and listener.
            case R.id.rl_keyboard_add:
                isFirstClick = false;
                if (mCurrentVumType != 1) {
                    return;
                }
                int volume_add = 0;
                if (!TextUtils.isEmpty(vumString) && !vumString.equals("-")) {
                    volume_add = Integer.parseInt(vumString);
                }
                volume_add += 1;
                vumString = String.valueOf(volume_add);
                break;
            case R.id.rl_keyboard_reduce:
                isFirstClick = false;
                if (mCurrentVumType != 1) {
                    return;
                }
                // Decrement stops at zero: "1" or "0" both end as "0".
                int volume = 0;
                if (!TextUtils.isEmpty(vumString) && !vumString.equals("-")) {
                    volume = Integer.parseInt(vumString);
                }
                volume -= 1;
                if (volume > 0) {
                    vumString = String.valueOf(volume);
                } else {
                    vumString = "0";
                }
                break;
            case R.id.tv_ok:
                // Confirm only dismisses; the current values have already reached the listener on
                // each earlier key press.
                dismiss();
                break;
            // Switching units sets isFirstClick so the next digit replaces the converted value
            // that changeViewState loads from the newly active field.
            case R.id.ll_lots:
                isFirstClick = true;
                changeViewState(R.id.ll_lots);
                break;
            case R.id.ll_margin:
                isFirstClick = true;
                changeViewState(R.id.ll_margin);
                break;
            case R.id.ll_risk:
                isFirstClick = true;
                changeViewState(R.id.ll_risk);
                break;
            case R.id.ll_market_value:
                isFirstClick = true;
                changeViewState(R.id.ll_market_value);
                break;
            case R.id.ll_lever:
                isFirstClick = true;
                changeViewState(R.id.ll_lever);
                break;
            // Only with a positive closable quantity: switch to lots, then overwrite the loaded
            // text with the full long quantity so the order closes the whole position.
            case R.id.tv_long_hint:
            case R.id.tv_close_long:
                if (mPositionBean != null && mPositionBean.getLongAvailableQuantity() > 0) {
                    isFirstClick = true;
                    changeViewState(R.id.ll_lots);
                    orderVum = mPositionBean.getLongAvailableQuantity();
                    vumString = orderVum + "";
                    mCurrentVumType = 1;
                }
                break;
            case R.id.tv_short_hint:
            case R.id.tv_close_short:
                if (mPositionBean != null && mPositionBean.getShortAvailableQuantity() > 0) {
                    isFirstClick = true;
                    changeViewState(R.id.ll_lots);
                    orderVum = mPositionBean.getShortAvailableQuantity();
                    vumString = orderVum + "";
                    mCurrentVumType = 1;
                }
                break;
        }
        // Each click that reaches here refreshes all fields and reports unit, lots and raw text;
        // the early returns above skip both.
        setOtherViewData();
        numListener.clickedViewType(mCurrentVumType, orderVum, vumString);
    }

    /**
     * The active unit's field shows the raw text, orderVum is derived from it, and the other four
     * fields are recomputed from orderVum. Lot mode parses the text as an integer, which holds
     * because the decimal key is ignored there and the lot field is only filled from int values.
     */
    private void setOtherViewData() {
        switch (mCurrentVumType) {
            case 1:
                orderVum = Integer.parseInt(vumString);
                binding.tvLots.setText(vumString);
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 2:
                binding.tvMargin.setText(vumString);
                orderVum = getVolumeByMargin();
                binding.tvLots.setText(orderVum + "");
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 3:
                binding.tvRisk.setText(vumString);
                orderVum = getVolumeByRisk();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 4:
                binding.tvMarketValue.setText(vumString);
                orderVum = getVolumeByMaintainAmount();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvLever.setText(new BigDecimal(getLeverByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
            case 5:
                binding.tvLever.setText(vumString);
                orderVum = getVolumeByLever();
                binding.tvLots.setText(orderVum + "");
                binding.tvMargin.setText(new BigDecimal(getMarginByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvRisk.setText(new BigDecimal(getRiskByVolume(orderVum)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                binding.tvMarketValue.setText(new BigDecimal(getMaintainAmountByVolume(orderVum)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                break;
        }
    }

    /**
     * A tap on the already active unit returns without changes. Otherwise it moves the selection,
     * enables plus and minus only for lots and the benchmark checkbox only for risk and leverage.
     * It then loads vumString from that field's displayed text so editing continues from the shown
     * value.
     */
    private void changeViewState(int id) {
        switch (id) {
            case R.id.ll_lots:
                if (mCurrentVumType == 1) {
                    return;
                }
                binding.llLots.setSelected(true);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(true);
                binding.rlKeyboardReduce.setEnabled(true);
                mCurrentVumType = 1;
                vumString = binding.tvLots.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_margin:
                if (mCurrentVumType == 2) {
                    return;
                }
                binding.llMargin.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);
                mCurrentVumType = 2;
                vumString = binding.tvMargin.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_risk:
                if (mCurrentVumType == 3) {
                    return;
                }
                binding.llRisk.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardReduce.setEnabled(false);
                binding.rlKeyboardAdd.setEnabled(false);
                mCurrentVumType = 3;
                vumString = binding.tvRisk.getText().toString();
                binding.cbBenchMark.setEnabled(true);
                break;
            case R.id.ll_market_value:
                if (mCurrentVumType == 4) {
                    return;
                }
                binding.llMarketValue.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llLever.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);
                mCurrentVumType = 4;
                vumString = binding.tvMarketValue.getText().toString();
                binding.cbBenchMark.setEnabled(false);
                break;
            case R.id.ll_lever:
                if (mCurrentVumType == 5) {
                    return;
                }
                binding.llLever.setSelected(true);
                binding.llLots.setSelected(false);
                binding.llMargin.setSelected(false);
                binding.llRisk.setSelected(false);
                binding.llMarketValue.setSelected(false);
                binding.rlKeyboardAdd.setEnabled(false);
                binding.rlKeyboardReduce.setEnabled(false);
                mCurrentVumType = 5;
                vumString = binding.tvLever.getText().toString();
                binding.cbBenchMark.setEnabled(true);
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (numListener != null) {
            numListener.isShow(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding makes the view-touching setters return early once the view is gone.
        super.onDestroyView();
        binding = null;
    }

    /**
     * clickedViewType receives the unit code (1 to 5), the volume in lots and the raw text after
     * each handled click; isShow reports resume and dismiss.
     */
    public interface INumManagerListener {
        void clickedViewType(int type, int volume, String vum);

        void isShow(boolean isShow);
    }
}
