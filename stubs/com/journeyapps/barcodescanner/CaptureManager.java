// Stand-in for zxing-android-embedded's capture manager (its result step is protected in the served AAR): hands the
// result back to its activity and finishes it.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;

public class CaptureManager {
    private final Activity activity;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }

    public void returnResult(BarcodeResult result) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result.text));
        activity.finish();
    }
}
