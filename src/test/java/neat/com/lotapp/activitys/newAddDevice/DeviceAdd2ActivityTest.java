/*
 * Drives the newer device-add form end to end under Robolectric against the rule's in-memory
 * server, checking both the saved record and the screens shown afterwards. Before each test, logIn
 * stores a unit user and grants permissions. tap, type and pick then fill one form row at a time:
 * each clicks the row, builds the screen its intent asks for, acts there, and returns the result
 * to the form. device reads the server's stored devices back so the saved fields can be asserted.
 * The second test checks the code input screen on its own, with a scan it must reject.
 */
package neat.com.lotapp.activitys.newAddDevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.MultipleItem;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddJobTest;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListJobTest;

/** Adding a 4G gateway (category 50): the list's "+" opens the newer add form. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAdd2ActivityTest {

    /**
     * Supplies the server that answers the app's requests; its store is what device reads back
     * after the form submits.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void logIn() throws Exception {
        // a unit's user (zhangsan, 示范大厦物业): the form fills and locks the centre and the unit
        neat.com.lotapp.utils.PerferencesUtil.getInstance().writeDataToUserInfor(RuntimeEnvironment.getApplication(), new com.google.gson.Gson().toJson(StandInServerRule.logIn("zhangsan", "654321")));
        // Camera and storage access are granted up front so that tapping the scan icon launches
        // the scanner instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps form row i and builds the screen it opens. */
    private static <T extends Activity> T tap(DeviceAdd2Activity form, int row, Class<T> opens) {
        RecyclerView rows = form.findViewById(R.id.rv_add);
        rows.scrollToPosition(row);
        // Without this pause the row may not be laid out yet, and findViewHolderForAdapterPosition
        // would return null, so the click below would throw.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list lays out its rows
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // peek leaves the intent queued; the form starts each row's screen for a result, so the
        // for-result queue is the one read.
        Intent next = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(opens.getName(), next.getComponent().getClassName());
        // The child screen is built from the exact intent the form sent, so it receives the extras
        // the row put there.
        return Robolectric.buildActivity(opens, next).setup().get();
    }

    /**
     * Fills a free-text row: it opens the input screen, enters the text, saves, and hands the
     * finished screen back to the form before the next row is touched.
     */
    private static void type(DeviceAdd2Activity form, int row, String text) {
        InputTypeActivity input = tap(form, row, InputTypeActivity.class);
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        // Save runs before giveBack so that the input screen's result is already set when both
        // screens are passed on.
        input.findViewById(R.id.tv_save).performClick();
        DeviceAddJobTest.giveBack(input, form);
    }

    /**
     * Picks a named option in a list row; every option whose text matches exactly is clicked, and
     * if none matches nothing is clicked.
     */
    private static void pick(DeviceAdd2Activity form, int row, String name) throws Exception {
        AddListTypeActivity list = tap(form, row, AddListTypeActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The options arrive from the server after the screen is built, so the loop waits until at
        // least one row is attached.
        StandInServerRule.waitFor(() -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_content)).getText().toString())) rv.getChildAt(i).performClick();
        }
        DeviceAddJobTest.giveBack(list, form);
    }

    /**
     * Returns the first stored device whose code equals the argument, skipping entries without a
     * code, or null when none matches; the submit wait below relies on that null.
     */
    private JsonObject device(String code) {
        for (JsonElement e : standIn.server.store("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("code") && code.equals(d.get("code").getAsString())) return d;
        }
        return null;
    }

    @Test
    public void aScannedGatewayIsAddedWithItsPlaceAndListed() throws Exception {
        // Waits for the first load before tapping add, since the closing check needs the list's
        // filter to already hold the centres and units loaded with it.
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.menu("NT8186_4G", "智能网关(4G)", "NT8186"));
        ListView devices = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() > 0);
        list.findViewById(R.id.nav_add_image_view).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceAdd2Activity.class.getName(), add.getComponent().getClassName());
        DeviceAdd2Activity form = Robolectric.buildActivity(DeviceAdd2Activity.class, add).setup().get();

        // Row 0 is the device code: it is filled by scanning rather than typing, then saved and
        // handed back like the typed rows.
        InputTypeActivity code = tap(form, 0, InputTypeActivity.class);
        code.findViewById(R.id.iv_scan).performClick();
        // Confirms the scan was started from the code screen, so the result below goes to the
        // activity that expects it.
        assertEquals(code, ScanUtil.lastActivity);
        // The reply uses the request code that scan was started with; EG86000004 is accepted here
        // for category 50, although the second test rejects the same code for category 39.
        shadowOf(code).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("EG86000004")));
        code.findViewById(R.id.tv_save).performClick();
        DeviceAddJobTest.giveBack(code, form);
        // Rows 2 and 3 are never tapped: the centre and unit come filled and locked from the
        // logged-in user, which is why d1 and e1 are still asserted below.
        type(form, 1, "4G网关04");
        pick(form, 4, "二号楼");
        pick(form, 5, "配电室");
        type(form, 6, "车库入口");

        // The bottom bar submits the form. The request and the form's finish complete
        // asynchronously, so the wait below needs both the stored device and the finishing form.
        form.findViewById(R.id.rl_bottom).performClick();
        StandInServerRule.waitFor(() -> device("EG86000004") != null && form.isFinishing());
        JsonObject added = device("EG86000004");
        assertEquals("4G网关04", added.get("name").getAsString());
        // No row was given NT8186, so the model can only have come from the menu entry the list
        // was opened with.
        assertEquals("NT8186", added.get("model").getAsString());
        assertEquals(1, added.get("isDeviceLevel").getAsInt());
        assertEquals("d1", added.get("domainId").getAsString());
        assertEquals("e1", added.get("enterpriseId").getAsString());
        assertEquals("k2", added.get("keypartId").getAsString());
        assertEquals("车库入口", added.get("address").getAsString());
        // After saving, the form opens the detail screen of the new device, passing the id the
        // server assigned.
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(added.get("id").getAsString(), detail.getStringExtra(DeviceDetailActivity.DeviceId));
        ListView fields = Robolectric.buildActivity(DeviceDetailActivity.class, detail).setup().get().findViewById(R.id.contain_table_view);
        // The detail rows load asynchronously; the first row's name confirms that the detail shows
        // the new record.
        StandInServerRule.waitFor(() -> fields.getAdapter().getCount() > 0 && "4G网关04".equals(DeviceListJobTest.rowText(fields, 0, R.id.device_name_text_view)));
        assertEquals("-", DeviceListJobTest.dataValue(fields, "联网状态")); // not yet heard from
        // the form's refresh broadcast reloads the list, which now shows the new gateway
        // (of the user's unit, which the list's filter holds once it has loaded the centres and units)
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() == 1 && "4G网关04".equals(((TextView) devices.getAdapter()
                .getView(0, null, devices).findViewById(R.id.device_name_text_view)).getText().toString()));
    }

    @Test
    public void aMalformedScanForAnSnCodedDeviceLeavesTheCodeEmpty() {
        // Builds the code input screen directly for category 39 with an item of type 3, without
        // the form, so only its scan handling is exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTypeActivity.class)
                .putExtra("multipleItem", new MultipleItem(3, "设备编码")).putExtra("category_id", 39);
        InputTypeActivity code = Robolectric.buildActivity(InputTypeActivity.class, intent).setup().get();
        code.findViewById(R.id.iv_scan).performClick();
        shadowOf(code).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("EG86000004")));
        // The code the gateway test accepted is rejected here with a format toast, and the field
        // is left empty rather than holding the raw scan.
        assertEquals("二维码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) code.findViewById(R.id.et_input)).getText().toString());
    }
}
