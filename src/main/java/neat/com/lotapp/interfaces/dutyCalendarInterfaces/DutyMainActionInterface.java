/*
 * Calendar callbacks: one reports the expand state, and the other reports the scrolled-to Calendar
 * and whether it is today.
 */
package neat.com.lotapp.interfaces.dutyCalendarInterfaces;

import com.haibin.calendarview.Calendar;

public interface DutyMainActionInterface {

    void didClickCalendarNav(boolean isExpand);
    void  didScroleCalendar(Calendar calendar, boolean isToday);
}
