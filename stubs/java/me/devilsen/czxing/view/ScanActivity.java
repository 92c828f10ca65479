// Stand-in for czxing (me.devilsen.czxing, not served by Maven Central): the scan screen. There is
// no camera: it hands the text set with Scanner.setNextResult to the scan delegate, with itself as
// the activity. With continuousScan it stays open until the delegate finishes it, otherwise it
// closes after the result. With no result set it only shows "no camera" and stays until back.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivity extends Activity {
    private static final String EXTRA_RESULT = "result";
    private static final String EXTRA_CONTINUOUS = "continuous";
    private static ScanActivityDelegate.OnScanDelegate sDelegate;

    public static void start(Context context, String result, boolean continuous,
                             ScanActivityDelegate.OnScanDelegate delegate) {
        sDelegate = delegate;
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        intent.putExtra(EXTRA_CONTINUOUS, continuous);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra(EXTRA_RESULT);
        if (result == null) {
            TextView text = new TextView(this);
            text.setText("no camera");
            setContentView(text);
            return;
        }
        if (sDelegate != null) {
            sDelegate.onScanResult(this, result, BarcodeFormat.QR_CODE);
        }
        if (!getIntent().getBooleanExtra(EXTRA_CONTINUOUS, false)) {
            finish();
        }
    }
}
