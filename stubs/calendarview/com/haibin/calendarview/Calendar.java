// Stand-in for haibin CalendarView's Calendar (library not served): one day of the month grid, with the scheme
// (marking) the app puts on it, its lunar text from ICU's ChineseCalendar, and whether it is in the shown month/today.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class Calendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] ONES = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int year, month, day, schemeColor;
    private String lunar;
    String scheme;
    List<Scheme> schemes;
    boolean currentMonth, currentDay;

    public static final class Scheme {
        int shcemeColor;
        String scheme;

        public Scheme() {
        }
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public boolean isCurrentMonth() { return currentMonth; }
    public boolean isCurrentDay() { return currentDay; }

    public void addScheme(Scheme s) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(s);
    }

    public void addScheme(int schemeColor, String scheme) {
        Scheme s = new Scheme();
        s.shcemeColor = schemeColor;
        s.scheme = scheme;
        addScheme(s);
    }

    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    /** Lunar day ("初五", "廿三"), or the lunar month name ("正月", "闰四月") on its first day. */
    public String getLunar() {
        if (lunar == null) {
            ChineseCalendar cc = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
            int d = cc.get(ChineseCalendar.DAY_OF_MONTH);
            lunar = d == 1 ? (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[cc.get(ChineseCalendar.MONTH)] + "月"
                    : d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十" : TENS[d / 10] + ONES[d % 10];
        }
        return lunar;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** yyyyMMdd: the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
