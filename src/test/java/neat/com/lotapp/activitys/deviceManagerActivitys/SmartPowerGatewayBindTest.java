/*
 * Checks the smart-power gateway bind flow under Robolectric, with StandInServerRule answering the
 * screens and its smartPowerGateways store inspected for the result. Login is reused from
 * DeviceListJobTest, and the camera permission is granted for the scanner screen. The main test
 * opens the device list for the NT8126 menu, follows its add button to the bind screen, and scans
 * a gateway code. It then binds the gateway through DeviceAddActivity, using form helpers from
 * DeviceAddJobTest. The other tests call searchAction directly to check when the bind button is
 * shown.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddActivity;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddJobTest;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionCodeSwipperActivity;

/** Gateway bind: the smart-power list's "+" (category 6) looks a scanned gateway up and binds it. */
@RunWith(RobolectricTestRunner.class)
public class SmartPowerGatewayBindTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void logIn() throws Exception {
        // A DeviceListJobTest is created only to run its login step, so both classes log in the
        // same way.
        new DeviceListJobTest().logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private JsonObject gateway(String code) {
        // Returns the first gateway whose code matches, or null. Every record needs a code field,
        // since get returns null for a missing field and getAsString is then called on it.
        for (JsonElement e : standIn.server.store("smartPowerGateways")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedUnboundGatewayIsLookedUpAndBound() throws Exception {
        // menu(...) builds the NT8126 entry under 智慧用电, and its add button is expected to open the
        // bind screen.
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.menu("electric_gateway_NT8126", "智慧用电", "NT8126"));
        list.findViewById(R.id.nav_add_image_view).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SmartPowerGatewayBindActivity.class.getName(), open.getComponent().getClassName());
        SmartPowerGatewayBindActivity bind = Robolectric.buildActivity(SmartPowerGatewayBindActivity.class, open).setup().get();

        // scan: the scanner screen hands the gateway's code back, the screen looks it up
        bind.findViewById(R.id.scan_image_view).performClick();
        Intent scanning = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(InspectionCodeSwipperActivity.class.getName(), scanning.getComponent().getClassName());
        InspectionCodeSwipperActivity scanner = Robolectric.buildActivity(InspectionCodeSwipperActivity.class, scanning).setup().get();
        // The scan reply goes to the scanner screen first; its result then reaches the bind
        // screen, which looks up EGW000003 and shows its code and SIM number.
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("EGW000003")));
        shadowOf(bind).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        StandInServerRule.waitFor(() -> bind.findViewById(R.id.device_infor_zone).getVisibility() == View.VISIBLE);
        assertEquals("设备编码: EGW000003", text(bind, R.id.device_code_text_view));
        assertEquals("SIM卡号: 89860412345678900003", text(bind, R.id.device_sim_text_view));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_text_view).getVisibility());

        // bind: the add form for category 6 names it and binds it to the user's centre and a unit
        bind.findViewById(R.id.bind_text_view).performClick();
        Intent binding = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(DeviceAddActivity.class.getName(), binding.getComponent().getClassName());
        // The add form receives the gateway's server id egw-003, not its scanned code, in the
        // SmartPowerDeviceID extra.
        assertEquals("egw-003", binding.getStringExtra(DeviceAddActivity.SmartPowerDeviceID));
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, binding).setup().get();
        DeviceAddJobTest.type(form, "设备名称", "配电房网关");
        DeviceAddJobTest.pick(form, "所属单位", "示范单位");
        // The centre is not picked here; it is expected to be filled with the logged-in user's
        // 华东区域.
        assertEquals("华东区域", DeviceAddJobTest.rowValue(form, "所属中心"));
        form.findViewById(R.id.save_btn).findViewById(R.id.button).performClick();
        // The form finishes once the bind is saved, and the stored gateway record then shows it
        // bound, named and tied to ent-1.
        StandInServerRule.waitFor(form::isFinishing);
        JsonObject bound = gateway("EGW000003");
        assertTrue(bound.get("isBind").getAsBoolean());
        assertEquals("配电房网关", bound.get("name").getAsString());
        assertEquals("ent-1", bound.get("enterpriseId").getAsString());

        // the bind screen shows the binding in place of its bind button
        shadowOf(bind).receiveResult(binding, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Idling after the form's result lets the bind screen replace its bind button with the
        // unit line.
        DeviceListJobTest.idle();
        assertEquals(View.GONE, bind.findViewById(R.id.bind_text_view).getVisibility());
        assertEquals("单     位: 示范单位", text(bind, R.id.bind_infor_detail_ent_text_view));
    }

    @Test
    public void aBoundGatewayFoundAfterAnUnboundOneOffersNoBind() throws Exception {
        // Marks EGW000002 as bound in the store before the screen looks it up.
        gateway("EGW000002").addProperty("isBind", true);
        SmartPowerGatewayBindActivity bind = Robolectric.buildActivity(SmartPowerGatewayBindActivity.class).setup().get();
        bind.searchAction("EGW000003");
        StandInServerRule.waitFor(() -> bind.findViewById(R.id.device_infor_zone).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_text_view).getVisibility());

        bind.searchAction("EGW000002");
        // The info zone is already visible from the first search, so this waits for the code text
        // to change instead.
        StandInServerRule.waitFor(() -> text(bind, R.id.device_code_text_view).equals("设备编码: EGW000002"));
        assertEquals(View.GONE, bind.findViewById(R.id.bind_text_view).getVisibility());
    }

    @Test
    public void noBindIsOfferedBeforeAGatewayIsFound() {
        SmartPowerGatewayBindActivity bind = Robolectric.buildActivity(SmartPowerGatewayBindActivity.class).setup().get();
        // Before any search, the bind button starts hidden.
        assertEquals(View.GONE, bind.findViewById(R.id.bind_text_view).getVisibility());
    }
}
