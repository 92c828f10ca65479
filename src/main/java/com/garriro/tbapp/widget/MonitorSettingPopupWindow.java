/*
 * Provides a small, non-focusable monitor settings popup that turns each menu-row tap into an
 * integer code for an IMonitorFilterListener. init inflates the layout, fixes the width at 150dp,
 * measures the content once and stores that measured size. showUp later uses that size to place
 * the popup above an anchor view. onClick dispatches codes 0 to 6 to the listener, and onDismiss
 * forwards the close event to the same listener, so the listener must be non-null for both.
 */
package com.garriro.tbapp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.util.DensityUtils;

public class MonitorSettingPopupWindow extends BasePopupWindow implements View.OnClickListener {


    public interface IMonitorFilterListener {
        public void monitorFilter(int state);

        public void onDismiss();
    }

    private Activity activity;
    private TextView tvFilter, tvNoMatch, tvSelectedSyn, tvSynAll, tvSettingManual, tvEditManual, tvRefreshSetting;
    /**
     * Toggled by the not-match row and mirrored into that row's selected state. It is reset only
     * in init, so it persists across repeated shows of the same instance.
     */
    private boolean isShowNotMatch;
    private IMonitorFilterListener listener;
    private int popupWidth, popupHeight;

    public MonitorSettingPopupWindow(Activity activity, IMonitorFilterListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        isShowNotMatch = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.filter_popup_window_layout, null);
        this.setContentView(view);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setWidth(DensityUtils.dp2px(activity, 150.0F));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.popup_window_right_left_anim);
        // UNSPECIFIED specs make the sizes read below the content's
        // natural size. They can differ from the 150dp width set above. showUp uses them for
        // placement.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With outside touches and focus both disabled, touches outside the popup go to the window
        // behind it instead of dismissing it. The popup therefore stays open until a row tap or
        // other code calls dismiss.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvFilter = (TextView) view.findViewById(R.id.tv_filter);
        tvNoMatch = (TextView) view.findViewById(R.id.tv_not_match);
        tvSelectedSyn = (TextView) view.findViewById(R.id.tv_selected_syn);
        tvSynAll = (TextView) view.findViewById(R.id.tv_syn_all);
        tvSettingManual = (TextView) view.findViewById(R.id.tv_setting_manual);
        tvEditManual = (TextView) view.findViewById(R.id.tv_edit_manual);
        tvRefreshSetting = (TextView) view.findViewById(R.id.tv_monitor_manager);
        tvNoMatch.setOnClickListener(this);
        tvSelectedSyn.setOnClickListener(this);
        tvSynAll.setOnClickListener(this);
        tvSettingManual.setOnClickListener(this);
        tvEditManual.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        tvRefreshSetting.setOnClickListener(this);
    }

    /**
     * Puts the popup's left edge half the measured width to the left of the anchor's left edge,
     * and its top one measured height above the anchor's top, each shifted further by the offsets.
     * For example, an anchor at (400, 900), a size of 300x500, offx 10 and offy 20 give a position
     * of (240, 380).
     */
    public void showUp(View v, int offx, int offy) {
        int[] pos = new int[2];
        v.getLocationOnScreen(pos);

        showAtLocation(v, Gravity.NO_GRAVITY, pos[0] - (popupWidth / 2) - offx, pos[1] - popupHeight - offy);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        listener.onDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter:
                dismiss();
                listener.monitorFilter(5);
                break;
            case R.id.tv_not_match:
                dismiss();
                isShowNotMatch = !isShowNotMatch;
                tvNoMatch.setSelected(isShowNotMatch);
                listener.monitorFilter(0);
                break;
            case R.id.tv_selected_syn:
                listener.monitorFilter(1);
                break;
            case R.id.tv_syn_all:
                listener.monitorFilter(2);
                break;
            case R.id.tv_setting_manual:
                listener.monitorFilter(3);
                break;
            case R.id.tv_edit_manual:
                listener.monitorFilter(4);
                break;
            case R.id.tv_monitor_manager:
                listener.monitorFilter(6);
                dismiss();
                break;

        }
    }

}
