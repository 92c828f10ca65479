package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroller of the bands pages, named by their layouts. It scrolls like the platform
 * ScrollView; the fixed table head sits outside it in the layout.
 */
public class FixedHeadScrollView extends ScrollView {

    public FixedHeadScrollView(Context context) {
        super(context);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
