package com.garriro.tbapp.util;

import java.math.BigDecimal;

/**
 * Rounding for display.
 */
public class TBMathUtils {

    /**
     * value rounded half-up to scale decimals, e.g. round(1.005, 2) gives "1.01".
     */
    public static String round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
