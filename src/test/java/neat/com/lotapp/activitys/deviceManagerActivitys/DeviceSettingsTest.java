/*
 * Opens each device's settings screen with the extras its caller would pass and waits for the data
 * from the StandInServerRule server to show. It then edits values through the views and saves.
 * Each save is checked twice: once by reading the record the server stored, and again by opening a
 * fresh screen that must show the new value. Rejected input is checked by the toast text and by
 * the stored value staying unchanged. Every test logs in first, and the rule's server store is
 * where every read and write in this file happens.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.PumpGatewayChannelSetActivity.PumpGatewayChannelSetActivity;
import neat.com.lotapp.activitys.newAddDevice.DT210SetActivity;
import neat.com.lotapp.activitys.newAddDevice.NewDeviceSetActivity;
import neat.com.lotapp.activitys.newAddDevice.SetEditActivity;
import neat.com.lotapp.bean.NewDeviceSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.component.NeatSwitchButton;

/** The settings screens DeviceDetailActivity opens for a smart-power switch, a gas detector, an 8141 and an 8127C. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    /**
     * The rule owns the server and its store. Each test reads the store back through record().
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Logs in as the login screen does and keeps the token for the requests. */
    @Before
    public void logIn() throws Exception {
        // Logging in before each test gives the screens' requests the token they send.
        StandInServerRule.logIn("admin", "123456");
    }

    /**
     * Builds a bean with only the id, code and category set. Every other field keeps its default,
     * so a screen under test can rely only on these three.
     */
    private static DeviceInforBean device(String id, String code, int category) {
        DeviceInforBean bean = new DeviceInforBean();
        bean.device_id = id;
        bean.device_code = code;
        bean.device_category = category;
        return bean;
    }

    /**
     * Runs the tasks that are due on the main looper, such as posted toasts and dialogs, before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the named collection in order and returns the first record whose field, read as a
     * string, equals the value. Every record must carry the field, because a missing member makes
     * get return null. If no record matches, the test fails with the value in the message.
     */
    private JsonObject record(String collection, String field, String value) {
        for (int i = 0; i < standIn.server.store(collection).size(); i++) {
            JsonObject o = standIn.server.store(collection).get(i).getAsJsonObject();
            if (value.equals(o.get(field).getAsString())) return o;
        }
        throw new AssertionError("no record " + value);
    }

    /**
     * Reaches the settings the way a user does: the control menu is built from the gateway bean,
     * and its settings zone is clicked. The intent it starts is reused so that its extras carry
     * through.
     */
    private SmartPowerSetActivity openSmartPowerSet() throws Exception {
        // DeviceDetailActivity (category 6) opens the control menu; its "参数设定" zone opens the settings
        Intent detail = new Intent().putExtra("GatewayInforBean", device("sp-gw-001", "SPG0001", 6));
        SmartPowerControlActivity control = Robolectric.buildActivity(SmartPowerControlActivity.class, detail).setup().get();
        control.findViewById(R.id.set_control_zone).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // screen started, not the same one again.
        Intent next = shadowOf(control).getNextStartedActivity();
        assertEquals(SmartPowerSetActivity.class.getName(), next.getComponent().getClassName());
        SmartPowerSetActivity set = Robolectric.buildActivity(SmartPowerSetActivity.class, next).setup().get();
        LinearLayout cards = set.findViewById(R.id.contain_linear);
        // The screen is ready once three cards have been added. Card 0 holds the upload frequency
        // and card 1 holds channel 1's limits, and the tests use these indexes.
        StandInServerRule.waitFor(() -> cards.getChildCount() == 3);
        return set;
    }

    @Test
    public void smartPowerSwitchUploadFrequencyAndChannelLimitAreStoredAndShownAgain() throws Exception {
        // Starts from the stored state: a frequency of 60 and channel 1 listed under the label
        // "通道1".
        SmartPowerSetActivity set = openSmartPowerSet();
        LinearLayout cards = set.findViewById(R.id.contain_linear);
        EditText frequency = cards.getChildAt(0).findViewById(R.id.info_text);
        assertEquals("60", frequency.getText().toString());
        assertEquals("通道1", ((TextView) cards.getChildAt(1).findViewById(R.id.chanale_num_text_view)).getText().toString());

        // Each field is focused before its text changes, the same order a user's tap and typing
        // produce.
        frequency.requestFocus();
        frequency.setText("30");
        EditText upper = cards.getChildAt(1).findViewById(R.id.chanale_max_unit_text_view);
        upper.requestFocus();
        upper.setText("18");
        set.findViewById(R.id.save_btn).performClick();
        StandInServerRule.waitFor(() -> "设定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save writes timeOut 30 onto the gateway's record. The first component, code 1 (the
        // card labelled 通道1), gets an upper limit of 18.
        JsonObject stored = record("smartPowerChannelSets", "gatewayId", "sp-gw-001");
        assertEquals("30", stored.get("timeOut").getAsString());
        JsonObject channel = stored.getAsJsonArray("componets").get(0).getAsJsonObject();
        assertEquals("18", channel.get("uperLimitValue").getAsString());
        assertEquals("1", channel.get("code").getAsString());

        // A second call builds a new settings screen that loads from the server again, so the
        // values seen here come from the store and not from the edited views.
        LinearLayout shown = openSmartPowerSet().findViewById(R.id.contain_linear);
        assertEquals("30", ((EditText) shown.getChildAt(0).findViewById(R.id.info_text)).getText().toString());
        assertEquals("18", ((EditText) shown.getChildAt(1).findViewById(R.id.chanale_max_unit_text_view)).getText().toString());
        assertEquals("通道1", ((TextView) shown.getChildAt(1).findViewById(R.id.chanale_num_text_view)).getText().toString());
    }

    @Test
    public void smartPowerChannelUpperLimitBelowLowerIsRejected() throws Exception {
        SmartPowerSetActivity set = openSmartPowerSet();
        View channel = ((LinearLayout) set.findViewById(R.id.contain_linear)).getChildAt(1);
        EditText upper = channel.findViewById(R.id.chanale_max_unit_text_view);
        upper.requestFocus();
        // An upper limit of 3 is below channel 1's lower limit, so the save is refused with a
        // toast naming the channel. The stored upper limit stays at its earlier 20.
        upper.setText("3");
        set.findViewById(R.id.save_btn).performClick();
        // The toast is read only after the looper has run, because the save's outcome is posted to
        // it.
        idle();

        assertEquals("通道1上限须大于下限", ShadowToast.getTextOfLatestToast());
        assertEquals("20", record("smartPowerChannelSets", "gatewayId", "sp-gw-001").getAsJsonArray("componets").get(0).getAsJsonObject().get("uperLimitValue").getAsString());
    }

    @Test
    public void smartPowerDashboardDrawsEachChannelsGaugeInItsRow() throws Exception {
        // DeviceDetailActivity (category 6) opens it from its channel count
        Intent detail = new Intent().putExtra("GatewayInforBean", device("sp-gw-001", "SPG0001", 6));
        SmartPowerDasboardActivity dashboard = Robolectric.buildActivity(SmartPowerDasboardActivity.class, detail).setup().get();
        GridView channels = dashboard.findViewById(R.id.dashboard_gridview);
        // One grid child means one channel came back from the server. Its label must be "通道1".
        StandInServerRule.waitFor(() -> channels.getChildCount() == 1);
        assertEquals("通道1", ((TextView) channels.getChildAt(0).findViewById(R.id.chanale_num_text_view)).getText().toString());

        View gauge = channels.getChildAt(0).findViewById(R.id.dashboard);
        List<RectF> rings = new ArrayList<>();
        // A Canvas that records only the oval of each arc drawn. Each oval is copied, so a RectF
        // that the view reuses between calls cannot change entries already recorded.
        gauge.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                rings.add(new RectF(oval));
            }
        });
        // The gauge draws exactly three arcs, and every arc's oval must lie between 0 and the
        // view's height. Any arc that reaches outside its row fails the test, and the message
        // shows that oval and the height.
        assertEquals(3, rings.size());
        for (RectF ring : rings) assertTrue(ring + " in " + gauge.getHeight(), ring.top >= 0 && ring.bottom <= gauge.getHeight());
    }

    /** The 8127C's rows read their commands, and the first one opens the mute. */
    @Test
    public void integrated8127CRowsReadTheCommandsTheySend() throws Exception {
        // The bean goes in under the screen's own DeviceInforBean key constant, with category 23.
        Intent detail = new Intent().putExtra(DeviceSetActivity.DeviceInforBean, device("ig-8127c-001", "IG8127C01", 23));
        DeviceSetActivity set = Robolectric.buildActivity(DeviceSetActivity.class, detail).setup().get();
        // rows and labels are matched by index: row i must read labels[i]. So the first zone,
        // updata_zone, is the one that reads "消音命令".
        int[] rows = {R.id.updata_zone, R.id.selience_zone, R.id.reset_zone, R.id.start_zone, R.id.stop_zone};
        String[] labels = {"消音命令", "复位命令", "自检命令", "保持分闸", "清除分闸"};
        for (int i = 0; i < rows.length; i++) assertEquals(labels[i], DeviceListJobTest.reads(set.findViewById(rows[i])));

        set.findViewById(R.id.updata_zone).performClick();
        Intent mute = shadowOf(set).getNextStartedActivity();
        assertEquals(DeviceSignalSetActivity.class.getName(), mute.getComponent().getClassName());
        // The first row starts DeviceSignalSetActivity with a command type equal to its Selence
        // constant. The 0 default applies only when the extra is absent.
        assertEquals(DeviceSignalSetActivity.Selence, mute.getIntExtra(DeviceSignalSetActivity.CommontType, 0));
    }

    /**
     * The gas detector screen takes the bean under the literal key "DeviceInforBean".
     */
    private GasDetectorSetActivity openGasDetector() throws Exception {
        Intent detail = new Intent().putExtra("DeviceInforBean", device("gas-001", "GAS0001", 20));
        GasDetectorSetActivity activity = Robolectric.buildActivity(GasDetectorSetActivity.class, detail).setup().get();
        TextView report = activity.findViewById(R.id.report_text_view);
        // A non-empty report text is the sign that the loaded settings have been put on screen.
        StandInServerRule.waitFor(() -> report.getText().length() > 0);
        return activity;
    }

    @Test
    public void gasDetectorValveTurnedOnIsStoredAndShownAgain() throws Exception {
        GasDetectorSetActivity activity = openGasDetector();
        // The loaded state is a value of 5, the language label "中文", and the valve switch off.
        assertEquals("5", ((TextView) activity.findViewById(R.id.infor_text_view)).getText().toString());
        assertEquals("中文", ((TextView) activity.findViewById(R.id.langu_text_view)).getText().toString());
        NeatSwitchButton valve = activity.findViewById(R.id.switch_btn);
        assertFalse(valve.ismCheck());

        // The switch click opens a confirmation dialog. The looper is run so that the dialog
        // exists before its right button is pressed.
        valve.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_action_button).performClick();
        StandInServerRule.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmed change stores linkDeviceStatus 1. The switch turns checked only after
        // that, so the test waits for it rather than asserting at once.
        assertEquals("1", record("gasDetectorSettings", "deviceId", "gas-001").get("linkDeviceStatus").getAsString());
        StandInServerRule.waitFor(valve::ismCheck);

        // A freshly opened screen must show the valve switched on, read back from the stored
        // record.
        assertTrue(((NeatSwitchButton) openGasDetector().findViewById(R.id.switch_btn)).ismCheck());
    }

    @Test
    public void gasDetectorLanguageChosenIsKeptAndShownOnReturn() throws Exception {
        GasDetectorSetActivity activity = openGasDetector();
        activity.findViewById(R.id.langu_text_view).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The language screen is built from the intent the main screen started, so it gets the
        // same extras.
        GasDetectorLangSetActivity lang = Robolectric.buildActivity(GasDetectorLangSetActivity.class, open).setup().get();
        lang.findViewById(R.id.en_image_view).performClick();
        lang.findViewById(R.id.save_btn).performClick();
        StandInServerRule.waitFor(lang::isFinishing);
        // Screens built separately are not linked, so the language screen's result code and intent
        // are handed back by hand, as the platform would on return.
        shadowOf(activity).receiveResult(open, shadowOf(lang).getResultCode(), shadowOf(lang).getResultIntent());
        assertEquals("英文", ((TextView) activity.findViewById(R.id.langu_text_view)).getText().toString());
        // After the English choice the stored language is 2, the label on return is "英文", and a
        // fresh screen shows it too.
        assertEquals(2, record("gasDetectorSettings", "deviceId", "gas-001").get("language").getAsInt());
        assertEquals("英文", ((TextView) openGasDetector().findViewById(R.id.langu_text_view)).getText().toString());
    }

    @Test
    public void gasDetectorSelfTestLeavesTheSettingsAsTheyWere() throws Exception {
        GasDetectorSetActivity activity = openGasDetector();
        // A self-test click sends a command. The success toast marks the server reply.
        activity.findViewById(R.id.check_title_text).performClick();
        StandInServerRule.waitFor(() -> "自检命令下发成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject stored = record("gasDetectorSettings", "deviceId", "gas-001");
        // The self-test stores commandType 2, and linkDeviceStatus keeps its earlier 2. Sending a
        // command does not touch the stored settings.
        assertEquals("2", stored.get("commandType").getAsString());
        assertEquals(2, stored.get("linkDeviceStatus").getAsInt());
    }

    private SetFor8141Activity open8141Settings() throws Exception {
        // The operate screen gets the device id, the model and device level 1. Its settings row
        // passes these on to SetFor8141Activity.
        Intent detail = new Intent().putExtra("currentDeviceId", "nb-8141-001").putExtra("model", "JTY_GF_NT8141").putExtra("isDeviceLevel", 1);
        OperateFor8141Activity operate = Robolectric.buildActivity(OperateFor8141Activity.class, detail).setup().get();
        operate.findViewById(R.id.rl_set).performClick();
        Intent next = shadowOf(operate).getNextStartedActivity();
        SetFor8141Activity set = Robolectric.buildActivity(SetFor8141Activity.class, next).setup().get();
        // The scroll view becomes visible only once the loaded settings are shown, so the test
        // waits for it before reading any field.
        StandInServerRule.waitFor(() -> set.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return set;
    }

    @Test
    public void nb8141WithdrawalCycleIsStoredAndShownAgain() throws Exception {
        SetFor8141Activity set = open8141Settings();
        // The loaded configuration shows the PIR mode "防盗模式" and a withdrawal cycle of 10.
        assertEquals("防盗模式", ((TextView) set.findViewById(R.id.tv_pir_model)).getText().toString());
        EditText cycle = set.findViewById(R.id.et_withdrawalCycle);
        assertEquals("10", cycle.getText().toString());

        cycle.setText("25");
        set.findViewById(R.id.tv_save).performClick();
        StandInServerRule.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cycle is stored as the number 25 inside configContent, not as the text "25" typed
        // into the field.
        JsonObject content = record("nbDeviceConfigs", "id", "nb-8141-001").getAsJsonObject("configContent");
        assertEquals(25, content.get("withdrawalCycle").getAsInt());

        assertEquals("25", ((EditText) open8141Settings().findViewById(R.id.et_withdrawalCycle)).getText().toString());
    }

    private NewDeviceSetActivity openGatewaySettings() throws Exception {
        // as DeviceDetailActivity's "new settings" passes them
        Intent intent = new Intent().putExtra(NewDeviceSetActivity.title_bundle, "相关操作及设置")
                .putExtra(NewDeviceSetActivity.equipId_bundle, "gw-003-1").putExtra(NewDeviceSetActivity.isDeviceLevel_bundle, 2)
                .putExtra(NewDeviceSetActivity.model_bundle, "NT8127").putExtra(NewDeviceSetActivity.child_model_bundle, "1P_H")
                .putExtra(NewDeviceSetActivity.switch_bundle, "1");
        // These extras are the same set DeviceDetailActivity passes for a gateway line: equipment
        // id, device level 2, model, child model and switch flag.
        NewDeviceSetActivity set = Robolectric.buildActivity(NewDeviceSetActivity.class, intent).setup().get();
        RecyclerView rows = set.findViewById(R.id.rv_set);
        // More than three rows means the loaded configuration rows have been added to the adapter,
        // not just the first rows.
        StandInServerRule.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 3);
        return set;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<NewDeviceSetBean, ?> rows(NewDeviceSetActivity set) {
        // The cast is unchecked. It holds only while rv_set is bound to a BaseQuickAdapter of
        // NewDeviceSetBean, and a different adapter fails at the first use of an item.
        return (BaseQuickAdapter<NewDeviceSetBean, ?>) ((RecyclerView) set.findViewById(R.id.rv_set)).getAdapter();
    }

    /**
     * Returns the first editable row with the given key. A row with the same key but another item
     * type is passed over. If no row matches, the test fails with the key.
     */
    private static NewDeviceSetBean valueRow(NewDeviceSetActivity set, int key) {
        for (NewDeviceSetBean row : rows(set).getData()) {
            if (row.getItemType() == NewDeviceSetBean.TYPE_SET_EDIT && row.key == key) return row;
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void gatewayLineTemperatureLimitIsStoredAndShownAgain() throws Exception {
        NewDeviceSetActivity set = openGatewaySettings();
        NewDeviceSetBean temperature = valueRow(set, NewDeviceSetBean.VALUE_OVER_TEMPERATURE);
        assertEquals("70", temperature.content);
        // onItemClick is called directly with a null view and the row's index in the adapter data,
        // which opens the edit screen for that row.
        set.onItemClick(rows(set), null, rows(set).getData().indexOf(temperature));
        SetEditActivity edit = Robolectric.buildActivity(SetEditActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_content_set)).setText("80");
        edit.findViewById(R.id.tv_save).performClick();
        // Finishing means the edit screen's save has completed. Its result is not handed back
        // here, so the new value is checked on a fresh screen.
        StandInServerRule.waitFor(edit::isFinishing);

        // The limit is stored as protectUpper "80" on the record for line-2.
        assertEquals("80", record("gatewayConfigs", "lineId", "line-2").get("protectUpper").getAsString());
        assertEquals("80", valueRow(openGatewaySettings(), NewDeviceSetBean.VALUE_OVER_TEMPERATURE).content);
    }

    /** The device's detail, opened from its tile on the device-manager grid and its list. */
    private ListView openDetail(String styleId, String name) throws Exception {
        // The path goes through DeviceListJobTest: the grid tile for the style, then its list,
        // which must hold one row, then the detail for the row with that name.
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.tile(standIn.server, styleId));
        ListView rows = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 1);
        return DeviceListJobTest.openDetail(list, rows, name);
    }

    @Test
    public void doorMagnetDisarmedIsStoredAndShownAgain() throws Exception {
        ListView fields = openDetail("nb_gateway_NT8368", "NB门磁网关01");
        // The state row and the function button always show opposite words. The button offers the
        // change away from the current state.
        assertEquals("布防", DeviceListJobTest.dataValue(fields, "防护状态"));
        assertEquals("撤防", DeviceListJobTest.functionButton(fields).getText().toString());

        DeviceListJobTest.functionButton(fields).performClick();
        // The click first stores doorMegneticStatus 1. The detail then refreshes to the new state,
        // so each change is waited for in turn.
        StandInServerRule.waitFor(() -> "1".equals(record("devices", "id", "nb8368-001").get("doorMegneticStatus").getAsString()));
        StandInServerRule.waitFor(() -> "撤防".equals(DeviceListJobTest.dataValue(fields, "防护状态")));
        assertEquals("布防", DeviceListJobTest.functionButton(fields).getText().toString());
    }

    @Test
    public void thresholdAndChannelScreensShowTheirGatewaysSettings() throws Exception {
        ListView dt210 = openDetail("ele_DT_210NB", "直流电流表01");
        assertEquals("12.5A", DeviceListJobTest.dataValue(dt210, "电流"));
        DeviceListJobTest.functionButton(dt210).performClick();
        // The detail list's context is the detail activity. That is where the started thresholds
        // screen is queued.
        Intent thresholds = shadowOf((Activity) dt210.getContext()).getNextStartedActivity();
        DT210SetActivity shown = Robolectric.buildActivity(DT210SetActivity.class, thresholds).setup().get();
        // 300mA is the shown high leak threshold and 175V the low voltage threshold, both read
        // from the server's record for this meter.
        StandInServerRule.waitFor(() -> "300mA".equals(((TextView) shown.findViewById(R.id.tv_hiLc)).getText().toString()));
        assertEquals("175V", ((TextView) shown.findViewById(R.id.tv_loU)).getText().toString());

        // a pump gateway's row opens its devices; the bar's settings button opens the gateway's detail
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.tile(standIn.server, "NT8335A"));
        ListView gateways = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> gateways.getAdapter().getCount() == 1);
        // clickRow returns the intent that the gateway row starts, and the sub-device list is
        // built from it.
        SubDeviceListActivity devices = Robolectric.buildActivity(SubDeviceListActivity.class, DeviceListJobTest.clickRow(list, gateways, 0)).setup().get();
        devices.findViewById(R.id.nav_right_image_view).performClick();
        ListView pump = Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(devices).getNextStartedActivity()).setup().get().findViewById(R.id.contain_table_view);
        // The detail is ready when its first row names the pump gateway. Only then is its function
        // button the gateway's.
        StandInServerRule.waitFor(() -> pump.getAdapter().getCount() > 0 && "水泵房网关01".equals(DeviceListJobTest.rowText(pump, 0, R.id.device_name_text_view)));
        DeviceListJobTest.functionButton(pump).performClick();
        Intent channels = shadowOf((Activity) pump.getContext()).getNextStartedActivity();
        PumpGatewayChannelSetActivity set = Robolectric.buildActivity(PumpGatewayChannelSetActivity.class, channels).setup().get();
        LinearLayout rows = set.findViewById(R.id.contain_linear);
        StandInServerRule.waitFor(() -> rows.getChildCount() > 0);
        // Row 0 starts at 10 and row 3 at 4.5. These same two rows are edited and read back below.
        assertEquals("10", ((EditText) rows.getChildAt(0).findViewById(R.id.item_edit_text_view)).getText().toString());
        assertEquals("4.5", ((EditText) rows.getChildAt(3).findViewById(R.id.item_edit_text_view)).getText().toString());

        // an alarm value that is not a whole number is refused before anything is sent
        EditText alarm = rows.getChildAt(7).findViewById(R.id.item_edit_text_view);
        String alarmValue = alarm.getText().toString();
        // 1.5 is not a whole number, so the save stops at validation with a toast and nothing
        // reaches the server. The old text is put back so the next save can pass.
        alarm.setText("1.5");
        set.findViewById(R.id.save_btn).performClick();
        assertEquals("水浸报警值数据有误", ShadowToast.getTextOfLatestToast());
        alarm.setText(alarmValue);

        // saved settings show when the screen opens again
        ((EditText) rows.getChildAt(0).findViewById(R.id.item_edit_text_view)).setText("12");
        ((EditText) rows.getChildAt(3).findViewById(R.id.item_edit_text_view)).setText("4.2");
        set.findViewById(R.id.save_btn).performClick();
        // Row 0's 12 is stored as the timeout on cfg-pump. The screen is then rebuilt from the
        // same intent to load it again.
        StandInServerRule.waitFor(() -> "12".equals(record("gatewayConfigs", "id", "cfg-pump").get("timeout").getAsString()));
        LinearLayout again = Robolectric.buildActivity(PumpGatewayChannelSetActivity.class, channels).setup().get().findViewById(R.id.contain_linear);
        StandInServerRule.waitFor(() -> again.getChildCount() > 0);
        // The new screen must show 12 and 4.2, the values the server now holds.
        assertEquals("12", ((EditText) again.getChildAt(0).findViewById(R.id.item_edit_text_view)).getText().toString());
        assertEquals("4.2", ((EditText) again.getChildAt(3).findViewById(R.id.item_edit_text_view)).getText().toString());
    }
}
