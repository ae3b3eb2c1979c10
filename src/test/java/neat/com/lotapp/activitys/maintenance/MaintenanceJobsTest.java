/*
 * Runs the maintenance screens against the StandInServerRule server under Robolectric. Plan tasks
 * and work orders are opened from their lists, punched in with location fixes, filled with
 * materials, notes, hours and a photo, and submitted. The history, detail and message screens then
 * show what the server stored. The setup signs in and stores the user as the login screens do.
 * Every handling screen built through next is remembered so its location client can be stopped
 * after the test. Materials and punch-ins live in the local database reached through DbController,
 * which assertions read directly. Two tests stop the server to check failure paths.
 */
package neat.com.lotapp.activitys.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.PerferencesUtil;

/**
 * Maintenance against the stand-in server: plan tasks, work orders, history and
 * messages, with the materials and punch-in kept in the local greenDAO database.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobsTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the way the login screens do: app folders made, token set, user stored. */
    @Before
    public void logIn() throws Exception {
        FileManagerUtil.getManager().init();
        // The sign-in result is stored as the user's info in JSON, where the screens read the
        // logged-in user.
        PerferencesUtil.getInstance().writeDataToUserInfor(app, new Gson().toJson(StandInServerRule.logIn("admin", "123456")));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Runs every task posted to the main looper, such as toasts and callbacks, before the caller
     * asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the address varies between fixes, and it is the part the tests compare.
     */
    private static AMapLocation location(String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setAddress(address);
        return location;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the last started intent off the shadow's queue and fails unless it names the
        // expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Handling screens are remembered here so stopLocating can stop their location clients.
        if (screen instanceof MaintenanceHandleActivity) handles.add((MaintenanceHandleActivity) screen);
        return screen;
    }

    /**
     * Filled by next and by the punch-in failure test, and read by stopLocating. It is initialised
     * when the test instance is built, before any test runs.
     */
    private final List<MaintenanceHandleActivity> handles = new ArrayList<>();

    /** The handling screens keep locating; their clients stop with the test. */
    @After
    public void stopLocating() {
        // Each handling screen's location client keeps running until it is destroyed here.
        for (MaintenanceHandleActivity handle : handles) handle.mLocationClient.onDestroy();
    }

    /** A row of a ListView, bound by the screen's own adapter. */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A linear search that returns the first record whose field has the given text, or null if
     * none matches. A record without the field throws a NullPointerException on getAsString.
     */
    private static JsonObject record(JsonElement rows, String field, String value) {
        for (JsonElement e : rows.getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Punches in on the handling screen: the server's entry time, then a location fix. */
    private void punchIn(MaintenanceHandleActivity handle, String address) throws Exception {
        // The punch button asks the server for the entry time. The button disappears once that
        // time has arrived.
        handle.findViewById(R.id.enter_press_btn).performClick();
        StandInServerRule.waitFor(() -> handle.findViewById(R.id.enter_press_btn).getVisibility() == View.GONE);
        // The fix is delivered only after the button is gone, when the screen holds the entry time
        // to store with the address.
        AMapLocationClient.deliver(location(address));
        // the client keeps locating; a second fix rewrites the stored punch-in
        AMapLocationClient.deliver(location(address));
        // The fixes' results are posted to the main looper, so it is run before the stored
        // punch-in is read.
        idle();
    }

    /** Opens the materials from the handling screen and adds counts by the plus button. */
    private MaintenanceMaterialActivity openMaterials(MaintenanceHandleActivity handle) throws Exception {
        // The materials open from the info text of the handling screen's functionItem.
        handle.functionItem.findViewById(R.id.infor_text_view).performClick();
        MaintenanceMaterialActivity materials = next(handle, MaintenanceMaterialActivity.class);
        ListView list = materials.findViewById(R.id.plan_list_view);
        // All three materials have loaded once the adapter holds three rows.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 3);
        return materials;
    }

    @Test
    public void planTaskIsCheckedInHandledWithMaterialsAndPhotoAndDone() throws Exception {
        MaintenancePlanActivity plans = Robolectric.buildActivity(MaintenancePlanActivity.class).setup().get();
        ListView planList = plans.findViewById(R.id.plan_list_view);
        // The plan list shows four tasks, and row 0 is the one started below.
        StandInServerRule.waitFor(() -> planList.getAdapter().getCount() == 4);
        View first = row(planList, 0);
        assertEquals("消防水泵月度保养", ((TextView) first.findViewById(R.id.task_name_text_view)).getText().toString());
        assertEquals("所属单位：示范大厦物业", ((TextView) first.findViewById(R.id.ent_text_view)).getText().toString());

        first.findViewById(R.id.task_start_button).performClick();
        MaintenanceHandleActivity handle = next(plans, MaintenanceHandleActivity.class);
        assertEquals("维保任务", ((TextView) handle.findViewById(R.id.nav_title_text_view)).getText().toString());

        punchIn(handle, "上海市浦东新区示范路1号");
        // The punch-in is stored locally under the task id t3001.
        assertEquals("上海市浦东新区示范路1号", DbController.getInstance(app).searchByWhere("t3001").getEnterAddress());

        // two materials with counts, kept in the local database
        MaintenanceMaterialActivity materials = openMaterials(handle);
        ListView materialList = materials.findViewById(R.id.plan_list_view);
        // Two plus presses on row 0 and one on row 1 give two materials, the first with a count of
        // 2.
        row(materialList, 0).findViewById(R.id.material_add_image_view).performClick();
        row(materialList, 0).findViewById(R.id.material_add_image_view).performClick();
        row(materialList, 1).findViewById(R.id.material_add_image_view).performClick();
        assertEquals(2, DbController.getInstance(app).getAddConsumables().size());
        ConsumablesBean seal = DbController.getInstance(app).getAddConsumables().get(0);
        assertEquals("密封圈", seal.consumablesName);
        assertEquals(2, seal.consumablesNum.intValue());

        materials.findViewById(R.id.contain_text_view).performClick();
        MaintenanceMaterialSettlementActivity settlement = next(materials, MaintenanceMaterialSettlementActivity.class);
        // The count shows the two kinds of material.
        assertEquals("2", ((TextView) settlement.findViewById(R.id.count_text_view)).getText().toString());
        assertEquals("￥72.5", ((TextView) settlement.findViewById(R.id.total_count)).getText().toString());
        // an amount typed without a touch is kept for its own row; an emptied one keeps it
        EditText amount = row(settlement.findViewById(R.id.contain_list_view), 0).findViewById(R.id.money_edit_text);
        // An amount confirmed with DONE is stored as that row's actual money. Emptying it and
        // pressing DONE again keeps 30.
        amount.setText("30");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        amount.setText("");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(30, DbController.getInstance(app).getAddConsumables().get(0).tureTotalMoney, 0);
        // Finishing the settlement also closes the materials screen and shows the material list on
        // the handling screen.
        settlement.findViewById(R.id.finish_btn).performClick();
        idle();
        assertTrue(settlement.isFinishing());
        assertTrue(materials.isFinishing());
        assertEquals(View.VISIBLE, handle.materialListView.getVisibility());

        // note, work hours and a photo from the camera
        handle.handleView.mEditText.setText("更换密封圈两个、喷淋头一个，水泵运行正常");
        handle.workTimeView.mInputEditText.setText("2.5");
        RecyclerView annex = handle.annexView.findViewById(R.id.img_content_zone);
        // Measuring and laying out the grid makes it create its first child, without which
        // getChildAt(0) would be null.
        annex.measure(0, 0);
        annex.layout(0, 0, 400, 200);
        annex.getChildAt(0).performClick();
        AlertDialog kind = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the attachment dialog takes a photo with the camera.
        shadowOf(kind).clickOnItem(1);
        Intent camera = shadowOf(handle).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the picture is written to the path the screen handed to the capture
        // intent, before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(handle.mCameraOriginalPath)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(handle).receiveResult(camera, Activity.RESULT_OK, null);
        // One attachment is recorded once the screen has read the written file.
        StandInServerRule.waitFor(() -> handle.mAnnexDataArr.size() == 1);

        // Submitting asks for a new location fix. The fix is delivered after idle, once the screen
        // is waiting for it.
        handle.findViewById(R.id.nav_right_text_view).performClick();
        idle();
        AMapLocationClient.deliver(location("上海市浦东新区示范路1号3楼"));
        JsonObject task = record(standIn.server.store("maintenanceTasks"), "id", "t3001");
        StandInServerRule.waitFor(() -> task.get("taskStatus").getAsInt() == 1);
        StandInServerRule.waitFor(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The located text stored for the task is the punch-in address, not the later fix sent at
        // submission.
        assertEquals("上海市浦东新区示范路1号", task.get("maintenanceBelocationText").getAsString());

        // the plan's records show the task as done, and its detail what was sent
        MaintenanceHistoryPlanBean plan = new MaintenanceHistoryPlanBean();
        // Only planId is set, so the records screen has nothing else to go on.
        plan.planId = "p2001";
        MaintenanceHistoryRecActivity records = Robolectric.buildActivity(MaintenanceHistoryRecActivity.class,
                new Intent(app, MaintenanceHistoryRecActivity.class).putExtra(MaintenanceHistoryRecActivity.planBean, plan)).setup().get();
        ListView recList = records.findViewById(R.id.plan_list_view);
        StandInServerRule.waitFor(() -> recList.getAdapter().getCount() == 3);
        assertEquals("已完成", ((TextView) row(recList, 0).findViewById(R.id.detail_text_view)).getText().toString());
        row(recList, 0).findViewById(R.id.detail_text_view).performClick();
        MaintenanceHandleDetailActivity detail = next(records, MaintenanceHandleDetailActivity.class);
        // The detail adds its views only after its data has loaded, so a parent on orderDesView
        // means the detail is filled.
        StandInServerRule.waitFor(() -> detail.orderDesView.getParent() != null);
        // Info row 0 is the entry time, row 2 the address of the submission fix, and row 3 the
        // hours with their unit.
        assertEquals(enteredAt(), info(detail, 0));
        assertEquals("上海市浦东新区示范路1号3楼", info(detail, 2));
        assertEquals("2.5小时", info(detail, 3));
        assertEquals("更换密封圈两个、喷淋头一个，水泵运行正常", detail.orderDesView.mEditText.getText().toString());
        LinearLayout used = detail.materialListView.findViewById(R.id.material_container);
        // Children 1 and 2 are the two materials used.
        assertEquals(3, used.getChildCount());
        assertEquals("密封圈", ((TextView) used.getChildAt(1).findViewById(R.id.name_text_view)).getText().toString());
        assertEquals("2", ((TextView) used.getChildAt(1).findViewById(R.id.num_text_view)).getText().toString());
        assertEquals("喷淋头", ((TextView) used.getChildAt(2).findViewById(R.id.name_text_view)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.img_content_zone)).getAdapter().getItemCount());
    }

    /** The entry time the punch-in got from the server. */
    private String enteredAt() {
        // The entry time comes from the first record in the "maintenanceEntrances" store, which
        // the punch-in created.
        return standIn.server.store("maintenanceEntrances").get(0).getAsJsonObject().get("enterTime").getAsString();
    }

    /** The text of info row i of a handling detail. */
    private static String info(MaintenanceHandleDetailActivity detail, int i) {
        // Info row i of the detail's containLinearLayout holds its text in infor_text_view.
        return ((TextView) detail.containLinearLayout.getChildAt(i).findViewById(R.id.infor_text_view)).getText().toString();
    }

    @Test
    public void workOrderIsHandledAndItsHistoryAndDetailOpen() throws Exception {
        MaintenanceOrderActivity orders = Robolectric.buildActivity(MaintenanceOrderActivity.class).setup().get();
        ListView orderList = orders.findViewById(R.id.task_list_view);
        StandInServerRule.waitFor(() -> orderList.getAdapter().getCount() == 2);
        View open = row(orderList, 0);
        assertEquals("WX202406010001", ((TextView) open.findViewById(R.id.order_num_text_view)).getText().toString());
        assertEquals("发起人：张三(13800000002)", ((TextView) open.findViewById(R.id.person_text_view)).getText().toString());

        // The function icon of an open order starts its handling screen.
        open.findViewById(R.id.function_image_view).performClick();
        MaintenanceHandleActivity handle = next(orders, MaintenanceHandleActivity.class);
        assertEquals("工单处理", ((TextView) handle.findViewById(R.id.nav_title_text_view)).getText().toString());

        // the order's earlier handling
        handle.orderDesView.findViewById(R.id.sub_title_text_view).performClick();
        MaintenanceOrderHistoryActivity earlier = next(handle, MaintenanceOrderHistoryActivity.class);
        ListView earlierList = earlier.findViewById(R.id.rec_list_view);
        StandInServerRule.waitFor(() -> earlierList.getAdapter().getCount() == 1);
        assertEquals("现场查看，需更换管件", ((TextView) row(earlierList, 0).findViewById(R.id.contain_text_view)).getText().toString());

        // The history screen is left without a result, and the handling screen carries on with the
        // punch-in.
        punchIn(handle, "上海市浦东新区示范路1号");
        handle.handleView.mEditText.setText("更换3楼喷淋管件，试压无渗漏");
        handle.workTimeView.mInputEditText.setText("3");
        handle.findViewById(R.id.nav_right_text_view).performClick();
        idle();
        AMapLocationClient.deliver(location("上海市浦东新区示范路1号3楼"));
        JsonObject order = record(standIn.server.store("maintenanceOrders"), "acceptId", "a5001");
        // Once the handling has been sent, the order's status on the server moves to 3.
        StandInServerRule.waitFor(() -> order.get("orderStatusType").getAsInt() == 3);
        StandInServerRule.waitFor(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("上海市浦东新区示范路1号", order.get("MaintenanceBelocationText").getAsString());

        // once the platform has confirmed it, the order opens its handling detail with what was sent
        order.addProperty("orderStatusType", 4);
        MaintenanceOrderActivity confirmed = Robolectric.buildActivity(MaintenanceOrderActivity.class).setup().get();
        ListView confirmedList = confirmed.findViewById(R.id.task_list_view);
        StandInServerRule.waitFor(() -> confirmedList.getAdapter().getCount() == 2);
        row(confirmedList, 0).findViewById(R.id.function_image_view).performClick();
        MaintenanceHandleDetailActivity detail = next(confirmed, MaintenanceHandleDetailActivity.class);
        StandInServerRule.waitFor(() -> detail.handleView.getParent() != null);
        assertEquals("工单详情", ((TextView) detail.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals("更换3楼喷淋管件，试压无渗漏", detail.handleView.mEditText.getText().toString());
        assertEquals(enteredAt(), info(detail, 0));
        // On an order, the hours sit in info row 4, one row below where a plan task shows them.
        assertEquals("3小时", info(detail, 4));

        // the handling is the newest row of the order's history
        TextView historyLink = detail.orderDesView.findViewById(R.id.sub_title_text_view);
        // The history count includes both the earlier handling and the one just sent.
        assertEquals("历史记录(2)", historyLink.getText().toString());
        historyLink.performClick();
        ListView historyList = next(detail, MaintenanceOrderHistoryActivity.class).findViewById(R.id.rec_list_view);
        StandInServerRule.waitFor(() -> historyList.getAdapter().getCount() == 2);
        // The new handling appears as the last row, after the earlier one.
        assertEquals("更换3楼喷淋管件，试压无渗漏", ((TextView) row(historyList, 1).findViewById(R.id.contain_text_view)).getText().toString());
        assertEquals("处理人：王建国", ((TextView) row(historyList, 1).findViewById(R.id.handle_preson_text_view)).getText().toString());
    }

    @Test
    public void materialCountThatInforCheckUtilsRejectsShowsItsMessage() throws Exception {
        // Built directly, without a handling screen, so only the material list and the database
        // are involved.
        MaintenanceMaterialActivity materials = Robolectric.buildActivity(MaintenanceMaterialActivity.class).setup().get();
        ListView list = materials.findViewById(R.id.plan_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 3);
        // One plus press on row 2 makes it the only material in the database, with a count of 1.
        row(list, 2).findViewById(R.id.material_add_image_view).performClick();

        EditText count = row(list, 2).findViewById(R.id.num_edit_text);
        assertEquals("1", count.getText().toString());
        // A fractional count is refused with a toast, and the stored count stays 1.
        count.setText("1.5");
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("耗材数量须为整数", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DbController.getInstance(app).getAddConsumables().get(0).consumablesNum.intValue());

        // Row 2 is bound again so the field reflects the current count before the next edit.
        count = row(list, 2).findViewById(R.id.num_edit_text);
        count.setText("12");
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(12, DbController.getInstance(app).getAddConsumables().get(0).consumablesNum.intValue());
        // Empties the consumables table this test filled.
        DbController.getInstance(app).clearConsumablesTable();
    }

    @Test
    public void handlingIsNotSentWithoutValidWorkHoursAndContent() throws Exception {
        MaintenanceOrderActivity orders = Robolectric.buildActivity(MaintenanceOrderActivity.class).setup().get();
        ListView orderList = orders.findViewById(R.id.task_list_view);
        StandInServerRule.waitFor(() -> orderList.getAdapter().getCount() == 2);
        row(orderList, 0).findViewById(R.id.function_image_view).performClick();
        MaintenanceHandleActivity handle = next(orders, MaintenanceHandleActivity.class);
        View submit = handle.findViewById(R.id.nav_right_text_view);

        // The checks run in order: missing hours, hours with more than two decimals, then missing
        // content. Each refusal stops the send.
        submit.performClick();
        assertEquals("请输入总工时", ShadowToast.getTextOfLatestToast());
        handle.workTimeView.mInputEditText.setText("2.555");
        submit.performClick();
        assertEquals("总工时格式错误，请输入数字（最多两位小数）", ShadowToast.getTextOfLatestToast());
        handle.workTimeView.mInputEditText.setText("2.5");
        submit.performClick();
        assertEquals("请输入处理内容", ShadowToast.getTextOfLatestToast());

        // Runs any work the refused submissions posted before checking that the order received no
        // handling text.
        idle();
        assertTrue(!record(standIn.server.store("maintenanceOrders"), "acceptId", "a5001").has("handleText"));
    }

    @Test
    public void punchInWithoutTheServerShowsTheNetworkErrorAndKeepsTheButton() throws Exception {
        // Built directly with an order bean rather than through next, so it is added to handles by
        // hand.
        MaintenanceHandleActivity handle = Robolectric.buildActivity(MaintenanceHandleActivity.class,
                new Intent(app, MaintenanceHandleActivity.class).putExtra(MaintenanceHandleActivity.InitBean, orderToHandle("a5901"))).setup().get();
        handles.add(handle);
        // The server stops after the screen is set up, so only the punch-in request fails.
        standIn.server.stop();

        handle.findViewById(R.id.enter_press_btn).performClick();
        StandInServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败！请检查手机是否已连接网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, handle.findViewById(R.id.enter_press_btn).getVisibility());
        // Nothing is stored under the order's id, so a failed punch-in leaves no record.
        assertEquals(null, DbController.getInstance(app).searchByWhere("a5901"));
    }

    /**
     * eventId is the id the test later looks the punch-in up by.
     */
    private static MaintenanceHandleBean orderToHandle(String acceptId) {
        MaintenanceHandleBean bean = new MaintenanceHandleBean();
        bean.eventType = 4;
        bean.eventId = acceptId;
        bean.entName = "示范大厦物业";
        bean.personName = "张三";
        bean.eventNum = "0";
        return bean;
    }

    @Test
    public void historyShowsStoredHandlingsAndTheDetailOpens() throws Exception {
        MaintenanceHistoryActivity history = Robolectric.buildActivity(MaintenanceHistoryActivity.class).setup().get();
        ListView planList = history.findViewById(R.id.task_list_view);
        // The history shows two plans, and row 0 is the plan whose records open below.
        StandInServerRule.waitFor(() -> planList.getAdapter().getCount() == 2);
        View plan = row(planList, 0);
        assertEquals("消防水泵月度保养", ((TextView) plan.findViewById(R.id.task_name_text_view)).getText().toString());

        // The plan opens its records through the list's item click, not through a button.
        planList.performItemClick(plan, 0, 0);
        MaintenanceHistoryRecActivity records = next(history, MaintenanceHistoryRecActivity.class);
        ListView recList = records.findViewById(R.id.plan_list_view);
        StandInServerRule.waitFor(() -> recList.getAdapter().getCount() == 3);
        View done = row(recList, 1);
        assertEquals("已完成", ((TextView) done.findViewById(R.id.detail_text_view)).getText().toString());
        assertEquals("位置信息：上海市浦东新区示范路1号", ((TextView) done.findViewById(R.id.address_text_view)).getText().toString());

        // an unfinished task has no detail
        row(recList, 2).findViewById(R.id.detail_text_view).performClick();
        assertEquals(null, shadowOf(records).getNextStartedActivity());

        done.findViewById(R.id.detail_text_view).performClick();
        MaintenanceHandleDetailActivity detail = next(records, MaintenanceHandleDetailActivity.class);
        StandInServerRule.waitFor(() -> detail.orderDesView.getParent() != null);
        assertEquals("任务详情", ((TextView) detail.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals("检查水泵运行、更换密封圈", detail.orderDesView.mEditText.getText().toString());
        assertEquals(View.VISIBLE, detail.materialListView.getVisibility());
        // In a task detail, the material list is the fifth child of containLinearLayout.
        assertEquals(detail.materialListView, detail.containLinearLayout.getChildAt(4));
    }

    @Test
    public void messagesAreListed() throws Exception {
        MaintenanceMessage messages = Robolectric.buildActivity(MaintenanceMessage.class).setup().get();
        ListView list = messages.findViewById(R.id.task_list_view);
        // Two messages load, and row 0 is the contract reminder.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);
        View contract = row(list, 0);
        assertEquals("合同过期提醒", ((TextView) contract.findViewById(R.id.message_title)).getText().toString());
        assertEquals("HT2023-018维保合同距离过期时间还有15天，请相关单位做好续签准备",
                ((TextView) contract.findViewById(R.id.msg_detail_text_view)).getText().toString());
        assertEquals("维保计划过期提醒", ((TextView) row(list, 1).findViewById(R.id.message_title)).getText().toString());
    }

    @Test
    public void messagesLoadMoreAfterAFailedFirstLoadEndsWithoutCrashing() throws Exception {
        // The server is down before the screen is built, so the first load fails with a toast.
        standIn.server.stop();
        MaintenanceMessage messages = Robolectric.buildActivity(MaintenanceMessage.class).setup().get();
        StandInServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Runs the main-looper tasks posted up to two seconds ahead, after the failed first load.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadMore();
        idle();
        assertEquals(0, ((ListView) messages.findViewById(R.id.task_list_view)).getAdapter().getCount());
    }
}
