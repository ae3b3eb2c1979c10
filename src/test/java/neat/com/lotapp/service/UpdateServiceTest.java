package neat.com.lotapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.utils.FileDownloadManagerUtil;
import neat.com.lotapp.utils.FileManagerUtil;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void storageIsMounted() {
        // Set before each test so any storage-state check on the update path reads mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The update check the login screen runs when it opens. */
    private void openLoginScreenCheck() {
        Activity loginScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // The file manager is initialised and a context is set before checkUpdata runs; the dialog
        // the first test waits for opens on this plain Activity.
        FileManagerUtil.getManager().init();
        FileDownloadManagerUtil.getInstance().setmContext(loginScreen);
        FileDownloadManagerUtil.getInstance().checkUpdata();
    }

    @Test
    public void newerVersionOnTheServerStartsTheDownloadService() throws Exception {
        String apkUrl = "http://127.0.0.1:" + standIn.server.port() + "/uploads/lotapp-1.1.apk";
        // The record is edited in place, so the server's next answer carries version 1.1 and this
        // URL.
        JsonObject latest = standIn.server.store("appversion").get(0).getAsJsonObject();
        latest.addProperty("version", "1.1");
        latest.addProperty("downloadUrl", apkUrl);

        openLoginScreenCheck();
        StandInServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog updateDialog = ShadowDialog.getLatestDialog();
        updateDialog.findViewById(R.id.right_action_button).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        assertEquals(apkUrl, started.getStringExtra("url"));
        // The expected name comes from the version: "1.1" becomes "1_1", followed by
        // "_releas_iot.apk".
        assertEquals("1_1_releas_iot.apk", started.getStringExtra("fileName"));
    }

    @Test
    public void sameVersionOnTheServerStartsNothing() throws Exception {
        openLoginScreenCheck();
        // With nothing expected to happen there is no event to wait on. The test instead idles the
        // main looper for a fixed 40 × 25 ms, about one second, before asserting.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
