package com.garriro.tbapp.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting for quotes and accounts, plus small input checks.
 */
public class Utils {

    /**
     * value with the given number of decimals, rounded half-up, e.g. (3.14159, 2) gives "3.14".
     */
    public static String getDecimalValueString(double value, int decimals) {
        return String.format(Locale.US, "%." + Math.max(decimals, 0) + "f", value);
    }

    /**
     * value with two decimals.
     */
    public static String getDecimalValueString(double value) {
        return getDecimalValueString(value, 2);
    }

    public static String get2DecimalValueString(double value) {
        return getDecimalValueString(value, 2);
    }

    /**
     * Amount of money with thousands separators, e.g. (1234567.89, 1) gives "1,234,567.9".
     */
    public static String getDecimalValueString2(double value, int decimals) {
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String getDecimalValue(double value) {
        return getDecimalValueString(value, 2);
    }

    public static String getStockDecimalValueString(double value) {
        return getDecimalValueString(value, 2);
    }

    public static String getLeverDecimalValueString(double lever) {
        return getDecimalValueString(lever, 2);
    }

    /**
     * A ratio as a percentage, e.g. 0.0123 gives "1.23%".
     */
    public static String getPercentValueString(double ratio) {
        return getDecimalValueString(ratio * 100, 2) + "%";
    }

    public static boolean isInteger(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[-+]?\\d+");
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean matchPhoneNumFormat(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Dims the activity's window behind a popup (true) or restores it (false).
     */
    public static void maskScreen(Activity activity, boolean mask) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = mask ? 0.5f : 1f;
        activity.getWindow().setAttributes(params);
    }
}
