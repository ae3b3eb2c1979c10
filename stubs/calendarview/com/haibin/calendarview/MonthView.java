// Stand-in for haibin CalendarView's MonthView (library not served): draws the 6x7 grid that its CalendarView hands
// it through the subclass's onDrawSelected / onDrawScheme / onDrawText hooks; a tap selects a day, a sideways fling
// pages the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF111111), mOtherMonthTextPaint = paint(0xFFE1E1E1),
            mCurMonthLunarTextPaint = paint(0xFF979797), mOtherMonthLunarTextPaint = paint(0xFFE1E1E1),
            mCurDayTextPaint = paint(0xFFFF0000), mCurDayLunarTextPaint = paint(0xFFFF0000),
            mSelectTextPaint = paint(0xFF111111), mSelectedLunarTextPaint = paint(0xFF979797),
            mSelectedPaint = paint(0x80CFCFCF);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();

    private final GestureDetector mGestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int i = (int) (e.getY() / mItemHeight) * 7 + Math.min(6, (int) (e.getX() / Math.max(1, mItemWidth)));
            if (i >= 0 && i < mItems.size()) mParent.onDayClick(mItems.get(i));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent a, MotionEvent b, float vx, float vy) {
            // A sideways fling jumps straight to the next or previous month with no sliding,
            // unlike the library, whose months sit in a ViewPager that swipes page by page.
            if (Math.abs(vx) <= Math.abs(vy)) return false;
            if (vx < 0) mParent.scrollToNext();
            else mParent.scrollToPre();
            return true;
        }
    });

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint})
            p.setTextSize(14 * density);
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mCurDayLunarTextPaint, mSelectedLunarTextPaint})
            p.setTextSize(10 * density);
        mItemHeight = (int) (56 * density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    protected final boolean isInRange(Calendar calendar) {
        return mParent.isInRange(calendar);
    }

    /** @return true to have onDrawScheme drawn over the selected cell too */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            boolean scheme = c.hasScheme(), selected = c.equals(mParent.mSelected);
            if (selected ? onDrawSelected(canvas, c, x, y, scheme) && scheme : scheme) onDrawScheme(canvas, c, x, y);
            onDrawText(canvas, c, x, y, scheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event);
    }
}
