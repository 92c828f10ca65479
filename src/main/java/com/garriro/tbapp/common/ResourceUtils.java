/*
 * Looks up strings, dimensions, drawables, colors and color state lists by resource id through the
 * application context, so callers need no Context of their own. Drawables and colors go through
 * SkinCompatResources and so can come from an active skin, while strings, dimensions and color
 * state lists read the app's Resources directly.
 */
package com.garriro.tbapp.common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.garriro.tbapp.base.TBApplication;

import skin.support.content.res.SkinCompatResources;

/**
 * Resources 获取封装类.
 */

public class ResourceUtils {
    private static Resources getResources(){
        return TBApplication.getAppContext().getResources();
    }

    public static String getString(int id) {
        return TBApplication.getAppContext().getResources().getString(id);
    }

    public static float getDimenFloat(int id) {
        return TBApplication.getAppContext().getResources().getDimension(id);
    }

    public static int getDimenInt(int id) {
        // The cast truncates toward zero, so a dimension of 10.7 px returns 10.
        return (int) TBApplication.getAppContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int resId) {
        return SkinCompatResources.getInstance().getDrawable
                (TBApplication.getAppContext(),resId);
    }

    public static int getColor(int resId) {
        return SkinCompatResources.getInstance().getColor
                (TBApplication.getAppContext(), resId);
    }

    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);
    }
}
