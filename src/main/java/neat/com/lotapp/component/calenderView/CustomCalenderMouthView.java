/*
 * Draws each day cell of the month grid for the haibin calendar library's MonthView, which passes
 * the top-left corner of the cell to these hooks. A selected cell gets a pink rounded box with a
 * green outline. A day in the current month that has a scheme gets a colored bar in the lower half
 * of its cell. Text drawing puts the two-digit day number at three-eighths of the cell width and
 * stacks up to two characters of the lunar string at six-eighths. Paints for scheme days outside
 * the current month are built once here, while the library's own paints are resized on every text
 * draw.
 */
package neat.com.lotapp.component.calenderView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.ArrayList;
import java.util.List;

public class CustomCalenderMouthView extends MonthView {

    private Paint mTextPaint = new Paint();
    private Paint mOtherMouthSchemeTextPaint = new Paint();
    private Paint mOtherMouthSchemeLunarPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private int mPadding;
    private int mInsidePaddingLR;
    private int mInsidePaddingTB;
    private float mSchemeBaseLine;

    public CustomCalenderMouthView(Context context) {
        super(context);
        // dipToPx rounds to whole pixels, so at density 2.0 this 11dp size becomes 22 px.
        mTextPaint.setTextSize(dipToPx(context, 11));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mOtherMouthSchemeTextPaint.setAntiAlias(true);
        mOtherMouthSchemeTextPaint.setStyle(Paint.Style.FILL);
        mOtherMouthSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMouthSchemeTextPaint.setFakeBoldText(true);
        // Grey day-number paint and the lighter lunar paint below are used only for scheme days
        // that fall outside the current month. They mirror the colors forced onto
        // mOtherMonthTextPaint in onDrawText.
        mOtherMouthSchemeTextPaint.setColor(0xFF9D9E9D);
        mOtherMouthSchemeTextPaint.setTextSize(dipToPx(getContext(), 18));

        mOtherMouthSchemeLunarPaint.setAntiAlias(true);
        mOtherMouthSchemeLunarPaint.setStyle(Paint.Style.FILL);
        mOtherMouthSchemeLunarPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMouthSchemeLunarPaint.setFakeBoldText(true);
        mOtherMouthSchemeLunarPaint.setColor(0xFFEBEBEB);
        mOtherMouthSchemeLunarPaint.setTextSize(dipToPx(getContext(), 7));

        // Corner radius shared by the selected box and the scheme bar; at density 2.0, (int)(8 +
        // 0.5) = 8 px.
        mRadio = dipToPx(getContext(), 4);
        // Inset from the cell edges for the selected box, also subtracted from the bottom of the
        // scheme bar.
        mPadding = dipToPx(getContext(), 2);

        // Both inner paddings are doubled where onDrawScheme uses them.
        mInsidePaddingLR = dipToPx(getContext(), 4);
        mInsidePaddingTB = dipToPx(getContext(), 2);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // mSelectedPaint is the library's shared paint and is left in STROKE style at the end of
        // this method. Style and color must therefore be reset to FILL before each fill.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFDE4E5);
        canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mRadio, mRadio, mSelectedPaint);
        // The outline is drawn after the fill on the same rectangle so it stays visible. The 4 px
        // stroke is centred on the rectangle's edge.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(4);
        mSelectedPaint.setColor(0xFF48C867);
        canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mRadio, mRadio, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Only current-month days get the bar; scheme days in other months are marked only by the
        // grey paints in onDrawText.
        if (calendar.isCurrentMonth()) {
            mSchemeBasicPaint.setColor(calendar.getSchemeColor());
            float left = mInsidePaddingLR * 2 + x;
            // Bar spans the lower half. At density 2.0 with mItemHeight 60 and y 0: top = 30 + 0 +
            // 4*2 = 38, bottom = 60 - 8 - 4 = 48. Left and right are inset 16 px each.
            float top = mItemHeight / 2 + y + mInsidePaddingTB * 2;
            float right = x + mItemWidth - mInsidePaddingLR * 2;

            float bottom = y + mItemHeight - mInsidePaddingTB * 2 - mPadding;
            canvas.drawRoundRect(left, top, right, bottom, mRadio, mRadio, mSchemeBasicPaint);
        }
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Integer division happens before the multiply: with mItemWidth 100, 100/8*3 = 12*3 = 36,
        // not 37.5.
        int cx = x + mItemWidth / 8 * 3;
        int cx5 = x + mItemWidth / 8 * 6;// 农历位置
        // Moves the baseline up by a quarter of the cell, so both the day number and the lunar
        // text sit at mTextBaseLine + y - mItemHeight/4.
        int top = y - mItemHeight / 4;
        isInRange(calendar);
        // Zero-pads the day, so 5 becomes "05".
        String s = String.format("%02d", calendar.getDay());
        if (isSelected) {
            // Sizes are set on the library paints on every draw, overriding whatever size the
            // library gave them.
            mSelectTextPaint.setTextSize(dipToPx(getContext(), 18));
            canvas.drawText(s, cx, mTextBaseLine + top,
                    mSelectTextPaint);
            mSelectedLunarTextPaint.setTextSize(dipToPx(getContext(), 7));
            drawCenterMultiText2(canvas,  mSelectedLunarTextPaint, calendar.getLunar(), cx5, y, mTextBaseLine + top);
        } else if (hasScheme) {
            mSelectTextPaint.setTextSize(dipToPx(getContext(), 18));
            canvas.drawText(s, cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSelectTextPaint : mOtherMouthSchemeTextPaint);
            mSelectedLunarTextPaint.setTextSize(dipToPx(getContext(), 7));

            drawCenterMultiText2(canvas, calendar.isCurrentMonth() ? mSelectedLunarTextPaint : mOtherMouthSchemeLunarPaint, calendar.getLunar(), cx5, y, mTextBaseLine + top);
        } else {
            // Precedence is today, then current month, then other month. The other-month paints
            // are forced to the same greys as the scheme paints.
            mCurDayTextPaint.setTextSize(dipToPx(getContext(), 18));
            mCurDayLunarTextPaint.setTextSize(dipToPx(getContext(), 7));

            mOtherMonthTextPaint.setColor(0xFF9D9E9D);
            mOtherMonthTextPaint.setTextSize(dipToPx(getContext(), 18));

            mOtherMonthLunarTextPaint.setColor(0xFFEBEBEB);
            mOtherMonthLunarTextPaint.setTextSize(dipToPx(getContext(), 7));

            mCurMonthTextPaint.setTextSize(dipToPx(getContext(), 18));
            mCurMonthLunarTextPaint.setTextSize(dipToPx(getContext(), 7));
            canvas.drawText(s, cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            drawCenterMultiText2(canvas, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint, calendar.getLunar(), cx5, y, mTextBaseLine + top);
        }

    }

    /**
     * 将文本的前两个字竖向绘制
     */
    private void drawCenterMultiText2(Canvas canvas, Paint textPaint, String text, float x, float y, float oriTop) {
        // Splits the text into one-character strings but draws only the first two, both centred at
        // x. An empty string draws nothing; a single character draws only the raised first one.
        char[] chars = text.toCharArray();
        List<String> charList = new ArrayList<>();
        for (char c : chars) {
            charList.add(String.valueOf(c));
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
//计算文字高度
        float fontHeight = Math.abs(fm.top);
//计算文字baseline
        float top = Math.abs(fm.ascent);
        // ascent is negative, so its absolute value plus descent gives the height of one line of
        // text.
        float bottom = fm.descent;
        float mBottom = fm.bottom;
        for (int i = 0, len = charList.size(); i < len; i++) {
            if (i < 2) {
//这里是对单个文字的测量
                float charWidth = textPaint.measureText(charList.get(i));
//——偏移
                Float idx = 0F;
                // The first character goes one line height above oriTop and the second sits on
                // oriTop. With ascent -14 and descent 4, the first baseline is oriTop - 18,
                // stacking the pair so they end level with the day number.
                if (i == 0)
                    idx = oriTop - (bottom + top);
                else
                    idx = oriTop;
                canvas.drawText(charList.get(i), x, idx, textPaint);
            }

        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 11dp at density 2.75 gives
        // 30.25 + 0.5 = 30.75, which becomes 30.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
