/*
 * Checks that the QR scanner screen starts a scan as soon as it is set up and turns the scan's
 * answer into its own result. A scan gives RESULT_OK with the raw code under SCAN_RESULT; a cancel
 * gives RESULT_CANCELED with no intent. The screen finishes in both cases.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class InspectionCodeSwipperActivityTest {

    /** Started the way the inspection screens start it: no extras, for a result. */
    private InspectionCodeSwipperActivity startScanner() {
        InspectionCodeSwipperActivity activity = Robolectric.buildActivity(InspectionCodeSwipperActivity.class, new Intent()).setup().get();
        // The assertion needs ScanUtil.lastActivity to be this screen right after setup, so no
        // click is needed to start scanning.
        assertSame("the screen opens the scanner", activity, ScanUtil.lastActivity);
        return activity;
    }

    @Test
    public void scannedCodeGoesBackToTheCallerAsScanResult() {
        InspectionCodeSwipperActivity activity = startScanner();
        String code = "{\"v\":1,\"p\":\"QR-0001\"}";
        Intent scan = new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code));
        // The answer reuses the request code the scan was started with, and the screen must pass
        // the HmsScan's text on unchanged.
        shadowOf(activity).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK, scan);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(code, shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void cancelledScanGoesBackWithoutData() {
        InspectionCodeSwipperActivity activity = startScanner();
        // A cancelled scan carries no data intent, and the screen still has to finish.
        shadowOf(activity).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_CANCELED, null);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertNull(shadow.getResultIntent());
    }
}
