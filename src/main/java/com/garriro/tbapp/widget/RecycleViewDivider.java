/*
 * Separates a RecyclerView's items with one-pixel lines. getItemOffsets reserves the pixel after
 * each item, and onDraw paints a rectangle into that gap for every attached child. Any orientation
 * other than LinearLayoutManager.HORIZONTAL takes the vertical branch.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;

/**
 * 1px divider between list items, in the app's divider colour. HORIZONTAL draws horizontal lines
 * under the rows of a vertical list; VERTICAL draws vertical lines right of the items of a
 * horizontal list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerSize = 1;
    private final Paint mPaint = new Paint();

    public RecycleViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setColor(ContextCompat.getColor(context, R.color.deliver_color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // HORIZONTAL reserves the pixel below each item; the other case reserves it to the right.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts past the child's bottom margin, so it fills the reserved pixel;
                // e.g. a child ending at 120 with no margin gets a line from 120 to 121 across the
                // list's padded width.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerSize, mPaint);
            } else {
                // The same line turned sideways: a one-pixel column right of the child, between
                // the list's top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
