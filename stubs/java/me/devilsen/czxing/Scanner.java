// Stand-in for czxing (me.devilsen.czxing, not served by Maven Central). There is no camera: the
// text a scan "reads" is set beforehand with setNextResult, and start() opens ScanActivity, which
// hands it to the delegate with itself as the scan screen. The look-and-feel options are accepted
// and ignored.
package me.devilsen.czxing;

import android.content.Context;

import java.util.List;

import me.devilsen.czxing.view.ScanActivity;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class Scanner {
    private static String sNextResult;

    public static ScannerManager with(Context context) {
        return new ScannerManager(context);
    }

    /**
     * The text the next start() delivers; with null the scan screen reads nothing.
     */
    public static void setNextResult(String result) {
        sNextResult = result;
    }

    public static class ScannerManager {
        private final Context context;
        private ScanActivityDelegate.OnScanDelegate delegate;
        private boolean continuous;

        ScannerManager(Context context) {
            this.context = context;
        }

        public ScannerManager setMaskColor(int color) {
            return this;
        }

        public ScannerManager setBorderColor(int color) {
            return this;
        }

        public ScannerManager setBorderSize(int size) {
            return this;
        }

        public ScannerManager setCornerColor(int color) {
            return this;
        }

        public ScannerManager setScanLineColors(List<Integer> colors) {
            return this;
        }

        public ScannerManager setScanMode(int mode) {
            return this;
        }

        public ScannerManager setTitle(String title) {
            return this;
        }

        public ScannerManager showAlbum(boolean show) {
            return this;
        }

        public ScannerManager setScanNoticeText(String text) {
            return this;
        }

        public ScannerManager setFlashLightOnText(String text) {
            return this;
        }

        public ScannerManager setFlashLightOffText(String text) {
            return this;
        }

        public ScannerManager setFlashLightOnDrawable(int drawableId) {
            return this;
        }

        public ScannerManager setFlashLightOffDrawable(int drawableId) {
            return this;
        }

        public ScannerManager continuousScan() {
            continuous = true;
            return this;
        }

        public ScannerManager enableOpenCVDetect(boolean enable) {
            return this;
        }

        public ScannerManager setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public void start() {
            String result = sNextResult;
            sNextResult = null;
            ScanActivity.start(context, result, continuous, delegate);
        }
    }
}
