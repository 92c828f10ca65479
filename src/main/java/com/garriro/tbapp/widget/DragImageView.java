/*
 * Lets the image be dragged by a finger. A down records the raw position and current translation;
 * a move past the touch slop starts a drag, and from then on moveTo sets the translation from the
 * finger's offset, clamped to the parent. Until that point every event goes to the platform
 * handling, so presses and clicks work as usual.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button image that the user can drag around inside its parent. A touch that does not
 * move past the touch slop is a normal click.
 */
public class DragImageView extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean isDragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance in pixels a finger may wander before the touch counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger;
                // view-relative ones would shift with each translation.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // E.g. with a slop of 24, an offset of (15, 20) has length 25 and starts the drag.
                if (!isDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    isDragging = true;
                    // A drag is not a press: cancelling the touch here stops the release
                    // from clicking.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (isDragging) {
                    // Offsets are measured from the down point, so the image keeps the same spot
                    // under the finger.
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the whole image inside the parent.
     */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        // Translation shifts the view from its laid-out position, so each limit is the distance
        // from a layout edge to the parent's edge; e.g. left 900 and right 1000 in a 1080-wide
        // parent allow translationX from -900 to 80.
        float minX = -getLeft();
        float maxX = parent.getWidth() - getRight();
        float minY = -getTop();
        float maxY = parent.getHeight() - getBottom();
        setTranslationX(Math.max(minX, Math.min(maxX, translationX)));
        setTranslationY(Math.max(minY, Math.min(maxY, translationY)));
    }
}
