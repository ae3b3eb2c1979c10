/*
 * Walks the app from the log-in screen against the server held by StandInServerRule: consent and
 * server address, wrong passwords, identity choice, home cards, workbench tiles, push launch and
 * log-out. Helpers idle the main looper and read the next activity each screen recorded, so a test
 * checks where a tap leads without running the target. main() signs zhangsan in through
 * RLoginActivity and builds RMainActivity from the intent the log-in started, giving the later
 * tests a live main screen. Server results are awaited with StandInServerRule.waitFor, and the
 * server's stores are read back to check saved state.
 */
package neat.com.lotapp.refactor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.huawei.hms.hmsscankit.ScanUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmDetailActivity;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.activitys.alarmLogActivitys.NewAlarmDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys.DeviceManagerHomeActivitys;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionBindActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHiddenPointActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionHistoryActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionMessageActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionSwiperChoseActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTaskActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionTroubleConfirmActivity;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionWarningReportActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceHistoryActivity;
import neat.com.lotapp.activitys.maintenance.MaintenanceMessage;
import neat.com.lotapp.activitys.maintenance.MaintenanceOrderActivity;
import neat.com.lotapp.activitys.maintenance.MaintenancePlanActivity;
import neat.com.lotapp.activitys.queryStatsActivitys.QureyStatsGatewayActivity;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.SPUtil;

/**
 * Log in, home cards, functions and workbench, and log-out, from the launcher
 * on, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * Runs queued main-looper tasks so posted work, such as a startActivity, has taken effect.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles first so a start posted by the click is recorded; each call takes one intent off the
     * screen's record, and null means nothing was started.
     */
    private static Intent next(Activity a) {
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The started class name, or null if the screen started nothing.
     */
    private static String started(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void logInAsksConsentTakesTheServerAddressAndOpensTheIdentityChosen() throws Exception {
        RLoginActivity screen = Robolectric.buildActivity(RLoginActivity.class).setup().get();
        type(screen, R.id.et_user, "admin");
        type(screen, R.id.et_pass, "123456");
        screen.findViewById(R.id.bt_login).performClick();
        // Consent has not been given, so the log-in is refused on the device with this toast and
        // no request is made.
        assertEquals("请阅读并同意隐私政策和服务协议", ShadowToast.getTextOfLatestToast());

        String address = SPUtil.getString(SpKey.IPADDRESS);
        screen.findViewById(R.id.tv_config_address).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("127.0.0.1:port");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("服务器地址格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(address, SPUtil.getString(SpKey.IPADDRESS));
        screen.findViewById(R.id.tv_config_address).performClick();
        idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's hint shows the address currently stored.
        assertEquals(address, ((EditText) shadowOf(again).getView()).getHint().toString());
        ((EditText) shadowOf(again).getView()).setText(address);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // Tapping the protocol row records consent in SPUtil.
        screen.findViewById(R.id.ll_protocol).performClick();
        assertTrue(SPUtil.getBoolean(SpKey.ISAGREEPROTOCOL, false));
        screen.findViewById(R.id.bt_login).performClick();
        // Waits until a dialog other than the address dialog appears, which is the identity list
        // shown after the server answers.
        StandInServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != again);
        AlertDialog identities = ShadowAlertDialog.getLatestAlertDialog();
        // The identity choices are children of the dialog view's first child; child 1 is the
        // second identity.
        ViewGroup column = (ViewGroup) ((ViewGroup) shadowOf(identities).getView()).getChildAt(0);
        assertEquals("维保人员", ((TextView) column.getChildAt(1)).getText().toString());
        column.getChildAt(1).performClick();
        StandInServerRule.waitFor(screen::isFinishing);
        assertEquals(RMainActivity.class.getName(), started(screen));
        // Entry 0 of the server's "users" store is the admin record; its current identity must now
        // be i2 too.
        assertEquals("i2", standIn.server.store("users").get(0).getAsJsonObject().get("currentIdentityId").getAsString());
        assertEquals("i2", SPUtil.getString(SpKey.CURRENTIDENTITYID));
        assertEquals("维保人员", SPUtil.getString(SpKey.CURRENTIDENTITYNAME));
        assertEquals("admin", SPUtil.getString(SpKey.ACCOUNT));
        // Exactly one record reaches the server's "jpushes" store during the log-in.
        assertEquals(1, standIn.server.store("jpushes").size());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        SPUtil.putBoolean(SpKey.ISAGREEPROTOCOL, true);
        RLoginActivity screen = Robolectric.buildActivity(RLoginActivity.class).setup().get();
        type(screen, R.id.et_user, "zhangsan");
        type(screen, R.id.et_pass, "000000");
        screen.findViewById(R.id.bt_login).performClick();
        StandInServerRule.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed log-in starts no screen and leaves TOKEN empty (the "" default means no token
        // was written).
        assertNull(next(screen));
        assertEquals("", SPUtil.getString(SpKey.TOKEN, ""));
    }

    /** zhangsan has one identity, so the log-in goes straight to the main screen. */
    private RMainActivity main() throws Exception {
        SPUtil.putBoolean(SpKey.ISAGREEPROTOCOL, true);
        RLoginActivity login = Robolectric.buildActivity(RLoginActivity.class).setup().get();
        type(login, R.id.et_user, "zhangsan");
        type(login, R.id.et_pass, "654321");
        login.findViewById(R.id.bt_login).performClick();
        // The log-in screen finishing shows the server accepted the log-in; next(login) then
        // supplies the intent that RMainActivity is built from.
        StandInServerRule.waitFor(login::isFinishing);
        RMainActivity main = Robolectric.buildActivity(RMainActivity.class, next(login)).setup().get();
        // the tabs draw their own headers (unit name, user name) at the top: no platform bar over them
        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        return main;
    }

    private static <T extends View> T card(RecyclerView cards, int type, int list) {
        // Only laid-out rows are searched; the first whose holder has the view type gives the
        // inner view, and null means no such row is on screen.
        for (int i = 0; i < cards.getChildCount(); i++) {
            RecyclerView.ViewHolder h = cards.getChildViewHolder(cards.getChildAt(i));
            if (h.getItemViewType() == type) return h.itemView.findViewById(list);
        }
        return null;
    }

    @Test
    public void homeShowsTheCardsAndATodayEventOpensItsAlarm() throws Exception {
        RMainActivity screen = main();
        TextView unit = screen.findViewById(R.id.tv_mechanism_name);
        RecyclerView functions = screen.findViewById(R.id.rv_function_list);
        RecyclerView cards = screen.findViewById(R.id.rv_card_list);
        // Five function tiles (the last is 更多) and 15 cards must be laid out before the header and
        // cards are checked.
        StandInServerRule.waitFor(() -> functions.getChildCount() == 5 && cards.getChildCount() == 15);
        assertEquals("示范大厦物业", unit.getText().toString());
        assertEquals("更多", ((TextView) functions.getChildAt(4).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_notice).getVisibility());
        assertEquals("2024-05-20", ((TextView) screen.findViewById(R.id.tv_time_report)).getText().toString());

        RecyclerView events = card(cards, 4, R.id.rv_even_log);
        // The events card fills its own list, so its adapter and two rows are awaited separately.
        StandInServerRule.waitFor(() -> events.getAdapter() != null && events.getChildCount() == 2);
        assertEquals("火警事件(2)", ((TextView) ((View) events.getParent()).getRootView().findViewById(R.id.tv_fire_title)).getText().toString());
        events.getChildAt(0).performClick();
        Intent alarm = next(screen);
        assertEquals(NewAlarmDetailActivity.class.getName(), alarm.getComponent().getClassName());
        // The tapped event travels as a serializable extra under the
        // AlarmDetailActivity.AlarmItemBean key, and the first row's id is a101.
        assertEquals("a101", ((AlarmLogBean.AlarmItemBean) alarm.getSerializableExtra(AlarmDetailActivity.AlarmItemBean)).alarm_id_num);

        TextView homeUsers = card(cards, 6, R.id.tv_homeUser_change);
        StandInServerRule.waitFor(() -> "新增12家".equals(homeUsers.getText().toString()));

        // Child 0 is the today card; its fire count loads separately, so it is awaited before the
        // tap.
        View today = cards.getChildAt(0);
        StandInServerRule.waitFor(() -> "2".equals(((TextView) today.findViewById(R.id.tv_fireNum)).getText().toString()));
        today.findViewById(R.id.rl_today_fire).performClick();
        Intent log = next(screen);
        assertEquals(AlarmLogActivitys.class.getName(), log.getComponent().getClassName());
        // The fire block opens the alarm log with eventType 2.
        assertEquals(2, log.getIntExtra("eventType", 0));

        screen.findViewById(R.id.tv_report_details).performClick();
        Intent report = next(screen);
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("消防日报", report.getStringExtra("title"));
    }

    /** Taps the row at position, scrolled into view first. */
    private static void clickItem(RecyclerView list, int position) {
        // Scrolling and idling lays out the target row; after a scroll a child index differs from
        // the adapter position, so rows are matched through getChildAdapterPosition.
        list.scrollToPosition(position);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + position);
    }

    @Test
    public void everyWorkbenchTileStartsItsScreen() throws Exception {
        RMainActivity screen = main();
        // rl_2 switches to the workbench tab.
        screen.findViewById(R.id.rl_2).performClick();
        idle();
        RecyclerView management = screen.findViewById(R.id.rv_management_list);
        RecyclerView inspection = screen.findViewById(R.id.rv_inspection_list);
        RecyclerView maintenance = screen.findViewById(R.id.rv_maintenance_list);
        // Management rows must all be laid out, while the other two lists need only adapter
        // counts, since clickItem scrolls rows into view.
        StandInServerRule.waitFor(() -> management.getChildCount() == 7 && inspection.getAdapter().getItemCount() == 8 && maintenance.getAdapter().getItemCount() == 4);
        // Camera and storage are granted up front, so permission checks pass when the tiles run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The seventh management tile starts no recorded activity; it is checked through
        // ScanUtil.lastActivity after the loop.
        String[] managementScreens = {AlarmLogActivitys.class.getName(), AlarmLogActivitys.class.getName(), AlarmLogActivitys.class.getName(),
                DeviceManagerHomeActivitys.class.getName(), QureyStatsGatewayActivity.class.getName(), DeviceDebugActivity.class.getName(), null};
        for (int i = 0; i < managementScreens.length; i++) {
            clickItem(management, i);
            Intent intent = next(screen);
            assertEquals(managementScreens[i], intent == null ? null : intent.getComponent().getClassName());
            // The first three tiles all open the alarm log, with eventType 2, 3 and 4.
            if (i < 3) assertEquals(i + 2, intent.getIntExtra("eventType", 0));
            // The device tile passes its 11 menus as a serializable list under
            // DeviceManagerHomeActivitys.MENU_ARR.
            if (i == 3) assertEquals(11, ((List<MenuResult.MenuModel>) intent.getSerializableExtra(DeviceManagerHomeActivitys.MENU_ARR)).size());
        }
        assertEquals(screen, ScanUtil.lastActivity);
        Class<?>[] inspectionScreens = {InspectionWarningReportActivity.class, InspectionBindActivity.class, InspectionTroubleConfirmActivity.class,
                InspectionMessageActivity.class, InspectionTaskActivity.class, InspectionSwiperChoseActivity.class, InspectionHistoryActivity.class,
                InspectionHiddenPointActivity.class};
        for (int i = 0; i < inspectionScreens.length; i++) {
            clickItem(inspection, i);
            assertEquals(inspectionScreens[i].getName(), started(screen));
        }
        Class<?>[] maintenanceScreens = {MaintenancePlanActivity.class, MaintenanceHistoryActivity.class, MaintenanceOrderActivity.class, MaintenanceMessage.class};
        for (int i = 0; i < maintenanceScreens.length; i++) {
            clickItem(maintenance, i);
            assertEquals(maintenanceScreens[i].getName(), started(screen));
        }
    }

    @Test
    public void aPushTappedWithNoScreenOpenStartsTheLoginScreen() {
        // Empties the app's activity list first, so the broadcast finds no open screen.
        ActivityManagerUtil.getActivityManager().popAllActivity();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        idle();
        // With no activity open, the start is recorded on the application, and its target class is
        // matched by its full name string.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("neat.com.lotapp.activitys.RLoginActivity", launch.getComponent().getClassName());
        assertTrue(launch.hasExtra("push"));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        RMainActivity screen = main();
        // rl_3 switches to the my tab, which shows the signed-in user and identity.
        screen.findViewById(R.id.rl_3).performClick();
        idle();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("单位消防负责人", ((TextView) screen.findViewById(R.id.tv_identity)).getText().toString());
        screen.findViewById(R.id.rl_exit).performClick();
        assertEquals(RLoginActivity.class.getName(), started(screen));
        // Log-out leaves TOKEN and USERINFO as empty strings.
        assertEquals("", SPUtil.getString(SpKey.TOKEN));
        assertEquals("", SPUtil.getString(SpKey.USERINFO));
    }
}
