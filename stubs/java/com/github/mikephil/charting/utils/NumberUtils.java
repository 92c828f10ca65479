// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) fixed-decimal formatting, rounding half up.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /** "12.345" with 2 gives "12.35"; text that is no number comes back unchanged. */
    public static String keepPrecision(String number, int precision) {
        try {
            return new BigDecimal(number).setScale(precision, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** 12.345 with 2 gives "12.35", never in scientific notation. */
    public static String keepPrecisionR(double number, int precision) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return String.valueOf(number);
        }
        return new BigDecimal(String.valueOf(number)).setScale(precision, RoundingMode.HALF_UP).toPlainString();
    }
}
