/*
 * Exercises the device-manager path. It builds the home grid from menu models the way the
 * workbench does, taps a tile to open a device list, pages that list, opens detail screens,
 * renames through InputActivity and deletes, checking the server store after each step. Clicks
 * only post work to the main looper, which the helpers run with idle() or idleFor(). Server
 * answers arrive asynchronously, so expected states are polled with StandInServerRule.waitFor. The
 * static helpers (login, menu building, list opening, row and detail reading) are also called from
 * DeviceAddJobTest, so changes to them affect both classes.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.PublicActivitys.InputActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys.DeviceManagerHomeActivitys;
import neat.com.lotapp.activitys.deviceManagerActivitys.newDeviceList.NewDeviceListActivity;
import neat.com.lotapp.activitys.newAddDevice.NewSubDeviceListActivity;
import neat.com.lotapp.utils.PerferencesUtil;
import standin.PlatformServer;

/** List devices from the device-manager menu, page, open one, edit its name, delete it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListJobTest {

    /**
     * Its store collections (nbDevices, fireSystems, gasDetectors, signals) are the records the
     * screens list and edit.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Logs in as the login screen does: keeps the token and the signed-in user. */
    @Before
    public void logIn() throws Exception {
        // Serialises the login answer with Gson and stores it as the user info the screens read.
        // Because everything it uses is static, any instance can call it, which is how
        // DeviceAddJobTest logs in.
        PerferencesUtil.getInstance().writeDataToUserInfor(RuntimeEnvironment.getApplication(), new Gson().toJson(StandInServerRule.logIn("admin", "123456")));
    }

    /**
     * Runs only the main-looper tasks due now. Delayed tasks, such as footer animations, need
     * idleFor instead.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only these four fields are set; every other field keeps its Java default, and sequence is
     * fixed at 1.
     */
    public static MenuResult.MenuModel menu(String styleId, String name, String model) {
        MenuResult.MenuModel m = new MenuResult.MenuModel();
        m.styleId = styleId;
        m.name_str = name;
        m.model = model;
        m.sequence = 1;
        return m;
    }

    /** The device_manager child of the signed-in user's workbench with this styleId, as WorkFragment copies it. */
    public static MenuResult.MenuModel tile(PlatformServer server, String styleId) {
        // Walks father then child entries of the first workbench only and returns the first
        // styleId match. The Gson copy gives the tile the same fields the server sent.
        for (JsonElement father : server.store("workbenches").get(0).getAsJsonObject().getAsJsonArray("father")) {
            for (JsonElement child : father.getAsJsonObject().getAsJsonArray("child")) {
                if (styleId.equals(child.getAsJsonObject().get("styleId").getAsString())) return new Gson().fromJson(child, MenuResult.MenuModel.class);
            }
        }
        throw new AssertionError("no tile " + styleId);
    }

    /** WorkFragment's device_manager tile opens the home grid with its children; the tile opens the list. */
    public static DeviceListActivity openList(MenuResult.MenuModel tile) throws Exception {
        ArrayList<MenuResult.MenuModel> menus = new ArrayList<>();
        // A home-gateway cell is placed first, so the tested tile always sits at grid position 1.
        menus.add(menu("device_home_gateway", "家用网关", ""));
        menus.add(tile);
        Intent home = new Intent().putExtra(DeviceManagerHomeActivitys.MENU_ARR, menus);
        DeviceManagerHomeActivitys grid = Robolectric.buildActivity(DeviceManagerHomeActivitys.class, home).setup().get();
        GridView cells = grid.findViewById(R.id.device_gridview);
        // Both menus must appear as cells; a menu the grid drops would shift positions.
        assertEquals(2, cells.getAdapter().getCount());
        // Clicks position 1, which is the tile passed in, and uses the position as the id too.
        cells.performItemClick(cells.getAdapter().getView(1, null, cells), 1, 1);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
        // The list is built from the intent the grid started, carrying the tile as its extra.
        return Robolectric.buildActivity(DeviceListActivity.class, next).setup().get();
    }

    static void loadMore(Activity activity) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // lets the footer's earlier animations end, as a user's next pull would
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        refresh.autoLoadMore();
    }

    public static String rowText(ListView list, int position, int id) {
        // Inflates a fresh row for the position rather than reading the one on screen, so it works
        // for rows scrolled out of view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows a BaseQuickAdapter list holds (its empty view aside). */
    static int shown(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps a row of a RecyclerView list once it has laid its rows out (a later page may have come in meanwhile). */
    static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // Each poll advances the looper by 100 ms so layout passes run. The row counts only when
        // its holder is bound to that same position, since a page arriving meanwhile can rebind
        // holders.
        StandInServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row != null && row.getBindingAdapterPosition() == position;
        });
        // Looked up again after the wait, so it clicks the holder that is bound now.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static Intent clickRow(Activity activity, ListView list, int position) {
        // The position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns null once the record is deleted, which the delete checks wait for.
     */
    private JsonObject record(String collection, String id) {
        for (JsonElement e : standIn.server.store(collection)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The value the detail screen's data grid shows under this title (null when it shows none). */
    public static String dataValue(ListView fields, String title) {
        for (int i = 0; i < fields.getAdapter().getCount(); i++) {
            View row = fields.getAdapter().getView(i, null, fields);
            // Rows without a data grid are skipped. The first cell whose title matches wins.
            GridView grid = row.findViewById(R.id.data_grid_view);
            for (int j = 0; grid != null && j < grid.getAdapter().getCount(); j++) {
                View cell = grid.getAdapter().getView(j, null, grid);
                if (title.equals(((TextView) cell.findViewById(R.id.title_text_view)).getText().toString())) {
                    return ((TextView) cell.findViewById(R.id.value_text_view)).getText().toString();
                }
            }
        }
        return null;
    }

    /** The detail screen's function button (the header's), as the user sees it. */
    public static android.widget.Button functionButton(ListView fields) {
        // The header is always row 0. silence_btn is an included layout whose inner view has the
        // id button.
        return fields.getAdapter().getView(0, null, fields).findViewById(R.id.silence_btn).findViewById(R.id.button);
    }

    /** Opens the list row showing this name on the detail screen, once it has loaded. */
    public static ListView openDetail(Activity list, ListView rows, String name) throws Exception {
        int position = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // The loop does not stop at a match, so with duplicate names the last matching row is
            // opened.
            if (rowText(rows, i, R.id.device_name_text_view).equals(name)) position = i;
        }
        Intent open = clickRow(list, rows, position);
        assertEquals(DeviceDetailActivity.class.getName(), open.getComponent().getClassName());
        ListView fields = Robolectric.buildActivity(DeviceDetailActivity.class, open).setup().get().findViewById(R.id.contain_table_view);
        // Fields load asynchronously; the header's name confirms the right device has loaded.
        StandInServerRule.waitFor(() -> fields.getAdapter().getCount() > 0 && name.equals(rowText(fields, 0, R.id.device_name_text_view)));
        return fields;
    }

    /** The detail screen's row whose title is the given one (row views are the list's children). */
    private static View detailRow(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView t = row.findViewById(R.id.title_text);
            // endsWith lets the title 名称 match longer labels such as 设备名称. Returns null if no row
            // matches.
            if (t != null && t.getText().toString().endsWith(title)) return row;
        }
        return null;
    }

    /** The detail screen the intent opens, once it shows the device's name. */
    private static DeviceDetailActivity detail(Intent open, String name) throws Exception {
        assertEquals(DeviceDetailActivity.class.getName(), open.getComponent().getClassName());
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, open).setup().get();
        ListView fields = detail.findViewById(R.id.contain_table_view);
        StandInServerRule.waitFor(() -> fields.getAdapter().getCount() > 0 && name.equals(rowText(fields, 0, R.id.device_name_text_view)));
        return detail;
    }

    /** What a view reads: the text of every label in it, in order. */
    static String reads(View view) {
        // Any TextView subclass, including Button and EditText, counts as a label. Texts are
        // joined with no separator, depth first.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text.append(reads(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /** Opens the device, checks what its detail shows, renames it through the input screen and deletes it; the list no longer shows it. */
    private void editAndDelete(Activity list, ListView rows, String collection, String id, String newName, String title, String value) throws Exception {
        int position = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // The current name is read from the store, so this works whatever the device is called
            // at that moment.
            if (rowText(rows, i, R.id.device_name_text_view).equals(record(collection, id).get("name").getAsString())) position = i;
        }
        DeviceDetailActivity detail = detail(clickRow(list, rows, position), record(collection, id).get("name").getAsString());
        ListView fields = detail.findViewById(R.id.contain_table_view);
        // A null value asserts that the grid shows no such cell.
        assertEquals(value, dataValue(fields, title));
        rename(detail, collection, id, newName);

        // Delete asks for confirmation first; the dialog's right button confirms it.
        detail.findViewById(R.id.nav_del_image_view).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_action_button).performClick();
        // Waits until the server no longer holds the record.
        StandInServerRule.waitFor(() -> record(collection, id) == null);
    }

    /** Renames the shown device through the detail's edit mode and the input screen; the server stores the name. */
    private void rename(DeviceDetailActivity detail, String collection, String id, String newName) throws Exception {
        ListView fields = detail.findViewById(R.id.contain_table_view);
        String oldName = record(collection, id).get("name").getAsString();
        // Edit mode turns the name row into an EditText holding the current name.
        detail.findViewById(R.id.nav_edit_image_view).performClick();
        idle();
        View nameRow = detailRow(fields, "名称");
        assertEquals(oldName, ((EditText) nameRow.findViewById(R.id.infor_text)).getText().toString());
        nameRow.findViewById(R.id.infor_text).performClick();
        // Tapping the name field opens InputActivity for the new text.
        Intent input = shadowOf(detail).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), input.getComponent().getClassName());
        InputActivity typing = Robolectric.buildActivity(InputActivity.class, input).setup().get();
        ((EditText) typing.findViewById(R.id.input_edit_text)).setText(newName);
        typing.findViewById(R.id.save_btn).performClick();
        idle();
        // InputActivity must have finished after save; otherwise its result intent is not final.
        assertTrue(typing.isFinishing());
        // Returned with the same request intent, as the system would on return.
        shadowOf(detail).receiveResult(input, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        idle();
        // The second tap leaves edit mode and sends the rename to the server.
        detail.findViewById(R.id.nav_edit_image_view).performClick();
        // The store is the proof of the rename, not the screen.
        StandInServerRule.waitFor(() -> newName.equals(record(collection, id).get("name").getAsString()));
    }

    @Test
    public void nbDevicesArePagedOpenedRenamedAndDeleted() throws Exception {
        DeviceListActivity list = openList(tile(standIn.server, "nb_8131_8132"));
        ListView rows = list.findViewById(R.id.content_list_view);
        // Pages hold ten rows: the first page shows devices 01 to 10.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 10);
        assertEquals("NB烟感01", rowText(rows, 0, R.id.device_name_text_view));
        loadMore(list);
        // 12 = 10 + 2; the second page carries the remaining two NB devices.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 12);
        assertEquals("NB烟感12", rowText(rows, 11, R.id.device_name_text_view));

        // Deletes nb-003 after checking its detail reports 离线 for 联网状态.
        editAndDelete(list, rows, "nbDevices", "nb-003", "厨房NB烟感", "联网状态", "离线");
        // the detail screen's delete broadcasts a refresh: the list reloads its first page
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 10 && rowText(rows, 2, R.id.device_name_text_view).equals("NB烟感04"));
        loadMore(list);
        // 11 = 12 − 1: the first page plus one row from the second.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 11);
        // Neither the deleted device nor its new name appears on either page.
        for (int i = 0; i < 11; i++) assertFalse(rowText(rows, i, R.id.device_name_text_view).startsWith("厨房"));
    }

    @Test
    public void integratedHostsOfATransmissionDeviceArePagedOpenedRenamedAndDeleted() throws Exception {
        DeviceListActivity list = openList(menu("uitd_NT9009", "用户信息传输装置", "NT9009"));
        ListView uitds = list.findViewById(R.id.content_list_view);
        // The transmission-device menu lists two devices; the first row opens its hosts.
        StandInServerRule.waitFor(() -> uitds.getAdapter().getCount() == 2);
        Intent open = clickRow(list, uitds, 0);
        assertEquals(SubDeviceListActivity.class.getName(), open.getComponent().getClassName());

        SubDeviceListActivity hosts = Robolectric.buildActivity(SubDeviceListActivity.class, open).setup().get();
        ListView rows = hosts.findViewById(R.id.content_list_view);
        // Hosts are paged ten at a time: eleven in all, shown as 10 then 11.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 10);
        assertEquals("消防主机01", rowText(rows, 0, R.id.device_name_text_view));
        loadMore(hosts);
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 11);

        editAndDelete(hosts, rows, "fireSystems", "fs-005", "一层消防主机", "联网状态", null); // a host shows its header alone
        // 11 − 1 = 10, and row 4 now shows host 06 because 05 is gone.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 10 && rowText(rows, 4, R.id.device_name_text_view).equals("消防主机06"));
    }

    @Test
    public void gasDetectorsOfTheWorkbenchAreOpenedRenamedAndDeleted() throws Exception {
        DeviceListActivity list = openList(tile(standIn.server, "GasDetector_WS2CGNB"));
        ListView rows = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 2);

        editAndDelete(list, rows, "gasDetectors", "gas-001", "厨房燃气探测器", "可燃气体浓度", "0%LEL");
        // 2 − 1 = 1 detector left after the delete.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 1);
    }

    @Test
    public void linesOfA4gGatewayAreListedOpenedAndRenamed() throws Exception {
        DeviceListActivity list = openList(tile(standIn.server, "NT8186_4G"));
        ListView gateways = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> gateways.getAdapter().getCount() == 1);
        Intent open = clickRow(list, gateways, 0);
        assertEquals(NewSubDeviceListActivity.class.getName(), open.getComponent().getClassName());
        Activity lines = Robolectric.buildActivity(NewSubDeviceListActivity.class, open).setup().get();
        RecyclerView rv = lines.findViewById(R.id.rv_list);
        // The gateway has two lines. The top-right icon opens the gateway's own detail before a
        // line is opened.
        StandInServerRule.waitFor(() -> shown(rv) == 2);
        lines.findViewById(R.id.iv_right).performClick();
        detail(shadowOf(lines).getNextStartedActivity(), "4G网关03");
        // Opens the first line, whose detail is checked below.
        clickItem(rv, 0);

        DeviceDetailActivity detail = detail(shadowOf(lines).getNextStartedActivity(), "一号线路");
        ListView fields = detail.findViewById(R.id.contain_table_view);
        // A line's detail shows its temperature and a button that reads 设置.
        assertEquals("26.50℃", dataValue(fields, "温度"));
        assertEquals("设置", functionButton(fields).getText().toString());
        // The line is renamed but not deleted.
        rename(detail, "signals", "gw-003-1", "照明线路");
    }

    @Test
    public void relaysAndDevicesOfAn8180StationAreCountedFilteredAndOpened() throws Exception {
        DeviceListActivity list = openList(tile(standIn.server, "iot_gateway_NT8180"));
        ListView stations = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> stations.getAdapter().getCount() == 1);
        Intent open = clickRow(list, stations, 0);
        NewDeviceListActivity relays = Robolectric.buildActivity(NewDeviceListActivity.class, open).setup().get();
        RecyclerView rv = relays.findViewById(R.id.rv_list);
        StandInServerRule.waitFor(() -> shown(rv) == 2);
        // Totals come from the station's relays: 2 in all, 1 faulty and 1 normal.
        assertEquals("2", ((TextView) relays.findViewById(R.id.tv_total_Count)).getText().toString());
        assertEquals("1", ((TextView) relays.findViewById(R.id.tv_fault_count)).getText().toString());
        assertEquals("1", ((TextView) relays.findViewById(R.id.tv_normal_count)).getText().toString());
        relays.findViewById(R.id.iv_details).performClick();
        // the station's detail holds the list's own menu model (Robolectric doesn't parcel extras): it is closed before a row sets another category on it
        standIn.close(detail(shadowOf(relays).getNextStartedActivity(), "8180基站01"));

        // The fault filter keeps only the faulty relay.
        relays.findViewById(R.id.ll_fault_top).performClick();
        StandInServerRule.waitFor(() -> shown(rv) == 1);
        clickItem(rv, 0);
        // The relay row opens a second NewDeviceListActivity listing that relay's devices.
        NewDeviceListActivity devices = Robolectric.buildActivity(NewDeviceListActivity.class, shadowOf(relays).getNextStartedActivity()).setup().get();
        RecyclerView drv = devices.findViewById(R.id.rv_list);
        StandInServerRule.waitFor(() -> shown(drv) == 1);
        // each list has read its level's status names from the app's assets
        assertEquals(2, ShadowLog.getLogsForTag("NewDeviceListActivity").stream().filter(log -> log.msg.equals("name: 火警")).count());
        clickItem(drv, 0);

        ListView fields = detail(shadowOf(devices).getNextStartedActivity(), "无线温感01").findViewById(R.id.contain_table_view);
        // The wireless sensor's detail shows 95% under 剩余电量.
        assertEquals("95%", dataValue(fields, "剩余电量"));
    }
}
