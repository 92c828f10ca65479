package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal scroller for the right-hand columns of the two-pane quote and account tables. The
 * layouts name this class; it scrolls like the platform view it extends.
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
