/*
 * A PopupWindow that dims its host activity's window while shown and restores full opacity when
 * dismissed. The Activity constructor makes it focusable, closable by outside touches and
 * transparent, and registers itself as the dismiss listener.
 */
package com.garriro.tbapp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 基础的PopopWindow
 */
public class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Only the Activity constructor sets this. show and onDismiss use it for dimming.
     */
    private Activity activity;

    /**
     * This constructor leaves activity null and registers no dismiss listener, so dimming never
     * happens.
     */
    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
    }

    /**
     * alpha applies to the whole activity window: 0.5 is half transparent, and 1.0 is opaque.
     */
    public void setWindowBackground(float alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Shown at the bottom of the window containing v, with the host dimmed to half.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        setWindowBackground(0.5f);
    }

    public void show(View v, int gravity, float alpha) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        showAtLocation(v, gravity, 0, 0);
        setWindowBackground(alpha);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity after any dismissal, including one from an outside touch.
        setWindowBackground(1.0f);
    }

}
