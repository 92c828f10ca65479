/*
 * Formats strings and doubles for display: empty text falls back to a placeholder, numbers round
 * to one, two or four decimals, and long text is cut with an ellipsis. An exact zero prints as "0"
 * before any formatter runs.
 */
package com.garriro.tbapp.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TBTextUtils {

    /**
     * 空值过滤
     */
    public static String getTextWithDefault(String text){
        return getTextWithDefault(text, "");
    }

    /**
     * 空值过滤，自定义默认数据
     * @param text 被过滤数据
     * @param def 默认的数据
     */
    public static String getTextWithDefault(String text, String def){
        // TextUtils.isEmpty treats null and "" alike, and an empty def also falls back to "-", so
        // the one-argument overload yields "-" for empty text.
        if(TextUtils.isEmpty(text)){
            if(TextUtils.isEmpty(def)){
                return "-";
            }else{
                return def;
            }
        }else{
            return text;
        }
    }

    /**
     * 空值过滤，如果为空默认返回"-"
     * @param text 被过滤数据
     */
    public static String getTextNotNull(String text){
        if(TextUtils.isEmpty(text)){
            return "-";
        }else{
            return text;
        }
    }
    public static boolean isNotEmpty(String text){
        // True for any non-null text of length one or more, whitespace-only text included.
        return text!=null&&text.length()>0;
    }
    /**
     * double转String,保留一位小数
     */
    public static String double2String1(double d){
        if(d==0)
            return "0";
        else
        {
            return getDoubleDecimalValueString1(d);
        }
    }

    /**
     * double转String,保留两位小数
     */
    public static String double2String(double d){
        if(d==0)
            return "0";
        else
        {
            return getDoubleDecimalValueString(d);
        }
    }


    //浮点型保留2位小数
    public static String getFloatDecimalValueString(double value){

        if (value == 0)
        {
            return "0";
        }
        // Values below 1 use "0.00", so 0.5 prints "0.50" rather than ".50"; negatives also land
        // here, so -3.456 gives "-3.46".
        if (value < 1)
        {
            return new DecimalFormat("0.00").format(value);
        }
        else
        {
            // For values of 1 and more, 12.346 becomes "12.35".
            return new DecimalFormat("#.00").format(value);
        }
    }

    //浮点型保留2位小数
    private static String getDoubleDecimalValueString(double value){
        if (value == 0)
        {
            return "0";
        }
        if (value < 1)
        {
            return new DecimalFormat("0.00").format(value);
        }
        else
        {
            return new DecimalFormat("#.00").format(value);
        }
    }

    //浮点型保留1位小数
    private static String getDoubleDecimalValueString1(double value){
        if (value == 0)
        {
            return "0";
        }
        // Same split with one decimal: 0.46 gives "0.5" and 7.04 gives "7.0".
        if (value < 1)
        {
            return new DecimalFormat("0.0").format(value);
        }
        else
        {
            return new DecimalFormat("#.0").format(value);
        }
    }

    /**
     * double转String,保留两位小数
     */
    public static String float2String(double d){
        if(d==0)
            return "0";
        else
        {
            // Width 1 never truncates, so 3.14159 gives "3.14"; the decimal separator follows the
            // default locale.
            return  String.format("%1.2f", d);
        }
    }

    /**
     * double转String保留四位小数
     */
    public static String double2String_4(double d){
        if(d==0)
            return "0";
        else
        {
            return  String.format("%1.4f", d);
        }
    }



    /**
     * 截取字符串长度，多余的用...代替
     */
    public static String submitText(String text, int keepLength) {
        // Null or empty text gives "" here, not the "-" the other helpers return.
        if (TextUtils.isEmpty(text)){
            return "";
        }else if (text.length() <= keepLength){
            return text;
        }else{
            // The ellipsis follows keepLength characters, so the result is keepLength + 3 long; a
            // negative keepLength makes substring throw.
            return text.substring(0, keepLength) + "...";
        }
    }

}
