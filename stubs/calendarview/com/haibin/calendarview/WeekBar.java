// Stand-in for haibin CalendarView's WeekBar (library not served): the row above the month grid; subclasses fill it
// (the app inflates its own layout into it). CalendarView creates it from the app:week_bar_view attribute.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    /**
     * A plain WeekBar stays empty here, unlike the library's base WeekBar, which inflates its own
     * day-name row.
     */
    public WeekBar(Context context) {
        super(context);
    }
}
