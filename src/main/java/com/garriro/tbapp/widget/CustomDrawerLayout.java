package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout of the quote page. While the left drawer is not shown, touches go straight to the
 * content (whose lists scroll sideways); the drawer is then opened only by its button.
 */
public class CustomDrawerLayout extends DrawerLayout {

    private boolean showLeft;

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!showLeft) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
