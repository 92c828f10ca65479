/*
 * Converts dp to device pixels.
 */
package com.garriro.tbapp.util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 1.3dp at density 2 is 2.6, which gives 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
