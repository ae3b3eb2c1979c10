/*
 * Supplies the calendar's weekday header by inflating custom_calender_week_bar and attaching it as
 * a child of the library's WeekBar.
 */
package neat.com.lotapp.component.calenderView;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;

import neat.com.lotapp.R;

public class CustomCalenderWeekBarView extends WeekBar {
    public CustomCalenderWeekBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_calender_week_bar, this, true);
    }
}
