package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.giveBack;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;

/** J12: two points are bound to tags, one by QR code and one by NFC, and the server records both. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InspectionTestSupport.MifareCard.class)
public class InspectionBindActivityTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** The bind result screen shows the point and the tag; confirming it binds. */
    private void confirm(InspectionBindActivity bind, String tagLine) throws InterruptedException {
        InspectionBindResultActivity result = next(bind, InspectionBindResultActivity.class).get();
        assertEquals(tagLine, ((TextView) result.findViewById(R.id.num_text_view)).getText().toString());
        result.findViewById(R.id.finish_bind_btn).performClick();
        StandInServerRule.waitFor(result::isFinishing);
        giveBack(result, bind);
    }

    @Test
    public void twoPointsAreBoundByQrAndByNfc() throws Exception {
        InspectionTestSupport.logIn();
        InspectionTestSupport.phoneNfcOn();
        InspectionBindActivity bind = Robolectric.buildActivity(InspectionBindActivity.class, new Intent()).setup().get();
        ListView points = bind.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> points.getAdapter().getCount() == 3);
        assertEquals("未绑定", ((TextView) row(points, 1).findViewById(R.id.bind_state_text_view)).getText().toString());

        row(points, 1).findViewById(R.id.two_code_btn).performClick();
        InspectionCodeSwipperActivity scanner = next(bind, InspectionCodeSwipperActivity.class).get();
        shadowOf(scanner).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("{\"v\":1,\"p\":\"QR-P4\"}")));
        giveBack(scanner, bind);
        confirm(bind, "二维码编号: QR-P4");

        row(points, 2).findViewById(R.id.nfc_btn).performClick();
        ActivityController<InspectionNFCSwipperActivity> nfc = next(bind, InspectionNFCSwipperActivity.class);
        nfc.newIntent(InspectionTestSupport.tagIntent("{\"v\":1,\"p\":\"NFC-P5\"}"));
        giveBack(nfc.get(), bind);
        confirm(bind, "NFC编号: NFC-P5");

        assertEquals(2, standIn.server.store("tagBinds").size());
        JsonObject qr = standIn.server.store("tagBinds").get(0).getAsJsonObject();
        JsonObject tag = standIn.server.store("tagBinds").get(1).getAsJsonObject();
        assertEquals("p4", qr.get("pointId").getAsString());
        assertEquals("QR-P4", qr.get("tagCode").getAsString());
        assertEquals("1", qr.get("tagType").getAsString());
        assertEquals("p5", tag.get("pointId").getAsString());
        assertEquals("NFC-P5", tag.get("tagCode").getAsString());
        assertEquals("2", tag.get("tagType").getAsString());
    }
}
