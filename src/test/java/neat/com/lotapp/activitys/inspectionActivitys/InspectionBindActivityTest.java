/*
 * Exercises binding patrol points to QR and NFC tags under Robolectric, with MifareCard shadowed
 * for card reads and StandInServerRule's patrolPoints store checked after each bind. The helpers
 * open a tag screen from a row's button and feed it a tag payload. They then hand the result back
 * with giveBack and confirm on InspectionBindResultActivity, where the bind is saved. The tests
 * cover changing a tag that is already bound, the Bluetooth reader route, a refusal followed by a
 * forced bind, a refusal that is not forced, and paging a keyword search.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.giveBack;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.dk.bleNfc.BleNfcDeviceService;

/**
 * Two points are bound to tags, one by QR code and one by NFC, and the list shows them bound; the NFC-unbound filter
 * lists the point left, whose tag of another point is refused and then bound anew by force.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InspectionTestSupport.MifareCard.class)
public class InspectionBindActivityTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** The bind result screen shows the point and the tag; confirming it binds. */
    private void confirm(InspectionBindActivity bind, String tagLine) throws InterruptedException {
        // Checks the tag line the result screen shows, confirms, waits for the screen to finish
        // after saving, and passes its result back so the bind list can update.
        InspectionBindResultActivity result = next(bind, InspectionBindResultActivity.class).get();
        assertEquals(tagLine, ((TextView) result.findViewById(R.id.num_text_view)).getText().toString());
        result.findViewById(R.id.finish_bind_btn).performClick();
        StandInServerRule.waitFor(result::isFinishing);
        giveBack(result, bind);
    }

    private static String text(ListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private JsonObject point(String id) {
        // Returns the first point whose pointId matches, or null when none does.
        for (JsonElement e : standIn.server.store("patrolPoints")) {
            if (id.equals(e.getAsJsonObject().get("pointId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Lays an NFC card holding the tag on the phone for the point in row i. */
    private void nfcTag(InspectionBindActivity bind, ListView points, int i, String tag) {
        // The NFC screen gets a new intent carrying the tag text, the way a discovered tag
        // arrives, and its result then goes back to the bind screen.
        row(points, i).findViewById(R.id.nfc_btn).performClick();
        ActivityController<InspectionNFCSwipperActivity> nfc = next(bind, InspectionNFCSwipperActivity.class);
        nfc.newIntent(InspectionTestSupport.tagIntent("{\"v\":1,\"p\":\"" + tag + "\"}"));
        giveBack(nfc.get(), bind);
    }

    /** Scans a QR code holding the tag on the scanner screen that the screen from has opened. */
    private static void scan(Activity from, String tag) {
        // The tag is wrapped in the same JSON payload, v 1 with the tag under p, that the NFC
        // helper writes to its card.
        InspectionCodeSwipperActivity scanner = next(from, InspectionCodeSwipperActivity.class).get();
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("{\"v\":1,\"p\":\"" + tag + "\"}")));
        giveBack(scanner, from);
    }

    @Test
    public void aPointsNewTagStartsItsTaskOnPatrol() throws Exception {
        InspectionTestSupport.logIn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 3);
        row(points, 0).findViewById(R.id.two_code_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.right_action_button).performClick(); // bound already: 确定修改
        scan(bind, "QR-P1-NEW");
        confirm(bind, "二维码编号: QR-P1-NEW");

        // A patrol scan of the new tag finds the point and opens its check items, so the new bind
        // is in effect for patrol.
        InspectionSwiperChoseActivity patrol = Robolectric.buildActivity(InspectionSwiperChoseActivity.class, new Intent()).setup().get();
        patrol.findViewById(R.id.code_swiper_image_view).performClick();
        scan(patrol, "QR-P1-NEW");
        StandInServerRule.waitFor(() -> shadowOf(patrol).peekNextStartedActivity() != null);
        InspectionItemActivity items = next(patrol, InspectionItemActivity.class).get();
        assertEquals("一层消火栓", ((PointBean) items.getIntent().getSerializableExtra(InspectionItemActivity.Check_infor)).pointName);
    }

    @Test
    public void withThePhonesNfcOffTheBluetoothReaderBindsTheTag() throws Exception {
        InspectionTestSupport.logIn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 3);
        // phoneNfcOn is not called here, so the row's NFC button opens the Bluetooth reader
        // screen; the reader service is linked and a card holding the tag is laid on it.
        BleNfcDeviceService service = InspectionNFCBRaderActivityTest.readerService();
        row(points, 2).findViewById(R.id.nfc_btn).performClick();
        InspectionNFCBRaderActivity reader = next(bind, InspectionNFCBRaderActivity.class).get();
        InspectionNFCBRaderActivityTest.link(service, reader);
        InspectionNFCBRaderActivityTest.lay(service, reader, InspectionNFCBRaderActivityTest.cardWithText("{\"v\":1,\"p\":\"NFC-P5\"}"));
        giveBack(reader, bind);
        confirm(bind, "NFC编号: NFC-P5");
        assertEquals("NFC-P5", point("p5").get("nfcCode").getAsString());
    }

    @Test
    public void pointsAreBoundAndATagOfAnotherPointIsBoundAnewByForce() throws Exception {
        InspectionTestSupport.logIn();
        InspectionTestSupport.phoneNfcOn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 3);
        // Row 1 starts without any tag.
        assertEquals("未绑定", text(points, 1, R.id.bind_state_text_view));

        row(points, 1).findViewById(R.id.two_code_btn).performClick();
        scan(bind, "QR-P4");
        confirm(bind, "二维码编号: QR-P4");
        StandInServerRule.waitFor(() -> "二维码已绑定".equals(text(points, 1, R.id.bind_state_text_view)));

        nfcTag(bind, points, 2, "NFC-P5");
        confirm(bind, "NFC编号: NFC-P5");
        StandInServerRule.waitFor(() -> "NFC已绑定".equals(text(points, 2, R.id.bind_state_text_view)));
        assertEquals("QR-P4", point("p4").get("qrCode").getAsString());
        assertEquals("NFC-P5", point("p5").get("nfcCode").getAsString());

        // the NFC-unbound filter lists the one point left without an NFC tag
        bind.findViewById(R.id.nav_right_image_view).performClick();
        // The first option of the filter popup limits the list to points without an NFC tag.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.one_zone).performClick();
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 1);
        assertEquals("三层防火门", text(points, 0, R.id.bind_point_name_text_view));

        // 一层消火栓's tag is refused, then bound to 三层防火门 by force: the filter now lists 一层消火栓
        nfcTag(bind, points, 0, "NFC-P1");
        InspectionBindResultActivity result = next(bind, InspectionBindResultActivity.class).get();
        result.findViewById(R.id.finish_bind_btn).performClick();
        // Binding a tag that another point holds is refused in a dialog while p1 keeps NFC-P1; the
        // dialog's right button then binds it by force.
        StandInServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) refusal.findViewById(R.id.dialog_message_text_view)).getText().toString();
        assertTrue(message, message.startsWith("该标签已被“一层消火栓”巡检点绑定"));
        assertEquals("NFC-P1", point("p1").get("nfcCode").getAsString());
        refusal.findViewById(R.id.right_action_button).performClick();
        StandInServerRule.waitFor(result::isFinishing);
        giveBack(result, bind);
        // After the forced bind p4 holds NFC-P1, so the filter now lists 一层消火栓 instead.
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 1 && "一层消火栓".equals(text(points, 0, R.id.bind_point_name_text_view)));
        assertEquals("NFC-P1", point("p4").get("nfcCode").getAsString());
    }

    @Test
    public void aNfcTagBoundAnewByForceLeavesTheNextPointsBindUnforced() throws Exception {
        InspectionTestSupport.logIn();
        InspectionTestSupport.phoneNfcOn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 3);
        row(points, 0).findViewById(R.id.nfc_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.right_action_button).performClick(); // bound already: 确定修改
        ActivityController<InspectionNFCSwipperActivity> nfc = next(bind, InspectionNFCSwipperActivity.class);
        nfc.newIntent(InspectionTestSupport.tagIntent("{\"v\":1,\"p\":\"NFC-P1-NEW\"}"));
        giveBack(nfc.get(), bind);
        confirm(bind, "NFC编号: NFC-P1-NEW");
        // The change on row 0 was confirmed through the dialog; the next bind of the same tag to
        // p5 must still be refused.
        StandInServerRule.waitFor(() -> "NFC-P1-NEW".equals(((PointBean) points.getAdapter().getItem(0)).nfcCode));

        // 配电室 has no tag: binding it 一层消火栓's new tag is refused, not forced
        nfcTag(bind, points, 2, "NFC-P1-NEW");
        InspectionBindResultActivity result = next(bind, InspectionBindResultActivity.class).get();
        result.findViewById(R.id.finish_bind_btn).performClick();
        // Waits for whichever comes first, the screen finishing or the dialog showing, so the
        // asserts below decide the outcome rather than a timeout.
        StandInServerRule.waitFor(() -> result.isFinishing() || ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // p5 keeps its empty nfcCode, so the refused tag was not written.
        assertEquals("", point("p5").get("nfcCode").getAsString());
        String message = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_message_text_view)).getText().toString();
        assertTrue(message, message.startsWith("该标签已被“一层消火栓”巡检点绑定"));
    }

    @Test
    public void anEmptySearchAfterAKeywordPagesOnThroughTheKeywordsPoints() throws Exception {
        // Adds 11 copies of p5 with ids lamp1 to lamp11 and names 通道灯1 to 通道灯11, so the keyword
        // matches more than one page.
        for (int i = 1; i <= 11; i++) {
            JsonObject lamp = point("p5").deepCopy();
            lamp.addProperty("pointId", "lamp" + i);
            lamp.addProperty("pointName", "通道灯" + i);
            standIn.server.store("patrolPoints").add(lamp);
        }
        InspectionTestSupport.logIn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        // The first page stops at 10 rows.
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 10);
        SearchBar search = bind.findViewById(R.id.top_search_view);
        search.mEditText.setText("通道灯");
        search.findViewById(R.id.search_icon_image_view).performClick();
        // The keyword's first page is full at 10 rows and starts with 通道灯1.
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 10 && text(points, 0, R.id.bind_point_name_text_view).equals("通道灯1"));

        // the keyword is erased and searched for: the list keeps the keyword's points, and pages on through them
        search.mEditText.setText("");
        search.findViewById(R.id.search_icon_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer's earlier animations end
        ((SmartRefreshLayout) bind.findViewById(R.id.refreshLayout)).autoLoadMore();
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() > 10);
        assertEquals(11, points.getAdapter().getCount());
        for (int i = 0; i < 11; i++) assertTrue(text(points, i, R.id.bind_point_name_text_view).startsWith("通道灯"));
    }
}
