/*
 * Checks how SpaceBindActivity binds a scanned device, against the rule's server, after
 * StandInServerRule.logIn stores a session before each test. openWithScannedCode starts the screen
 * with the scanned code as the "code" extra and waits until the server's device lookup fills in
 * the type and enterprise. pick opens the AddListTypeActivity picker that a row starts, clicks the
 * matching entry and hands that activity's result back with receiveResult, because Robolectric
 * does not deliver results between activities on its own. The bind request is checked through the
 * server's "deviceOrgs" store.
 */
package neat.com.lotapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.newAddDevice.AddListTypeActivity;
import neat.com.lotapp.activitys.newAddDevice.InputTypeActivity;

/** Bind a scanned device to its building, key part and location. */
@RunWith(RobolectricTestRunner.class)
public class SpaceBindActivityTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void logIn() throws Exception {
        // Every request below needs a logged-in session.
        StandInServerRule.logIn("admin", "123456");
    }

    /** Started as WorkFragment starts it after a scan: the scanned code as the "code" extra. */
    private SpaceBindActivity openWithScannedCode() throws Exception {
        Intent scanned = new Intent().putExtra("code", "01AC2CC1002B");
        SpaceBindActivity activity = Robolectric.buildActivity(SpaceBindActivity.class, scanned).setup().get();
        TextView type = activity.findViewById(R.id.tv_device_type);
        // The type stays empty until the device lookup answers.
        StandInServerRule.waitFor(() -> type.getText().length() > 0);
        assertEquals("可燃气体探测器", type.getText().toString());
        assertEquals("示范单位", ((TextView) activity.findViewById(R.id.tv_enterprise_name)).getText().toString());
        return activity;
    }

    /** Opens the picker the row starts, taps the named entry and hands its answer back. */
    private void pick(SpaceBindActivity activity, int row, String name) throws Exception {
        activity.findViewById(row).performClick();
        // This pops the request from the shadow's queue. Handing the same intent to receiveResult
        // lets the screen get the result under its own request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        AddListTypeActivity list = Robolectric.buildActivity(AddListTypeActivity.class, started.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Rows exist only after the server's list arrives and the RecyclerView lays them out.
        StandInServerRule.waitFor(() -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.tv_content);
            // Every row whose text matches is clicked. With no match, nothing is clicked and the
            // picker's result stays as it was.
            if (name.equals(text.getText().toString())) rv.getChildAt(i).performClick();
        }
        ShadowActivity shadow = shadowOf(list);
        shadowOf(activity).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void scannedDeviceIsBoundToThePickedBuildingKeypartAndLocation() throws Exception {
        SpaceBindActivity activity = openWithScannedCode();
        pick(activity, R.id.rl_build, "1号楼");
        pick(activity, R.id.rl_keypart, "二层机房");
        assertEquals("二层机房", ((TextView) activity.findViewById(R.id.tv_keypart_name)).getText().toString());

        activity.findViewById(R.id.rl_installat_location).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        InputTypeActivity input = Robolectric.buildActivity(InputTypeActivity.class, started.intent).setup().get();
        ((EditText) input.findViewById(R.id.et_input)).setText("机房东墙");
        input.findViewById(R.id.tv_save).performClick();
        // The typed location returns the same way as a picked entry.
        shadowOf(activity).receiveResult(started.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        activity.findViewById(R.id.bt_bind).performClick();
        // The toast appears only after the server answers, so the store is read after it.
        StandInServerRule.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = standIn.server.store("deviceOrgs").get(0).getAsJsonObject();
        assertEquals("dev-2001", stored.get("deviceId").getAsString());
        assertEquals("bld-1", stored.get("buildingId").getAsString());
        assertEquals("kp-12", stored.get("keypartId").getAsString());
        assertEquals("机房东墙", stored.get("address").getAsString());
        assertEquals("ent-1", stored.get("enterpriseId").getAsString());
    }

    @Test
    public void bindNeedsBuildingThenKeypartAndTheKeypartListNeedsABuilding() throws Exception {
        SpaceBindActivity activity = openWithScannedCode();
        activity.findViewById(R.id.bt_bind).performClick();
        assertEquals("请选择所属建筑", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rl_keypart).performClick();
        assertEquals("请先选择所属建筑", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.rl_build, "2号楼");
        activity.findViewById(R.id.bt_bind).performClick();
        // Anything the bind click posted must run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择所属部位", ShadowToast.getTextOfLatestToast());
        // The refused bind did not write building "bld-2" into the first stored record.
        assertFalse(standIn.server.store("deviceOrgs").get(0).getAsJsonObject().get("buildingId").getAsString().equals("bld-2"));
    }
}
