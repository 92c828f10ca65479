// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by Maven Central): entry
// point of an upgrade "mission", which here only shows the app's dialog (see DownloadBuilder).
package com.allenliu.versionchecklib.v2;

import android.app.Dialog;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker sInstance = new AllenVersionChecker();
    private final List<Dialog> dialogs = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return sInstance;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    /**
     * Closes every upgrade dialog still showing.
     */
    public void cancelAllMission() {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
    }

    public void track(Dialog dialog) {
        dialogs.add(dialog);
    }
}
