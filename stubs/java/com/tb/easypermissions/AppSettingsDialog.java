// Stand-in for com.tb.easypermissions (a private repackaging of pub.devrel EasyPermissions): the
// dialog that leads to the app's system settings; the settings screen returns with request code
// 16061.
package com.tb.easypermissions;

import android.app.Activity;

public class AppSettingsDialog {
    private final pub.devrel.easypermissions.AppSettingsDialog dialog;

    private AppSettingsDialog(pub.devrel.easypermissions.AppSettingsDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final pub.devrel.easypermissions.AppSettingsDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new pub.devrel.easypermissions.AppSettingsDialog.Builder(activity);
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(builder.build());
        }
    }
}
