/*
 * A popup that shows five trade figures from a NumOtherInfoBean: hands, deposit, risk, value and
 * lever. The constructor stores the activity and the bean, then init inflates the layout and sets
 * up the window: transparent background, 200dp width, wrapped height, slide animation, outside
 * touches and no focus. init then measures the content, looks up each row and its text, hides the
 * row that matches the bean's currentType, and fills all five texts. The bean must be non-null
 * before init runs, because init reads it straight away.
 */
package com.garriro.tbapp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.NumOtherInfoBean;
import com.garriro.tbapp.util.DensityUtils;

import java.math.BigDecimal;

public class TradeOtherInfoPopupWindow extends BasePopupWindow {
    private Activity activity;

    /**
     * Callback that passes an int filter type to whoever registers it.
     */
    public interface IMonitorFilterListener {
        void monitorFilter(int filterType);
    }

    private IMonitorFilterListener listener;
    /**
     * Content size measured once in init, before the window is shown.
     */
    private int popupHeight;
    private int popupWidth;
    private NumOtherInfoBean mInfoBean;

    /**
     * The trailing number on each row field is the currentType value that hides that row; value is
     * 4 and lever is 5, matching the switch below.
     */
    private LinearLayout llHands; //隐藏，1
    private TextView tvHands;

    private LinearLayout llDeposit; //隐藏，2
    private TextView tvDeposit;

    private LinearLayout llRisk; //隐藏，3
    private TextView tvRisk;

    private LinearLayout llLever; //隐藏，5
    private TextView tvLever;

    private LinearLayout llValue; //隐藏，4
    private TextView tvValue;

    public TradeOtherInfoPopupWindow(Activity activity, NumOtherInfoBean bean) {
        super(activity);
        this.activity = activity;
        this.mInfoBean = bean;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.trade_other_info_popup_window_layout, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(DensityUtils.dp2px(activity, 200.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // Measuring with an unspecified spec gives the content's natural size, so popupHeight and
        // popupWidth are valid before the window is ever shown.
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        setOutsideTouchable(true);
        // With no focus, the popup does not take key input away from the activity underneath.
        setFocusable(false);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        llHands = view.findViewById(R.id.ll_hands);
        tvHands = view.findViewById(R.id.tv_hands);
        llDeposit = view.findViewById(R.id.ll_deposit);
        tvDeposit = view.findViewById(R.id.tv_deposit);
        llRisk = view.findViewById(R.id.ll_risk);
        tvRisk = view.findViewById(R.id.tv_risk);
        llLever = view.findViewById(R.id.ll_lever);
        tvLever = view.findViewById(R.id.tv_lever);
        llValue = view.findViewById(R.id.ll_value);
        tvValue = view.findViewById(R.id.tv_value);
        // A currentType from 1 to 5 hides exactly one row; any other value leaves all five
        // visible. The hidden row's text is still filled below.
        int currentType = mInfoBean.getCurrentType();
        switch (currentType) {
            case 1: {
                llHands.setVisibility(View.GONE);
                break;
            }
            case 2: {
                llDeposit.setVisibility(View.GONE);
                break;
            }
            case 3: {
                llRisk.setVisibility(View.GONE);
                break;
            }
            case 4: {
                llValue.setVisibility(View.GONE);
                break;
            }
            case 5: {
                llLever.setVisibility(View.GONE);
                break;
            }
        }
        // Hands, deposit and value are shown as they are, with only a unit suffix added.
        tvHands.setText(mInfoBean.getHands() + " 手");
        tvDeposit.setText(mInfoBean.getDeposit() + " 元");
        // Risk is rounded to four places, half-up, and toPlainString avoids exponent notation. For
        // example, 0.123456 becomes "0.1235 %".
        tvRisk.setText(new BigDecimal(mInfoBean.getRisk()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString() + " %");
        tvValue.setText(mInfoBean.getValue() + " 元");
        // Lever uses the same four-place half-up rounding, so a level of 2.5 shows as "2.5000 倍".
        tvLever.setText(new BigDecimal(mInfoBean.getLevel()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString() + " 倍");
    }

}
