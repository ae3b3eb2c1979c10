/*
 * Drives the factory load-car screens end to end under Robolectric, with StandInServerRule
 * answering their requests and its store checked after each step. Before each test, the login
 * reply is saved to preferences and the camera permission is granted. Screens are chained by
 * taking the intent each one started and building the next activity from it, then handing results
 * back with receiveResult. waitFor polls for replies that arrive asynchronously, and idle drains
 * main-looper work after clicks. The main test takes a new car through creation, placing a device
 * by scan, and starting, reporting and stopping the smoke test, and checks that its stored status
 * goes 1, 2, 3.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;
import neat.com.lotapp.Models.FactoryBeans.StandbyDeviceItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionCodeSwipperActivity;
import neat.com.lotapp.utils.PerferencesUtil;

/** The factory smoke test of a load car against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoadCarSmokeTestTest {

    /**
     * Serves the screens' requests; the tests read its server.store(...) collections to see what
     * the screens saved.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so every screen built afterwards finds the saved login reply and
        // the camera permission already granted.
        PerferencesUtil.getInstance().writeDataToUserInfor(app, new Gson().toJson(StandInServerRule.logIn("admin", "123456")));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so work posted by a click has
        // happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once; the waits in the tests use peekNextStartedActivity so that the intent
        // is still queued for this call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private JsonObject record(String collection, String field, String value) {
        // Returns the first record whose field, read as a string, equals value. Records that lack
        // the field or hold JSON null are skipped, and null comes back when nothing matches.
        for (JsonElement e : standIn.server.store(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapCell(GridView grid, int position) {
        // The cell's view is made fresh from the adapter, and the position doubles as the item id;
        // idle then lets the click's posted work run.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    private static DeviceItemBean cell(GridView grid, int position) {
        // Reads the bean behind a cell, whose itemStyle the tests compare with the value expected
        // in each state.
        return (DeviceItemBean) grid.getAdapter().getItem(position);
    }

    @Test
    public void newCarIsSetUpByScanAndItsSmokeTestStartedReportedAndStopped() throws Exception {
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class).setup().get();
        ListView cars = list.findViewById(R.id.list_view);
        // The list must first show the one car already in the store; the add button is tapped only
        // after that.
        StandInServerRule.waitFor(() -> cars.getAdapter().getCount() == 1);
        list.findViewById(R.id.nav_add_image_view).performClick();

        // name from the server's list, a 2 x 2 layout picked by its bottom-right cell
        AddTestProjectActivity add = Robolectric.buildActivity(AddTestProjectActivity.class, next(list, AddTestProjectActivity.class)).setup().get();
        Spinner names = add.findViewById(R.id.name_spinner);
        // Waits for the two names the server lists; index 1 is picked, and the saved car's name is
        // checked in the store further down.
        StandInServerRule.waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 2);
        names.setSelection(1);
        // Measuring and laying out the spinner and then idling lets the selection made above reach
        // its listener, because an AdapterView reports a selection change only after a layout
        // pass.
        names.measure(0, 0);
        names.layout(0, 0, 400, 48);
        idle();
        tapCell(add.findViewById(R.id.layout_grad_view), 11);
        assertEquals("2行 2列", text(add, R.id.size_text));
        add.findViewById(R.id.save_btn).performClick();
        // peek leaves the started intent queued, so next() below can still take it and check it.
        StandInServerRule.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        JsonObject car = record("loadCars", "name", "负载车A-02");
        assertNotNull("the server has the new car", car);
        assertEquals("2", car.get("rows").getAsString());
        assertEquals("2", car.get("columns").getAsString());
        // Status is 1 right after saving; later in this test it is expected to be 2 once the smoke
        // test starts and 3 once it stops.
        assertEquals(1, car.get("status").getAsInt());
        String carId = car.get("id").getAsString();

        Intent toSmoke = next(add, TestSmokeActivity.class);
        // The id the server gave the new car is passed to the smoke screen in the LoadCarId extra.
        assertEquals(carId, toSmoke.getStringExtra(TestSmokeActivity.LoadCarId));
        ActivityController<TestSmokeActivity> smokeController = Robolectric.buildActivity(TestSmokeActivity.class, toSmoke).setup();
        TestSmokeActivity smoke = smokeController.get();
        GridView grid = smoke.findViewById(R.id.layout_grad_view);
        StandInServerRule.waitFor(() -> smoke.findViewById(R.id.loading_progress_view).getVisibility() == View.GONE);
        assertEquals("矩阵布局(2行 2列)", text(smoke, R.id.size_title));
        // A 2 x 2 layout gives 4 cells, and before any scan cell 0 is expected to have style 8.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(8, cell(grid, 0).itemStyle);

        // an empty cell opens the scanner; the scanned code is the device put in that cell
        tapCell(grid, 3);
        // getNextStartedActivityForResult shows that the smoke screen waits for the scanner's
        // result; the scanner is built from that same intent.
        Intent toScanner = shadowOf(smoke).getNextStartedActivityForResult().intent;
        assertEquals(InspectionCodeSwipperActivity.class.getName(), toScanner.getComponent().getClassName());
        InspectionCodeSwipperActivity scanner = Robolectric.buildActivity(InspectionCodeSwipperActivity.class, toScanner).setup().get();
        // The scan reply is fed in with ScanUtil.lastRequestCode as its request code, and the
        // scanner's own result is then passed on to the smoke screen.
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("NB2406001")));
        shadowOf(smoke).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // With 2 columns, position 3 is row 3 / 2 + 1 = 2 and column 3 % 2 + 1 = 2, which the
        // stored device record confirms. Its style becomes 1 once the placement is saved.
        StandInServerRule.waitFor(() -> cell(grid, 3).itemStyle == 1);
        JsonObject device = record("loadCarDevices", "deviceCode", "NB2406001");
        assertEquals(carId, device.get("carId").getAsString());
        assertEquals("2", device.get("row").getAsString());
        assertEquals("2", device.get("column").getAsString());
        int cells = 0;
        // Counts this car's device records across the whole store; the expected 4 is one record
        // for each cell of the 2 x 2 layout.
        for (JsonElement e : standIn.server.store("loadCarDevices")) cells += carId.equals(e.getAsJsonObject().get("carId").getAsString()) ? 1 : 0;
        assertEquals(4, cells);

        // the car's settings start the smoke test
        smoke.findViewById(R.id.nav_set_image_view).performClick();
        Intent toSet = shadowOf(smoke).getNextStartedActivityForResult().intent;
        // The smoke screen is paused and stopped while the settings screen is in front, then
        // restarted and resumed below, which is why the loading view is awaited again.
        smokeController.pause().stop();
        TestCarSetActivity set = Robolectric.buildActivity(TestCarSetActivity.class, toSet).setup().get();
        // Before the test starts, the start zone is shown and the smoke-test zone is hidden.
        StandInServerRule.waitFor(() -> set.findViewById(R.id.start_test_zone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, set.findViewById(R.id.smoke_test_zone).getVisibility());
        set.findViewById(R.id.start_smoke_test_btn).performClick();
        // Starting the smoke test finishes the settings screen, and its result is then handed to
        // the smoke screen.
        StandInServerRule.waitFor(set::isFinishing);
        assertEquals(2, record("loadCars", "id", carId).get("status").getAsInt());
        shadowOf(smoke).receiveResult(toSet, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        smokeController.restart().resume();
        StandInServerRule.waitFor(() -> smoke.findViewById(R.id.loading_progress_view).getVisibility() == View.GONE);

        // while it runs, the device fails the smoke test
        tapCell(grid, 3);
        // In the running state, the tapped cell shows the scanned code and the coordinate 2行 2列
        // worked out for position 3 above.
        assertEquals("NB2406001", text(smoke, R.id.id_text));
        assertEquals("2行 2列", text(smoke, R.id.coordinate_text));
        assertEquals(View.VISIBLE, smoke.findViewById(R.id.confirm_zone).getVisibility());
        // Reporting the failure is checked through the success toast and then through exp "1" on
        // the device's stored record.
        smoke.findViewById(R.id.un_selence_btn).performClick();
        StandInServerRule.waitFor(() -> "上报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", record("loadCarDevices", "deviceCode", "NB2406001").get("exp").getAsString());

        // and the settings stop it: the server has the car's smoke test done
        smoke.findViewById(R.id.nav_set_image_view).performClick();
        // A second settings screen now shows the stop label. Tapping it relabels the buttons for
        // the standby step and sets the car's status to 3.
        TestCarSetActivity stop = Robolectric.buildActivity(TestCarSetActivity.class, shadowOf(smoke).getNextStartedActivityForResult().intent).setup().get();
        StandInServerRule.waitFor(() -> "结束烟箱测试".equals(text(stop, R.id.start_smoke_test_btn)));
        stop.findViewById(R.id.start_smoke_test_btn).performClick();
        StandInServerRule.waitFor(() -> "开始待机测试".equals(text(stop, R.id.start_smoke_test_btn)));
        assertEquals("结束测试", text(stop, R.id.start_standby_test_btn));
        assertEquals(3, record("loadCars", "id", carId).get("status").getAsInt());
    }

    @Test
    public void theAddFormNeedsANameAndALayout() throws Exception {
        // Saving with nothing chosen is refused for the layout first; the names are then cleared
        // so that only the name check can refuse the save.
        AddTestProjectActivity add = Robolectric.buildActivity(AddTestProjectActivity.class).setup().get();
        Spinner names = add.findViewById(R.id.name_spinner);
        StandInServerRule.waitFor(() -> names.getAdapter() != null);
        add.findViewById(R.id.save_btn).performClick();
        assertEquals("您还没有选择负载车布局", ShadowToast.getTextOfLatestToast());

        // Index 1 is removed before index 0, so the second removal still finds its element after
        // the list shifts; together they empty the two-name list.
        standIn.server.store("loadCarNames").remove(1);
        standIn.server.store("loadCarNames").remove(0);
        AddTestProjectActivity noNames = Robolectric.buildActivity(AddTestProjectActivity.class).setup().get();
        Spinner empty = noNames.findViewById(R.id.name_spinner);
        StandInServerRule.waitFor(() -> empty.getAdapter() != null);
        tapCell(noNames.findViewById(R.id.layout_grad_view), 0);
        noNames.findViewById(R.id.save_btn).performClick();
        assertEquals("您尚未选择负载车名称", ShadowToast.getTextOfLatestToast());
        // The store still holds only the one car it started with, so neither refused save created
        // a record.
        assertEquals(1, standIn.server.store("loadCars").size());
    }

    @Test
    public void aListedCarOpensWithItsCellsStyledByTheDevicesStandbyResults() throws Exception {
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class).setup().get();
        ListView cars = list.findViewById(R.id.list_view);
        StandInServerRule.waitFor(() -> cars.getAdapter().getCount() == 1);
        View row = cars.getAdapter().getView(0, null, cars);
        assertEquals("负载车B-01", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals("测试状态: 已完成", ((TextView) row.findViewById(R.id.item_state)).getText().toString());
        cars.performItemClick(row, 0, 0);

        Intent toSmoke = next(list, TestSmokeActivity.class);
        // The finished row passes state 3 to the smoke screen, the same status the main test
        // expects after the smoke test stops.
        assertEquals(3, toSmoke.getIntExtra(TestSmokeActivity.CurrentState, 0));
        TestSmokeActivity smoke = Robolectric.buildActivity(TestSmokeActivity.class, toSmoke).setup().get();
        GridView grid = smoke.findViewById(R.id.layout_grad_view);
        // Waits until cell 0 has been restyled away from 8 by the loaded standby results.
        StandInServerRule.waitFor(() -> cell(grid, 0).itemStyle != 8);
        assertEquals("矩阵布局(2行 3列)", text(smoke, R.id.size_title));
        assertEquals(2, cell(grid, 0).itemStyle);
        // With 3 columns, position 3 is row 2, column 1, as the coordinate text below confirms;
        // position 4 is expected to stay at style 8.
        assertEquals(3, cell(grid, 3).itemStyle);
        assertEquals(8, cell(grid, 4).itemStyle);

        // in the finished state a tapped cell shows the device, without report buttons
        tapCell(grid, 3);
        assertEquals("NB2405004", text(smoke, R.id.id_text));
        assertEquals("2行 1列", text(smoke, R.id.coordinate_text));
        // In state 3 the zone with the report buttons stays hidden, unlike in the running state of
        // the main test.
        assertEquals(View.GONE, smoke.findViewById(R.id.confirm_zone).getVisibility());
    }

    @Test
    public void aStandbyReadingParsesWithItsCounts() {
        // The JSON is parsed as StandbyDeviceItemBean but read through DeviceItemBean, and the
        // count fields keep the strings as given.
        DeviceItemBean reading = new Gson().fromJson("{\"deviceCode\": \"NB2405004\", \"fireCount\": \"2\", \"faultCount\": \"0\","
                + " \"signalCount\": \"1\", \"offlineCount\": \"0\"}", StandbyDeviceItemBean.class);
        assertEquals("2", reading.fireCount);
        assertEquals("0", reading.faultCount);
        assertEquals("1", reading.signalCount);
        assertEquals("0", reading.offlineCount);
    }
}
