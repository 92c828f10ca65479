// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by Maven Central): the
// app builds the upgrade dialog itself.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
