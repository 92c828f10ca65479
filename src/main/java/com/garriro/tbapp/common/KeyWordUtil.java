/*
 * Builds a SpannableString of a text with each case-insensitive match of a keyword coloured, for
 * showing search hits.
 */
package com.garriro.tbapp.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Highlights a search keyword inside a text.
 */
public class KeyWordUtil {

    /**
     * Colours every case-insensitive occurrence of keyword in text.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text becomes an empty span, so callers may pass unset values.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Pattern.quote makes the keyword match literally, so "1.5" does not also match "105".
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(span);
        // find() resumes after the last match, so matches never overlap: keyword "aa" in "aaa"
        // colours only the first two characters.
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
