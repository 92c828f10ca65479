// Stand-in for MPAndroidChart (not served by Maven Central): base of all renderers.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.util.TypedValue;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    protected static float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
