/*
 * Drives the duty calendar screens under Robolectric against the server held by StandInServerRule.
 * Before each test, a logged-in user is written to preferences. Each test then edits the stored
 * schedule before building the screen and checks what the screen shows. The first test moves the
 * stored shifts into the current month and checks the person row, the count grid and its expand
 * row, the month title, the colour bars drawn in the month grid, and the shift list opened by the
 * right-hand button. The second removes the schedule and checks that the server's message is
 * toasted and the button then starts nothing.
 */
package neat.com.lotapp.activitys.dutyCalendarActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.utils.PerferencesUtil;

/** The duty calendar against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DutyCalendarTest {

    /**
     * The rule owns the server whose stores the tests edit. An edit reaches the screen only if it
     * is made before the activity is built and loads its data.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is taken when the test instance is made. shiftsInThisMonth, the month title check and
     * the grid's first-cell column all use this same moment.
     */
    private final Calendar now = Calendar.getInstance();

    @Before
    public void logIn() throws Exception {
        // Stores the login response as JSON in the user preferences, so the activities built
        // afterwards find a logged-in user.
        PerferencesUtil.getInstance().writeDataToUserInfor(app, new Gson().toJson(StandInServerRule.logIn("admin", "123456")));
    }

    /** The shifts the stand-in holds, moved into the current month the calendar shows. */
    private void shiftsInThisMonth() {
        // Only the first stored schedule is edited. Each of its shift entries gets the current
        // year and month, with Calendar's zero-based month raised by one: MONTH 0 is written as 1.
        for (JsonElement e : standIn.server.store("dutyCalendars").get(0).getAsJsonObject().getAsJsonArray("shiftCalenders")) {
            e.getAsJsonObject().addProperty("shiftYear", now.get(Calendar.YEAR));
            e.getAsJsonObject().addProperty("shiftMouth", now.get(Calendar.MONTH) + 1);
        }
    }

    /** Records the coloured bars the month grid draws: cell index to colour. */
    private static Map<Integer, Integer> drawnBars(View monthView, int cellWidth, int cellHeight) {
        // Later draws in the same cell overwrite earlier ones, so each cell keeps the colour of
        // its last rounded rectangle.
        Map<Integer, Integer> bars = new HashMap<>();
        // Only drawRoundRect is overridden. Every other draw call goes to the plain Canvas, so the
        // map records rounded rectangles alone.
        monthView.draw(new Canvas() {
            @Override
            public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
                // The cell index is row times seven plus column, taken from the rectangle's
                // top-left corner. With 100-pixel cells, a bar at left 250 and top 130 lands in
                // row 1, column 2, giving index 9.
                bars.put((int) (top / cellHeight) * 7 + (int) (left / cellWidth), paint.getColor());
            }
        });
        return bars;
    }

    @Test
    public void theCalendarShowsTheShiftsOnTheirDaysAndTheShiftButtonListsTheShifts() throws Exception {
        shiftsInThisMonth();
        DutyCalendarMainActivity duty = Robolectric.buildActivity(DutyCalendarMainActivity.class).setup().get();
        ListView rows = duty.findViewById(R.id.contain_list_view);
        // Waits for all six adapter rows and for at least three laid-out children, because rows 1
        // and 2 are read through getChildAt below.
        StandInServerRule.waitFor(() -> rows.getAdapter().getCount() == 6 && rows.getChildCount() > 2);

        View person = rows.getAdapter().getView(0, null, rows);
        assertEquals("王建国(admin)", ((TextView) person.findViewById(R.id.person_name_text_view)).getText().toString());
        FlexboxLayout tags = person.findViewById(R.id.shift_contain_zone);
        assertEquals(2, tags.getChildCount());
        assertEquals("消控室值班", ((TextView) tags.getChildAt(0)).getText().toString());
        // five count kinds: four show, and the row below them expands the rest
        GridView counts = rows.getChildAt(1).findViewById(R.id.data_grid_view);
        assertEquals(4, counts.getAdapter().getCount());
        TextView more = rows.getChildAt(2).findViewById(R.id.title_text_view);
        assertEquals("展开全部", more.getText().toString());
        // Clicking the expand row at position 2 grows the same grid adapter from four items to
        // five and swaps the row's title text.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertEquals(5, counts.getAdapter().getCount());
        assertEquals("向上收起", more.getText().toString());
        // Adapter row 4 holds the month title and row 5 holds the calendar; both are inflated
        // fresh through getView.
        View title = rows.getAdapter().getView(4, null, rows);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) title.findViewById(R.id.mouth_text_view)).getText().toString());

        // the month grid draws each shift's colour bar in its day's cell
        CalendarView calendar = rows.getAdapter().getView(5, null, rows).findViewById(R.id.calendarView);
        // Measuring at exactly 700 pixels wide gives seven 100-pixel day columns, which is the
        // cell width passed to drawnBars. The height is left to the view.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        // Child 1 of the CalendarView is taken as the month grid, and its height is split into six
        // week rows.
        View month = ((ViewGroup) calendar).getChildAt(1);
        Map<Integer, Integer> bars = drawnBars(month, 100, month.getHeight() / 6);
        // This is the column of the 1st in a Sunday-first week. A month starting on a Wednesday
        // gives 4 - 1 = 3, and day d then sits in cell firstCell + d - 1.
        int firstCell = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Days 6, 7, 8 and 10 each carry a bar of their own colour. Day 9, at firstCell + 8, has
        // none.
        assertEquals(0xFF43A047, (int) bars.get(firstCell + 5));
        assertEquals(0xFF1E88E5, (int) bars.get(firstCell + 6));
        assertEquals(0xFF8E24AA, (int) bars.get(firstCell + 7));
        assertEquals(0xFF9E9E9E, (int) bars.get(firstCell + 9));
        assertNull(bars.get(firstCell + 8));

        // the shift button opens the list of shifts
        duty.findViewById(R.id.right_duty_text_view).performClick();
        // The started intent is reused to build the shift screen, so that screen receives whatever
        // extras the main screen put in.
        Intent toShifts = shadowOf(duty).getNextStartedActivity();
        assertNotNull(toShifts);
        DutyCalendarShiftActivity shifts = Robolectric.buildActivity(DutyCalendarShiftActivity.class, toShifts).setup().get();
        LinearLayout list = shifts.findViewById(R.id.duty_linear_layout);
        // There are four shift rows; each row's info text joins the shift name and its time range.
        assertEquals(4, list.getChildCount());
        assertEquals("早", ((TextView) list.getChildAt(0).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("夜班 00:00-08:00", ((TextView) list.getChildAt(2).findViewById(R.id.infor_text_view)).getText().toString());
    }

    @Test
    public void withoutAScheduleTheServersMessageShowsAndTheShiftButtonDoesNothing() throws Exception {
        // With the first stored schedule removed, the server answers with a message instead of
        // data. The screen toasts that message and leaves its list empty.
        standIn.server.store("dutyCalendars").remove(0);
        DutyCalendarMainActivity duty = Robolectric.buildActivity(DutyCalendarMainActivity.class).setup().get();
        StandInServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) duty.findViewById(R.id.contain_list_view)).getAdapter().getCount());
        duty.findViewById(R.id.right_duty_text_view).performClick();
        // No activity is started, so the shift button does nothing while there is no schedule.
        assertNull(shadowOf(duty).getNextStartedActivity());
    }
}
