package com.garriro.tbapp.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with a given theme whose whole content is the given layout; callers find their views
 * with findViewById.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
