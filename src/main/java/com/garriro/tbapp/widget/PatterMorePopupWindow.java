/*
 * A small popup menu with four actions that reports each tap to a listener as an integer code: 0
 * delete, 1 start all, 2 stop all, 3 select toggle. The select toggle keeps the popup open and
 * flips its own label; the other three dismiss it after notifying. init measures the content once
 * so showUp can place the popup above an anchor view. The window is neither focusable nor
 * outside-touchable, and resetView returns the select toggle to its unselected state.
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

public class PatterMorePopupWindow extends BasePopupWindow implements View.OnClickListener {

    //开始
    private TextView tvStart;
    //停止
    private TextView tvStop;
    //全选
    private TextView tvAll;
    //删除
    private TextView tvDelete;
    //获取布局高宽和上下文
    private int popupHeight;
    private int popupWidth;
    private Activity activity;
    //当前是否已经全选
    private boolean isSelectedAll;
    private ImonitorMoreListener listener;

    /**
     * Stores the activity and listener before init, because init inflates with the activity and
     * the click handler calls the listener.
     */
    public PatterMorePopupWindow(Activity activity, ImonitorMoreListener listener) {
        super(activity);
        this.activity = activity;
        this.listener=listener;

        init();
    }

    private void init() {
        isSelectedAll=false;
        View view = LayoutInflater.from(activity).inflate(R.layout.patter_more_popup_window_layout, null);

        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(DensityUtils.dp2px(activity, 150));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // Measured with unspecified specs so popupHeight and popupWidth hold the content's natural
        // size before the window is shown; showUp depends on both.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        setOutsideTouchable(false);
        setFocusable(false);

        popupHeight = view.getMeasuredHeight();
        popupWidth= view.getMeasuredWidth();

        tvStart = view.findViewById(R.id.tv_start);
        tvStop = view.findViewById(R.id.tv_stop);
        tvAll = view.findViewById(R.id.tv_all);
        tvDelete = view.findViewById(R.id.tv_delete);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    /**
     * Places the popup above the anchor and shifted left by half the measured width. Example:
     * anchor at (500, 1200), popupWidth 300, popupHeight 400, offsets 10 and 20 give x = 500 - 150
     * - 10 = 340 and y = 1200 - 400 - 20 = 780.
     */
    public void showUp(View v, int offsetX, int offsetY) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        showAtLocation(v, Gravity.NO_GRAVITY, location[0]-(popupWidth / 2)-offsetX,
                location[1] - popupHeight - offsetY);

    }
    /**
     * Clears the toggle and restores the default label; the listener is not notified.
     */
    public void resetView(){
        isSelectedAll=false;
        if (null!=tvAll)
        tvAll.setText("选择可启动");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Code 3 is sent on every tap, whether selecting or deselecting, so the listener
                // is not told which state the toggle is now in.
                isSelectedAll=!isSelectedAll;
                tvAll.setText(isSelectedAll?"取消选中":"选择可启动");
                listener.monitorMore(3);
                //全选
                break;
            case R.id.tv_delete:
                //删除
                listener.monitorMore(0);
                dismiss();
                break;
            case R.id.tv_start:
                listener.monitorMore(1);
                dismiss();
                //全部启动
                break;
            case R.id.tv_stop:
                listener.monitorMore(2);
                dismiss();
                //全部停止
                break;
        }
    }

    /**
     * Implemented by the host to act on the code from a menu tap.
     */
    public interface ImonitorMoreListener {
        //type=0 删除，type=1 全部启动，type==2 全部停止，type==3 全选
        void monitorMore(int type);
    }
}
