// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) dp to pixel conversion.
package com.github.mikephil.charting.utils;

import android.content.Context;

public class CommonUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
