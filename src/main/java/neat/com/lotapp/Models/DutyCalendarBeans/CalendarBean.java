/*
 * Holds Calendar entries keyed by string, plus maxYear, maxMouth, minYear and minMouth bounds.
 */
package neat.com.lotapp.Models.DutyCalendarBeans;

import com.haibin.calendarview.Calendar;

import java.util.Map;

public class CalendarBean {
    public Map<String,Calendar> map;
    public int maxYear;
    public int maxMouth;
    public int minYear;
    public int minMouth;
}
