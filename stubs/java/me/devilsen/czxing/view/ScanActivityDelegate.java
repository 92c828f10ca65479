// Stand-in for czxing (me.devilsen.czxing, not served by Maven Central): holder of the scan
// result callback.
package me.devilsen.czxing.view;

import android.app.Activity;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivityDelegate {

    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }
}
