/*
 * Stand-in for Huawei HMS ScanKit (not served). There is no camera here: startScan starts nothing and only records
 * the request; a test answers it by calling the activity's onActivityResult(lastRequestCode, RESULT_OK, data) with an
 * HmsScan under RESULT (e.g. Robolectric's shadowOf(activity).callOnActivityResult).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static Activity lastActivity;
    public static int lastRequestCode = -1;
    public static HmsScanAnalyzerOptions lastOptions;

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        lastActivity = activity;
        lastRequestCode = requestCode;
        lastOptions = options;
    }
}
