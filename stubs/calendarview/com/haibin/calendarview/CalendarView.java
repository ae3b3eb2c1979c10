// Stand-in for haibin CalendarView (library not served): a week bar over one month grid, the views named by the
// layout's app:week_bar_view / app:month_view class names. Weeks start on Sunday; 6 rows of days. Keeps the shown month,
// the selected day, the selectable range and the scheme map; tapping a day or paging reports the selection.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.LinearLayout;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView mMonthView;
    private int mYear, mMonth, mMin = 19710101, mMax = 20551231;
    Calendar mSelected = today();
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String weekBar = attrs.getAttributeValue(NS, "week_bar_view"), monthView = attrs.getAttributeValue(NS, "month_view");
        if (weekBar != null) addView(create(weekBar, context));
        // Without app:month_view this stub throws, unlike the library, which falls back to its
        // default month view; likewise a missing app:week_bar_view adds no bar here rather than
        // the library's default week bar.
        if (monthView == null) throw new InflateException("CalendarView needs app:month_view");
        mMonthView = (MonthView) create(monthView, context);
        mMonthView.mParent = this;
        addView(mMonthView);
        show(mSelected.getYear(), mSelected.getMonth());
    }

    private static View create(String name, Context context) {
        try {
            return (View) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new InflateException(name, e);
        }
    }

    private static Calendar today() {
        java.util.Calendar g = java.util.Calendar.getInstance();
        return Calendar.of(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1, g.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = Calendar.of(minYear, minMonth, minDay).key();
        mMax = Calendar.of(maxYear, maxMonth, maxDay).key();
        if (!isInRange(mSelected)) mSelected = Calendar.of(minYear, minMonth, minDay);
        show(mSelected.getYear(), mSelected.getMonth());
    }

    boolean isInRange(Calendar c) {
        return c.key() >= mMin && c.key() <= mMax;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        mSchemes = map;
        show(mYear, mMonth);
    }

    /**
     * The smoothScroll argument is ignored and the month is simply redrawn, whereas the library
     * uses it to decide whether its month pager animates to today.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = today();
        if (isInRange(today)) select(today, false);
    }

    public void scrollToNext() {
        page(1);
    }

    public void scrollToPre() {
        page(-1);
    }

    /** Shows the month delta months away, if inside the range, selecting today there or else its first day. */
    private void page(int delta) {
        java.util.Calendar g = new GregorianCalendar(mYear, mMonth - 1 + delta, 1);
        int year = g.get(java.util.Calendar.YEAR), month = g.get(java.util.Calendar.MONTH) + 1;
        if (year * 100 + month < mMin / 100 || year * 100 + month > mMax / 100) return;
        Calendar today = today(), first = Calendar.of(year, month, 1);
        select(today.getYear() == year && today.getMonth() == month ? today : first.key() < mMin ? Calendar.of(year, month, mMin % 100) : first, false);
    }

    void onDayClick(Calendar c) {
        if (!isInRange(c)) {
            if (mListener != null) mListener.onCalendarOutOfRange(c);
            return;
        }
        select(c, true);
    }

    private void select(Calendar c, boolean isClick) {
        mSelected = c;
        show(c.getYear(), c.getMonth());
        if (mListener != null) mListener.onCalendarSelect(mSelected, isClick);
    }

    /** Fills the grid with the 42 days from the Sunday on or before the 1st, marked with their schemes. */
    private void show(int year, int month) {
        mYear = year;
        mMonth = month;
        Calendar today = today();
        java.util.Calendar g = new GregorianCalendar(year, month - 1, 1);
        // The week start is fixed to Sunday here; the library honors its week-start attribute
        // (Sunday, Monday or Saturday).
        g.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - g.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = mMonthView.mItems;
        items.clear();
        for (int i = 0; i < 42; i++, g.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar c = Calendar.of(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1, g.get(java.util.Calendar.DAY_OF_MONTH));
            c.currentMonth = c.getYear() == year && c.getMonth() == month;
            c.currentDay = c.equals(today);
            Calendar s = mSchemes.get(c.toString());
            if (s != null) {
                c.setSchemeColor(s.getSchemeColor());
                c.setScheme(s.scheme);
                c.schemes = s.schemes;
            }
            items.add(c);
        }
        int i = items.indexOf(mSelected);
        if (i >= 0) mSelected = items.get(i);
        mMonthView.invalidate();
    }
}
