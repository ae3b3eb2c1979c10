/*
 * Drives the inspection-task flow under Robolectric. The setup signs in, switches NFC on, opens
 * the task list and starts the first task, which leaves its point list in pointList. Each test
 * then picks a point by QR scan or NFC tag, fills its items and confirms them on the result
 * screen. Each screen is built from the intent the previous one started, and results are handed
 * back by hand, so the order of next and giveBack calls follows the app's own navigation.
 * Assertions read the views and the records in the rule's server stores.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.giveBack;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.idle;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;

/** An inspection task, its points picked by QR code and by NFC, items filled in and submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InspectionTestSupport.MifareCard.class)
public class InspectionTaskActivityTest {

    /**
     * Tests check what the screens sent by reading standIn.server's named stores, such as
     * "taskPoints" and "hazards", never by calling the server themselves.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * The first task's point list, built in openFirstTask. Every scan starts from it, and every
     * chooser, reader and item result is handed back to it.
     */
    private InspectionTaskInfoActivity pointList;

    @Before
    public void openFirstTask() throws Exception {
        InspectionTestSupport.logIn();
        InspectionTestSupport.phoneNfcOn();
        InspectionTaskActivity tasks = org.robolectric.Robolectric.buildActivity(InspectionTaskActivity.class, new Intent()).setup().get();
        ListView taskList = tasks.findViewById(R.id.task_list_view);
        // The list loads asynchronously, so the test waits for the adapter to hold all three tasks
        // before reading row 0. Reading it earlier would find an empty adapter.
        StandInServerRule.waitFor(() -> taskList.getAdapter().getCount() == 3);
        assertEquals("一号楼日常防火巡查", ((TextView) row(taskList, 0).findViewById(R.id.task_name_text_view)).getText().toString());

        // row binds a fresh view through the adapter, so this click runs the listener the adapter
        // sets for position 0.
        row(taskList, 0).findViewById(R.id.task_start_button).performClick();
        pointList = next(tasks, InspectionTaskInfoActivity.class).get();
        ListView points = pointList.findViewById(R.id.inspection_task_info_list_view);
        // The first task has two points, and row 0 is the point whose tags are QR-P1 and NFC-P1.
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 2);
    }

    /** Scans the first point (QR and NFC both bound): the choice screen, then the reader; returns the item screen. */
    private InspectionItemActivity checkFirstPoint(boolean byNfc) {
        ListView points = pointList.findViewById(R.id.inspection_task_info_list_view);
        // The scan button of an unchecked point opens the chooser between QR code and NFC.
        row(points, 0).findViewById(R.id.scanBtn).performClick();
        InspectionSwiperChoseActivity chose = next(pointList, InspectionSwiperChoseActivity.class).get();
        chose.findViewById(byNfc ? R.id.nfc_swiper_image_view : R.id.code_swiper_image_view).performClick();
        // The chooser's result has to reach pointList before the reader is started from it.
        // Without this call there would be no reader intent, and next would throw.
        giveBack(chose, pointList);
        if (byNfc) {
            org.robolectric.android.controller.ActivityController<InspectionNFCSwipperActivity> nfc = next(pointList, InspectionNFCSwipperActivity.class);
            // newIntent delivers a tech-discovered intent for a mock Mifare tag, and the
            // MifareCard shadow serves this JSON text from block 1 onward.
            nfc.newIntent(InspectionTestSupport.tagIntent("{\"v\":1,\"p\":\"NFC-P1\"}"));
            giveBack(nfc.get(), pointList);
        } else {
            InspectionCodeSwipperActivity scanner = next(pointList, InspectionCodeSwipperActivity.class).get();
            // The scanner receives a scan result holding the QR text under ScanUtil.RESULT, using
            // the request code read from ScanUtil.lastRequestCode.
            shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                    new Intent().putExtra(ScanUtil.RESULT, new HmsScan("{\"v\":1,\"p\":\"QR-P1\"}")));
            giveBack(scanner, pointList);
        }
        // The item screen starts only when the read code belongs to the clicked point.
        // tagOfAnotherPointIsRefused shows that a different code starts nothing.
        return next(pointList, InspectionItemActivity.class).get();
    }

    @Test
    public void pointPickedByQrIsCheckedAndShowsFinishedAndItsTagHasNoTaskLeft() throws Exception {
        InspectionItemActivity items = checkFirstPoint(false);
        ListView itemList = items.findViewById(R.id.inspection_item_list_view);
        // Row 0 is an item answered by yes/no radios, and row 1 takes a typed value.
        assertEquals(2, itemList.getAdapter().getCount());
        ((EditText) row(itemList, 1).findViewById(R.id.value_edit_text)).setText("0.35");
        items.findViewById(R.id.finish_btn).performClick();

        InspectionResultActivity result = next(items, InspectionResultActivity.class).get();
        result.findViewById(R.id.make_sure_btn).performClick();
        // The store already holds the task's points, so get(0) is point p1's record. The
        // assertions after the wait rely on the submission updating this same object.
        JsonObject stored = standIn.server.store("taskPoints").get(0).getAsJsonObject();
        StandInServerRule.waitFor(result::isFinishing);
        assertTrue(items.isFinishing());
        assertEquals("p1", stored.get("PointId").getAsString());
        // Item 0 was never touched, so "1" is its default result. Item 1 carries the typed value
        // as text.
        assertEquals("1", stored.getAsJsonArray("ItemResultList").get(0).getAsJsonObject().get("ItemResult").getAsString());
        assertEquals("0.35", stored.getAsJsonArray("ItemResultList").get(1).getAsJsonObject().get("ItemValue").getAsString());

        // the point list reads the point back finished, with its time, and offers no second check
        shadowOf(pointList).receiveResult(items.getIntent(), shadowOf(items).getResultCode(), null);
        ListView points = pointList.findViewById(R.id.inspection_task_info_list_view);
        StandInServerRule.waitFor(() -> row(points, 0).findViewById(R.id.finish_state_image_view).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) row(points, 0).findViewById(R.id.time_text_view)).getText().length() > 0);
        // A finished point's scan button has no click listener, so the point cannot be checked a
        // second time.
        assertFalse(row(points, 0).findViewById(R.id.scanBtn).hasOnClickListeners());

        // a patrol started by the point's tag finds no task left for it
        InspectionSwiperChoseActivity patrol = Robolectric.buildActivity(InspectionSwiperChoseActivity.class, new Intent()).setup().get();
        patrol.findViewById(R.id.code_swiper_image_view).performClick();
        InspectionCodeSwipperActivity scanner = next(patrol, InspectionCodeSwipperActivity.class).get();
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("{\"v\":1,\"p\":\"QR-P1\"}")));
        giveBack(scanner, patrol);
        StandInServerRule.waitFor(patrol::isFinishing);
        assertEquals("该标签绑定点位无可巡检任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointPickedByNfcWithAFailingItemLeadsToTheHazardReportWhichChecksThePoint() throws Exception {
        InspectionItemActivity items = checkFirstPoint(true);
        ListView itemList = items.findViewById(R.id.inspection_item_list_view);
        ((RadioButton) row(itemList, 0).findViewById(R.id.radio_no)).performClick();
        ((EditText) row(itemList, 1).findViewById(R.id.value_edit_text)).setText("0.35");
        items.findViewById(R.id.finish_btn).performClick();

        InspectionResultActivity result = next(items, InspectionResultActivity.class).get();
        result.findViewById(R.id.make_sure_btn).performClick();
        InspectionWarningReportActivity report = next(result, InspectionWarningReportActivity.class).get();
        assertEquals("一层消火栓", ((TextView) report.findViewById(R.id.point_name_zone_info)).getText().toString());
        // Sending the results alone leaves the point unfinished. It is marked finished only after
        // the hazard is sent, as the last assertion shows.
        assertFalse(standIn.server.store("taskPoints").get(0).getAsJsonObject().get("isFinished").getAsBoolean());

        ((EditText) report.findViewById(R.id.warning_intro_edit_text)).setText("消火栓水压不足");
        report.findViewById(R.id.right_send_text_view).performClick();
        StandInServerRule.waitFor(report::isFinishing);
        assertEquals("消火栓水压不足", standIn.server.store("hazards").get(0).getAsJsonObject().get("Content").getAsString());
        assertTrue(standIn.server.store("taskPoints").get(0).getAsJsonObject().get("isFinished").getAsBoolean());
    }

    @Test
    public void valueBelowTheAlarmRuleAlsoLeadsToTheHazardReportAndAnEmptyValueIsRefused() throws Exception {
        InspectionItemActivity items = checkFirstPoint(false);
        ListView itemList = items.findViewById(R.id.inspection_item_list_view);
        // With item 1 still empty, finishing still opens the result screen, but confirming there
        // is refused with a toast and nothing is sent.
        items.findViewById(R.id.finish_btn).performClick();
        InspectionResultActivity result = next(items, InspectionResultActivity.class).get();
        result.findViewById(R.id.make_sure_btn).performClick();
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());

        ((EditText) row(itemList, 1).findViewById(R.id.value_edit_text)).setText("0.1");
        items.findViewById(R.id.finish_btn).performClick();
        result = next(items, InspectionResultActivity.class).get();
        result.findViewById(R.id.make_sure_btn).performClick();
        // next throws an AssertionError when the report screen was not started, so this call is
        // the assertion.
        next(result, InspectionWarningReportActivity.class);
    }

    @Test
    public void tagOfAnotherPointIsRefused() throws Exception {
        ListView points = pointList.findViewById(R.id.inspection_task_info_list_view);
        row(points, 0).findViewById(R.id.scanBtn).performClick();
        InspectionSwiperChoseActivity chose = next(pointList, InspectionSwiperChoseActivity.class).get();
        chose.findViewById(R.id.code_swiper_image_view).performClick();
        giveBack(chose, pointList);
        InspectionCodeSwipperActivity scanner = next(pointList, InspectionCodeSwipperActivity.class).get();
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("{\"v\":1,\"p\":\"QR-P2\"}")));
        giveBack(scanner, pointList);
        // The mismatch toast is posted to the main looper, so the looper is run before the toast
        // is read.
        idle();
        assertEquals("点位不符,请确认是否操作错误!", ShadowToast.getTextOfLatestToast());
        // No item screen was started, so the scan was refused before any items opened.
        assertEquals(null, shadowOf(pointList).getNextStartedActivity());
    }
}
