/*
 * Drives the add-device form end to end under Robolectric against the server held by
 * StandInServerRule. A test opens a device list, taps its add button, fills each row through the
 * screen that row launches, saves, and then checks both the stored record and the detail screen
 * the form opens. Every row follows the same round trip: tapRow taps it, the test drives the
 * opened screen, and giveBack returns that screen's result to the form and idles the main looper
 * so the form redraws. type, pick, rowValue and giveBack are public static, keep no state of their
 * own and take the form as an argument.
 */
package neat.com.lotapp.activitys.deviceAddActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.PublicActivitys.DeviceInfoChoseActivity;
import neat.com.lotapp.activitys.PublicActivitys.InputActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListJobTest;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceLocationActivity;
import neat.com.lotapp.utils.FileManagerUtil;

/** Adding a device from the list's "+". */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddJobTest {

    /**
     * Its server answers every request the screens make. Tests read its stores, such as nbDevices,
     * to see what a save actually sent.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * Created only to call its logIn, which writes the signed-in user through a static call. JUnit
     * does not apply this instance's own standIn rule, because this instance is not the test the
     * runner is executing.
     */
    private final DeviceListJobTest login = new DeviceListJobTest();

    @Before
    public void logIn() throws Exception {
        // Runs before any screen is built, so the list and the form find a signed-in user already
        // stored.
        login.logIn();
        // Initialised before the form exists. The photo step later writes its picture under this
        // manager's imageOriginFloder.
        FileManagerUtil.getManager().init();
        // Granted up front, so screens that check these permissions find them granted instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds the form from the exact intent the list started, so whatever extras the list put
     * there reach the form. setup() carries the activity through create, start and resume.
     */
    private static DeviceAddActivity openForm(DeviceListActivity list) {
        list.findViewById(R.id.nav_add_image_view).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();
    }

    /** Taps the form's row with this title (its value field, or the picture for the picture row). */
    private static <T extends Activity> T tapRow(DeviceAddActivity form, String title, Class<T> opens) {
        // Rows come in two layouts: value rows (title_text with infor_text) and the picture row
        // (title_text_view with img_picker). Rows of neither kind are skipped by the continue.
        ListView rows = form.findViewById(R.id.device_info_list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row, but clicking its views still
            // fires the listeners the adapter set while binding it.
            View row = rows.getAdapter().getView(i, null, rows);
            TextView t = row.findViewById(R.id.title_text);
            TextView pic = row.findViewById(R.id.title_text_view);
            if (t != null && t.getText().toString().equals(title)) row.findViewById(R.id.infor_text).performClick();
            else if (pic != null && pic.getText().toString().equals(title)) row.findViewById(R.id.img_picker).performClick();
            else continue;
            // The click only posts work to the main looper; idle runs it so the next activity is
            // actually started.
            DeviceListJobTest.idle();
            // A null class means the caller inspects the started intent itself, as the picture row
            // does because it launches the camera rather than an activity of the app.
            if (opens == null) return null;
            // Peek leaves the request queued, so giveBack can later take it with
            // getNextStartedActivityForResult and answer that same request.
            Intent next = shadowOf(form).peekNextStartedActivityForResult().intent;
            assertEquals(opens.getName(), next.getComponent().getClassName());
            return Robolectric.buildActivity(opens, next).setup().get();
        }
        // Reached only when no row carries the title, so a misspelt title fails the test here
        // rather than later.
        throw new AssertionError("no row " + title);
    }

    /**
     * Looks only at value rows; it returns null for the picture row or for a title that is not
     * present.
     */
    public static String rowValue(DeviceAddActivity form, String title) {
        ListView rows = form.findViewById(R.id.device_info_list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            TextView t = row.findViewById(R.id.title_text);
            if (t != null && t.getText().toString().equals(title)) return ((TextView) row.findViewById(R.id.infor_text)).getText().toString();
        }
        return null;
    }

    /** Hands the result the finished screen set back to the form. */
    public static void giveBack(Activity finished, Activity form) {
        // The sub-screen must already have called finish(); otherwise it has not set the result
        // that the next lines hand back.
        assertTrue(finished.isFinishing());
        // This removes the request from the queue, pairing it with tapRow's peek. A second
        // giveBack without a new tap would take the next queued request instead.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        // Delivers the result code and intent the finished screen set, the way the system does
        // when a user returns from that screen.
        shadowOf(form).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // The form handles the result through posted work, so rowValue reads stale text until the
        // looper is idled.
        DeviceListJobTest.idle();
    }

    public static void type(DeviceAddActivity form, String title, String text) {
        // The title must belong to a value row that opens InputActivity; the saved text then comes
        // back as that screen's result.
        InputActivity input = tapRow(form, title, InputActivity.class);
        ((EditText) input.findViewById(R.id.input_edit_text)).setText(text);
        input.findViewById(R.id.save_btn).performClick();
        giveBack(input, form);
    }

    public static void pick(DeviceAddActivity form, String title, String choice) throws Exception {
        // The choices are loaded from the server asynchronously, so the list is empty until the
        // wait below succeeds.
        DeviceInfoChoseActivity chooser = tapRow(form, title, DeviceInfoChoseActivity.class);
        ListView choices = chooser.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getCount() > 0);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Matches on each item's toString(). If nothing matches, nothing is clicked and the
            // closing assertEquals fails.
            if (choice.equals(choices.getAdapter().getItem(i).toString())) {
                choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
                break;
            }
        }
        // The chooser finishes when an item is clicked, which is the condition giveBack asserts.
        giveBack(chooser, form);
        assertEquals(choice, rowValue(form, title));
    }

    /**
     * A linear scan by code that returns null until the save has reached the store. That makes it
     * usable as a waitFor condition.
     */
    private JsonObject nbDevice(String code) {
        for (JsonElement e : standIn.server.store("nbDevices")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aScannedDeviceWithLocationAndPhotoIsAddedAndListed() throws Exception {
        // Menu values here are built by hand rather than read from the workbench; the tag set next
        // selects the form layout.
        MenuResult.MenuModel tile = DeviceListJobTest.menu("nb_8131_8132", "NB设备", "8131/8132");
        tile.tag = "ShenYang"; // the project whose NB smoke form has the owner's rows and the photo
        DeviceListActivity list = DeviceListJobTest.openList(tile);
        ListView devices = list.findViewById(R.id.content_list_view);
        // The first page holds ten of the seeded devices. The add button is tapped only after that
        // page has loaded.
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() == 10);
        DeviceAddActivity form = openForm(list);

        // device code: scanned through the input screen's scan button
        InputActivity input = tapRow(form, "设备编码", InputActivity.class);
        // The scan start is recorded in ScanUtil.lastActivity and lastRequestCode. The result
        // below is sent with that same request code so the input screen's result handler accepts
        // it.
        input.findViewById(R.id.scan_image_view).performClick();
        assertEquals(input, ScanUtil.lastActivity);
        shadowOf(input).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("NB000099")));
        // The scanned value fills the input field but is not saved until save_btn is clicked.
        assertEquals("NB000099", ((EditText) input.findViewById(R.id.input_edit_text)).getText().toString());
        input.findViewById(R.id.save_btn).performClick();
        giveBack(input, form);
        assertEquals("NB000099", rowValue(form, "设备编码"));

        type(form, "设备名称", "沈阳NB烟感");
        // This row is prefilled from the signed-in user's data, with no tap on it.
        assertEquals("华东区域", rowValue(form, "所属中心")); // the user's own centre
        pick(form, "所属单位", "示范单位");
        pick(form, "所属建筑", "1号楼");
        pick(form, "所属部位", "一层厨房");
        type(form, "业主姓名", "王业主");
        type(form, "联系电话1", "13800000000");

        // location: the map centres on the phone's fix, the user marks it, AMap names the place
        DeviceLocationActivity map = tapRow(form, "GIS定位", DeviceLocationActivity.class);
        // A GPS fix at 41.8057, 123.4315. The map receives it as the phone's own location, and the
        // marked point comes from it.
        Location fix = new Location("gps");
        fix.setLatitude(41.8057);
        fix.setLongitude(123.4315);
        ((MapView) map.findViewById(R.id.map)).getMap().deliverMyLocation(fix);
        map.findViewById(R.id.finish_mark_point).performClick();
        // Marking the point starts a reverse-geocode query for that same latitude.
        assertEquals(41.8057, GeocodeSearch.pendingQuery().getPoint().getLatitude(), 1e-9);
        GeocodeSearch.deliverRegeocode(new RegeocodeResult(new RegeocodeAddress("辽宁省", "沈阳市", "和平区", "南湖街道",
                new StreetNumber("三好街", "96号"), "辽宁省沈阳市和平区三好街96号")), 1000);
        giveBack(map, form);
        // The row joins the address parts (province, city, district, township, street, number)
        // rather than using the formatted address. That is why the township, missing from the
        // formatted string, appears here.
        assertEquals("辽宁省沈阳市和平区南湖街道三好街96号", rowValue(form, "GIS定位"));

        // photo: the camera writes the picture where the form asked, the form shows it
        tapRow(form, "安装图片", null);
        // Peeked, not taken, so the later receiveResult can still pair with this request.
        Intent camera = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 64×48 solid-colour bitmap, enough for the form to load and upload a real PNG.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFD84315);
        // the shared file's name in the app's picture folder (FileProvider maps it there)
        Uri shared = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written before the result is delivered, because the form reads the picture
        // from the path it gave the camera.
        try (OutputStream out = new FileOutputStream(new File(FileManagerUtil.getManager().imageOriginFloder, shared.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result intent is null, as with a camera that saved to EXTRA_OUTPUT, so the form must
        // read the file it named.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ListView rows = form.findViewById(R.id.device_info_list_view);
        // The picture row is the adapter's last item. Its imgModel is filled asynchronously after
        // the result arrives.
        StandInServerRule.waitFor(() -> ((neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel)
                rows.getAdapter().getItem(rows.getAdapter().getCount() - 1)).imgModel != null);

        shadowOf(form).clearNextStartedActivities(); // the screens the form opened so far
        // save_btn is an included layout; the clickable view inside it has the id button.
        form.findViewById(R.id.save_btn).findViewById(R.id.button).performClick();
        // The save is asynchronous, so the store is polled until a record with the scanned code
        // appears.
        StandInServerRule.waitFor(() -> nbDevice("NB000099") != null);
        JsonObject added = nbDevice("NB000099");
        assertEquals("沈阳NB烟感", added.get("name").getAsString());
        // These ids come from the picked unit and part, not from their display names.
        assertEquals("ent-1", added.get("enterpriseId").getAsString());
        assertEquals("kp-11", added.get("keypartId").getAsString());
        // The coordinates are the phone fix itself, not values returned by the geocoder.
        assertEquals(41.8057, added.get("latitude").getAsDouble(), 1e-9);
        assertEquals(123.4315, added.get("longitude").getAsDouble(), 1e-9);
        assertEquals("辽宁省沈阳市和平区南湖街道三好街96号", added.get("gisaddress").getAsString());
        JsonObject attached = added.getAsJsonObject("attachedInfo");
        assertEquals("王业主", attached.get("ownerName").getAsString());
        String url = attached.getAsJsonArray("images").get(0).getAsJsonObject().get("upPath").getAsString();
        // The photo was uploaded to the local server, which returned a PNG URL.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith(".png"));
        assertTrue(new java.net.URL(url).openStream().read() >= 0); // the server keeps the photo

        // the form opens the new device's detail
        StandInServerRule.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The earlier clear means this is the first screen started after saving.
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the stored record's id, so it shows the device the server
        // created.
        assertEquals(added.get("id").getAsString(), detail.getStringExtra(DeviceDetailActivity.DeviceId));

        // there the user renames it; the uploaded photo is kept as it is
        DeviceDetailActivity shown = Robolectric.buildActivity(DeviceDetailActivity.class, detail).setup().get();
        ListView fields = shown.findViewById(R.id.contain_table_view);
        // The header's name appears only once the detail has fetched the device.
        StandInServerRule.waitFor(() -> fields.getAdapter().getCount() > 0
                && "沈阳NB烟感".equals(((TextView) fields.getAdapter().getView(0, null, fields).findViewById(R.id.device_name_text_view)).getText().toString()));
        // The first tap switches the detail to edit mode; the second tap below saves.
        shown.findViewById(R.id.nav_edit_image_view).performClick();
        DeviceListJobTest.idle();
        for (int i = 0; i < fields.getAdapter().getCount(); i++) {
            TextView t = fields.getAdapter().getView(i, null, fields).findViewById(R.id.title_text);
            // Any title ending in 名称 is taken as the name row.
            if (t != null && t.getText().toString().endsWith("名称")) {
                fields.getAdapter().getView(i, null, fields).findViewById(R.id.infor_text).performClick();
                break;
            }
        }
        Intent rename = shadowOf(shown).getNextStartedActivity();
        InputActivity typing = Robolectric.buildActivity(InputActivity.class, rename).setup().get();
        ((EditText) typing.findViewById(R.id.input_edit_text)).setText("沈阳NB烟感1");
        typing.findViewById(R.id.save_btn).performClick();
        // Handed back by hand with the same request intent, since this detail was built separately
        // from the form.
        shadowOf(shown).receiveResult(rename, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        DeviceListJobTest.idle();
        shown.findViewById(R.id.nav_edit_image_view).performClick();
        // The stored name changes only after the second edit tap triggers the save.
        StandInServerRule.waitFor(() -> "沈阳NB烟感1".equals(nbDevice("NB000099").get("name").getAsString()));
        // Renaming must not re-upload the picture, so its URL stays identical.
        assertEquals(url, nbDevice("NB000099").getAsJsonObject("attachedInfo").getAsJsonArray("images").get(0).getAsJsonObject().get("upPath").getAsString());

        // back on the list: pulled down and scrolled on, it shows the new device last
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // Two seconds lets the list's earlier refresh animations finish before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoRefresh();
        // The refresh reloads only the first page of ten.
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        // 13 is 12 seeded devices plus the new one: the first page shows ten, and loading more
        // adds the last three.
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() == 13);
        // Position 12 is the last row, which the assertion expects to be the renamed device.
        View last = devices.getAdapter().getView(12, null, devices);
        assertEquals("沈阳NB烟感1", ((TextView) last.findViewById(R.id.device_name_text_view)).getText().toString());
    }

    @Test
    public void aGasDetectorIsAddedAndItsDetailShown() throws Exception {
        // The tile is read from the server's workbench rather than built by hand.
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.tile(standIn.server, "GasDetector_WS2CGNB"));
        ListView devices = list.findViewById(R.id.content_list_view);
        // The workbench data seeds two gas detectors.
        StandInServerRule.waitFor(() -> devices.getAdapter().getCount() == 2);
        DeviceAddActivity form = openForm(list);
        // This form type asks for an IMEI where the NB form asks for a device code.
        type(form, "IMEI", "862000000000009");
        type(form, "设备名称", "厨房燃气探测器");
        pick(form, "所属单位", "示范单位");

        // Clears the screens opened while filling the form, so the next started activity is the
        // detail.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.save_btn).findViewById(R.id.button).performClick();
        StandInServerRule.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        ListView fields = Robolectric.buildActivity(DeviceDetailActivity.class, detail).setup().get().findViewById(R.id.contain_table_view);
        StandInServerRule.waitFor(() -> fields.getAdapter().getCount() > 0 && "厨房燃气探测器".equals(DeviceListJobTest.rowText(fields, 0, R.id.device_name_text_view)));
        // The header button of a gas detector's detail reads 操作.
        assertEquals("操作", DeviceListJobTest.functionButton(fields).getText().toString());
    }

    @Test
    public void savingWithoutTheDeviceCodeShowsTheMessageAndSendsNothing() throws Exception {
        // With no tag set on the menu, only the form's default rows apply.
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.menu("nb_8131_8132", "NB设备", "8131/8132"));
        DeviceAddActivity form = openForm(list);

        // Saved with every row still empty.
        form.findViewById(R.id.save_btn).findViewById(R.id.button).performClick();
        DeviceListJobTest.idle();
        // Saving checks the device code first and reports its absence in a toast.
        assertEquals("请输入设备编码", ShadowToast.getTextOfLatestToast());
        // Still the 12 seeded NB devices, so no add request reached the store.
        assertEquals(12, standIn.server.store("nbDevices").size());
    }
}
