/*
 * Checks the confirmation of reported hazards. The setup signs in, waits for the list to show its
 * two hazards, and opens the first one's detail screen through its confirm button. One test
 * chooses a result, writes a note, sends, and then reads the server record and the reloaded list.
 * The other sends with no result chosen and expects a refusal, with the record unchanged and the
 * screen left open.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.giveBack;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.idle;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;

/** A reported hazard is confirmed as rectified: its state changes on the server and it leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTroubleConfirmActivityTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * Built in openFirstHazard. The detail screen was started from it, and it receives the
     * detail's result in the first test.
     */
    private InspectionTroubleConfirmActivity list;
    /**
     * The detail of the first hazard, started from the list's row 0 and already showing that
     * hazard's point.
     */
    private InspectionTroubleConfirmDetailActivity detail;

    @Before
    public void openFirstHazard() throws Exception {
        InspectionTestSupport.logIn();
        list = Robolectric.buildActivity(InspectionTroubleConfirmActivity.class, new Intent()).setup().get();
        ListView hazards = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> hazards.getAdapter().getCount() == 2);
        assertEquals("一层消火栓", ((TextView) row(hazards, 0).findViewById(R.id.point_name_text_view)).getText().toString());
        // The row's confirm button, not a click on the item, starts the detail screen.
        row(hazards, 0).findViewById(R.id.confimer_btn).performClick();
        detail = next(list, InspectionTroubleConfirmDetailActivity.class).get();
        assertEquals("一层消火栓", ((TextView) detail.findViewById(R.id.point_name_zone_info)).getText().toString());
    }

    @Test
    public void rectifiedHazardIsConfirmedOnTheServer() throws Exception {
        ((RadioButton) detail.findViewById(R.id.finish_btn)).performClick();
        ((EditText) detail.findViewById(R.id.confimer_warning_intro_edit_text)).setText("已更换减压阀，压力恢复正常");
        detail.findViewById(R.id.right_send_text_view).performClick();

        // The record is taken before sending completes. The wait then watches its confirmResult
        // move from "1" to "2".
        JsonObject hazard = standIn.server.store("troubleConfirms").get(0).getAsJsonObject();
        StandInServerRule.waitFor(() -> "2".equals(hazard.get("confirmResult").getAsString()));
        assertEquals("已更换减压阀，压力恢复正常", hazard.get("ConfirmContent").getAsString());
        StandInServerRule.waitFor(detail::isFinishing);

        // the confirmed hazard has left the list
        giveBack(detail, list);
        ListView hazards = list.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> hazards.getAdapter().getCount() == 1);
        assertEquals("二层灭火器", ((TextView) row(hazards, 0).findViewById(R.id.point_name_text_view)).getText().toString());
    }

    @Test
    public void confirmingWithoutAResultIsRefused() throws Exception {
        detail.findViewById(R.id.right_send_text_view).performClick();
        idle();
        assertEquals("请选择检查结果！", ShadowToast.getTextOfLatestToast());
        // The record keeps its unconfirmed "1", so the refusal happened before anything was sent.
        assertEquals("1", standIn.server.store("troubleConfirms").get(0).getAsJsonObject().get("confirmResult").getAsString());
        assertTrue(!detail.isFinishing());
    }
}
