/*
 * Popup menu of strategy actions that reports each tap to an IStrategyMoreListener as an integer
 * code. The constructor inflates the content and measures it once, and showUp uses those measured
 * sizes to place the popup above an anchor view. onClick maps each tapped item to its code. The
 * select-all item keeps a toggle state, and setIsSelectedAll lets callers overwrite it.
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

public class StrategyMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Holds the content size measured in init. Only showUp reads it, and it is not measured again
     * later.
     */
    private int popupWidth;
    private int popupHeight;
    /**
     * Holds the label state of tvAll: true shows the deselect-all text and false shows the
     * select-all text.
     */
    private boolean isSelectedAll;
    private IStrategyMoreListener listener;
    private TextView tvStartTrade;
    private TextView tvStopTrade;
    private TextView tvStart;
    private TextView tvStop;
    private TextView tvAll;
    private TextView tvWorkspace;
    private Activity activity;

    public StrategyMorePopupWindow(Activity activity, IStrategyMoreListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        isSelectedAll = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.strategy_more_popup_window_layout, null);
        setContentView(view);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(DensityUtils.dp2px(activity, 150));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // UNSPECIFIED specs make the measured size the content's natural size. It is
        // taken before showing because showUp needs it for positioning.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With both set to false, taps outside the window are not handled by it, so the dismiss
        // calls in onClick close the popup.
        setOutsideTouchable(false);
        setFocusable(false);

        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvStartTrade = view.findViewById(R.id.tv_start_trade);
        tvStopTrade = view.findViewById(R.id.tv_stop_trade);
        tvStart = view.findViewById(R.id.tv_start);
        tvStop = view.findViewById(R.id.tv_stop);
        tvAll = view.findViewById(R.id.tv_all);
        tvWorkspace = view.findViewById(R.id.tv_workspace);
        tvStartTrade.setOnClickListener(this);
        tvStopTrade.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvWorkspace.setOnClickListener(this);

        tvAll.setText(isSelectedAll ? "取消全选" : "全选");
    }

    /**
     * Syncs the toggle with the caller's own selection state without notifying the listener.
     */
    public void setIsSelectedAll(boolean selectedAll) {
        isSelectedAll = selectedAll;
        if (tvAll != null) {
            tvAll.setText(selectedAll ? "取消全选" : "全选");
        }
    }

    /**
     * Places the popup so that its bottom edge is yOff pixels above the anchor's top and its
     * horizontal centre is xOff pixels left of the anchor's left edge. Example: an anchor at (400,
     * 900), a measured size of 300×200 and offsets of 0 give (250, 700).
     */
    public void showUp(View v, int xOff, int yOff) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] - popupWidth / 2 - xOff,
                location[1] - popupHeight - yOff);
    }

    @Override
    public void onClick(View v) {
        // The codes are 0 start trade, 1 stop trade, 2 start, 3 stop, 4 select-all toggle and 5
        // workspace. Every item except the toggle dismisses the popup after notifying the
        // listener.
        switch (v.getId()) {
            case R.id.tv_start:
                listener.strategyMore(2);
                dismiss();
                break;
            case R.id.tv_stop:
                listener.strategyMore(3);
                dismiss();
                break;
            case R.id.tv_all:
                // Flips the state and relabels before notifying. Code 4 carries no state, so the
                // listener has to track selection itself, and the popup stays open for repeated
                // toggles.
                isSelectedAll = !isSelectedAll;
                tvAll.setText(isSelectedAll ? "取消全选" : "全选");
                listener.strategyMore(4);
                break;
            case R.id.tv_start_trade:
                listener.strategyMore(0);
                dismiss();
                break;
            case R.id.tv_stop_trade:
                listener.strategyMore(1);
                dismiss();
                break;
            case R.id.tv_workspace:
                listener.strategyMore(5);
                dismiss();
                break;
            default:
                break;
        }

    }

    public interface IStrategyMoreListener {
        void strategyMore(int moreType);
    }

}
