// Stand-in for MPAndroidChart (not served by Maven Central): draws a chart's data and its highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {

    protected ChartAnimator mAnimator;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
    }

    public abstract void drawData(Canvas c);

    /** Draws the crosshair of each highlight and records where it was drawn (Highlight.setDraw). */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
