/*
 * Checks three inspection list screens against the records in StandInServerRule's server after
 * InspectionTestSupport.logIn has run. The history list is checked with its drill-down to a
 * point's detail and its 已完成 filter, and the hazard point list with its detail and 7-day filter.
 * The message list must mark every stored message read. Filters are opened from the nav_right
 * button and worked through the latest popup's content view, and a store edit made mid-test shows
 * only after the filter asks the server again.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;

/** History, hazard points and messages: each list shows the stand-in's records, as its filter asks. */
@RunWith(RobolectricTestRunner.class)
public class InspectionRecordsTest {

    /**
     * Its stores are edited mid-test, as troublePoints is, and read back, as pushMessages is.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Before
    public void logIn() throws Exception {
        InspectionTestSupport.logIn();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheRecordsAndOpensAPointsDetail() throws Exception {
        InspectionHistoryActivity history = Robolectric.buildActivity(InspectionHistoryActivity.class, new Intent()).setup().get();
        ListView list = history.findViewById(R.id.history_list_view);
        // Two records: row 0 is finished and row 1 has timed out.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("一号楼日常防火巡查", text(row(list, 0), R.id.point_name_text_view));
        assertEquals("已完成", text(row(list, 0), R.id.state_text_view));
        assertEquals("已超时", text(row(list, 1), R.id.state_text_view));

        // performItemClick calls the list's click listener with position 0, and the first record
        // opens its points screen.
        list.performItemClick(row(list, 0), 0, 0);
        InspectionHistoryPointActivity points = next(history, InspectionHistoryPointActivity.class).get();
        ListView pointList = points.findViewById(R.id.list_view);
        assertEquals("一层消火栓", text(row(pointList, 0), R.id.point_name_text_view));
        pointList.performItemClick(row(pointList, 0), 0, 0);
        InspectionPointDetailActivity detail = next(points, InspectionPointDetailActivity.class).get();
        ListView rows = detail.findViewById(R.id.list_content_view);
        // six fields, the header, then the two items: a yes/no item and a value with its unit
        assertEquals(9, rows.getAdapter().getCount());
        // Rows 7 and 8 are the two items after the six fields and the header. The yes/no item
        // shows 是, and the value item splits its value and unit into two views.
        assertEquals("是", text(row(rows, 7), R.id.point_name_zone_info));
        assertEquals("0.35", text(row(rows, 8), R.id.tv_value));
        assertEquals("MPa", text(row(rows, 8), R.id.tv_unit));

        // the 已完成 filter leaves out the timed-out record
        StandInServerRule.waitFor(() -> {
            // The click is repeated on every poll until a popup exists, so the filter opens as
            // soon as the screen shows one.
            history.findViewById(R.id.nav_right_image_view).performClick();
            return popup() != null;
        });
        ((Spinner) popup().findViewById(R.id.finish_info)).setSelection(1);
        // Index 1 is the second spinner entry. Pressing finish_btn after setting it makes the list
        // reload under that filter.
        popup().findViewById(R.id.finish_btn).performClick();
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("已完成", text(row(list, 0), R.id.state_text_view));
    }

    private static View popup() {
        // Returns the content of the latest popup on the application, or null while none has been
        // shown.
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return shown == null ? null : shown.getContentView();
    }

    @Test
    public void hazardPointsListShowsTheTroubleCountsAndADetail() throws Exception {
        InspectionHiddenPointActivity points = Robolectric.buildActivity(InspectionHiddenPointActivity.class, new Intent()).setup().get();
        ListView list = points.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("二层灭火器", text(row(list, 1), R.id.point_name_text_view));
        // Row 1's count shows 2 hazards for 二层灭火器.
        assertEquals("2", text(row(list, 1), R.id.num_text_view));

        list.performItemClick(row(list, 1), 1, 1);
        InspectionHiddenPointDetailActivity detail = next(points, InspectionHiddenPointDetailActivity.class).get();
        ListView rows = detail.findViewById(R.id.detail_list_view);
        // Rows without a point_name_zone_info view are skipped, and the check passes if any row
        // shows the point name.
        boolean named = false;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View r = row(rows, i);
            View info = r.findViewById(R.id.point_name_zone_info);
            named |= info != null && "二层灭火器".equals(((TextView) info).getText().toString());
        }
        assertEquals(true, named);

        // the last 7 days: only the point whose hazard came in today
        standIn.server.store("troublePoints").get(0).getAsJsonObject()
                .addProperty("submitTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // Only the first stored hazard has its submitTime moved to now, in yyyy-MM-dd HH:mm:ss
        // form. Its point, 一层消火栓, is therefore the one left by this screen's one_zone choice.
        points.findViewById(R.id.nav_right_image_view).performClick();
        popup().findViewById(R.id.one_zone).performClick();
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("一层消火栓", text(row(list, 0), R.id.point_name_text_view));
    }

    @Test
    public void messagesAreListedAndMarkedReadOnTheServer() throws Exception {
        InspectionMessageActivity messages = Robolectric.buildActivity(InspectionMessageActivity.class, new Intent()).setup().get();
        ListView list = messages.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("您有新的巡检任务：一号楼日常防火巡查", text(row(list, 0), R.id.message_text_view));
        assertEquals("2小时前", text(row(list, 0), R.id.state_text_view));
        // The unread icon of row 0 is checked as shown first, before the server-side status wait
        // below.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.un_read_image_view).getVisibility());

        // No row is clicked, so opening the list alone must bring every stored message to status
        // 1.
        StandInServerRule.waitFor(() -> {
            for (JsonElement m : standIn.server.store("pushMessages")) {
                if (m.getAsJsonObject().get("status").getAsInt() != 1) return false;
            }
            return true;
        });
    }
}
