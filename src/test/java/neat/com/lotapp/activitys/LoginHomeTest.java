/*
 * Drives the login screen and the home menu it leads to, end to end, against the HTTP server the
 * StandInServerRule runs, on Robolectric's main looper. loginScreen builds LoginActivity,
 * dismisses its privacy dialog and fills the form. logInToHome then submits the form, waits for
 * the login to finish and builds HomeActivity from the intent it started. tap clicks one grid
 * tile, drains the main looper and answers the class it started, or null when only the not-open
 * toast appears, so the tests compare tiles and targets position by position. The server's stored
 * collections, such as "jpushes", are read back to check what the app sent or did not send.
 */
package neat.com.lotapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.EquipmentDebug.EquipDebugMenuActivity;
import neat.com.lotapp.activitys.FactoryTestActivitys.TestListActivity;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys.DeviceManagerHomeActivitys;
import neat.com.lotapp.activitys.dutyCalendarActivitys.DutyCalendarMainActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionBindActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHiddenPointActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHistoryActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHomeActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionMessageActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionSwiperChoseActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTaskActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTroubleConfirmActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionWarningReportActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceHistoryActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceMainActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceMessage;
import neat.com.lotapp.activitys.maintenance.MaintenanceOrderActivity;
import neat.com.lotapp.activitys.maintenance.MaintenancePlanActivity;
import neat.com.lotapp.activitys.queryStatsActivitys.QureyStatsGatewayActivity;
import neat.com.lotapp.activitys.queryStatsActivitys.QureyStatsMainActivity;
import neat.com.lotapp.component.TopProgressView;

/** The older login screen and its menu home, over the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    /**
     * JUnit needs a rule field to be public. The rule runs the server for each test and exposes it
     * as standIn.server, whose port address() reads.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void storageIsAllowed() {
        // Robolectric grants no runtime permission until asked, so storage access is granted
        // before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the login screen, agrees to the privacy terms and fills in the form. */
    private LoginActivity loginScreen(String address, String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // By the time setup() has resumed the activity, the privacy dialog is showing. If the
        // screen showed no dialog, getLatestDialog would return null and this line would throw.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_ok).performClick();
        ((EditText) login.findViewById(R.id.ip_edit_text)).setText(address);
        ((EditText) login.findViewById(R.id.acount_edit_text)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        // The privacy check box is left unticked, so a caller can try the unticked case; each
        // caller ticks it itself when needed.
        return login;
    }

    private String address() {
        return "127.0.0.1:" + standIn.server.port();
    }

    /** Logs in as admin through the login screen and opens the home screen it starts. */
    private HomeActivity logInToHome() throws Exception {
        LoginActivity login = loginScreen(address(), "admin", "123456");
        // Without this tick, the login button only shows the privacy toast and sends nothing.
        login.findViewById(R.id.private_check_box).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // The request runs off the main thread, so the test polls until LoginActivity finishes
        // itself after the server accepts the login.
        StandInServerRule.waitFor(login::isFinishing);
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building HomeActivity from the very intent LoginActivity started carries over whatever
        // extras it put there.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        GridView grid = home.findViewById(R.id.function_grid_view);
        // The menu comes from the server. Waiting for all twelve tiles, one per title checked
        // below, keeps the test from reading a half-filled adapter.
        StandInServerRule.waitFor(() -> grid.getAdapter().getCount() == 12);
        return home;
    }

    private static String tileTitle(GridView grid, int position, int titleId) {
        // A null convertView makes the adapter inflate a fresh tile, so text can be read without
        // the grid being laid out. Any text view id works, not only titles.
        View tile = grid.getAdapter().getView(position, null, grid);
        return ((TextView) tile.findViewById(titleId)).getText().toString();
    }

    /** Taps the tile and answers the screen it starts, or null after the "not open" message. */
    private static String tap(Activity screen, GridView grid, int position) {
        // Clearing old toasts keeps a message from an earlier tap from satisfying the check below.
        ShadowToast.reset();
        ListAdapter adapter = grid.getAdapter();
        grid.performItemClick(adapter.getView(position, null, grid), position, adapter.getItemId(position));
        // The click may post work to the main looper, and it must run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // No started activity means the tile is not open. Asserting the toast proves the tap was
        // handled and not just lost.
        if (started == null) {
            assertEquals("该功能尚未开放", ShadowToast.getTextOfLatestToast());
            return null;
        }
        return started.getComponent().getClassName();
    }

    @Test
    public void loggingInOpensTheHomeWithTheServersMenuAndEachTileOpensItsScreen() throws Exception {
        HomeActivity home = logInToHome();

        // A successful login registers the user's push alias with the server; the first stored
        // record must carry "u1001".
        JsonObject push = standIn.server.store("jpushes").get(0).getAsJsonObject();
        assertEquals("u1001", push.get("alias").getAsString());
        GridView grid = home.findViewById(R.id.function_grid_view);
        String[] titles = {"巡检", "报警记录", "值班日历", "设备管理", "消防维保", "载车测试", "设备查询", "设备调试",
                "关于我们", "用电安全", "查询统计", "参数配置"};
        // Entries line up with titles by index, and null marks a tile that must answer with the
        // not-open toast: here the last four.
        Class<?>[] targets = {InspectionHomeActivity.class, AlarmLogActivitys.class, DutyCalendarMainActivity.class,
                DeviceManagerHomeActivitys.class, MaintenanceMainActivity.class, TestListActivity.class,
                QureyStatsMainActivity.class, EquipDebugMenuActivity.class, null, null, null, null};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tileTitle(grid, i, R.id.item_title_text_view));
            // Passing the title as the message makes a failure name the tile.
            assertEquals(titles[i], targets[i] == null ? null : targets[i].getName(), tap(home, grid, i));
        }
    }

    @Test
    public void theHubsShowTheServersCountsAndOpenTheirScreens() throws Exception {
        HomeActivity home = logInToHome();
        GridView homeGrid = home.findViewById(R.id.function_grid_view);

        // patrol hub: finished-task counts and the unread badge
        homeGrid.performItemClick(null, 0, 0);
        // The click queued an intent on the home shadow, and the hub is built from it, as a real
        // start would. The listener is called with a null view and position 0.
        InspectionHomeActivity patrol = Robolectric.buildActivity(InspectionHomeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TopProgressView patrolTop = patrol.findViewById(R.id.top_progress_zone);
        // Both counts arrive from the server and render as the number, then a newline, then a
        // label: 3 on the right and 5 on the left. The test waits on one count, then checks the
        // other.
        StandInServerRule.waitFor(() -> patrolTop.mRightTextView.getText().toString().startsWith("3\n"));
        assertTrue(patrolTop.mLeftTextView.getText().toString().startsWith("5\n"));
        GridView patrolGrid = patrol.findViewById(R.id.bottom_function_grid_view);
        // tileTitle is reused here to read the badge of tile 5, which shows 2 unread.
        StandInServerRule.waitFor(() -> "2".equals(tileTitle(patrolGrid, 5, R.id.num_text_view)));
        // Nine patrol tiles by position; only the last must show the not-open toast.
        Class<?>[] patrolTargets = {InspectionTaskActivity.class, InspectionHistoryActivity.class,
                InspectionHiddenPointActivity.class, InspectionWarningReportActivity.class, InspectionBindActivity.class,
                InspectionMessageActivity.class, InspectionTroubleConfirmActivity.class,
                InspectionSwiperChoseActivity.class, null};
        for (int i = 0; i < patrolTargets.length; i++) {
            assertEquals(patrolTargets[i] == null ? null : patrolTargets[i].getName(), tap(patrol, patrolGrid, i));
        }

        // maintenance hub: completed plans and handled orders
        homeGrid.performItemClick(null, 4, 4);
        MaintenanceMainActivity maintenance = Robolectric.buildActivity(MaintenanceMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TopProgressView maintenanceTop = maintenance.findViewById(R.id.top_progress_zone);
        // The left count shows 6 and the right count shows 4, each as the number followed by a
        // newline.
        StandInServerRule.waitFor(() -> maintenanceTop.mLeftTextView.getText().toString().startsWith("6\n"));
        assertTrue(maintenanceTop.mRightTextView.getText().toString().startsWith("4\n"));
        GridView maintenanceGrid = maintenance.findViewById(R.id.bottom_function_grid_view);
        // Four maintenance tiles open screens; the fifth answers with the not-open toast.
        Class<?>[] maintenanceTargets = {MaintenancePlanActivity.class, MaintenanceHistoryActivity.class,
                MaintenanceOrderActivity.class, MaintenanceMessage.class, null};
        for (int i = 0; i < maintenanceTargets.length; i++) {
            assertEquals(maintenanceTargets[i] == null ? null : maintenanceTargets[i].getName(),
                    tap(maintenance, maintenanceGrid, i));
        }

        // query hub: the electric tile opens the gateway query, the others are not open
        homeGrid.performItemClick(null, 6, 6);
        QureyStatsMainActivity query = Robolectric.buildActivity(QureyStatsMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The query hub takes its title from the tile that opened it.
        assertEquals("设备查询", ((TextView) query.findViewById(R.id.nav_title_text_view)).getText().toString());
        GridView queryGrid = query.findViewById(R.id.device_gridview);
        assertEquals(QureyStatsGatewayActivity.class.getName(), tap(query, queryGrid, 0));
        // tap answers null only after asserting the not-open toast.
        assertNull(tap(query, queryGrid, 1));
    }

    @Test
    public void aBadPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() throws Exception {
        // The password is wrong, so the server answers with an error rather than a login.
        LoginActivity login = loginScreen(address(), "admin", "654321");
        login.findViewById(R.id.private_check_box).performClick();
        login.findViewById(R.id.login_btn).performClick();

        // The toast text is the server's message. Its appearing shows that the request went out
        // and the answer was read.
        StandInServerRule.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login neither finishes the screen nor starts another.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() throws Exception {
        // The privacy box starts unticked, so the first click is refused before any other field is
        // checked.
        LoginActivity login = loginScreen(address(), "admin", "123456");
        Button loginButton = login.findViewById(R.id.login_btn);
        loginButton.performClick();
        assertEquals("请先勾选隐私政策", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.private_check_box).performClick();
        ((EditText) login.findViewById(R.id.ip_edit_text)).setText("localhost");
        loginButton.performClick();
        // A host with no port is refused before the password is looked at.
        assertEquals("服务器地址格式错误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.ip_edit_text)).setText(address());
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("123");
        loginButton.performClick();
        // "123" is shorter than six characters; this check runs only once the address is valid.
        assertEquals("密码长度错误，至少为6位", ShadowToast.getTextOfLatestToast());

        // Twenty rounds of 25 ms give any stray request about half a second to return and post its
        // answer before the test asserts that nothing happened.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        // No push record means no login was ever accepted.
        assertEquals(0, standIn.server.store("jpushes").size());
    }
}
