package com.garriro.tbapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.garriro.tbapp.util.Utils;

import java.util.Map;

/**
 * Base of the app's popups. A subclass builds its content view and hands it to initPopupWindow,
 * which creates the PopupWindow and binds the subclass's ButterKnife fields. The popup is then
 * shown relative to the parent view given to the constructor.
 */
public class TbPopupWindow {
    protected PopupWindow mPopupWindow;
    protected View mParentView;
    /**
     * The activity holding the parent view, or null when the view's context is not an activity.
     */
    protected Activity mActivity;
    /**
     * Set when a show call masked the screen; the mask is lifted again when the popup closes.
     */
    private boolean isMasked;

    /**
     * params is reserved for subclasses; every current caller passes null.
     */
    public TbPopupWindow(View parentView, Map<String, String> params) {
        mParentView = parentView;
        mActivity = getActivity(parentView.getContext());
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Creates the focusable popup around contentView and binds the subclass's views. Outside
     * touches close it unless a subclass turns that off afterwards.
     */
    protected void initPopupWindow(View contentView, int width, int height) {
        mPopupWindow = new PopupWindow(contentView, width, height, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isMasked) {
                    isMasked = false;
                    Utils.maskScreen(mActivity, false);
                }
            }
        });
        ButterKnife.bind(this, contentView);
    }

    public void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Shows the popup below the parent view. With mask set, the screen behind is masked until the
     * popup closes.
     */
    public void showAsDropDown(boolean mask) {
        showAsDropDown(mParentView, mask);
    }

    public void showAsDropDown(View anchor, boolean mask) {
        mPopupWindow.showAsDropDown(anchor);
        mask(mask);
    }

    /**
     * Shows the popup below the parent view, shifted by xOff and yOff pixels.
     */
    public void showAsDown(int xOff, int yOff) {
        mPopupWindow.showAsDropDown(mParentView, xOff, yOff);
    }

    /**
     * Shows the popup below the parent view with its right edge on the parent's right edge.
     */
    public void showAsDownRight() {
        View content = mPopupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow.showAsDropDown(mParentView, mParentView.getWidth() - content.getMeasuredWidth(), 0);
    }

    /**
     * Shows the popup centred on the screen x position x, yOff pixels above the top of the parent
     * view.
     */
    public void showAsAbove(int x, int yOff) {
        View content = mPopupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        mParentView.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(mParentView, Gravity.NO_GRAVITY,
                x - content.getMeasuredWidth() / 2, location[1] - yOff);
    }

    /**
     * Shows the popup along the bottom of the window holding the parent view.
     */
    public void showAtBottom() {
        mPopupWindow.showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
    }

    private void mask(boolean mask) {
        if (mask) {
            isMasked = true;
            Utils.maskScreen(mActivity, true);
        }
    }
}
